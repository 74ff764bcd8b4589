/*
 * Forwards the captured content and color to one of two composables chosen by kind. changedFlags
 * goes through ChangeFlags.changedFlags in either branch.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/**
 * Any nonzero kind treats content as a Modifier for ButtonRow2. Kind 0 treats it as a
 * SuspendFunction2 for LinkedResourceRow.
 */
public final class ColorSelectLambda extends LambdaBase implements SuspendFunction2 {
    public final int kind;
    public final Object content;
    public final long color;
    public final int changedFlags;

    /**
     * Argument order is content, changedFlags, kind, color, so kind is the second int and
     * changedFlags the first.
     */
    public ColorSelectLambda(Object obj, int i, int i2, long j) {
        super(2);
        this.kind = i2;
        this.content = obj;
        this.color = j;
        this.changedFlags = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        // The composer is obtained once before branching, and both branches share it.
        Composer skipWrappedComposer = LayoutHelpers.castToComposer(obj, obj2);
        if (i != 0) {
            Modifier modifier = (Modifier) this.content;
            long j = this.color;
            ButtonRow2.LoadingSpinner(skipWrappedComposer, modifier, ChangeFlags.changedFlags(this.changedFlags), j);
        } else {
            long j = this.color;
            // content is cast here without a check, so a kind-0 instance built with a Modifier
            // fails with ClassCastException.
            LinkedResourceRow.provideAccentColor(skipWrappedComposer, (SuspendFunction2) this.content, ChangeFlags.changedFlags(this.changedFlags), j);
        }
        return Unit.INSTANCE;
    }
}
