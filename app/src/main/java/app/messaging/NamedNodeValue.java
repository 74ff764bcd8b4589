/*
 * Presents a node as a NamedValueModel, reading its name through ContinuationHelper.readName on
 * each call.
 */
package app.messaging;

public final class NamedNodeValue extends BaseModel2 implements NamedValueModel {
    public NamedNodeValue(ElementNode root) {
        super(root);
    }

    @Override
    public String getName() {
        return ContinuationHelper.readName(this);
    }
}
