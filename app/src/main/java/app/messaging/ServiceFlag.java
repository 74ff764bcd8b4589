/*
 * Holds a FlagService, a boolean flag starting false and a FlagHelper.
 */
package app.messaging;

public final class ServiceFlag {
    public FlagService service;
    public boolean enabled;
    public FlagHelper helper;
}
