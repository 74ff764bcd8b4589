/*
 * Implements a one-argument Kotlin function whose behaviour is chosen by switchId, which is fixed
 * at construction, so one class serves several unrelated callbacks: marking an end time on a
 * performance logger, recording a selected index, deciding whether a list position qualifies,
 * storing a view's screen anchor in a state flow, and updating a range. Every branch reuses the
 * target, index and flag captured by a constructor. Each branch casts target or the argument to
 * the type it expects, so switchId and target must agree or invoke throws ClassCastException.
 * Branches that yield no value return Unit.INSTANCE, and ids with no case return null.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimationStepLambda extends LambdaBase implements Function1 {
    public final int switchId;
    public final Object target;
    public final int index;
    public final boolean flag;

    /**
     * Shortcut constructor that always selects branch 4 with flag true, so the logger gets
     * markTime before the end is recorded; branch 4 never reads the FrameHolder stored as target.
     */
    public AnimationStepLambda(final FrameHolder target, final int index) {
        super(1);
        this.switchId = 4;
        this.target = target;
        this.index = index;
        this.flag = true;
    }

    public AnimationStepLambda(final Object target, final int index, final int switchId, final boolean flag) {
        super(1);
        this.switchId = switchId;
        this.target = target;
        this.index = index;
        this.flag = flag;
    }

    @Override
    public Object invoke(final Object obj) {
        switch (this.switchId) {
            default: {
                return null;
            }
            case 5: {
                // With flag false nothing is recorded; otherwise the captured index is added to
                // the holder's selectedIndices.
                if (this.flag) {
                    final SectionHolder sectionHolder = (SectionHolder)this.target;
                    StringResolver.addIndex(sectionHolder.selectedIndices, this.index);
                    break;
                }
                break;
            }
            case 4: {
                // The argument is unboxed as a long timestamp, and the logger is looked up by the
                // captured index, which may return null.
                final long time = CollectionFactory.unboxLong(obj);
                final EndFlowLogger logger = PerformanceTrackerFactory.get(this.index);
                if (this.flag && logger != null) {
                    logger.markTime(time);
                }
                // Only an EndFlowSession can record a named end; a plain logger gets onEndFlowFail
                // with the same event name instead, and a null logger is skipped.
                final EndFlowSession session = (logger instanceof EndFlowSession) ? ((EndFlowSession)logger) : null;
                final String eventName = StringTable3.get(138);
                if (session != null) {
                    session.markEnd(eventName, time);
                    break;
                }
                if (logger != null) {
                    logger.onEndFlowFail(eventName);
                    break;
                }
                break;
            }
            case 3: {
                // Yields true only when flag is set, the screen has no pendingItem, and index is
                // below the last position; with 5 items, indexes 0 to 3 give true and index 4
                // gives false.
                final boolean flag = this.flag;
                final boolean b = false;
                boolean b2;
                if (flag) {
                    final ListScreen listScreen = (ListScreen)this.target;
                    b2 = b;
                    if (listScreen.pendingItem == null) {
                        b2 = b;
                        if (this.index < listScreen.items.size() - 1) {
                            b2 = true;
                        }
                    }
                }
                else {
                    b2 = b;
                }
                return b2;
            }
            case 2: {
                // The argument must be non-null; with flag false, or content that is not a View,
                // nothing changes.
                final AnimationTarget animationTarget = (AnimationTarget)obj;
                Preconditions2.checkNotNull(animationTarget);
                if (!this.flag) {
                    break;
                }
                final Object content = animationTarget.content;
                if (content instanceof View) {
                    // Stores the 40% and 60% points of the index and the view's top on screen, if nothing is set yet.
                    final int[] array = new int[3];
                    final int[] array2 = { 0, 0 };
                    ((View)content).getLocationOnScreen(array2);
                    // Casting to int truncates: index 7 gives {2, 4, y}, from 2.8 and 4.2, where y
                    // is the view's top on screen.
                    array[0] = (int)(this.index * 0.4);
                    array[1] = (int)(this.index * 0.6);
                    array[2] = array2[1];
                    final ReactionDetailState reactionDetailState = (ReactionDetailState)this.target;
                    final long delay = ReactionDetailState.DELAY_MS;
                    final MutableStateFlow value = reactionDetailState.state.anchorPosition;
                    // The anchor is written only while the flow still holds null, so the first
                    // reported position is kept and later calls leave it unchanged.
                    if (value.getValue() == null) {
                        Holder2.update(null, array, (Holder2)value);
                        break;
                    }
                    break;
                }
                break;
            }
            case 1: {
                // Same steps as case 2, writing the same anchorPosition flow.
                final AnimationTarget animationTarget2 = (AnimationTarget)obj;
                Preconditions2.checkNotNull(animationTarget2);
                if (!this.flag) {
                    break;
                }
                final Object content2 = animationTarget2.content;
                if (content2 instanceof View) {
                    final int[] array3 = new int[3];
                    final int[] array4 = { 0, 0 };
                    ((View)content2).getLocationOnScreen(array4);
                    array3[0] = (int)(this.index * 0.4);
                    array3[1] = (int)(this.index * 0.6);
                    array3[2] = array4[1];
                    final ReactionDetailState reactionDetailState2 = (ReactionDetailState)this.target;
                    final long delay2 = ReactionDetailState.DELAY_MS;
                    final MutableStateFlow value2 = reactionDetailState2.state.anchorPosition;
                    if (value2.getValue() == null) {
                        Holder2.update(null, array3, (Holder2)value2);
                        break;
                    }
                    break;
                }
                break;
            }
            case 0: {
                // Passes the flags' upper and lower fields, with the captured index and flag, to
                // RangeUpdater and returns that result rather than Unit.
                final IntLongFlags flags = (IntLongFlags)obj;
                Preconditions2.checkNotNull(flags);
                return RangeUpdater.update(flags, null, this.index, flags.upper, flags.lower, this.flag);
            }
        }
        return Unit.INSTANCE;
    }
}
