/*
 * Appends reshare metadata as query parameters to a URI builder and decides which URIs get that
 * handling. appendThreadParams adds the source thread id and kind, and appendSenderParams adds the
 * sender id, the name, the source type and, behind a gate, the profile picture; both finish by
 * building the URI. isSupportedUri accepts three ungated matchers outright and a fourth only when
 * a session gate is on.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ResharedUriBuilder {
    public FbUserSession userSession;
    public ServiceLocator senderDataLocator;
    public ServiceLocator uriHandlerLocator;

    public static final Uri appendThreadParams(Uri.Builder builder, ThreadKey threadKey) {
        String threadId = ThreadKeyUtil.getThreadId(threadKey);
        // An empty thread id adds neither parameter; otherwise the kind is tested in the order
        // group E2EE, one-to-one E2EE, group, one-to-one, and stays null if none applies.
        if (threadId.length() != 0) {
            builder.appendQueryParameter("fb_shorts_source_thread_id_from_reshared_uri", threadId);
            builder.appendQueryParameter("fb_shorts_source_thread_type_from_reshared_uri", threadKey.isGroupE2ee() ? "group_e2ee" : ThreadKey.isOneToOneE2ee(threadKey) ? "one_to_one_e2ee" : threadKey.isGroup() ? "group" : ThreadKey.isOneToOne(threadKey) ? StringTable.get(781) : null);
        }
        return InstantShoppingPreloadDialogFragmentModule.build(builder);
    }

    public static final Uri appendSenderParams(Uri.Builder builder, SourceType sourceType, ShareContent shareContent) {
        // When skipSender is set, nothing is appended and the builder is built as it is; the
        // content must be a ShortsShareContent, or the cast throws.
        if (!((ShortsShareContent) shareContent).skipSender) {
            SenderInfo senderInfo = ((ShortsShareContent) shareContent).sender;
            String senderName = senderInfo.name;
            NullChecks.checkStringNotNull(senderName);
            String senderId = senderInfo.id;
            // The id is added only when NumberUtil.toLong gives a value above zero.
            if (NumberUtil.toLong(senderId) > 0) {
                builder.appendQueryParameter("fb_shorts_sender_id_from_reshared_uri", senderId);
            }
            if (senderName.length() > 0) {
                builder.appendQueryParameter("fb_shorts_sender_name_from_reshared_uri", senderName);
            }
            String value = sourceType.value;
            if (value != null && value.length() != 0) {
                builder.appendQueryParameter("fb_shorts_source_type_from_reshared_uri", value);
            }
            String profileUrl = senderInfo.profileUrl;
            // The sharer picture is only added when the gate is enabled
            if (profileUrl.length() > 0 && Gating.isEnabled(GlobalConfig.get(), 72343651745085084L)) {
                builder.appendQueryParameter("fb_shorts_sender_profile_url_from_reshared_uri", profileUrl);
                builder.appendQueryParameter("fb_shorts_show_sharer_picture_from_reshared_uri", "true");
            }
        }
        return InstantShoppingPreloadDialogFragmentModule.build(builder);
    }

    public static final boolean isSupportedUri(Uri uri, ResharedUriBuilder resharedUriBuilder) {
        if (!UriMatchers.isDirectMatch(uri) && !UriMatchers.isAlternateMatch(uri) && !UriPatterns.matches(uri)) {
            if (UriMatchers.isGatedMatch(uri)) {
                // Reached only when none of the three ungated checks matched; the handler locator
                // is resolved before the session gate is read.
                ServiceLocator.ensureResolved(resharedUriBuilder.uriHandlerLocator);
                if (Gating.isEnabled(Gating.getConfig(resharedUriBuilder.userSession), 36318556988454377L)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
