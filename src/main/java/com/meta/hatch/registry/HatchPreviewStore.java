/*
 * Persists one chat preview as a JSON string under the key muse_chat_preview, restores it, and
 * serialises work per cache key with a coroutine mutex. savePreview flattens a PlaybackState5, its
 * ChatMessage and its UriPair2 into named JSON fields, and loadPreview reads the same fields back.
 * On the way back, readString and readUri drop values of the wrong type and file URIs whose file
 * is gone. savePreview, loadPreview and withMutex are all suspending state machines: a label on
 * the continuation records how far the call got, so a resumed call jumps straight to the step
 * after its suspension. Storage errors other than cancellation are logged and swallowed rather
 * than thrown.
 */
package com.meta.hatch.registry;

import kotlinx.coroutines.sync.Mutex;
import app.messaging.ArgumentValidationException;
import app.messaging.AvatarShareHandler;
import app.messaging.ChatDispatcherHolder;
import app.messaging.ChatMessage;
import app.messaging.CharSequenceHelpers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import app.messaging.HatchChatUtils;
import app.messaging.HatchMessageHelpers;
import app.messaging.HatchResumeContinuation;
import app.messaging.HatchSuspendDispatch;
import app.messaging.LayoutHelpers;
import app.messaging.LazyMode;
import app.messaging.Logger4;
import app.messaging.MapFactory2;
import app.messaging.MessagingHelpers2;
import app.messaging.NamespacedId;
import app.messaging.NumberParser3;
import app.messaging.Pair2;
import app.messaging.PlaybackState5;
import app.messaging.PreviewStoreSuspendState;
import app.messaging.ResultUnwrapper2;
import app.messaging.TypeHolder;
import app.messaging.UriPair2;
import app.messaging.ValueProvider5;

import android.net.Uri;

import java.io.File;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonLiteral;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import redex.$StoreFenceHelper;

public final class HatchPreviewStore {
  public static final HatchPreviewStore INSTANCE = new HatchPreviewStore(0);
  /**
   * Holds one Mutex per NamespacedId built from a handler's cacheKey, shared by every
   * caller of withMutex on any thread, which is why a concurrent map is used.
   */
  public static final ConcurrentHashMap mutexes = CoroutineUtils.newConcurrentMap();

  public HatchPreviewStore() {
  }

  public HatchPreviewStore(int ignored) {
  }

  /**
   * Returns null when the stored string is missing or does not parse. A non-file URI is returned
   * without a check, while a file URI is kept only if its path names an existing regular file, so
   * a deleted avatar or video file reads back as null.
   */
  private final Uri readUri(String key, JsonObject obj) {
    String value = readString(key, obj);
    if (value == null) return null;
    Uri uri = Uri.parse(value);
    if (uri == null) return null;
    if (!HatchChatUtils.isFileUri(uri)) return uri;
    String path = uri.getPath();
    if (path != null && new File(path).isFile()) return uri;
    return null;
  }

