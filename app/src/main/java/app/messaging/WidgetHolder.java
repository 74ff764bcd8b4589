/*
 * Holds a nullable Widget child and exposes two readings of field 1410029435.
 */
package app.messaging;

public final class WidgetHolder extends GraphQLTreeNode implements WidgetHolderModel {
    public WidgetHolder(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public ImageModelInterface getWidget() {
        return (ImageModelInterface) getCachedNullableTree(-1890252483, Widget.class, 1960284883);
    }

    /**
     * hasPanel and isPanelPresent read the same key through different methods: hasFieldValue here
     * and getBooleanValue below.
     */
    @Override
    public boolean hasPanel() {
        return hasFieldValue(1410029435);
    }

    @Override
    public boolean isPanelPresent() {
        return getBooleanValue(1410029435);
    }
}
