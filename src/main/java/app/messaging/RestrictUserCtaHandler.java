/*
 * Handles an UNRESTRICT call-to-action using the first suggestion in the payload, whose text must
 * parse as a base-10 long. If the suggestion has a user key and a mobile config flag is on, a
 * restrict-user bottom sheet opens with a user model. Otherwise a RestrictUserRequest built from
 * the THREAD_SETTINGS source's parameters is run through a session service.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.wellbeing.selfremediation.restrict.bottomsheet.data.RestrictUserBottomSheetUserModel;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;
import com.google.common.collect.ImmutableList;

public abstract class RestrictUserCtaHandler {
    public static final void handleUnrestrictCta(FragmentManager fragmentManager, FbUserSession session, ThreadKey threadKey, ComposerState composerState, CtaClickEvent event, SuggestionsPayload suggestionsPayload) {
        SharedUtils.checkArgsWithIndex(0, composerState, session, fragmentManager, threadKey);
        // Both conditions must hold; a null payload or any other action type ends the call with no
        // effect.
        if (suggestionsPayload != null && event.action.getType() == CtaActionType.UNRESTRICT) {
            RestrictEntryPoint source = RestrictEntryPoint.THREAD_SETTINGS;
            ServiceRegistry.get(147780);
            RestrictUserBottomSheetLauncherFactory restrictUserBottomSheetLauncherFactory = (RestrictUserBottomSheetLauncherFactory) ServiceRegistry.get(115854);
            ImmutableList items = suggestionsPayload.items;
            Preconditions2.checkNotNullValue(items);
            // Only the first item is used and later suggestions are ignored; a null first item
            // ends the call.
            SuggestionItem suggestion = (SuggestionItem) ListUtils.first(items);
            if (suggestion == null) {
                return;
            }
            String suggestionTextValueOrNull = suggestion.text;
            Preconditions2.checkNotNullValue(suggestionTextValueOrNull);
            // For example, "12345" gives 12345, which becomes the restriction target; text such as
            // "abc" gives null and the call returns.
            Number numberOrNull = LongParser.toLongOrNull(suggestionTextValueOrNull, 10);
            if (numberOrNull == null) {
                return;
            }
            long target = numberOrNull.longValue();
            String displayName = suggestion.name;
            Preconditions2.checkNotNullValue(displayName);
            UserKey userKey = suggestion.userKey;
            // With no user key the bottom sheet is skipped and the direct request below runs.
            if (userKey != null) {
                Capabilities caps = suggestion.capabilities;
                boolean canRestrict = false;
                // canRestrict stays false when the suggestion has no capabilities; otherwise it is
                // caps.has(66).
                if (caps != null) {
                    canRestrict = caps.has(66);
                }
                long parsedTarget = Long.parseLong(suggestionTextValueOrNull);
                RestrictUserBottomSheetUserModel model = new RestrictUserBottomSheetUserModel(null, userKey, displayName, parsedTarget, canRestrict);
                // Runs whenever a user key exists, even when the flag below is off and the direct
                // request follows.
                Launcher.reset();
                if (CommonHelpers.isMobileConfigEnabled(MobileConfigs.get(), 72342066901821214L)) {
                    Context context = composerState.context;
                    RestrictSheetParams params = restrictUserBottomSheetLauncherFactory.createParams(session, threadKey);
                    RestrictUserBottomSheetLauncher restrictUserBottomSheetLauncher = new RestrictUserBottomSheetLauncher(context, session, threadKey, null, source, params, null, model, null, false);
                    restrictUserBottomSheetLauncher.show(fragmentManager, null);
                    return;
                }
            }
            // Without the bottom sheet, the restriction request is sent directly.
            RestrictParams restrictUserSettingsConfig = source.getParams();
            // Built from target and displayName, together with the THREAD_SETTINGS parameters and
            // the fixed value 240.
            RestrictUserRequest request = new RestrictUserRequest(restrictUserSettingsConfig, null, threadKey, null, displayName, 240, target);
            RestrictUserService restrictUserService = (RestrictUserService) ServiceLocator.getService(session, 115944);
            restrictUserService.execute(request);
        }
    }
}
