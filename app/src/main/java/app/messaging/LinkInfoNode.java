/*
 * Link info view giving two nullable strings, a label and an href, each read with
 * getCachedNullableString under its own key.
 */
package app.messaging;

public final class LinkInfoNode extends GraphQlTree implements HasTitleText {
    public LinkInfoNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasTitleText
    public String getLabel() {
        return getCachedNullableString(-565489467);
    }

    @Override // app.messaging.HasTitleText
    public String getHref() {
        return getCachedNullableString(575402001);
    }
}
