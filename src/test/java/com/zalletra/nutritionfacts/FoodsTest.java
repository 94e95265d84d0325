/*
 * Robolectric tests of browsing by category, word search, search suggestions, the details table
 * with its serving spinner, and FactsProvider's URIs, all run on the app's packaged food data. The
 * static helpers open Search and DetailsActivity fully set up and read text from laid-out views.
 * CompareAndDiaryTest imports those helpers too, so changing their signatures affects both
 * classes. The unit tests of Property and Fact check the scaling arithmetic that the screens
 * display.
 */
package com.zalletra.nutritionfacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.net.Uri;
import android.widget.LinearLayout;
import android.view.Menu;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.SearchView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.zalletra.nutritionfacts.activities.AppActivity;
import com.zalletra.nutritionfacts.activities.DetailsActivity;
import com.zalletra.nutritionfacts.classes.Fact;
import com.zalletra.nutritionfacts.classes.FactsDatabase;
import com.zalletra.nutritionfacts.classes.Property;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** Categories, search, suggestions and the details table, on the data of res/raw. */
@RunWith(RobolectricTestRunner.class)
public class FoodsTest {

	/**
	 * Namespace of the android: attributes, needed to read searchSuggestIntentAction and
	 * searchSuggestIntentData from the searchable xml.
	 */
	private static final String ANDROID = "http://schemas.android.com/apk/res/android";

	private final Context context = RuntimeEnvironment.getApplication();

	/**
	 * Reads a child of the list by index, so it only sees rows that are laid out, and each row
	 * must be a TextView.
	 */
	static String row(ListView list, int position) {
		// The row as laid out on the screen.
		return ((TextView) list.getChildAt(position)).getText().toString();
	}

	/**
	 * Assumes the view with that id exists and is a TextView.
	 */
	static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * setup() drives the activity through create, start and resume and makes it visible, so its
	 * list has rows to read.
	 */
	static Search search(Intent intent) {
		return Robolectric.buildActivity(Search.class, intent).setup().get();
	}

