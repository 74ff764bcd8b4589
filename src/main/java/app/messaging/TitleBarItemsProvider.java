/*
 * Builds the title-bar buttons for thread settings. An empty list is returned unless the thread
 * key passes GroupKeysStatusProvider.isEligible and a mobile config flag is on. Otherwise it loads
 * the "All" title-bar plugin and derives the ordered button ids (voip, then video) once per plugin
 * state. Each id becomes a TitleBarButtonItem with a label, icon and click dispatcher. The
 * gatekeeper provider is created lazily in the constructor, and the ids array and its count are
 * cached on the shared TitleBarState.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.rtc.plugins.threadsettings.videocalling.titlebar.RtcVideoTitleBarButton;
import com.facebook.messaging.rtc.plugins.threadsettings.voip.titlebar.RtcVoipTitleBarButton;
import com.facebook.systrace.Systrace;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import redex.$StoreFenceHelper;

public final class TitleBarItemsProvider implements ThreadSettingsFunction {
    /**
     * This is passed unchanged into the plugin's injection array on each call.
     */
    public final SessionListener dataSource;
    public final ThreadSettingsEnv env;
    public final LazyInstance lazyGatekeeper;

    public TitleBarItemsProvider(SessionListener source, ThreadSettingsEnv env2) {
        this.env = env2;
        this.dataSource = source;
        // The gatekeeper provider is only resolved on first use inside apply.
        this.lazyGatekeeper = ServiceLocator.lazy(env2.userSession, 115168);
    }

    @Override
    public Object apply(Object obj, Object data) {
        TitleBarButtonItem titleBarButtonItem;
        ThreadSettingsInput input = (ThreadSettingsInput) obj;
        Checks.checkNotNull(input, 0);
        // This resolves the lazily created provider on each apply call.
        GroupKeysStatusProvider provider = (GroupKeysStatusProvider) LazyInstance.get(this.lazyGatekeeper);
        ThreadSettingsEnv requestBroker = this.env;
        ThreadKey threadKey = requestBroker.params.threadKey;
        // A null thread key fails here, before any eligibility check.
        Checks.checkNotNull(threadKey, 0);
        // isEligible is checked first, so the config flag is read only for eligible threads. If
        // either check fails, the shared empty list is returned and no plugin is loaded.
        if (!GroupKeysStatusProvider.isEligible(threadKey, provider) || !MobileConfigs.getMobileConfigBoolean(provider.config, 72341731895288966L)) {
            return EmptyList.INSTANCE;
        }
        // The injection array combines environment values, input values and the constructor's data
        // source.
        Object[] injectionParams = {requestBroker.context, requestBroker.userSession, threadKey, input.summary, input.user, this.dataSource, input.capabilities};
        TitleBarInterface titleBarInterface = (TitleBarInterface) PluginLoader.load("com_facebook_messaging_threadsettings_plugins_interfaces_titlebar_TitleBarItemInterfaceSpec", "All", injectionParams);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        TitleBarState state = titleBarInterface.state;
        String[] ids = state.ids;
        // A null ids array means the ids were never built for this state. Once built, they are
        // reused on every later call.
        if (ids == null) {
            int cachedCount = state.cachedCount;
            // A cachedCount of -1 means the count was not yet computed. It is computed once and
            // then stored.
            if (cachedCount == -1) {
                // Example: voip and video both present give a count of 2. Only video present gives
                // 1.
                cachedCount = TitleBarState.hasVoip(state) ? 1 : 0;
                if (TitleBarState.hasVideo(state)) {
                    cachedCount++;
                }
                state.cachedCount = cachedCount;
            }
            // The array size comes from cachedCount, which may have been stored by an earlier
            // call. Voip fills index 0 when present, and video takes the next free index.
            ids = new String[cachedCount];
            int i = 0;
            if (TitleBarState.hasVoip(state)) {
                ids[0] = "rtc_voip";
                i = 1;
            }
            if (TitleBarState.hasVideo(state)) {
                // Example: only video present gives ["rtc_video"]. Both present give ["rtc_voip",
                // "rtc_video"].
                ids[i] = "rtc_video";
            }
            state.ids = ids;
        }
        ArrayList listBuilder = CollectionFactory.newList();
        // Each id gets its own trace section and counter. The finally closes the section even when
        // building the button throws.
        for (String id : ids) {
            AtomicInteger aSyncLoadIoCount = CoroutineUtils.newCounter();
            TraceSession tracer = state.tracer;
            tracer.beginSection("messaging.threadsettings.titlebar.TitleBarItemInterfaceSpec", "getTitleBarButtonItem");
            try {
                // An id becomes an item only if its feature is still reported present when this
                // loop runs. Otherwise the item is null and skipped.
                if (id.equals("rtc_voip") && TitleBarState.hasVoip(state)) {
                    aSyncLoadIoCount.getAndIncrement();
                    tracer.startMethodTrace("messaging.rtc.threadsettings.voip.titlebar.RtcVoipTitleBarButton", "getTitleBarButtonItem");
                    try {
                        RtcVoipTitleBarButton voipButton = state.voipButton;
                        String string = voipButton.context.getString(2132038561);
                        IconType iconType = IconType.PHONE;
                        // The button is paired with a numeric code for click dispatch. Voip uses
                        // 43 here and video uses 42.
                        ClickDispatcher dispatcher = ClickDispatcher.of(voipButton, 43);
                        titleBarButtonItem = new TitleBarButtonItem();
                        titleBarButtonItem.label = string;
                        titleBarButtonItem.icon = iconType;
                        titleBarButtonItem.listener = dispatcher;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } catch (Throwable th) {
                        TraceMarkers.endCall();
                        Logger4.log(2);
                        // A failure while building the button ends the call marker, logs, and
                        // rethrows. This aborts the whole apply, so no partial list is returned.
                        throw th;
                    }
                    if (Systrace.A0F(4L)) {
                        TraceEvents.end(4L, 820237276);
                    }
                    Logger4.log(2);
                } else if (id.equals("rtc_video") && TitleBarState.hasVideo(state)) {
                    aSyncLoadIoCount.getAndIncrement();
                    tracer.startMethodTrace("messaging.rtc.threadsettings.videocalling.titlebar.RtcVideoTitleBarButton", "getTitleBarButtonItem");
                    try {
                        RtcVideoTitleBarButton videoButton = state.videoButton;
                        String string2 = videoButton.context.getString(2132038568);
                        IconType iconType2 = IconType.CAMCORDER;
                        ClickDispatcher clickDispatcher = ClickDispatcher.of(videoButton, 42);
                        titleBarButtonItem = new TitleBarButtonItem();
                        titleBarButtonItem.label = string2;
                        titleBarButtonItem.icon = iconType2;
                        titleBarButtonItem.listener = clickDispatcher;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } catch (Throwable th) {
                        TraceMarkers.endCall();
                        Logger4.log(2);
                        throw th;
                    }
                    if (Systrace.A0F(4L)) {
                        TraceEvents.end(4L, 820237276);
                    }
                    Logger4.log(2);
                } else {
                    // An id that matches neither branch, or whose feature is no longer present,
                    // produces no item.
                    titleBarButtonItem = null;
                }
            } finally {
                tracer.endSection();
            }
            // Only non-null items are added, so the list has at most ids.length entries and keeps
            // the voip-then-video order.
            if (titleBarButtonItem != null) {
                listBuilder.add(titleBarButtonItem);
            }
        }
        return listBuilder;
    }
}
