/*
 * Defers one of two composable calls until invoked with the two composer arguments: an attachment
 * preview for variant 0, or an HTML viewer for any other value. Both calls share the same three
 * strings, callback slot, change mask, default mask and boolean.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ToggleRowLambda extends LambdaBase implements SuspendFunction2 {
    public final int $variant;
    public final String $firstText;
    /**
     * Despite its name, this is the boolean flag taken from z, and both calls pass it last.
     */
    public final boolean $xAxisTitle;
    public final String $yAxisTitle;
    public final String $thirdText;
    public final Object $value;
    public final Object $callback;
    public final int $verticalAxisTitle;
    public final int $default;

    public ToggleRowLambda(Object obj, Object obj2, String str, String str2, String str3, int i, int i2, int i3, boolean z) {
        super(2);
        this.$variant = i3;
        this.$firstText = str;
        this.$xAxisTitle = z;
        this.$yAxisTitle = str2;
        this.$thirdText = str3;
        this.$value = obj;
        this.$callback = obj2;
        this.$verticalAxisTitle = i;
        this.$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$variant;
        // The composer is resolved once, before the branch, because both branches need it.
        Composer composer = LayoutHelpers.castToComposer(obj, obj2);
        switch (i) {
            case 0:
                AttachmentComposables.AttachmentPreview(composer, (Modifier) this.$value, this.$firstText, this.$yAxisTitle, this.$thirdText, (Function0) this.$callback, ChangeFlags.changedFlags(this.$verticalAxisTitle), this.$default, this.$xAxisTitle);
                return Unit.INSTANCE;
            default:
                // The texts are passed in the reverse of variant 0's order (str3, str2, str), and
                // the callback is cast to Function1 instead of Function0.
                HtmlUtils.HtmlViewerWithBridge(composer, (Modifier) this.$value, this.$thirdText, this.$yAxisTitle, this.$firstText, (Function1) this.$callback, ChangeFlags.changedFlags(this.$verticalAxisTitle), this.$default, this.$xAxisTitle);
                return Unit.INSTANCE;
        }
    }
}
