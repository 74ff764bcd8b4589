package app.messaging;

/**
 * A GraphQL node with: ref b, item wrapper. Each implementer gives the members it reads; the
 * others stay empty.
 */
public interface RefHolderB extends GraphQlNodeMarker {
    default RefHolderA getRefB() {
        return null;
    }

    default RefHolderA getItemWrapper() {
        return null;
    }
}
