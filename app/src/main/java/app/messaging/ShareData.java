package app.messaging;

/**
 * What a share request or failure carries to a ShareActionHandler; the handlers take it as it
 * comes, reading no member of it here.
 */
public interface ShareData {
}
