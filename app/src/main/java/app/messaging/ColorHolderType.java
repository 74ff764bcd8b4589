package app.messaging;

/**
 * A GraphQL node with: color holder, counter value. Each implementer gives the members it reads;
 * the others stay empty.
 */
public interface ColorHolderType extends GraphQlNodeMarker {
    default ColorType getColorHolder() {
        return null;
    }

    default app.messaging.ColorType getCounterValue() {
        return null;
    }
}
