/*
 * Builds the composer configuration for a thread view on top of the base xapp factory. The
 * constructor passes fixed view, slash-command and state providers to the base, resolves services
 * through locators, and derives toolbar settings and a start time from the thread key.
 * addPluginConfigs fills a load request in a fixed order: one thread-state entry, then the base
 * class's entries, then this factory's own plugin and handler entries. The whole registration runs
 * inside a trace section that is closed on both success and failure.
 */
package app.messaging;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.msys.thread.composer.configuration.xapp.BaseXappComposerConfigurationFactory;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;

import java.util.Arrays;
import java.util.Collections;

public final class CuckooComposerConfigurationFactory extends BaseXappComposerConfigurationFactory {
    public final FbUserSession userSession;
    public final ComposerTimingConfig cacheConfig;
    public final Context context;
    public final ComposerSettings toolbarConfig;
    public final String threadSource;
    public final Capabilities capabilities;
    public final ServiceLocator7 commonProvider;
    public final long startTimeMs;
    public final Fragment fragment;
    public final FragmentScope fragmentHelper;
    public final ServiceLocator7 threadStoreProvider;

    public CuckooComposerConfigurationFactory(Context context, Bundle bundle, FrameLayout frameLayout, Fragment fragment, FbUserSession fbUserSession, ComponentRegistry2 componentRegistry, ThreadViewContext threadViewContext, LithoView lithoView, MapEventListener mapEventListener, BidiWrapper bidiWrapper, ComposerEventListener composerEventListener, HeterogeneousMap heterogeneousMap, MailboxThreadSourceKey mailboxThreadSourceKey, String str) {
        // The same session is passed to two base parameters, and several optional slots are passed
        // null.
        super(context, bundle, frameLayout, fragment, fbUserSession, fbUserSession, componentRegistry, threadViewContext, lithoView, mapEventListener, bidiWrapper, null, composerEventListener, new ComposerViewProvider(0), new SlashCommandProvider(0), null, new ComposerStateProvider(0), heterogeneousMap, mailboxThreadSourceKey, str, null, null);
        this.context = context;
        this.userSession = fbUserSession;
        this.fragment = fragment;
        this.threadSource = str;
        this.commonProvider = ServiceLocator8.create(81920);
        this.fragmentHelper = ProviderFactory.forFragment(fragment);
        this.threadStoreProvider = ServiceLocator8.create(82436);
        // The color scheme is read from the base class after super has run, and the null check
        // makes construction fail instead of building settings with no scheme.
        MigColorScheme scheme = getComposerColorTheme().colorScheme;
        Preconditions2.checkNotNull(scheme);
        // Toolbar settings combine the context, the feature resolved from the thread store
        // provider, the thread key and the checked scheme.
        this.toolbarConfig = new ComposerSettings(context, (ComposerFeature) ServiceLocator7.resolve(this.threadStoreProvider), threadKey, scheme);
        this.cacheConfig = (ComposerTimingConfig) InjectorLookup.getInstance(147456);
        // The start time is read once, keyed on whether the thread key is encrypted-like, so this
        // instance keeps that value for its lifetime.
        this.startTimeMs = this.cacheConfig.getStartTime(threadKey.isEncryptedLike());
        this.capabilities = ComposerCapabilities.DEFAULT;
    }

    /**
     * The first entry is added before the base class's entries and the rest after them, so the
     * base's entries sit between the two groups. The dispatcher entries use integer ids 14 and 8
     * through 19, and each one is bound with its own binder object.
     */
    @Override
    public void addPluginConfigs(LoadRequest loadRequest) {
        Preconditions2.checkNotNullParameter(loadRequest, 0);
        TraceSection.begin("CuckooComposerConfigurationFactory.addPluginsOrHandlerConfigs", -1384222763);
        try {
            Class clsClazz = loadRequest.pluginClass;
            loadRequest.addAll(Collections.singletonList(ThreadStateBinder.bind(ComposerDispatcher.create(clsClazz, this, 14))));
            super.addPluginConfigs(loadRequest);
            // The extension binder entry is produced only when DeviceChecks.isSupported(context)
            // returns true; otherwise that position in the list holds null.
            loadRequest.addAll(Arrays.asList(PluginBinder.bind(new PluginFactoryFunction(0, new ComposerFunction(this, 2), clsClazz, ServiceLocator8.create(82021), this)), HandlerBinder.bind(new MultiTaskFunction4(1, new FragmentSessionHelper(this.fragment, this.userSession, FragmentSessionHelper.DEFAULT_ARGS), this, clsClazz)), ComposerDispatcher.create(clsClazz, this, 15).invoke(new ContextBinder(0)), ComposerDispatcher.create(clsClazz, this, 16).invoke(new ComposerCallbackBinder(0)), ComposerDispatcher.create(clsClazz, this, 17).invoke(new SessionBinder(0)), DeviceChecks.isSupported(this.context) ? new ComposerPluginFunction(clsClazz, this, 1).invoke(new ComposerExtensionBinder(0)) : null, DirectThreadBinder.bind(ComposerDispatcher.create(clsClazz, this, 18)), ComposerDispatcher.create(clsClazz, this, 19).invoke(new ThreadKeyBinder(0)), ComposerDispatcher.create(clsClazz, this, 8).invoke(new ThreadBinding(0)), ComposerDispatcher.create(clsClazz, this, 9).invoke(new ThreadBinder(0)), ComposerDispatcher.create(clsClazz, this, 10).invoke(new ViewModelHolder7(0)), ComposerDispatcher.create(clsClazz, this, 11).invoke(new ThreadLoader22(0)), ComposerDispatcher.create(clsClazz, this, 12).invoke(new ThreadObserver(0)), ComposerDispatcher.create(clsClazz, this, 13).invoke(new ComposerAttachmentHolder(0))));
        } catch (Throwable e) {
            // The trace section is closed with a separate marker on failure
            TraceSection.end(-1233724061);
            // Rethrowing after the end marker keeps the trace section closed while the caller
            // still sees the original exception.
            throw e;
        }
        // Only the success path reaches this marker, which differs from the one used on failure.
        TraceSection.end(-268027180);
    }
}
