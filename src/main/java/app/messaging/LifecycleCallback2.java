/*
 * Replays one of six composable calls that need three captured objects plus the changed mask.
 * invoke switches on $id, casts first, second and third to the types that call expects, and takes
 * the Composer from its first argument. The mask goes through ChangeFlags.changeFlags. Each target
 * has its own parameter order, so the casts decide which captured object fills which parameter.
 */
package app.messaging;

import kotlin.Function;
import androidx.compose.ui.Modifier;

import kotlinx.collections.immutable.ImmutableList;

import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.ui.Alignment;
import androidx.lifecycle.LifecycleOwner;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class LifecycleCallback2 implements Function, SuspendFunction2 {
    public final int $id;
    public final Object first;
    public final Object third;
    public final Object second;
    public final int changed;

    /**
     * The constructor takes the changed mask, the id, then first, second and third. The
     * assignments keep obj2 in second and obj3 in third even though third is declared before
     * second.
     */
    public LifecycleCallback2(int i, int i2, Object obj, Object obj2, Object obj3) {
        this.$id = i2;
        this.first = obj;
        this.changed = i;
        this.third = obj3;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.$id) {
            // Id 0 reads third as the TextFieldSelectionManager, first as the Modifier and second
            // as the SuspendFunction2 content.
            case 0:
                Modifier modifier3 = (Modifier) this.first;
                TextFieldSelectionManager textFieldSelectionManager = (TextFieldSelectionManager) this.third;
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) this.second;
                SelectionUtils.renderSelection(textFieldSelectionManager, (Composer) p1, modifier3, suspendFunction2, ChangeFlags.changedFlags(this.changed));
                return Unit.INSTANCE;
            // Id 1 needs third to be an Object[] of keys, passed with the Function1 to
            // rememberKeyedEffect. A third of any other type fails the cast.
            case 1:
                Cursor2 cursor2 = (Cursor2) this.first;
                Function1 function1 = (Function1) this.second;
                Cursor2.rememberKeyedEffect(cursor2, (Composer) p1, function1, (Object[]) this.third, ChangeFlags.changedFlags(this.changed));
                return Unit.INSTANCE;
            // Ids 2 and 3 both put the slot in first, the TransitionProvider or Alignment in
            // third, and the callback in second.
            case 2:
                RenderSlot renderSlot = (RenderSlot) this.first;
                TransitionProvider transitionProvider = (TransitionProvider) this.third;
                Function0 function0 = (Function0) this.second;
                PanelRenderer.renderRow(renderSlot, transitionProvider, (Composer) p1, function0, ChangeFlags.changedFlags(this.changed));
                return Unit.INSTANCE;
            case 3:
                AlignmentSlot alignmentSlot = (AlignmentSlot) this.first;
                Alignment alignment = (Alignment) this.third;
                SuspendFunction2 suspendFunction22 = (SuspendFunction2) this.second;
                ItemRenderer.renderAligned(alignmentSlot, (Composer) p1, alignment, suspendFunction22, ChangeFlags.changedFlags(this.changed));
                return Unit.INSTANCE;
            // Id 4 passes the owner and holder before the Function1. The default id reads first as
            // the ImmutableList and passes it to renderTableRow after the style and callback.
            case 4:
                LifecycleOwner lifecycleOwner = (LifecycleOwner) this.first;
                ViewModelHolder viewModelHolder = (ViewModelHolder) this.third;
                Function1 function12 = (Function1) this.second;
                LifecycleEffects.observeLifecycle((Composer) p1, lifecycleOwner, viewModelHolder, function12, ChangeFlags.changedFlags(this.changed));
                return Unit.INSTANCE;
            default:
                ImmutableList itemState = (ImmutableList) this.first;
                MarkdownStyle markdownStyle = (MarkdownStyle) this.third;
                Function1 function13 = (Function1) this.second;
                MoverOps.renderTableRow((Composer) p1, markdownStyle, function13, itemState, ChangeFlags.changedFlags(this.changed));
                return Unit.INSTANCE;
        }
    }
}
