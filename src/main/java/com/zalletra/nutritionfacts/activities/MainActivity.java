package com.zalletra.nutritionfacts.activities;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.zalletra.nutritionfacts.R;
import com.zalletra.nutritionfacts.classes.FactsDatabase;
import com.zalletra.nutritionfacts.fragments.MyWeightFragment;
import com.zalletra.nutritionfacts.fragments.WeightGraphFragment;

/**
 * Launcher screen: a navigation list that opens the categories and the calorie diary, and shows
 * the weight log and its graph in the container beside it.
 */
public class MainActivity extends Activity {

	private FactsDatabase db;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);

		// Builds and loads the database from the raw files before any screen reads it.
		db = new FactsDatabase(this);
		db.init();

		ListView drawer = (ListView) findViewById(R.id.navigation_drawer);
		drawer.setAdapter(new ArrayAdapter<String>(this,
				android.R.layout.simple_list_item_1, new String[] {
						getString(R.string.title_categories),
						getString(R.string.title_foods),
						getString(R.string.title_my_weight),
						getString(R.string.title_graphs) }));
		drawer.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			public void onItemClick(AdapterView<?> adapterView, View view,
					int position, long id) {
				onNavigationDrawerItemSelected(position);
			}
		});
	}

	/**
	 * 0 opens the categories, 1 the calorie diary, 2 shows the weight log and 3 its graph.
	 */
	public void onNavigationDrawerItemSelected(int position) {
		switch (position) {
		case 0:
			startActivity(new Intent(this, AppActivity.class));
			break;
		case 1:
			startActivity(new Intent(this, CaloriesDiaryActivity.class));
			break;
		case 2:
			showFragment(new MyWeightFragment());
			break;
		case 3:
			showFragment(new WeightGraphFragment());
			break;
		}
	}

	private void showFragment(Fragment fragment) {
		getFragmentManager().beginTransaction()
				.replace(R.id.container, fragment).commit();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		db.close();
	}
}
