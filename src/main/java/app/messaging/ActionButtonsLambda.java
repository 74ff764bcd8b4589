/*
 * Implements a four-argument list item function that renders one ActionRow2 per index, with a
 * fixed integer choosing between two sets of five callbacks. Both cases follow the same flow. They
 * widen the caller's change bits for the value and the index where those bits are zero, and fetch
 * the item at the index from arg1. They then build or reuse five Function0 values from
 * BooleanStateFactory.createAndRegisterPair and pass them, with the constant 8 and arg3, to
 * ActionRow2.render. Each callback has its own cached slot and is rebuilt only when
 * changedInstancePair reports that the handler or the item changed, or when its slot holds the
 * sentinel.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import kotlin.Function;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.Composer;

public final class ActionButtonsLambda implements Function, Function4 {
    public final int $switching_field;
    public final Object arg1;
    public final Object arg2;
    public final boolean arg3;

    /**
     * The handler is stored in arg2 and the list in arg1, the reverse of the parameter order.
     */
    public ActionButtonsLambda(
            SecondarySeeAllHandler seeAllHandler,
            List excerpts,
            int switchField,
            boolean excerptFlag) {
        this.$switching_field = switchField;
        this.arg1 = excerpts;
        this.arg2 = seeAllHandler;
        this.arg3 = excerptFlag;
    }

    @Override
    public Object invoke(Object handler, Object index, Object composer, Object changedBits) {
        int indexInt = CollectionFactory.toInt(index);
        Composer s = (Composer) composer;
        int initialBits = CollectionFactory.toInt(changedBits);
        int changedBitsInt = initialBits;
        switch (this.$switching_field) {
            case 0:
                // Worked example: incoming bits 0 leave both fields clear, so both checks run.
                // Bits 54 (6 plus 48) skip both checks and keep the caller's bits.
                if ((initialBits & 6) == 0) {
                    changedBitsInt |= BrowserHelpers.changedStableFlagBit1(s, handler);
                }
                if ((initialBits & 48) == 0) {
                    changedBitsInt |= BrowserHelpers.changedIntFlagBit5(s, indexInt);
                }
                if (LayoutHelpers.flagBit(s, changedBitsInt, UiHelpers2.isUnmatchedMaskFive(changedBitsInt))) {
                    ItemModel item = (ItemModel) LayoutHelpers.listGetAt(this.arg1, indexInt);
                    s.startReplaceGroup(-1240609965);
                    Object handlerB = this.arg2;
                    boolean changed = BrowserHelpers.changedInstancePair(s, handlerB, item);
                    Composer ci = (Composer) s;
                    Object slot1 = ci.rememberedValue();
                    // The change check is repeated before every one of the five slot reads rather
                    // than computed once and reused.
                    if (changed || slot1 == Composer.Companion.getEmpty()) {
                        // The trailing id (23 to 27 in this case) decides which callback
                        // createAndRegisterPair builds. The results reach ActionRow2.render in
                        // this order, so reordering these steps or their ids changes which
                        // callback lands in each render argument.
                        slot1 = BooleanStateFactory.createAndRegisterPair(ci, item, handlerB, 23);
                    }
                    Function0 viewHandler = (Function0) slot1;
                    boolean changed2 = BrowserHelpers.changedInstancePair(s, handlerB, item);
                    Object slot2 = ci.rememberedValue();
                    if (changed2 || slot2 == Composer.Companion.getEmpty()) {
                        slot2 = BooleanStateFactory.createAndRegisterPair(ci, item, handlerB, 24);
                    }
                    Function0 retryHandler = (Function0) slot2;
                    boolean changed3 = BrowserHelpers.changedInstancePair(s, handlerB, item);
                    Object slot3 = ci.rememberedValue();
                    if (changed3 || slot3 == Composer.Companion.getEmpty()) {
                        slot3 = BooleanStateFactory.createAndRegisterPair(ci, item, handlerB, 25);
                    }
                    Function0 refineHandler = (Function0) slot3;
                    boolean changed4 = BrowserHelpers.changedInstancePair(s, handlerB, item);
                    Object slot4 = ci.rememberedValue();
                    if (changed4 || slot4 == Composer.Companion.getEmpty()) {
                        slot4 = BooleanStateFactory.createAndRegisterPair(ci, item, handlerB, 26);
                    }
                    Function0 saveHandler = (Function0) slot4;
                    boolean changed5 = BrowserHelpers.changedInstancePair(s, handlerB, item);
                    Object slot5 = ci.rememberedValue();
                    if (changed5 || slot5 == Composer.Companion.getEmpty()) {
                        slot5 = BooleanStateFactory.createAndRegisterPair(ci, item, handlerB, 27);
                    }
                    // The fifth callback is passed straight from its slot, and arg3 supplies the
                    // final flag.
                    ActionRow2.render(s, item, viewHandler, retryHandler, refineHandler, saveHandler, (Function0) slot5, 8, (boolean) this.arg3);
                    // Runs only on the rendering path; the skip path calls FAX instead.
                    UiComposerImpl.endGroup(ci, false);
                } else {
                    s.endReplaceGroup();
                }
                break;
            default:
                // The default case repeats case 0 step for step; only its FCJ number and the ids
                // differ.
                if ((initialBits & 6) == 0) {
                    changedBitsInt |= BrowserHelpers.changedStableFlagBit1(s, handler);
                }
                if ((initialBits & 48) == 0) {
                    changedBitsInt |= BrowserHelpers.changedIntFlagBit5(s, indexInt);
                }
                if (LayoutHelpers.flagBit(s, changedBitsInt, UiHelpers2.isUnmatchedMaskFive(changedBitsInt))) {
                    ItemModel item = (ItemModel) LayoutHelpers.listGetAt(this.arg1, indexInt);
                    s.startReplaceGroup(1558914348);
                    Object actionHandler = this.arg2;
                    boolean changed = BrowserHelpers.changedInstancePair(s, actionHandler, item);
                    Composer ci2 = (Composer) s;
                    Object slot1 = ci2.rememberedValue();
                    if (changed || slot1 == Composer.Companion.getEmpty()) {
                        // The ids here, 28 to 32, continue on from case 0, so the two switch
                        // values never share a callback id.
                        slot1 = BooleanStateFactory.createAndRegisterPair(ci2, item, actionHandler, 28);
                    }
                    Function0 copyHandler = (Function0) slot1;
                    boolean changed2 = BrowserHelpers.changedInstancePair(s, actionHandler, item);
                    Object slot2 = ci2.rememberedValue();
                    if (changed2 || slot2 == Composer.Companion.getEmpty()) {
                        slot2 = BooleanStateFactory.createAndRegisterPair(ci2, item, actionHandler, 29);
                    }
                    Function0 editHandler = (Function0) slot2;
                    boolean changed3 = BrowserHelpers.changedInstancePair(s, actionHandler, item);
                    Object slot3 = ci2.rememberedValue();
                    if (changed3 || slot3 == Composer.Companion.getEmpty()) {
                        slot3 = BooleanStateFactory.createAndRegisterPair(ci2, item, actionHandler, 30);
                    }
                    Function0 regenerateHandler = (Function0) slot3;
                    boolean changed4 = BrowserHelpers.changedInstancePair(s, actionHandler, item);
                    Object slot4 = ci2.rememberedValue();
                    if (changed4 || slot4 == Composer.Companion.getEmpty()) {
                        slot4 = BooleanStateFactory.createAndRegisterPair(ci2, item, actionHandler, 31);
                    }
                    Function0 deleteHandler = (Function0) slot4;
                    boolean changed5 = BrowserHelpers.changedInstancePair(s, actionHandler, item);
                    Object slot5 = ci2.rememberedValue();
                    if (changed5 || slot5 == Composer.Companion.getEmpty()) {
                        slot5 = BooleanStateFactory.createAndRegisterPair(ci2, item, actionHandler, 32);
                    }
                    // Same argument layout as case 0, so the constant 8 and arg3 keep their
                    // positions.
                    ActionRow2.render(s, item, copyHandler, editHandler, regenerateHandler, deleteHandler, (Function0) slot5, 8, (boolean) this.arg3);
                    UiComposerImpl.endGroup(ci2, false);
                } else {
                    s.endReplaceGroup();
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
