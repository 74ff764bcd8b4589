/*
 * Exposes one feed unit: three optional child nodes wrapped as ItemHolder9, ItemWrapper8 and
 * ActionsWrapper2, two enums and an id. Each child getter returns null when its keyed lookup finds
 * nothing.
 */
package app.messaging;

public final class FeedUnitWrapper extends BaseModel2 implements FeedUnitModel4 {
    @Override
    public ItemHolderModel getSourceAF() {
        ElementNode ref = ModelRuntime.getChild(1928847681);
        if (ref != null) {
            return new ItemHolder9(ref);
        }
        return null;
    }

    @Override
    public ItemModel6 getSourceAG() {
        ElementNode ref = ModelRuntime.getChild(-1648425758);
        if (ref != null) {
            return new ItemWrapper8(ref);
        }
        return null;
    }

    @Override
    public SourceRefAH getSourceAH() {
        // Both enum getters pass DEFAULT to getEnum as the fallback and cast the result to their
        // own enum type.
        return (SourceRefAH) ModelRuntime.getEnum(-1525469147, SourceRefAH.DEFAULT);
    }

    @Override
    public ActionsModel2 getSourceAI() {
        ElementNode ref = ModelRuntime.getChild(2094798502);
        if (ref != null) {
            return new ActionsWrapper2(ref);
        }
        return null;
    }

    @Override
    public SourceRefAJ getSourceAJ() {
        return (SourceRefAJ) ModelRuntime.getEnum(720037137, SourceRefAJ.DEFAULT);
    }

    @Override
    public String getId() {
        return ContinuationHelper.getId(this);
    }

    public FeedUnitWrapper(ElementNode model) {
        super(model);
    }
}
