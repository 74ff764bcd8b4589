package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;

public final class MediaUriResolver3 {

    public MediaUriResolver3() {
    }

    /**
     * Returns null for a null string, or for a token-bearing string whose id or token cannot be
     * split out. Strings without "content_token=" go to the generic parser instead.
     */
    public final Uri resolve(FbUserSession fbUserSession, MediaUriKind mediaUriKind, MediaThreadContext mediaThreadContext, String str) {
        Pair2 pair;
        int sessionMatches = BooleanUtils2.check(fbUserSession, mediaThreadContext) ? 1 : 0;
        if (str == null) {
            return null;
        }
        if (StringUtils.indexOfFrom(str, "content_token=", sessionMatches, sessionMatches != 0) == -1) {
            CallLogContext callLogContext = (CallLogContext) IteratorUtil.getDefaultService();
            return UriParser2.parseWith(new ScreenRequest(callLogContext, "SecureUriParser"), str);
        }
        int tokenIndex = StringUtils.indexOfFrom(str, "content_token=", sessionMatches, sessionMatches != 0);
        // A token at index 0 counts as malformed, since the id must come before it.
        if (tokenIndex > 0) {
            int queryIndex = StringUtils.indexOfFrom(str, "?", sessionMatches, sessionMatches != 0);
            if (queryIndex > 0) {
                // The id follows the 17-character scheme prefix; the token follows "content_token=" (14 characters)
                String idPart = str.substring(17, queryIndex);
                try {
                    // A non-numeric id yields null instead of an exception.
                    pair = Pair2.of(ProviderFactory.parseLong(idPart), str.substring(tokenIndex + 14));
                } catch (NumberFormatException e) {
                    pair = null;
                }
            } else {
                pair = null;
            }
        } else {
            pair = null;
        }
        if (pair == null) {
            return null;
        }
        long id = CollectionUtils2.toLong(pair.first);
        return mediaThreadContext.resolveContentToken(fbUserSession, mediaUriKind, (String) pair.second, null, id);
    }

    public MediaUriResolver3(int i) {
    }
}
