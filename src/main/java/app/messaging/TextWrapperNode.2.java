/*
 * Wraps TextNodeHolder, so SectionNode reaches the text in three hops.
 */
package app.messaging;

public interface TextWrapperNode extends GraphQlNodeMarker {
    TextNodeHolder getTextWrapper();
}
