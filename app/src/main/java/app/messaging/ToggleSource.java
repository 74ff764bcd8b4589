/*
 * The common type of FlagIntent and JsonPayloadIntent.
 */
package app.messaging;

public interface ToggleSource {
}
