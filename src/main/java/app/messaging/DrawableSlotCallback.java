/*
 * Draws one slot on a captured drawable from five float arguments, adding the captured slot index,
 * the colour and a fixed 0.6f value, then invalidates the drawable so it redraws.
 */
package app.messaging;

import kotlin.jvm.functions.Function5;
import kotlin.Unit;

public final class DrawableSlotCallback extends LambdaBase implements Function5{
    public final SlotDrawable $drawable;
    public final int $freeSlot;
    public final int $color;

    public DrawableSlotCallback(SlotDrawable slotDrawable, int i, int i2) {
        super(5);
        this.$drawable = slotDrawable;
        this.$freeSlot = i;
        this.$color = i2;
    }

    @Override
    public Object invoke(Object arg0, Object arg1, Object arg2, Object arg3, Object arg4) {
        float first = CoroutineUtils.toFloat(arg0);
        float second = CoroutineUtils.toFloat(arg1);
        float third = CoroutineUtils.toFloat(arg2);
        float fourth = CoroutineUtils.toFloat(arg3);
        float fifth = CoroutineUtils.toFloat(arg4);
        SlotDrawable slotDrawable = this.$drawable;
        // The fourth parameter is fixed at 0.6f, while the captured free slot and colour fill the
        // fifth and seventh positions among the float arguments.
        slotDrawable.drawSlot(first, second, third, 0.6f, this.$freeSlot, fourth, this.$color, fifth);
        slotDrawable.invalidateSelf();
        return Unit.INSTANCE;
    }
}
