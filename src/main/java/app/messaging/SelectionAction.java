/*
 * A zero-argument callback whose kind selects one of several actions over three Object operands,
 * mostly for bring-into-view scrolling and text field selection. Kind 0 resumes a controller's
 * queued bring-into-view requests that are already satisfied and refreshes an animation's value.
 * Kind 1 turns a resolved request into a rectangle offset by the negated delta. Kind 2 releases or
 * attaches a span handle, and kind 7 invokes a function once per missing item. Kinds 4 and 5 hand
 * two LongHolders to one TextFieldSelectionState helper, while kinds 3, 6 and every other kind use
 * another.
 */
package app.messaging;

import kotlin.Function;
import androidx.compose.foundation.gestures.UpdatableAnimationState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;

import java.util.List;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectionAction implements Function, Function0 {
    public final int kind;
    public final Object third;
    public final Object fourth;
    public final Object receiver;

    public SelectionAction(int kind, Object receiver, Object third, Object fourth) {
        this.kind = kind;
        this.third = third;
        this.fourth = fourth;
        this.receiver = receiver;
    }

    /**
     * Start always goes into third. For kinds 3 and 6 the state goes into fourth and end into
     * receiver, which is the layout the default branch of invoke reads; other kinds put state into
     * receiver and end into fourth, as the kind 4 and 5 branch reads them.
     */
    public SelectionAction(TextFieldSelectionState state, LongHolder start, LongHolder end, int kind) {
        this.kind = kind;
        this.third = start;
        switch (kind) {
            case 3:
            case 6:
                this.fourth = state;
                this.receiver = end;
                return;
            default:
                this.fourth = end;
                this.receiver = state;
                return;
        }
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                AnchoredDraggableController controller = (AnchoredDraggableController) this.third;
                UpdatableAnimationState animationState = (UpdatableAnimationState) this.fourth;
                ScrollSpecProvider spec = (ScrollSpecProvider) this.receiver;
                RequestQueue queue = controller.queue;
                // Resumes queued requests from the end while they are already satisfied.
                while (true) {
                    RequestVector entries = queue.entries;
                    if (entries.size == 0) {
                        break;
                    }
                    int size = entries.size;
                    if (size == 0) {
                        throw new NoSuchElementException("MutableVector is empty.");
                    }
                    // Peeks the newest entry and evaluates its request supplier without removing
                    // it yet.
                    BringIntoViewRequest request = (BringIntoViewRequest) ((PendingRequest) entries.content[size - 1]).request.invoke();
                    // A null request counts as done and is resumed; a non-null one stops the loop
                    // unless scheduledResetTime returns true for it against controller.bounds with
                    // a zero offset.
                    if (request != null && !AnchoredDraggableController.scheduledResetTime(controller, request, controller.bounds, 0L)) {
                        break;
                    }
                    ((PendingRequest) entries.removeAt(entries.size - 1)).continuation.resumeWith(Unit.INSTANCE);
                }
                // The pending flag is cleared only once the bounds provider yields a non-null
                // request that scheduledResetTime accepts; otherwise it stays set for a later
                // call.
                if (controller.pending) {
                    BringIntoViewRequest request = (BringIntoViewRequest) controller.boundsProvider.invoke();
                    if (request != null && AnchoredDraggableController.scheduledResetTime(controller, request, controller.bounds, 0L)) {
                        controller.pending = false;
                    }
                }
                // The animation state's value is recomputed from spec and controller only after
                // the queue and the pending flag have been settled.
                animationState.A00 = AnchoredDraggableController.removeNote(spec, controller, 0L);
                break;
            }
            case 1: {
                LayoutNodeHolder holder = (LayoutNodeHolder) this.third;
                // A null result from resolveRequest means there is nothing to bring into view, and
                // invoke then returns null instead of a rectangle.
                BringIntoViewRequest request = LayoutNodeHolder.resolveRequest(holder, (VectorMath) this.fourth, (Function0) this.receiver);
                if (request != null) {
                    AnchoredDraggableController controller = (AnchoredDraggableController) holder.controller;
                    long bounds = controller.bounds;
                    // A zero bounds value means the controller has not been placed yet, so no
                    // delta can be measured and the call fails.
                    if (bounds == 0L) {
                        throw CommonHelpers.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // Flipping both sign bits negates the packed delta.
                    return request.offsetBy(AnchoredDraggableController.computeDelta(controller, request, bounds, 0L) ^ 0x8000000080000000L);
                }
                return null;
            }
            case 2: {
                // Only TargetedSpanHandle and ListenerSpanHandle are handled; any other handle,
                // including null, leaves everything unchanged.
                TextSpanHolder holder = (TextSpanHolder) this.fourth;
                SpanAttacher attacher = (SpanAttacher) this.receiver;
                SpanHandle handle = (SpanHandle) holder.handle;
                Releasable listener;
                // A targeted handle that has a listener releases it; one without a listener
                // attaches its target instead.
                if (handle instanceof TargetedSpanHandle) {
                    TargetedSpanHandle targeted = (TargetedSpanHandle) handle;
                    listener = targeted.listener;
                    if (listener == null) {
                        try {
                            attacher.attach(targeted.target);
                        } catch (IllegalArgumentException e) {
                            // Targets that cannot be attached are ignored.
                        }
                    } else {
                        listener.release();
                    }
                } else if (handle instanceof ListenerSpanHandle) {
                    listener = ((ListenerSpanHandle) handle).listener;
                    if (listener != null) {
                        listener.release();
                    }
                }
                return Unit.INSTANCE;
            }
            case 4:
            case 5: {
                LongHolder start = (LongHolder) this.third;
                LongHolder end = (LongHolder) this.fourth;
                TextFieldSelectionState.A07((TextFieldSelectionState) this.receiver, start, end);
                break;
            }
            case 7: {
                List list = (List) this.third;
                Painter2 painter = (Painter2) this.fourth;
                Function0 function = (Function0) this.receiver;
                // missing is how many more entries the list has than the painter has items. For
                // example, 5 entries and 3 items call the function twice, while equal or larger
                // item counts run the loop zero times.
                int missing = list.size() - painter.items().size();
                for (int i = 0; i < missing; i++) {
                    function.invoke();
                }
                break;
            }
            default: {
                LongHolder start = (LongHolder) this.third;
                TextFieldSelectionState.A08((TextFieldSelectionState) this.fourth, start, (LongHolder) this.receiver);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
