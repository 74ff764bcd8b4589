/*
 * Offers a static helper that builds the default negative-feedback options: not relevant, not
 * visually appealing, harmful or offensive, and other.
 */
package app.messaging;

import com.meta.metaai.shared.feedback.optionsprovider.FeedbackBadOption;

import java.util.Arrays;
import java.util.List;

public abstract class BadOptionsFactory implements ItemsProvider2 {
    public static List getDefaultBadOptions() {
        // Each call builds a new fixed-size list.
        return Arrays.asList(new FeedbackBadOption[]{SharedUtils.createBadOption(FeedbackSource.BAD_NOT_RELEVANT_CHIP, 2132029090), SharedUtils.createBadOption(FeedbackSource.BAD_NOT_VISUALLY_APPEALING, 2132029091), SharedUtils.createBadOption(FeedbackSource.BAD_HARMFUL_OR_OFFENSIVE_CHIP, 2132029086), SharedUtils.createBadOption(FeedbackSource.BAD_OTHER_CHIP, 2132029094)});
    }
}
