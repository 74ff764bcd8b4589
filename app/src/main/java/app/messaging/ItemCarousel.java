/*
 * Carousel node exposing raw page and card lists, page title, render mode, format and next cursor;
 * list element types are unchecked.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ItemCarousel extends GraphQlNodeMarker {
    ImmutableList getPages();

    String getPageTitle();

    ImmutableList getCards();

    String getRenderMode();

    String getFormat();

    String getNextCursor();
}
