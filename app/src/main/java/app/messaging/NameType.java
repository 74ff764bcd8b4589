package app.messaging;

/**
 * The kind of a TypedName.
 */
public final class NameType {
}
