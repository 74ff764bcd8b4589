/*
 * Action handlers for a suggested-person row, a SelectionEvent, that send, cancel or remove friend
 * requests. Each action first runs the controller's dismiss callback and then sets the row's new
 * status through the PYMK handler before the repository call is made. The status captured before
 * that update goes to a StatusRollbackCallback, alongside a RequestResultCallback, on every
 * request. Both logging callbacks and onActionWithLog log under the friend-requests tab event.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class OutgoingRequestActions implements ActionListener2 {
   public final PeopleRequestController controller;
   public final SelectionEvent request;
   public final String contextId;
   public final MigColorScheme colorScheme;

   public OutgoingRequestActions(PeopleRequestController controller, SelectionEvent request, MigColorScheme colorScheme, String contextId) {
      this.controller = controller;
      this.request = request;
      this.contextId = contextId;
      this.colorScheme = colorScheme;
   }

   @Override
   public void onLogEvent(String event) {
      controller.logEvent(TabLogEvent.PEOPLE_TAB_FRIEND_REQUESTS_TAB, event);
   }

   @Override
   public void onPrimaryAction(View view) {
      PeopleRequestController requestController = controller;
      SelectionEvent event = request;
      String source = contextId;
      MigColorScheme scheme = colorScheme;
      requestController.dismissCallback.invoke();
      // Captured before updateStatus runs, so the value handed to StatusRollbackCallback is the
      // status from before this action.
      RequestStatus previousStatus = event.status;
      Context context = requestController.context;
      // The toast appears immediately, before the send request is issued, so it does not wait for
      // the result.
      PeopleRequestController.showRequestToast(view, requestController, scheme, context.getString(2132036726));
      requestController.pymkHandler.updateStatus(RequestStatus.OUTGOING_REQUEST, event);
      // contextId serves both as the raw source string and, through SourceMapper.mapSource, as the
      // mapped source.
      FriendRequestsRepository.sendFriendRequest(context, RepositoryAccess.getClient(requestController.repositoryProvider), event.requestId, source,
            SourceMapper.mapSource(source), RequestResultCallback.of(scheme, event, requestController, view, 41),
            new StatusRollbackCallback(16, scheme, previousStatus, requestController, event, view));
   }

   @Override
   public void onLogEventSecondary(String event) {
      controller.logEvent(TabLogEvent.PEOPLE_TAB_FRIEND_REQUESTS_TAB, event);
   }

   @Override
   public void onSecondaryAction(View view) {
      SelectionEvent event = request;
      // status is read before dismissCallback runs and chooses the branch: an OUTGOING_REQUEST row
      // is cancelled back to CAN_REQUEST, and a row with any other status is marked REMOVED.
      RequestStatus status = event.status;
      RequestStatus outgoing = RequestStatus.OUTGOING_REQUEST;
      PeopleRequestController requestController = controller;
      String source = contextId;
      MigColorScheme scheme = colorScheme;
      requestController.dismissCallback.invoke();
      RequestStatus previousStatus = event.status;
      PymkHandler pymkHandler = requestController.pymkHandler;
      if (status == outgoing) {
         pymkHandler.updateStatus(RequestStatus.CAN_REQUEST, event);
         RepositoryAccess.getClient(requestController.repositoryProvider).cancelRequest(event.requestId, source,
               RequestResultCallback.of(scheme, event, requestController, view, 42),
               new StatusRollbackCallback(17, scheme, previousStatus, requestController, event, view));
         return;
      }
      // Removal passes the user session and only the mapped source, while cancelRequest above
      // takes the raw source string.
      pymkHandler.updateStatus(RequestStatus.REMOVED, event);
      RepositoryAccess.getClient(requestController.repositoryProvider)
            .removeRequest(requestController.userSession, event.requestId, SourceMapper.mapSource(source),
                  RequestResultCallback.of(scheme, event, requestController, view, 43),
                  new StatusRollbackCallback(19, scheme, previousStatus, requestController, event, view));
   }

   @Override
   public void onActionWithLog(View view, String event) {
      // Only logs through the secondary logging path; no request action is taken.
      onLogEventSecondary(event);
   }
}
