/*
 * Holds one food row read from a database cursor: its id, name, two serving descriptions with gram
 * weights, and one Property per nutrient built from a column value and unit. Each Property is
 * given a daily reference amount through setPercentage, taken from the constants declared here.
 * setDefaultData must run before any getter, setFactor or refreshPropertiesValues call, since all
 * Property fields stay null until then. The factor scales every nutrient: setFactor(int) turns a
 * spinner position into a gram weight divided by 100, setFactor(Double) takes any value, and both
 * push it to each Property. getHundredBasedMeasure turns an amount back to its 100 g equivalent
 * using the first serving weight.
 */
package com.zalletra.nutritionfacts.classes;

import android.database.Cursor;

public class Fact {

	
	// Encapsula todos los datos de una entrada de la tabla nutriente
	// Tambien maneja todo lo referente a como presentar estos datos a
	// la proiedad de la vista
	
		// Los 100gr string in the spinner, the second is the Gram weight
		protected String serving_size;
		/**
		 * Second serving description, paired with weight2; either description may be null if its
		 * column is null.
		 */
		protected String serving_size2;
		/**
		 * Gram weight of the first serving, used by setFactor position 1 and as the divisor in
		 * getHundredBasedMeasure.
		 */
		protected float weight;
		protected float weight2;
		protected int id;
		protected String name;

		// Total Calories and weight based on Fat
		protected Property calories;
		protected Property totalFat;

		protected Property saturatedFat;
		protected Property cholesterol;

		// minerals
		protected Property sodium;

		// carbos
		protected Property totalCarbohydrate;
		protected Property dietaryFiber;
		protected Property sugars;
		protected Property protein;
		protected Property vitaminA;
		protected Property vitaminB1; // vitamin B-1 (thiamin)
		protected Property vitaminB2; // vitamin B-2 (riboflavin)
		protected Property vitaminB5; // vitamin B-5(Pantoothenic acid)
		protected Property vitaminB6; // vitamin B-6 B6
		protected Property vitaminB3; // vitamin B-3 (Niacin)
		protected Property vitaminB12; // vitamin B-12
		protected Property vitaminC; // vitamin C
		protected Property vitaminD; // vitamin D
		protected Property vitaminE; // vitamin E
		protected Property vitaminK; // vitamin k
		protected Property Folate; // Folate MCG
		// minerals
		protected Property Zinc;
		protected Property Copper;
		protected Property Magnesium;
		protected Property Manganese;
		protected Property Phosphorus;
		protected Property Potassium;
		protected Property Selenium;
		protected Property Iron;
		protected Property Calcium;
		// Totals fats
		protected Property FaPoly; // Fa poly
		protected Property FaMono; // mono

		// los Requerimientos diarios
		public static final Double KEnerg_Kcal = 2000.0; // calories
		public static final Double KProtein = 50.0;
		public static final Double KLipid_Tot = 65.0; // Total fat
		public static final Double KCarbohydrt = 300.0;
		public static final Double KFiber_TD = 25.0;
		public static final Double KSugar_Tot = 80.0;

		// minerals
		public static final Double KCalcium = 1000.0;
		public static final Double KIron = 8.0;
		public static final Double KMagnesium = 400.0;
		public static final Double KPhosphorus = 700.0;
		public static final Double KPotassium = 3500.0;
		public static final Double KSodium = 2400.0;
		public static final Double KZinc = 11.0;
		public static final Double KCopper = 2.0;
		public static final Double KManganese = 2.3;
		public static final Double KSelenium = 55.0;

