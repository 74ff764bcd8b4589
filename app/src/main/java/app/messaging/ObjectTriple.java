/*
 * Holds three untyped Object references named first, second and third.
 */
package app.messaging;

public final class ObjectTriple {
    public Object first;
    public Object second;
    public Object third;
}
