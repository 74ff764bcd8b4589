/*
 * Sends the pieces of $input that lie between matches of this$0.nativePattern to a
 * ListenerNotifier one at a time, and suspends whenever the listener does. Label 0 starts matching
 * and label 2 resumes inside the loop, with the matcher and count restored from L$1 and I$1.
 * Labels 1 and 3 mark the final notification and just return Unit on resume.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import java.util.regex.Matcher;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/** Splits the input around the pattern's matches, yielding each part in turn. */
public final class RegexSplitContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * I$0 and I$1 save the start index and piece count across suspensions. Only I$1 is read back,
     * because i is recomputed from matcher.end().
     */
    public int I$0;
    public int I$1;
    public Object L$0;
    public Object L$1;
    public int label;
    public final LinkFilter this$0;
    public final CharSequence $input;
    /**
     * Counts pieces including the tail. With 3, the loop stops once count reaches 2 and the
     * remainder becomes the third piece. With 0 or a negative value, limit minus one never equals
     * count, so every match splits.
     */
    public final int $limit;

    public RegexSplitContinuation(CharSequence input, Continuation completion,
                                  LinkFilter pattern, int limit) {
        super(2, completion);
        this.this$0 = pattern;
        this.$input = input;
        this.$limit = limit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        RegexSplitContinuation copy = new RegexSplitContinuation(
                $input, completion, this$0, $limit);
        copy.L$0 = value;
        return copy;
    }

    @Override
    public Object invoke(Object value, Object completion) {
        RegexSplitContinuation copy =
                (RegexSplitContinuation) CoroutineUtils.createCoroutine(completion, value, this);
        return copy.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ListenerNotifier listener = (ListenerNotifier) L$0;
        Object COROUTINE_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        Matcher matcher;
        int i;
        int count;
        boolean more;
        String prefix;
        Object event;
        switch (label) {
            default:
                throw CoroutineUtils.unexpectedState();
            case 0: {
                ResultUnwrapper2.unwrap(result);
                LinkFilter pattern = this.this$0;
                matcher = pattern.nativePattern.matcher(this.$input);
                // With a limit of 1, or when no match exists, the whole input is sent as one piece
                // and the loop is never entered.
                if (this.$limit == 1 || !matcher.find()) {
                    String fullText = this.$input.toString();
                    L$0 = null;
                    L$1 = null;
                    label = 1;
                    event = listener.notifyListener(fullText, this);
                    // Label 1 is set before the call, so a suspended listener resumes into the arm
                    // that just returns Unit.
                    if (event != COROUTINE_SUSPENDED) return Unit.INSTANCE;
                    return COROUTINE_SUSPENDED;
                }
                i = 0;
                count = 0;
                more = true;
                break;
            }
            case 1: {
                ResultUnwrapper2.unwrap(result);
                return Unit.INSTANCE;
            }
            case 2: {
                count = I$1;
                matcher = (Matcher) L$1;
                ResultUnwrapper2.unwrap(result);
                // The label 2 resume repeats the steps the loop body would have run after a
                // notification that did not suspend.
                i = matcher.end();
                count++;
                more = count != this.$limit - 1 && matcher.find();
                break;
            }
            case 3: {
                ResultUnwrapper2.unwrap(result);
                return Unit.INSTANCE;
            }
        }
        // For example, with input "a,b,c", a comma pattern and limit 0, the pieces "a" and "b" are
        // sent here with i moving to 2 and then 4. The third find fails, leaving "c" for the tail.
        while (more) {
            String middlePart = this.$input.subSequence(i, matcher.start()).toString();
            L$0 = listener;
            L$1 = matcher;
            I$0 = i;
            I$1 = count;
            label = 2;
            event = listener.notifyListener(middlePart, this);
            if (event == COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED;
            i = matcher.end();
            count++;
            more = count != this.$limit - 1 && matcher.find();
        }
        // The remainder starting at i is always sent last, even when it is empty.
        prefix = ComposeHelpers.subSequenceFrom(i, this.$input).toString();
        L$0 = null;
        L$1 = null;
        I$0 = i;
        I$1 = count;
        label = 3;
        event = listener.notifyListener(prefix, this);
        // Returns Unit when the listener finished at once; otherwise the suspension marker, and
        // the label 3 arm completes later.
        if (event != COROUTINE_SUSPENDED) return Unit.INSTANCE;
        return COROUTINE_SUSPENDED;
    }
}
