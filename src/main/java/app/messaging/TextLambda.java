/*
 * Stores a label, a click callback, four flags and changed and default bits, and on each invoke
 * passes them unchanged to TextBlock.renderOptionItem with a Composer obtained from its two
 * arguments. Only the changed bits are transformed, through updateChangedFlags. The four flags are
 * passed last, in firstFlag to fourthFlag order.
 */
package app.messaging;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Wraps one TextBlock.renderOptionItem call. classId is stored, but invoke never reads it.
 */
public final class TextLambda extends Lambda implements Function2 {
    public final int classId;
    public final String text;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final Object onClick;
    public final boolean fourthFlag;
    public final int changed;
    public final int defaults;

    /**
     * i becomes changed, i2 defaults and i3 classId, and z to z4 map in order to firstFlag through
     * fourthFlag.
     */
    public TextLambda(String str, Function0 function0, int i, int i2, int i3, boolean z, boolean z2, boolean z3, boolean z4) {
        super(2);
        this.classId = i3;
        this.text = str;
        this.firstFlag = z;
        this.secondFlag = z2;
        this.thirdFlag = z3;
        this.onClick = function0;
        this.fourthFlag = z4;
        this.changed = i;
        this.defaults = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = LayoutHelpers.castToComposer(obj, obj2);
        String str = this.text;
        boolean z = this.firstFlag;
        boolean z2 = this.secondFlag;
        boolean z3 = this.thirdFlag;
        Function0 function0 = (Function0) this.onClick;
        boolean z4 = this.fourthFlag;
        TextBlock.renderOptionItem(composer, str, function0, RecomposeScopeImplKt.updateChangedFlags(this.changed), this.defaults, z, z2, z3, z4);
        return Unit.INSTANCE;
    }
}
