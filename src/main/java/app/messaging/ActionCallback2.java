/*
 * Routes one boolean setEnabled callback to a behaviour picked by the variant code given at
 * construction, casting target to the type that variant expects. Variants 0 to 2 drive a group of
 * tasks. A true signal cancels a started group, while each false signal counts one finished child
 * and, once every child is counted, resets the group and tells its listeners with false. Variants
 * 3 and 6 forward the target to FutureChainDispatcher, and variant 7 sends an end signal to a
 * transition whatever z is. Any unlisted variant starts a fade animation on a false signal.
 */
package app.messaging;

import java.util.List;

public final class ActionCallback2 implements CancelListener {

    public final Object target;
    /**
     * Must match target's runtime type; a mismatched pair fails with ClassCastException at the
     * cast inside setEnabled.
     */
    public final int variant;

    public ActionCallback2(final Object obj, final int i) {
        variant = i;
        target = obj;
    }

    @Override
    public void setEnabled(boolean z) {
        FutureChain ds;
        int i;
        TaskController arcNode;
        switch (variant) {
            case 0:
                final CancellableRequest nengineRequestV2 = (CancellableRequest) target;
                if (z) {
                    if (nengineRequestV2.started) {
                        nengineRequestV2.cancel();

                        return;
                    }
                }

                if (nengineRequestV2.started) {
                    if (!z) {
                        // Pre-increment counts this child before comparing. With index 3, the
                        // third false call notifies listeners and then resets, so listeners still
                        // see started as true.
                        if (++nengineRequestV2.count == nengineRequestV2.index) {
                            for (CancelListener listener : (List<CancelListener>) nengineRequestV2.listeners) {
                                listener.setEnabled(false);
                            }

                            nengineRequestV2.started = false;
                            nengineRequestV2.count = 0;

                            return;
                        }

                        // When children remain, the parent controller is started again by
                        // arcNode.start() after the switch.
                        arcNode = nengineRequestV2.parent;
                    } else
                        return;
                } else
                    return;
                break;

            case 1:
                final AnimationGroup gacTaskGroupNode = (AnimationGroup) target;
                if (z) {
                    if (gacTaskGroupNode.started) {
                        gacTaskGroupNode.cancel();

                        return;
                    }
                }

                if (gacTaskGroupNode.started) {
                    if (!z) {
                        final int i4 = ++gacTaskGroupNode.count;
                        // Unlike variants 0 and 2, nothing further is started here while children
                        // remain.
                        if (gacTaskGroupNode.tasks.length == i4) {
                            gacTaskGroupNode.started = false;
                            gacTaskGroupNode.count = 0;

                            for (CancelListener listener : (List<CancelListener>) gacTaskGroupNode.listeners)
                                listener.setEnabled(false);

                            return;
                        }
                    }
                }
                return;

            case 2:
                final AnimationSet gacTaskSequenceNode = (AnimationSet) target;
                if (z) {
                    if (gacTaskSequenceNode.started) {
                        gacTaskSequenceNode.cancel();

                        return;
                    }
                }

                if (gacTaskSequenceNode.started) {
                    if (!z) {
                        final int i5 = gacTaskSequenceNode.count + 1;
                        gacTaskSequenceNode.count = i5;
                        final TaskController[] tasks = gacTaskSequenceNode.tasks;
                        if (i5 == tasks.length) {
                            gacTaskSequenceNode.started = false;
                            gacTaskSequenceNode.count = 0;

                            for (CancelListener listener : (List<CancelListener>) gacTaskSequenceNode.listeners)
                                listener.setEnabled(false);

                            return;
                        }

                        // count doubles as the index of the next task. With three tasks, finishing
                        // task 0 sets count to 1 and starts tasks[1]; finishing tasks[2] sets it
                        // to 3, which ends the sequence.
                        arcNode = tasks[i5];
                    } else
                        return;
                } else
                    return;
                break;

            case 3:
                ds = (FutureChain) target;
                i = 6;

                FutureChainDispatcher.dispatch(ds, i);

                return;

            case 6:
                ds = (FutureChain) target;
                i = 164;

                FutureChainDispatcher.dispatch(ds, i);

                return;

            case 7:
                ((TransitionComponent) target).transition.handler.handle(TransitionSignal.END);

                return;

            default:
                // A true signal does nothing for these variants.
                if (!z) {
                    Animations.animate((AlphaBinding) target, null, new TransformSpec(30.0f, 1.0f), null, 0.0f).start();
                }

                return;
        }

        // Reached only from variants 0 and 2, which break after assigning arcNode; every other
        // path returns earlier.
        arcNode.start();
    }
}
