/*
 * The state that exists only while its feature is on: made when the flag is true, absent (null)
 * otherwise.
 */
package app.messaging;

public final class EnabledStateHolder {
}
