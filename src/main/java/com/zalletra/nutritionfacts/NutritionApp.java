/*
 * Starts a BugSense crash-reporting session when the application process is created.
 */
package com.zalletra.nutritionfacts;

import android.app.Application;

import com.bugsense.trace.BugSenseHandler;

public class NutritionApp extends Application{
	@Override
    public void onCreate() {
    	BugSenseHandler.initAndStartSession(this, "YOUR_BUGSENSE_API_KEY");
    }
}
