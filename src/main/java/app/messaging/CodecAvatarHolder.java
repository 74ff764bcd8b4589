/*
 * Creates the native codec avatar feature when load runs and exposes its module to the engine. The
 * module getter throws until load has stored the feature. The lock covers writing codecAvatar and
 * reading pendingAutoDeviceStateControl, so a setting stored before load is applied to the new
 * feature. The native library is loaded by name in a separate method from load.
 */
package app.messaging;

import com.facebook.soloader.SoLoader;
import com.meta.wearable.comms.calling.hera.engine.base.EngineEnhancer;
import com.meta.wearable.comms.calling.hera.engine.base.ModuleInterface;
import com.meta.wearable.comms.calling.hera.engine.codecavatar.FeatureCodecAvatar;
import com.meta.wearable.comms.calling.hera.engine.codecavatar.FeatureCodecAvatar$CppProxy;

import kotlin.Unit;

import xplat.wearable.comms.calling.hera.engine.base.kotlin.WarpEngineBaseImpl;

public final class CodecAvatarHolder implements NativeEngineLoader {
   public WarpEngineBaseImpl baseEngine;
   public FeatureCodecAvatar codecAvatar;
   public Object lock;
   public Boolean pendingAutoDeviceStateControl;
   public LazyValue stateHolder;

   @Override
   public EngineEnhancer getNativeEnhancer() {
      // No enhancer is supplied; callers always get null.
      return null;
   }

   @Override
   public ModuleInterface getNativeModule() {
      // Nothing is created here; before load has run, this throws instead of returning.
      FeatureCodecAvatar avatar = this.codecAvatar;
      if (avatar == null) {
         Preconditions2.requireSet("featureCodecAvatar");
         throw ExceptionFactory.createAndThrow();
      } else {
         return avatar.getModule();
      }
   }

   @Override
   public void loadNativeLibraries() {
      SoLoader.loadLibrary("callenginecodecavatar");
   }

   @Override
   public Object load(LoadContinuation completion) {
      // The proxy is created outside the lock, so only the field write and the pending-setting
      // check are serialized on the lock.
      FeatureCodecAvatar codecAvatar = FeatureCodecAvatar$CppProxy.create();
      Object lock = this.lock;
      synchronized (lock) {
         Preconditions2.checkNotNull(codecAvatar);
         this.codecAvatar = codecAvatar;
         // Apply a setting requested before the native feature existed
         Boolean pending = this.pendingAutoDeviceStateControl;
         if (pending != null) {
            codecAvatar.setAutoDeviceStateControlEnabled(pending);
         }
      }

      // The value is returned directly and completion is never invoked.
      return Unit.INSTANCE;
   }
}
