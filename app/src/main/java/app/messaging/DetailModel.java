/*
 * The detail that a StringDetailBox carries beside its string.
 */
package app.messaging;

public interface DetailModel {
}
