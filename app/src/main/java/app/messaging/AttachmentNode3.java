/*
 * Reads a single text string from its element by one key through treeReader.
 */
package app.messaging;

public final class AttachmentNode3 extends ReactionEntry implements TextHolder {
    public AttachmentNode3(ElementNode payload) {
        super(payload);
    }

    @Override
    public String getText() {
        return treeReader.getString(1502950793);
    }
}
