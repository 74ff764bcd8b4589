/*
 * Runs a caller-supplied block against a fresh ListBuilderScope, then wraps the items the block
 * gathered into a ListResult of kind 0.
 */
package app.messaging;

import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class ListBuilderUtil {
    public static final ListResult build(Function1 function) {
        ListBuilderScope scope = new ListBuilderScope();
        function.invoke(scope);
        List items = scope.items;
        ListResult result = new ListResult();
        result.kind = 0;
        // The result holds the scope's own list reference; this method does not copy it.
        result.items = items;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }
}
