/*
 * The details that come with a listener state in StateListener6.onStateDetails. Callers only pass
 * it.
 */
package app.messaging;

public final class StateDetails {
}
