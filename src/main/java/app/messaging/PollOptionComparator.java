/*
 * Orders poll options by vote count in ascending order and treats a null option as having zero
 * votes.
 */
package app.messaging;

import com.facebook.messaging.montage.model.cards.MontageFeedbackPollOption;

public final class PollOptionComparator extends OptionComparator {
    public PollOptionComparator() {
        super(0);
    }

    @Override
    public int compare(Object obj, Object obj2) {
        int i;
        MontageFeedbackPollOption montageFeedbackPollOption = (MontageFeedbackPollOption) obj;
        MontageFeedbackPollOption montageFeedbackPollOption2 = (MontageFeedbackPollOption) obj2;
        if (montageFeedbackPollOption != null) {
            i = montageFeedbackPollOption.voteCount;
        } else {
            i = 0;
        }
        int i2 = 0;
        if (montageFeedbackPollOption2 != null) {
            i2 = montageFeedbackPollOption2.voteCount;
        }
        // The result is the difference in votes. Example: 5 votes against 3 gives 2, so the 5-vote
        // option sorts after the 3-vote one. A null option compared with one at 0 votes gives 0.
        return i - i2;
    }
}