  /**
   * Returns Unit after the write, or COROUTINE_SUSPENDED if putValue suspends; the call is then
   * re-entered with label 1, where only the stored result is checked. A failed write is logged,
   * not thrown, so callers get Unit unless the coroutine is cancelled.
   */
  public static final Object savePreview(AvatarShareHandler avatarShareHandler, HatchPreviewStore store, PlaybackState5 preview, Continuation $completion) {
    // reuse the caller's state when it is resuming this call
    HatchResumeContinuation state;
    // The high bit of label marks a continuation already created for this call, and clearing it
    // recovers the real step number, e.g. 0x80000001 becomes 1.
    if ($completion instanceof HatchResumeContinuation
        && ((HatchResumeContinuation) $completion).kind == 5
        && (((HatchResumeContinuation) $completion).label & Integer.MIN_VALUE) != 0) {
      state = (HatchResumeContinuation) $completion;
      state.label -= Integer.MIN_VALUE;
    } else {
      state = new HatchResumeContinuation(store, $completion, 5);
    }
    Object result = state.result;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int label = state.label;
    if (label == 0) {
      ResultUnwrapper2.throwOnFailure(result);
      ChatMessage track = preview.track;
      UriPair2 author = track.author;
      Uri avatarUri = author.primaryUri;
      String text = track.text;
      Long timeMs = track.timeMs;
      Boolean fromUser = track.fromUser;
      Uri idleVideoUri = author.secondaryUri;
      Number repeatMode = preview.repeatMode;
      Long bufferedMs = preview.bufferedMs;
      Long durationMs = preview.durationMs;
      // Nullable numbers are written as JsonNull rather than left out, so every key is always
      // present. The text is first passed through truncate with a limit of 300. unread and
      // last_read_ms come from primitives and are therefore always numbers.
      JsonObject json = new JsonObject(MapFactory2.mapOf(
          Pair2.of("name", NumberParser3.toJsonString(author.label)),
          Pair2.of("avatar", NumberParser3.toJsonString(avatarUri != null ? avatarUri.toString() : null)),
          Pair2.of("text", NumberParser3.toJsonString(text != null ? CharSequenceHelpers.truncate(text, 300) : null)),
          Pair2.of("time_ms", timeMs != null ? NumberParser3.toJsonNumber(timeMs) : JsonNull.INSTANCE),
          Pair2.of("from_user", new JsonLiteral(fromUser, null, false)),
          Pair2.of("unread", NumberParser3.toJsonNumber(MessagingHelpers2.boxInt(track.unreadCount))),
          Pair2.of("vm_id", NumberParser3.toJsonString(preview.artist)),
          Pair2.of("avatar_source", NumberParser3.toJsonString(preview.title)),
          Pair2.of("last_read_ms", NumberParser3.toJsonNumber(LayoutHelpers.boxLong(preview.positionMs))),
          Pair2.of("idle_video", NumberParser3.toJsonString(idleVideoUri != null ? idleVideoUri.toString() : null)),
          // 1 is stored as "VM", every other value as "HOST"
          Pair2.of("identity_source", NumberParser3.toJsonString(repeatMode != null ? (1 - repeatMode.intValue() != 0 ? "HOST" : "VM") : null)),
          Pair2.of("seen_at_ms", bufferedMs != null ? NumberParser3.toJsonNumber(bufferedMs) : JsonNull.INSTANCE),
          Pair2.of("profile_fetched_ms", durationMs != null ? NumberParser3.toJsonNumber(durationMs) : JsonNull.INSTANCE)
      ));
      try {
        ValueProvider5 valueProvider = ((ChatDispatcherHolder) avatarShareHandler).valueProvider;
        String json2 = json.toString();
        // The label is set before putValue so that, if the write suspends, the resumed call enters
        // the label 1 branch instead of rebuilding the JSON.
        HatchResumeContinuation.setLabel(state, 1);
        if (valueProvider.putValue("muse_chat_preview", json2, state) == suspended) {
          return suspended;
        }
      } catch (CancellationException e) {
        throw e;
      } catch (Exception e2) {
        Logger4.warnLog("HatchPreviewStore", "Failed to save the preview", e2);
      }
    } else if (label == 1) {
      try {
        ResultUnwrapper2.throwOnFailure(result);
      } catch (CancellationException e) {
        throw e;
      } catch (Exception e2) {
        Logger4.warnLog("HatchPreviewStore", "Failed to save the preview", e2);
      }
    } else {
      throw CoroutineUtils.illegalResumeState();
    }
    return Unit.INSTANCE;
  }

