/*
 * Builds a thread header component with an avatar drawable for the given context and label. It
 * returns null when the context yields no ContextHolder12.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public abstract class PanelFactory {
   public static final ThreadHeaderComponent4 createPanel(Context context, FbUserSession fbUserSession, String label) {
      Preconditions2.checkNotNull(context);
      Object holder = ActivityCaster.castTo(context, ContextHolder12.class);
      if (holder == null) {
         return null;
      } else {
         // The holder found from the context backs the layout helper that the avatar drawable
         // uses.
         PipLayoutHelper layoutHelper = new PipLayoutHelper(holder, 2);
         ThreadAvatarDrawable avatarDrawable = new ThreadAvatarDrawable(context, fbUserSession, layoutHelper);
         return new ThreadHeaderComponent4(avatarDrawable, label);
      }
   }
}
