/*
 * Exposes one connection child reinterpreted as the field-less EmptyConnectionNode;
 * PaymentMethodNode reaches this holder through getFeatureGroup.
 */
package app.messaging;

public final class ConnectionHolderNode extends GraphQlTree implements FeatureHolderData {

    public ConnectionHolderNode(int i, int[] values) {
        super(i, values);
    }

    @Override
    public MarkerLinkE getConnection() {
        return (MarkerLinkE) getCachedReinterpret(1156650721, EmptyConnectionNode.class, 1006746700);
    }
}
