package app.messaging;

/**
 * The store of a profile's or tab's content that gates, controllers and senders hold.
 */
public interface ContentStore {
}
