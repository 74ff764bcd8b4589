/*
 * Holds a user session, a message provider and a bottom-sheet item together so components can
 * receive them as one argument; none of the three is checked for null.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class ComponentArgs {
  public final MessageProvider provider;
  public final FbUserSession session;
  public final BottomSheetConfig2 item;

    public ComponentArgs(FbUserSession fbUserSession, MessageProvider messageProvider, BottomSheetConfig2 bottomSheetConfig2) {
        this.provider = messageProvider;
        this.session = fbUserSession;
        this.item = bottomSheetConfig2;
    }
}
