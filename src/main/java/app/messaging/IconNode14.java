/*
 * View implementing checkNotEqualFirst with an optional image child and three string fields. The
 * image subtree comes from MessengerUtils.getSponsorTree and is wrapped as a UriNode35, or is null
 * when that helper returns none. The id and name are read through ContinuationHelper.
 */
package app.messaging;

public final class IconNode14 extends BaseModel2 implements checkNotEqualFirst {
    @Override
    public UriView2 getImage() {
        ElementNode tree = MessengerUtils.getSponsorTree(this);
        if (tree != null) {
            return new UriNode35(tree);
        }
        return null;
    }

    @Override
    public String getType() {
        return modelRuntime.getStringField(-1843381686);
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }

    @Override
    public String getName() {
        return ContinuationHelper.readName(this);
    }

    public IconNode14(ElementNode node) {
        super(node);
    }
}
