/*
 * The service that a session-bound helper (SessionRefsB) works for; its callers use no member of
 * it yet.
 */
package app.messaging;

public interface ServiceContext {
}
