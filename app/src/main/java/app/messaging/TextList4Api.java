package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: text ref, texts.
 */
public interface TextList4Api extends GraphQlNodeMarker {
    TextRef5Api getTextRef();

    ImmutableList getTexts();
}
