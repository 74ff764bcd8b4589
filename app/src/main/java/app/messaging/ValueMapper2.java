/*
 * Maps an object either to another object or to a long.
 */
package app.messaging;

public interface ValueMapper2 {
    Object mapValue(Object obj);

    long mapValueToLong(Object obj);
}
