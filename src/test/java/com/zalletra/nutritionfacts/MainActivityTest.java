/*
 * Checks MainActivity's navigation list: the four titles in order, positions 0 and 1 starting the
 * categories and diary activities, and positions 2 and 3 placing the weight and graph fragments in
 * the container.
 */
package com.zalletra.nutritionfacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.zalletra.nutritionfacts.activities.AppActivity;
import com.zalletra.nutritionfacts.activities.CaloriesDiaryActivity;
import com.zalletra.nutritionfacts.activities.MainActivity;
import com.zalletra.nutritionfacts.fragments.MyWeightFragment;
import com.zalletra.nutritionfacts.fragments.WeightGraphFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

	@Test
	public void listShowsFourEntriesAndEachOpensItsScreen() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView list = (ListView) main.findViewById(R.id.navigation_drawer);
		assertEquals(4, list.getAdapter().getCount());
		String[] titles = { "Categories", "Foods", "My Weight", "Graphs" };
		for (int i = 0; i < titles.length; i++) {
			assertEquals(titles[i], list.getAdapter().getItem(i));
		}

		// Position 0 goes through the list's click listener; the others call the handler directly,
		// which is the same path the listener takes.
		list.performItemClick(null, 0, 0);
		assertEquals(AppActivity.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		main.onNavigationDrawerItemSelected(1);
		assertEquals(CaloriesDiaryActivity.class.getName(),
				shadowOf(main).getNextStartedActivity().getComponent().getClassName());

		main.onNavigationDrawerItemSelected(2);
		// The fragment transaction is committed asynchronously, so the main looper must run before
		// the container is queried.
		ShadowLooper.idleMainLooper();
		assertTrue(main.getFragmentManager().findFragmentById(R.id.container) instanceof MyWeightFragment);
		// Replacing swaps out the weight fragment, so the container now reports the graph.
		main.onNavigationDrawerItemSelected(3);
		ShadowLooper.idleMainLooper();
		assertTrue(main.getFragmentManager().findFragmentById(R.id.container) instanceof WeightGraphFragment);
	}
}
