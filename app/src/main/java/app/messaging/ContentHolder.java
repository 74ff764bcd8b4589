package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The footer is a FooterStyle enum value, not a String as in ContentDetailsHolder.
 */
public interface ContentHolder extends GraphQlNodeMarker {
    String getDescription();

    FooterStyle getFooter();

    ImmutableList getItems();

    String getSubtitle();

    String getTitle();
}
