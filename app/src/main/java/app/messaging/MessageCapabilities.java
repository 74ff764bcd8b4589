/*
 * Answers per-message capability questions for reply, forward, edit and delete, and supplies a
 * label.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

public interface MessageCapabilities {
   boolean canReply(Message p1, Capabilities p2);
   /**
    * Only forward also needs the user session and an extra boolean flag. Reply checks just the
    * message and its Capabilities.
    */
   boolean canForward(FbUserSession p1, Message p2, Capabilities p3, boolean p4);
   String getLabel();
   boolean canEdit(Message p1);
   boolean canDelete(Message p1, DataProvider4 p2);
}
