/*
 * Implements a three-argument function with two bodies chosen by a fixed integer. Case 0 renders
 * an inline math expression, either through a captured Function4 or through MathRenderer. Case
 * 1 forwards a value to a handler unless the value is the Markers.UNSET marker.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import kotlin.Function;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;

public final class TextCardLambda implements Function, Function3 {
    public final int $switching_field;
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;

    /**
     * The constructor stores its first and third object arguments crosswise: parameter arg3
     * becomes field arg1 and parameter arg1 becomes field arg3, while arg2 stays in place.
     */
    public TextCardLambda(int switching_field, Object arg1, Object arg2, Object arg3) {
        this.$switching_field = switching_field;
        this.arg1 = arg3;
        this.arg2 = arg2;
        this.arg3 = arg1;
    }

    @Override
    public final Object invoke(Object Uri, Object tintColor, Object flags) {
        switch (this.$switching_field) {
            case 0: {
                Function4 createMfa = (Function4) this.arg1;
                InlineMathEntity inlineMathEntity = (InlineMathEntity) this.arg2;
                MarkdownStyle style = (MarkdownStyle) this.arg3;
                // Despite its name, the second invocation argument carries the composer here, and
                // the first argument is never read.
                Composer s = (Composer) tintColor;
                int flagsInt = CollectionFactory.toInt(flags);
                if (LayoutHelpers.flagBit(s, flagsInt, MessagingHelpers2.notEqual(flagsInt & 17, 16))) {
                    // When a Function4 is captured, the expression is checked and wrapped in a
                    // MathInlineData, which is handed to it with the style. Otherwise MathRenderer
                    // draws the expression using the style's text style and math colour.
                    if (createMfa != null) {
                        s.startReplaceGroup(645102724);
                        String expression = inlineMathEntity.expression;
                        Preconditions2.checkValid(expression, 0);
                        MathInlineData model = new MathInlineData();
                        model.source = expression;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        ComposeHelpers.invokeTriple(model, style, s, createMfa, 0);
                    } else {
                        s.startReplaceGroup(645225515);
                        String expression = inlineMathEntity.expression;
                        MathRenderer.compose(s,
                                IconModel.create(null, style.textStyle, null, new IntSlot(1), null, null, null, null, null, 0, 0, 0,
                                        16777207, 0L, 0L, 0L, 0L), expression, style.mathColor);
                    }
                    // Runs after either branch, so both paths finish the same way.
                    LayoutHelpers.setFlagOnState(s, false);
                    break;
                }
                s.endReplaceGroup();
                break;
            }
            case 1: {
                Object obj = this.arg1;
                AtomicHolder atomicHolder = (AtomicHolder) this.arg2;
                ParallelJob parallelJob = (ParallelJob) this.arg3;
                AtomicReferenceFieldUpdater updater = AtomicHolder.UPDATER;
                // Markers.UNSET means nothing is dispatched; any other value goes to the handler
                // together with the job's handle.
                if (obj != Markers.UNSET) {
                    Function1 handler = atomicHolder.handler;
                    ResultDispatcher.dispatch(obj, parallelJob.jobHandle, handler);
                }
                break;
            }
            default:
                // Any other switch value returns null rather than Unit.
                return null;
        }
        return Unit.INSTANCE;
    }
}
