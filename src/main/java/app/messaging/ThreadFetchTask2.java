/*
 * Converts a query response into plain result objects and delivers them. One of twelve behaviours
 * runs, chosen by the type number given at construction. Every branch follows the same path: read
 * the payload, walk its nested nullable collections, drop entries that lack required fields, build
 * result items, and then deliver them. Delivery means resuming a coroutine continuation, sending
 * on an event channel, writing shared state, counting down a latch or calling a listener. The
 * context and callback fields are untyped and each branch casts them, so the type number must
 * match the runtime classes of the objects passed in. Nothing is kept between calls except what a
 * branch writes into its context or callback objects.
 */
package app.messaging;

import kotlinx.coroutines.channels.Channel;

import kotlin.collections.EmptyList;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CancellableContinuation;
import android.net.Uri;
import android.util.Base64;

import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.messaging.aibot.threading.search.data.SearchResultItem;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.ohai.ohaiconfigprovider.base.OHAIConfig;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.nio.charset.Charset;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * One handler class serves many requests, each with its own type. run is the only entry point and
 * all behaviour depends on type. The three fields are final and are never reassigned after
 * construction.
 */
public final class ThreadFetchTask2 implements ResponseHandler4 {
   /**
    * Selects the branch in run. The values 0 to 11 have their own cases, and every other value
    * falls to the default branch, which checks a pin or unpin mutation result.
    */
   public final int type;
   /**
    * A branch-specific target: a state holder, a session holder, a time source, an AtomicReference
    * or an AtomicBoolean, depending on type. Its runtime class must match what the chosen branch
    * casts to, or run throws ClassCastException.
    */
   public final Object context;
   /**
    * The delivery target for the chosen branch: a continuation, an event channel, a latch, a
    * listener or a function. Like context, it is cast without checks, so a mismatched pairing
    * fails only when a response arrives.
    */
   public final Object callback;

   /**
    * Stores the three values without validation. A wrong type and object pairing surfaces later as
    * a ClassCastException inside run, not here.
    */
   @NeverInline
   public ThreadFetchTask2(Object context, Object callback, int type) {
      this.type = type;
      this.context = context;
      this.callback = callback;
   }

