package app.messaging;

/**
 * Holds one optional link node, or null when the data has none.
 */
public interface LinkContract {
    ChildContract getLink();
}
