/*
 * One boolean readiness query, usable as a lambda target.
 */
package app.messaging;

public interface ReadyChecker {
    boolean isReady();
}
