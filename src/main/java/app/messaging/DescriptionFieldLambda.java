/*
 * Stores the arguments of a payment-option or field render call, chosen by $variant, and replays
 * it when invoked with the two composer arguments. Two object slots and four strings are cast and
 * reordered for each call. $version passes through ChangeFlags.of, and $bandwidth fills the
 * default-mask position.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DescriptionFieldLambda extends LambdaBase implements SuspendFunction2 {
    public final int $variant;
    public final String $value;
    public final String $secondText;
    public final String $thirdText;
    public final Object $modifier;
    public final String $fourthText;
    public final Object $argument;
    public final int $version;
    public final int $bandwidth;

    /**
     * obj is stored in $modifier and obj2 in $argument; str to str4 go to $value, $secondText,
     * $thirdText and $fourthText, i to $version, i2 to $bandwidth and i3 to $variant.
     */
    public DescriptionFieldLambda(Object obj, Object obj2, String str, String str2, String str3, String str4, int i, int i2, int i3) {
        super(2);
        this.$variant = i3;
        this.$value = str;
        this.$modifier = obj;
        this.$secondText = str2;
        this.$thirdText = str3;
        this.$argument = obj2;
        this.$fourthText = str4;
        this.$version = i;
        this.$bandwidth = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$variant) {
            case 0:
                Composer composer = LayoutHelpers.castToComposer(obj, obj2);
                int i = this.$version;
                // Texts are passed as str2, str4, str3, str, and $argument serves as the Function0
                // callback.
                CheckoutSheets.renderPaymentOption(composer, (Modifier) this.$modifier, this.$secondText, this.$fourthText, this.$thirdText, this.$value, (Function0) this.$argument, ChangeFlags.changedFlags(i), this.$bandwidth);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = LayoutHelpers.castToComposer(obj, obj2);
                int i2 = this.$version;
                // Here $argument is read as a MediaViewerResult, and the strings keep constructor
                // order: str, str2, str3, str4.
                FieldHelper.renderField(composer2, (Modifier) this.$modifier, (MediaViewerResult) this.$argument, this.$value, this.$secondText, this.$thirdText, this.$fourthText, ChangeFlags.changedFlags(i2), this.$bandwidth);
                return Unit.INSTANCE;
            case 2:
                Composer composer3 = LayoutHelpers.castToComposer(obj, obj2);
                int i3 = this.$version;
                FieldHelper.renderField(composer3, (Modifier) this.$modifier, (MediaViewerResult) this.$argument, this.$value, this.$secondText, this.$thirdText, this.$fourthText, ChangeFlags.changedFlags(i3), this.$bandwidth);
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
