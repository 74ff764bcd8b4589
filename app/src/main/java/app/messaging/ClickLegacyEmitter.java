/*
 * Defers delivery of a click event. The callback, event data and request id are captured when the
 * object is built. Each invoke builds a fresh IabInnerFrameDataEvent and hands it to the
 * callback's onAccepted.
 */
package app.messaging;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ClickLegacyEmitter extends FunctionReferenceImpl implements Function0 {
    public final InnerFrameDataEventCallback $callback;
    public final Map $clickEventData;
    public final String $requestUuid;

    public ClickLegacyEmitter(InnerFrameDataEventCallback callback, String str, Map map) {
        super(0, PageMapHelper.class, "emit", "handleClickLegacy$lambda$2$emit(Lcom/facebook/browser/common/innerframe/IABInnerFrameDataEventCallback;Ljava/util/Map;Ljava/lang/String;)V", 0);
        this.$callback = callback;
        this.$clickEventData = map;
        this.$requestUuid = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        InnerFrameDataEventCallback callback = this.$callback;
        Map map = this.$clickEventData;
        // The single clickEventData map fills both map positions of the event, and the remaining
        // event fields are null.
        callback.onAccepted(new IabInnerFrameDataEvent(null, this.$requestUuid, null, map, map, null));
        return Unit.INSTANCE;
    }
}
