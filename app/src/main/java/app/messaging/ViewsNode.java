/*
 * AudienceListItems view that groups three nested views, each read by its own key: first is
 * ListHolderNode2, second is SectionNode6, and third is PanelNode3.
 */
package app.messaging;

public final class ViewsNode extends GraphQlTree implements AudienceListItems {
    public ViewsNode(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final AudienceWindowData getSecond() {
        return (AudienceWindowData) getCachedNullableTree(105827604, SectionNode6.class, -1342283509);
    }
    @Override
    public final AudienceOptionsPage getThird() {
        return (AudienceOptionsPage) getCachedNullableTree(109211271, PanelNode3.class, -422276598);
    }
    /**
     * Each cast must match the class passed beside it, or the cast throws ClassCastException.
     */
    @Override
    public final AudienceListOwner getFirst() {
        return (AudienceListOwner) getCachedNullableTree(104713805, ListHolderNode2.class, -1961687915);
    }
}
