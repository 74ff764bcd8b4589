/*
 * Presents a node as a GifModel whose only value is the name from ContinuationHelper.readName.
 */
package app.messaging;

public final class NamedItem5 extends BaseModel2 implements GifModel {
    public NamedItem5(ElementNode root) {
        super(root);
    }

    @Override
    public String getName() {
        return ContinuationHelper.readName(this);
    }
}
