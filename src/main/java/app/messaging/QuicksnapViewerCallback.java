/*
 * Six-argument callback that logs a reaction from a quicksnap viewer fragment. It casts three
 * strings, two floats and a log event, checks them, marks an interaction and passes everything
 * with the fragment to QuicksnapViewerHelper2.logReaction. kind is stored, but the switch has only
 * a default, so every kind runs the same body and returns Unit.
 */
package app.messaging;

import kotlin.jvm.functions.Function6;
import kotlinx.coroutines.flow.MutableStateFlow;
import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;

import kotlin.Unit;

public final class QuicksnapViewerCallback extends LambdaBase implements Function6 {
    public final Object fragment;
    public final int kind;

    public QuicksnapViewerCallback(MsgrQuicksnapViewerFragment msgrQuicksnapViewerFragment, int kind) {
        super(6);
        this.kind = kind;
        this.fragment = msgrQuicksnapViewerFragment;
    }

    @Override
    public Object invoke(Object value, Object value2, Object value3, Object value4, Object value5, Object value6) {
        switch (this.kind) {
            default:
        }
        String str = (String) value;
        String str2 = (String) value2;
        String str3 = (String) value3;
        float asFloat = CoroutineUtils.asFloat(value4);
        float asFloat2 = CoroutineUtils.asFloat(value5);
        LogEvent logEvent = (LogEvent) value6;
        // These checks run before markInteraction and before logReaction.
        RuntimeHelpers.checkNotNull3(str, str2, str3);
        Preconditions2.checkArgumentNotNull(logEvent);
        CallModelFactory.markInteraction();
        MsgrQuicksnapViewerFragment msgrQuicksnapViewerFragment = (MsgrQuicksnapViewerFragment) this.fragment;
        MutableStateFlow stateFlow = QuicksnapViewerHelper2.stateFlow;
        Preconditions2.areEqual(msgrQuicksnapViewerFragment.emojiResolver.emojis.get(str2), str3);
        // The first three strings and both floats go to logReaction in argument order, together
        // with the fragment.
        QuicksnapViewerHelper2.logReaction(logEvent, msgrQuicksnapViewerFragment, str, str2, str3, asFloat, asFloat2);
        return Unit.INSTANCE;
    }
}
