/*
 * Holds one ActionRowState, five no-argument callbacks, a flag and a changed-bits value, and on
 * each invoke passes them all to ActionRow2.drawRow together with the Composer obtained from its
 * two arguments. The captured values never change after construction. Only the changed bits are
 * transformed, through RecomposeScopeImplKt.updateChangedFlags, before each call.
 */
package app.messaging;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRowLambda extends Lambda implements Function2 {
    /**
     * Set from the constructor's i2, but invoke never reads it.
     */
    public final int classId;
    public final Object state;
    public final Object firstAction;
    public final Object secondAction;
    public final Object thirdAction;
    public final Object fourthAction;
    public final Object fifthAction;
    public final boolean flag;
    public final int changed;

    /**
     * Arguments do not follow field order: i becomes changed, i2 becomes classId and z becomes
     * flag.
     */
    public ActionRowLambda(ActionRowState actionRowState, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, int i, int i2, boolean z) {
        super(2);
        this.classId = i2;
        this.state = actionRowState;
        this.firstAction = function0;
        this.secondAction = function02;
        this.thirdAction = function03;
        this.fourthAction = function04;
        this.fifthAction = function05;
        this.flag = z;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = LayoutHelpers.castToComposer(obj, obj2);
        ActionRowState actionRowState = (ActionRowState) this.state;
        Function0 function0 = (Function0) this.firstAction;
        Function0 function02 = (Function0) this.secondAction;
        Function0 function03 = (Function0) this.thirdAction;
        Function0 function04 = (Function0) this.fourthAction;
        Function0 function05 = (Function0) this.fifthAction;
        boolean z = this.flag;
        // The flag goes last, after the updated changed bits, and the five callbacks keep their
        // constructor order.
        ActionRow2.drawRow(composer, actionRowState, function0, function02, function03, function04, function05, RecomposeScopeImplKt.updateChangedFlags(this.changed), z);
        return Unit.INSTANCE;
    }
}
