/*
 * Opens the avatar editor launcher screen using state held by an AvatarEditorBackgroundFragment.
 * run reads the fragment's providers to get a context, a user session and editor params, and
 * derives a feature flag from the session and params. It builds two maps: launch extras carrying a
 * touch-up timestamp, and screen params carrying entry point, logging, deeplink, target user and
 * category data. It then builds a full-screen config whose dismiss callback holds the session and
 * fragment, and passes everything to GarvoriaScreenLauncher.launch. Fragment fields are read when run
 * executes, not when the runnable is constructed.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.bloks.messenger.hosting.screens.MSGAppScreenConfig;
import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.meta.foa.cds.CdsOpenScreenCallerDismissCallback;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;

import kotlin.enums.EnumEntries;

public final class AvatarEditorLauncherRunnable implements Runnable {
    public final AvatarEditorBackgroundFragment fragment;

    public AvatarEditorLauncherRunnable(AvatarEditorBackgroundFragment fragment) {
        this.fragment = fragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AvatarEditorBackgroundFragment fragment = this.fragment;
        ContextHolder3 contextHolder = (ContextHolder3) ServiceLocator7.get(fragment.contextProvider);
        FbUserSession session = DrawableFactory.getUserSession(fragment.userSessionProvider);
        AvatarEditorParams editorParams = AlertBuilderFactory.getEditorParams(fragment.editorParamsProvider);
        String category = fragment.category;
        String deeplinkUrl = fragment.deeplinkUrl;
        String targetUserId = fragment.targetUserId;
        boolean isWorkplaceInternal = fragment.isWorkplaceInternal;
        boolean featureEnabled = RuntimeHelpers.isFeatureEnabled(session, editorParams);
        Context context = contextHolder.context;
        // Initialization runs on the context before any map is built or the screen is launched.
        GarvoriaInitializer.initialize(context);
        AbstractMap launchExtras = CollectionFactory.newHashMap();
        // The timestamp is derived from the current awake-since-boot time together with the last
        // touch-up values read from TouchEventTracker.
        launchExtras.put("last_touch_up_event_ts", TraceFinisher.toTimestamp(AwakeTimeSinceBootClock.INSTANCE.now(), TouchEventTracker.INSTANCE.lastTouchUpTime.get(), TouchEventTracker.INSTANCE.lastTouchUpClockTime.get()));
        AbstractMap params = CollectionFactory.newHashMap();
        String entryPointKey = SkyWalker.$const$string(66);
        EntryPoint entryPoint = editorParams.entryPoint;
        String entryPointName = entryPoint.name;
        // A null name falls back to the entry point's fallbackName, so the entry key gets one of
        // the two.
        if (entryPointName == null) {
            entryPointName = entryPoint.fallbackName;
        }
        params.put(entryPointKey, entryPointName);
        params.put("logging_surface", editorParams.loggingInfo.surface);
        params.put("logging_mechanism", editorParams.loggingInfo.mechanism);
        params.put("logging_referrer_surface", editorParams.loggingInfo.referrerSurface);
        params.put("logging_referrer_mechanism", editorParams.loggingInfo.referrerMechanism);
        // The feature flag computed above is boxed here; the next two keys are fixed to false on
        // every launch.
        params.put(ConstStrings.get(314), Boolean.valueOf(featureEnabled));
        params.put(CommonStrings.get(1863), false);
        params.put("fires_launcher_exposurer_controller", false);
        params.put("deeplink_url", deeplinkUrl);
        params.put("target_user_id", targetUserId);
        ProviderFactory.putBoolean("is_workplace_internal", params, isWorkplaceInternal);
        // Category keys are written only for a non-null category. "OutfitStyle" in any case, such
        // as "outfitstyle", selects STORE_CATEGORY; any other value, such as "Hair", selects
        // PRESELECTED_CATEGORY. The raw category is stored as well.
        if (category != null) {
            boolean equalsIgnoreCase = category.equalsIgnoreCase("OutfitStyle");
            params.put(StringTable12.lookupString(1554), equalsIgnoreCase ? "STORE_CATEGORY" : "PRESELECTED_CATEGORY");
            params.put(StringTable12.lookupString(1555), category);
        }
        // The launcher takes a HashMap, so the built params are converted here.
        HashMap screenParams = MapConverter.toHashMap(params);
        ScreenConfigBuilder screenConfigBuilder = new ScreenConfigBuilder();
        LazyValueFactory2 dismissValue = LazyValueFactory2.createInstance(121);
        CdsBackground background = CdsConstants.DEFAULT_BACKGROUND;
        CdsAnimation animation = CdsConstants.DEFAULT_ANIMATION;
        EnumEntries entries = CdsDimension.ENTRIES;
        CdsPresentationMode presentationMode = CdsPresentationMode.FULL_SCREEN;
        // Dismissal of the screen reaches this callback, which holds the session, the fragment and
        // the lazy value created just above.
        AlertBuilderFactoryCallback dismissCallback = new AlertBuilderFactoryCallback(session, fragment, dismissValue);
        screenConfigBuilder.cdsConfig = CdsConfigFactory.create(background, animation, presentationMode, new CdsOpenScreenCallerDismissCallback(dismissCallback));
        MSGAppScreenConfig screenConfig = new MSGAppScreenConfig(screenConfigBuilder);
        ArrayList extraActions = CollectionFactory.newArrayList();
        HashMap extraData = CollectionFactory.newHashMap();
        GarvoriaScreenQuery screenQuery = new GarvoriaScreenQuery(13784);
        screenQuery.put(45, "avatar_editor_launcher");
        // Passes the config, the query and both maps; the fixed route strings name the launcher
        // screen.
        GarvoriaScreenLauncher.launch(context, null, screenConfig, screenQuery, null, "com.garvoria.www.avatar.editor.cds.launcher", "avatar_editor_launcher",
                extraActions, extraData, launchExtras, screenParams, 719983200, 32);
    }
}
