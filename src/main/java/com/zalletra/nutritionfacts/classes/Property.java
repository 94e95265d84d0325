/*
 * Holds one nutrient amount with its unit, a scaling factor and an optional daily reference
 * amount. The raw amount stays in Weight, while value is Weight times factor and drives the
 * display string, the percentage and getWeight; setFactor recomputes all three. A daily amount of
 * zero or less, including the initial -1, gives a Percentage of -1, which percentToString shows as
 * empty.
 */
package com.zalletra.nutritionfacts.classes;

public final class Property {

	private String StringValue;
	private String Measure;
        private Double value;
	private int Percentage;
        private double factor = 1.;
        private Double DailyNecessary = -1.;
        private Double Weight;
        
	public Property(final int Value, final String measure) {

		this.setValues(Value * 1.0, measure);

	}

	public Property(final Double Value, final String Measure) {

		this.setValues(Value, Measure);

	}
        
        private void setValues(final Double Value, final String Measure){
            
		this.Weight = Value;
                // The factor is still its initial 1 when the constructors call this, so value
                // starts equal to Weight.
                this.value = this.factor * this.Weight;
		this.Measure = Measure;

		this.setString();
            
        }

	private void setString() {
		// Math.round of a Double gives a long and the unit follows with no space, so 2.5 with "g"
		// shows as 3g.
		this.StringValue = Math.round(this.value) + this.Measure;
	}

	public Property setPercentage(final Double DailyNecessary) {
            
                this.DailyNecessary = DailyNecessary;
            
		this.setPercentage();
                
                return this;
	}

        private void setPercentage(){
            
                if ( this.DailyNecessary > 0. ) {
		
                    this.Percentage = this.getPercent(this.value, this.DailyNecessary);
                    
		} else {
                    this.Percentage = -1;                    
                }            
            
        }
        
	private int getPercent(final Double amount, final Double dailyNeeded) {
		// For example, 13 against a daily amount of 65 gives 20; the division is done in double
		// and only the rounding in float.
		return Math.round((float) (100 * (amount / dailyNeeded)));
	}

	public String percentToString() {
            return -1 == this.Percentage ? "" : this.Percentage + "%" ;
	}

	@Override
	public String toString() {
            return this.StringValue == null ? Math.round(this.value.floatValue())
                            + this.Measure : this.StringValue;
	}
        
        public void setFactor(final Double factor){
            
            this.factor = factor;
            // Weight is left as it was, so calling setFactor again scales from the original amount
            // instead of compounding.
            this.value = this.factor * this.Weight;
            
            this.setPercentage();
            this.setString();
        }
        
        public Double getWeight(){
            return this.value;
        }
}
