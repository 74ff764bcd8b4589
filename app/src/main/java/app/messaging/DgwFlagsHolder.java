/*
 * Two process-wide static boolean flags, both false until assigned.
 */
package app.messaging;

public abstract class DgwFlagsHolder {
    public static boolean isReady;
    public static boolean setupDone;
}
