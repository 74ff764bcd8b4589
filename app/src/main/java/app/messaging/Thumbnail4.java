/*
 * Typed node wrapper with no accessors of its own beyond BaseModel2.
 */
package app.messaging;

public final class Thumbnail4 extends BaseModel2 implements ThumbnailApi {
    public Thumbnail4(ElementNode node) {
        super(node);
    }
}
