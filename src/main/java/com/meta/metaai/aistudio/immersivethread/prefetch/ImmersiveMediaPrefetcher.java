/*
 * Caches immersive-thread media on disk, naming each file by the last path segment of its URL.
 * getCachedFile maps a media kind to a cache directory and a file; openCachedMediaStream opens
 * that file if it is there; downloadMediaToCache fills it; prefetchAll runs downloadMediaToCache
 * over a list, one URL at a time. Both download methods are suspend-style: each takes a
 * continuation and may return COROUTINE_SUSPENDED. On resume each one reads its progress label and
 * saved values back from a continuation object instead of from its arguments.
 */
package com.meta.metaai.aistudio.immersivethread.prefetch;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.BatchPrefetchContinuation;
import app.messaging.BuiltObject;
import app.messaging.Builder2;
import app.messaging.CacheLocations;
import app.messaging.CacheSeeds;
import app.messaging.CachedMediaStream;
import app.messaging.CoroutineLauncher2;
import app.messaging.CoroutineUtils;
import app.messaging.DispatcherHolder3;
import app.messaging.ExecutionContext;
import app.messaging.ImmersiveCoroutineBlock;
import app.messaging.IoDispatcherKey;
import app.messaging.Logger4;
import app.messaging.MediaCache;
import app.messaging.MediaCacheFactory;
import app.messaging.MediaKind;
import app.messaging.PrefetchCallContinuation;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import app.messaging.ScopeVersion;
import app.messaging.StreamCopyBlock;
import app.messaging.StringUtils;
import app.messaging.Strings2;
import app.messaging.SuspendContinuation;
import app.messaging.UrlFetchLambda;

