/*
 * Handles the result of a reply send, given a boxed boolean success flag. It acts only when the
 * attempt id stored in replyAttemptId still equals the captured attemptId, so results from older
 * attempts do nothing. On a match it clears the sending state and the in-flight state. On success
 * it may empty the draft input, and it then posts a toast chosen by the result.
 */
package app.messaging;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ReplySendCompletion extends LambdaBase implements Function1 {
    public final AnimatorController $replyAttemptId;
    public final long $attemptId;
    public final boolean $isDraft;
    public final boolean $clearsDraftAtTap;
    public final TextInput $textInputProxy;
    public final String $trimmed;
    public final ComponentContext3 $this_render;
    public final AnimatorController $replySending;
    public final MutableStateHolder2 $replyInFlight;
    public final MutableStateHolder2 $replyText;

    public ReplySendCompletion(ComponentContext3 renderContext, AnimatorController replyAttemptId, AnimatorController replySending, MutableStateHolder2 replyInFlight, MutableStateHolder2 replyText, TextInput textInputProxy, String trimmed, long attemptId, boolean isDraft, boolean clearsDraftAtTap) {
        super(1);
        this.$replyAttemptId = replyAttemptId;
        this.$attemptId = attemptId;
        this.$isDraft = isDraft;
        this.$clearsDraftAtTap = clearsDraftAtTap;
        this.$textInputProxy = textInputProxy;
        this.$trimmed = trimmed;
        this.$this_render = renderContext;
        this.$replySending = replySending;
        this.$replyInFlight = replyInFlight;
        this.$replyText = replyText;
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is unboxed into the success flag that later picks the draft clearing and
        // the toast text.
        boolean unboxBoolean = CollectionFactory.unboxBoolean(obj);
        // Example: attempt 5 finishing after attempt 6 began reads 6 ≠ 5 and returns Unit without
        // any change.
        if (AudienceStoreAccessor.getLongValue(this.$replyAttemptId) == this.$attemptId) {
            AnimatorController replySending = this.$replySending;
            MutableStateHolder2 replyInFlight = this.$replyInFlight;
            // The sending flag is reset before the draft check, on success and on failure alike.
            ViewHelpers4.setBooleanValue(replySending, false);
            AudienceOptionMapper4.enqueue(replyInFlight, 17, false);
            // The draft is cleared only when the send succeeded, it is a draft, it was not already
            // cleared at tap time, and the current trimmed text still equals the sent text. Sent
            // "hi" with the input now "hi there" keeps the input.
            if (unboxBoolean && this.$isDraft && !this.$clearsDraftAtTap && Preconditions2.areEqual(MessagingHelpers2.trimToString(this.$textInputProxy.getText().toString()), this.$trimmed)) {
                TextInput textInput = this.$textInputProxy;
                MutableStateHolder2 replyText = this.$replyText;
                textInput.setText("");
                LambdaFactory3.dispatchAction(replyText, 72);
            }
            Context context = this.$this_render.scope.context;
            Preconditions2.requireNonNullAt(context, 0);
            // The application context supplies both the string and the toast runnable.
            Context applicationContext = context.getApplicationContext();
            // Success and failure each select their own string resource.
            String str = applicationContext.getString(unboxBoolean ? 2132035157 : 2132035154);
            // The toast is posted through the handler from getMainHandler rather than shown
            // inline.
            CollectionFactory.getMainHandler().post(new ShowToastRunnable(applicationContext, str));
        }
        return Unit.INSTANCE;
    }
}
