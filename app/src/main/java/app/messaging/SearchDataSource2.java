package app.messaging;

import com.facebook.messaging.search.constants.DataSourceIdentifier;
import com.google.common.collect.ImmutableList;

/**
 * Names itself by a DataSourceIdentifier and a friendly name, and returns a raw ImmutableList of
 * results for a MissedCallHandler and an untyped value.
 */
public interface SearchDataSource2 {
	DataSourceIdentifier getSourceId();
	String getFriendlyName();
	ImmutableList getResults(MissedCallHandler missedCallHandler, Object value);
}
