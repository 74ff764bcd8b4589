/*
 * Wraps an ElementNode as a NodeModel with no accessors of its own.
 */
package app.messaging;

public final class TaggedWrapperA extends NodeModel {
    public TaggedWrapperA(ElementNode elementNode) {
        super(elementNode);
    }
}
