/*
 * Redraws a toggle group item from a captured label, an orientation int and three flags, choosing
 * the variant by $r8$classId. Id zero uses itemWithClick with a Function0 action, and every other
 * id uses itemWithChange with a Function1. The two variants take the same argument list except for
 * the callback type.
 */
package app.messaging;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ToggleGroupContent extends Lambda implements Function2 {
    public final int $r8$classId;
    public final String $value;
    public final int $orientation;
    public final boolean $disabled;
    public final boolean $dragSource;
    public final boolean $mainAxisMeasurable;
    public final Object $onAction;
    public final Object $selected;
    public final int $$dirty;
    public final int $$dirty1;

    /**
     * object goes into $selected, which is used as the Modifier, and object2 into $onAction, whose
     * callback type must match the id given in n4.
     */
    public ToggleGroupContent(Object object, Object object2, String string, int n, int n2, int n3, int n4, boolean bl, boolean bl2, boolean bl3) {
        super(2);
        this.$r8$classId = n4;
        this.$value = string;
        this.$orientation = n;
        this.$disabled = bl;
        this.$dragSource = bl2;
        this.$mainAxisMeasurable = bl3;
        this.$onAction = object2;
        this.$selected = object;
        this.$$dirty = n2;
        this.$$dirty1 = n3;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        int n = this.$r8$classId;
        Composer composer = LayoutHelpers.castToComposer(object, object2);
        String string = this.$value;
        int n2 = this.$orientation;
        boolean bl = this.$disabled;
        boolean bl2 = this.$dragSource;
        boolean bl3 = this.$mainAxisMeasurable;
        // This branch has no null result: every nonzero id, not only 1, falls to itemWithChange.
        if (n != 0) {
            ToggleGroupItems.itemWithChange(composer, (Modifier)this.$selected, string, (Function1)this.$onAction, n2, ChangeFlags.changedFlags(this.$$dirty), this.$$dirty1, bl, bl2, bl3);
        } else {
            ToggleGroupItems.itemWithClick(composer, (Modifier)this.$selected, string, (Function0)this.$onAction, n2, ChangeFlags.changedFlags(this.$$dirty), this.$$dirty1, bl, bl2, bl3);
        }
        return Unit.INSTANCE;
    }
}
