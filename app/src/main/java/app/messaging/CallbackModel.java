/*
 * The model that a ModelCallback is handed. Callers only pass it on.
 */
package app.messaging;

public final class CallbackModel {
}
