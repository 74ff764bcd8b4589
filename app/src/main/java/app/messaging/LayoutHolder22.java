/*
 * Groups a frame layout, a user session, a Litho view and a no-argument click callback; nothing
 * here adds the Litho view to the frame or invokes the callback, so the caller wires them.
 */
package app.messaging;

import android.widget.FrameLayout;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;

import kotlin.jvm.functions.Function0;

public final class LayoutHolder22 {
   public FrameLayout frame;
   public FbUserSession session;
   public LithoView lithoView;
   public Function0 onClick;
}
