/*
 * Builds the coplay drawer's text row and starts the rendering of its player list. The text row is
 * a formatted sentence followed by a clickable link phrase, and it is produced only when a flag is
 * on and the profile node has both a name and a media display name. The player binding chooses its
 * list, source, picture type and target id with fallbacks, then hands everything to a renderer
 * from the service lookup.
 */
package app.messaging;

import android.content.Context;
import android.text.SpannableString;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import java.util.List;

public abstract class CoplayDrawerUIUtils {
    public static final CallerContext callerContext = CallerContext.fromName("CoplayDrawerUIUtils", "CoplayDrawerUIUtils");

    /**
     * Returns null, not an empty row, in three cases: the flag is off, the node has no name, or
     * the media info or its display name is missing. profileNode itself is not checked for null,
     * so a null node throws as soon as the flag is on.
     */
    public static final ToggleFactory buildCoplayDrawerText(ComponentContext componentContext, TextColor textColor, DrawerContext params, ProfileNodeType profileNode, MigColorScheme scheme, IntentDispatcher intentDispatcher) {
        ArgumentChecks.checkNotNull(scheme, intentDispatcher, params);
        if (!FlagHelper.isEnabled() || profileNode.getName() == null) {
            return null;
        }
        MediaInfoType mediaInfo = profileNode.getMediaInfo();
        if ((mediaInfo != null ? mediaInfo.getDisplayName() : null) == null) {
            return null;
        }
        String name = profileNode.getName();
        MediaInfoType mediaInfo2 = profileNode.getMediaInfo();
        // The node's name and media display name are filled into a format string, and a fixed
        // string is added after it as the link text.
        String formattedString = componentContext.getFormattedString(2132021696, name, mediaInfo2 != null ? mediaInfo2.getDisplayName() : null);
        String stringRes = componentContext.getStringRes(2132021720);
        SpannableString createSpannable = DrawableFactory.createSpannable(StringUtils2.concatThreeStrings(formattedString, " ", stringRes));
        // The link covers the second part, after the separating space
        createSpannable.setSpan(new ClickableSpanLink(componentContext, intentDispatcher, scheme, StringResources.getString(3), 0), formattedString.length() + 1, formattedString.length() + 1 + stringRes.length(), 33);
        ButtonAccessibilityBuilder createRow = ToggleFactory.createRow(componentContext, 0);
        createRow.setTextSize(12.0f);
        createRow.setPaddingDp(16.0f);
        createRow.setVisible();
        createRow.setText(createSpannable);
        createRow.setColorScheme(scheme);
        createRow.setTextColor(textColor);
        createRow.setClickable();
        createRow.setSingleLine();
        createRow.applyDefaults();
        return createRow.component;
    }

    /**
     * Game players come from the media attributes' item list. Any null step along the way gives an
     * empty list. Friend ids, when present, replace game players as the main list, so the two
     * lists passed to render can be the same object.
     */
    public static final void bindCoplayPlayers(CoplayPlayerBinder coplayPlayerBinder, FbUserSession fbUserSession, ComponentContext componentContext, CoplayController coplayController, ProfileNodeType profileNode, Callbacks callbacks) {
        ItemAttributesType attributes;
        ImmutableList itemList;
        List gamePlayers;
        Preconditions2.checkNotNull(fbUserSession);
        NullChecks.validateNotNullWithIndex(1, componentContext, callbacks, coplayController);
        Context context = componentContext.androidContext;
        PlayerListRenderer renderer = (PlayerListRenderer) AlphaMath.getService(context, 1, 164306);
        MediaInfoType mediaInfo = profileNode.getMediaInfo();
        if (mediaInfo == null || (attributes = mediaInfo.getAttributes()) == null || (itemList = attributes.getItemList()) == null || (gamePlayers = ListUtils.toList(itemList)) == null) {
            gamePlayers = EmptyLists.EMPTY;
        }
        List friendIds = callbacks.audience.friendIds;
        List list;
        if (friendIds == null || (list = ListUtils.toList(friendIds)) == null) {
            list = gamePlayers;
        }
        String source = callbacks.audience.source;
        if (source == null) {
            source = "FRIENDS_AND_MUTUAL_GAME_PLAYERS";
        }
        // The marker string is looked up in the chosen list itself. Its presence switches the
        // picture type to REAL; otherwise GAMING is used.
        PlayerPictureType pictureType = list.contains("gaming_user_picture") ? PlayerPictureType.REAL : PlayerPictureType.GAMING;
        MediaInfoType mediaInfo2 = profileNode.getMediaInfo();
        ActionHolder20 actionHolder;
        String targetId;
        // A missing media info, attributes, action holder or target id all collapse to an empty
        // target id.
        if (mediaInfo2 == null || (attributes = mediaInfo2.getAttributes()) == null || (actionHolder = attributes.getActionHolder()) == null || (targetId = actionHolder.getTargetId()) == null) {
            targetId = "";
        }
        renderer.render(context, fbUserSession, pictureType, profileNode.getId(), source, targetId, list, gamePlayers, TaskDispatcher5.create(profileNode, coplayController, coplayPlayerBinder, fbUserSession, 21), true);
    }
}
