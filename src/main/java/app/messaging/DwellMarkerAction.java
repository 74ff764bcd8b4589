/*
 * One-argument Kotlin function whose behavior is picked by the int given at construction, with the
 * stored object cast to a type that depends on that choice. Types 0 and 1 annotate a quicklog
 * marker with a query event's count, type 2 sets up subscription models for an in-call screen, and
 * any other value forwards a pair to a two-argument suspend function. Every branch returns Unit,
 * and any throwable leaves unchanged through rethrow.
 */
package app.messaging;

import com.facebook.messaging.rtc.incall.activity.InCallActivity;
import com.facebook.quicklog.MarkerEditor;
import com.facebook.rsys.state.gen.State;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events.MDCoreMpsPointListQueryStartEvent;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.mpsread.events.MDCoreMpsSurroundingQueryStartEvent;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DwellMarkerAction extends LambdaBase implements Function1 {
    public final Object $markerEventInfo;
    public final int $maybeEmojiEntryIcuCallback;

    /**
     * obj must match the chosen type: a point list query start event for 0, a surrounding query
     * start event for 1, an InCallActivity for 2, and a SuspendFunction2 otherwise. A mismatch
     * only shows up as a ClassCastException when invoke runs.
     */
    public DwellMarkerAction(Object obj, int i) {
        this.$maybeEmojiEntryIcuCallback = i;
        this.$markerEventInfo = obj;
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.$maybeEmojiEntryIcuCallback) {
                case 0:
                    MarkerEditor markerEditor = (MarkerEditor) obj;
                    Preconditions2.checkNotNull(markerEditor);
                    markerEditor.annotate("requested_count", ((MDCoreMpsPointListQueryStartEvent) this.$markerEventInfo).count);
                    return unit;
                // Same as case 0 but for surrounding queries, with the annotation key read from
                // StringTable4.
                case 1:
                    MarkerEditor markerEditor2 = (MarkerEditor) obj;
                    Preconditions2.checkNotNull(markerEditor2);
                    markerEditor2.annotate(StringTable4.getString(68), ((MDCoreMpsSurroundingQueryStartEvent) this.$markerEventInfo).count);
                    return unit;
                case 2:
                    SubscriptionEvent subscriptionEvent = (SubscriptionEvent) obj;
                    Preconditions2.checkNotNull(subscriptionEvent);
                    // Each registry put sits inside two nested trace sections. On the normal path
                    // both are ended after the put, and on a throw each catch ends its own section
                    // before rethrowing, so begin and end calls stay paired.
                    TraceSection.beginSection("SubscriptionInitializerV3.selectModel", 883611661);
                    try {
                        TraceSection.beginSection("SubscriptionInitializerV3.selectModel", -437738944);
                        try {
                            subscriptionEvent.registry.put(LocalCallIdState.class, null);
                        } catch (Throwable e) {
                            TraceSection.endSection(224744112);
                            throw e;
                        }
                        TraceSection.endSection(1609286621);
                    } catch (Throwable e) {
                        TraceSection.endSection(1432511107);
                        throw e;
                    }
                    TraceSection.endSection(2017538014);
                    TraceSection.beginSection("SubscriptionInitializerV3.selectModel", 842781659);
                    try {
                        TraceSection.beginSection("SubscriptionInitializerV3.selectModel", 222814950);
                        try {
                            // Like LocalCallIdState above, State is registered with a null value.
                            subscriptionEvent.registry.put(State.class, null);
                        } catch (Throwable e) {
                            TraceSection.endSection(-1894081016);
                            throw e;
                        }
                        TraceSection.endSection(-514169784);
                    } catch (Throwable e) {
                        TraceSection.endSection(243567428);
                        throw e;
                    }
                    TraceSection.endSection(1486029032);
                    // The call state listener is attached only after both registry entries exist.
                    subscriptionEvent.register(new FunctionWrapper(((InCallActivity) this.$markerEventInfo).callStateListener, 0));
                    return unit;
                // Any value other than 0, 1 and 2 lands here, so the argument must be an
                // InvokePair.
                default:
                    InvokePair invokePair = (InvokePair) obj;
                    Preconditions2.checkNotNull(invokePair);
                    ((SuspendFunction2) this.$markerEventInfo).invoke(invokePair.first, invokePair.second);
                    return unit;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable, checked or not,
        // propagates unchanged. The RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
