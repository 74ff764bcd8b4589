package app.messaging;

/**
 * An item that heads a list or section (such as a ResourceRef pairing a resource id with text).
 */
public interface HeaderItem {
}
