/*
 * One-link node: getBody builds the child at its key as ContentBlock3 and returns it as
 * ContentView.
 */
package app.messaging;

public final class BodyBlock extends GraphQlTree implements BodyView {
    public BodyBlock(int i, int[] ints) {
        super(i, ints);
    }

    @Override // X.BodyView
    public ContentView getBody() {
        return (ContentView) getCachedNullableTree(2093161382, ContentBlock3.class, 1605959965);
    }
}
