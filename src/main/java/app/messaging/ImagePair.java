/*
 * Holds an id and a name, equal only when both match under Preconditions2.areEqual. The hash
 * passes CoroutineUtils.stringHashOrZero(name) as the seed to MessagingHelpers2.hashWithSeed
 * together with id.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ImagePair extends DataClassSuper {
	public String id;
	public String name;

	@Override
	public boolean equals(Object other) {
		return this == other || other instanceof ImagePair && Preconditions2.areEqual(name, ((ImagePair) other).name) && Preconditions2.areEqual(id, ((ImagePair) other).id);
	}

	@Override
	public int hashCode() {
		return MessagingHelpers2.hashWithSeed(id, CoroutineUtils.stringHashOrZero(name));
	}

	public ImagePair() {
		super(0);
	}
}
