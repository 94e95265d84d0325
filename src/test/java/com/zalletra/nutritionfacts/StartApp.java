package com.zalletra.nutritionfacts;

import android.widget.ListView;

import com.zalletra.nutritionfacts.activities.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the app under Robolectric at its launcher activity and prints what its screen shows
 * (see the README). Not one of the tests: `mvn test` leaves it out by its name.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

	@Test
	public void start() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		System.out.println("Started " + main.getLocalClassName() + ": " + main.getTitle());
		ListView list = (ListView) main.findViewById(R.id.navigation_drawer);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			System.out.println("  " + i + ": " + list.getAdapter().getItem(i));
		}
	}
}
