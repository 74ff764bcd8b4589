/*
 * Mutable state for downloading gadget pet sprites: a pending set, the session, a sprite store, an
 * in-flight flag and a coroutine scope.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SpriteDownloader {
   public java.util.Set pendingSet;
   public FbUserSession session;
   public GadgetPetStore cache;
   public AtomicBoolean inFlight;
   public CoroutineScope executor;
   /**
    * Built once at class load and shared by every instance as the caller context for its requests.
    */
   public static final CallerContext CALLER_CONTEXT = CallerContext.fromName("GadgetPetSpriteDownloader");
}
