/*
 * Resolves a workspace file path to display details for a podcast episode, using a catalog cached
 * in this object. loadEpisode takes the mutex and pulls a slug out of the path with
 * extractPodcastSlug. It refreshes the cached episodes and feed when they are missing or older
 * than 30 seconds, then picks the episode with that slug and builds a PromoCopy of title, feed
 * title and cover path. fetchJson sends one request through the chat client and unwraps the JSON
 * reply. Both suspending methods keep their progress in a continuation object and resume from a
 * stored label.
 */
package com.meta.hatch.ui.chat.view;

import kotlinx.coroutines.sync.Mutex;
import app.messaging.CollectionFactory;
import app.messaging.ContextRunner;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import kotlin.collections.EmptyList;
import app.messaging.HatchResumeContinuation;
import app.messaging.HatchSuspendLambda2;
import app.messaging.JsonFields;
import app.messaging.LayoutHelpers;
import app.messaging.MessagingHelpers2;
import app.messaging.NetworkRequest;
import app.messaging.Pair2;
import app.messaging.Preconditions2;
import app.messaging.PreviewStoreSuspendState;
import app.messaging.PromoCopy;
import app.messaging.RequestChecks;
import app.messaging.ResponseParser;
import app.messaging.ResultUnwrapper2;
import app.messaging.StringUtils;
import app.messaging.UiHelpers2;

