/*
 * Packages a scroll-end report for later delivery. Invoke sends the captured handler id, event
 * data and property set through IabInnerFrameDataEvent.dispatch to the callback, returning Unit.
 */
package app.messaging;

import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ScrollEndEmitter extends FunctionReferenceImpl implements Function0 {
    public final InnerFrameDataEventCallback $callback;
    public final String $handlerId;
    public final Set $filteredProperties;
    public final Map $eventData;

    /**
     * Parameter order is callback, id, map, set, unlike the field order, so arguments must follow
     * this signature.
     */
    public ScrollEndEmitter(InnerFrameDataEventCallback callback, String str, Map map, Set set) {
        super(0, PageMapHelper.class, "emit", "handleScrollEnd$emit(Lcom/facebook/browser/common/innerframe/IABInnerFrameDataEventCallback;Ljava/lang/String;Ljava/util/Set;Ljava/util/Map;)V", 0);
        this.$callback = callback;
        this.$handlerId = str;
        this.$filteredProperties = set;
        this.$eventData = map;
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        InnerFrameDataEventCallback callback = this.$callback;
        String str = this.$handlerId;
        Set set = this.$filteredProperties;
        // An empty set is normalised to null, matching the null case, so dispatch only sees a
        // non-empty set or null.
        IabInnerFrameDataEvent.dispatch(callback, str, this.$eventData, set != null && !set.isEmpty() ? set : null);
        return Unit.INSTANCE;
    }
}
