/*
 * When the context is ready, the binding is handed to Preconditions2.requireNonNullArgument; the
 * context and the session, thread key and sink fields are not read here.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadKeyBinder implements ContextCallback {
   public FbUserSession session;
   public ThreadKey threadKey;
   public ActivityResultSink extra;

   @Override
   public void onContextReady(Context context, Binding binding) {
      Preconditions2.requireNonNullArgument(binding);
   }
}
