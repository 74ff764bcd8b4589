/*
 * Holds a StatusInfo, a StatusHelper and a boolean flag starting false.
 */
package app.messaging;

public final class StatusRefs {
    public StatusInfo status;
    public StatusHelper helper;
    public boolean enabled;
}
