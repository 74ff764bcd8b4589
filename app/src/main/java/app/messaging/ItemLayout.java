/*
 * Layout node giving alignment, background, render mode, theme and format, plus sections as a raw
 * ImmutableList with unchecked element type.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ItemLayout extends GraphQlNodeMarker {
    TitleSource getAlignment();

    String getBackground();

    ImmutableList getSections();

    String getRenderMode();

    String getTheme();

    String getFormat();
}
