/*
 * Captures an int value, a changed mask and a long. invoke takes a Composer as its first argument
 * and calls PanelRenderer.renderCount with them, passing the mask through ChangeFlags.changeFlags;
 * the second argument is not read.
 */
package app.messaging;

import kotlin.Function;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class LayoutCallback2 implements Function, SuspendFunction2 {
    public final int $id;
    public final int value;
    public final int changed;
    public final long longValue;

    public LayoutCallback2(int i, int i2, long j, int i3) {
        this.$id = i3;
        this.value = i;
        this.longValue = j;
        this.changed = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PanelRenderer.renderCount((Composer) obj, this.value, ChangeFlags.changedFlags(this.changed), this.longValue);
        return Unit.INSTANCE;
    }
}
