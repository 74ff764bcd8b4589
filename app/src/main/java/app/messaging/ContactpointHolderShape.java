/*
 * The interface that ContactpointHolderModel implements under this name, with the methods it
 * overrides.
 */
package app.messaging;

public interface ContactpointHolderShape {
    ContactpointListShape getContactpointList();
}
