/*
 * Runs one of four updates selected by caseIndex: building a Garvoria screen, showing progress
 * with a session callback, bumping a preference counter, or advancing a surface video controller's
 * state. Each case casts the Object fields to its own types. Only case 0 returns a value other
 * than Unit, namely the created screen.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.rp.platform.ui.participant.video.surfaceview.SurfaceViewVideoViewController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TaggedUpdateRunnable extends LambdaBase implements Function0 {
   public final int caseIndex;
   public final Object tertiary;
   public final Object secondary;
   public final long longValue;
   public final Object primary;
   public final Object quaternary;

   public TaggedUpdateRunnable(int caseIndex, long longValue, Object secondary, Object tertiary, Object quaternary, Object primary) {
      super(0);
      this.caseIndex = caseIndex;
      this.tertiary = secondary;
      this.secondary = tertiary;
      this.longValue = longValue;
      this.primary = quaternary;
      this.quaternary = primary;
   }

   @Override
   public Object invoke() {
      switch (this.caseIndex) {
         case 0: {
            WidgetFactory factory = WidgetFactory.INSTANCE;
            GarvoriaScreenQuery query = (GarvoriaScreenQuery)this.primary;
            long value = this.longValue;
            ScreenHolder screen = (ScreenHolder)this.secondary;
            ContextProvider contextProvider = (ContextProvider)this.quaternary;
            GarvoriaContext garvoriaContext = contextProvider.getGarvoriaContext();
            // Screen creation needs a Garvoria context, so a null one is treated as an illegal state.
            if (garvoriaContext == null) {
               throw CollectionFactory.throwNullIllegalState();
            }

            // The timeout comes from the context provider, and the captured long is passed as the
            // last argument.
            ScreenHolder createdScreen = factory.createScreen(screen, garvoriaContext, query, (ScreenConfig)this.tertiary, contextProvider.getTimeout(), value);
            // A null result from the factory fails this check instead of being returned.
            Preconditions2.checkResultNotNull(createdScreen, StringTable.lookupString(356));
            return createdScreen;
         }
         case 1: {
            ProgressHolder2 progressHolder = (ProgressHolder2)this.secondary;
            FbUserSession session = (FbUserSession)this.tertiary;
            // The progress id is the long as decimal text, and the callback is built with true as
            // its last argument.
            String id = String.valueOf(this.longValue);
            Object first = this.primary;
            Object second = this.quaternary;
            SessionCallback callback = new SessionCallback(1, progressHolder, first, second, session, true);
            ProgressHolder2.showProgress(session, progressHolder, id, callback);
            break;
         }
         case 2: {
            Provider4 provider = ((PreferencesHolder)this.secondary).holder.provider;
            FbSharedPreferences preferences = CoroutineUtils.getSharedPreferences(provider);
            PrefKey counterKey = (PrefKey)this.quaternary;
            // A missing counter reads as 0, so the first call stores 1 and a stored 2 becomes 3.
            int count = preferences.getInt(counterKey, 0) + 1;
            PrefsEditor2 editor = MessagingUtils2.editPreferences(provider);
            editor.putInt(counterKey, count);
            // The same edit also stores the long under the second key and resets the third key to
            // 0, so all three are committed together.
            editor.putLong((PrefKey)this.primary, this.longValue);
            editor.putInt((PrefKey)this.tertiary, 0);
            editor.commit();
            break;
         }
         default: {
            SurfaceViewVideoViewController controller = (SurfaceViewVideoViewController)this.secondary;
            Integer state = controller.state;
            Integer defaultState = LazyMode.DEFAULT_STATE;
            // A controller still in the default state is moved to the initial state before binding
            // is considered.
            if (state == defaultState) {
               controller.state = LazyMode.INITIAL_STATE;
            }

            // The renderer is bound when the first flag is false. It is also bound when the
            // controller's position differs from the captured long and the renderer's surface is
            // active, since && binds tighter than ||.
            if (!((BooleanFlag)this.quaternary).element
               || controller.position != this.longValue
               && CoroutineLauncher2.isActive(((VideoRenderer)this.primary).surface)) {
               SurfaceViewVideoViewController.bindRenderer((VideoRenderer)this.primary, controller);
            }

            SurfaceViewVideoViewController.setState(controller, CollectionFactory.isEqual(controller.state, defaultState));
            // The readiness callback fires only when the second flag is set and the controller is
            // READY. A throw from it is logged rather than propagated, so finishUpdate still runs
            // after a failing callback.
            if (((BooleanFlag)this.tertiary).element && controller.state == LazyMode.READY) {
               try {
                  controller.readinessCallback.invoke();
               } catch (Throwable e) {
                  CallLogger2.INSTANCE.logError("SurfaceViewVideoViewController", "Remote video readiness callback failed", e);
               }
            }

            SurfaceViewVideoViewController.finishUpdate(controller);
            break;
         }
      }

      return Unit.INSTANCE;
   }
}
