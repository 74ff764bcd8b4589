package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A persona's text block: title, bodies, header, footer and note (PersonaTextBlock).
 */
public interface PersonaTextBlockFields {
    ImmutableList getFirstBlock();
    ImmutableList getSecondBlock();
    ImmutableList getThirdBlock();
    String getTitle();
    String getBodyOne();
    String getBodyTwo();
    String getBodyThree();
    String getFooter();
    String getHeader();
    String getNote();
}
