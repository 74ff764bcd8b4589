/*
 * getMedia returns a CountNode6 over a child read from ModelRuntime, so callers get a total and an
 * expanded flag; null if absent.
 */
package app.messaging;

public final class CountHolder8 extends BaseModel2 implements MediaProvider3 {
    @Override
    public CountLike getMedia() {
        ElementNode node = ModelRuntime.getTreeValue(-1248641947);
        if (node == null) {
            return null;
        }
        return new CountNode6(node);
    }

    public CountHolder8(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
