package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: sections, footer text, footer. Each implementer gives the members it reads;
 * the others stay empty.
 */
public interface SectionHolder4 extends GraphQlNodeMarker {
    ImmutableList getSections();

    default String getFooterText() {
        return null;
    }

    default String getFooter() {
        return null;
    }
}
