/*
 * Exposes an enabled flag and an optional name-bearing child wrapped as NamedNodeValue, which is
 * null when the runtime has no such child.
 */
package app.messaging;

public final class NamedOwner extends BaseModel2 implements NamedOwnerModel {
    public NamedOwner(ElementNode root) {
        super(root);
    }

    @Override
    public boolean isEnabled() {
        return runtime.readBoolean(-2760428);
    }

    @Override
    public NamedValueModel getNamedNode() {
        ElementNode child = runtime.readChild(-907977868);
        return child != null ? new NamedNodeValue(child) : null;
    }
}
