/*
 * Wraps a node as an ImageRefModel without adding members of its own.
 */
package app.messaging;

public final class StickerFragment extends BaseModel2 implements ImageRefModel2 {
    public StickerFragment(ElementNode root) {
        super(root);
    }
}
