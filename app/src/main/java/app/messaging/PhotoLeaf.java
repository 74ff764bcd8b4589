/*
 * A photo child that gives its URI.
 */
package app.messaging;

public interface PhotoLeaf {
    String getUri();
}