  /**
   * Returns a Pair whose first element is the restored PlaybackState5 or null. The second element
   * is an empty map in every case except a stored no_vm flag set to true, where it is true.
   * Missing, unreadable, malformed or nameless data all yield (null, empty map).
   */
  public static final Object loadPreview(AvatarShareHandler hatchMessagingDeps, HatchPreviewStore store, Continuation $completion) {
    // reuse the caller's state when it is resuming this call
    HatchSuspendDispatch state;
    if ($completion instanceof HatchSuspendDispatch
        && ((HatchSuspendDispatch) $completion).kind == 32
        && (((HatchSuspendDispatch) $completion).label & Integer.MIN_VALUE) != 0) {
      state = (HatchSuspendDispatch) $completion;
      state.label -= Integer.MIN_VALUE;
    } else {
      state = HatchSuspendDispatch.create(store, $completion, 32);
    }
    Object result = state.result;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    int label = state.label;
    // Label 0 is a fresh call and label 1 is a resume after getValue suspended; any other label is
    // an invalid resume.
    if (label == 0) {
      ResultUnwrapper2.throwOnFailure(result);
    } else if (label != 1) {
      throw CoroutineUtils.illegalResumeState();
    }

    String jsonStr;
    try {
      if (label == 0) {
        ValueProvider5 valueProvider = ((ChatDispatcherHolder) hatchMessagingDeps).valueProvider;
        // savedValue is cleared and the label set to 1 before the read, so a suspended getValue
        // resumes into the else branch carrying its result.
        state.savedValue = null;
        state.label = 1;
        result = valueProvider.getValue("muse_chat_preview", state);
        if (result == suspended) {
          return suspended;
        }
      } else {
        ResultUnwrapper2.throwOnFailure(result);
      }
      jsonStr = (String) result;
    } catch (CancellationException e) {
      throw e;
    } catch (Exception e2) {
      // A failed read is treated like an absent entry, so the caller gets the empty result rather
      // than an exception.
      Logger4.warnLog("HatchPreviewStore", "Failed to read the saved preview", e2);
      jsonStr = null;
    }

    if (jsonStr == null) {
      return Pair2.of((Object) null, CollectionFactory.emptyMap());
    }
    try {
      kotlinx.serialization.json.JsonElement parsed = TypeHolder.type.parseToJsonElement(jsonStr);
      JsonObject json = parsed instanceof JsonObject ? (JsonObject)parsed : null;
      if (json == null) {
        return Pair2.of((Object) null, CollectionFactory.emptyMap());
      }
      // no_vm counts only when it is a primitive equal to true. It is checked before name, so a
      // flagged entry needs no other fields.
      JsonElement jsonElement = json.get("no_vm");
      JsonPrimitive jsonPrimitive = jsonElement instanceof JsonPrimitive ? (JsonPrimitive)jsonElement : null;
      boolean noVm = jsonPrimitive != null ? HatchMessageHelpers.jsonBooleanEquals(jsonPrimitive, true) : false;
      if (noVm) {
        return Pair2.of((Object) null, true);
      }
      String name = readString("name", json);
      // name is the one required field, since it becomes the UriPair2 label; every other field
      // falls back to null, false or 0.
      if (name == null) {
        return Pair2.of((Object) null, CollectionFactory.emptyMap());
      }
      Uri avatarUri = store.readUri("avatar", json);
      Uri videoUri = store.readUri("idle_video", json);
      UriPair2 uriPair2 = new UriPair2(avatarUri, videoUri, name);
      String text = readString("text", json);

      JsonElement jsonElement2 = json.get("time_ms");
      JsonPrimitive jsonPrimitive2 = jsonElement2 instanceof JsonPrimitive ? (JsonPrimitive)jsonElement2 : null;
      Long timeMs = jsonPrimitive2 != null ? NumberParser3.parseLong(jsonPrimitive2) : null;

      JsonElement jsonElement3 = json.get("from_user");
      JsonPrimitive jsonPrimitive3 = jsonElement3 instanceof JsonPrimitive ? (JsonPrimitive)jsonElement3 : null;
      boolean fromUser = false;
      if (jsonPrimitive3 != null) {
        Boolean parsedFromUser = NumberParser3.parseBoolean(jsonPrimitive3);
        if (parsedFromUser != null) fromUser = parsedFromUser;
      }
      JsonElement jsonElement4 = json.get("unread");
      JsonPrimitive jsonPrimitive4 = jsonElement4 instanceof JsonPrimitive ? (JsonPrimitive)jsonElement4 : null;
      Number number = jsonPrimitive4 != null ? NumberParser3.parseNumber(jsonPrimitive4) : null;
      // A missing or non-numeric unread value counts as 0.
      int unreadCount = number != null ? number.intValue() : 0;
      ChatMessage track = new ChatMessage(uriPair2, timeMs, text, unreadCount, fromUser);
      String artist = readString("vm_id", json);
      String title = readString("avatar_source", json);

      JsonElement jsonElement5 = json.get("last_read_ms");
      JsonPrimitive jsonPrimitive5 = jsonElement5 instanceof JsonPrimitive ? (JsonPrimitive)jsonElement5 : null;
      Long lastReadMs = jsonPrimitive5 != null ? NumberParser3.parseLong(jsonPrimitive5) : null;
      // positionMs is a primitive long, so an absent last_read_ms becomes 0 rather than null,
      // unlike seen_at_ms and profile_fetched_ms.
      long positionMs = lastReadMs != null ? lastReadMs.longValue() : 0L;

      String identitySource = readString("identity_source", json);
      // 1 is stored as "VM", every other value as "HOST"
      Integer repeatMode = null;
      if (identitySource != null) {
        // Maps the stored name back to a number by testing each value from LazyMode.valuesFor(2)
        // in turn and keeping the first whose name matches. For example, "VM" matches only a value
        // of 1, and an unrecognised string leaves repeatMode null.
        for (Integer value : LazyMode.valuesFor(2)) {
          String name2 = 1 - value.intValue() != 0 ? "HOST" : "VM";
          if (name2.equals(identitySource)) {
            repeatMode = value;
            break;
          }
        }
      }
      JsonElement jsonElement6 = json.get("seen_at_ms");
      JsonPrimitive jsonPrimitive6 = jsonElement6 instanceof JsonPrimitive ? (JsonPrimitive)jsonElement6 : null;
      Long bufferedMs = jsonPrimitive6 != null ? NumberParser3.parseLong(jsonPrimitive6) : null;

      JsonElement jsonElement7 = json.get("profile_fetched_ms");
      JsonPrimitive jsonPrimitive7 = jsonElement7 instanceof JsonPrimitive ? (JsonPrimitive)jsonElement7 : null;
      Long durationMs = jsonPrimitive7 != null ? NumberParser3.parseLong(jsonPrimitive7) : null;

      PlaybackState5 restored = new PlaybackState5();
      restored.track = track;
      restored.artist = artist;
      restored.title = title;
      restored.positionMs = positionMs;
      restored.repeatMode = repeatMode;
      restored.bufferedMs = bufferedMs;
      restored.durationMs = durationMs;
      // This volatile write comes after every field of restored is set and before the object is
      // returned.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return Pair2.of(restored, CollectionFactory.emptyMap());
    } catch (ArgumentValidationException e) {
      Logger4.warnLog("HatchPreviewStore", "Malformed saved preview", e);
      return Pair2.of((Object) null, CollectionFactory.emptyMap());
    } catch (IllegalArgumentException e2) {
      Logger4.warnLog("HatchPreviewStore", "Malformed saved preview", e2);
      return Pair2.of((Object) null, CollectionFactory.emptyMap());
    }
  }

