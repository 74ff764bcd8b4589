/*
 * The capabilities of a message in a thread that is neither a community nor a one-to-one or group
 * thread (or has no key): nothing can be replied to, forwarded, edited or deleted.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public final class EmptyCapabilities implements MessageCapabilities {
    public final int variant;

    public EmptyCapabilities(int variant) {
        this.variant = variant;
    }

    @Override
    public boolean canReply(Message message, Capabilities capabilities) {
        return false;
    }

    @Override
    public boolean canForward(FbUserSession session, Message message, Capabilities capabilities, boolean flag) {
        return false;
    }

    @Override
    public String getLabel() {
        return "empty";
    }

    @Override
    public boolean canEdit(Message message) {
        return false;
    }

    @Override
    public boolean canDelete(Message message, DataProvider4 dataProvider) {
        return false;
    }
}
