/*
 * A set of tags: getCachedStringList returns the tags as an ImmutableList of strings. Path comes
 * from TreeFields, and id and uri from inherited readers.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TagSetNode extends GraphQlTree implements TagSet7 {
	public TagSetNode(int _position, int[] _values) {
		super(_position, _values);
	}

	@Override
	public String getPath() {
		return TreeFields.readPath(this);
	}

	@Override
	public ImmutableList getTags() {
		return getCachedStringList(1492260284);
	}

	@Override
	public String getId() {
		return readId();
	}

	@Override
	public String getUri() {
		return readUri();
	}
}
