package app.messaging;

/**
 * The header of a list (ListHolder18 holds it).
 */
public final class ListHeader {
}
