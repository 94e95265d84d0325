/*
 * Shows the nutrition totals of the foods logged for one day and lets the user step to the
 * previous or next day. The field time holds the shown day as epoch milliseconds; the two buttons
 * shift it and call RefreshData, which formats the date, loads that day's facts from the database,
 * builds a MegaFact from them and writes each nutrient into the table through FillTable. The
 * database opened in onCreate is closed in onDestroy.
 */
package com.zalletra.nutritionfacts.activities;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.zalletra.nutritionfacts.R;
import com.zalletra.nutritionfacts.classes.Fact;
import com.zalletra.nutritionfacts.classes.FactsDatabase;
import com.zalletra.nutritionfacts.classes.MegaFact;

import java.util.ArrayList;
import java.util.Date;

public class CaloriesDiaryActivity extends Activity {
	FactsDatabase db;
	/**
	 * Milliseconds since the epoch for the day being shown; it starts at the current moment.
	 */
	long time;
	/**
	 * One Date reused by every refresh; RefreshData copies time into it before formatting.
	 */
	Date dt = new Date();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setUpActionBar();
		setContentView(R.layout.calories_diary);
		db = new FactsDatabase(getApplicationContext());
		time = dt.getTime();
		this.RefreshData();

		findViewById(R.id.previous_button).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// One day is 24 × 60 × 60 × 1000 = 86,400,000 ms, so each tap moves the
						// shown date back by a day; the next button adds the same amount.
						time -= 86400000L;
						RefreshData();
					}
				});

		findViewById(R.id.next_button).setOnClickListener(
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						time += 86400000L;
						RefreshData();
					}
				});
	}
	
	public void setUpActionBar(){
		final ActionBar actionBar = getActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowHomeEnabled(true);
	}

	private void RefreshData() {
		// dt must take the new time first, because both the label and the query key are formatted
		// from it.
		dt.setTime(time);
		DateFormat df = new DateFormat();
		((TextView) findViewById(R.id.diary_date)).setText(df.format(
				"MM/dd/yyyy", dt));
		// The query key uses the yyyy-MM-dd pattern while the label above uses MM/dd/yyyy, so the
		// same day appears in two formats.
		ArrayList<Fact> facts = db.getCaloriesFromDay((df.format("yyyy-MM-dd",
				dt)).toString());
		// The MegaFact built from the day's facts supplies every total read below; the calorie
		// total is shown as a whole number.
		MegaFact mega = new MegaFact();
		mega.BuildFact(facts);
		((TextView) findViewById(R.id.diary_total_calories)).setText(mega
				.getCalories().getWeight().intValue()
				+ " Calories");
		FillTable(mega);
	}

	/**
	 * Takes a Fact, so a MegaFact passes through the same getters used for single foods. Nutrients
	 * with an amount get both the amount and a daily percentage, while vitamins A and C, iron and
	 * calcium show only the percentage.
	 */
	private void FillTable(Fact mega) {

		setTextView(R.id.cholesterol, mega.getCholesterol().toString());
		setTextView(R.id.daily_cholesterol, mega.getCholesterol().percentToString());
		setTextView(R.id.total_fat, mega.getTotalFat().toString());
		setTextView(R.id.daily_total_fat, mega.getTotalFat().percentToString());
		setTextView(R.id.saturated_fat, mega.getSaturatedFat().toString());
		setTextView(R.id.daily_saturated_fat, mega.getSaturatedFat().percentToString());
		setTextView(R.id.fa_poly, mega.getFaPoly().toString());
		setTextView(R.id.daily_fa_poly, mega.getFaPoly().percentToString());
		setTextView(R.id.fa_mono, mega.getFaMono().toString());
		setTextView(R.id.daily_fa_mono, mega.getFaMono().percentToString());
		setTextView(R.id.sodium, mega.getSodium().toString());
		setTextView(R.id.daily_sodium, mega.getSodium().percentToString());
		setTextView(R.id.total_carbohydrate, mega.getTotalCarbohydrate().toString());
		setTextView(R.id.daily_total_carbohydrate, mega.getTotalCarbohydrate().percentToString());
		setTextView(R.id.diatary_fiber, mega.getDietaryFiber().toString());
		setTextView(R.id.daily_dietary_fiber, mega.getDietaryFiber().percentToString());
		setTextView(R.id.protein, mega.getProtein().toString());
		setTextView(R.id.daily_protein, mega.getProtein().percentToString());
		setTextView(R.id.vit_a, mega.getVitaminA().percentToString());
		setTextView(R.id.vit_c, mega.getVitaminC().percentToString());
		setTextView(R.id.iron, mega.getIron().percentToString());
		setTextView(R.id.calcium, mega.getCalcium().percentToString());
		setTextView(R.id.sugars, mega.getSugars().toString());
		setTextView(R.id.daily_sugars, mega.getSugars().percentToString());
	}

	/**
	 * Finds the TextView by id in the diary layout and sets its text.
	 */
	private void setTextView(int id, String data) {
		((TextView) findViewById(id)).setText(data);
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
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		db.close();
	}
	
}
