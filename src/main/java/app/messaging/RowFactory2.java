/*
 * Builds a user row for search results from a display-name title, a subtitle merged with the
 * user's profile blurb, a trailing presence icon, an optional selection checkbox and an action
 * button. Friend status picks the title color and is passed inverted to the action button's
 * listener. Presence and icon data come from providers resolved for the session.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.Name;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;

import java.util.LinkedList;

public final class RowFactory2 {

    public UserRowHelper userHelper;
    public ConfigLifecycleListener resourceProvider;
    public Context context;

    public final RowComponent buildUserRow(
            FbUserSession userSession,
            DeprecatedSearchFunnel funnel,
            User user,
            String subtitle,
            boolean isFriend,
            boolean showCheckbox) {
        Preconditions2.checkNotNullParameter(userSession, 0);

        MigColorScheme scheme = RuntimeHelpers.getColorScheme();

        // Stays empty unless showCheckbox is set, and becomes the row's leading actions once it is
        // appended to the empty actions builder below.
        ImmutableList checkboxes = ImmutableList.of();
        if (showCheckbox) {
            UserCheckboxListener callback = new UserCheckboxListener(this, funnel, user, isFriend);
            ThreadCheckboxComponent checkbox = ThreadCheckboxComponent.create(callback, scheme, "", 0, isFriend);
            checkboxes = ImmutableList.of(checkbox);
        }

        UserRowDependencies dependencies = (UserRowDependencies) ServiceLocator6.get(148384);
        Resources resources = AppContextProvider.get().getResources();

        Name name = user.name;

        String displayName = name.getDisplayName();
        ColoredText title = isFriend
                ? ColoredText.withColor(displayName, -16743169)
                : ColoredText.of(displayName);

        ImmutableList.Builder actions = ImmutableList.builder();
        RowStyle style = RowStyle.STANDARD;
        LinkedList items = CoroutineUtils.newLinkedList();
        UserKey userKey = user.userKey;
        // The row key is the user key's hash code widened to long, so equal user keys always give
        // the same row key.
        long rowKey = (long) userKey.hashCode();

        LazyProvider4.resolve(dependencies.provider);
        Preconditions2.checkNotNullReceiver(userSession);
        ThreadKeyProvider3 threadKeyProvider = ArgChecker.getPresenceProvider(userSession);

        ConnectionStatus2 status = threadKeyProvider.getLeadingIcon(user);
        Preconditions2.checkNotNullExpression(status);

        ThumbnailModel3 leading = new ThumbnailModel3();
        leading.icon = status;
        leading.tint = null;

        Preconditions2.checkNotNullExpression(user);
        ColoredText.of(name.getDisplayName());

        ThreadKeyProvider3 trailingProvider = ArgChecker.getPresenceProvider(userSession);
        UserRowDataBuilder rowDataBuilder = (UserRowDataBuilder)
                ServiceLocator4.get(userSession, 65625);
        IconSpec iconSpec = rowDataBuilder.computeIconSpec(user, 60, true, true);

        ConnectionStatus2 connectionStatus = trailingProvider.getTrailingIcon(user, iconSpec, IntConstants.DEFAULT);

        // The trailing icon gets a tint with last-active text only when the icon spec is
        // RECENTLY_ACTIVE and a last-active time exists for the user. Otherwise the tint stays
        // null.
        IconConfig tint = null;
        if (iconSpec == IconSpec.RECENTLY_ACTIVE) {
            Object reactionChecker = ServiceLocator6.get(114938);
            ReactionChecker typedReactionChecker = (ReactionChecker) reactionChecker;
            Long timestamp = typedReactionChecker.getLastActiveTime(userSession, userKey);
            if (timestamp != null) {
                AppContextProvider.get().getResources();
                IconConfig baseTint = IconConfig.DEFAULT;
                IconConfigBuilder tintBuilder = new IconConfigBuilder();
                tintBuilder.textColor = -15526382;
                tintBuilder.accentColor = -2490420;
                tintBuilder.text = typedReactionChecker.formatLastActive(timestamp);
                tintBuilder.backgroundColor = -328966;
                tint = new IconConfig(tintBuilder);
            }
        }

        ThumbnailModel3 trailing = new ThumbnailModel3();
        trailing.icon = connectionStatus;
        trailing.tint = tint;

        Preconditions2.checkNotNullResult(resources);
        String profileBlurb = user.profileBlurb;

        // Null and empty subtitles both count as missing.
        boolean subtitleMissing = subtitle == null || subtitle.length() == 0;

        // Only a missing subtitle is handed to the formatter as null; a present one goes in as "".
        String blurb = SubtitleFormatter.format(resources, subtitleMissing ? null : "", profileBlurb);

        // A missing subtitle is replaced by the formatted blurb, which may itself be null. A
        // present one gets a non-empty blurb in front via concat, so "Mutual friend" with blurb
        // "B" becomes concat("B", "Mutual friend"), and an empty blurb leaves it unchanged.
        if (subtitleMissing) {
            subtitle = blurb;
        } else if (blurb != null && blurb.length() != 0) {
            subtitle = Strings2.concat(blurb, subtitle);
        }

        TextValue3 subtitleText = TextValue3.of(subtitle);

        // The action button is the only item added to the composite row's item list.
        items.add(ActionButtonComponent5.create(
                new UserRowActionListener(this, funnel, user, !isFriend),
                null));

        ImmutableList leadingActions = MessagingHelpers.buildImmutableList(actions, checkboxes);

        // The content takes the trailing thumbnail, the fixed STANDARD style, the checkbox list as
        // leading actions and the hashed row key.
        RowContent content = new RowContent(
                title,
                subtitleText,
                trailing,
                style,
                leadingActions,
                null,
                rowKey,
                true);

        return CompositeRow.create(content, items);
    }
}
