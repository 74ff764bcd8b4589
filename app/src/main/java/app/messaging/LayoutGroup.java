package app.messaging;

/**
 * A group of layout entries that a holder keeps once it is built.
 */
public interface LayoutGroup {
}
