/*
 * Holds a callback, handler id, event data and an optional property set. On invoke it forwards
 * them to IabInnerFrameDataEvent.dispatch and returns Unit.
 */
package app.messaging;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ClickCapturePropertiesEmitter extends FunctionReferenceImpl implements Function0 {
    public final InnerFrameDataEventCallback $callback;
    public final Set $filteredProperties;
    public final Map $eventData;
    public final String $handlerId;

    /**
     * Parameters arrive as callback, id, map, set, which is not the field declaration order, so
     * callers must follow this signature.
     */
    public ClickCapturePropertiesEmitter(InnerFrameDataEventCallback callback, String str, Map map, Set set) {
        super(0, PageMapHelper.class, "emit", "handleClickWithCaptureProperties$emit(Lcom/facebook/browser/common/innerframe/IABInnerFrameDataEventCallback;Ljava/util/Set;Ljava/util/Map;Ljava/lang/String;)V", 0);
        this.$callback = callback;
        this.$filteredProperties = set;
        this.$eventData = map;
        this.$handlerId = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        InnerFrameDataEventCallback callback = this.$callback;
        Set set = this.$filteredProperties;
        Map map = this.$eventData;
        // A null or empty set is passed on as null, so dispatch never receives an empty set. For
        // example, Set.of() becomes null.
        IabInnerFrameDataEvent.dispatch(callback, this.$handlerId, map, set != null && !set.isEmpty() ? set : null);
        return Unit.INSTANCE;
    }
}
