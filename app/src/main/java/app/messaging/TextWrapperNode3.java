/*
 * Wraps TextNodeHolder, so SectionNode reaches the text in three hops.
 */
package app.messaging;

public interface TextWrapperNode3 extends GraphQlNodeMarker {
    TextNodeHolder getTextWrapper();
}
