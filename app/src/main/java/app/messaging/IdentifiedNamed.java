/*
 * Exposes a node's id and name via ContinuationHelper, holding no field keys of its own.
 */
package app.messaging;

public final class IdentifiedNamed extends BaseModel2 implements IdentifiedNamedModel {
    public IdentifiedNamed(ElementNode root) {
        super(root);
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }

    @Override
    public String getName() {
        return ContinuationHelper.readName(this);
    }
}
