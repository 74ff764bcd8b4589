/*
 * An observer that a live value calls back when it changes; lifecycle and list states keep the
 * first one they register.
 */
package app.messaging;

public class ObserverCallback {
}
