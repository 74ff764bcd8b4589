/*
 * Holds the single ItemViewBinderImplementation built from the host's dependencies, and builds it
 * only for the "All" registry name.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;

public final class ItemViewBinderSpec {
   /**
    * Final, and assigned only on the "All" path.
    */
   public final ItemViewBinderImplementation implementation;

   public ItemViewBinderSpec(
      Context context,
      ResultHandler4 resultHandler,
      FragmentManager fragmentManager,
      LifecycleOwner lifecycleOwner,
      FbUserSession session,
      CallerContext callerContext,
      ComponentRegistry2 componentRegistry,
      ContentViewManager2 contentViewManager,
      LithoContext lithoContext,
      ItemViewCallbacks itemViewCallbacks,
      ItemViewListener itemViewListener,
      ThreadViewListener2 threadViewListener,
      ThreadRowContext inboxSource,
      EventLogger15 eventLogger,
      String registryName,
      String surfaceName
   ) {
      // Any other name throws the exception built by MessagingUtils2 before an implementation
      // exists, so every created spec has one. surfaceName is passed on to the implementation,
      // registryName is not.
      if (!registryName.equals("All")) {
         throw MessagingUtils2.invalidRegistryName(registryName);
      } else {
         this.implementation = new ItemViewBinderImplementation(
            context, resultHandler, fragmentManager, lifecycleOwner, session, callerContext, componentRegistry, contentViewManager, lithoContext, itemViewCallbacks, itemViewListener, threadViewListener, inboxSource, eventLogger, surfaceName
         );
      }
   }
}
