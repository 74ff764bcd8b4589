/*
 * Re-invokes HatchChatComposables.TextLabel with the captured text and title flag on every call,
 * passing changed through ChangeFlags.changedFlags and passing defaults unchanged.
 */
package app.messaging;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class TextTitleLambda extends LambdaBase implements SuspendFunction2 {
    public final String text;
    public final boolean title;
    public final int changed;
    public final int defaults;

    /**
     * The two ints come first, changed then defaults, followed by the text and the title flag.
     */
    public TextTitleLambda(int i, int i2, String str, boolean z) {
        super(2);
        this.text = str;
        this.title = z;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer skipWrappedComposer = LayoutHelpers.castToComposer(obj, obj2);
        String str = this.text;
        boolean z = this.title;
        HatchChatComposables.TextLabel(skipWrappedComposer, str, ChangeFlags.changedFlags(this.changed), this.defaults, z);
        return Unit.INSTANCE;
    }
}
