/*
 * Presents a node as a VideoModel whose only accessor returns the name from
 * ContinuationHelper.readName.
 */
package app.messaging;

public final class NamedNode15 extends BaseModel2 implements VideoModel2 {
    public NamedNode15(ElementNode root) {
        super(root);
    }

    @Override
    public String getName() {
        return ContinuationHelper.readName(this);
    }
}