		// vitamins
		public static final Double KVit_C = 90.0;
		public static final Double KThiamin = 1.2; // vit B-1
		public static final Double KRiboflavin = 1.3; // vit B-2(riboflavin)
		public static final Double KNiacin = 16.0; // vit B-3 (Niacin)
		public static final Double KPanto_Acid = 5.0; // vit B-5(Pantoothenic acid)
		public static final Double KVit_B6 = 1.3; // vit B-6
		public static final Double KFolate_Tot = 400.0;
		public static final Double KVit_B12 = 2.4;
		public static final Double KRetinol = 900.0; // vit A
		public static final Double KVit_E = 15.0;
		public static final Double KVit_D_mcg = 5.0;
		public static final Double KVit_K = 120.0;

		// fats
		public static final Double KFA_Sat = 20.0;
		public static final Double KFA_Mono = 0.0;
		public static final Double KFA_Poly = 0.0;

		public static final Double KCholestrl = 300.0;

	    // Esto se usa para cuando Queremos calcular el estandar de 100g
		protected Double factor = 1.0;

		/**
		 * The cursor must already sit on a row and contain every named column. Calling this again
		 * replaces every Property object, and the new ones are not passed the current factor until
		 * setFactor runs again.
		 */
		public void setDefaultData(Cursor curs) {
			weight = curs.getFloat(curs.getColumnIndex("GmWt_1"));
			weight2 = curs.getFloat(curs.getColumnIndex("GmWt_2"));
			id = curs.getInt(curs.getColumnIndex("_id"));
			name = curs.getString(curs.getColumnIndex("Long_Desc"));

			serving_size = curs.getString(curs
					.getColumnIndex("GmWt_Desc1"));
			serving_size2 = curs.getString(curs
					.getColumnIndex("GmWt_Desc2"));
									
			// Columns read with getInt, such as calories and cholesterol, drop any fractional
			// part, so 52.7 becomes 52; the empty unit string leaves the amount unitless.
			calories = new Property(curs.getInt(curs.getColumnIndex("Energ_Kcal")),"").setPercentage(KEnerg_Kcal);
			totalFat = new Property(curs.getDouble(curs.getColumnIndex("Lipid_Tot")),"g").setPercentage(KLipid_Tot);
			
			saturatedFat = new Property(curs.getDouble(curs.getColumnIndex("FA_Sat")),"g").setPercentage(KFA_Sat);
			cholesterol = new Property(curs.getInt(curs.getColumnIndex("Cholestrl")),"mg").setPercentage(KCholestrl);

			FaMono = new Property(curs.getDouble(curs.getColumnIndex("FA_Mono")),"g").setPercentage(KFA_Mono);
			FaPoly = new Property(curs.getDouble(curs.getColumnIndex("FA_Poly")),"g").setPercentage(KFA_Poly);
			
			sodium = new Property(curs.getInt(curs.getColumnIndex("Sodium")),"mg").setPercentage(KSodium);
			
			totalCarbohydrate = new Property(curs.getDouble(curs.getColumnIndex("Carbohydrt")),"g").setPercentage(KCarbohydrt);
			dietaryFiber = new Property(curs.getDouble(curs.getColumnIndex("Fiber_TD")),"g").setPercentage(KFiber_TD);
			sugars = new Property(curs.getDouble(curs.getColumnIndex("Sugar_Tot")),"g").setPercentage(KSugar_Tot);
			protein = new Property(curs.getDouble(curs.getColumnIndex("Protein")),"g").setPercentage(KProtein);			
			
			//Vitamins
			vitaminA = new Property(curs.getInt(curs.getColumnIndex("Retinol")),"").setPercentage(KRetinol);
			vitaminB1 = new Property(curs.getDouble(curs.getColumnIndex("Thiamin")),"").setPercentage(KThiamin);
			vitaminB2 = new Property(curs.getDouble(curs.getColumnIndex("Riboflavin")),"").setPercentage(KRiboflavin);
			vitaminB5 = new Property(curs.getDouble(curs.getColumnIndex("Panto_Acid")),"").setPercentage(KPanto_Acid);
			vitaminB6 = new Property(curs.getDouble(curs.getColumnIndex("Vit_B6")),"").setPercentage(KVit_B6);
			vitaminB3 = new Property(curs.getDouble(curs.getColumnIndex("Niacin")),"").setPercentage(KNiacin);
			vitaminB12 = new Property(curs.getDouble(curs.getColumnIndex("Vit_B12")),"").setPercentage(KVit_B12);
			Folate = new Property(curs.getInt(curs.getColumnIndex("Folate_Tot")),"").setPercentage(KFolate_Tot);
			
			//Minerals and remaining vitamins
			Zinc = new Property(curs.getDouble(curs.getColumnIndex("Zinc")),"").setPercentage(KZinc);
			vitaminC = new Property(curs.getDouble(curs.getColumnIndex("Vit_C")),"").setPercentage(KVit_C);
			vitaminE = new Property(curs.getDouble(curs.getColumnIndex("Vit_E")),"").setPercentage(KVit_E);
			vitaminD = new Property(curs.getDouble(curs.getColumnIndex("Vit_D_mcg")),"").setPercentage(KVit_D_mcg);
			vitaminK = new Property(curs.getDouble(curs.getColumnIndex("Vit_K")),"").setPercentage(KVit_K);
			Magnesium = new Property(curs.getInt(curs.getColumnIndex("Magnesium")),"").setPercentage(KMagnesium);
			Manganese = new Property(curs.getDouble(curs.getColumnIndex("Manganese")),"").setPercentage(KManganese);
			Copper = new Property(curs.getDouble(curs.getColumnIndex("Copper")),"").setPercentage(KCopper);
			Selenium = new Property(curs.getDouble(curs.getColumnIndex("Selenium")),"").setPercentage(KSelenium);
			Phosphorus = new Property(curs.getInt(curs.getColumnIndex("Phosphorus")),"").setPercentage(KPhosphorus);
			Potassium = new Property(curs.getInt(curs.getColumnIndex("Potassium")),"").setPercentage(KPotassium);
			Iron = new Property(curs.getDouble(curs.getColumnIndex("Iron")),"").setPercentage(KIron);
			Calcium = new Property(curs.getInt(curs.getColumnIndex("Calcium")),"").setPercentage(KCalcium);
						
		}
		
