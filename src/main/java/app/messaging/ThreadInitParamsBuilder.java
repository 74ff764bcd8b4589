/*
 * Builds a thread view's initial parameter map by asking registered init-params providers for
 * their metadata. Providers come from two plugin specs loaded for the session, the Msys set first
 * and then the MsysThreadPreview set, and each contributes one entry keyed by its component.
 * DEFAULT is a shared instance with no state.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

import java.util.Iterator;
import java.util.List;

public final class ThreadInitParamsBuilder {
    public static final ThreadInitParamsBuilder DEFAULT = new ThreadInitParamsBuilder(0);

    public ThreadInitParamsBuilder() {
    }

    public final HeterogeneousMap buildInitParams(FbUserSession fbUserSession, ThreadViewParams params) {
        Preconditions2.checkNotNullParameter(fbUserSession, 0);
        HeterogeneousMapBuilder builder = HeterogeneousMap.builder();
        ThreadInitParamsMetadataProviderImpl threadInitParamsMetadataProviderImpl = (ThreadInitParamsMetadataProviderImpl) GateState.createSpec("com_facebook_messaging_threadview_initparams_plugins_interfaces_threadinitparamsmetadataprovider_ThreadInitParamsMetadataProviderInterfaceSpec", "Msys", new Object[]{fbUserSession});
        // Every provider receives the same ThreadViewParams; params is not null-checked here, so
        // providers get exactly what the caller passed.
        for (ThreadInitParamsProvider threadInitParamsProvider : (List<ThreadInitParamsProvider>) ListUtils.asList(threadInitParamsMetadataProviderImpl.provider.getProviders())) {
            builder.put(threadInitParamsProvider.getComponent(), threadInitParamsProvider.getMetadata(params));
        }
        // The preview set is put second, so if it returns a component that the first set already
        // added, the result depends on how the builder handles repeated keys.
        ThreadInitParamsMetadataProviderImpl threadInitParamsMetadataProviderImpl2 = (ThreadInitParamsMetadataProviderImpl) GateState.createSpec("com_facebook_messaging_threadview_initparams_plugins_interfaces_threadinitparamsmetadataprovider_ThreadInitParamsMetadataProviderInterfaceSpec", "MsysThreadPreview", new Object[]{fbUserSession});
        Iterator iterator = ListUtils.iteratorOf(threadInitParamsMetadataProviderImpl2.provider.getProviders());
        while (iterator.hasNext()) {
            ThreadInitParamsProvider threadInitParamsProvider2 = (ThreadInitParamsProvider) iterator.next();
            builder.put(threadInitParamsProvider2.getComponent(), threadInitParamsProvider2.getMetadata(params));
        }
        return builder.build();
    }

    public ThreadInitParamsBuilder(int i) {
    }
}
