/*
 * Shows the nutrition table for one food whose numeric id arrives as the string extra
 * "element_id", loaded as a Fact through FactsDatabase. A spinner offers "100g" plus up to two
 * serving descriptions, and each selection passes its position to Fact.setFactor before
 * setElements rewrites every text view. The shared static Configurations.Comparison is cleared on
 * creation and set by CompareTo before opening AppActivity, while AddThisFood records the food in
 * the database and opens the diary. A banner AdView follows the activity's pause, resume and
 * destroy calls, and the database is closed on destroy.
 */
package com.zalletra.nutritionfacts.activities;

import android.app.ActionBar;
import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.zalletra.nutritionfacts.R;
import com.zalletra.nutritionfacts.classes.Configurations;
import com.zalletra.nutritionfacts.classes.Fact;
import com.zalletra.nutritionfacts.classes.FactsDatabase;

public class DetailsActivity extends Activity {

	/**
	 * Opened in onCreate and used again by AddThisFood, so it stays open until onDestroy.
	 */
	private FactsDatabase DB;
	private Fact fact;
	private Spinner servingSizeSpinner;
	ArrayAdapter<String> spinnerAdapter;
	private AdView adView;
	private static final String MY_AD_UNIT_ID = "YOUR_AD_UNIT_ID";
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Clears any comparison left by an earlier screen, so a comparison starts only when
        // CompareTo sets the value again.
        Configurations.Comparison = null;
        setUpActionBar();
        
        // Integer.parseInt throws NumberFormatException if the extra is missing or not numeric,
        // before any layout is set.
        int id = Integer.parseInt(getIntent().getStringExtra("element_id"));
        
        DB = new FactsDatabase(this);
        fact = DB.getFact(id);
        
        // The layout must be set before any findViewById below; the fact is loaded first so the
        // spinner entries can be built from it.
        setContentView(R.layout.info_table);
    
