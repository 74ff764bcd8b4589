/*
 * Replays a text-entry card. The constructor captures the value, placeholder, shape, change
 * callback, keyboard options, minimum line count and the enabled, single-line and error flags.
 * invoke passes them back to SettingsComposables.settingsCard with the composer it receives. The
 * fields are fixed after construction, so every replay passes identical inputs.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;

public final class MemoryFileListLambda extends Lambda implements Functions14 {
    public final String $value;
    public final String $placeholder;
    public final boolean $enabled;
    public final boolean $singleLine;
    public final FrameBinder $shape;
    /**
     * The callback's parameter type is left open; this class never calls it and only forwards it.
     */
    public final Function1<?, Unit> $onChange;
    public final Modifier $modifier;
    public final boolean $isError;
    public final int $minLines;
    public final TextFieldState $keyboardOptions;
    public final int $$changed;
    public final int $$default;

    public MemoryFileListLambda(TextFieldState keyboardOptions, Modifier modifier, FrameBinder shape, String value, String placeholder, Function1<?, Unit> onChange, int minLines, int changed, int defaultFlags, boolean enabled, boolean singleLine, boolean isError) {
        super(2);
        this.$value = value;
        this.$placeholder = placeholder;
        this.$enabled = enabled;
        this.$singleLine = singleLine;
        this.$shape = shape;
        this.$onChange = onChange;
        this.$modifier = modifier;
        this.$isError = isError;
        this.$minLines = minLines;
        this.$keyboardOptions = keyboardOptions;
        this.$$changed = changed;
        this.$$default = defaultFlags;
    }

    @Override
    public Object invoke(Object composerObject, Object changedObject) {
        Composer composer = LayoutHelpers.castToComposer(composerObject, changedObject);
        String value = this.$value;
        String placeholder = this.$placeholder;
        boolean enabled = this.$enabled;
        boolean singleLine = this.$singleLine;
        FrameBinder shape = this.$shape;
        Function1<?, Unit> function1 = this.$onChange;
        Modifier modifier = this.$modifier;
        boolean isError = this.$isError;
        int minLines = this.$minLines;
        // keyboardOptions is the first argument, ahead of the composer; minLines sits before the
        // flag masks, and the three booleans close the list.
        SettingsComposables.settingsCard(this.$keyboardOptions, composer, modifier, shape, value, placeholder, function1, minLines, ChangeFlags.changedFlags(this.$$changed), this.$$default, enabled, singleLine, isError);
        return Unit.INSTANCE;
    }
}