		//La cantidad de veces que el valor calculado es multiplicado
		//Especialmente si se esta comparando y/o el serving es mayor o menor
		//que 100gr
		public Double getFactor(){
			return factor;
		}		
		
		/**
		 * Position 1 with weight 28 gives 28/100 = 0.28, and position 2 with weight2 240 gives
		 * 2.4; position 0, or any other position, falls back to 1.0.
		 */
		public void setFactor(int position) {
		    // posicion 0 es 100gr, por eso el default es 1.0
			switch(position){
			case 1: 
				factor = (weight/100.0);
				break;
			case 2:
				factor = (weight2/100.0);
				break;
			default:
				factor = 1.0;
				
			}		
			// Each Property keeps its own factor, so a change to the field alone would not reach
			// the displayed values.
			refreshPropertiesValues();
		}
		/**
		 * Accepts any factor, for example one computed elsewhere for a comparison, and passes it
		 * to every Property the same way.
		 */
		public void setFactor(Double newFactor) {
			factor = newFactor;
			refreshPropertiesValues();
		}
		
		/**
		 * Covers every Property field created in setDefaultData; a nutrient added there must be
		 * added here too, or it keeps its old factor.
		 */
		protected void refreshPropertiesValues(){
			// Cada vez que se cambia el factor, actualizar las propiedades
			calories.setFactor(factor);
			totalFat.setFactor(factor);
			saturatedFat.setFactor(factor);
			FaMono.setFactor(factor);
			FaPoly.setFactor(factor);			
			cholesterol.setFactor(factor);
			
			sodium.setFactor(factor);
			
			totalCarbohydrate.setFactor(factor);
			dietaryFiber.setFactor(factor);
			sugars.setFactor(factor);
			protein.setFactor(factor);			
			
			//Vitamins
			vitaminA.setFactor(factor);
			vitaminB1.setFactor(factor);
			vitaminB2.setFactor(factor);
			vitaminB5.setFactor(factor);
			vitaminB6.setFactor(factor);
			vitaminB3.setFactor(factor);
			vitaminB12.setFactor(factor);
			vitaminC.setFactor(factor);
			vitaminD.setFactor(factor);
			vitaminE.setFactor(factor);
			vitaminK.setFactor(factor);
			Folate.setFactor(factor);
			
			//Minerals
			Zinc.setFactor(factor);
			Copper.setFactor(factor);
			Magnesium.setFactor(factor);
			Manganese.setFactor(factor);
			Phosphorus.setFactor(factor);
			Potassium.setFactor(factor);
			Selenium.setFactor(factor);
			Iron.setFactor(factor);
			Calcium.setFactor(factor);		
					
		}
		
