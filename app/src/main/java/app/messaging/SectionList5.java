/*
 * List of sections built by getEdgeList from SectionWrapper2 edges; StoryNode7 exposes it as
 * SourceRefAI.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class SectionList5 extends GraphQlTree implements SourceRefAI {

	public SectionList5(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public ImmutableList getSections() {
		return getEdgeList(-1825073505, SectionWrapper2.class);
	}
}
