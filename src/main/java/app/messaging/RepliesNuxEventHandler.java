/*
 * On a thread-opened event whose key passes A1X, may show the replies NUX bottom sheet. Every one
 * of these must hold: feature config allows it, the thread's summary is reported restricted, its
 * A1G flag is not true, the context is eligible, the configured cooldown since the last showing
 * has passed, and a further config boolean is on. Showing the sheet logs an event, builds a screen
 * request carrying the thread key and a settings-navigation callback, presents it as a bottom
 * sheet and records the time. Other event names throw.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened;

import dalvik.annotation.optimization.NeverInline;

import java.util.Arrays;
import java.util.BitSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RepliesNuxEventHandler implements EventHandler {
    public final Context context;
    public final ServiceLocator7 nuxProvider;
    public final FbUserSession session;

    @NeverInline
    public RepliesNuxEventHandler(FbUserSession fbUserSession, Context context) {
        this.session = fbUserSession;
        this.context = context;
        this.nuxProvider = ProviderFactory2.create(114688);
    }

    @Override
    public String getHandlerName() {
        return "RepliesNuxEventHandler";
    }

    @Override
    public void handleEvent(ComposerEvent3 event, String str) {
        Preconditions2.checkNotNullParameter(event, 0);
        Preconditions2.checkNotNullParameter(str, 1);
        if (!str.equals("com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadOpened")) {
            throw MessagingUtils2.internalEventError(str);
        }
        ThreadKey threadKey = ((OnThreadOpened) event).A01;
        if (!threadKey.A1X()) {
            return;
        }
        LazyInstance lazyNux = ThreadViewHelper.getLazyFromProvider(this.nuxProvider);
        FbUserSession fbUserSession = this.session;
        if (!ConfigHolder9.isEnabled()) {
            return;
        }
        // Any exception while reading the summary abandons the event instead of propagating.
        try {
            if (!AnimationUtils2.isRestrictedThread(InternalHelpers.getThreadSummary(threadKey, fbUserSession))) {
                return;
            }
            ThreadSummary threadSummary = InternalHelpers.getThreadSummary(threadKey, fbUserSession);
            // Returns when booleanOrDefault on A1G yields true.
            if (threadSummary != null && RuntimeHelpers.booleanOrDefault(threadSummary.A1G, false)) {
                return;
            }
        } catch (Exception unused) {
            return;
        }
        lazyNux.get();
        if (ConfigHolder9.isEnabledFor(fbUserSession)) {
            RepliesNuxLock repliesNuxLock = RepliesNuxLock.INSTANCE;
            Context context = this.context;
            // The eligibility check, the cooldown read and the timestamp write all run in one
            // block synchronized on RepliesNuxLock.INSTANCE. Because of this, two calls here
            // cannot both pass the cooldown before either records its time.
            synchronized (repliesNuxLock) {
                if (NuxEligibility.isEligible(context)) {
                    ProviderFactory2.getInstance(114688);
                    // Negative config values are clamped to 0, and 0 disables the cooldown
                    // entirely.
                    long max = Math.max(0L, CoroutineUtils.getLong(MobileConfigProvider.getConfig(), 36603326204746477L));
                    // Skip when the NUX was shown within the configured number of minutes.
                    boolean z = true;
                    if (max > 0) {
                        long j = RuntimeHelpers.getSharedPreferences().getLong(RepliesNuxLock.LAST_SHOWN_KEY, 0L);
                        // The limit is in minutes, converted to milliseconds. With max = 30 the
                        // window is 1,800,000 ms, so a sheet shown 10 minutes (600,000 ms) ago
                        // blocks this one. A stored 0 means never shown and never blocks.
                        if (j != 0 && AppointmentEventHelper.getClock().now() - j < 60 * max * 1000) {
                            z = false;
                        }
                    }
                    if (z && CoroutineUtils.getBoolean(MobileConfigProvider.getConfig(), 36321851228112063L)) {
                        long threadId = threadKey.A12();
                        // The event is logged before the sheet is built, under the REPLIES_NUX
                        // fetch source with the thread's A12 id.
                        ChannelReplyCountPillHelper.logEvent(ReplyFetchSource.REPLIES_NUX, fbUserSession, Long.valueOf(threadId), null, 418, 2, 16);
                        LinkedHashMap params = CoroutineUtils.newLinkedHashMap();
                        BitSet bitSet = new BitSet(0);
                        params.put("thread_key", String.valueOf(threadId));
                        params.put("navigate_to_settings_callback", new CallbackWrapper3(new CallbackWrapper2(new SettingsNavigationCallback(9, context, fbUserSession, threadKey), 3)));
                        if (bitSet.nextClearBit(0) < 0) {
                            throw MessagingHelpers2.missingParamsError();
                        }
                        // A second map receives every params entry rewritten by
                        // MapEntryTransformer. The request gets both a copy of the raw params and
                        // this transformed map.
                        LinkedHashMap transformedParams = CoroutineUtils.newLinkedHashMap();
                        Iterator iterator = CollectionFactory.entryIterator(params);
                        while (iterator.hasNext()) {
                            Map.Entry entry = CollectionFactory.nextEntry(iterator);
                            StateUtils.putTransformed(entry.getKey(), transformedParams, entry, MapEntryTransformer.INSTANCE);
                        }
                        GarvoriaScreenRequest garvoriaScreenRequest = new GarvoriaScreenRequest(true, null, "com.garvoria.www.community_messaging.public_chats.replies_nux_bottomsheet", null, null, MapFactory2.copyOf(params), transformedParams, 719983200, 0L, true);
                        GarvoriaHost garvoriaHost = GarvoriaRenderer.INSTANCE.createHost(context, null, true);
                        SurfaceModifier[] modifiers = new SurfaceModifier[1];
                        modifiers[0] = new BottomSheetModifier(new SheetConfig(null, null, true, false), false, null, null, null, null, null);
                        garvoriaScreenRequest.show(context, garvoriaHost, Arrays.copyOf(modifiers, 1));
                        // The current clock time is committed as the last-shown time, which the
                        // cooldown check above reads on the next open.
                        FbSharedPreferences preferences = RuntimeHelpers.getSharedPreferences();
                        long now = AppointmentEventHelper.getClock().now();
                        PrefsEditor2 edit = preferences.edit();
                        edit.putLong(RepliesNuxLock.LAST_SHOWN_KEY, now);
                        edit.commit();
                    }
                }
            }
        }
    }
}
