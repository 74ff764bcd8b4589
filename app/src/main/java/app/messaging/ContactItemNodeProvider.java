package app.messaging;

/**
 * A node holding a contact item.
 */
public interface ContactItemNodeProvider {
    ScoreDetailsModel getContactItem();
}
