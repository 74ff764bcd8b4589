/*
 * Builds exactly the same list as BadChipOptionsSetD, source for source and id for id, through
 * MetaAiUtils.createBadOptionsList.
 */
package app.messaging;

import java.util.List;

public final class BadChipOptionsSetF implements ItemsProvider2 {
    public BadChipOptionsSetF() {
    }

    @Override
    public List getItems() {
        return MetaAiUtils.createBadOptionsList(SharedUtils.createBadOption(FeedbackSource.BAD_NOT_RELEVANT_CHIP, 2132029725), SharedUtils.createBadOption(FeedbackSource.BAD_NOT_ACCURATE_CHIP, 2132029724), SharedUtils.createBadOption(FeedbackSource.BAD_TOO_REPETITIVE_CHIP, 2132029730), SharedUtils.createBadOption(FeedbackSource.BAD_HARMFUL_OR_OFFENSIVE_CHIP, 2132029722), 2132029729);
    }

    public BadChipOptionsSetF(int i) {
    }
}
