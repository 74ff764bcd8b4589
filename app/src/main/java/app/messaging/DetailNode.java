/*
 * Read-only view over a detail node with five string fields and three string-list fields, each
 * fetched from the tree by an integer key on every call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class DetailNode extends BaseModel2 implements ContentDetailsHolder {
    @Override
    public String getHeading() {
        return tree.getStringField(-1636913680);
    }

    @Override
    public String getSubheading() {
        return tree.getStringField(-818094361);
    }

    @Override
    public String getCaption() {
        return tree.getStringField(-2023374208);
    }

    @Override
    public ImmutableList getListA() {
        // The list getters return whatever ImmutableList the tree builds, and the raw
        // ImmutableList type leaves the element type unchecked at compile time.
        return tree.getStringListField(144957355);
    }

    @Override
    public String getBody() {
        return tree.getStringField(804465082);
    }

    @Override
    public ImmutableList getListB() {
        return tree.getStringListField(1352474772);
    }

    @Override
    public ImmutableList getListC() {
        return tree.getStringListField(523149226);
    }

    @Override
    public String getFooter() {
        return tree.getStringField(-2115337775);
    }

    public DetailNode(ElementNode tree) {
        super(tree);
    }
}
