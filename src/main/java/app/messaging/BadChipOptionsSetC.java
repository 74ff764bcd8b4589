/*
 * Builds chips for not accurate, not visually appealing, harmful or offensive, and IP violation,
 * plus a separate fifth resource id. Three of its ids match the ones BadOptionsFactory uses.
 */
package app.messaging;

import java.util.List;

public final class BadChipOptionsSetC implements ItemsProvider2 {
    public BadChipOptionsSetC() {
    }

    @Override
    public List getItems() {
        return MetaAiUtils.createBadOptionsList(SharedUtils.createBadOption(FeedbackSource.BAD_NOT_ACCURATE_CHIP, 2132029724), SharedUtils.createBadOption(FeedbackSource.BAD_NOT_VISUALLY_APPEALING, 2132029091), SharedUtils.createBadOption(FeedbackSource.BAD_HARMFUL_OR_OFFENSIVE_CHIP, 2132029086), SharedUtils.createBadOption(FeedbackSource.BAD_IP_VIOLATION_CHIP, 2132029087), 2132029094);
    }

    public BadChipOptionsSetC(int i) {
    }
}