   /**
    * Dispatches on type. Every branch ends run either with return or with break, and nothing
    * follows the switch, so the two have the same effect. Only cases 1 and 2 catch failures. In
    * the other branches, exceptions such as NumberFormatException propagate to the caller.
    */
   @Override
   public final void onResult(ArchiveGridResult response) {
      switch (this.type) {
      case 0: {
         // Rejects a null response before any holder state is touched.
         Preconditions2.checkNotNullAt(response, 0);
         TimeHolder2 timeHolder = (TimeHolder2) response.getPayload();
         TimeInfo timeInfo;
         Iterable entries;
         // Each missing level falls back to the shared empty list: the holder, the time info, then
         // the entry collection. Later code therefore always has an Iterable to merge, and an
         // absent payload still clears the refreshing flag below.
         if (timeHolder != null) {
            timeInfo = timeHolder.getTimeInfo();
            if (timeInfo != null) {
               AbstractCollection collection = timeInfo.getEntries();
               if (collection != null) {
                  ArrayList labeled = CollectionFactory.newArrayList();
                  entries = labeled;
                  for (TimeEntry entry : (AbstractCollection<TimeEntry>) collection) {
                     String key = entry.getKey();
                     // An entry needs both a key and a value, while its label may stay null. For
                     // example, an entry with key "a" and a null value is dropped silently.
                     if (key != null) {
                        String value = entry.getValue();
                        if (value != null) {
                           String label = entry.getLabel();
                           LabeledStrings2 strings = new LabeledStrings2();
                           strings.first = key;
                           strings.second = value;
                           strings.third = label;
                           labeled.add(strings);
                        }
                     }
                  }
               } else {
                  entries = EmptyList.INSTANCE;
               }
            } else {
               entries = EmptyList.INSTANCE;
            }
         } else {
            timeInfo = null;
            entries = EmptyList.INSTANCE;
         }

         ThreadListHolder holder = (ThreadListHolder) this.context;
         // Paging state is written before the state flow update. With no time info, hasMore
         // becomes false and the cursor null, which stops any further paging.
         holder.hasMore = timeInfo != null && timeInfo.hasMore();
         holder.cursor = timeInfo != null ? timeInfo.getCursor() : null;
         holder.refreshing = false;
         MutableStateFlow stateFlow = holder.stateFlow;
         Object current;
         SettingsState4 next;
         // Optimistic update loop. The merged list is rebuilt from whatever value is current at
         // the time. The whole attempt repeats if another writer changed the flow between getValue
         // and compareAndSet, so a concurrent update is never overwritten with stale data.
         do {
            current = stateFlow.getValue();
            AbstractCollection merged = ListUtils.intersect(entries, ((SettingsState4) current).mode);
            // A fresh seen-set and output list are created for every attempt, so keys from a
            // failed attempt cannot leak into the retry. addUnique receives each item's first
            // string as its key, together with that set.
            HashSet seenKeys = CollectionFactory.newHashSet();
            ArrayList unique = CollectionFactory.newArrayList();
            for (Object item : merged) {
               EventMatcher.addUnique(((LabeledStrings2) item).first, item, seenKeys, unique);
            }

            PersistentItemList items = ExtensionsKt.toImmutableList(unique);
            Preconditions2.checkNotNullAt(items, 0);
            // The new state always carries enabled false, muted true and hidden false, whatever
            // the current state held. Only the item list is derived from the current value.
            next = new SettingsState4(0);
            next.mode = items;
            next.enabled = false;
            next.muted = true;
            next.hidden = false;
         } while (!stateFlow.compareAndSet(current, next));

         CancellableContinuation continuation = (CancellableContinuation) this.callback;
         // The continuation is resumed with Unit only while it is still active, so a cancelled
         // caller is never resumed. In both cases run ends here.
         if (continuation.isActive()) {
            continuation.resumeWith(Unit.INSTANCE);
            return;
         }
         break;
      }
      case 1: {
         // Flattens the response into thread search items and sends them on the channel as one
         // batch per response. A null payload sends nothing.
         Preconditions2.checkNotNull(response);
         Channel channel = (Channel) this.callback;
         SessionHolder sessionHolder = (SessionHolder) this.context;
         Object result;
         // Everything from reading the payload to sending sits inside one catch. A parse failure
         // or a send failure therefore becomes a wrapped error result instead of escaping run.
         try {
            TokenListHolder tokenHolder = (TokenListHolder) response.getPayload();
            if (tokenHolder != null) {
               TokenListProvider tokenList = tokenHolder.getTokenList();
               AbstractCollection tokens;
               Object items;
               if (tokenList != null && (tokens = tokenList.getTokens()) != null) {
                  List holders = CollectionFactory.newArrayList();
                  // Each token contributes the items of its limit, and a missing limit or item
                  // list contributes nothing. All items land in one flat holders list, in token
                  // order.
                  for (LimitProvider limitProvider : (AbstractCollection<LimitProvider>) tokens) {
                     FlagList2 limit = limitProvider.getLimit();
                     Iterable limitItems;
                     if (limit == null || (limitItems = limit.getItems6()) == null) {
                        limitItems = EmptyList.INSTANCE;
                     }
                     EnumSubList.addAllTo(limitItems, holders);
                  }

                  ArrayList searchItems = CollectionFactory.newArrayList();
                  items = searchItems;
                  for (Holder12 entry : (List<Holder12>) holders) {
                     Preconditions2.requireNonNull(entry);
                     ThreadSettings3 settings = entry.getHolderH();
                     if (settings != null) {
                        Counts2 counts = entry.getHolderJ();
                        if (counts != null) {
                           String name = counts.getText17();
                           // An entry is kept only when it has a non-null name, flagL is set, and
                           // count11 equals 5 or 3. For example, count11 of 4 drops the entry.
                           if (name != null && settings.isFlagL() && (settings.getCount11() == 5 || settings.getCount11() == 3)) {
                              String threadId = settings.getText47();
                              if (threadId != null) {
                                 // A non-numeric id makes parseLong throw NumberFormatException.
                                 // That abandons the whole batch, and the catch below reports it
                                 // as the channel's error.
                                 long parsedId = Long.parseLong(threadId);
                                 ThreadType2 threadType = settings.getSourceAU();
                                 ThreadKey threadKey;
                                 if (threadType != null) {
                                    // Ordinal 2 builds a key bound to the viewer id taken from the
                                    // session. Ordinal 34 builds an alternate-id key. Every other
                                    // ordinal, and a null type, builds a plain thread-id key.
                                    int ordinal = threadType.ordinal();
                                    if (ordinal == 2) {
                                       threadKey = ThreadKey.ofThreadIdForUser(parsedId, MessagingHelpers2.getViewerId(sessionHolder.session));
                                    } else if (ordinal != 32 && ordinal == 34) {
                                       threadKey = ThreadKey.ofAlternateThreadId(parsedId);
                                    } else {
                                       threadKey = ThreadKey.ofGroupThread(parsedId);
                                    }
                                 } else {
                                    threadKey = ThreadKey.ofGroupThread(parsedId);
                                 }

                                 String timestampText = counts.getText18();
                                 // A missing timestamp becomes 0, while a non-numeric one throws
                                 // into the catch. The subtitle defaults to the empty string, but
                                 // title, textB and textA may stay null.
                                 long timestamp = timestampText != null ? Long.parseLong(timestampText) : 0L;
                                 String subtitle = settings.getText45();
                                 if (subtitle == null) {
                                    subtitle = "";
                                 }

                                 String title = settings.getText44();
                                 String textB = counts.getText16();
                                 String textA = counts.getText15();
                                 ThreadSearchItem searchItem = new ThreadSearchItem();
                                 searchItem.threadKey = threadKey;
                                 searchItem.name = name;
                                 searchItem.timestamp = timestamp;
                                 searchItem.subtitle = subtitle;
                                 searchItem.title = title;
                                 searchItem.textB = textB;
                                 searchItem.textA = textA;
                                 searchItems.add(searchItem);
                              }
                           }
                        }
                     }
                  }
               } else {
                  items = EmptyList.INSTANCE;
               }

               // The list, possibly empty, is wrapped and sent once per response. The value
               // returned by send is kept as the success result.
               Object sent = channel.send(ResultWrapper.of(items));
               result = new SuccessResult(sent);
            } else {
               result = null;
            }
         } catch (Throwable e) {
            result = MessagingHelpers2.wrapError(e);
         }

         // Only a failure result completes the channel with an error. The channel is closed
         // normally only when the response meta marks it as final, so non-final responses leave it
         // open for further batches.
         Throwable error = ErrorExtractor.extract(result);
         if (error != null) {
            MessengerUtils.completeWithError(error, channel);
         }

         ResponseMeta meta = response.getMeta();
         if (meta != null && meta.isFinal()) {
            channel.close(null);
            return;
         }
         break;
      }
      case 2: {
         Preconditions2.checkNotNull(response);
         // Uses the same flattening and thread-key rules as case 1. The difference is that results
         // are deduplicated by thread key and carry fewer fields.
         Channel channel = (Channel) this.callback;
         SessionHolder sessionHolder = (SessionHolder) this.context;
         Object result;
         try {
            TokenListHolder tokenHolder = (TokenListHolder) response.getPayload();
            if (tokenHolder != null) {
               // The synchronized seen-set is created per response. Deduplication therefore
               // applies within one response only, and a thread repeated in a later response is
               // sent again.
               AbstractCollection seenKeys = CoroutineErrors.newSynchronizedSet();
               TokenListProvider tokenList = tokenHolder.getTokenList();
               AbstractCollection tokens;
               Object items;
               if (tokenList != null && (tokens = tokenList.getTokens()) != null) {
                  List holders = CollectionFactory.newArrayList();
                  for (LimitProvider limitProvider : (AbstractCollection<LimitProvider>) tokens) {
                     FlagList2 limit = limitProvider.getLimit();
                     Iterable limitItems;
                     if (limit == null || (limitItems = limit.getItems6()) == null) {
                        limitItems = EmptyList.INSTANCE;
                     }
                     EnumSubList.addAllTo(limitItems, holders);
                  }

                  ArrayList resultItems = CollectionFactory.newArrayList();
                  items = resultItems;
                  for (Holder12 entry : (List<Holder12>) holders) {
                     Preconditions2.requireNonNull(entry);
                     ThreadSettings3 settings = entry.getHolderH();
                     if (settings != null) {
                        Counts2 counts = entry.getHolderJ();
                        // Unlike case 1, no name is required. The same flagL test and the count11
                        // test of 5 or 3 still apply.
                        if (counts != null && settings.isFlagL() && (settings.getCount11() == 5 || settings.getCount11() == 3)) {
                           String threadId = settings.getText47();
                           if (threadId != null) {
                              long parsedId = Long.parseLong(threadId);
                              ThreadType2 threadType = settings.getSourceAU();
                              ThreadKey threadKey;
                              if (threadType != null) {
                                 int ordinal = threadType.ordinal();
                                 if (ordinal == 2) {
                                    threadKey = ThreadKey.ofThreadIdForUser(parsedId, MessagingHelpers2.getViewerId(sessionHolder.session));
                                 } else if (ordinal != 32 && ordinal == 34) {
                                    threadKey = ThreadKey.ofAlternateThreadId(parsedId);
                                 } else {
                                    threadKey = ThreadKey.ofGroupThread(parsedId);
                                 }
                              } else {
                                 threadKey = ThreadKey.ofGroupThread(parsedId);
                              }

                              // Only the first result for each thread is kept.
                              if (seenKeys.add(threadKey)) {
                                 String timestampText = counts.getText18();
                                 long timestamp = timestampText != null ? Long.parseLong(timestampText) : 0L;
                                 String subtitle = settings.getText45();
                                 if (subtitle == null) {
                                    subtitle = "";
                                 }

                                 String title = settings.getText44();
                                 // Only key, timestamp, subtitle and title are carried. The count
                                 // texts read in case 1 are not used here.
                                 SearchResultItem searchItem = new SearchResultItem();
                                 searchItem.threadKey = threadKey;
                                 searchItem.timestamp = timestamp;
                                 searchItem.subtitle = subtitle;
                                 searchItem.title = title;
                                 resultItems.add(searchItem);
                              }
                           }
                        }
                     }
                  }
               } else {
                  items = EmptyList.INSTANCE;
               }

               // Delivery, error completion and final closing follow the same rules as in case 1.
               Object sent = channel.send(ResultWrapper.of(items));
               result = new SuccessResult(sent);
            } else {
               result = null;
            }
         } catch (Throwable e) {
            result = MessagingHelpers2.wrapError(e);
         }

         Throwable error = ErrorExtractor.extract(result);
         if (error != null) {
            MessengerUtils.completeWithError(error, channel);
         }

         ResponseMeta meta = response.getMeta();
         if (meta != null && meta.isFinal()) {
            channel.close(null);
            return;
         }
         break;
      }
      case 3: {
         // Maps attachment stats into filters and resumes the continuation with them. A null or
         // empty attachment list resumes with the empty list.
         AttachmentList5 attachmentList = (AttachmentList5) ThreadSettingsHelpers.getRawValue(response);
         AbstractCollection attachments;
         Object filters;
         if (attachmentList != null && (attachments = attachmentList.getAttachments()) != null && !attachments.isEmpty()) {
            ArrayList filterList = CollectionFactory.newArrayList();
            filters = filterList;
            for (ItemStats stats : (AbstractCollection<ItemStats>) attachments) {
               String viewsLabel = stats.getViewsLabel();
               // The views and likes labels are required. The shares and comments labels may be
               // null.
               if (viewsLabel != null) {
                  String likesLabel = stats.getLikesLabel();
                  if (likesLabel != null) {
                     String sharesLabel = stats.getSharesLabel();
                     String commentsLabel = stats.getCommentsLabel();
                     // The item count is used only when the stats are countable, and is 0
                     // otherwise. For example, countable with 7 gives 7, while a non-countable
                     // entry gives 0 whatever count it holds.
                     int itemCount = stats.isCountable() ? stats.getItemCount() : 0;
                     filterList.add(new BrireNexSavesFilter(viewsLabel, likesLabel, sharesLabel, commentsLabel, itemCount));
                  }
               }
            }
         } else {
            filters = EmptyList.INSTANCE;
         }

         CancellableContinuation continuation = (CancellableContinuation) this.callback;
         if (continuation.isActive()) {
            continuation.resumeWith(filters);
            return;
         }
         break;
      }
      case 4: {
         // Rejects a null response before the preview payload is read.
         Preconditions2.checkNotNullAt(response, 0);
         PreviewSource previewSource = (PreviewSource) response.getPayload();
         PreviewContent preview;
         ListFlag3 page;
         // Without a source or preview, the result is an empty page with a null cursor and hasMore
         // false.
         if (previewSource != null && (preview = previewSource.getPreview()) != null) {
            AbstractCollection covers = preview.getItems();
            ArrayList items = CollectionFactory.newArrayList();
            for (CoverSource coverSource : (AbstractCollection<CoverSource>) covers) {
               ItemContact cover = coverSource.getCover();
               if (cover != null) {
                  String company = cover.getCompany();
                  // Covers without a company are skipped entirely, including their media and text
                  // ranges.
                  if (company != null) {
                     String captionText = cover.getCaptionText();
                     String link = cover.getSpacingPreset();
                     DurationHolder durationHolder;
                     // The link comes from the spacingPreset value. An empty or missing link
                     // yields no duration.
                     if (link != null && link.length() != 0) {
                        // The link's "efg" parameter holds base64-encoded JSON that may carry a duration.
                        try {
                           String encoded = Uri.parse(link).getQueryParameter("efg");
                           if (encoded == null) {
                              durationHolder = new DurationHolder(0);
                              durationHolder.duration = null;
                           } else {
                              // Flag 0 is Base64.DEFAULT. An invalid encoding throws
                              // IllegalArgumentException, which the catch below turns into no
                              // duration.
                              byte[] decoded = Base64.decode(encoded, 0);
                              Preconditions2.requireNonNull(decoded);
                              Charset charset = CharsetConstants.UTF_8;
                              String jsonText = new String(decoded, charset);
                              JSONObject json = new JSONObject(jsonText);
                              Integer duration;
                              if (json.has("duration_s")) {
                                 // optInt returns the -1 default when the value cannot be read as
                                 // an int. That case and any non-positive value both end as null.
                                 // For example, "duration_s":90 gives 90, while 0 or "abc" give
                                 // null.
                                 int seconds = json.optInt("duration_s", -1);
                                 duration = seconds;
                                 if (seconds <= 0) {
                                    duration = null;
                                 }
                              } else {
                                 duration = null;
                              }

                              durationHolder = new DurationHolder(0);
                              durationHolder.duration = duration;
                           }
                        } catch (Exception e) {
                           durationHolder = new DurationHolder(0);
                           durationHolder.duration = null;
                        }
                     } else {
                        durationHolder = new DurationHolder(0);
                        durationHolder.duration = null;
                     }

                     AbstractCollection phones = cover.getPhones();
                     List media;
                     if (phones != null && !phones.isEmpty()) {
                        ArrayList mediaItems = CollectionFactory.newArrayList();
                        media = mediaItems;
                        for (ItemMedia itemMedia : (AbstractCollection<ItemMedia>) phones) {
                           String source = itemMedia.getSource();
                           Integer height = null;
                           // Media without a source are skipped. Width is kept only when looping,
                           // and height only when playable, so either one may be null.
                           if (source != null) {
                              Integer width = itemMedia.isLooping() ? Integer.valueOf(itemMedia.getWidth()) : null;
                              if (itemMedia.isPlayable()) {
                                 height = itemMedia.getHeight();
                              }

                              ContentType mediaType = itemMedia.getMediaType();
                              CarouselItem carouselItem = new CarouselItem();
                              carouselItem.source = source;
                              carouselItem.max = width;
                              carouselItem.min = height;
                              carouselItem.mediaType = mediaType;
                              mediaItems.add(carouselItem);
                           }
                        }
                     } else {
                        media = EmptyList.INSTANCE;
                     }

                     // Aspect ratio uses only the first media item. Width 1280 and height 720 give
                     // about 1.778. A null width, a null height or a height of 0 leaves it null,
                     // which also avoids dividing by zero.
                     CarouselItem firstMedia = (CarouselItem) ListUtils.firstOrNull(media);
                     Float aspectRatio = null;
                     if (firstMedia != null) {
                        Number width = firstMedia.max;
                        if (width != null) {
                           int widthValue = width.intValue();
                           Number height = firstMedia.min;
                           if (height != null) {
                              int heightValue = height.intValue();
                              if (heightValue != 0) {
                                 aspectRatio = (float) widthValue / heightValue;
                              }
                           }
                        }
                     }

                     SocialLinkSet socialLinks = cover.getSocialLinks();
                     String label;
                     List ranges;
                     if (socialLinks != null) {
                        label = socialLinks.getLabel();
                        AbstractCollection segments = socialLinks.getSegments();
                        if (segments != null) {
                           ArrayList rangeItems = CollectionFactory.newArrayList();
                           ranges = rangeItems;
                           for (ItemRange2 range : (AbstractCollection<ItemRange2>) segments) {
                              // A range is kept only when it is both expanded and selected. Its
                              // headline comes from the bounds and may be null.
                              if (range.isExpanded()) {
                                 int offset = range.getOffset();
                                 if (range.isSelected()) {
                                    int length = range.getLength();
                                    HeadlineSource bounds = range.getBounds();
                                    String headline = bounds != null ? bounds.getHeadline() : null;
                                    TextRange textRange = new TextRange();
                                    textRange.offset = offset;
                                    textRange.length = length;
                                    textRange.headline = headline;
                                    rangeItems.add(textRange);
                                 }
                              }
                           }
                        } else {
                           ranges = EmptyList.INSTANCE;
                        }
                     } else {
                        label = null;
                        ranges = EmptyList.INSTANCE;
                     }

                     // titleRole falls back to spacingPreset, then to the empty string, so an
                     // item's titleRole is never null.
                     String titleRole = cover.getTitleRole();
                     if (titleRole == null) {
                        titleRole = cover.getSpacingPreset();
                        if (titleRole == null) {
                           titleRole = "";
                        }
                     }

                     String spacingPreset = cover.getSpacingPreset();
                     String format = cover.getFormat();
                     String phone = cover.getPhone();
                     ContentType contactType = cover.getContactType();
                     // Priority is converted to milliseconds only for preferred covers; priority 3
                     // gives 3000, and non-preferred covers get 0. The long multiplier keeps large
                     // int priorities from overflowing.
                     long priorityMillis = cover.isPreferred() ? 1000L * cover.getPriority() : 0L;
                     String email = cover.getEmail();
                     String fax = cover.getFax();
                     String address = cover.getAddress();
                     Integer duration = durationHolder.duration;
                     BrireNexSavesItem item = new BrireNexSavesItem();
                     item.company = company;
                     item.captionText = captionText;
                     item.titleRole = titleRole;
                     item.spacingPreset = spacingPreset;
                     item.phone = phone;
                     item.contactType = contactType;
                     item.format = format;
                     item.label = label;
                     item.textRanges = ranges;
                     item.priorityMillis = priorityMillis;
                     item.email = email;
                     item.fax = fax;
                     item.address = address;
                     item.duration = duration;
                     item.aspectRatio = aspectRatio;
                     item.media = media;
                     items.add(item);
                  }
               }
            }

            // Paging comes from the preview. Without it, the page reports no cursor and no further
            // results.
            PagingInfo paging = preview.getPaging();
            String cursor;
            boolean hasMore;
            if (paging != null) {
               cursor = paging.getCursor();
               hasMore = paging.hasMore();
            } else {
               cursor = null;
               hasMore = false;
            }

            page = new ListFlag3();
            page.items = items;
            page.cursor = cursor;
            page.hasMore = hasMore;
         } else {
            EmptyList empty = EmptyList.INSTANCE;
            page = new ListFlag3();
            page.items = empty;
            page.cursor = null;
            page.hasMore = false;
         }

         CancellableContinuation continuation = (CancellableContinuation) this.callback;
         // The page is delivered only to an active continuation. Otherwise the built page is
         // discarded.
         if (continuation.isActive()) {
            continuation.resumeWith(page);
            return;
         }
         break;
      }
      case 5: {
         // Reads a cached nested tree from the response. When the flag check on it passes, one
         // boolean is copied into the holder's enabled state; otherwise nothing changes.
         Holder5 tree = ComposeHelpers.getCchFromState(response);
         if (tree != null) {
            HtmHolder htmHolder = (HtmHolder) this.callback;
            TreeJNI cachedNullableTree = tree.getCachedNullableTree(-1051247816, MediaTreeType.class, 2125338305);
            if (cachedNullableTree != null && MessagingUtils.readFlag(cachedNullableTree)) {
               boolean enabled = cachedNullableTree.getBooleanValue(807440269);
               htmHolder.htm.setEnabled(enabled);
               return;
            }
         }
         break;
      }
      case 6:
         // Cases 6 and 7 store the tagged response in the context state and then register the
         // callback holder. The two cases differ only in the tag and registration numbers they
         // pass.
         Preconditions2.checkNotNull(response);
         ((MutableStateHolder2) this.context).setValue(ViewTagger.tagResult(response, 3));
         DispatchFunction3.register((MutableStateHolder2) this.callback, 148);
         return;
      case 7:
         Preconditions2.checkNotNull(response);
         ((MutableStateHolder2) this.context).setValue(ViewTagger.tagResult(response, 5));
         DispatchFunction3.register((MutableStateHolder2) this.callback, 151);
         return;
      case 8: {
         // The profile chain is checked level by level. profile is assigned inside the condition,
         // so it stays set even when the member provider or member list is missing. In that case
         // admin and pinned can still be read from it.
         ProfileWrapper2 wrapper = (ProfileWrapper2) ThreadSettingsHelpers.getRawValue(response);
         Profile profile = null;
         ProfileRoot root;
         ProfileOwner owner;
         ProfileHolder6 profileHolder;
         ProfileProvider2 provider;
         MemberListProvider memberProvider;
         AbstractCollection members;
         List ids;
         if (wrapper != null && (root = wrapper.getProfileRoot()) != null && (owner = root.getProfileOwner()) != null
               && (profileHolder = owner.getProfileHolder()) != null && (provider = profileHolder.getProfileProvider()) != null
               && (profile = provider.getProfile()) != null && (memberProvider = profile.getMemberProvider()) != null
               && (members = memberProvider.getMembers()) != null) {
            ArrayList idList = CollectionFactory.newArrayList();
            ids = idList;
            for (IdHolderProvider member : (AbstractCollection<IdHolderProvider>) members) {
               String id = member.getId();
               // Null ids are skipped, and addIdIfEligible decides which of the remaining ids are
               // added.
               if (id != null) {
                  ArgChecker.addIdIfEligible(id, idList);
               }
            }
         } else {
            ids = EmptyList.INSTANCE;
         }

         AtomicReference reference = (AtomicReference) this.context;
         boolean admin = profile != null && profile.isAdmin();
         boolean pinned = profile != null && profile.isPinned();
         ListFlags flags = new ListFlags();
         // complete is always true here, even when the id list came back empty.
         flags.complete = true;
         flags.ids = ids;
         flags.admin = admin;
         flags.pinned = pinned;
         // The reference is set before the latch counts down. countDown happens-before a
         // successful await returns, so a waiting thread sees these flags.
         reference.set(flags);
         ((CountDownLatch) this.callback).countDown();
         return;
      }
      case 9: {
         Preconditions2.checkNotNull(response);
         // Current time in whole seconds, truncated; for example, 5999 ms gives 5 s. Identity
         // revisions below are compared against this value.
         long nowSeconds = TimeUnit.MILLISECONDS.toSeconds(LazyProvider4.getTimeMillis(((TimeSource) this.context).clock));
         ResultListHolder resultHolder = (ResultListHolder) response.getPayload();
         ResultList resultList;
         List groups;
         // Any missing level yields no groups, and the listener then receives an empty list.
         if (resultHolder == null || (resultList = resultHolder.getResultList()) == null || (groups = resultList.getResults()) == null) {
            groups = EmptyList.INSTANCE;
         }

         ArrayList typedLists = CollectionFactory.newArrayList();
         for (ItemGroup group : (List<ItemGroup>) groups) {
            // Groups whose kind does not map are dropped, together with all their entries and
            // identities.
            ItemKind2 kind = ItemKindMapper.map(group.getKind());
            if (kind != null) {
               AbstractCollection entries = group.getEntries();
               ArrayList matches = CollectionFactory.newArrayList();
               for (ItemEntry entry : (AbstractCollection<ItemEntry>) entries) {
                  ItemCatalog catalog = entry.getCatalog();
                  // pending requires both the active flag and the pending flag on the entry.
                  boolean pending = entry.isActive() && entry.isPending();
                  String id = catalog.getId();
                  CatalogBounds bounds = catalog.getCatalogBounds();
                  boolean enabled = catalog.isCatalogEnabled();
                  int count = catalog.getCatalogCount();
                  CatalogInfo info = catalog.getCatalogInfo();
                  String primaryText = catalog.getPathC();
                  String secondaryText = catalog.getTitleC();
                  String labelD = catalog.getLabelD();
                  String noteD = catalog.getNoteD();
                  String labelA = catalog.getLabelA();
                  String noteA = catalog.getNoteA();
                  String labelC = catalog.getLabelC();
                  String noteC = catalog.getNoteC();
                  String labelE = catalog.getLabelE();
                  String noteE = catalog.getNoteE();
                  boolean featured = catalog.isCatalogFeatured();
                  int countAValue = catalog.getCountA();
                  boolean open = catalog.isCatalogOpen();
                  int rankAValue = catalog.getRankA();
                  String labelF = catalog.getLabelF();
                  String noteF = catalog.getNoteF();
                  String labelG = catalog.getLabelG();
                  String noteG = catalog.getNoteG();
                  boolean archived = catalog.isCatalogArchived();
                  Integer rankB = null;
                  // Optional numbers are kept only when their flag is set: countB when archived
                  // and rankB when visible. countA and rankA follow the same pattern below, using
                  // featured and open.
                  Integer countB = archived ? Integer.valueOf(catalog.getCountB()) : null;
                  if (catalog.isCatalogVisible()) {
                     rankB = catalog.getRankB();
                  }

                  ImmutableList pathList = catalog.getPathList();
                  ImmutableList tags = catalog.getTags();
                  String catalogCode = catalog.getCatalogCode();
                  String pathA = catalog.getPathA();
                  String titleA = catalog.getTitleA();
                  // pathList and tags must both be non-null, or the check fails and the whole
                  // response handling stops.
                  Preconditions2.checkNotNullAt(pathList, 25);
                  Preconditions2.checkNotNullAt(tags, 26);
                  ItemKind2 catalogKind = ItemKindMapper.map(info);
                  Integer rankA = null;
                  // Entries whose catalog info does not map to a kind are skipped.
                  if (catalogKind != null) {
                     // Tennis keeps its own texts when present; other kinds always use the fallbacks.
                     boolean tennis = catalogKind == ItemKind2.TENNIS;
                     // A missing fallback text skips only this entry, through continue. For
                     // example, a non-tennis entry with a null labelD is dropped even if its own
                     // primary text was present.
                     if (!tennis || primaryText == null) {
                        primaryText = labelD;
                        if (primaryText == null) {
                           continue;
                        }
                     }

                     if (!tennis || secondaryText == null) {
                        secondaryText = noteD;
                        if (secondaryText == null) {
                           continue;
                        }
                     }

                     // Entries also need an id, bounds and the enabled flag. Entries lacking any
                     // of these are dropped without notice.
                     if (id != null && bounds != null && enabled) {
                        long countValue = count;
                        // labelA and noteA fall back to labelC and noteC under the same tennis
                        // rule. Here, though, a null fallback is allowed and does not skip the
                        // entry.
                        if (!tennis || labelA == null) {
                           labelA = labelC;
                        }

                        if (!tennis || noteA == null) {
                           noteA = noteC;
                        }

                        Integer countA = featured ? Integer.valueOf(countAValue) : null;
                        if (open) {
                           rankA = rankAValue;
                        }

                        // Both texts are asserted once more before the match is built. By this
                        // point each has passed the null checks above.
                        Preconditions2.requireNonNullString(primaryText);
                        Preconditions2.checkNotBlank(secondaryText);
                        WatchPartyMatch match = new WatchPartyMatch();
                        match.id = id;
                        match.bounds = bounds;
                        match.count = countValue;
                        match.primaryText = primaryText;
                        match.secondaryText = secondaryText;
                        match.labelE = labelE;
                        match.noteE = noteE;
                        match.labelA = labelA;
                        match.noteA = noteA;
                        match.countA = countA;
                        match.rankA = rankA;
                        match.noteF = noteF;
                        match.labelF = labelF;
                        match.noteG = noteG;
                        match.labelG = labelG;
                        match.pending = pending;
                        match.kind = catalogKind;
                        match.countB = countB;
                        match.rankB = rankB;
                        match.pathList = pathList;
                        match.tags = tags;
                        match.catalogCode = catalogCode;
                        match.pathA = pathA;
                        match.titleA = titleA;
                        matches.add(match);
                     }
                  }
               }

               List identities = group.getIdentities();
               // Groups without identities still produce a typed list, with an empty team list.
               if (identities == null) {
                  identities = EmptyList.INSTANCE;
               }

               AbstractCollection teams = CollectionFactory.newArrayList();
               for (ItemIdentity identity : (List<ItemIdentity>) identities) {
                  String id = identity.getId();
                  String name = identity.getName();
                  String targetUrl = identity.getTargetUrl();
                  String displayName = identity.getExternalId();
                  String slug = identity.getSlug();
                  Number revision;
                  if (identity.isIndexed()) {
                     revision = CoroutineErrors.toNumber(identity.getRevision());
                  } else {
                     revision = null;
                  }

                  String canonicalUrl = identity.getCanonicalUrl();
                  boolean cached = identity.isVerified() && identity.isCached();
                  // An identity needs a non-blank id and a non-blank canonical URL, or it is
                  // skipped. A blank target URL is then normalized to null.
                  if (id != null && !StringChecks.isBlankText(id) && canonicalUrl != null && !StringChecks.isBlankText(canonicalUrl)) {
                     if (targetUrl == null || StringChecks.isBlankText(targetUrl)) {
                        targetUrl = null;
                     }

                     // The display name comes from the external id, then the name, then the target
                     // URL. If none of them is non-blank, the identity is skipped.
                     if (displayName == null || StringChecks.isBlankText(displayName)) {
                        if (name != null && !StringChecks.isBlankText(name)) {
                           displayName = name;
                        } else {
                           displayName = targetUrl;
                           if (targetUrl == null) {
                              continue;
                           }
                        }
                     }

                     // Say the current time is 1000. A revision of 900 gives fresh true and a
                     // stored revision of 0. A revision of 1200 gives fresh false and a stored
                     // 1200. A revision that is 0, negative or absent gives fresh false and
                     // whatever longOrDefault returns for null with default 0.
                     long revisionValue = 0L;
                     boolean fresh;
                     if (revision != null) {
                        long revisionSeconds = revision.longValue();
                        if (revisionSeconds > 0L) {
                           fresh = true;
                           if (revisionSeconds > nowSeconds) {
                              fresh = false;
                              revisionValue = ThreadSettingsHelpers.longOrDefault(revision, 0L);
                           }
                        } else {
                           revision = null;
                           fresh = false;
                           revisionValue = ThreadSettingsHelpers.longOrDefault(revision, 0L);
                        }
                     } else {
                        fresh = false;
                        revisionValue = ThreadSettingsHelpers.longOrDefault(revision, 0L);
                     }

                     // A blank name is stored as null, even when it was used above as the display
                     // name fallback.
                     if (name == null || StringChecks.isBlankText(name)) {
                        name = null;
                     }

                     Preconditions2.requireNonNullValue(displayName);
                     WatchPartyTeam team = new WatchPartyTeam();
                     team.id = id;
                     team.targetUrl = targetUrl;
                     team.displayName = displayName;
                     team.slug = slug;
                     team.fresh = fresh;
                     team.revision = revisionValue;
                     team.name = name;
                     team.canonicalUrl = canonicalUrl;
                     team.cached = cached;
                     teams.add(team);
                  }
               }

               // Teams are sorted with a comparator chain built from the selector and the two key
               // comparators. String.CASE_INSENSITIVE_ORDER serves as the string ordering, and the
               // sorted list is what the typed list stores.
               PropertySelector selector = new PropertySelector(21);
               KeyComparator innerComparator = new KeyComparator(13, selector);
               KeyComparator outerComparator = new KeyComparator(14, innerComparator);
               Comparator<String> comparator = String.CASE_INSENSITIVE_ORDER;
               Preconditions2.checkNotNullExpression(comparator);
               List sortedTeams = ListUtils.sortedCopy(teams, new SortedComparator(outerComparator, comparator, 9));
               Preconditions2.requireNonNullValue(sortedTeams);
               TypedLists typed = new TypedLists();
               typed.kind = kind;
               typed.matches = matches;
               typed.teams = sortedTeams;
               typedLists.add(typed);
            }
         }

         // Lists pass through addUnique with one shared seen-set, keyed by kind, before the
         // listener receives them.
         HashSet seenKinds = CollectionFactory.newHashSet();
         ArrayList uniqueLists = CollectionFactory.newArrayList();
         Iterator iterator = typedLists.iterator();
         while (iterator.hasNext()) {
            Object item = iterator.next();
            EventMatcher.addUnique(((TypedLists) item).kind, item, seenKinds, uniqueLists);
         }

         ((ListErrorListener) this.callback).onList(uniqueLists);
         return;
      }
      case 10: {
         // A null tree is reported as an error through the listener's wrapped callback. No config
         // list is delivered in that case.
         GraphQlTree tree = (GraphQlTree) ThreadSettingsHelpers.getRawValue(response);
         if (tree == null) {
            ConfigResultListener listener = (ConfigResultListener) this.callback;
            Throwable error = new Throwable("Empty OHAI Config Response");
            ((ListenerHolder) listener).callback.onError(error);
            return;
         }

         ConfigResponse configResponse = (ConfigResponse) tree;
         List configs;
         // A missing group list yields an empty config list rather than an error.
         if (configResponse.getGroupList() == null) {
            configs = EmptyList.INSTANCE;
         } else {
            ImmutableList.Builder builder = ThreadViewHelper.newListBuilder();
            ConfigGroupList groupList = configResponse.getGroupList();
            if (groupList == null) {
               throw CollectionFactory.illegalState("Required value was null.");
            }

            Iterator iterator = ProviderFactory.iteratorOf(groupList.getGroups());
            while (iterator.hasNext()) {
               ItemMetrics metrics = (ItemMetrics) iterator.next();
               // A group needs five flags set and a non-null period, engagement and trend. A group
               // failing any of these is logged as a warning and skipped, while the other groups
               // are still built.
               if (metrics.isStable() && metrics.getPeriod() != null && metrics.isAnomalous() && metrics.isGoalMet()
                     && metrics.isSampled() && metrics.getEngagement() != null && metrics.getTrend() != null) {
                  int conversions = metrics.getConversions();
                  String period = metrics.getPeriod();
                  // Each getter is read a second time, and a null on this read throws an
                  // illegal-state error out of run.
                  if (period == null) {
                     throw CollectionFactory.illegalState("Required value was null.");
                  }

                  int clicks = metrics.getClicks();
                  int impressions = metrics.getImpressions();
                  int reach = metrics.getReach();
                  String engagement = metrics.getEngagement();
                  if (engagement == null) {
                     throw CollectionFactory.illegalState("Required value was null.");
                  }

                  // Engagement and trend arrive as decimal strings; "42" becomes 42. A non-numeric
                  // value makes parseLong throw NumberFormatException, which nothing here catches.
                  long engagementValue = Long.parseLong(engagement);
                  String trend = metrics.getTrend();
                  if (trend == null) {
                     throw CollectionFactory.illegalState("Required value was null.");
                  }

                  long trendValue = Long.parseLong(trend);
                  builder.add(new OHAIConfig(period, engagementValue, trendValue, conversions, clicks, impressions, reach));
                  continue;
               }

               Logger4.logWarning("FBMessagingOHAIConfigFetcher", "Missing required fields in OHAI Config");
            }

            // The builder's contents become the delivered list, in the same order as the groups.
            configs = Collection2.build(builder);
         }

         ((ConfigResultListener) this.callback).onConfigs(configs);
         return;
      }
      case 11: {
         Preconditions2.checkNotNullAt(response, 0);
         CancellableContinuation continuation = (CancellableContinuation) this.callback;
         // The shared AtomicBoolean lets only one response resume the continuation. The first call
         // flips it from false to true, and later responses find it true and are ignored. Because
         // the active check runs first, a cancelled continuation leaves the flag false.
         if (continuation.isActive() && ((AtomicBoolean) this.context).compareAndSet(false, true)) {
            continuation.resumeWith(response);
            return;
         }
         break;
      }
      default: {
         // Handles a pin or unpin mutation result. A success flag read from the cached tree
         // completes the context. Any other outcome, including a missing tree, passes an
         // illegal-state error to the callback function.
         Holder5 tree = ComposeHelpers.getCchFromState(response);
         if (tree != null) {
            TreeJNI cachedNullableTree = tree.getCachedNullableTree(1608793683, TreeWrapper121.class, -1778821354);
            if (cachedNullableTree != null && MessagingUtils.readFlag(cachedNullableTree)) {
               // This break skips the error callback below, so a successful mutation never invokes
               // the function.
               ResultWrapper.complete(this.context);
               break;
            }
         }

         ((Function1) this.callback)
               .invoke(CollectionFactory.illegalState("GraphQL pin-or-unpin-thread mutation returned unsuccessful response"));
         return;
      }
      }
   }
}
