/*
 * Robolectric tests of the weight log and its graph, reached through MainActivity's navigation
 * positions 2 and 3. They check what the screens show against the myweight table, read with
 * FactsDatabase. A second save on the same day updates that day's row, and a rejected entry stores
 * nothing. The graph gets the history in both units through a JavaScript interface.
 */
package com.zalletra.nutritionfacts;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Fragment;
import android.content.Context;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RadioButton;

import com.zalletra.nutritionfacts.activities.MainActivity;
import com.zalletra.nutritionfacts.classes.FactsDatabase;
import com.zalletra.nutritionfacts.fragments.MyWeightFragment;
import com.zalletra.nutritionfacts.fragments.WeightGraphFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.Map;

/** The weight log and its graph, in MainActivity's container. */
@RunWith(RobolectricTestRunner.class)
public class WeightTest {

	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Selects the position, runs the looper so the transaction commits, and returns whatever now
	 * fills the container.
	 */
	private static Fragment show(MainActivity main, int position) {
		main.onNavigationDrawerItemSelected(position);
		ShadowLooper.idleMainLooper();
		return main.getFragmentManager().findFragmentById(R.id.container);
	}

	/**
	 * Returns the message of the latest alert dialog, or null when none has been shown; a null
	 * result is how a successful save is recognised.
	 */
	private static String save(View weightScreen) {
		weightScreen.findViewById(R.id.save_weight).performClick();
		ShadowLooper.idleMainLooper();
		return ShadowAlertDialog.getLatestAlertDialog() == null ? null
				: shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	/**
	 * Opens and closes its own database; the array holds weight, comment and unit, or is null when
	 * today has no entry.
	 */
	private String[] todaysWeight() {
		FactsDatabase db = new FactsDatabase(context);
		String[] today = db.getTodaysWeight();
		db.close();
		return today;
	}

	@Test
	public void mistakesShowTheirMessageAndStoreNothing() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		View screen = show(main, 2).getView();
		((EditText) screen.findViewById(R.id.weight_weight)).setText("70");
		// A weight with no unit chosen is refused.
		assertEquals("Lbs or Kgs?", save(screen));

		((EditText) screen.findViewById(R.id.weight_weight)).setText("");
		((RadioButton) screen.findViewById(R.id.measure_lb)).setChecked(true);
		assertEquals("Weight is Empty!!!", save(screen));
		// Neither refused save wrote a row for today.
		assertNull(todaysWeight());

		// The weight screen's own button also swaps in the graph.
		screen.findViewById(R.id.open_graph_button).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(main.getFragmentManager().findFragmentById(R.id.container) instanceof WeightGraphFragment);
	}

	@Test
	public void aSecondSaveTheSameDayUpdatesTheEntry() {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		View screen = show(main, 2).getView();
		((EditText) screen.findViewById(R.id.weight_weight)).setText("150");
		((EditText) screen.findViewById(R.id.weight_comment)).setText("morning");
		((RadioButton) screen.findViewById(R.id.measure_lb)).setChecked(true);
		// A good save shows no dialog and moves the container to the graph.
		assertNull(save(screen));
		assertTrue(main.getFragmentManager().findFragmentById(R.id.container) instanceof WeightGraphFragment);
		String[] saved = todaysWeight();
		assertEquals(150, Float.parseFloat(saved[0]), 0);
		assertArrayEquals(new String[] { "morning", "lb" }, new String[] { saved[1], saved[2] });

		Fragment again = show(main, 2);
		assertTrue(again instanceof MyWeightFragment);
		screen = again.getView();
		// Reopening the screen fills in today's saved weight and unit.
		assertEquals(saved[0], ((EditText) screen.findViewById(R.id.weight_weight)).getText().toString());
		assertTrue(((RadioButton) screen.findViewById(R.id.measure_lb)).isChecked());
		((EditText) screen.findViewById(R.id.weight_weight)).setText("68.5");
		((RadioButton) screen.findViewById(R.id.measure_kg)).setChecked(true);
		assertNull(save(screen));
		// The second save replaces the weight and unit, and the comment stays "morning".
		assertArrayEquals(new String[] { "68.5", "morning", "kg" }, todaysWeight());
		FactsDatabase db = new FactsDatabase(context);
		// There is still one row: the same day is updated, not added.
		assertEquals(1, db.getWeightHistory().length);
		db.close();
	}

	@Test
	public void theGraphReadsTheWeightsOldestFirstInKgAndLb() throws Exception {
		FactsDatabase db = new FactsDatabase(context);
		// Written with SQL because addNewWeight only stores today's date; this gives the graph an
		// older point.
		db.getWritableDatabase().execSQL("insert into myweight (date, weight, measure) values (?, ?, ?)",
				new Object[] { "2026-01-05", 176, "lb" });
		db.addNewWeight("78", "", "kg");
		// History is newest first, so index 0 is today's entry, with its date as stored.
		String today = (String) db.getWeightHistory()[0].get("date");
		db.close();

		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		WebView graph = (WebView) show(main, 3).getView().findViewById(R.id.web_graph);
		// The graph is a page bundled in the app's assets, which must not be empty.
		assertEquals("file:///android_asset/graph.html", shadowOf(graph).getLastLoadedUrl());
		assertTrue(main.getAssets().open("graph.html").available() > 0);

		WeightGraphFragment.JavascriptHandler facts =
				(WeightGraphFragment.JavascriptHandler) shadowOf(graph).getJavascriptInterface("Facts");
		SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
		long first = day.parse("2026-01-05").getTime();
		long last = day.parse(today).getTime();
		// Points are [day at local midnight in ms, weight], oldest first: 176 lb × 0.45359237 ≈
		// 79.8 shows as 80 kg, and 78 kg ÷ 0.45359237 ≈ 171.96 shows as 172 lb.
		assertEquals("[[" + first + ",80],[" + last + ",78]]", facts.getWeightInKgs());
		assertEquals("[[" + first + ",176],[" + last + ",172]]", facts.getWeightInLbs());
		// A WebView hands the page only the methods so marked.
		assertTrue(facts.getClass().getMethod("getWeightInKgs").isAnnotationPresent(JavascriptInterface.class));
		assertTrue(facts.getClass().getMethod("getWeightInLbs").isAnnotationPresent(JavascriptInterface.class));
	}

	@Test
	public void historyIsNewestFirstInKgAndTodayMayHaveNoEntry() {
		FactsDatabase db = new FactsDatabase(context);
		// An empty table has no entry for today, so the result is null.
		assertNull(db.getTodaysWeight());
		db.getWritableDatabase().execSQL("insert into myweight (date, weight, measure) values (?, ?, ?)",
				new Object[] { "2026-03-01", 200, "LB" });
		db.getWritableDatabase().execSQL("insert into myweight (date, weight, measure) values (?, ?, ?)",
				new Object[] { "2026-03-02", 90.4, "kg" });
		Map[] history = db.getWeightHistory();
		db.close();
		assertEquals(2, history.length);
		assertEquals("2026-03-02", history[0].get("date"));
		// Weights come back as whole kilograms: 90.4 kg gives 90, and 200 LB, with the unit in
		// capitals, converts to about 90.7 and gives 91.
		assertEquals(90, history[0].get("weight"));
		assertEquals("2026-03-01", history[1].get("date"));
		assertEquals(91, history[1].get("weight"));
	}
}
