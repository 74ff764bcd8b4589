/*
 * Wraps one NodeLoader reference in a public field, null by default.
 */
package app.messaging;

public final class NodeLoaderHolder {
    public NodeLoader loader;
}
