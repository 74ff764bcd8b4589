/*
 * Caption view returning its title as a TitleNode8, read through getSubTree and typed as HasTitle.
 */
package app.messaging;

public final class CaptionNode2 extends GraphQlTree implements HasTitleHolder {
    public CaptionNode2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasTitleHolder
    public HasTitle getTitle() {
        return (HasTitle) getSubTree(TitleNode8.class, -2127142621);
    }
}
