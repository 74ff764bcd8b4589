/*
 * Supplies negative-feedback chips through MetaAiUtils.createBadOptionsList. It builds four
 * options (not relevant, not accurate, too repetitive, harmful or offensive) and passes a fifth
 * resource id separately to that helper.
 */
package app.messaging;

import java.util.List;

public final class BadChipOptionsSetA implements ItemsProvider2 {
    public BadChipOptionsSetA() {
    }

    @Override
    public List getItems() {
        return MetaAiUtils.createBadOptionsList(SharedUtils.createBadOption(FeedbackSource.BAD_NOT_RELEVANT_CHIP, 2132017830), SharedUtils.createBadOption(FeedbackSource.BAD_NOT_ACCURATE_CHIP, 2132017829), SharedUtils.createBadOption(FeedbackSource.BAD_TOO_REPETITIVE_CHIP, 2132017832), SharedUtils.createBadOption(FeedbackSource.BAD_HARMFUL_OR_OFFENSIVE_CHIP, 2132017828), 2132017831);
    }

    public BadChipOptionsSetA(int i) {
    }
}
