/*
 * Tag list built by getEdgeList over NamedNode8 edges; MediaLink reaches it by reinterpretation.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TagList10 extends GraphQlTree implements TagListApi {

	public TagList10(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public ImmutableList getTags() {
		return getEdgeList(812702662, NamedNode8.class);
	}
}
