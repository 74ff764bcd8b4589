package app.messaging;

import java.util.Locale;

/**
 * The sections of the messaging search results, compared by identity where rows are logged; each
 * carries its label (its name in lower case, such as "ai_bots"). Other files name other enums
 * (sticker sections, server query kinds, list layouts ...) SectionType too: those are other
 * things and are not here.
 */
public enum SectionType implements RowCallbackTarget {
    SECTION_1,
    SECTION_2,
    SECTION_3,
    SECTION_4,
    SECTION_5,
    SECTION_6,
    SECTION_7,
    SECTION_8,
    BOTS,
    AI_BOTS,
    BOT_SUGGESTIONS,
    BOT_RESULTS;

    @Override
    public String getLabel() {
        return name().toLowerCase(Locale.ROOT);
    }
}
