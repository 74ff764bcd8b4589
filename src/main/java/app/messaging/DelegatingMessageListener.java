/*
 * Forwards each CompositeRowCallbacks call to the delegate field, so a subclass overrides only the
 * calls it needs to change. The delegate must be set before any forwarded call; otherwise the call
 * fails with a NullPointerException. bindUser and onPollingInfo are the exceptions: they never
 * reach the delegate and throw from ExceptionFactory instead.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.attachments.ImageAttachmentData;
import com.facebook.messaging.model.messages.GroupPollingInfoProperties;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.share.Share;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public abstract class DelegatingMessageListener implements CompositeRowCallbacks {
    /**
     * Receives every forwarded call. It is public and not final, so it can be assigned or swapped
     * after construction, and each call reads its current value.
     */
    public CompositeRowCallbacks delegate;

    @Override
    public void onCapabilitiesChanged(Context context, FragmentManager host, FbUserSession userSession, MessageSettings settings, Capabilities capabilities) {
        // Each forwarding method passes its arguments through unchanged, in the same order.
        this.delegate.onCapabilitiesChanged(context, host, userSession, settings, capabilities);
    }

    @Override
    public void onCapabilitiesUpdated(MessageSettings settings, Capabilities capabilities) {
        this.delegate.onCapabilitiesUpdated(settings, capabilities);
    }

    @Override
    public ExpandableItem createExpandableItem(Message message) {
        // Returns the delegate's result as is, including null.
        return this.delegate.createExpandableItem(message);
    }

    @Override
    public void onAttachmentRemoved(ActionSource source) {
        this.delegate.onAttachmentRemoved(source);
    }

    @Override
    public void onAttachmentSelected(ActionSource source) {
        this.delegate.onAttachmentSelected(source);
    }

    @Override
    public void onImageAttached(ImageAttachmentData imageAttachmentData, MessageSettings settings) {
        this.delegate.onImageAttached(imageAttachmentData, settings);
    }

    @Override
    public void onItemChanged(BackPressHandler2 backPressHandler) {
        this.delegate.onItemChanged(backPressHandler);
    }

    @Override
    public void onItemSelected(MessageSettings settings) {
        this.delegate.onItemSelected(settings);
    }

    @Override
    public void bindUser(View view, UserKey userKey) {
        // Always throws, so a subclass that needs user binding must override this method.
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public void onMessageChanged(FbUserSession userSession, Message message) {
        this.delegate.onMessageChanged(userSession, message);
    }

    @Override
    public void onMessageProgress(Message message, int i) {
        this.delegate.onMessageProgress(message, i);
    }

    @Override
    public void onPollingInfo(GroupPollingInfoProperties groupPollingInfoProperties) {
        // Always throws as well, so polling info is never passed on unless a subclass overrides
        // this method.
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public void onAdd(MessageHandler handler) {
        this.delegate.onAdd(handler);
    }

    @Override
    public void onAddAll(MessageHandler handler) {
        this.delegate.onAddAll(handler);
    }

    @Override
    public void onRemoveItem(ControllerHolder5 holder) {
        this.delegate.onRemoveItem(holder);
    }

    @Override
    public void onFilter(String filter) {
        this.delegate.onFilter(filter);
    }

    @Override
    public void onSearch(String filter) {
        this.delegate.onSearch(filter);
    }

    @Override
    public void onSelect(String selection) {
        this.delegate.onSelect(selection);
    }

    @Override
    public void onMessageAction(View view, Message message, ThreadSummary threadSummary) {
        this.delegate.onMessageAction(view, message, threadSummary);
    }

    @Override
    public void onShareSelected(Share share) {
        this.delegate.onShareSelected(share);
    }

    @Override
    public void onSessionChanged(FbUserSession session, MessageSettings item) {
        this.delegate.onSessionChanged(session, item);
    }

    @Override
    public void onAddItem(ControllerHolder5 holder) {
        this.delegate.onAddItem(holder);
    }

    @Override
    public void onTouchEvent(MotionEvent motionEvent) {
        this.delegate.onTouchEvent(motionEvent);
    }
}
