/*
 * Supplies four negative-feedback chips, each pairing a feedback source with a resource id, in
 * this order: not relevant, not accurate, too repetitive, other.
 */
package app.messaging;

import com.meta.metaai.shared.feedback.optionsprovider.FeedbackBadOption;

import java.util.Arrays;
import java.util.List;

public final class BadChipOptionsSetB implements ItemsProvider2 {
    public BadChipOptionsSetB() {
    }

    @Override
    public List getItems() {
        // Arrays.asList gives a fixed-size list, so callers cannot add or remove chips from it.
        return Arrays.asList(new FeedbackBadOption[]{SharedUtils.createBadOption(FeedbackSource.BAD_NOT_RELEVANT_CHIP, 2132033786), SharedUtils.createBadOption(FeedbackSource.BAD_NOT_ACCURATE_CHIP, 2132033785), SharedUtils.createBadOption(FeedbackSource.BAD_TOO_REPETITIVE_CHIP, 2132033788), SharedUtils.createBadOption(FeedbackSource.BAD_OTHER_CHIP, 2132033787)});
    }

    public BadChipOptionsSetB(int i) {
    }
}
