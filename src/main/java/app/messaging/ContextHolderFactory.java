/*
 * Wraps the context that ProviderHelpers.asContext derives from an arbitrary object in a new
 * ContextHolder3. The context field is assigned after construction and the holder is returned.
 */
package app.messaging;

import android.content.Context;

import dalvik.annotation.optimization.NeverInline;

import redex.$StoreFenceHelper;

public abstract class ContextHolderFactory {
    @NeverInline
    public static final ContextHolder3 createWithContext(Object context) {
        Context context2 = ProviderHelpers.asContext(context);
        ContextHolder3 contextHolder = new ContextHolder3(0);
        contextHolder.context = context2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return contextHolder;
    }
}