		//Normalize the value to a 100g measure
		public Double getHundredBasedMeasure(Double weight){
			// Scales an amount measured for the first serving up to 100 g: with this.weight 28, an
			// argument of 7 gives 7 × 100/28 = 25.0 before rounding. The parameter shadows the
			// field, so this.weight is the serving weight.
			return Tools.roundTwoDecimals(weight*(100.0/this.weight));
		}
		
		public float getWeight(){
			return weight;
		}

		public float getWeight2(){
			return weight2;
		}

		public Property getCalcium(){
			return Calcium;
		}

		public Property getIron(){
			return Iron;
		}

		public Property getCopper(){
			return Copper;
		}

		public Property getMagnesium(){
			return Magnesium;
		}

		public Property getManganese(){
			return Manganese;
		}

		public Property getPhosphorus(){
			return Phosphorus;
		}

		public Property getPotassium(){
			return Potassium;
		}
		
		public Property getSelenium(){
			return Selenium;
		}
		
		public Property getZinc(){
			return Zinc;
		}

		public Property getVitaminA(){
			return vitaminA;
		}

		public Property getVitaminB1(){
			return vitaminB1;
		}

		public Property getVitaminB2(){
			return vitaminB2;
		}

		public Property getVitaminB5(){
			return vitaminB5;
		}

		public Property getVitaminB6(){
			return vitaminB6;
		}
		
		public Property getVitaminB3(){
			return vitaminB3;
		}
		
		public Property getVitaminB12(){
			return vitaminB12;
		}
		public Property getVitaminC(){
			return vitaminC;
		}

		public Property getVitaminD(){
			return vitaminD;
		}

		public Property getVitaminE(){
			return vitaminE;
		}

		public Property getVitaminK(){
			return vitaminK;
		}

		public Property getFolate(){
			return Folate;
		}

		public Property getFaMono(){
			return FaMono;
		}

		public Property getFaPoly(){
			return FaPoly;
		}

		public String getName() {
			// Returns an empty string in place of null, so a text view shows a blank name.
			if (name==null){
				return "";
			}
			return name;
		}

		public int getId() {
			return id;
		}

		/**
		 * Returns null when the column is null; DetailsActivity checks this before adding the
		 * entry to its spinner.
		 */
		public String getServing_size() {
		
			return serving_size;
		}

		public String getServing_size2() {
			
			return serving_size2;
		}
		
		public Property getCalories(){
			return calories;
		}
		
		public Property getTotalFat() {
			return totalFat;
		}

		public Property getSaturatedFat() {
			return saturatedFat;
		}

		public Property getCholesterol() {
			return cholesterol;
		}

		public Property getSodium() {
			return sodium;
		}

		public Property getTotalCarbohydrate() {
			return totalCarbohydrate;
		}

		public Property getDietaryFiber() {
			return dietaryFiber;
		}

		public Property getSugars() {
			return sugars;
		}

		public Property getProtein() {
			return protein;
		}

				
}
