/*
 * Shows the nutrition facts of two foods side by side. It reads both food ids from the launching
 * intent, loads a Fact for each from the database, and writes each nutrient into a pair of _1 and
 * _2 views in the comparison layout. Opening it also clears Configurations.Comparison, so the next
 * food tapped in Search opens its details instead of another comparison.
 */
package com.zalletra.nutritionfacts.activities;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import com.zalletra.nutritionfacts.R;
import com.zalletra.nutritionfacts.classes.Configurations;
import com.zalletra.nutritionfacts.classes.Fact;
import com.zalletra.nutritionfacts.classes.FactsDatabase;

public class ComparisonActivity extends Activity {
	/**
	 * Food ids as strings from the element_1 and element_2 extras that Search.showFood sets;
	 * element_1 is the food stored in Configurations.Comparison.
	 */
	private String food1, food2;
	private FactsDatabase DB;
	private Fact fact1, fact2;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUpActionBar();
		getActionBar().setTitle("Comparison");
		// Cleared right away, after which Search.showFood goes back to opening DetailsActivity.
		Configurations.Comparison=null;
		food1 = getIntent().getStringExtra("element_1");
		food2 = getIntent().getStringExtra("element_2");
		DB =new FactsDatabase(getApplicationContext());
		// The facts are loaded before the layout is set, but populateFacts has to run after
		// setContentView, since findViewById looks views up in the layout that was set.
		setFacts();
		setContentView(R.layout.comparision);
		populateFacts();
	}
	
	public void setUpActionBar(){
		final ActionBar actionBar = getActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowHomeEnabled(true);
	}

	private void setFacts() {
		// Integer.parseInt throws NumberFormatException if an extra is missing or not a number.
		fact1 = DB.getFact(Integer.parseInt(food1));
		fact2 = DB.getFact(Integer.parseInt(food2));
	}

	/**
	 * Each row applies the same getter to both facts: amounts go through toString, while vitamins
	 * A and C, calcium and iron go through percentToString.
	 */
	private void populateFacts() {
		setTextView(R.id.food_1, fact1.getName());
		setTextView(R.id.food_2,fact2.getName());

		setTextView(R.id.serving_size_1, fact1.getServing_size());
		setTextView(R.id.serving_size_2, fact2.getServing_size());

		setTextView(R.id.calories_1, fact1.getCalories().toString());
		setTextView(R.id.calories_2, fact2.getCalories().toString());

		setTextView(R.id.total_fat_1, fact1.getTotalFat().toString());
		setTextView(R.id.total_fat_2, fact2.getTotalFat().toString());
		
		setTextView(R.id.saturated_fat_1, fact1.getSaturatedFat().toString());
		setTextView(R.id.saturated_fat_2, fact2.getSaturatedFat().toString());

		setTextView(R.id.polyunsaturated_fat_1, fact1.getFaPoly().toString());
		setTextView(R.id.polyunsaturated_fat_2, fact2.getFaPoly().toString());

		setTextView(R.id.monounsaturated_fat_1, fact1.getFaMono().toString());
		setTextView(R.id.monounsaturated_fat_2, fact2.getFaMono().toString());

		setTextView(R.id.vit_A_1, fact1.getVitaminA().percentToString());
		setTextView(R.id.vit_A_2, fact2.getVitaminA().percentToString());

		setTextView(R.id.vit_C_1, fact1.getVitaminC().percentToString());
		setTextView(R.id.vit_C_2, fact2.getVitaminC().percentToString());

		setTextView(R.id.calcium_1, fact1.getCalcium().percentToString());
		setTextView(R.id.calcium_2, fact2.getCalcium().percentToString());

		setTextView(R.id.iron_1, fact1.getIron().percentToString());
		setTextView(R.id.iron_2, fact2.getIron().percentToString());

		setTextView(R.id.sodium_1, fact1.getSodium().toString());
		setTextView(R.id.sodium_2, fact2.getSodium().toString());

		setTextView(R.id.cholesterol_1, fact1.getCholesterol().toString());
		setTextView(R.id.cholesterol_2, fact2.getCholesterol().toString());

		setTextView(R.id.protein_1, fact1.getProtein().toString());
		setTextView(R.id.protein_2, fact2.getProtein().toString());

		setTextView(R.id.total_carbohydrate_1, fact1.getTotalCarbohydrate()
				.toString());
		setTextView(R.id.total_carbohydrate_2, fact2.getTotalCarbohydrate()
				.toString());

		setTextView(R.id.sugars_1, fact1.getSugars().toString());
		setTextView(R.id.sugars_2, fact2.getSugars().toString());

		setTextView(R.id.dietary_fiber_1, fact1.getDietaryFiber().toString());
		setTextView(R.id.dietary_fiber_2, fact2.getDietaryFiber().toString());
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	        case android.R.id.home:
	            finish();
	            return true;
	        default:
	            return super.onOptionsItemSelected(item);
	    }
	}
	

	/**
	 * Finds the view by id in the comparison layout and sets its text.
	 */
	private void setTextView(int id, String data) {
		((TextView) findViewById(id)).setText(data);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Closes the database opened in onCreate.
		DB.close();
	}
}
