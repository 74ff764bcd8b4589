/*
 * Captures a callback and two field maps. When invoked, it reports them as one
 * IabInnerFrameDataEvent through onAccepted and returns Unit.
 */
package app.messaging;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ElementChangedEmitter extends FunctionReferenceImpl implements Function0 {
    public final InnerFrameDataEventCallback $callback;
    public final Map $operationalFields;
    public final Map $loggableFields;

    public ElementChangedEmitter(InnerFrameDataEventCallback callback, Map map, Map map2) {
        super(0, PageMapHelper.class, "emitCallback", "handleElementChangedInDocument$emitCallback(Lcom/facebook/browser/common/innerframe/IABInnerFrameDataEventCallback;Ljava/util/Map;Ljava/util/Map;)V", 0);
        this.$callback = callback;
        this.$operationalFields = map;
        this.$loggableFields = map2;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        // Operational fields go in the fourth slot and loggable fields in the fifth. Both are
        // plain Map, so swapping the constructor's map arguments would silently swap them in the
        // event.
        this.$callback.onAccepted(new IabInnerFrameDataEvent(null, null, null, this.$operationalFields, this.$loggableFields, null));
        return Unit.INSTANCE;
    }
}
