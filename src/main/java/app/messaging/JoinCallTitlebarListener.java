/*
 * Title bar listener that joins a call when action 16 or 25 arrives. Group-like threads join a
 * group call with the full participant list. Other threads join a one-to-one call with the first
 * participant's id parsed as a number. Any other action throws. The join handler is looked up from
 * a service locator on each click, and isVideo is passed to both join paths.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.collect.ImmutableList;

public final class JoinCallTitlebarListener implements ActionBarClickListener {
    public final FbUserSession session;
    public final ThreadKey threadKey;
    public final boolean isVideo;
    public final ImmutableList participants;

    @Override
    public void onAttach() {
    }

    @Override
    public void handleClick(View view, String targetId, int action) {
        Preconditions2.checkParameter(view, 1);
        boolean isGroup = threadKey.isGroupLike();
        JoinCallHandler callHandler = (JoinCallHandler)ServiceLocator5.get(82081);
        switch (action) {
            case 16:
            case 25:
                if (isGroup) {
                    // Returns right away, so the one-to-one path below runs only for threads that
                    // are not group-like.
                    callHandler.joinGroupCall(view.getContext(), session, threadKey, participants, null, null, null, true, isVideo);
                    return;
                }
                // If the first entry is null, otherUserId stays null and no parse is attempted;
                // the join is still requested.
                String userId = (String) ListUtils.firstOrNull(participants);
                Long otherUserId = userId != null ? LongParser.parse(userId) : null;
                Context context = view.getContext();
                callHandler.joinOneToOneCall(context, session, threadKey, otherUserId, CallSource.JOIN_BUTTON_THREAD_HEADER.sourceName, isVideo);
                return;
            default:
                // Reaching here means the listener was wired to a non-join action, which is
                // treated as a programming error.
                throw CoroutineUtils.newException("JoinCallTitlebarButtonListener can only handle join call actions");
        }
    }

    @Override
    public void onTouch(View view, int action) {
    }

    @Override
    public void handleClickWithSource(View view, String sourceName, String targetId, int action) {
        Preconditions2.checkObject(view);
        // Forwards to handleClick with only three of the four values; the view is checked first.
        handleClick(view, sourceName, action);
    }

    public JoinCallTitlebarListener(FbUserSession session, ThreadKey threadKey, ImmutableList participants, boolean isVideo) {
        this.threadKey = threadKey;
        this.session = session;
        this.participants = participants;
        this.isVideo = isVideo;
    }
}
