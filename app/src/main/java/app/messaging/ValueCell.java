/*
 * A cell holding a value, as the value-cell holders keep it.
 */
package app.messaging;

public interface ValueCell {
}
