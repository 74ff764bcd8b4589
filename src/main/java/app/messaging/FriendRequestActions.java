/*
 * Action handlers for one friend request row in the people tab, bound to a request controller, the
 * request model and a color scheme. Both logging callbacks record the event under the
 * friend-requests tab log event. The primary action and onActionWithLog first run the controller's
 * dismiss callback: the former opens the avatar picker, the latter shows the friending action
 * sheet with the request's user details. The secondary action hands the click to the controller's
 * handleClick. All three pass the same friend-requests source string.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class FriendRequestActions implements ActionListener2 {
   public final PeopleRequestController controller;
   public final FriendRequestModel state;
   public final MigColorScheme scheme;

   public FriendRequestActions(PeopleRequestController controller, FriendRequestModel state, MigColorScheme scheme) {
      this.controller = controller;
      this.state = state;
      this.scheme = scheme;
   }

   @Override
   public void onLogEvent(String event) {
      controller.logEvent(TabLogEvent.PEOPLE_TAB_FRIEND_REQUESTS_TAB, event);
   }

   @Override
   public void onPrimaryAction(View view) {
      PeopleRequestController requestController = controller;
      FriendRequestModel request = state;
      MigColorScheme colorScheme = scheme;
      // Dismissal runs before the picker is started, so it has already happened even if starting
      // the picker fails.
      requestController.dismissCallback.invoke();
      // The two SchemeViewCallback instances share the scheme, view and controller and differ only
      // in their variant code, 97 versus 98.
      PeopleRequestController.startAvatarPicker(requestController, request, "MESSENGER_PEOPLE_TAB_FRIEND_REQUESTS",
            SchemeViewCallback.of(colorScheme, view, requestController, 97),
            SchemeViewCallback.of(colorScheme, view, requestController, 98));
   }

   @Override
   public void onLogEventSecondary(String event) {
      controller.logEvent(TabLogEvent.PEOPLE_TAB_FRIEND_REQUESTS_TAB, event);
   }

   @Override
   public void onSecondaryAction(View view) {
      // This path does not run dismissCallback itself; anything beyond the click is left to the
      // controller's handleClick.
      controller.handleClick(view, state, scheme, "MESSENGER_PEOPLE_TAB_FRIEND_REQUESTS");
   }

   @Override
   public void onActionWithLog(View view, String event) {
      PeopleRequestController requestController = controller;
      FriendRequestModel request = state;
      MigColorScheme colorScheme = scheme;
      requestController.dismissCallback.invoke();
      // accepted is true when CommonUtils.isSame reports that the stored response matches
      // ACCEPTED; it is passed as the last argument of showRequestActions.
      boolean accepted = CommonUtils.isSame(request.response, RequestResponse.ACCEPTED);
      FriendingActionHandler actionHandler = requestController.actionHandler;
      Context context = requestController.context;
      FbUserSession session = requestController.userSession;
      FragmentManager host = requestController.host;
      String userId = request.userId;
      String displayName = request.displayName;
      String pictureUrl = request.pictureUrl;
      long requestTime = request.requestTime;
      // Callbacks handed to the action sheet: a confirm callback tied to this request, two
      // RequestModelCallback instances that differ only by variant code 98 and 99, and a scheme
      // action built with code 46.
      RequestConfirmCallback confirmCallback = new RequestConfirmCallback(requestController, request);
      RequestModelCallback acceptCallback = RequestModelCallback.of(request, requestController, 98);
      SchemeViewAction errorAction = SchemeViewAction.of(colorScheme, view, requestController, 46);
      actionHandler.showRequestActions(context, host, session, userId, displayName, pictureUrl, "MESSENGER_PEOPLE_TAB_FRIEND_REQUESTS",
            acceptCallback, RequestModelCallback.of(request, requestController, 99), errorAction, confirmCallback, requestTime, accepted);
   }
}
