/*
 * Captures the configuration of one modal bottom sheet (properties, sheet state, shape, colors,
 * elevation, insets, drag handle, content and dismiss callback) and replays it into
 * ModalSheetRenderer.drawSheet. Unlike the other captured calls, drawSheet takes $properties and
 * $sheetState before the composer. Every field is final, so repeated invocations draw the sheet
 * from identical inputs.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ModalBottomSheetContent extends LambdaBase implements Function2 {
    public final Function3 $content;
    public final Function2 $dragHandle;
    /**
     * The three colors are held as long values and forwarded unchanged, never converted here.
     */
    public final long $containerColor;
    public final long $contentColor;
    public final Function2 $contentWindowInsets;
    public final Function0<Unit> $onDismissRequest;
    public final Modifier $modifier;
    public final FrameBinder $shape;
    public final ModalSheetProperties $properties;
    public final DeferredTask2 $sheetState;
    public final long $scrimColor;
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;
    public final float $sheetMaxWidth;
    public final float $tonalElevation;

    public ModalBottomSheetContent(ModalSheetProperties properties, DeferredTask2 sheetState, Modifier modifier, FrameBinder shape, Function0<Unit> onDismissRequest, Function2 dragHandle, Function2 contentWindowInsets, Function3 content, float sheetMaxWidth, float tonalElevation, int changed, int changed1, int defaults, long containerColor, long contentColor, long scrimColor) {
        super(2);
        this.$onDismissRequest = onDismissRequest;
        this.$modifier = modifier;
        this.$sheetState = sheetState;
        this.$sheetMaxWidth = sheetMaxWidth;
        this.$shape = shape;
        this.$containerColor = containerColor;
        this.$contentColor = contentColor;
        this.$tonalElevation = tonalElevation;
        this.$scrimColor = scrimColor;
        this.$dragHandle = dragHandle;
        this.$contentWindowInsets = contentWindowInsets;
        this.$properties = properties;
        this.$content = content;
        this.$$changed = changed;
        this.$$changed1 = changed1;
        this.$$default = defaults;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // The composer comes from both raw invoke arguments and is passed third, after properties
        // and sheet state.
        Composer composer = LayoutHelpers.composerOf(p1, p2);
        Function0<Unit> function0 = this.$onDismissRequest;
        Modifier modifier = this.$modifier;
        DeferredTask2 sheetState = this.$sheetState;
        float f = this.$sheetMaxWidth;
        FrameBinder shape = this.$shape;
        long j = this.$containerColor;
        long j2 = this.$contentColor;
        float f2 = this.$tonalElevation;
        long j3 = this.$scrimColor;
        Function2 dragHandle = this.$dragHandle;
        Function2 contentWindowInsets = this.$contentWindowInsets;
        // The callee takes containerColor, contentColor, scrimColor as the last three longs, and
        // sheetMaxWidth before tonalElevation among the floats. Each group shares a type, so a
        // swap compiles and silently paints, for example, the scrim with the container color.
        // dragHandle and contentWindowInsets are likewise both Function2.
        ModalSheetRenderer.drawSheet(this.$properties, sheetState, composer, modifier, shape, function0, dragHandle, contentWindowInsets, this.$content, f, f2, ChangeFlags.changedFlags(this.$$changed), ChangeFlags.updateChangedFlags(this.$$changed1), this.$$default, j, j2, j3);
        // The result is always Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
