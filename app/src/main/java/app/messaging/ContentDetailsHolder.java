package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * Here the footer is a plain String, unlike the FooterStyle in ContentHolder.
 */
public interface ContentDetailsHolder extends GraphQlNodeMarker {
    String getBody();

    String getCaption();

    String getFooter();

    String getHeading();

    ImmutableList getListA();

    ImmutableList getListB();

    ImmutableList getListC();

    String getSubheading();
}
