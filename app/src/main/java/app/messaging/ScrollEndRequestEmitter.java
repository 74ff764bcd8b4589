/*
 * Holds a scroll-end report keyed by a request id. Invoke forwards the callback, id, event data
 * and optional property set to IabInnerFrameDataEvent.dispatch and returns Unit.
 */
package app.messaging;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ScrollEndRequestEmitter extends FunctionReferenceImpl implements Function0 {
    public final InnerFrameDataEventCallback $callback;
    public final Set $filteredProperties;
    public final Map $eventData;
    public final String $requestUuid;

    /**
     * The string parameter becomes requestUuid. The order here (callback, id, map, set) differs
     * from the field declarations.
     */
    public ScrollEndRequestEmitter(InnerFrameDataEventCallback callback, String str, Map map, Set set) {
        super(0, PageMapHelper.class, "emit", "handleScrollEnd$lambda$3$emit(Lcom/facebook/browser/common/innerframe/IABInnerFrameDataEventCallback;Ljava/util/Set;Ljava/util/Map;Ljava/lang/String;)V", 0);
        this.$callback = callback;
        this.$filteredProperties = set;
        this.$eventData = map;
        this.$requestUuid = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        InnerFrameDataEventCallback callback = this.$callback;
        Set set = this.$filteredProperties;
        Map map = this.$eventData;
        // Both null and empty property sets reach dispatch as null. A set such as {"a"} is passed
        // through unchanged.
        IabInnerFrameDataEvent.dispatch(callback, this.$requestUuid, map, set != null && !set.isEmpty() ? set : null);
        return Unit.INSTANCE;
    }
}
