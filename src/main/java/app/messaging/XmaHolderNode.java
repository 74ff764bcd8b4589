/*
 * Reports a type name through MessengerUtils.getDisplayName and otherwise adds nothing to
 * BaseModel2.
 */
package app.messaging;

public final class XmaHolderNode extends BaseModel2 implements app.messaging.XmaHolderNodeApi {
    @Override
    public String getTypeName() {
        return MessengerUtils.getDisplayName(this);
    }

    public XmaHolderNode(ElementNode n) {
        super(n);
    }
}
