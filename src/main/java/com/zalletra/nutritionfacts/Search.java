/*
 * Shows a list of foods, either matching a search query or belonging to a category chosen in
 * AppActivity, and opens the food the user taps. onCreate picks the list's source from the
 * launching intent, fills the ListView through a cursor adapter with alphabetical fast-scroll
 * sections, and adds a banner ad. A tapped row goes to showFood, which opens either the details
 * screen or the comparison screen depending on Configurations.Comparison. The cursor and database
 * opened in onCreate stay open while the list is shown and are closed in onDestroy.
 */
package com.zalletra.nutritionfacts;

import android.app.ActionBar;
import android.app.ListActivity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AlphabetIndexer;
import android.widget.ArrayAdapter;
import android.widget.CursorAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.zalletra.nutritionfacts.activities.ComparisonActivity;
import com.zalletra.nutritionfacts.activities.DetailsActivity;
import com.zalletra.nutritionfacts.classes.Configurations;
import com.zalletra.nutritionfacts.classes.FactsDatabase;

public final class Search extends ListActivity {

	/**
	 * Opened in onCreate and closed in onDestroy; every query this screen makes goes through it.
	 */
	private FactsDatabase db;
	/**
	 * Backs the list adapter, so it must stay open until onDestroy; it stays null when the intent
	 * carries neither a query nor a category.
	 */
	Cursor myCursor;
	/**
	 * Becomes the action bar title: the typed query for a search, or the category name when
	 * browsing.
	 */
	String SearchTitle = "";
	private AdView adView;
	/* Your ad unit id. Replace with your actual ad unit id. */
	private static final String MY_AD_UNIT_ID = "YOUR_AD_UNIT_ID";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		db = new FactsDatabase(this);
		setContentView(R.layout.search);

		setUpActionBar();
		Intent intent = getIntent();

		// If the user clicked a search suggestion
		if (Intent.ACTION_VIEW.equals(intent.getAction())) {
			// A chosen suggestion carries the food id as the last segment of its data URI; after
			// handing it to showFood this screen finishes, so it does not stay behind the opened
			// food on the back stack.
			showFood(Integer.parseInt(intent.getData().getLastPathSegment()));
			finish();
		} else {
			// is search?
			if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
				SearchTitle = intent.getStringExtra(SearchManager.QUERY);
				myCursor = db.doSearch(SearchTitle, null);
			} else if (intent.hasExtra("category")) { // Browsing category
				// The category id arrives as a string, the form AppActivity.ShowCategory sends, so
				// it is parsed back to an int here.
				int id = Integer.parseInt(intent.getStringExtra("category"));
				myCursor = db.getProducts(id);
				SearchTitle = db.getCatName(id);
			}
			getActionBar().setTitle(SearchTitle);
			// set results
			ListView lv = getListView();
			// An empty result gets a one-row placeholder adapter and no click listener, so tapping
			// the placeholder opens nothing.
			if (myCursor.getCount() == 0) {
				lv.setAdapter(new ArrayAdapter(this,
						android.R.layout.simple_list_item_1,
						new String[] { "No Results." }));
			} else {
				// Column index 1 of the result cursor drives the alphabetical sections.
				lv.setAdapter(new MyCursorAdapter(this, myCursor, 1));
				lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					public void onItemClick(AdapterView<?> adapterView,
							View view, int position, long id) {
						Cursor cursor = (Cursor) adapterView
								.getItemAtPosition(position);
						// The row's _id column is the food id; the listener's own id argument is
						// not used.
						int key_id = cursor.getInt(cursor
								.getColumnIndex("_id"));
						showFood(key_id);
					}
				});
			}
			// Create an ad.
			adView = new AdView(this);
			adView.setAdUnitId(MY_AD_UNIT_ID);
			adView.setAdSize(AdSize.SMART_BANNER);

			LinearLayout layout = (LinearLayout) findViewById(R.id.admob_view);
			layout.addView(adView);

			// Initiate a generic request to load it with an ad.
			AdRequest adRequest = new AdRequest.Builder().build();
			adView.loadAd(adRequest);

		}

	}

	public void setUpActionBar() {
		final ActionBar actionBar = getActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowHomeEnabled(true);
	}

	/**
	 * creates an intent to open the food details
	 * 
	 * @param id
	 *            id of food in the database
	 */
	public void showFood(int id) {
		Intent intent;
		// A non-null Configurations.Comparison holds the id of a first food picked for comparison,
		// so the tapped food becomes the second item; ComparisonActivity clears it again when it
		// opens.
		if (Configurations.Comparison == null) { // if comparison is not
													// initiated
			intent = new Intent(this, DetailsActivity.class);
			// Ids are sent as strings, and the receiving activity parses them back.
			intent.putExtra("element_id", "" + id);
		} else { //initiated
			intent = new Intent(this, ComparisonActivity.class);
			intent.putExtra("element_1", Configurations.Comparison);
			intent.putExtra("element_2", "" + id);
		}
		startActivity(intent);
	}

	/**
	 * Shows each row's Long_Desc text and supplies section data to the list's fast scroller.
	 */
	private class MyCursorAdapter extends CursorAdapter implements
			SectionIndexer {

		AlphabetIndexer alphaIndexer;

		public MyCursorAdapter(Context context, Cursor c, int column) {
			// Passing false turns off automatic requery for this cursor.
			super(context, c, false);
			// Sections are a space followed by A to Z, matched against the first letter of the
			// given column; the indexer expects the cursor sorted on that column, and then
			// getPositionForSection(1) gives the first row starting with A.
			alphaIndexer = new AlphabetIndexer(c, column, " ABCDEFGHIJKLMNOPQRSTUVWXYZ");
		}

		@Override
		public int getPositionForSection(int section) {
			return alphaIndexer.getPositionForSection(section);
		}

		@Override
		public int getSectionForPosition(int position) {
			return alphaIndexer.getSectionForPosition(position);
		}

		@Override
		public Object[] getSections() {
			return alphaIndexer.getSections();
		}

		@Override
		public View newView(Context context, Cursor cursor, ViewGroup parent) {
			// The row view is inflated unattached because the ListView attaches it itself.
			return LayoutInflater.from(context).inflate(R.layout.search_view, parent, false);
		}

		@Override
		public void bindView(View layout, Context context, Cursor cursor) {
			TextView t = (TextView) layout.findViewById(R.id.list_content);
			t.setText(cursor
					.getString(cursor.getColumnIndex("Long_Desc")));

		}

	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
	    switch (item.getItemId()) {
	        // The up arrow enabled in setUpActionBar closes this screen and returns to the
	        // previous one.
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
		// The cursor is closed before the database it came from; an exception from either close is
		// ignored.
		try {
			if (myCursor != null) {
				myCursor.close();
			}
			db.close();
		} catch (Exception e) {
		}
	}
}
