/*
 * Builds the listener hint card for a public broadcast chat thread. The constructor checks its
 * inputs, keeps the thread and theme data, and creates a session-scoped thread view helper, an
 * app-wide capability provider and a ListenerHintCardCallback bound to the new instance.
 * getFandomQuickReplies reads the quick reply state for the instance's thread and turns each
 * FANDOM-type reply into a FandomQuickReplyItem. Each item's click handler carries the caller's
 * Context, the reply, a thread key and this implementation.
 */
package com.facebook.messaging.publicchats.broadcastchats.plugins.threadview.listenerhintcard;

import app.messaging.ActionResultCallback;
import X.CollectionSizer;
import X.FandomQuickReplyClickHandler;
import X.FandomQuickReplyItem;
import X.ListenerHintCardCallback;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import X.QuickReplyItemType;
import X.QuickReplyStateProvider;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator7;
import X.SetFactory2;
import app.messaging.ThreadContext3;
import app.messaging.ToggleStyle;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.platformmetadata.types.quickreply.QuickReplyItem;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class PublicBroadcastChatListenerHintCardImplementation {
    /**
     * Four entry type strings held in one static set shared by every instance.
     */
    public static final Set FANDOM_ENTRY_TYPES = SetFactory2.createSetOf(
            new String[]{"creator_digest", "fubs_subscribe", "fan_hub", "fan_expression"});

    public final ServiceLocator7 threadViewHelper;
    public final ServiceLocator7 threadCapabilityHelper;
    public final Context context;
    public final FbUserSession fbUserSession;
    public final ThreadContext3 threadContext;
    public final MigColorScheme colorScheme;
    public final ThreadSummary threadSummary;
    public final ActionResultCallback clickHandler;
    /**
     * Starts false and is not set by the code in this class.
     */
    public boolean hintShown;

    public PublicBroadcastChatListenerHintCardImplementation(Context context,
            FbUserSession fbUserSession, ThreadSummary threadSummary,
            ThreadContext3 threadContext, MigColorScheme colorScheme) {
        Preconditions2.checkNotNullParam(fbUserSession, 0);
        Preconditions2.checkNotNullParam(context, 1);
        // The numbers are parameter positions in the failure message; threadSummary (position 2)
        // gets its own check below, and threadContext may be null.
        Preconditions2.checkNotNullParam(colorScheme, 3);
        this.fbUserSession = fbUserSession;
        this.context = context;
        this.colorScheme = colorScheme;
        this.threadContext = threadContext;
        // A null thread summary throws the dedicated missing-thread-summary exception.
        if (threadSummary == null) {
            throw ProviderFactory.missingThreadSummary();
        }
        this.threadSummary = threadSummary;
        // Resolved per user session, unlike the capability provider below, which uses no session.
        this.threadViewHelper = ServiceLocator4.getOrCreate(fbUserSession, 66201);
        this.threadCapabilityHelper = ProviderFactory2.createProvider(16409);
        // Created last, after every other field is assigned, since the callback holds this
        // instance.
        this.clickHandler = new ListenerHintCardCallback(this);
    }

    /**
     * Returns null when the state has no items, but an empty list when items exist and none is
     * FANDOM.
     */
    public static final List getFandomQuickReplies(Context context, ThreadKey threadKey,
            PublicBroadcastChatListenerHintCardImplementation impl) {
        QuickReplyStateProvider stateProvider =
                (QuickReplyStateProvider) ServiceLocator4.getService(impl.fbUserSession, 65854);
        AbstractCollection items =
                stateProvider.getState(impl.threadSummary.threadKey).items;
        if (items != null && !items.isEmpty()) {
            ArrayList<QuickReplyItem> fandomReplies = new ArrayList<>();
            for (Object o : items) {
                QuickReplyItem item = (QuickReplyItem) o;
                // Only FANDOM items pass; for items [FANDOM "A", other "B"], only "A" becomes a
                // card item.
                if (item.type == QuickReplyItemType.FANDOM) {
                    fandomReplies.add((QuickReplyItem) o);
                }
            }
            ArrayList<FandomQuickReplyItem> result = new ArrayList<>(
                    CollectionSizer.computeCapacity(fandomReplies, 10));
            for (QuickReplyItem currentItem : fandomReplies) {
                String title = currentItem.title;
                // Every kept reply must have a non-null title before an item is built from it.
                Preconditions2.checkNotNullString(title);
                // Each item gets its own click handler bound to that reply, plus the default
                // toggle style and the reply's title and subtitle.
                result.add(new FandomQuickReplyItem(
                        new FandomQuickReplyClickHandler(2, context, currentItem,
                                threadKey, impl),
                        ToggleStyle.DEFAULT,
                        title,
                        currentItem.subtitle,
                        0, true, false));
            }
            return result;
        }
        return null;
    }
}
