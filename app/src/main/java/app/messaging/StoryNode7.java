/*
 * Story node gathering CardRef, CardInfo and SectionList5 children, two enum fields and an id;
 * StoryWrapper2 reaches it by reinterpretation.
 */
package app.messaging;

public final class StoryNode7 extends GraphQlTree implements IdHolder42 {

	public StoryNode7(int i, int[] iArr) {
		super(i, iArr);
	}

	@Override
	public SourceRefAF getSourceAF() {
		return (SourceRefAF) getCachedNullableTree(1928847681, CardRef.class, 1176585356);
	}

	@Override
	public IdHolder22 getSourceAG() {
		return (IdHolder22) getCachedNullableTree(-1648425758, CardInfo.class, -420870785);
	}

	/**
	 * The two enum getters here pass DEFAULT_VALUE to getCachedEnum, where the other enum getters
	 * in this package pass UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
	 */
	@Override
	public SourceRefAH getSourceAH() {
		return (SourceRefAH) getCachedEnum(-1525469147, SourceRefAH.DEFAULT_VALUE);
	}

	@Override
	public SourceRefAI getSourceAI() {
		return (SourceRefAI) getCachedNullableTree(2094798502, SectionList5.class, 1657282333);
	}

	@Override
	public SourceRefAJ getSourceAJ() {
		return (SourceRefAJ) getCachedEnum(720037137, SourceRefAJ.DEFAULT_VALUE);
	}

	@Override
	public String getId() {
		return getIdString();
	}
}
