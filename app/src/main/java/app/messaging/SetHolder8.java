/*
 * Holds a SetService, a SetHelpers and a raw Set of items.
 */
package app.messaging;

public final class SetHolder8 {
    public SetService service;
    public SetHelpers helper;
    public java.util.Set items;
}
