/*
 * Uses the same four feedback sources as BadChipOptionsSetD but different resource ids, and places
 * too repetitive before not accurate. The fifth id is passed separately.
 */
package app.messaging;

import java.util.List;

public final class BadChipOptionsSetE implements ItemsProvider2 {
    public BadChipOptionsSetE() {
    }

    @Override
    public List getItems() {
        return MetaAiUtils.createBadOptionsList(SharedUtils.createBadOption(FeedbackSource.BAD_NOT_RELEVANT_CHIP, 2132029705), SharedUtils.createBadOption(FeedbackSource.BAD_TOO_REPETITIVE_CHIP, 2132029710), SharedUtils.createBadOption(FeedbackSource.BAD_NOT_ACCURATE_CHIP, 2132029706), SharedUtils.createBadOption(FeedbackSource.BAD_HARMFUL_OR_OFFENSIVE_CHIP, 2132029709), 2132029712);
    }

    public BadChipOptionsSetE(int i) {
    }
}
