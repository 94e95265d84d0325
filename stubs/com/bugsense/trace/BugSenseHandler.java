package com.bugsense.trace;

import android.content.Context;

/**
 * Stand-in for the crash-report library: starting a session sends nothing anywhere.
 */
public final class BugSenseHandler {

	private BugSenseHandler() {
	}

	public static void initAndStartSession(Context context, String apiKey) {
	}
}
