/*
 * Shows a bottom sheet with the message component for one author's close friends feed post.
 * onCreate reads the author and post arguments and dismisses the sheet when no author id is given.
 * It also builds feedStateKey from the session user id and the author id, and copies that key's
 * entry in the shared feed-state map into both currentFeedState and initialFeedState.
 * createComponent passes the current state and the callbacks bound to this fragment into the
 * component. onDismiss writes currentFeedState back into the shared map if it changed since
 * onCreate, removing the key when the state is empty.
 */
package com.facebook.messaging.closefriendsfeed.fragment;

import app.ArgumentChecks;
import app.Binder;
import app.BottomSheetConfig;
import app.CallbackBinder;
import app.CallbackProvider;
import app.messaging.Checks;
import app.CloseFriendsFeedMessageSheetComponent;
import app.messaging.CollectionFactory;
import app.messaging.Component;
import app.messaging.ComponentContext;
import kotlin.Result;
import app.FeedStateStore;
import app.messaging.HatchChatUtils;
import app.Logger;
import app.MapFactory;
import app.MessageSheetConfig;
import app.MessagingHelpers;
import app.messaging.ProviderFactory;
import app.messaging.ReactionContext;
import app.messaging.ScopedProviderFactory;
import app.messaging.ServiceLocator;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.StringTable;
import app.Strings;
import app.messaging.SuspendFunction2;
import app.TraceLogger;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mig.scheme.schemes.BaseMigColorScheme;

