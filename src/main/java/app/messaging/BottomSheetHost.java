/*
 * Calls the panel rendering function again with arguments captured at construction, so invoke
 * needs only a composer and change bits to draw the same panel; the final fields are its only
 * state.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;

public final class BottomSheetHost extends LambdaBase implements SuspendFunction2 {

    /**
     * The three booleans are stored as dismissible, floatingDragHandle and fillHeight and are
     * passed to renderPanel in that same order; swapping two of them still compiles, so keep
     * positions aligned.
     */
    public BottomSheetHost(ScrollState5 scrollState5, Modifier modifier2, PanelType panelType, StringRecordE stringRecordE, Function0 function0, SuspendFunction2 suspendFunction2, Function3 function3, Function3 function32, int i, int i2, int i3, boolean z, boolean z2, boolean z3) {
        this.$modifier = modifier2;
        this.$scrollState = scrollState5;
        this.$header = stringRecordE;
        this.$footer = suspendFunction2;
        this.$type = panelType;
        this.$background = function3;
        this.$onDismissRequest = function0;
        this.$dismissible = z;
        this.$floatingDragHandle = z2;
        this.$fillHeight = z3;
        this.$content = function32;
        this.$$changed = i;
        this.$$changed1 = i2;
        this.$$default = i3;
        super(2);
    }

    public final Modifier $modifier;

    public final ScrollState5 $scrollState;

    public final StringRecordE $header;

    public final SuspendFunction2 $footer;

    public final PanelType $type;

    public final Function3 $background;

    public final Function0 $onDismissRequest;

    public final boolean $dismissible;

    public final boolean $floatingDragHandle;

    public final boolean $fillHeight;

    public final Function3 $content;

    public final int $$changed;

    public final int $$changed1;

    public final int $$default;

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = LayoutHelpers.asComposer(obj, obj2);
        // The two stored change masks go through ChangeFlags before use, while the default mask is
        // passed unchanged; the composer comes from asComposer on invoke's two arguments.
        PanelKt.renderPanel(this.$scrollState, composer, this.$modifier, this.$type, this.$header, this.$onDismissRequest, this.$footer, this.$background, this.$content, ChangeFlags.changedFlags(this.$$changed), ChangeFlags.updateChangedFlags(this.$$changed1), this.$$default, this.$dismissible, this.$floatingDragHandle, this.$fillHeight);
        return Unit.INSTANCE;
    }
}
