/*
 * The nullable detail that an OptionalState carries.
 */
package app.messaging;

public class StateDetail {
}
