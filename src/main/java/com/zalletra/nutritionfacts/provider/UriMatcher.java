/*
 * Maps content URI paths under the provider's authority to the OrmLite contract classes for users
 * and repositories, plus one joined virtual path.
 */
package com.zalletra.nutritionfacts.provider;

import com.velnotix.android.atleap.provider.ormlite.OrmLiteUriMatcher;

/**
 * UriMatcher providing URIs and contract classes pairs.
 */
public class UriMatcher extends OrmLiteUriMatcher {

    /**
     * Pairs each repository with its users through user.repository_id; being an inner join, a
     * repository with no users yields no rows.
     */
    private static final String TABLES_SQL_REPOSITORIES_USERS = "repository INNER JOIN user ON (repository._id=user.repository_id)";

    public UriMatcher(String authority) {
        super(authority);
    }

    @Override
    public void instantiate() {

        // Each contract class is registered under both its plain path and its /# path.
        addClass("users", Contract.User.class);
        addClass("users/#", Contract.User.class);

        addClass("repositories", Contract.Repository.class);
        addClass("repositories/#", Contract.Repository.class);

        // virtual dirs
        addTablesSQL("repositories_users", TABLES_SQL_REPOSITORIES_USERS);
    }
}
