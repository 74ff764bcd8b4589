/*
 * Opens the avatar sticker menu as a Garvoria bottom sheet for a sticker event. It logs a sampled
 * analytics event with the event's surface and mechanism. It then builds nested screen parameters
 * from the event and the session, copies and converts them into two linked maps, and launches the
 * screen with one surface modifier. All work runs on the caller's thread in a fixed order:
 * validate, log, build parameters, then launch.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.xapp.messaging.composer.avatar.viewer.event.AvatarStickerMenuLauncherEvent;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AvatarStickerMenuLaunchHelper {
    public static final void launchAvatarStickerMenu(final FbUserSession fbUserSession, final AvatarStickerMenuLauncherEvent avatarStickerMenuLauncherEvent, final ComposerContext2 composerContext) {
        // The composer context, session, surface, mechanism and userId are all checked for null
        // before use. A failed check stops the launch before anything is logged or shown.
        Preconditions2.checkNotNull(composerContext);
        Preconditions2.checkParamNotNull(fbUserSession, 2);
        final Context context = composerContext.context;
        ServiceLocator5.getService(232033);
        final String surface = avatarStickerMenuLauncherEvent.surface;
        final String mechanism = avatarStickerMenuLauncherEvent.mechanism;
        Preconditions2.checkParamNotNull(surface, 1);
        Preconditions2.checkParamNotNull(mechanism, 2);
        // The analytics event is only filled and logged when it is sampled, so unsampled launches
        // still open the menu but record nothing.
        final AnalyticsEvent2 analtyicsEventWithFbUserSession = AnalyticsLoggerProvider.getAnalytics(fbUserSession).createEvent(StringTable11.getString(1335));
        if (analtyicsEventWithFbUserSession.isSampled()) {
            final LogParams2 logParamsImpl = new LogParamsImpl(0);
            logParamsImpl.putString("surface", surface);
            logParamsImpl.putString("mechanism", mechanism);
            analtyicsEventWithFbUserSession.addParams(logParamsImpl, "event_data");
            analtyicsEventWithFbUserSession.log();
        }
        final String userId = avatarStickerMenuLauncherEvent.userId;
        final String stickerId = avatarStickerMenuLauncherEvent.stickerId;
        Preconditions2.checkParamNotNull(userId, 2);
        // The session is cast to FbUserSessionImpl to read its userId, so any other FbUserSession
        // type fails here. A match means the viewer is looking at their own stickers.
        final boolean areEqual = userId.equals(((FbUserSessionImpl)fbUserSession).userId);
        String s;
        // An absent stickerId is replaced with an empty string before it is parsed as a long
        // below.
        if (stickerId == null) {
            s = "";
        }
        else {
            s = stickerId;
        }
        final String sessionId = ProviderFactory.getSessionId();
        String s2;
        // The viewer_type is "self" for the session's own user; any other viewer gets a value from
        // the string table instead.
        if (areEqual) {
            s2 = "self";
        }
        else {
            s2 = StringTable12.lookupString(123);
        }
        final Pair2 of = Pair2.of("session_id", sessionId);
        final Pair2 of2 = Pair2.of("viewer_type", s2);
        final Pair2 of3 = Pair2.of("surface", surface);
        // The inner map holds mechanism, session_id, viewer_type and surface. It is nested under
        // logging_parameters in the outer map.
        final Map mapOf = BooleanStringHelper.mapOf("mechanism", mechanism, of, of2, of3);
        // Both ids are sent as longs, so userId must be a decimal number or parseLong throws.
        final long long1 = Long.parseLong(userId);
        final long long2 = Long.parseLong(s);
        final Pair2 of4 = Pair2.of("is_self_profile", areEqual);
        final Pair2 of5 = Pair2.of("logging_parameters", mapOf);
        final Pair2 of6 = Pair2.of("sticker_id", long2);
        // The outer screen parameters are user_id, is_self_profile, logging_parameters and
        // sticker_id.
        final Map mapOf2 = BooleanStringHelper.mapOf("user_id", long1, of4, of5, of6);
        final LinkedHashMap linkedHashMap = CoroutineErrors.newLinkedMap();
        final Boolean b = true;
        // The parameters are copied into a fresh linked map. A negative result from mapTo is
        // treated as failure and thrown, so no screen is launched.
        if (AnyToAnyFunction2.mapTo(linkedHashMap, mapOf2) < 0) {
            throw MessagingHelpers2.createFailure();
        }
        final LinkedHashMap linkedHashMap2 = CoroutineErrors.newLinkedMap();
        final Iterator iterator = CollectionFactory.iteratorOf(linkedHashMap);
        // Each entry is passed through EntryConverter.INSTANCE into a second map, keyed by the
        // original key. The request receives both the raw copy and the converted map.
        while (iterator.hasNext()) {
            final Map.Entry nextEntry = CollectionFactory.nextEntry(iterator);
            StateUtils.putConverted(nextEntry.getKey(), linkedHashMap2, nextEntry, EntryConverter.INSTANCE);
        }
        final Map copy = MapFactory2.copyOf(linkedHashMap);
        // The request names the sticker-menu screen query. It carries the copied parameters and
        // the converted map, along with the numeric settings passed here.
        final LaunchableScreen packGarvoriaScreenArguments = new GarvoriaScreenRequest(
                b,
                null,
                "com.garvoria.www.avatar_bridges_viewer.sticker.menu.bottomsheet.screen_query",
                null,
                null,
                copy,
                linkedHashMap2,
                719983200,
                60L,
                true
        );
        // The launcher host is created for the composer's context before the request is launched
        // on it.
        final ScreenLaunchHost host = GarvoriaRenderer.instance.createLauncher(context, null, true);
        final GarvoriaModifier[] modifiers = new GarvoriaModifier[1];
        final GarvoriaSurfaceParams surfaceParams = new GarvoriaSurfaceParams(null, null, true, true);
        final Integer margin = 44;
        // A single surface modifier is built with a margin of 44 and passed to the launch as a
        // one-element array.
        modifiers[0] = new GarvoriaSurfaceModifier(surfaceParams, b, null, null, null, null, margin);
        packGarvoriaScreenArguments.launch(context, host, Arrays.copyOf(modifiers, 1));
    }
}
