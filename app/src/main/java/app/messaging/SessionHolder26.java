/*
 * Keeps one static SharedSession reference, null until assigned, seen by every caller.
 */
package app.messaging;

public abstract class SessionHolder26 {
    public static SharedSession activeSession;
}
