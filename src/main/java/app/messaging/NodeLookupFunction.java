/*
 * Looks up one value in a GraphQL result by node id. The wrapper is unwrapped, one child tree is
 * read from it, and that child's list of nodes is scanned in order. The first node whose id field
 * equals nodeId decides the answer, and absent is returned when there is no result, no child, or
 * no match.
 */
package app.messaging;

import com.google.common.base.Function;
import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.util.Iterator;

public final class NodeLookupFunction implements Function {
    public final String nodeId;

    public final GraphProvider provider;

    public NodeLookupFunction(final GraphProvider provider, final String nodeId) {
        this.nodeId = nodeId;
        this.provider = provider;
    }

    @Override
    public Object apply(Object resultWrapper) {
        Object obj2 = ResultWrapper.unwrap(resultWrapper);
        if (obj2 != null) {
            GraphQlTree child = CoroutineUtils.getTreeChild((GraphQlTree) obj2, GraphQlTreeType.class, 954925063, 21962316);
            if (child != null) {
                Iterator cachedTreeIterator = ViewHelpers3.getCachedTreeIterator(child, GraphQlTreeType.class, 781899278, -1736085570);
                while (cachedTreeIterator.hasNext()) {
                    GraphQlTree obj = ResultWrapper.nextElement(cachedTreeIterator);
                    // Objects.equal treats two nulls as equal, so a null nodeId matches the first
                    // node whose id field is null.
                    if (Objects.equal(this.nodeId, obj.getCachedNullableString(-673417101))) {
                        // The first match is returned even when its value is null; that gives
                        // absent and does not continue to later nodes.
                        return Optional.fromNullable(obj.getCachedNullableString(111972721));
                    }
                }
            }
        }
        return Optional.absent();
    }
}
