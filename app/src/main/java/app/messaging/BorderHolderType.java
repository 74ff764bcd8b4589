package app.messaging;

/**
 * A GraphQL node with: border, border radius, ribbon, ribbon alt. Each implementer gives the
 * members it reads; the others stay empty.
 */
public interface BorderHolderType extends GraphQlNodeMarker {
    default BorderType getBorder() {
        return null;
    }

    default BorderRadiusType getBorderRadius() {
        return null;
    }

    default app.messaging.BorderType getRibbon() {
        return null;
    }

    default app.messaging.BorderRadiusType getRibbonAlt() {
        return null;
    }
}
