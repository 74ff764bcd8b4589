package app.messaging;

/**
 * A GraphQL node with: border holder, ribbon set. Each implementer gives the members it reads; the
 * others stay empty.
 */
public interface BorderWrapperType extends GraphQlNodeMarker {
    default BorderHolderType getBorderHolder() {
        return null;
    }

    default app.messaging.BorderHolderType getRibbonSet() {
        return null;
    }
}
