/*
 * Combines the identifier, source-name and Parcelable contracts into one type, implemented here by
 * FreeFormDataSourceIdentifier.
 */
package com.facebook.messaging.search.constants;

import app.messaging.IdentifierProvider;
import app.messaging.SourceNameProvider;

import android.os.Parcelable;

public interface DataSourceIdentifier extends IdentifierProvider, Parcelable, SourceNameProvider {
}
