/*
 * Edge wrapper whose section child, a SectionNode5, is read with getNodeTree.
 */
package app.messaging;

public final class SectionWrapper2 extends GraphQlTree implements SectionWrapperApi {

	public SectionWrapper2(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public SectionNodeApi getSection() {
		return (SectionNodeApi) getNodeTree(SectionNode5.class, -1496489494);
	}
}
