/*
 * Holder of a session and its SLF, kept by IntSessionConfigHolder; its callers use no members of it.
 */
package app.messaging;

public final class SessionAndSlfHolder {
}
