/*
 * The value an ObjectValue wraps and a ValueSource hands out.
 */
package app.messaging;

public interface StoredValue {
}
