/*
 * Robolectric tests of the comparison flow and the calorie diary, run on the app's packaged data
 * and reusing FoodsTest's helpers to open screens and read their text. The comparison test relies
 * on Configurations.Comparison, a static that the screens share, being set by Compare and cleared
 * once the comparison opens. The diary tests write to the same database the activities read, and
 * they take the day key from SQLite itself.
 */
package com.zalletra.nutritionfacts;

import static com.zalletra.nutritionfacts.FoodsTest.details;
import static com.zalletra.nutritionfacts.FoodsTest.search;
import static com.zalletra.nutritionfacts.FoodsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.view.View;
import android.widget.Spinner;

import com.zalletra.nutritionfacts.activities.AppActivity;
import com.zalletra.nutritionfacts.activities.CaloriesDiaryActivity;
import com.zalletra.nutritionfacts.activities.ComparisonActivity;
import com.zalletra.nutritionfacts.activities.DetailsActivity;
import com.zalletra.nutritionfacts.classes.Configurations;
import com.zalletra.nutritionfacts.classes.Fact;
import com.zalletra.nutritionfacts.classes.FactsDatabase;
import com.zalletra.nutritionfacts.classes.MegaFact;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.TimeZone;

/** Comparing two foods and the calorie diary, on the data of res/raw. */
@RunWith(RobolectricTestRunner.class)
public class CompareAndDiaryTest {

	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Clicks the first view in the window whose text holds the word, and returns the activity that
	 * click started, or null if none was started.
	 */
	private static Intent click(Activity activity, String word) {
		ArrayList<View> found = new ArrayList<View>();
		activity.getWindow().getDecorView().findViewsWithText(found, word, View.FIND_VIEWS_WITH_TEXT);
		found.get(0).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void compareKeepsAFoodAndTheNextOnePickedIsShownBesideIt() {
		// Compare on the apple keeps its id and sends the user to the categories to pick the
		// second food.
		Intent categories = click(details("9003"), "Compare");
		assertEquals(AppActivity.class.getName(), categories.getComponent().getClassName());
		assertEquals("9003", Configurations.Comparison);

		Search vegetables = search(new Intent(context, Search.class).putExtra("category", "1100"));
		// With a food kept, a pick in the list opens the comparison instead of details; position 0
		// here is the broccoli shown as the second food.
		vegetables.getListView().performItemClick(null, 0, 0);
		Intent compared = shadowOf(vegetables).getNextStartedActivity();
		ComparisonActivity comparison = Robolectric.buildActivity(ComparisonActivity.class, compared).setup().get();
		assertEquals("Apples, raw, with skin", text(comparison, R.id.food_1));
		assertEquals("Broccoli, raw", text(comparison, R.id.food_2));
		assertEquals("52", text(comparison, R.id.calories_1));
		assertEquals("34", text(comparison, R.id.calories_2));
		assertEquals("99%", text(comparison, R.id.vit_C_2));
		assertEquals("1 cup chopped", text(comparison, R.id.serving_size_2));

		// The kept food is cleared by now, so the next pick opens details as usual.
		assertNull(Configurations.Comparison);
		vegetables.getListView().performItemClick(null, 1, 0);
		assertEquals(DetailsActivity.class.getName(),
				shadowOf(vegetables).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void addLogsTheChosenServingAndTheDiaryStepsThroughTheDays() {
		// The diary's day is the one that date('now') stores, in UTC.
		TimeZone zone = TimeZone.getDefault();
		// Matching the JVM zone makes the formatted dates below agree with the diary's; the
		// finally block restores the old zone so other tests are unaffected.
		TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
		try {
			DetailsActivity banana = details("9040");
			((Spinner) banana.findViewById(R.id.serving_size)).setSelection(2);
			// Lets the spinner's posted selection callback run, so Add logs the third serving of
			// 118 g and not 100 g.
			ShadowLooper.idleMainLooper();
			Intent diaryIntent = click(banana, "Add");
			assertEquals(CaloriesDiaryActivity.class.getName(), diaryIntent.getComponent().getClassName());
			// The cheddar is added at its default 100 g serving; only the banana's returned intent
			// is used to open the diary.
			click(details("1009"), "Add");

			CaloriesDiaryActivity diary = Robolectric.buildActivity(CaloriesDiaryActivity.class, diaryIntent)
					.setup().get();
			SimpleDateFormat shown = new SimpleDateFormat("MM/dd/yyyy");
			long now = System.currentTimeMillis();
			assertEquals(shown.format(new Date(now)), text(diary, R.id.diary_date));
			// 89 kcal a 100 g at 118 g, and 403 at 100 g.
			assertEquals("508 Calories", text(diary, R.id.diary_total_calories));
			assertEquals("26g", text(diary, R.id.protein));
			assertEquals("52%", text(diary, R.id.daily_protein));

			diary.findViewById(R.id.previous_button).performClick();
			// One day back is 86,400,000 ms earlier in UTC; nothing was logged then, so the total
			// reads 0, and next returns to today's 508.
			assertEquals(shown.format(new Date(now - 86400000L)), text(diary, R.id.diary_date));
			assertEquals("0 Calories", text(diary, R.id.diary_total_calories));
			diary.findViewById(R.id.next_button).performClick();
			assertEquals("508 Calories", text(diary, R.id.diary_total_calories));
		} finally {
			TimeZone.setDefault(zone);
		}
	}

	@Test
	public void megaFactSumsTheScaledFacts() {
		FactsDatabase db = new FactsDatabase(context);
		Fact apple = db.getFact(9003);
		Fact milk = db.getFact(1077);
		db.close();
		// Factor 2 doubles the apple's 100 g values: 2 × 52 kcal plus the milk's 61 gives 165,
		// which shows as 8%.
		apple.setFactor(2.0);

		MegaFact total = new MegaFact();
		total.BuildFact(new ArrayList<Fact>(Arrays.asList(apple, milk)));
		assertEquals(165.0, total.getCalories().getWeight(), 1e-9);
		assertEquals("8%", total.getCalories().percentToString());
		assertEquals(0.34 + 3.25, total.getTotalFat().getWeight(), 1e-9);
		assertEquals("6%", total.getTotalFat().percentToString());

		MegaFact none = new MegaFact();
		// An empty list still builds a total, with 0 calories.
		none.BuildFact(new ArrayList<Fact>());
		assertEquals(0.0, none.getCalories().getWeight(), 0);
	}

	@Test
	public void theDaysFactsAreScaledToTheCaloriesEaten() {
		FactsDatabase db = new FactsDatabase(context);
		db.addNewFood(9040, 178.0);
		// Takes today's key from the database itself, so the lookup matches the date addNewFood
		// stored whatever the JVM zone is.
		Cursor today = db.getReadableDatabase().rawQuery("select date('now')", null);
		today.moveToFirst();
		ArrayList<Fact> eaten = db.getCaloriesFromDay(today.getString(0));
		assertEquals(1, eaten.size());
		// 178 kcal of a food with 89 kcal per 100 g is factor 2, which also doubles its protein to
		// 2.18 g.
		assertEquals(2.0, eaten.get(0).getFactor(), 1e-9);
		assertEquals(178.0, eaten.get(0).getCalories().getWeight(), 1e-9);
		assertEquals(2.18, eaten.get(0).getProtein().getWeight(), 1e-9);
		// A day with no entries gives an empty list, not null.
		assertEquals(0, db.getCaloriesFromDay("2000-01-01").size());
		db.close();
	}
}
