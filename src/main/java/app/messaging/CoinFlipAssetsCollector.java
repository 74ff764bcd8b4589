/*
 * Holds two coroutine bodies, chosen by the constructor used. Stage 0 picks the primary and idle
 * coin-flip assets from a source list and, when a config flag allows it, downloads them. Stage 1
 * turns an array of timestamped download states into a state map and a selected status, then emits
 * Unit. invoke builds a new instance with the captured references and the two arguments, then runs
 * invokeSuspend on it. stateIndex marks where to resume: 0 on first entry, and 1 once the download
 * or emit has started, after which the resumed result is only checked or passed on.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import com.facebook.messaging.avatar.coinflip.repository.AvatarCoinFlipAssetsDownloader;
import com.facebook.messaging.avatar.coinflip.repository.AvatarCoinFlipRepository;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CoinFlipAssetsCollector extends SuspendLambda implements Function3<Object, Object, Object, Object> {
   public final int stage;
   public final Object source;
   /**
    * The field meanings depend on the stage. In stage 0, targetId is the requested key and models
    * the source list. In stage 1, models and targetId are the two state holders, collector the
    * emitter and items the value array.
    */
   public Object collector;
   public Object items;
   public Object targetId;
   public Object models;
   public int stateIndex;

   public CoinFlipAssetsCollector(AvatarCoinFlipRepository repository, Continuation continuation) {
      super(3, continuation);
      this.stage = 0;
      this.source = repository;
   }

   public CoinFlipAssetsCollector(MutableStateHolder2 statesHolder, MutableStateHolder2 selectedHolder, StatusMap statusMap, Continuation continuation) {
      super(3, continuation);
      this.stage = 1;
      this.models = statesHolder;
      this.targetId = selectedHolder;
      this.source = statusMap;
   }

   @Override
   public Object invoke(Object first, Object second, Object completion) {
      Continuation continuation = (Continuation)completion;
      CoinFlipAssetsCollector next;
      if (this.stage != 0) {
         next = new CoinFlipAssetsCollector(
            (MutableStateHolder2)this.models, (MutableStateHolder2)this.targetId, (StatusMap)this.source, continuation
         );
         next.collector = first;
         next.items = second;
      } else {
         next = new CoinFlipAssetsCollector((AvatarCoinFlipRepository)this.source, continuation);
         next.targetId = first;
         next.models = second;
      }

      return next.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Only stage 0 uses source as the repository. Stage 1 uses it as the status map.
      if (this.stage == 0) {
         Object targetKey = this.targetId;
         List sources = (List)this.models;
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         AssetDownloadException failure;
         if (this.stateIndex == 0) {
            ResultUnwrapper2.throwOnFailure(result);
            Iterator iterator = sources.iterator();
            AvatarSource primary = null;

            while (iterator.hasNext()) {
               Object candidate = iterator.next();
               // The first source whose assetKey equals the requested key becomes the primary
               // asset.
               if (Preconditions2.areEqual(((AvatarSource)candidate).assetKey, targetKey)) {
                  primary = (AvatarSource)candidate;
                  break;
               }
            }

            // Falls back to the wave animation asset when nothing matches the requested key
            if (primary == null) {
               AvatarCoinFlipRepository repository = (AvatarCoinFlipRepository)this.source;
               Iterator fallbackIterator = sources.iterator();

               while (fallbackIterator.hasNext()) {
                  Object candidate = fallbackIterator.next();
                  String assetKey = ((AvatarSource)candidate).assetKey;
                  ServiceLocator7.ensureOpen(repository.assetStore);
                  if (Preconditions2.areEqual(assetKey, ResultWrapper2.keyOf(WaveAnimation.INSTANCE))) {
                     primary = (AvatarSource)candidate;
                     break;
                  }
               }
            }

            AvatarCoinFlipRepository repository = (AvatarCoinFlipRepository)this.source;
            Iterator idleIterator = sources.iterator();
            AvatarSource idle = null;

            // The idle asset is looked up in every case, whether or not the primary came from the
            // fallback.
            while (idleIterator.hasNext()) {
               Object candidate = idleIterator.next();
               String assetKey = ((AvatarSource)candidate).assetKey;
               ServiceLocator7.ensureOpen(repository.assetStore);
               if (Preconditions2.areEqual(assetKey, ResultWrapper2.keyOf(IdleAnimation.INSTANCE))) {
                  idle = (AvatarSource)candidate;
                  break;
               }
            }

            // If either asset is missing, the result is null and no download is attempted.
            if (primary == null || idle == null) {
               return null;
            }

            AssetPair assetPair = new AssetPair(null, null, primary, idle);
            ServiceLocator7.ensureOpen(repository.fileStore);
            // With the config flag off, the pair of local sources is returned without downloading.
            if (!CoroutineUtils.isEnabled(CoroutineUtils.getConfig(repository.configSource), 36319175463090628L)) {
               return assetPair;
            }

            try {
               AvatarCoinFlipAssetsDownloader downloader = (AvatarCoinFlipAssetsDownloader)CoroutineUtils.resolve(repository.downloaderProvider);
               // Clears the fields and sets stateIndex before calling download. If the download
               // suspends, this same instance is resumed through invokeSuspend and must take the
               // resume branch.
               this.targetId = null;
               this.models = null;
               this.collector = null;
               this.items = null;
               this.stateIndex = 1;
               Object downloaded = downloader.download(assetPair, this);
               // The suspension marker is passed up, and the download's value arrives later as
               // result.
               if (downloaded == suspended) {
                  return suspended;
               }

               return downloaded;
            } catch (AssetDownloadException e) {
               failure = e;
            }
         } else {
            // Resumed after the download suspended
            try {
               // throwOnFailure rethrows a failed download result. An AssetDownloadException is
               // caught, logged and turned into null, just like one thrown synchronously.
               ResultUnwrapper2.throwOnFailure(result);
               return result;
            } catch (AssetDownloadException e) {
               failure = e;
            }
         }

         Logger5.error("AvatarCoinFlipRepository", failure, "Failed to obtain local assets for coin flip model");
         return null;
      }

      FlowEmitter2 emitter = (FlowEmitter2)this.collector;
      Object[] values = (Object[])this.items;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      if (this.stateIndex == 0) {
         ResultUnwrapper2.throwOnFailure(result);
         TimestampedValue[] entries = (TimestampedValue[])values;
         // Maps each entry's timestamp to its state. Entries that share a timestamp keep the last
         // state.
         AbstractMap states = CoroutineUtils.newHashMap();
         int length = entries.length;
         int index = 0;

         for (int i = 0; i < length; i++) {
            TimestampedValue entry = entries[i];
            long id = entry.timestamp;
            states.put(new Long(id), entry.state);
         }

         ((MutableStateHolder2)this.models).setValue(states);

         // Publishes the status of the first successfully downloaded entry
         while (index < length) {
            TimestampedValue entry = entries[index];
            if (entry.state != DownloadState.DOWNLOAD_SUCCESS) {
               index++;
               continue;
            }

            long id = entry.timestamp;
            // Only the first successful entry is considered. If its timestamp is -1 the loop still
            // stops, and the selected holder is left unchanged.
            if (id != -1L) {
               ((MutableStateHolder2)this.targetId).setValue(((StatusMap)this.source).statusById.get(new Long(id)));
            }
            break;
         }

         Unit unit = Unit.INSTANCE;
         // Clears the fields and sets stateIndex before emitting, so a suspended emit resumes in
         // the else branch.
         this.collector = null;
         this.items = null;
         this.stateIndex = 1;
         if (emitter.emit(unit, this) == suspended) {
            return suspended;
         }
      } else {
         ResultUnwrapper2.throwOnFailure(result);
      }

      return Unit.INSTANCE;
   }
}
