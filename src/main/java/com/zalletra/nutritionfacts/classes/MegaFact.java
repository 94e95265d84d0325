/*
 * Builds one Fact whose nutrients are the sums over a list of Fact objects, such as the foods
 * eaten on a day. BuildFact reads fifteen nutrients from each item through getWeight, which
 * returns the amount already multiplied by any factor set on it. It then replaces the inherited
 * fields with new Property objects that carry the totals, their units and a percentage computed
 * against the matching K constant.
 */
package com.zalletra.nutritionfacts.classes;

import java.util.ArrayList;
import java.util.Iterator;

public class MegaFact extends Fact {
    
    /**
     * Every element of the list is cast to Fact, so the list must hold only Fact objects; an empty
     * list leaves every total at 0, which gives 0% where the daily amount is positive and no
     * percentage elsewhere.
     */
    public void BuildFact(final ArrayList facts){
        
        Double caloriesval = 0.;
        Double totalfat = 0.;
        Double saturatedfat = 0.;
        Double cholval = 0.;
        Double famono = 0.;
        Double fapoly = 0.;
        Double sodiumval = 0.;
        Double carbohydrate = 0.;
        Double fiber = 0.;
        Double sugar = 0.;
        Double proteinval = 0.;
        Double vita = 0.;
        Double vitc = 0.;
        Double ironval = 0.;
        Double calciumval = 0.;
        
        final Iterator i = facts.iterator();

        while(i.hasNext()){

            final Fact fact = (Fact) i.next();
            
            caloriesval += fact.getCalories().getWeight();
            totalfat += fact.getTotalFat().getWeight();
            saturatedfat += fact.getSaturatedFat().getWeight();
            cholval += fact.getCholesterol().getWeight();
            famono += fact.getFaMono().getWeight();
            fapoly += fact.getFaPoly().getWeight();
            sodiumval += fact.getSodium().getWeight();
            carbohydrate += fact.getTotalCarbohydrate().getWeight();
            fiber += fact.getDietaryFiber().getWeight();
            sugar += fact.getSugars().getWeight();
            proteinval += fact.getProtein().getWeight();
            vita += fact.getVitaminA().getWeight();
            vitc += fact.getVitaminC().getWeight();
            ironval += fact.getIron().getWeight();
            calciumval += fact.getCalcium().getWeight();
                    

        }
        
        // Each new Property starts with a factor of 1, so the totals, already scaled, are not
        // scaled again; setPercentage returns the same Property, and a total of 1000 against a
        // daily amount of 2000 gives 50%.
        calories = new Property(caloriesval, "").setPercentage(KEnerg_Kcal);
        totalFat = new Property(totalfat, "g").setPercentage(KLipid_Tot);
        saturatedFat = new Property(saturatedfat, "g").setPercentage(KFA_Sat);
        cholesterol = new Property(cholval, "mg").setPercentage(KCholestrl);
        FaMono = new Property(famono, "g").setPercentage(KFA_Mono);
        FaPoly = new Property(fapoly, "g").setPercentage(KFA_Poly);
        sodium = new Property(sodiumval, "mg").setPercentage(KSodium);
        totalCarbohydrate = new Property(carbohydrate, "g").setPercentage(KCarbohydrt);
        dietaryFiber = new Property(fiber, "g").setPercentage(KFiber_TD);
        sugars = new Property(sugar, "g").setPercentage(KSugar_Tot);
        protein = new Property(proteinval, "g").setPercentage(KProtein);	
        vitaminA = new Property(vita, "").setPercentage(KRetinol);
        vitaminC = new Property(vitc, "").setPercentage(KVit_C);
        Iron = new Property(ironval, "").setPercentage(KIron);
        Calcium = new Property(calciumval, "").setPercentage(KCalcium);

        
        
    }
    
}
