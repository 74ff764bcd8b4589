/*
 * Composer plugin that opens a block-user flow from a banner above the composer. It remembers the
 * latest CtaPayload delivered by a data event. On a CTA click it launches BlockUserLauncher with
 * the session, fragment manager, thread key, capabilities and that payload. The launcher provider
 * is fetched lazily at the first of three triggers: a CtaPayload event, a CTA click, or an onStart
 * with z false.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;
import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;

import java.util.HashSet;
import java.util.Set;
import androidx.fragment.app.FragmentManager;

public final class AboveComposerBannerBlockHandlerPlugin implements ComposerPlugin {
    /**
     * Holds the latest CtaPayload from a data event; it is null until one arrives, and each new
     * one replaces the previous one.
     */
    public final CounterHolder pendingMessageHolder;
    public final FragmentManager dataSource;
    public final FbUserSession userSession;
    public boolean initialized;
    public HashSet subscribedEvents;
    /**
     * Set once by the first initialization trigger and then reused; initialized prevents fetching
     * it again.
     */
    public LazyProvider4 blockUserFragmentLauncherProvider;
    public final ThreadKey threadKey;

    /**
     * threadKey, fragmentManager and userSession are all required; they are checked in that order,
     * and a missing one throws its own error.
     */
    public AboveComposerBannerBlockHandlerPlugin(ComposerPluginProps props) {
        ThreadKey threadKey = props.threadKey;
        if (threadKey == null) {
            throw RequiredPropErrors.missingThreadKey();
        }
        this.threadKey = threadKey;
        FragmentManager fragmentManager = props.fragmentManager;
        if (fragmentManager == null) {
            throw RequiredPropErrors.missingFragmentManager();
        }
        this.dataSource = fragmentManager;
        FbUserSession fbUserSession = props.userSession;
        if (fbUserSession == null) {
            throw RequiredPropErrors.missingUserSession();
        }
        this.userSession = fbUserSession;
        this.pendingMessageHolder = new CounterHolder(null);
    }

    @Override
    public Set getSubscribedEvents() {
        HashSet set = this.subscribedEvents;
        if (set != null) {
            return set;
        }
        HashSet hashSet = new HashSet();
        hashSet.add(DataSourceComposerEvent.class);
        hashSet.add(CtaClickEvent.class);
        this.subscribedEvents = hashSet;
        return hashSet;
    }

    @Override
    public String getPluginName() {
        return "AboveComposerBannerBlockHandlerPlugin";
    }

    @Override
    public void onEvent(Capabilities capabilities, ActionDispatcher actionDispatcher, ComposerContext2 composerContext, ComposerEvent event) {
        NullChecks.checkParameter(composerContext, 0);
        NullChecks.checkParameter(event, 1);
        NullChecks.checkParameter(actionDispatcher, 2);
        NullChecks.checkParameter(capabilities, 3);
        if (event instanceof DataSourceComposerEvent) {
            Object data = ((DataSourceComposerEvent) event).data;
            // Other data types are ignored, because the event then fails the CtaClickEvent test
            // below.
            if (data instanceof CtaPayload) {
                if (!this.initialized) {
                    this.blockUserFragmentLauncherProvider = InjectedProviders.of(231830);
                    this.initialized = true;
                }
                this.pendingMessageHolder.value = data;
                return;
            }
        }
        if (event instanceof CtaClickEvent) {
            // Initializing here as well means a click works even when no payload event or
            // qualifying onStart came first.
            if (!this.initialized) {
                this.blockUserFragmentLauncherProvider = InjectedProviders.of(231830);
                this.initialized = true;
            }
            CtaClickEvent ctaClickEvent = (CtaClickEvent) event;
            FbUserSession fbUserSession = this.userSession;
            FragmentManager fragmentManager = this.dataSource;
            ThreadKey threadKey = this.threadKey;
            LazyProvider4 provider = this.blockUserFragmentLauncherProvider;
            if (provider == null) {
                NullChecks.throwUninitialized("blockUserFragmentLauncherProvider");
                throw ExceptionFactory.createAndThrow();
            }
            // The launcher from the provider must be non-null before launch. The payload passed is
            // the last stored one, or null when no CtaPayload has arrived.
            NullChecks.checkNotNull(provider.get());
            BlockUserLauncher.launch(fragmentManager, fbUserSession, threadKey, capabilities, composerContext, ctaClickEvent, (CtaPayload) this.pendingMessageHolder.value);
        }
    }

    @Override
    public void onStart(Capabilities capabilities, ActionDispatcher actionDispatcher, ComposerContext2 composerContext, boolean z) {
        NullChecks.checkParameter(composerContext, 0);
        NullChecks.checkParameter(actionDispatcher, 1);
        NullChecks.checkParameter(capabilities, 2);
        // With z true the provider is left for the first event to fetch.
        if (!z && !this.initialized) {
            this.blockUserFragmentLauncherProvider = InjectedProviders.of(231830);
            this.initialized = true;
        }
    }
}
