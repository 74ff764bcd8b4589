package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * The footer is a FooterInfo object, not a String as in ContentDetailsHolder.
 */
public interface ContentHolder extends GraphQlNodeMarker {
    String getDescription();

    FooterInfo getFooter();

    ImmutableList getItems();

    String getSubtitle();

    String getTitle();
}
