package app.messaging;

/**
 * The state that a StringStatePair pairs with its name.
 */
public final class EmptyStringConstants {
}
