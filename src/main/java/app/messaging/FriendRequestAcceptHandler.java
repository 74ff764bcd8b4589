/*
 * Click callback for a friend request's inline quick action, where mode 0 confirms and any other
 * mode rejects. Both paths log the click through the jewel extension logger and the click
 * recorder. They then hand the request's entity id, as a string, to the friend invite sender
 * resolved for the user session, with success and error callbacks that capture the session token.
 * After either send, the listener is told the request was handled.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.friending.plugins.jewel.inlineextension.FriendRequestAcceptInlineExtensionImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Handles a click on the inline confirm or reject button of a friend request:
// logs the click, then sends the confirmation or rejection and notifies the listener.
public final class FriendRequestAcceptHandler extends LambdaBase implements Function1 {
  public final int mode;              // 0 confirms, any other value rejects
  public final Object impl;           // FriendRequestAcceptInlineExtensionImpl
  public final Object request;        // FriendRequestModel
  public final int position;
  public final long entityId;

  public FriendRequestAcceptHandler(FriendRequestAcceptInlineExtensionImpl impl, FriendRequestModel request, int surfaceSlot, int mode, long entityId) {
    super(1);
    this.mode = mode;
    this.impl = impl;
    this.request = request;
    this.position = surfaceSlot;
    this.entityId = entityId;
  }

  @Override
  public Object invoke(Object sessionToken) {
    int mode = this.mode;
    Preconditions2.checkParameterNotNull(sessionToken);
    FriendRequestAcceptInlineExtensionImpl impl = (FriendRequestAcceptInlineExtensionImpl) this.impl;
    ServiceLocator7.resolve(impl.eventLoggerLazy);
    FbUserSession session = impl.fbUserSession;
    FriendRequestModel request = (FriendRequestModel) this.request;
    String actorId = request.senderId;
    String displayName = request.displayName;
    int surfaceSlot = position;
    // The surface slot is widened to long for the extension logger, while the click recorder and
    // the listener take the int form.
    long slot = surfaceSlot;
    MessagingHelpers2.checkAllNotNull(session, actorId, displayName);
    FriendRequestEvent holderFactory = FriendRequestEvent.EXTENSION_BUTTON_CLICKED;
    FriendRequestSurface variant = FriendRequestSurface.INLINE_QUICK_ACTIONS;
    if (mode != 0) {
      JewelExtensionLogger.log(FriendRequestAction.REJECT, holderFactory, variant, session, actorId, displayName, slot);
      ServiceLocator7.resolve(impl.clickLoggerLazy);
      JewelClickLogger.record(impl.fbUserSession, request, surfaceSlot);
      long rejectVersion = this.entityId;
      // Reject differs from confirm in three ways: the logged action, a success callback built by
      // ActionContextFactory instead of a DispatchLambda6, and the variant passed to
      // ErrorHandlerFactory.
      FriendInviteSender.rejectRequest((FriendInviteSender) ServiceLocator4.getForUser(impl.fbUserSession, 164137), impl.hostContext, String.valueOf(rejectVersion), 11, null, null, ActionContextFactory.newCallback(request, sessionToken, impl, 88), ErrorHandlerFactory.newHandler(sessionToken, impl, 15));
    } else {
      JewelExtensionLogger.log(FriendRequestAction.CONFIRM, holderFactory, variant, session, actorId, displayName, slot);
      ServiceLocator7.resolve(impl.clickLoggerLazy);
      JewelClickLogger.record(impl.fbUserSession, request, surfaceSlot);
      long confirmVersion = this.entityId;
      FriendInviteSender.confirmRequest((FriendInviteSender) ServiceLocator4.getForUser(impl.fbUserSession, 164137), impl.hostContext, String.valueOf(confirmVersion), 11, null, null, new DispatchLambda6(2, confirmVersion, impl, sessionToken, request), ErrorHandlerFactory.newHandler(sessionToken, impl, 14));
    }
    // On both paths the listener is notified as soon as the send call returns, regardless of
    // whether the success or the error callback runs.
    impl.listener.onRequestHandled(request, surfaceSlot);
    return Unit.INSTANCE;
  }
}
