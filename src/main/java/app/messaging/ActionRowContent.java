/*
 * Captures a modifier, two strings, three callbacks and a float, then redraws either
 * ActionRows.row for id zero or ActionRows.alternateRow for any other id. Both calls use the same
 * argument order.
 */
package app.messaging;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ActionRowContent extends Lambda
implements Function2 {
    public final int $r8$classId;
    public final Object $actionsHost;
    public final float $bindingSize;
    public final Object $placeholderRes;
    public final String $model;
    public final String $byteCount$delegate;
    public final Object $thumbhash$delegate;
    public final Object $leftAction$delegate;
    public final int $$dirty;
    public final int $$dirty1;

    public ActionRowContent(Modifier modifier, String string, String string2, Function0 function0, Function1 function1, Function1 function12, float f, int n, int n2, int n3) {
        super(2);
        this.$r8$classId = n3;
        // $actionsHost holds the Function0, $thumbhash$delegate and $leftAction$delegate the two
        // Function1 callbacks, $placeholderRes the Modifier and $bindingSize the float f.
        this.$actionsHost = function0;
        this.$bindingSize = f;
        this.$placeholderRes = modifier;
        this.$model = string;
        this.$byteCount$delegate = string2;
        this.$thumbhash$delegate = function1;
        this.$leftAction$delegate = function12;
        this.$$dirty = n;
        this.$$dirty1 = n2;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        int n = this.$r8$classId;
        Composer composer = LayoutHelpers.castToComposer(object, object2);
        // The callback and the float are read before the branch because both calls use them.
        Function0 function0 = (Function0)this.$actionsHost;
        float f = this.$bindingSize;
        // Any nonzero id, not only 1, selects alternateRow, and the early return keeps row from
        // being drawn as well.
        if (n != 0) {
            ActionRows.alternateRow(composer, (Modifier)this.$placeholderRes, this.$model, this.$byteCount$delegate, function0, (Function1)this.$thumbhash$delegate, (Function1)this.$leftAction$delegate, f, ChangeFlags.changedFlags(this.$$dirty), this.$$dirty1);
            return Unit.INSTANCE;
        }
        // Only id zero reaches this default row.
        ActionRows.row(composer, (Modifier)this.$placeholderRes, this.$model, this.$byteCount$delegate, function0, (Function1)this.$thumbhash$delegate, (Function1)this.$leftAction$delegate, f, ChangeFlags.changedFlags(this.$$dirty), this.$$dirty1);
        return Unit.INSTANCE;
    }
}
