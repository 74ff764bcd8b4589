/*
 * Presents a node as a NamedEntryModel, reading only its name through ContinuationHelper.readName.
 */
package app.messaging;

public final class NamedEntry extends BaseModel2 implements NamedEntryModel {
    public NamedEntry(ElementNode root) {
        super(root);
    }

    @Override
    public String getName() {
        return ContinuationHelper.readName(this);
    }
}
