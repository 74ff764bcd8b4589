/*
 * The common type of NoEffect and ShowErrorEffect.
 */
package app.messaging;

public interface ViewEffect {
}
