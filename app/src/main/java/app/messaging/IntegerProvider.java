/*
 * Supplies an Integer; the default getInteger always returns null.
 */
package app.messaging;

public interface IntegerProvider {
    Integer get();
    default Integer getInteger() { return null; }
}
