/*
 * Holds a user session and four service handles: two built by ProviderFactory2.of and two by
 * ServiceLocator8.lazy, all from fixed ids. No service is created in the constructor.
 * getThreadStore fetches the thread store from its handle's provider each time it is called.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import dalvik.annotation.optimization.NeverInline;

@kotlin.Deprecated(message = "\n      This API is only necessary if your transport does not properly provide the needed text.  \n      If your transport is MSYS, instead of implementing the API, you should be having MSYS provide \n      the snippet, like they did for replies. (T107741875 for cleanup)\n      ")
public final class TransportSnippetProvider {
    public final FbUserSession userSession;
    public final ServiceLocator7 threadStore;
    public final ServiceLocator7 snippetCache;
    public final ServiceLocator7 transportProvider;
    public final ServiceLocator7 messageLazy;

    public TransportSnippetProvider(FbUserSession fbUserSession) {
        // Rejects a null session before storing it; the 0 tags the argument position.
        Preconditions2.checkNotNull(fbUserSession, 0);
        this.userSession = fbUserSession;
        this.threadStore = ProviderFactory2.of(114918);
        this.snippetCache = ProviderFactory2.of(82238);
        this.transportProvider = ServiceLocator8.lazy(82771);
        this.messageLazy = ServiceLocator8.lazy(115344);
    }

    /**
     * Marked so the runtime keeps this accessor as a separate call rather than inlining it.
     */
    @NeverInline
    public static final ThreadSnippetStore getThreadStore(TransportSnippetProvider transportSnippetProvider) {
        // Each call goes through the provider and casts the result to ThreadSnippetStore.
        return (ThreadSnippetStore) transportSnippetProvider.threadStore.provider.get();
    }
}
