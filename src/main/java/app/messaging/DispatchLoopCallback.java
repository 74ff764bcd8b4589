/*
 * Serves two roles, chosen by kind. Kind 0 reacts to a dismiss event: it runs the payload action
 * only for BECAME_INELIGIBLE, then runs secondaryAction for every event. Any other kind treats the
 * argument as a marker editor. It then records the end of the dispatch loop and annotates dispatch
 * statistics taken from payload.
 */
package app.messaging;

import com.facebook.quicklog.MarkerEditor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchLoopCallback extends LambdaBase implements Function1 {
    public final int kind;
    public final Object payload;
    public final Object secondaryAction;

    /**
     * The first constructor argument becomes secondaryAction and the second becomes payload, the
     * reverse of the field order.
     */
    public DispatchLoopCallback(Object obj, Object obj2, int i) {
        super(1);
        this.kind = i;
        this.payload = obj2;
        this.secondaryAction = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        if (this.kind != 0) {
            MarkerEditor markerEditor = (MarkerEditor) obj;
            Preconditions2.checkNotNull(markerEditor);
            markerEditor.point("dispatch_loop_end");
            DispatchStats dispatchStats = (DispatchStats) this.payload;
            int i = dispatchStats.dispatchedCount;
            // Counts and their breakdowns are written only when at least one mutation was
            // dispatched or dropped. A loop with zero of both gets only the end point.
            if (i != 0 || dispatchStats.droppedCount != 0) {
                markerEditor.annotate("dispatched_count", i);
                markerEditor.annotate("dropped_count", dispatchStats.droppedCount);
                CountAnnotator.annotateCounts(markerEditor, "dispatched_mutation_type_count_", "dispatched_mutation_type_other_count", dispatchStats.dispatchedMutationTypeCounts);
                CountAnnotator.annotateCounts(markerEditor, "dropped_reason_count_", "dropped_reason_other_count", dispatchStats.droppedReasonCounts);
            }
        } else {
            Preconditions2.checkNotNull(obj);
            if (obj == DismissEvent.BECAME_INELIGIBLE) {
                ((Function0) this.payload).invoke();
            }
            ((Function0) this.secondaryAction).invoke();
        }
        return Unit.INSTANCE;
    }
}
