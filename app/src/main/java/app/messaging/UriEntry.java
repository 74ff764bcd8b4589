/*
 * Pairs an android Uri with a long timestamp, equal only when the Uris match under
 * Preconditions2.areEqual and the timestamps are equal. The hash seeds HatchChatUtils.hashLongInto
 * with CoroutineUtils.hashOrZero(uri) and folds in the timestamp.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class UriEntry extends DataClassSuper {
	public long timestamp;
	public Uri uri;

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof UriEntry && Preconditions2.areEqual(uri, ((UriEntry) other).uri) && timestamp == ((UriEntry) other).timestamp;
	}

	@Override
	public int hashCode() {
		return HatchChatUtils.hashLongInto(timestamp, CoroutineUtils.hashOrZero(uri));
	}

	public UriEntry() {
		super(0);
	}
}
