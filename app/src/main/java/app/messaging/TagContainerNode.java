/*
 * Groups a list of tag sets and carries file-like metadata. Path and range come through
 * TreeFields; size, description and line count use the same keys as SourceFileNode.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TagContainerNode extends GraphQlTree implements TagContainer {
	public TagContainerNode(int _position, int[] _values) {
		super(_position, _values);
	}

	@Override
	public String getPath() {
		return TreeFields.readPath(this);
	}

	@Override
	public GraphQlEnum getRange() {
		return TreeFields.readRange(this);
	}

	@Override
	public ImmutableList getTagSets() {
		return getCachedTreeList(-2095121329, TagSetNode.class, 1875030395);
	}

	@Override
	public int getSize() {
		return getIntValue(1681295657);
	}

	@Override
	public String getDescription() {
		return getCachedNullableString(1152095023);
	}

	@Override
	public int getLineCount() {
		return getIntValue(789880110);
	}

	@Override
	public String getUri() {
		return readUri();
	}
}
