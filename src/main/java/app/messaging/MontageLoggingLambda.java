/*
 * A one-argument callback with three behaviors chosen by kind. Kind 0 unboxes a boolean result and
 * posts an InitiationResultTask to the adapter's handler with text and timestamp. Kind 1 adds
 * story fields, including AI-generation flags from the MontageCard source, to an analytics event
 * and returns that event. Any other kind builds and returns a TimedSourceTextHolder from the
 * mailbox argument, text, timestamp and the Long source.
 */
package app.messaging;

import android.os.Handler;

import com.facebook.messaging.montage.model.MontageCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class MontageLoggingLambda extends LambdaBase implements Function1 {
    /**
     * Also decides how source is read: as an OtcInitiationAdapter for 0, a MontageCard for 1, and
     * a Long otherwise.
     */
    public final int kind;
    public final Object source;
    public final String text;
    public final long timestamp;

    public MontageLoggingLambda(Object source, String text, int kind, long timestamp) {
        super(1);
        this.kind = kind;
        this.source = source;
        this.text = text;
        this.timestamp = timestamp;
    }

    @Override
    public Object invoke(Object arg) {
        Object arg2 = arg;
        switch (kind) {
            case 0:
                boolean result = CollectionFactory.unboxBoolean(arg2);
                OtcInitiationAdapter adapter = (OtcInitiationAdapter) source;
                Handler handler = adapter.handler;
                String failureMessage = text;
                long elapsedTimeMillis = timestamp;
                // The result is posted to the handler rather than handled here, so the task runs
                // on that handler's thread after invoke returns.
                handler.post(new InitiationResultTask(adapter, failureMessage, elapsedTimeMillis, result));

                return Unit.INSTANCE;
            case 1:
                AnalyticsEvent3 montageAction = (AnalyticsEvent3) arg2;
                montageAction.addString("event", text);
                // In this branch timestamp is logged as the post id.
                montageAction.addLong("post_id", timestamp);
                montageAction.addEnum(ComposeType.STORY, "compose_type");
                MontageCard montageCard = (MontageCard) source;
                boolean wasDetectedAsAiGenerated = montageCard.wasDetectedAsAiGenerated;
                montageAction.addBoolean("was_detected_as_ai_generated", wasDetectedAsAiGenerated);
                boolean wasDisclosedAsAiGenerated = montageCard.wasSelfDisclosedAsAiGenerated;
                montageAction.addBoolean("was_self_disclosed_as_ai_generated", wasDisclosedAsAiGenerated);
                Integer genAIDetectedTransparencyType = montageCard.genAiDetectedTransparencyType;
                String transparencyTypeName;
                // The transparency type is logged as null when the card has none, and as "UNKNOWN"
                // when nameAt finds no name for its value in TransparencyTypeNames.VALUES.
                if (genAIDetectedTransparencyType != null) {
                    transparencyTypeName = CollectionFactory.nameAt(genAIDetectedTransparencyType, TransparencyTypeNames.VALUES);
                    if (transparencyTypeName == null) {
                        transparencyTypeName = "UNKNOWN";
                    }
                } else {
                    transparencyTypeName = null;
                }

                montageAction.addString("gen_ai_detected_transparency_type", transparencyTypeName);
                // Unlike the other branches, this returns the event it was given rather than Unit.
                return montageAction;
        }
        // Reached for every kind other than 0 and 1, since both of those branches return early.
        MailboxHandle mailbox = (MailboxHandle) arg2;
        Preconditions2.checkNotNull(mailbox);
        long time = timestamp;
        String sourceText = text;
        Long sourceId = (Long) source;
        // text must be non-null here, while the Long in source is not checked and may be null.
        Preconditions2.checkNotNullString(sourceText);
        TimedSourceTextHolder holder = new TimedSourceTextHolder();
        holder.mailbox = mailbox;
        holder.timestamp = time;
        holder.text = sourceText;
        holder.sourceId = sourceId;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return holder;

    }
}
