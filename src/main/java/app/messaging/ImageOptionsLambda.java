/*
 * Holds a widget, its image-options data and the callbacks for one
 * ImageOptionsContent.renderImageOptions call, and repeats that call on every invoke. invoke
 * derives a Composer from its two arguments through LayoutHelpers.castToComposer. The container
 * shape goes ahead of the composer and the background colour goes last. The remaining values sit
 * in between, with $$changed converted by ChangeFlags.fromChanged, and Unit.INSTANCE is returned.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import com.meta.hatch.model.HatchWidget;
import com.meta.hatch.model.ImageOptionsWidgetData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class ImageOptionsLambda extends LambdaBase implements SuspendFunction2 {
    public final HatchWidget $widget;
    public final ImageOptionsWidgetData $data;
    public final long $containerBackgroundColor;
    public final MessageShape $containerShape;
    public final Modifier $modifier;
    public final Function3 $onSendSelectionText;
    public final Function1 $onSetSelectedPath;
    public final SuspendFunction2 $onConfirmSelection;
    public final int $$changed;
    public final int $$default;

    /**
     * The three callbacks have different function types (Function1, SuspendFunction2, Function3),
     * so mixing those up fails to compile. changed and defaults, however, are adjacent ints that
     * can be swapped unnoticed, and containerBackgroundColor is the only long, at the end.
     */
    public ImageOptionsLambda(MessageShape containerShape, Modifier modifier, HatchWidget widget, ImageOptionsWidgetData data, Function1 onSetSelectedPath, SuspendFunction2 onConfirmSelection, Function3 onSendSelectionText, int changed, int defaults, long containerBackgroundColor) {
        super(2);
        this.$widget = widget;
        this.$data = data;
        this.$containerBackgroundColor = containerBackgroundColor;
        this.$containerShape = containerShape;
        this.$modifier = modifier;
        this.$onSendSelectionText = onSendSelectionText;
        this.$onSetSelectedPath = onSetSelectedPath;
        this.$onConfirmSelection = onConfirmSelection;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public Object invoke(Object value, Object value2) {
        Composer $composer = LayoutHelpers.castToComposer(value, value2);
        HatchWidget captured2 = this.$widget;
        ImageOptionsWidgetData captured3 = this.$data;
        long captured4 = this.$containerBackgroundColor;
        MessageShape captured5 = this.$containerShape;
        Modifier captured6 = this.$modifier;
        Function3 captured7 = this.$onSendSelectionText;
        
        // $$default is passed as stored, while $$changed is converted first.
        ImageOptionsContent.renderImageOptions(captured5, $composer, captured6, captured2, captured3, this.$onSetSelectedPath, this.$onConfirmSelection, captured7, ChangeFlags.changedFlags(this.$$changed), this.$$default, captured4);
        return Unit.INSTANCE;
    }
}
