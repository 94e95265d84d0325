/*
 * Exercises the app's second provider, over the repository and user tables, only through a
 * ContentResolver. It covers insert, item and list queries, a join of users to their repository,
 * update, delete and MIME types. Rows are created in each test, and users point at repositories
 * through repository_id.
 */
package com.zalletra.nutritionfacts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The users and repositories provider, through a ContentResolver. */
@RunWith(RobolectricTestRunner.class)
public class ProviderTest {

	/**
	 * The authority must match the provider's; the paths below select a table or the join.
	 */
	private static final Uri BASE = Uri.parse("content://com.zalletra.nutritionfacts.authority");
	private static final Uri USERS = Uri.withAppendedPath(BASE, "users");
	private static final Uri REPOSITORIES = Uri.withAppendedPath(BASE, "repositories");
	private static final Uri REPOSITORIES_USERS = Uri.withAppendedPath(BASE, "repositories_users");

	private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

	private Uri insertUser(long repositoryId) {
		ContentValues user = new ContentValues();
		user.put("repository_id", repositoryId);
		return resolver.insert(USERS, user);
	}

	@Test
	public void usersAndRepositoriesAreWrittenReadJoinedAndDeleted() {
		// Insert returns the Uri of the new row, ending in its generated _id.
		long first = ContentUris.parseId(resolver.insert(REPOSITORIES, new ContentValues()));
		long second = ContentUris.parseId(resolver.insert(REPOSITORIES, new ContentValues()));
		Uri ann = insertUser(first);
		Uri bob = insertUser(first);

		Cursor one = resolver.query(bob, null, null, null, null);
		assertEquals(1, one.getCount());
		one.moveToFirst();
		assertEquals(ContentUris.parseId(bob), one.getLong(one.getColumnIndex("_id")));
		assertEquals(first, one.getLong(one.getColumnIndex("repository_id")));

		// The column is qualified with the table name because both joined tables have an _id
		// column.
		String[] userIds = { "user._id" };
		assertEquals(2, resolver.query(REPOSITORIES_USERS, userIds, "repository._id = ?",
				new String[] { String.valueOf(first) }, null).getCount());

		ContentValues moved = new ContentValues();
		moved.put("repository_id", second);
		// Updating by item Uri touches only that row; ann then counts under the second repository.
		assertEquals(1, resolver.update(ann, moved, null, null));
		assertEquals(1, resolver.query(REPOSITORIES_USERS, userIds, "repository._id = ?",
				new String[] { String.valueOf(second) }, null).getCount());

		// After bob is deleted, only ann is left in users.
		assertEquals(1, resolver.delete(bob, null, null));
		assertEquals(1, resolver.query(USERS, null, null, null, null).getCount());
		// An item Uri has the single-row MIME base type, and the table Uri has the directory type.
		assertTrue(resolver.getType(ann).startsWith(ContentResolver.CURSOR_ITEM_BASE_TYPE + "/"));
		assertTrue(resolver.getType(USERS).startsWith(ContentResolver.CURSOR_DIR_BASE_TYPE + "/"));
	}

	@Test
	public void anUnknownUriIsRefused() {
		try {
			resolver.query(Uri.withAppendedPath(BASE, "teams"), null, null, null, null);
			fail("unknown Uri");
		} catch (IllegalArgumentException expected) {
		}
		try {
			// The join can be read but not written.
			resolver.insert(REPOSITORIES_USERS, new ContentValues());
			fail("the join is read-only");
		} catch (UnsupportedOperationException expected) {
		}
	}
}
