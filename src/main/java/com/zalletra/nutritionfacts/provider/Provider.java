/*
 * Serves the DatabaseHelper database as an OrmLite-based content provider, whose URIs are resolved
 * by this package's UriMatcher.
 */
package com.zalletra.nutritionfacts.provider;

import com.velnotix.android.atleap.provider.ormlite.OrmLiteProvider;
import com.velnotix.android.atleap.provider.ormlite.OrmLiteUriMatcher;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.zalletra.nutritionfacts.helpers.DatabaseHelper;

/**
 * Custom provider.
 */
public class Provider extends OrmLiteProvider {

    @Override
    protected OrmLiteSqliteOpenHelper createHelper() {
        return new DatabaseHelper(getContext());
    }

    @Override
    public OrmLiteUriMatcher getUriMatcher() {
        // The authority passed here must equal the string getAuthority returns, since both
        // describe this same provider.
        return OrmLiteUriMatcher.getInstance(UriMatcher.class, "com.zalletra.nutritionfacts.authority");
    }

    @Override
    public String getAuthority() {
        return "com.zalletra.nutritionfacts.authority";
    }
}
