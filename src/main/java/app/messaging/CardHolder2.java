/*
 * Holds two optional children: the primary card subtree is wrapped as a ContentCard, and the
 * secondary one as a LabelPair2. Each getter returns null on its own when its subtree is absent,
 * so either child can be missing.
 */
package app.messaging;

public final class CardHolder2 extends BaseModel2 implements CardHolderSource {
    @Override
    public ItemSecurity getPrimaryCard() {
        ElementNode h = ModelRuntime.getTree(3076010);
        if (h != null) {
            return new ContentCard(h);
        }
        return null;
    }

    @Override
    public LabelPairSource getSecondaryCard() {
        ElementNode h = ModelRuntime.getTree(797984391);
        if (h != null) {
            return new LabelPair2(h);
        }
        return null;
    }

    public CardHolder2(ElementNode h) {
        super(h);
    }
}
