/*
 * Adds to LabelProvider4 a static check that rejects bot-related section targets, first by
 * identity and then by label.
 */
package app.messaging;

public interface RowCallbackTarget extends LabelProvider4 {
    /**
     * Returns false if target is one of the four SectionType bot constants, compared by reference,
     * or if StringUtils.textMatches finds its label matching "ai_bots"; for example
     * SectionType.AI_BOTS yields false without reading the label. getLabel runs only once all four
     * identity checks pass, so a null target reaches it and throws NullPointerException.
     */
    static boolean isNotBotKind(RowCallbackTarget target) {
        return target != SectionType.BOTS && target != SectionType.AI_BOTS && target != SectionType.BOT_SUGGESTIONS && target != SectionType.BOT_RESULTS && !StringUtils.textMatches(target.getLabel(), "ai_bots", false);
    }
}
