/*
 * Applies a change in the viewer's status toward a contact and, when a thread key is given, toward
 * that thread. fetchSyncState makes up to two independent updates: a copy of the stored contact
 * with its blocked flag taken from the delta's status, and a thread delta whose status and cursor
 * come from the delta. Either, both or neither may be produced, and the result is ResolvedReplies
 * even when it is empty.
 */
package app.messaging;

import com.facebook.xapp.messaging.modularsync.contacts.model.TempContactModel;

import java.util.AbstractCollection;
import java.util.Collections;
import java.util.Set;

public final class ChangeViewerStatusDeltaApplicator implements MessageUpdateSource {
   public ViewerStatusDelta delta;
   public BuilderFactory builderFactory;

   @Override
   public ThreadKeyResult getSyncStore() {
      ViewerStatusDelta delta = this.delta;
      String threadKey = delta.threadKey;
      ThreadKeyRequest request;
      // With a thread key the request carries the thread id, timestamp and contact key; without
      // one only the contact key is requested, and fetchSyncState then skips its thread step.
      if(threadKey != null) {
         long timestamp = delta.timestamp;
         Set keys = Collections.singleton(delta.contactId);
         ThreadStateWrapper stateWrapper = new ThreadStateWrapper();
         request = stateWrapper;
         stateWrapper.threadId = threadKey;
         stateWrapper.timestamp = timestamp;
         stateWrapper.keys = keys;
         stateWrapper.flag = true;
      } else {
         Set keys = Collections.singleton(delta.contactId);
         ThreadKeySetWrapper keySetWrapper = new ThreadKeySetWrapper();
         request = keySetWrapper;
         keySetWrapper.keys = keys;
      }

      return request;
   }

   @Override
   public DeltaSource getDeltaFlow() {
      return this.delta;
   }

   @Override
   public String getTAG() {
      return "FbnChangeViewerStatusDeltaApplicator";
   }

   @Override
   public ResolutionResult fetchSyncState(ThreadAttributeBundle bundle, String viewerId) {
      AbstractCollection updates = CollectionFactory.createList();
      ViewerStatusDelta delta = this.delta;
      String contactId = delta.contactId;
      // contactId is read without a null check, so it must be non-null; an empty id skips the
      // contact update.
      if(contactId.length() > 0 && bundle != null) {
         TempContactModel contact = (TempContactModel)bundle.metadata.get(contactId);
         if(contact != null) {
            // blocked is true only for BLOCKED; any other status stores false, so a non-blocked
            // status clears an earlier block.
            boolean blocked = CollectionFactory.isEqualValue(delta.status, ThreadStatusEnum.BLOCKED);
            String id = contact.id;
            String name = contact.name;
            String username = contact.username;
            String profilePictureUrl = contact.profilePictureUrl;
            Preconditions2.requireNonNull(id);
            // Only the blocked flag changes; id, name, username and profile picture are carried
            // over from the stored contact.
            TempContactModel updatedContact = new TempContactModel(id, name, username, profilePictureUrl, blocked);
            ContactDelta contactDelta = new ContactDelta();
            contactDelta.contactId = contactId;
            contactDelta.contact = updatedContact;
            updates.add(contactDelta);
         }
      }

      String threadKey = delta.threadKey;
      if(threadKey != null && bundle != null) {
         ValueWithAttributes thread = Utils.getValueWithAttributes(threadKey, bundle.values);
         if(thread != null) {
            Object threadValue = thread.value;
            if(threadValue != null) {
               ThreadSyncState syncState = this.builderFactory.createThreadSyncState(threadValue);
               ThreadStatusEnum status = delta.status;
               // The status update receives the delta's status and the enabled flag of
               // syncState.config as 1 or 0, and it runs before the cursor is set and the delta is
               // built.
               ThreadStatusUpdater.updateStatus(73, syncState.config.enabled ? 1 : 0, status, syncState);
               syncState.cursor = delta.timestamp;
               DeltaPayload deltaPayload = syncState.buildDelta();
               updates.add(new DeltaWrapper(deltaPayload));
            }
         }
      }

      return new ResolvedReplies(updates);
   }

   @Override
   public void reportSyncCompletion(ThreadAttributeBundle bundle, MessagingAnalyticsLogger logger, String viewerId, String traceId, long timestamp) {
   }
}
