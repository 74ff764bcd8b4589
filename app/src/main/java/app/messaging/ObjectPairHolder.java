/*
 * Holds two untyped Object references side by side, both null until assigned.
 */
package app.messaging;

public final class ObjectPairHolder {
    public Object first;
    public Object second;
}
