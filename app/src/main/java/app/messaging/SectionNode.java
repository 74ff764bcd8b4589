/*
 * Section leading through TextWrapperNode and TextNodeHolder to a TextNode.
 */
package app.messaging;

public interface SectionNode extends GraphQlNodeMarker {
    TextWrapperNode getSection();
}