import java.util.Map;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class CloseFriendsFeedMessageSheetFragment extends MigBottomSheetDialogFragment {
    /**
     * Null when the argument is missing or does not name a ReactionContext constant.
     */
    public ReactionContext replySurface;
    public String authorProfilePictureUri;
    public String caption;
    public String permalinkUrl;
    public String postId;
    public String contextTag;
    /**
     * Kept across recreation through the saved instance state.
     */
    public boolean hasReportedProductLoggingImpression;
    /**
     * When true, onDismiss skips writing the feed state back.
     */
    public boolean isDismissalRecorded;
    public final ServiceLocator sessionProvider = ProviderFactory.getProvider(164006);
    public final ServiceLocator darkColorSchemeProvider = ScopedProviderFactory.getProvider(147519);
    public final Handler handler = CollectionFactory.createHandler();
    /**
     * The shared store instance, used as the monitor for the write-back in onDismiss.
     */
    public final FeedStateStore cacheLock = FeedStateStore.instance;
    /**
     * Feed state the component works on; the empty string means no entry for feedStateKey.
     */
    public String currentFeedState = "";
    /**
     * Snapshot taken in onCreate; onDismiss writes back only when currentFeedState differs from
     * it.
     */
    public String initialFeedState = "";
    /**
     * Empty until onCreate finds an author id.
     */
    public String feedStateKey = "";
    public String authorId = "";
    public String authorName = "";
    /**
     * Callbacks bound to this fragment and handed to the component together with currentFeedState.
     */
    public final SuspendFunction2 userSessionProvider = CallbackBinder.bindFunction2(this, 15);
    public final Function0 feedStateSource = Binder.bindCallback(this, 87);
    public final Function0 feedStateUpdater = Binder.bindCallback(this, 86);

    public CloseFriendsFeedMessageSheetFragment() {
        super(0);
    }

    @Override
    public BottomSheetConfig createSheetConfig() {
        return new MessageSheetConfig(0);
    }

    @Override
    public boolean isExpandedByDefault() {
        return true;
    }

    @Override
    public Component createComponent(ComponentContext componentContext) {
        // Reads every input before the checks, so the component is built from one consistent set
        // of values. authorName must be non-null; contextTag and caption may be null.
        String authorNameValue = this.authorName;
        String contextTagValue = this.contextTag;
        String captionValue = this.caption;
        MigColorScheme colorScheme = getColorScheme();
        FbUserSession userSession = this.fbUserSession;
        SuspendFunction2 userSessionProviderValue = this.userSessionProvider;
        Function0 feedStateSourceValue = this.feedStateSource;
        Function0 feedStateUpdaterValue = this.feedStateUpdater;
        String currentFeedStateValue = this.currentFeedState;
        CallbackProvider callbackProvider = CallbackProvider.createFor(this, 51);
        Checks.checkNotNull(authorNameValue);
        Checks.checkNotNullArgument(colorScheme);
        // The session, the bound callbacks and the current state are all required; a missing one
        // fails here before the component is built.
        ArgumentChecks.checkRequiredArguments(userSession, userSessionProviderValue, feedStateSourceValue, feedStateUpdaterValue, currentFeedStateValue);
        CloseFriendsFeedMessageSheetComponent component = new CloseFriendsFeedMessageSheetComponent();
        component.authorName = authorNameValue;
        component.contextTag = contextTagValue;
        component.caption = captionValue;
        component.colorScheme = colorScheme;
        component.userSession = userSession;
        component.userSessionProvider = userSessionProviderValue;
        component.feedStateSource = feedStateSourceValue;
        component.feedStateUpdater = feedStateUpdaterValue;
        component.currentFeedState = currentFeedStateValue;
        component.callbackProvider = callbackProvider;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return component;
    }

    @Override
    public void onCreate(Bundle bundle) {
        int i = TraceLogger.beginTrace(-1368506375);
        super.onCreate(bundle);
        // The flag is false on first creation and restored from the bundle after recreation.
        this.hasReportedProductLoggingImpression = bundle != null ? bundle.getBoolean("has_reported_product_logging_impression") : false;
        Bundle bundle2 = this.getArguments();
        // A missing argument bundle or a false flag keeps the default scheme.
        if (bundle2 != null && bundle2.getBoolean("force_dark_theme", false)) {
            this.overrideColorScheme = (BaseMigColorScheme) ServiceLocator.get(this.darkColorSchemeProvider);
        }
        Bundle bundle3 = this.getArguments();
        String string = bundle3 != null ? bundle3.getString("author_id") : null;
        int traceEndMarker;
        // The author id is required. Without it the sheet dismisses itself and the remaining
        // fields keep their defaults, which leaves authorId empty for onDismiss.
        if (string != null) {
            this.authorId = string;
            Bundle bundle4 = this.getArguments();
            String string2 = bundle4 != null ? bundle4.getString("author_name") : null;
            if (string2 == null) {
                string2 = "";
            }
            // A missing author name becomes the empty string, which passes the non-null check in
            // createComponent.
            this.authorName = string2;
            Bundle bundle5 = this.getArguments();
            this.postId = bundle5 != null ? bundle5.getString("post_id") : null;
            Bundle bundle6 = this.getArguments();
            this.permalinkUrl = bundle6 != null ? bundle6.getString("permalink_url") : null;
            Bundle bundle7 = this.getArguments();
            this.caption = bundle7 != null ? bundle7.getString("caption") : null;
            Bundle bundle8 = this.getArguments();
            this.contextTag = bundle8 != null ? bundle8.getString(StringTable.getStringByIndex(68)) : null;
            Bundle bundle9 = this.getArguments();
            this.authorProfilePictureUri = bundle9 != null ? bundle9.getString("author_profile_picture_uri") : null;
            ReactionContext replySurfaceValue = null;
            Bundle bundle10 = this.getArguments();
            if (bundle10 != null) {
                String string3 = bundle10.getString("reply_surface");
                if (string3 != null) {
                    Object wrapError;
                    try {
                        wrapError = ReactionContext.valueOf(string3);
                    } catch (Throwable th) {
                        wrapError = kotlin.ResultKt.createFailure(th);
                    }
                    // An unknown surface name leaves the reply surface unset.
                    if (wrapError instanceof Result.Failure) {
                        wrapError = null;
                    }
                    replySurfaceValue = (ReactionContext) wrapError;
                }
            }
            this.replySurface = replySurfaceValue;
            // Example: user id "100" and author id "42" give the key "100:42".
            this.feedStateKey = Strings.concatThreeStrings(((FbUserSessionImpl) this.fbUserSession).userId, ":", this.authorId);
            // Both fields start from the same value, so an untouched sheet writes nothing on
            // dismiss.
            String currentFeedState = CollectionFactory.lookupStringValue(this.feedStateKey, (Map) FeedStateStore.feedStateFlow.getValue());
            if (currentFeedState == null) {
                currentFeedState = "";
            }
            this.currentFeedState = currentFeedState;
            this.initialFeedState = currentFeedState;
            traceEndMarker = -1023934394;
        } else {
            Logger.logWarning("CloseFriendsFeedMessageSheetFragment", "Missing author id; dismissing message sheet");
            dismissSheet();
            traceEndMarker = -1051036209;
        }
        TraceLogger.endTrace(traceEndMarker, i);
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        Checks.checkNotNull(dialogInterface);
        super.onDismiss(dialogInterface);
        // The write-back needs all three conditions: no dismissal already recorded, an author id
        // from onCreate, and a state that changed since the snapshot.
        if (!this.isDismissalRecorded && this.authorId.length() > 0 && !Checks.areEqual(this.currentFeedState, this.initialFeedState)) {
            FeedStateStore feedStateStore = this.cacheLock;
            String key = this.feedStateKey;
            String currentState = this.currentFeedState;
            synchronized (feedStateStore) {
                Checks.checkNotNull(key);
                Checks.checkNotNullParameter(currentState);
                MutableStateFlow sharedFlow = FeedStateStore.feedStateFlow;
                Object expected;
                Map map;
                // Retries until the map update is applied atomically.
                do {
                    Object value = sharedFlow.getValue();
                    expected = value;
                    map = (Map) value;
                    // Empty state means removal: the key is dropped only if present; otherwise the
                    // map value is set back unchanged.
                    if (currentState.length() == 0) {
                        if (map.containsKey(key)) {
                            map = MapFactory.withoutKey(key, map);
                        }
                    } else if (!Checks.areEqual(map.get(key), currentState)) {
                        map = HatchChatUtils.putPairIntoMap(key, currentState, map);
                    }
                } while (!sharedFlow.compareAndSet(expected, map));
            }
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        Checks.checkNotNull(bundle);
        // Saved before the superclass call so the next onCreate can restore the flag.
        bundle.putBoolean("has_reported_product_logging_impression", this.hasReportedProductLoggingImpression);
        super.onSaveInstanceState(bundle);
    }
}
