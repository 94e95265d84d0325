/*
 * Answers read-only queries over the food database. query matches the URI against a static
 * UriMatcher and hands off to one of four helpers. Each helper fixes its own column list and
 * passes it to FactsDatabase, along with either a lowercased search term from selectionArgs[0] or
 * a row id from the URI's last path segment. getType maps the same match codes to MIME types, and
 * the write methods throw.
 */
package com.zalletra.nutritionfacts;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;
import android.provider.BaseColumns;

import com.zalletra.nutritionfacts.classes.FactsDatabase;

/**
 * Provides read-only access to the nutrition facts database. This
 * ContentProvider defines URIs for searching foods, fetching a single food and
 * serving search suggestions and shortcut refreshes.
 */
public class FactsProvider extends ContentProvider {
	String TAG = "FactsProvider";

	/**
	 * CONTENT_URI and the matcher read this value once, when the class loads, so a later
	 * assignment to this non-final field changes neither of them.
	 */
	public static String AUTHORITY = "com.zalletra.nutritionfacts.FactsProvider";
	public static final Uri CONTENT_URI = Uri.parse("content://" + AUTHORITY
			+ "/Facts");

	/**
	 * Defines the MIME type for a word list.
	 */
	public static final String WORDS_MIME_TYPE = ContentResolver.CURSOR_DIR_BASE_TYPE
			+ "/vnd.zalletra.nutritionfacts";

	/**
	 * Defines the MIME type for a word.
	 */
	public static final String DEFINITION_MIME_TYPE = ContentResolver.CURSOR_ITEM_BASE_TYPE
			+ "/vnd.zalletra.nutritionfacts";

	// UriMatcher stuff
	private static final int SEARCH_WORDS = 0;
	private static final int GET_WORD = 1;
	private static final int SEARCH_SUGGEST = 2;
	private static final int REFRESH_SHORTCUT = 3;
	/**
	 * Shared by query and getType, so a path registered here is accepted by both.
	 */
	private static final UriMatcher sURIMatcher = buildUriMatcher();

	/**
	 * Set in onCreate and null before it, so every query helper depends on onCreate having run
	 * first.
	 */
	private FactsDatabase database;

	/**
	 * Builds up a UriMatcher for search suggestion and shortcut refresh
	 * queries.
	 */
	private static UriMatcher buildUriMatcher() {
		// Any path not added below matches NO_MATCH, which falls to the default branches that
		// throw IllegalArgumentException.
		UriMatcher matcher = new UriMatcher(UriMatcher.NO_MATCH);
		// to get definitions...
		matcher.addURI(AUTHORITY, "Facts", SEARCH_WORDS);
		// "#" matches only a numeric segment: Facts/42 gives GET_WORD, while Facts/abc matches
		// nothing.
		matcher.addURI(AUTHORITY, "Facts/#", GET_WORD);
		// to get suggestions...
		matcher.addURI(AUTHORITY, "search_suggest_query", SEARCH_SUGGEST);
		// The bare path and a path with any one trailing segment both map to the same code, so
		// suggestion URIs match with or without the typed text appended.
		matcher.addURI(AUTHORITY, "search_suggest_query/*", SEARCH_SUGGEST);
		matcher.addURI(AUTHORITY, "search_suggest_shortcut", REFRESH_SHORTCUT);
		matcher.addURI(AUTHORITY, "search_suggest_shortcut/*",
				REFRESH_SHORTCUT);
		return matcher;
	}

	@Override
	public boolean onCreate() {
		database = new FactsDatabase(getContext());
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		String query;

		// The caller's projection, selection and sortOrder are ignored here; each branch picks its
		// own columns.
		switch (sURIMatcher.match(uri)) {
		case SEARCH_WORDS:
			if (selectionArgs == null) {
				throw new IllegalArgumentException(
						"selectionArgs must be provided for the Uri: " + uri);
			}
			// Only the first selection argument is used as the search term.
			query = selectionArgs[0];

			return search(query);
		case SEARCH_SUGGEST:
			if (selectionArgs == null) {
				throw new IllegalArgumentException(
						"selectionArgs must be provided for the Uri: " + uri);
			}
			query = selectionArgs[0];

			return getSuggestions(query);
		case REFRESH_SHORTCUT:
			return refreshShortcut(uri);
		case GET_WORD:
			return getWord(uri);
		default:
			throw new IllegalArgumentException("Unknown Uri: " + uri);
		}
	}

	private Cursor getSuggestions(String query) {
		// Lowercased before searching, e.g. "Apple" becomes "apple".
		query = query.toLowerCase();
		// The aliases rename Long_Desc to the suggestion text column and _ID to the intent data
		// id, so a chosen suggestion carries its row id.
		String[] columns = new String[] { BaseColumns._ID, // must include this
															// column
				"Long_Desc"
						+ " as "
						+ SearchManager.SUGGEST_COLUMN_TEXT_1,
				BaseColumns._ID + " as "
						+ SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID
				};

		return database.doSearch(query, columns);
	}

	private Cursor search(String query) {
		query = query.toLowerCase();
		String[] columns = new String[] { BaseColumns._ID,
				"Long_Desc",
				"Energ_Kcal" };

		return database.doSearch(query, columns);
	}

	private Cursor getWord(Uri uri) {
		String rowId = uri.getLastPathSegment();
		String[] columns = new String[] { "Long_Desc",
				"Energ_Kcal"

		};

		return database.getNutrient(rowId, columns);
	}

	private Cursor refreshShortcut(Uri uri) {
		// Get the last segment of the Uri which should be the _id of the
		// shortcut to refresh.
		String rowId = uri.getLastPathSegment();

		// _ID is aliased as both the shortcut id and the intent data id, so a refreshed shortcut
		// keeps the same id and target row.
		String[] columns = new String[] {
				BaseColumns._ID,
				"Long_Desc",
				"Energ_Kcal",
				BaseColumns._ID + " as " + SearchManager.SUGGEST_COLUMN_SHORTCUT_ID,
				BaseColumns._ID + " as " + SearchManager.SUGGEST_COLUMN_INTENT_DATA_ID
				
			};

		return database.getNutrient(rowId, columns);
	}

	@Override
	public String getType(Uri uri) {
		// Uses the same match codes as query, so each URI accepted there gets a type here.
		switch (sURIMatcher.match(uri)) {
		case SEARCH_WORDS:
			return WORDS_MIME_TYPE;
		case GET_WORD:
			return DEFINITION_MIME_TYPE;
		case SEARCH_SUGGEST:
			return SearchManager.SUGGEST_MIME_TYPE;
		case REFRESH_SHORTCUT:
			return SearchManager.SHORTCUT_MIME_TYPE;
		default:
			throw new IllegalArgumentException("Unknown URL " + uri);
		}
	}

	/**
	 * Insert, delete and update all throw, which keeps the provider read-only.
	 */
	@Override
	public Uri insert(Uri uri, ContentValues values) {
		throw new UnsupportedOperationException();
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		throw new UnsupportedOperationException();
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection,
			String[] selectionArgs) {
		throw new UnsupportedOperationException();
	}

}
