/*
 * Wraps the node found by MessengerUtils.getImageRef as a NameWrapper, returning null when no
 * reference is found.
 */
package app.messaging;

public final class NameHolder13 extends BaseModel2 implements NameHolderModel {
    @Override
    public NameModel2 getNameHolder() {
        ElementNode ref = MessengerUtils.getImageRef(this);
        if (ref != null) {
            return new NameWrapper(ref);
        }
        return null;
    }

    public NameHolder13(ElementNode model) {
        super(model);
    }
}
