package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.aibot.feedback.model.AiBotFeedbackParams;

public final class AiBotFeedbackHolder {

    /**
     * submitted starts false; threadKey and params start null.
     */
    public ThreadKey threadKey;
    public AiBotFeedbackParams params;
    public boolean submitted;
}
