/*
 * Defers an AI bot NUX check until it is invoked, capturing everything the check needs at
 * construction. When run, it proceeds only if the handler still reports the captured thread as
 * current and no welcome was shown. Otherwise it returns Unit without side effects. On the pass
 * path it gets the NUX gate from its delegate and asks it to check and show. It passes a
 * NuxCallback built from the same captured fragment manager, utils delegate, handler, thread key
 * and canonical id.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.homebase.nux.gate.HomebaseNonCoordinatorNuxGate;
import com.facebook.messaging.model.threadkey.ThreadKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.fragment.app.FragmentManager;

public final class AiBotNuxLaunchAction extends LambdaBase implements Function0 {
   public final HomebaseThreadEntryEventHandler this$0;
   public final ThreadKey $threadKey;
   public final boolean $didShowWelcome;
   public final String $canonicalThreadFbid;
   public final ServiceLocator7 $nuxGate$delegate;
   public final FragmentManager $fragmentManager;
   public final ServiceLocator7 $aiBotNuxUtils$delegate;

   public AiBotNuxLaunchAction(
         FragmentManager fragmentManager,
         ServiceLocator7 nuxGateDelegate,
         ServiceLocator7 aiBotNuxUtilsDelegate,
         HomebaseThreadEntryEventHandler handler,
         ThreadKey threadKey,
         String canonicalThreadFbid,
         boolean didShowWelcome) {
      super(0);
      this.this$0 = handler;
      this.$threadKey = threadKey;
      this.$didShowWelcome = didShowWelcome;
      this.$canonicalThreadFbid = canonicalThreadFbid;
      this.$nuxGate$delegate = nuxGateDelegate;
      this.$fragmentManager = fragmentManager;
      this.$aiBotNuxUtils$delegate = aiBotNuxUtilsDelegate;
   }

   @Override
   public Object invoke() {
      // Both conditions are checked at invoke time. A user who has moved to another thread before
      // this runs sees nothing. The welcome flag is fixed when the action is built.
      if (HomebaseThreadEntryEventHandler.isCurrentThread(this.this$0, this.$threadKey) && !this.$didShowWelcome) {
         // The gate is fetched from its delegate only on this path, so a skipped run never touches
         // it.
         HomebaseNonCoordinatorNuxGate nuxGate = (HomebaseNonCoordinatorNuxGate)ServiceLocator7.get(this.$nuxGate$delegate);
         FbUserSession session = this.this$0.userSession;
         ThreadKey threadKey = this.$threadKey;
         String canonicalThreadFbid = this.$canonicalThreadFbid;
         FragmentManager fragmentManager = this.$fragmentManager;
         ServiceLocator7 aiBotNuxUtils = this.$aiBotNuxUtils$delegate;
         nuxGate.checkAndShow(session, threadKey, canonicalThreadFbid, new NuxCallback(fragmentManager, aiBotNuxUtils, this.this$0, threadKey, canonicalThreadFbid, 4));
      }

      return Unit.INSTANCE;
   }
}
