/*
 * Thread-view state that decides at construction whether profile images are disabled for the
 * thread, and sets up three lazily created helpers. The decision uses the thread key, an
 * AiBotChecker from the dependencies, two mobile-config booleans and the thread params'
 * disable-profile-image metadata. Each helper is created through LazyFactory with
 * IntConstants.DEFAULT.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.ThreadViewDisableProfileImgParamsMetadata;

public final class ThreadViewInitState extends ThreadViewBase {
   public final LazyProvider4 provider = ProviderFactory.create(82271);
   public final boolean disableProfileImages;
   public final LazyValue firstHelper;
   public final LazyValue secondHelper;
   public final LazyValue thirdHelper;

   public ThreadViewInitState(ThreadDataSource3 dataSource, ThreadLoader loader, ThreadViewComponents components, ThreadBinder binder, ThreadCallbacks callbacks, HighlightsDeps highlightsDeps, ThreadViewParamsSource paramsSource, ActionBarClickListener clickListener, boolean flag) {
      super(dataSource, loader, components, binder, callbacks, highlightsDeps, paramsSource, clickListener, null);
      ThreadViewParamsSource params = this.threadViewParams;
      ThreadKey threadKey = params.getThreadKey();
      boolean isAiAgent = threadKey.isAiAgent();
      // profile images stay disabled for AI agents, gated AI threads and bot users, or when the params ask for it
      boolean disable = true;
      if (!isAiAgent) {
         LazyProvider2 checkerProvider = this.dependencies.provider;
         AiBotChecker checker = (AiBotChecker)checkerProvider.get();
         FbUserSession session = params.getUserSession();
         Preconditions2.checkNotNullArg(session, 0);
         // An AI thread disables images only when the first config flag is also on. Otherwise the
         // bot-user check runs next.
         if (!checker.isAiThread(session, threadKey) || !CoroutineErrors.getBool(MobileConfigProvider.get(), 36316929201155403L)) {
            checkerProvider.get();
            // Likewise, a bot user disables images only when the second config flag is on.
            if (!AiBotChecker.isAiBotUser(session, BooleanUtils2.toIdString(threadKey)) || !CoroutineErrors.getBool(MobileConfigProvider.get(), 36316929219964336L)) {
               ThreadViewDisableProfileImgParamsMetadata metadata = (ThreadViewDisableProfileImgParamsMetadata)params.getThreadParams().getMetadata(ThreadViewDisableProfileImgParamsMetadata.metadataKey);
               // The metadata decides only after both AI checks pass over the thread. Missing
               // metadata keeps images enabled; for example, a plain thread with no metadata ends
               // with disable set to false.
               if (metadata == null || !metadata.disabled) {
                  disable = false;
               }
            }
         }
      }

      this.disableProfileImages = disable;
      Integer mode = IntConstants.DEFAULT;
      // The first helper captures the binder, this instance and the constructor flag. The other
      // two capture highlightsDeps with 12, and 21.
      this.firstHelper = LazyFactory.create(mode, new ThreadBinderInitializer(0, binder, this, flag));
      this.secondHelper = LazyFactory.create(mode, new ApplyOutSequenceFunction(highlightsDeps, this, 12));
      this.thirdHelper = LazyFactory.create(mode, new SwitchingInitializer(21));
   }
}
