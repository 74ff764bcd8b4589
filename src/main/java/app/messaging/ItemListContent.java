/*
 * Redraws either a list cell with titles (id 0) or an attachment row with callbacks (id 1) from
 * captured values. Any other id draws nothing and returns null. The generic slots swap roles
 * between the two cases.
 */
package app.messaging;

import kotlin.jvm.internal.Lambda;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

public final class ItemListContent extends Lambda
implements Function2 {
    public final int $r8$classId;
    public final Object $width;
    public final String $name;
    public final Object $modifier;
    public final String $lastName;
    public final Object $row;
    public final boolean $focusable;
    public final Object $position;
    public final int $$dirty;
    public final int $$dirty1;

    /**
     * object becomes $modifier, object2 $row, object3 $width and object4 $position, while string
     * and string2 fill $name and $lastName.
     */
    public ItemListContent(Object object, Object object2, Object object3, Object object4, String string, String string2, int n, int n2, int n3, boolean bl) {
        super(2);
        this.$r8$classId = n3;
        this.$width = object3;
        this.$name = string;
        this.$modifier = object;
        this.$lastName = string2;
        this.$row = object2;
        this.$focusable = bl;
        this.$position = object4;
        this.$$dirty = n;
        this.$$dirty1 = n2;
    }

    @Override
    public Object invoke(Object object, Object object2) {
        switch (this.$r8$classId) {
            case 0: {
                Composer composer = LayoutHelpers.castToComposer(object, object2);
                // Id 0 uses $modifier as the Modifier, $row as the AccessoryState2, $width as the
                // ListCellTextData and $position as its Function0, as MdsListCellVariants passes them.
                MdsListCellVariants.ListCellWithTitles(composer, (Modifier)this.$modifier, (AccessoryState2)this.$row, (ListCellTextData)this.$width, this.$name, this.$lastName, (Function0)this.$position, ChangeFlags.changedFlags(this.$$dirty), this.$$dirty1, this.$focusable);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = LayoutHelpers.castToComposer(object, object2);
                // Id 1 swaps the slots: $row is now the Modifier and $modifier a Function0, while
                // $width holds the AttachmentActions and $position a Function1.
                AttachmentComposablesKt.renderAttachmentWithCallbacks(composer, (Modifier)this.$row, (AttachmentActions)this.$width, this.$name, this.$lastName, (Function0)this.$modifier, (Function1)this.$position, ChangeFlags.changedFlags(this.$$dirty), this.$$dirty1, this.$focusable);
                return Unit.INSTANCE;
            }
        }
        return null;
    }
}
