/*
 * Implements AvatarHolder by returning the superclass's getUriString result, with no state of its
 * own.
 */
package app.messaging;

public final class LinkTarget extends GraphQlTree implements AvatarHolder {
    public LinkTarget(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.AvatarHolder
    public String getUri() {
        return super.getUriString();
    }
}
