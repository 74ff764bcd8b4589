/*
 * Wraps one of two four-argument calls as a Function4, chosen by the int passed at
 * construction. A value of 0 builds a reaction-picker state from the bound receiver. Any other
 * value builds a voice-catalog UI state.
 */
package app.messaging;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function4;

import java.util.Map;

public final class HatchUiStateInvoker extends FunctionReferenceImpl implements Function4 {
    public final int kind;

    public HatchUiStateInvoker(Object obj, int i) {
        super(4, obj, i != 0 ? SortedListViewModel.class : HatchReactionPickerStateCreator.class, i != 0 ? "createUiState" : "state", i != 0 ? "createUiState(Lcom/meta/hatch/ui/chat/widgets/HatchVoicePreviewState;Ljava/lang/String;Z)Lcom/meta/hatch/ui/chat/view/HatchVoiceCatalogUiState;" : "state(Ljava/lang/String;ILjava/util/Map;)Lcom/meta/hatch/ui/chat/view/HatchReactionPickerUiState;", 4);
        this.kind = i;
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Arguments are reordered per kind. For 0, the second argument is the unboxed int and the
        // third is the Map. Neither branch reads the fourth argument, and every nonzero kind falls
        // to the default branch.
        switch (this.kind) {
            case 0:
                return HatchReactionPickerStateCreator.state((HatchReactionPickerStateCreator) this.receiver, (String) obj, (Map) obj3, CollectionFactory.unboxInt(obj2));
            default:
                return MapTrimmer.createUiState((HatchVoicePreviewState) obj, this.receiver, (String) obj2, CollectionFactory.unboxBoolean(obj3));
        }
    }
}
