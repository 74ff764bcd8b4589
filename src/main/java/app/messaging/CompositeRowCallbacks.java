/*
 * Gathers the row listener interfaces into one callback type that a single object can implement
 * for a message row. It adds further callbacks for capabilities, attachments, messages, filtering,
 * selection, sessions and touch. Every method declared here has a default body, so an implementer
 * overrides only the events it needs and the rest are ignored. The defaults keep no state and call
 * nothing, so call order does not matter to them. createExpandableItem is the only one that
 * returns a value, and its default returns null.
 */
package app.messaging;

import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.user.model.UserKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.model.share.Share;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.GroupPollingInfoProperties;
import com.facebook.messaging.attachments.ImageAttachmentData;
import com.facebook.auth.usersession.FbUserSession;
import androidx.fragment.app.FragmentManager;
import android.view.View;
import android.view.MotionEvent;
import android.content.Context;
public interface CompositeRowCallbacks extends ActionHandler2, MentionsProvider, RowClickListener, RowMenuListener, RowSwipeListener, RowMediaListener, RowInteractionListener, RowLinkListener, RowReactionListener, RowReplyListener, RowProfileListener, RowAttachmentListener, RowSelectionListener, RowStateListener, RowVisibilityListener, UserViewBinder {

    /**
     * Of the two capability hooks, this one also receives the Context, FragmentManager and
     * session; onCapabilitiesUpdated receives only the settings and capabilities.
     */
    default void onCapabilitiesChanged(Context context, FragmentManager host, FbUserSession userSession, MessageSettings settings, Capabilities capabilities) {
    }

    default void onCapabilitiesUpdated(MessageSettings settings, Capabilities capabilities) {
    }

    /**
     * Callers must handle null: an implementer that does not override this yields no item for any
     * message.
     */
    default ExpandableItem createExpandableItem(Message message) {
        return null;
    }

    default void onAttachmentRemoved(ActionSource source) {
    }

    default void onAttachmentSelected(ActionSource source) {
    }

    default void onImageAttached(ImageAttachmentData imageAttachmentData, MessageSettings settings) {
    }

    default void onItemChanged(BackPressHandler2 backPressHandler) {
    }

    default void onItemSelected(MessageSettings settings) {
    }

    default void bindUser(View view, UserKey userKey) {
    }

    default void onMessageChanged(FbUserSession userSession, Message message) {
    }

    default void onMessageProgress(Message message, int i) {
    }

    default void onPollingInfo(GroupPollingInfoProperties groupPollingInfoProperties) {
    }

    /**
     * onAdd and onAddAll take the same MessageHandler argument, and both defaults ignore it.
     */
    default void onAdd(MessageHandler handler) {
    }

    default void onAddAll(MessageHandler handler) {
    }

    default void onRemoveItem(ControllerHolder5 holder) {
    }

    default void onFilter(String filter) {
    }

    default void onSearch(String filter) {
    }

    default void onSelect(String selection) {
    }

    default void onMessageAction(View view, Message message, ThreadSummary threadSummary) {
    }

    default void onShareSelected(Share share) {
    }

    default void onSessionChanged(FbUserSession session, MessageSettings item) {
    }

    default void onAddItem(ControllerHolder5 holder) {
    }

    /**
     * The default discards the event, so raw MotionEvents reach an implementer only if it
     * overrides this.
     */
    default void onTouchEvent(MotionEvent motionEvent) {
    }
}
