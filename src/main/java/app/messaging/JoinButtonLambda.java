/*
 * Renders a waitlist join button. The boolean argument picks the label, and the remembered click
 * handler pairs the interaction logger with the caller's onClick.
 */
package app.messaging;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class JoinButtonLambda extends LambdaBase implements Function3 {
    public final String joinedLabel;
    public final String joinWaitlistLabel;
    public final InteractionLogger interactionLogger;
    public final Function0 onClick;
    public final boolean isAlreadyJoined;
    public final boolean isJoiningWaitlist;

    /**
     * str becomes joinedLabel and str2 becomes joinWaitlistLabel, so the two labels must be passed
     * in that order.
     */
    public JoinButtonLambda(InteractionLogger logger, String str, String str2, Function0 function0, boolean z, boolean z2) {
        super(3);
        this.joinedLabel = str;
        this.joinWaitlistLabel = str2;
        this.interactionLogger = logger;
        this.onClick = function0;
        this.isAlreadyJoined = z;
        this.isJoiningWaitlist = z2;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3) {
        boolean joined = BoxHelpers.booleanValue(obj);
        Composer composer = (Composer) obj2;
        int intValue = BoxHelpers.intValue(obj3);
        // If the caller passed no change state for joined, it is computed from the composer so the
        // skip test can notice a changed boolean.
        if ((intValue & 6) == 0) {
            intValue |= BrowserHelpers.changedBooleanFlagBit1(composer, joined);
        }
        boolean joiningFlag = true;
        if (LayoutHelpers.shouldExecute(composer, intValue, MessagingHelpers2.notEqual(intValue & 0x13, 18))) {
            String label = joined ? this.joinedLabel : this.joinWaitlistLabel;
            boolean changedLogger = composer.changedInstance(this.interactionLogger);
            boolean changedClick = LayoutHelpers.changedOr(composer, this.onClick, changedLogger);
            InteractionLogger logger = this.interactionLogger;
            Function0 function0 = this.onClick;
            Composer impl = (Composer) composer;
            Object rememberedValue = impl.rememberedValue();
            // The handler is rebuilt only when the logger or onClick instance changed, or when the
            // slot is still EMPTY.
            Function0 clickHandler = (Function0) (changedClick || rememberedValue == ComposerEmpty.EMPTY
                    ? PairKeyedLambda.remember(impl, logger, function0, 49)
                    : rememberedValue);
            ModifierBase base = Modifiers.base;
            boolean alreadyJoined = this.isAlreadyJoined;
            boolean notEqual = !alreadyJoined;
            // loading is true only when isJoiningWaitlist is set and isAlreadyJoined is not.
            // Joining true and joined false gives true; an already-joined user gets false here,
            // and the preceding !isAlreadyJoined argument is false as well.
            boolean loading = !this.isJoiningWaitlist || alreadyJoined ? false : joiningFlag;
            ConnectorDialogComposable.sizedButton(composer, base, ButtonSize.MEDIUM, label, clickHandler, 196992, 31632,
                    notEqual, true, loading, false);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
