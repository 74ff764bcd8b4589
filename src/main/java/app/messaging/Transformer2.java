/*
 * Maps a NodeVisitor plus an Object to another untyped Object.
 */
package app.messaging;

public interface Transformer2 {
    Object transform(NodeVisitor nodeVisitor, Object obj);
}