  /**
   * Runs block while holding the mutex for this handler's cacheKey, so calls sharing a key run one
   * at a time, and returns what block returns. Label 1 is a resume after lock suspended, label 2 a
   * resume after block suspended. Once the lock is held, every exit, normal or thrown, unlocks it
   * exactly once.
   */
  public static final Object withMutex(AvatarShareHandler avatarShareHandler, HatchPreviewStore hatchPreviewStore, Continuation $completion, Function1 block) {
    try {
      // reuse the caller's state when it is resuming this call
      PreviewStoreSuspendState state;
      if ($completion instanceof PreviewStoreSuspendState
          && ((PreviewStoreSuspendState) $completion).tag == 3
          && (((PreviewStoreSuspendState) $completion).resumeFlags & Integer.MIN_VALUE) != 0) {
        state = (PreviewStoreSuspendState) $completion;
        state.resumeFlags -= Integer.MIN_VALUE;
      } else {
        state = new PreviewStoreSuspendState(hatchPreviewStore, $completion, 3);
      }
      Object result = state.resumeValue;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = state.resumeFlags;
      Mutex coroutineMutex;
      // On a resume after block suspended, the mutex is restored from state. A failed block result
      // releases the mutex before the error propagates, while a good result falls through to the
      // unlock below.
      if (label == 2) {
        coroutineMutex = (Mutex) state.spilledLocal2;
        try {
          ResultUnwrapper2.throwOnFailure(result);
        } catch (Throwable e) {
          coroutineMutex.unlock(null);
          throw e;
        }
      } else {
        int savedFlag;
        if (label == 1) {
          savedFlag = state.spilledInt0;
          coroutineMutex = (Mutex) state.spilledLocal2;
          block = (Function1) state.spilledLocal1;
          ResultUnwrapper2.throwOnFailure(result);
        } else if (label == 0) {
          ResultUnwrapper2.throwOnFailure(result);
          // one mutex per cache key
          ConcurrentHashMap mutexMap = mutexes;
          String key = ((ChatDispatcherHolder) avatarShareHandler).cacheKey;
          NamespacedId id = new NamespacedId(key);
          Object existing = mutexMap.get(id);
          // A get followed by putIfAbsent lets two threads race to create a mutex; the loser
          // adopts the winner's, so each key maps to a single shared mutex.
          if (existing == null) {
            existing = LayoutHelpers.newMutex();
            Object previous = mutexMap.putIfAbsent(id, existing);
            if (previous != null) {
              existing = previous;
            }
          }
          coroutineMutex = (Mutex) existing;
          // The block, the mutex and the flag are all saved in state before lock, so a suspended
          // acquisition can resume at label 1 with everything it needs.
          state.spilledLocal0 = null;
          state.spilledLocal1 = block;
          state.spilledLocal2 = coroutineMutex;
          state.spilledInt0 = 0;
          state.resumeFlags = 1;
          if (coroutineMutex.lock(null, state) == suspended) {
            return suspended;
          }
          savedFlag = 0;
        } else {
          throw CoroutineUtils.illegalResumeState();
        }
        // The label becomes 2 before block runs, so a suspension inside block resumes into the
        // label 2 branch, which still owns the lock.
        try {
          state.spilledLocal0 = null;
          state.spilledLocal1 = null;
          state.spilledLocal2 = coroutineMutex;
          state.spilledInt0 = savedFlag;
          state.spilledInt1 = 0;
          state.resumeFlags = 2;
          result = block.invoke(state);
        } catch (Throwable e) {
          coroutineMutex.unlock(null);
          throw e;
        }
        if (result == suspended) {
          return suspended;
        }
      }
      coroutineMutex.unlock(null);
      return result;
    } catch (Throwable thrown) {
      // Every failure leaves through here; any mutex held by this call has already been released
      // by the handlers above.
      throw rethrow(thrown);
    }
  }

  /**
   * Returns a value only for a JSON string primitive. A number, boolean, null, object, array or
   * missing key all give null, so a number stored under a string key is dropped rather than
   * converted.
   */
  public static final String readString(String key, JsonObject obj) {

    JsonElement jsonElement = obj.get(key);
    JsonPrimitive jsonPrimitive = jsonElement instanceof JsonPrimitive ? (JsonPrimitive)jsonElement : null;
    String stringOrNull = jsonPrimitive != null && jsonPrimitive.isString() ? NumberParser3.primitiveString(jsonPrimitive) : null;
    return stringOrNull;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    // The cast to T is erased, so it throws no ClassCastException and the original throwable is
    // thrown unchanged.
    throw (T) thrown;
  }
}
