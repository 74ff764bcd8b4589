/*
 * Holds a key and a value that equality checks compare against a plain object or another holder.
 */
package app.messaging;

public final class EqualityHolder {
    public Object key;
    public Object value;
}
