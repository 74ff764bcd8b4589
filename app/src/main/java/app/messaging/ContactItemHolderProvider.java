package app.messaging;

/**
 * A node holding a contact item holder.
 */
public interface ContactItemHolderProvider {
    ContactItemNodeProvider getContactItemHolder();
}
