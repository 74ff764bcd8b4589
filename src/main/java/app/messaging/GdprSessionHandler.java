/*
 * Registers and unregisters session listeners, and gives a count by ItemKey.
 */
package app.messaging;

public interface GdprSessionHandler
{
    int getCount(ItemKey key);
    void unregister(GdprSessionListener listener);
    void register(GdprSessionListener listener);
}
