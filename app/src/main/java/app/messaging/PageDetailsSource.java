package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: action text, body, caption, labels, header text, header subtext, secondary
 * text, primary text, image uri, page count, page name, score, button text, subtitle, tagline,
 * item status, title, url, has score.
 */
public interface PageDetailsSource extends GraphQlNodeMarker {
    String getActionText();

    String getBody();

    String getCaption();

    ImmutableList getLabels();

    String getHeaderText();

    String getHeaderSubtext();

    String getSecondaryText();

    String getPrimaryText();

    String getImageUri();

    int getPageCount();

    String getPageName();

    double getScore();

    String getButtonText();

    String getSubtitle();

    String getTagline();

    ItemStatus getItemStatus();

    String getTitle();

    String getUrl();

    boolean hasScore();
}
