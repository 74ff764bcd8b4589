/*
 * Finds a user's avatar among a note prompt's responses and returns its URL, already parsed, as a
 * completed future.
 */
package app.messaging;

import com.facebook.presence.api.model.NotePrompt;
import com.facebook.presence.api.model.NotePromptResponse;
import com.facebook.user.model.User;
import com.facebook.user.profilepic.PicSquare;
import com.facebook.user.profilepic.PicSquareUrlWithSize;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.Iterator;
import java.util.List;
import kotlin.collections.EmptyList;

public final class NotePromptAvatarSource implements MediaExtra {
    public NotePrompt prompt;

    @Override
    public ListenableFuture getAvatarForUser(String userItemKey) {
        Preconditions2.checkNotNullValue(userItemKey);
        NotePrompt notePrompt = this.prompt;
        List responses = notePrompt.responses;
        // A missing responses list is treated as empty.
        if (responses == null) {
            responses = EmptyList.INSTANCE;
        }
        NotePromptResponse latest = notePrompt.latestResponse;
        if (latest != null) {
            // Before the search, the latest response is passed with the list to
            // ListUtils.insertResponse.
            ListUtils.insertResponse(latest, responses);
        }
        // Linear search for the first response whose user id equals userItemKey; with no match,
        // found stays null.
        Iterator iterator = responses.iterator();
        Object found;
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            if (userItemKey.equals(((NotePromptResponse) found).user.id)) {
                break;
            }
        }

        String url;
        NotePromptResponse response = ((NotePromptResponse) found);
        User user;
        // An empty URL is used when no response matches, when the user or picture is missing, or
        // when the size-50 picture has no URL.
        if (response != null && (user = response.user) != null) {
            PicSquare sq = user.getPicSquare();
            if (sq != null) {
                PicSquareUrlWithSize sqWithSz = sq.getUrlWithSize(50);
                if (sqWithSz != null && sqWithSz.url != null) {
                    url = sqWithSz.url;
                } else {
                    url = "";
                }
            } else {
                url = "";
            }
        } else {
            url = "";
        }
        return FutureCallbacks.immediateFuture(UriParser.parse(url));
    }
}
