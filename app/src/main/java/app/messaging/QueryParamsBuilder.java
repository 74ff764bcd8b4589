/*
 * Copies every map entry into a new parameter builder and adds extraValue under EXTRA_VALUE when
 * non-null. It returns an immutable copy, or null when the result is empty.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableMap;

import kotlinx.collections.immutable.ExtensionsKt;
import java.util.Map;

public abstract class QueryParamsBuilder {
    public static final ImmutableMap buildParamMap(String extraValue, Map map) {
        Preconditions2.checkNotNullExpression(map);
        QueryParams params = LayoutHelpers.newQueryParams();
        params.putAll(map);
        if (extraValue != null) {
            LayoutHelpers.putIntoMap(ParamKey.EXTRA_VALUE, extraValue, params);
        }
        ImmutableMap result = ExtensionsKt.toImmutableMap(params.build());
        return result.isEmpty() ? null : result;
    }
}