        //Spinner
		servingSizeSpinner = (Spinner)findViewById(R.id.serving_size);
		spinnerAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item);
		spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		// Position 0 is always "100g", which Fact.setFactor maps to factor 1.0; positions 1 and 2
		// map to the fact's first and second gram weights.
		spinnerAdapter.add("100g");
		if (fact.getServing_size()!=null)
			spinnerAdapter.add(fact.getServing_size());
		
		if (fact.getServing_size2()!=null)
			spinnerAdapter.add(fact.getServing_size2());
		

		servingSizeSpinner.setAdapter(spinnerAdapter);
		
		servingSizeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener(){
			@Override
			public void onItemSelected(AdapterView<?> parent, View v,
					int position, long id) {
				// For example, picking position 1 for a food whose first weight is 28 g sets
				// factor 0.28, and setElements then redraws every value with that factor.
				fact.setFactor(position);
				setElements();
			}
			@Override
			public void onNothingSelected(AdapterView<?> parent) {
				
			}
		});
		
		
        // Fills the table once with the fact's default factor of 1.0, the 100 g basis.
        setElements();
        
        // Create the AdView, add it to the layout and load a request.
	    adView = new AdView(this);
	    adView.setAdUnitId(MY_AD_UNIT_ID);
	    adView.setAdSize(AdSize.SMART_BANNER);
	    LinearLayout layout = (LinearLayout)findViewById(R.id.admob_view);
	    layout.addView(adView);
	    AdRequest adRequest = new AdRequest.Builder().build();
	    adView.loadAd(adRequest);
    }
    
    public void setUpActionBar(){
    	ActionBar actionBar = getActionBar();
    
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);

		actionBar.setDisplayHomeAsUpEnabled(true);

		actionBar.setDisplayShowHomeEnabled(true);
    }
    @Override
	  public void onPause() {
	    adView.pause();
	    super.onPause();
  	}
	@Override
	public void onResume() {
		super.onResume();
		adView.resume();
	}
	
    public void setElements(){
    	setTextView(R.id.nutrition_name, fact.getName());
    	// Calories from fat are the total fat weight times 9 kcal per gram, cast to int, so 10.5 g
    	// shows 94.
    	setTextView(R.id.calories_from_fat, (int)(fact.getTotalFat().getWeight()*9.0)+"");
    	// The weight is multiplied by 1.0 only so the int cast truncates it, so 52.9 shows 52.
    	setTextView(R.id.calories, (int)(fact.getCalories().getWeight()*1.0)+"");
    	
    	//cholesterol
    	setTextView(R.id.cholesterol, fact.getCholesterol().toString());
    	setTextView(R.id.daily_cholesterol, fact.getCholesterol().percentToString());
    	//total fat    	
    	setTextView(R.id.total_fat, fact.getTotalFat().toString());
    	setTextView(R.id.daily_total_fat, fact.getTotalFat().percentToString());
    	//saturated fat
    	setTextView(R.id.saturated_fat, fact.getSaturatedFat().toString());
    	setTextView(R.id.daily_saturated_fat, fact.getSaturatedFat().percentToString());
    	//fatty polyunsaturated acids
    	setTextView(R.id.fa_poly, fact.getFaPoly().toString());
    	setTextView(R.id.daily_fa_poly, fact.getFaPoly().percentToString());
    	//fatty monounsaturated acids
    	setTextView(R.id.fa_mono, fact.getFaMono().toString());
    	setTextView(R.id.daily_fa_mono, fact.getFaMono().percentToString());
    	//sodium
    	setTextView(R.id.sodium, fact.getSodium().toString());
    	setTextView(R.id.daily_sodium, fact.getSodium().percentToString());
    	//carbs
    	setTextView(R.id.total_carbohydrate, fact.getTotalCarbohydrate().toString());
    	setTextView(R.id.daily_total_carbohydrate, fact.getTotalCarbohydrate().percentToString());
    	
    	setTextView(R.id.diatary_fiber, fact.getDietaryFiber().toString());
    	setTextView(R.id.daily_dietary_fiber, fact.getDietaryFiber().percentToString());
    	
    	setTextView(R.id.protein, fact.getProtein().toString());
    	setTextView(R.id.daily_protein, fact.getProtein().percentToString());
    	//Vitaminas
    	setTextView(R.id.vit_a, fact.getVitaminA().percentToString());
    	setTextView(R.id.vit_c, fact.getVitaminC().percentToString());
    	setTextView(R.id.vit_e, fact.getVitaminE().percentToString());
    	setTextView(R.id.vit_d, fact.getVitaminD().percentToString());
    	setTextView(R.id.vit_k, fact.getVitaminK().percentToString());
    	setTextView(R.id.vit_b1, fact.getVitaminB1().percentToString());
    	setTextView(R.id.vit_b2, fact.getVitaminB2().percentToString());
    	setTextView(R.id.vit_b5, fact.getVitaminB5().percentToString());
    	setTextView(R.id.vit_b6, fact.getVitaminB6().percentToString());
    	setTextView(R.id.vit_b3, fact.getVitaminB3().percentToString());
    	setTextView(R.id.vit_b12, fact.getVitaminB12().percentToString());
    	
    	//Minerals
    	setTextView(R.id.zinc, fact.getZinc().percentToString());
    	setTextView(R.id.phosphorus, fact.getPhosphorus().percentToString());
    	setTextView(R.id.folate, fact.getFolate().percentToString());
    	setTextView(R.id.iron, fact.getIron().percentToString());
    	setTextView(R.id.copper, fact.getCopper().percentToString());
    	setTextView(R.id.potassium, fact.getPotassium().percentToString());    	
    	setTextView(R.id.magnesium, fact.getMagnesium().percentToString());
    	setTextView(R.id.manganese, fact.getManganese().percentToString());
    	setTextView(R.id.selenium, fact.getSelenium().percentToString());
    	setTextView(R.id.calcium, fact.getCalcium().percentToString());
    	
    	    	
    	//Other
    	setTextView(R.id.sugars, fact.getSugars().toString());
    	setTextView(R.id.daily_sugars, fact.getSugars().percentToString());
    }
    
    /**
     * Each id must name a TextView in info_table; otherwise the cast or the setText call fails at
     * runtime.
     */
    private void setTextView(int id, String text){
    	((TextView)findViewById(id)).setText(text);
    }
    
    /**
     * Stores the raw id string in the shared static field for AppActivity to read; this activity
     * stays on the back stack.
     */
    public void CompareTo(View v){
    	Configurations.Comparison = getIntent().getStringExtra("element_id");
    	Intent intent = new Intent(this, AppActivity.class);
		this.startActivity(intent);
    }
    
    public void AddThisFood(View v){
    	// Records the food id with the calorie weight that getWeight returns for the current
    	// serving selection.
    	DB.addNewFood(fact.getId(), fact.getCalories().getWeight());
		Intent intent = new Intent(this, CaloriesDiaryActivity.class);
		this.startActivity(intent);
    }
    
    @Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean toReturn = true;

		switch (item.getItemId()) {
		case android.R.id.home:
			// Up navigation just finishes this activity, returning to whatever screen started it
			// instead of launching a parent.
			this.finish();
			break;
		default:
			toReturn = super.onOptionsItemSelected(item);
			break;
		}
		return toReturn;
	}
		
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
	    MenuInflater inflater = getMenuInflater();
	    inflater.inflate(R.menu.main_menu, menu);

	    // Ties the menu's SearchView to this component's searchable configuration, so searches
	    // start from the details screen.
	    SearchManager searchManager =
	           (SearchManager) getSystemService(Context.SEARCH_SERVICE);
	    SearchView searchView =
	            (SearchView) menu.findItem(R.id.search).getActionView();
	    searchView.setSearchableInfo(
	            searchManager.getSearchableInfo(getComponentName()));

	    return true;
	}
	@Override
	public void onDestroy() {
	    // Destroy the AdView.
	    adView.destroy();
	    
	    // The database is closed last, after the ad, since AddThisFood needs it for as long as the
	    // activity lives.
	    DB.close();
	    super.onDestroy();
	}
    
}
