/*
 * Stores the arguments of one slotted list cell call and replays it when invoked with the two
 * composer arguments. The call receives the modifier, style, accessory, click handler, the tile,
 * title and subtitle slots, the change mask through ChangeFlags.of, the default mask and the
 * enabled flag.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ListCellLambda extends LambdaBase implements SuspendFunction2 {
    public final Modifier $modifier;
    public final SuspendFunction2 $tile;
    public final SuspendFunction2 $title;
    public final SuspendFunction2 $subtitle;
    public final AccessoryState2 $accessory;
    public final boolean $enabled;
    public final ItemStyle $listCellStyle;
    public final Function0 $onClick;
    public final int $$changed;
    public final int $$default;

    /**
     * suspendFunction2, suspendFunction22 and suspendFunction23 become $tile, $title and $subtitle
     * in that order. z, the last parameter, is $enabled, which is also passed last in the call.
     */
    public ListCellLambda(Modifier modifier2, ItemStyle listCellStyle, AccessoryState2 accessory, Function0 function0, SuspendFunction2 suspendFunction2, SuspendFunction2 suspendFunction22, SuspendFunction2 suspendFunction23, int i, int i2, boolean z) {
        super(2);
        this.$modifier = modifier2;
        this.$tile = suspendFunction2;
        this.$title = suspendFunction22;
        this.$subtitle = suspendFunction23;
        this.$accessory = accessory;
        this.$enabled = z;
        this.$listCellStyle = listCellStyle;
        this.$onClick = function0;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = LayoutHelpers.castToComposer(obj, obj2);
        MdsListCell.ListCellWithSlots(composer, this.$modifier, this.$listCellStyle, this.$accessory, this.$onClick, this.$tile, this.$title, this.$subtitle, ChangeFlags.changedFlags(this.$$changed), this.$$default, this.$enabled);
        return Unit.INSTANCE;
    }
}
