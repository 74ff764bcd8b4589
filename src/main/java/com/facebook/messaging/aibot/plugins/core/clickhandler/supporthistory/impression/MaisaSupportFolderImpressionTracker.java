/*
 * Logs an impression, at most once per item id for the life of a tracker, for the inbox thread
 * whose key equals a string built once from a fixed folder id. maybeLogImpression keeps only
 * THREAD items whose "tk" extra matches that key. It then asks visibilityCheck with the user
 * session, records the id in trackedItemKeys, and only then calls impressionLogger with the
 * SUPPORT_FOLDER_IMPRESSION request. Both functions are public and non-final, starting as a
 * SwitchingMapper and NoOpImpressionLogger.INSTANCE, so callers can replace either one.
 */
package com.facebook.messaging.aibot.plugins.core.clickhandler.supporthistory.impression;

import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import app.messaging.InboxItemType;
import app.messaging.InboxItemWrapper;
import app.NoOpImpressionLogger;
import app.messaging.Preconditions2;
import app.messaging.Request;
import app.messaging.StringTable13;
import app.messaging.SwitchingMapper;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.inbox.units.InboxTrackableItem;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.Collections;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class MaisaSupportFolderImpressionTracker {
    public static final String supportFolderThreadKey = ThreadKey.fromFolderId(-37L).toString();
    public volatile boolean isEnabled;
    public final FbUserSession userSession;
    public Function1 visibilityCheck;
    public Function3 impressionLogger;
    /**
     * Wrapped with Collections.synchronizedSet so concurrent add calls stay consistent; the
     * boolean that add returns is what lets logging happen.
     */
    public final Set trackedItemKeys;

    public MaisaSupportFolderImpressionTracker(FbUserSession fbUserSession) {
        Preconditions2.checkNotNull(fbUserSession);
        this.userSession = fbUserSession;
        this.visibilityCheck = new SwitchingMapper(12);
        this.impressionLogger = NoOpImpressionLogger.INSTANCE;
        Set synchronizedSet = Collections.synchronizedSet(CoroutineUtils.newSet());
        Preconditions2.checkResultNotNull(synchronizedSet);
        this.trackedItemKeys = synchronizedSet;
    }

    public static final void maybeLogImpression(MaisaSupportFolderImpressionTracker maisaSupportFolderImpressionTracker, InboxItemWrapper inboxItemWrapper) {
        // The cast requires the wrapper's item to be an InboxTrackableItem or null; any other type
        // throws ClassCastException here.
        InboxTrackableItem inboxTrackableItem = (InboxTrackableItem) inboxItemWrapper.item;
        if (inboxTrackableItem != null && inboxTrackableItem.type == InboxItemType.THREAD && Preconditions2.areEqual(inboxTrackableItem.extras.get("tk"), supportFolderThreadKey)) {
            Function1 function1 = maisaSupportFolderImpressionTracker.visibilityCheck;
            // The visibility check runs first and && short-circuits, so an id is recorded only
            // once the check passes. An item seen while the check fails stays eligible: id "x"
            // seen with the check false and then true logs once, on the second call.
            FbUserSession fbUserSession = maisaSupportFolderImpressionTracker.userSession;
            // each item is logged at most once
            if (CollectionFactory.isTrue(function1.invoke(fbUserSession)) && maisaSupportFolderImpressionTracker.trackedItemKeys.add(inboxTrackableItem.id)) {
                maisaSupportFolderImpressionTracker.impressionLogger.invoke(fbUserSession, Request.SUPPORT_FOLDER_IMPRESSION, StringTable13.getStringByIndex(1356));
            }
        }
    }
}