	/**
	 * The food id travels as a String extra named element_id, the same form in which the list and
	 * the suggestion pass it.
	 */
	static DetailsActivity details(String id) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class)
				.putExtra("element_id", id);
		return Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
	}

	@Test
	public void categoriesOpenAGroupsFoodsAndAFoodOpensItsDetails() {
		AppActivity app = Robolectric.buildActivity(AppActivity.class).setup().get();
		ListView groups = app.getListView();
		assertEquals(4, groups.getAdapter().getCount());
		assertEquals("Dairy and Egg Products", row(groups, 0));
		assertEquals("Fruits and Fruit Juices", row(groups, 1));
		assertEquals("Vegetables and Vegetable Products", row(groups, 3));

		// Position 1 opens Search for the fruit group, and the group's name becomes the action bar
		// title.
		groups.performItemClick(null, 1, 0);
		Search fruits = search(shadowOf(app).getNextStartedActivity());
		assertEquals("Fruits and Fruit Juices", fruits.getActionBar().getTitle());
		ListView foods = fruits.getListView();
		assertEquals(3, foods.getAdapter().getCount());
		assertEquals("Apples, raw, with skin", row(foods, 0));
		assertEquals("Apples, raw, without skin", row(foods, 1));
		assertEquals("Bananas, raw", row(foods, 2));

		// Position 2 is the banana, passed on by its id 9040.
		foods.performItemClick(null, 2, 0);
		Intent opened = shadowOf(fruits).getNextStartedActivity();
		assertEquals(DetailsActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals("9040", opened.getStringExtra("element_id"));
	}

	@Test
	public void searchListsFoodsHoldingEveryWordOrNoResults() {
		// The same intent is reused; the second putExtra replaces the query.
		Intent query = new Intent(context, Search.class).setAction(Intent.ACTION_SEARCH);
		ListView found = search(query.putExtra(SearchManager.QUERY, "raw apples")).getListView();
		// Only the two apple rows hold both words; the banana holds raw but not apples.
		assertEquals(2, found.getAdapter().getCount());
		assertEquals("Apples, raw, with skin", row(found, 0));

		ListView none = search(query.putExtra(SearchManager.QUERY, "apple cheese")).getListView();
		// No food holds both words, so the adapter shows one "No Results." row rather than being
		// empty.
		assertEquals(1, none.getAdapter().getCount());
		assertEquals("No Results.", row(none, 0));
	}

	@Test
	public void aTappedSuggestionOpensTheFoodsDetails() throws Exception {
		ContentResolver resolver = context.getContentResolver();
		// Queries the suggestion path with the typed text in selectionArgs and gets back only the
		// banana row.
		Cursor suggestions = resolver.query(Uri.parse("content://" + FactsProvider.AUTHORITY
				+ "/search_suggest_query/banana"), null, " ?", new String[] { "Banana" }, null);
		assertEquals(1, suggestions.getCount());
		suggestions.moveToFirst();
		assertEquals("Bananas, raw", suggestions.getString(
				suggestions.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1)));
		// This id is what gets appended to the suggestion intent's data when the suggestion is
		// tapped.
		String id = suggestions.getString(
				suggestions.getColumnIndex(SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID));

		// The search framework builds the tapped suggestion's intent from Search's searchable xml.
		XmlResourceParser searchable = context.getPackageManager()
				.getActivityInfo(new ComponentName(context, Search.class), PackageManager.GET_META_DATA)
				.loadXmlMetaData(context.getPackageManager(), "android.app.searchable");
		// Skips ahead to the root searchable element so its attributes can be read.
		while (searchable.next() != XmlResourceParser.START_TAG) {
		}
		// Rebuilds the intent from the xml's action and data, with the suggestion's id as the last
		// path segment.
		Intent tapped = new Intent(searchable.getAttributeValue(ANDROID, "searchSuggestIntentAction"),
				Uri.parse(searchable.getAttributeValue(ANDROID, "searchSuggestIntentData") + "/" + id))
				.setClass(context, Search.class);

		Search search = search(tapped);
		// Search hands off to DetailsActivity and finishes itself, so no Search screen remains.
		assertTrue(search.isFinishing());
		Intent opened = shadowOf(search).getNextStartedActivity();
		assertEquals(DetailsActivity.class.getName(), opened.getComponent().getClassName());
		assertEquals("9040", opened.getStringExtra("element_id"));
	}

	@Test
	public void detailsTableRescalesToTheChosenServing() {
		DetailsActivity apple = details("9003");
		assertEquals("Apples, raw, with skin", text(apple, R.id.nutrition_name));
		assertEquals("52", text(apple, R.id.calories));
		assertEquals("14g", text(apple, R.id.total_carbohydrate));
		assertEquals("5%", text(apple, R.id.vit_c));
		Spinner serving = (Spinner) apple.findViewById(R.id.serving_size);
		// The apple has three servings, with 100g first; position 0 is the base the table shows at
		// first.
		assertEquals(3, serving.getAdapter().getCount());
		assertEquals("100g", serving.getAdapter().getItem(0));
		assertEquals("1 medium (3\" dia)", serving.getAdapter().getItem(2));

		serving.setSelection(2);
		// Lets the spinner's selection callback run before the table is read again.
		ShadowLooper.idleMainLooper();
		// Position 2 scales by 1.82 (see spinnerPositionsPickTheServingFactor): 52 kcal becomes 94
		// and vitamin C goes from 5% to 9%.
		assertEquals("94", text(apple, R.id.calories));
		assertEquals("25g", text(apple, R.id.total_carbohydrate));
		assertEquals("9%", text(apple, R.id.vit_c));

		LinearLayout banner = (LinearLayout) apple.findViewById(R.id.admob_view);
		// The banner container gets the ad view as its first child.
		assertTrue(banner.getChildAt(0) instanceof AdView);
		// A PopupMenu supplies an empty Menu to pass to onCreateOptionsMenu, whose search item
		// must carry a SearchView.
		Menu menu = new PopupMenu(apple, banner).getMenu();
		apple.onCreateOptionsMenu(menu);
		assertTrue(menu.findItem(R.id.search).getActionView() instanceof SearchView);

		// The chicken has no second serving: the spinner leaves it out.
		Spinner chicken = (Spinner) details("5062").findViewById(R.id.serving_size);
		assertEquals(2, chicken.getAdapter().getCount());
	}

	@Test
	public void propertyGivesItsPercentOfTheDailyValueOrNone() {
		// A daily value of 65 g makes 13 g show as 20%; factor 2 doubles both the weight and the
		// percent.
		Property fat = new Property(13.0, "g").setPercentage(65.0);
		assertEquals("13g", fat.toString());
		assertEquals("20%", fat.percentToString());
		fat.setFactor(2.0);
		assertEquals("26g", fat.toString());
		assertEquals("40%", fat.percentToString());

		// Fact.KFA_Mono as the daily value yields an empty percent string.
		assertEquals("", new Property(5.0, "g").setPercentage(Fact.KFA_Mono).percentToString());
	}

	@Test
	public void spinnerPositionsPickTheServingFactor() {
		FactsDatabase db = new FactsDatabase(context);
		Fact apple = db.getFact(9003);
		db.close();
		// setFactor takes a spinner position, not a multiplier: position 1 gives 1.25, so 52 kcal
		// becomes 65.
		apple.setFactor(1);
		assertEquals(1.25, apple.getFactor(), 1e-6);
		assertEquals(65.0, apple.getCalories().getWeight(), 1e-4);
		apple.setFactor(2);
		assertEquals(1.82, apple.getFactor(), 1e-6);
		// Position 0 is the 100 g base, factor 1.
		apple.setFactor(0);
		assertEquals(1.0, apple.getFactor(), 0);
		apple.setFactor(5);
		// Position 5 is past the apple's servings, and calories stay at the 100 g value of 52.
		assertEquals(52.0, apple.getCalories().getWeight(), 0);
	}

	@Test
	public void factsProviderAnswersItsUrisAndRefusesTheRest() {
		ContentResolver resolver = context.getContentResolver();
		Uri facts = FactsProvider.CONTENT_URI;
		// Uppercase APPLES still finds both apple rows.
		Cursor apples = resolver.query(facts, null, null, new String[] { "APPLES" }, null);
		assertEquals(2, apples.getCount());
		Cursor one = resolver.query(Uri.withAppendedPath(facts, "1009"), null, null, null, null);
		// The cursor is read without moveToFirst, so the provider returns it already on its row;
		// column 0 is the name and column 1 the calories.
		assertEquals("Cheese, cheddar", one.getString(0));
		assertEquals(403, one.getInt(1));
		Uri shortcut = Uri.parse("content://" + FactsProvider.AUTHORITY + "/search_suggest_shortcut/1009");
		// Refreshing a shortcut by id returns a row whose shortcut id is that food's.
		Cursor refreshed = resolver.query(shortcut, null, null, null, null);
		assertEquals("1009", refreshed.getString(refreshed.getColumnIndex(SearchManager.SUGGEST_COLUMN_SHORTCUT_ID)));

		// Each of the three Uri kinds has its own MIME type.
		assertEquals(FactsProvider.WORDS_MIME_TYPE, resolver.getType(facts));
		assertEquals(FactsProvider.DEFINITION_MIME_TYPE, resolver.getType(Uri.withAppendedPath(facts, "1")));
		assertEquals(SearchManager.SHORTCUT_MIME_TYPE, resolver.getType(shortcut));

		// An unrecognised path throws IllegalArgumentException.
		Uri unknown = Uri.parse("content://" + FactsProvider.AUTHORITY + "/Foods");
		try {
			resolver.query(unknown, null, null, null, null);
			fail("unknown Uri");
		} catch (IllegalArgumentException expected) {
		}
		try {
			// The list Uri requires selectionArgs; without them the query throws.
			resolver.query(facts, null, null, null, null);
			fail("no selectionArgs");
		} catch (IllegalArgumentException expected) {
		}
		try {
			// Insert and delete are refused with UnsupportedOperationException.
			resolver.insert(facts, new ContentValues());
			fail("insert");
		} catch (UnsupportedOperationException expected) {
		}
		try {
			resolver.delete(facts, null, null);
			fail("delete");
		} catch (UnsupportedOperationException expected) {
		}
	}
}
