/*
 * Implements CredentialEdgeApi with three nullable children fetched by
 * getCachedNullableConcreteReinterpret. Each call is given the concrete class to build, which is
 * then cast to the interface that class implements.
 */
package app.messaging;

public final class CardTree extends GraphQlTree implements CredentialEdgeApi {
    public CardTree(int index, int[] parentState) {
        super(index, parentState);
    }

    @Override
    public CardCredentialApi getMethodA() {
        return (CardCredentialApi) getCachedNullableConcreteReinterpret(-1490122356, -1088816925, PaymentMethodTree.class, 82331987);
    }

    @Override
    public ExternalCardCredentialApi getMethodB() {
        // getMethodB and getProduct pass the same second integer, -1784778764, while getMethodA
        // passes a different one.
        return (ExternalCardCredentialApi) getCachedNullableConcreteReinterpret(1688367260, -1784778764, PaymentMethodTreeB.class, 670424845);
    }

    @Override
    public TextHolderH getProduct() {
        return (TextHolderH) getCachedNullableConcreteReinterpret(-364240275, -1784778764, ProductTree.class, -1578358678);
    }
}