import android.content.Context;
import android.net.Uri;
import android.util.LruCache;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class ImmersiveMediaPrefetcher {
   /**
    * Shared instance that prefetchAll passes as the owner of each download's continuation.
    */
   public static final ImmersiveMediaPrefetcher INSTANCE = new ImmersiveMediaPrefetcher(0);

   public ImmersiveMediaPrefetcher() {
   }

   public static final BuiltObject getCachedFile(Context context, MediaKind mediaKind, String url) {
      // Kind ordinal 0 uses the primary cache seed and 1 uses the secondary seed. Any other kind
      // throws, so a new MediaKind constant needs a branch here.
      int ordinal = mediaKind.ordinal();
      ScopeVersion seed;
      if (ordinal != 0) {
         if (ordinal != 1) {
            throw CoroutineUtils.unknownKind();
         }
         seed = CacheSeeds.secondarySeed;
      } else {
         seed = CacheSeeds.primarySeed;
      }

      File mediaCacheDirectory = MediaCacheFactory.forContext(context).directoryFor(null, seed);
      if (!mediaCacheDirectory.exists()) {
         mediaCacheDirectory.mkdirs();
      }

      LruCache cache = MediaCache.lruCache;
      // String.valueOf turns a missing last segment into the text "null", so a URL with no path
      // still gets a file name. For a URL whose path is /media/clip.mp4 the name is clip.mp4, and
      // two URLs that share that last segment map to the same cached file.
      String name = String.valueOf(Uri.parse(url).getLastPathSegment());
      BuiltObject file = null;
      // An empty name returns null; openCachedMediaStream then returns null and
      // downloadMediaToCache ends at once.
      if (!StringUtils.isEmpty(name)) {
         if (StringUtils.stripChars(name, "").length() == 0) {
            name = Strings2.concatStrings(name, ".mp4");
         }

         Builder2 builder = new Builder2();
         Builder2.configure(CacheLocations.IN_APP_CACHE.resolve(context), builder, mediaCacheDirectory, name);
         file = builder.build();
      }

      return file;
   }

   public static final CachedMediaStream openCachedMediaStream(Context context, MediaKind mediaKind, String url) {
      // Returns null when the URL gives no file name, when the file is absent, or when opening it
      // throws. Otherwise the caller owns an open stream and must close it, as the audio player's
      // exception handler does.
      BuiltObject cachedFile = getCachedFile(context, mediaKind, url);
      CachedMediaStream cachedMediaStream = null;
      if (cachedFile != null && cachedFile.exists()) {
         try {
            cachedMediaStream = new CachedMediaStream();
            cachedMediaStream.inputStream = new FileInputStream(cachedFile);
         } catch (IOException ioException) {
            ioException.printStackTrace();
            return null;
         }

         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return cachedMediaStream;
      } else {
         return null;
      }
   }

   // Suspend function state machine: 0 = start, 1 = file created, 2 = stream fetched, 3 = stream written.
   public static final Object downloadMediaToCache(Context context, MediaKind mediaKind, ImmersiveMediaPrefetcher prefetcher, String url, SuspendContinuation continuation) {
      // A passed continuation is reused only when it is a PrefetchCallContinuation with variant 6
      // and its label has the high bit set. Any other continuation, such as the one from
      // prefetchAll, is wrapped in a new state that starts at label 0.
      boolean reusable;
      if (continuation instanceof PrefetchCallContinuation) {
         int variant = ((PrefetchCallContinuation) continuation).kind;
         reusable = true;
         if (variant != 6) {
            reusable = false;
         }
      } else {
         reusable = false;
      }

      PrefetchCallContinuation state;
      createState: {
         if (reusable) {
            state = (PrefetchCallContinuation) continuation;
            int pendingLabel = state.stateBits;
            // Clearing the high bit gives the label to resume at; for example, 0x80000002 becomes
            // 2.
            if ((pendingLabel & 0x80000000) != 0) {
               state.stateBits = pendingLabel - Integer.MIN_VALUE;
               break createState;
            }
         }
         state = new PrefetchCallContinuation(prefetcher, continuation, 6);
      }

      // result holds the value delivered on resume; at label 2 it is the fetched InputStream.
      // throwOnFailure rethrows the failure of the step that has just finished.
      Object result = state.savedResult;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = state.stateBits;
      done: {
         Exception failure;
         failed: {
            Object targetFile;
            download: {
               if (label != 0) {
                  if (label != 1) {
                     if (label != 2) {
                        if (label != 3) {
                           // An unknown label throws, outside the logging path.
                           throw CoroutineUtils.invalidLabel();
                        }
                        // Label 3: the stream copy has finished, and only its failure needs
                        // checking.
                        try {
                           ResultUnwrapper2.throwOnFailure(result);
                           break done;
                        } catch (Exception e) {
                           failure = e;
                           break failed;
                        }
                     }
                     // Label 2: the fetch has returned. The file is restored from the state, and
                     // control goes to the copy step with result as the stream.
                     targetFile = state.savedFile;
                     try {
                        ResultUnwrapper2.throwOnFailure(result);
                        break download;
                     } catch (Exception e) {
                        failure = e;
                        break failed;
                     }
                  }
                  // Label 1: creating the missing file has finished. The file and URL are
                  // restored, and control falls through to the fetch.
                  targetFile = state.savedFile;
                  url = (String) state.savedUrl;
                  try {
                     ResultUnwrapper2.throwOnFailure(result);
                  } catch (Exception e) {
                     failure = e;
                     break failed;
                  }
               } else {
                  // On a fresh start, a carried failure is rethrown here, outside any catch, so it
                  // reaches the caller instead of the log.
                  ResultUnwrapper2.throwOnFailure(result);
                  try {
                     BuiltObject cachedFile = getCachedFile(context, mediaKind, url);
                     targetFile = cachedFile;
                     if (targetFile == null) {
                        return Unit.INSTANCE;
                     }
                     // A missing file is created first on the background context. The URL and file
                     // are saved because a suspension here resumes at label 1.
                     if (!cachedFile.exists()) {
                        IoDispatcherKey dispatcher = DispatcherHolder3.io;
                        ExecutionContext background = ExecutionContext.BACKGROUND;
                        ImmersiveCoroutineBlock createBlock = new ImmersiveCoroutineBlock(targetFile, null, 46);
                        state.savedContext = null;
                        state.savedKind = null;
                        state.savedUrl = url;
                        state.savedFile = targetFile;
                        state.stateBits = 1;
                        if (CoroutineLauncher2.runIn(state, background, createBlock) == suspended) {
                           return suspended;
                        }
                     } else if (cachedFile.length() > 0L) {
                        long lastModified = cachedFile.lastModified();
                        // Files refreshed within the last hour are reused as they are.
                        if (System.currentTimeMillis() - lastModified < 3600000L) {
                           return Unit.INSTANCE;
                        }
                     }
                  } catch (Exception e) {
                     failure = e;
                     break failed;
                  }
               }
               // Before the fetch the file stays in the state and the URL is dropped, because the
               // label 2 resume needs only the file.
               try {
                  IoDispatcherKey dispatcher = DispatcherHolder3.io;
                  ExecutionContext background = ExecutionContext.BACKGROUND;
                  UrlFetchLambda fetchBlock = new UrlFetchLambda(url, null, 1);
                  state.savedContext = null;
                  state.savedKind = null;
                  state.savedUrl = null;
                  state.savedFile = targetFile;
                  state.stateBits = 2;
                  result = CoroutineLauncher2.runIn(state, background, fetchBlock);
                  if (result == suspended) {
                     return suspended;
                  }
               } catch (Exception e) {
                  failure = e;
                  break failed;
               }
            }
            try {
               // A null stream fails checkNotNull and is logged like any other step failure.
               InputStream stream = (InputStream) result;
               Preconditions2.checkNotNull(stream);
               state.savedContext = null;
               state.savedKind = null;
               state.savedUrl = null;
               // The file is cleared from the state before the copy, because the label 3 resume
               // only checks the outcome.
               state.savedFile = null;
               state.savedStream = result;
               state.savedExtra = null;
               state.savedFlag = 0;
               state.stateBits = 3;
               IoDispatcherKey dispatcher = DispatcherHolder3.io;
               if (CoroutineLauncher2.runIn(state, ExecutionContext.BACKGROUND, new StreamCopyBlock(targetFile, stream, null, 30)) == suspended) {
                  return suspended;
               }
               break done;
            } catch (Exception e) {
               failure = e;
            }
         }
         // Every Exception from the steps ends here: it is logged and the method still returns
         // Unit, so prefetchAll cannot tell a failed download from a successful one.
         Logger4.error("ImmersiveMediaPrefetcher", "Failed to downloadMediaToCache", failure);
      }
      return Unit.INSTANCE;
   }

   // Downloads each URL in turn, resuming from the saved iterator after a suspension.
   public static final Object prefetchAll(Context context, MediaKind mediaKind, ImmersiveMediaPrefetcher prefetcher, List urls, SuspendContinuation continuation) {
      BatchPrefetchContinuation state;
      int pendingLabel;
      // Uses the same resume check as downloadMediaToCache, but keyed on variant 9.
      if (continuation instanceof BatchPrefetchContinuation && (state = (BatchPrefetchContinuation) continuation).variant == 9 && ((pendingLabel = state.label) & 0x80000000) != 0) {
         state.label = pendingLabel - Integer.MIN_VALUE;
      } else {
         state = new BatchPrefetchContinuation(prefetcher, continuation, 9);
      }

      Object result = state.result;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = state.label;
      int index;
      Iterator iterator;
      // On a resume at label 1, the iterator, context and kind come from the state rather than the
      // arguments, so the loop carries on with the URL after the one whose download suspended.
      if (label != 0) {
         if (label != 1) {
            throw CoroutineUtils.invalidLabel();
         }
         index = state.savedIndex;
         iterator = (Iterator) state.savedIterator;
         mediaKind = (MediaKind) state.savedKind;
         context = (Context) state.savedContext;
         ResultUnwrapper2.throwOnFailure(result);
      } else {
         ResultUnwrapper2.throwOnFailure(result);
         iterator = urls.iterator();
         index = 0;
      }

      // Downloads run strictly one after another: if one suspends, the whole method returns, and
      // the next URL is taken only after the resume. An empty list returns Unit at once.
      while (iterator.hasNext()) {
         String url = (String) iterator.next();
         ImmersiveMediaPrefetcher instance = INSTANCE;
         // Everything the loop needs after a resume is saved before each call, because a
         // suspension inside downloadMediaToCache brings control back here at label 1.
         state.savedContext = context;
         state.savedKind = mediaKind;
         state.savedPrefetcher = null;
         state.savedIterator = iterator;
         state.savedList = null;
         state.savedUrl = null;
         state.savedIndex = index;
         state.savedFlag = 0;
         state.label = 1;
         // This state is not a PrefetchCallContinuation, so downloadMediaToCache wraps it in a new
         // continuation of its own for each URL.
         if (downloadMediaToCache(context, mediaKind, instance, url, state) == suspended) {
            return suspended;
         }
      }
      return Unit.INSTANCE;
   }

   /**
    * Constructor used for INSTANCE; the int argument is ignored.
    */
   public ImmersiveMediaPrefetcher(int marker) {
   }
}
