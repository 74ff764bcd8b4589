/*
 * Holds a caller context for tagging logout requests and three component providers. The providers
 * are looked up by numeric key each time an instance is created, one of them through
 * ScopedComponentLocator.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;

import dalvik.annotation.optimization.NeverInline;

public final class PreviouslyAuthenticatedNonceRequestHelper implements CallerContextable {
    /**
     * Created once, when the class is initialized, from this class and the tag "MAGIC_LOGOUT_TAG".
     */
    public static final CallerContext LOGOUT_CALLER_CONTEXT = CallerContext.fromClass(PreviouslyAuthenticatedNonceRequestHelper.class, "MAGIC_LOGOUT_TAG");
    public final ComponentProvider userSessionProvider = ComponentLocator.getProvider(131078);
    public final ComponentProvider networkClientProvider = ComponentLocator.getProvider(16430);
    public final ComponentProvider nonceStoreProvider = ScopedComponentLocator.getProvider(229526);

    @NeverInline
    public PreviouslyAuthenticatedNonceRequestHelper() {}
}
