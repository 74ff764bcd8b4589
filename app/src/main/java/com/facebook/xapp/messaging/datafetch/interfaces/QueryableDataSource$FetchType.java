package com.facebook.xapp.messaging.datafetch.interfaces;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks an int that names how a queryable data source fetched (FetchTypeListener.onFetch takes
 * one).
 */
@Retention(RetentionPolicy.SOURCE)
public @interface QueryableDataSource$FetchType {
}
