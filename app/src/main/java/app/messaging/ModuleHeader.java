package app.messaging;

/**
 * A module's header: its event, and the flush and clear reads.
 */
public interface ModuleHeader {
    Refresher getEvent();

    void flush();

    void clear();
}
