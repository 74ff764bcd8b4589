/*
 * Supplies one of a dozen configuration or environment values chosen by the id, casting the stored
 * target to whatever type that case needs. Cases 1, 2 and 4 only pick an accessor and a parameter,
 * then share the read through MobileConfigUnsafeContext.B1R after the switch. Every other case
 * returns at once: the target itself, a config read through CoroutineErrors, the Android cache or
 * files directory, provider-held config values, a service looked up for the current session, or a
 * per-user media bank directory.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.io.File;

public final class ContextValueSupplier implements ExperimentFlags {
   public final int $id;
   public final Object $this;

   public ContextValueSupplier(Object target, int id) {
      this.$id = id;
      this.$this = target;
   }

   @Override
   public Object get() {
      Object value;
      MobileConfigAccessor mobileConfig;
      long param;
      switch(this.$id) {
      case 0:
         // Case 0 returns the target unchanged, so the supplier then acts as a constant.
         return this.$this;
      case 1:
         // Only the accessor and parameter are chosen here; the read itself happens after the
         // switch.
         mobileConfig = ((MobileConfigHolder)this.$this).mobileConfigContext;
         param = 36310551172678715L;
         break;
      case 2:
         mobileConfig = ((MobileConfigHolder)this.$this).mobileConfigContext;
         param = 36310551172875324L;
         break;
      case 3:
         // Case 3 reads through CoroutineErrors.readMobileConfig instead of the shared B1R call.
         return CoroutineErrors.readMobileConfig(((MobileConfigHolder)this.$this).mobileConfigContext, 37154976102940795L);
      case 4:
         mobileConfig = ((MobileConfigHolder)this.$this).mobileConfigContext;
         param = 36310551173268541L;
         break;
      case 5:
         // For ids 5 and 6 the target must be an Android Context, or the cast throws
         // ClassCastException.
         return ((Context)this.$this).getCacheDir();
      case 6:
         return ((Context)this.$this).getFilesDir();
      case 7:
         return ((ConfigWrapper)((LazyProvider4)this.$this).provider.get()).value;
      case 8:
         return ServiceLocator.getService(((EventLogger3)((ServiceRegistry)this.$this).eventLoggerHolder.provider.get()).getCurrentSession(), 180316);
      case 9:
         return CoroutineErrors.resolveConfig(((ServiceRegistry)this.$this).registry).triggerConfig;
      case 10:
         return ((ConfigWrapper)((ServiceRegistry)this.$this).configHolder.provider.get()).cachedValue;
      default:
         // The session from sessionSupplier goes through Preconditions2.requireNonNull before the
         // cache directory and the session's user id string are used.
         MediaFetchController controller = (MediaFetchController)this.$this;
         FbUserSession session = (FbUserSession)controller.sessionSupplier.get();
         Preconditions2.requireNonNull(session);
         File baseDir = MediaFetchController.getCacheDir(controller);
         value = MediaManager.getMediaBankFile(controller.context, baseDir, ((FbUserSessionImpl)session).userId);
         // A null media bank directory is turned into an exception with a message, so this case
         // never returns null.
         if (value == null) {
            throw CollectionUtils2.failWithMessage("Failed to fetch the user media bank root dir while supplying the base directory path");
         }

         return value;
      }

      value = ((MobileConfigUnsafeContext)mobileConfig).B1R(param);
      return value;
   }
}
