/*
 * Entry view that reads its content field as ContentNode3 through getCachedReinterpret and returns
 * it as HasContent.
 */
package app.messaging;

public final class EntryNode2 extends GraphQlTree implements HasImage {
    public EntryNode2(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasImage
    public HasContent getContent() {
        return (HasContent) getCachedReinterpret(668888591, ContentNode3.class, -37765545);
    }
}
