/*
 * Lists food categories from the database and opens Search for the category the user taps.
 * onCreate queries the categories into a cursor, wraps it in an adapter with alphabetical
 * fast-scroll sections, and routes each tap through ShowCategory. The cursor and database stay
 * open until onDestroy closes them.
 */
package com.zalletra.nutritionfacts.activities;

import android.app.ActionBar;
import android.app.ListActivity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.AlphabetIndexer;
import android.widget.ListView;
import android.widget.SectionIndexer;
import android.widget.SimpleCursorAdapter;

import com.zalletra.nutritionfacts.R;
import com.zalletra.nutritionfacts.Search;
import com.zalletra.nutritionfacts.classes.FactsDatabase;

public class AppActivity extends ListActivity {

	String comparison = null;
	Cursor myCursor;
	FactsDatabase db;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.search);		
		setUpActionBar();
		// With this key mode, key presses that nothing else handles open the search UI, so typing
		// on this screen starts a search.
		this.setDefaultKeyMode(DEFAULT_KEYS_SEARCH_LOCAL);

		// Initializes the database
		db = new FactsDatabase(getApplicationContext());
		myCursor = db.getCategories();

		ListView lv;
		// If getListView throws, onCreate returns early and the list gets no adapter or click
		// listener.
		try {
			lv = getListView();
		} catch (Exception e) {
			return;
		}
		lv.setAdapter(new MyCursorAdapter(this, R.layout.search_view,
				myCursor, new String[] {
						"FdGrp_Desc", "_id" },
				new int[] { R.id.list_content }));

		lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> adapterView, View view,
					int position, long id) {
				Cursor cursor = (Cursor) adapterView
						.getItemAtPosition(position);
				int key_id = cursor.getInt(cursor
						.getColumnIndex("_id"));
				// The category id is sent as a string, which Search turns back into an int with
				// Integer.parseInt.
				ShowCategory(key_id + "");
			}
		});

		// comparison browsing
		if (getIntent().hasExtra("comparison")) {
			comparison = getIntent().getStringExtra("comparison");
		}
	}

	public void setUpActionBar(){
		final ActionBar actionBar = getActionBar();
		actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_STANDARD);
		actionBar.setDisplayHomeAsUpEnabled(true);
		actionBar.setDisplayShowHomeEnabled(true);
	}
	
	private class MyCursorAdapter extends SimpleCursorAdapter implements
			SectionIndexer {

		/**
		 * Built over the same cursor as the adapter and indexed on the FdGrp_Desc column.
		 */
		AlphabetIndexer alphaIndexer;

		@SuppressWarnings("deprecation")
		public MyCursorAdapter(Context context, int layout, Cursor c,
				String[] from, int[] to) {
			super(context, layout, c, from, to);

			// myCursor is the same cursor as c here, so onCreate has to assign it before
			// constructing this adapter.
			alphaIndexer = new AlphabetIndexer(c, myCursor
					.getColumnIndex("FdGrp_Desc"),
					" ABCDEFGHIJKLMNOPQRSTUVWXYZ");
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

	}

	public void ShowCategory(String id) {
		Intent intent = new Intent(this, Search.class);
		intent.putExtra("category", id);
		startActivity(intent);
	}

	/**
	 * Takes a View so it can serve as a layout onClick handler; it opens the search UI.
	 */
	public void requestedSearch(View v) {
		onSearchRequested();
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
		// The cursor is closed before the database that produced it.
		myCursor.close();
		db.close();
	}
}