import com.facebook.common.time.RealtimeSinceBootClock;
import com.meta.hatch.network.HatchNetworkClient;
import com.meta.hatch.ui.chat.client.HatchChatClient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class HatchPodcastCatalog {
   /**
    * Clock reading of the last successful refresh, in the same units as the 30000 window. 0 means
    * no refresh has happened yet, and it always forces one.
    */
   public long lastFetchedAt;
   public HatchChatClient chatClient;
   /**
    * JsonObject entries from the last refreshed "episodes" array. The list is replaced whole on
    * each refresh, and in this class it is written only inside loadEpisode while the mutex is
    * held.
    */
   public List episodes;
   /**
    * Serializes loadEpisode calls so one refresh and lookup runs at a time. It stays held across
    * the method's suspension points.
    */
   public Mutex mutex;
   /**
    * The "feed" object from the last refresh, or null. It supplies the feed title and the fallback
    * cover.
    */
   public JsonObject podcastFeed;

   /**
    * Requests path through the chat client's network client. It returns the reply's "result"
    * object when present, otherwise the whole reply. A reply whose "ok" field reads "false"
    * throws. Example: a reply {"result":{"a":1}} yields {"a":1}, while {"episodes":[]} comes back
    * unchanged. The method suspends while the request is in flight and finishes on resumption at
    * label 1.
    */
   public static final Object fetchJson(HatchPodcastCatalog catalog, String path, Continuation continuation) {
      HatchResumeContinuation state;
      int pendingLabel;
      // resume an earlier call when the continuation belongs to this method
      if (continuation instanceof HatchResumeContinuation && (state = (HatchResumeContinuation)continuation).kind == 54
            && ((pendingLabel = state.label) & 0x80000000) != 0) {
         // Clearing the sign bit recovers the stored label: 0x80000001 minus Integer.MIN_VALUE
         // wraps to 1.
         state.label = pendingLabel - Integer.MIN_VALUE;
      } else {
         state = HatchResumeContinuation.create(catalog, continuation, 54);
      }

      Object result = state.result;
      Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = state.label;
      if (label != 0) {
         if (label != 1) {
            // Only labels 0 and 1 are valid here.
            throw CoroutineUtils.illegalState();
         }

         // Resumed after the request: rethrows a failure carried in result, otherwise result holds
         // the reply.
         ResultUnwrapper2.throwOnFailure(result);
      } else {
         ResultUnwrapper2.throwOnFailure(result);
         HatchNetworkClient client = catalog.chatClient.networkClient;
         RequestChecks.check(path);
         NetworkRequest request = new NetworkRequest(null, null, path, null, null, null, 4094, 0L, 0L, 0L, false, false);
         state.savedRef = null;
         // Label 1 is stored before execute, so a resumption skips straight to parsing the reply.
         state.label = 1;
         result = client.execute(request, state);
         if (result == suspended) {
            return suspended;
         }
      }

      JsonObject response = ResponseParser.toJsonObject(result);
      // Calling equals on the literal keeps a null field value from throwing.
      if ("false".equals(JsonFields.getStringField("ok", response))) {
         throw CoroutineUtils.newException();
      }

      JsonObject payload = JsonFields.getObject("result", response);
      if (payload == null) {
         return response;
      }

      return payload;
   }

   /**
    * Returns the path segment right after "workspace/podcasts/", whether that prefix begins the
    * trimmed path or follows a slash inside it. It returns null when the prefix is absent, so
    * "myworkspace/podcasts/x" gives null. Example: " /data/workspace/podcasts/my-show/ep1.mp3" is
    * trimmed, the match is found at 5, the slash is skipped to reach 6, adding 19 gives 25, and
    * the part before the next slash is "my-show".
    */
   public static final String extractPodcastSlug(String path) {
      Preconditions2.checkNotNull(path, 0);
      String trimmed = StringUtils.trim(path);
      int start = 0;
      if (!LayoutHelpers.startsWithPrefix(trimmed, "workspace/podcasts/")) {
         start = StringUtils.indexOf(trimmed, "/workspace/podcasts/", 0, false);
         // step over the leading slash of the match
         if (start < 0 || ++start < 0) {
            return null;
         }
      }

      // 19 is the length of "workspace/podcasts/"
      start += 19;
      String rest = trimmed.substring(start);
      String slug = StringUtils.substringBefore(rest, rest, '/');
      // A path ending right after the prefix, such as "workspace/podcasts/", leaves an empty
      // segment and returns null.
      if (!StringUtils.isBlank(slug)) {
         return slug;
      }

      return null;
   }

   /**
    * Reads key as a string and returns it trimmed, or null when it is absent or blank. For example
    * "  Show " becomes "Show" and "   " becomes null.
    */
   public static final String getNonBlankField(String key, JsonObject jsonObject) {
      String value = JsonFields.getStringOrNull(key, jsonObject);
      if (value != null) {
         String trimmed = MessagingHelpers2.trimToString(value);
         if (trimmed != null && !StringUtils.isBlank(trimmed)) {
            return trimmed;
         }
      }

      return null;
   }

   /**
    * Maps path to a PromoCopy for the matching episode. It returns an all-null PromoCopy when the
    * path has no slug or no cached episode carries that slug. Label 0 locks the mutex, label 1
    * resumes once the lock is granted, and label 2 resumes after the catalog fetch. The labelled
    * blocks route control: fetched parses new data, lookup searches the cache, and unlockAndThrow
    * and unlockAndReturn release the mutex before leaving.
    */
   public final Object loadEpisode(String path, Continuation continuation) {
      try {
         String currentPath = path;
         PreviewStoreSuspendState state;
         int pendingLabel;
         // resume an earlier call when the continuation belongs to this method
         if (continuation instanceof PreviewStoreSuspendState && (state = (PreviewStoreSuspendState)continuation).tag == 4
               && ((pendingLabel = state.resumeFlags) & 0x80000000) != 0) {
            state.resumeFlags = pendingLabel - Integer.MIN_VALUE;
         } else {
            state = new PreviewStoreSuspendState(this, continuation, 4);
         }

         Object result = state.resumeValue;
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         int label = state.resumeFlags;
         Mutex lock;
         PromoCopy copy;
         unlockAndReturn: {
            Throwable failure;
            unlockAndThrow: {
               Object slug;
               lookup: {
                  fetched: {
                     int savedInt;
                     if (label != 0) {
                        if (label != 1) {
                           if (label != 2) {
                              throw CoroutineUtils.illegalState();
                           }

                           // Label 2: restores the slug and lock saved before the fetch. The path
                           // is no longer needed.
                           slug = state.spilledLocal2;
                           lock = (Mutex)state.spilledLocal1;
                           try {
                              ResultUnwrapper2.throwOnFailure(result);
                              break fetched;
                           } catch (CancellationException e) {
                              failure = e;
                              break unlockAndThrow;
                           } catch (Exception e) {
                              // A fetch that fails with an ordinary exception leaves the old
                              // episodes in place and goes on to search them.
                              break lookup;
                           } catch (Throwable e) {
                              failure = e;
                              break unlockAndThrow;
                           }
                        }

                        // Label 1: the lock has been acquired, so the path and lock stored before
                        // suspending are recovered.
                        savedInt = state.spilledInt0;
                        lock = (Mutex)state.spilledLocal1;
                        currentPath = UiHelpers2.castNonNullString(state.spilledLocal0, result);
                     } else {
                        ResultUnwrapper2.throwOnFailure(result);
                        lock = this.mutex;
                        state.spilledLocal0 = path;
                        // The mutex is stored in the state before locking, so both resumed paths
                        // can release it.
                        state.spilledLocal1 = lock;
                        state.spilledInt0 = 0;
                        state.resumeFlags = 1;
                        if (lock.lock(null, state) == suspended) {
                           return suspended;
                        }

                        savedInt = 0;
                     }

                     try {
                        slug = extractPodcastSlug(currentPath);
                        if (slug == null) {
                           copy = new PromoCopy(null, null, null);
                           break unlockAndReturn;
                        }

                        // Example: fetched at 100000 and now 120000 gives 20000, under 30000, so
                        // the cache is used. At 131000 the gap is 31000 and a refresh runs.
                        long fetchedAt = this.lastFetchedAt;
                        // the catalog is refreshed at most every 30 seconds
                        if (fetchedAt != 0L && RealtimeSinceBootClock.A00.now() - fetchedAt < 30000L) {
                           break lookup;
                        }

                        try {
                           HatchSuspendLambda2 fetch = new HatchSuspendLambda2(this, null, 16);
                           // The path is dropped from the state, while the slug and lock are kept
                           // for label 2. Returning the suspended marker leaves the mutex held
                           // until the resumed call finishes.
                           state.spilledLocal0 = null;
                           state.spilledLocal1 = lock;
                           state.spilledLocal2 = slug;
                           state.spilledInt0 = savedInt;
                           state.spilledInt1 = 0;
                           state.resumeFlags = 2;
                           result = ContextRunner.run(state, fetch);
                           if (result == suspended) {
                              return suspended;
                           }
                        } catch (CancellationException e) {
                           failure = e;
                           break unlockAndThrow;
                        } catch (Exception e) {
                           break lookup;
                        }
                     } catch (Throwable e) {
                        failure = e;
                        break unlockAndThrow;
                     }
                  }

                  try {
                     // The fetch result pairs two JSON objects: first carries the "episodes" array
                     // and second carries the "feed" object.
                     Pair2 pair = (Pair2)result;
                     List episodeElements = JsonFields.getArrayField("episodes", (JsonObject)pair.first);
                     // A missing "episodes" array counts as empty, which clears the cached
                     // episodes once stored.
                     List elements = episodeElements == null ? EmptyList.INSTANCE : episodeElements;
                     ArrayList objects = CollectionFactory.newArrayList();
                     Iterator iterator = elements.iterator();
                     while (iterator.hasNext()) {
                        JsonElement element = LayoutHelpers.nextJsonElement(iterator);
                        // Entries that are not JSON objects are skipped.
                        if (element instanceof JsonObject) {
                           objects.add((JsonObject)element);
                        }
                     }

                     this.episodes = objects;
                     this.podcastFeed = JsonFields.getObject("feed", (JsonObject)pair.second);
                     // The timestamp is set last. A failure while storing the fields keeps the old
                     // time, so the next call tries the refresh again.
                     this.lastFetchedAt = RealtimeSinceBootClock.A00.now();
                  } catch (CancellationException e) {
                     failure = e;
                     break unlockAndThrow;
                  } catch (Exception e) {
                     // a failed refresh falls back to the episodes already cached
                  } catch (Throwable e) {
                     failure = e;
                     break unlockAndThrow;
                  }
               }

               try {
                  // Takes the first episode whose "slug" equals the one from the path; later
                  // duplicates are ignored.
                  JsonObject episode = null;
                  Iterator iterator = this.episodes.iterator();
                  while (iterator.hasNext()) {
                     JsonObject candidate = (JsonObject)iterator.next();
                     if (JsonFields.getStringField("slug", candidate).equals(slug)) {
                        episode = candidate;
                        break;
                     }
                  }

                  if (episode == null) {
                     copy = new PromoCopy(null, null, null);
                     break unlockAndReturn;
                  }

                  String feedUrl = getNonBlankField("feed_url", episode);
                  String spotifyUri = getNonBlankField("spotify_episode_uri", episode);
                  // The feed title applies to the episode only if the episode has a
                  // spotify_episode_uri, or its feed_url equals the feed's feed_url. Example:
                  // episode feed_url "u" with feed feed_url "u" and feed_title "Show" gives
                  // "Show". Episode feed_url "v" with no URI gives null.
                  boolean matchesFeed = false;
                  if (spotifyUri == null || spotifyUri.length() == 0) {
                     if (feedUrl != null) {
                        JsonObject feedForUrl = this.podcastFeed;
                        if (feedUrl.equals(feedForUrl != null ? getNonBlankField("feed_url", feedForUrl) : null)) {
                           matchesFeed = true;
                        }
                     }
                  } else {
                     matchesFeed = true;
                  }

                  JsonObject feed = this.podcastFeed;
                  String feedTitle;
                  if (feed == null || (feedTitle = getNonBlankField("feed_title", feed)) == null || !matchesFeed) {
                     feedTitle = null;
                  }

                  // The episode's own cover comes first. The feed's cover is used only when a feed
                  // title was matched, so an unmatched feed never lends its cover.
                  String cover = getNonBlankField("cover", episode);
                  if (cover == null) {
                     JsonObject feedForCover = this.podcastFeed;
                     if (feedForCover != null) {
                        cover = getNonBlankField("cover", feedForCover);
                        if (cover == null || feedTitle == null) {
                           cover = null;
                        }
                     } else {
                        cover = null;
                     }
                  }

                  String title = getNonBlankField("title", episode);
                  String withoutHome;
                  String withoutTilde;
                  String coverPath;
                  // strip the home directory prefixes so the cover becomes a relative path
                  if (cover != null && (withoutHome = StringUtils.removePrefix("/home/hatch/", cover)) != null
                        && (withoutTilde = StringUtils.removePrefix("~/", withoutHome)) != null
                        && (coverPath = StringUtils.removePrefix("/", withoutTilde)) != null) {
                     // Example: "/home/hatch/covers/a.png" becomes "covers/a.png" and "~/x.png"
                     // becomes "x.png". A cover of just "/" ends up blank and becomes null.
                     if (StringUtils.isBlank(coverPath)) {
                        coverPath = null;
                     }
                  } else {
                     coverPath = null;
                  }

                  copy = new PromoCopy(title, feedTitle, coverPath);
                  break unlockAndReturn;
               } catch (Throwable e) {
                  // Any failure during the lookup is rethrown after the mutex is released.
                  failure = e;
               }
            }

            lock.unlock(null);
            throw failure;
         }

         // Normal exit: release the mutex, then return the PromoCopy built above.
         lock.unlock(null);
         return copy;
      } catch (Throwable thrown) {
         // Rethrows the caught throwable unchanged, whether checked or not.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The unchecked cast to T lets a checked Throwable escape without a throws clause. The method
    * never returns normally.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T)thrown;
   }
}
