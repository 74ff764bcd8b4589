/*
 * Packs six unrelated callbacks into one Function1, with caseIndex choosing the branch and owner,
 * service, key and extra reinterpreted with a different type in each. Branch 0 forwards a daily
 * game challenge with a replaced message to a three-argument callback. Branch 1 tests whether a
 * montage card should be kept, branch 2 rebuilds a reaction query, and branch 3 filters loaded
 * attachment reactions for a media view and publishes them. Branch 4 schedules a reaction load,
 * and branch 5 matches an entry. Results differ per branch: Unit, a Boolean, a built query, or
 * null for an unknown index.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.montage.model.MontageCard;
import com.facebook.messaging.montage.model.MontageUser;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMultimap;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class MediaReactionLambda extends LambdaBase implements Function1 {
   public final int caseIndex;
   public final String extra;
   public final String key;
   public final Object owner;
   public final Object service;

   public MediaReactionLambda(Object owner, Object service, String key, String extra, int caseIndex) {
      super(1);
      this.caseIndex = caseIndex;
      this.key = key;
      this.extra = extra;
      this.owner = owner;
      this.service = service;
   }

   @Override
   public Object invoke(Object arg) {
      boolean result;
      switch (this.caseIndex) {
         case 0: {
            DailyGameChallengeInfo d = (DailyGameChallengeInfo)arg;
            Preconditions2.checkNotNull(d);
            Function3 function = (Function3)this.service;
            Object o = this.owner;
            String s = this.key;
            String message = this.extra;
            String challengeId = d.id;
            String title = d.title;
            Integer score = d.score;
            String subtitle = d.subtitle;
            // The copy keeps the challenge's id, title, subtitle and score and swaps in the
            // captured extra as its message, so the incoming object itself is not passed on.
            function.invoke(o, s, new DailyGameChallengeInfo(challengeId, title, subtitle, score, message));
            break;
         }
         case 1: {
            MontageCard card = (MontageCard)arg;
            // The card passes only if its key equals the captured key, its owner's user id equals
            // extra, its actor type is not restricted, and the preview helper's filter keeps it.
            // The filter call runs last, only after the cheaper checks pass.
            if (!Preconditions2.areEqual(card.cardKey, this.key)) {
               result = false;
            } else {
               MontageUser user = card.owner;
               UserKey userKey;
               String userId;
               // A card with no owner or no user key gets a null user id for the comparison with
               // extra.
               if (user != null && (userKey = user.userKey) != null) {
                  userId = userKey.id;
               } else {
                  userId = null;
               }

               if (!Preconditions2.areEqual(userId, this.extra) || MontageActorType.isRestricted(card.actorType)) {
                  result = false;
               } else if (((MontagePreviewHelper)ServiceLocator7.getService(this.service))
                  .filterCards((FbUserSession)this.owner, ImmutableList.of(card))
                  .isEmpty()) {
                  result = false;
               } else {
                  result = true;
               }
            }
            return result;
         }
         case 2: {
            ReactionQuery query = (ReactionQuery)arg;
            Preconditions2.checkNotNull(query);
            String extraText = this.extra;
            Long ownerLong = (Long)this.service;
            String keyText = this.key;
            List ownerList = (List)this.owner;
            String threadId = query.threadId;
            boolean isGroup = query.isGroup;
            Long timestamp = query.timestamp;
            List filters = query.filters;
            // The query's thread id, group flag, timestamp, filters and limit are kept, while the
            // captured Long, key, extra and owner list supply the remaining build arguments.
            return ReactionQuery.build(ownerLong, timestamp, threadId, extraText, keyText, query.limit, ownerList, filters, isGroup);
         }
         case 3: {
            List reactions = (List)arg;
            MediaViewState state = (MediaViewState)this.service;
            String currentKey = this.key;
            String attachmentFbid = this.extra;
            Number groupIndex = (Number)this.owner;
            // Null and empty results both report a count of -1 and then fall through to the
            // stale-key check at the end, which clears the published reactions.
            if (reactions == null) {
               Logger4.warning("MediaViewFragment", "Attachment reaction load returned null result");
               state.metrics.report(0, "null_error", true, true, -1, true);
            } else if (reactions.isEmpty()) {
               state.metrics.report(0, "empty", true, true, -1, true);
            } else {
               AbstractCollection matches = CollectionFactory.newCollection();
               boolean sawWrongTable = false;
               boolean sawWrongImage = false;
               boolean sawCorrectMatch = false;
               int viewerHits = 0;
               // With neither filter value present, no row can match, so only the viewer
               // diagnostics below and the filtered_empty path can follow.
               if (attachmentFbid == null && groupIndex == null) {
                  Logger4.warning("MediaViewFragment", "Both attachmentFbid and groupIndex are null, cannot filter reactions");
               }

               Iterator iter2 = reactions.iterator();
               while (iter2.hasNext()) {
                  ReactionEntry reaction = (ReactionEntry)iter2.next();
                  boolean attachmentScope;
                  // groupIndex takes precedence: when it is set, attachmentFbid is ignored even if
                  // it is also non-null.
                  if (groupIndex != null) {
                     attachmentScope = reaction.groupIndex != null && reaction.groupIndex.intValue() == groupIndex.intValue();
                     if (attachmentScope) {
                        matches.add(reaction);
                     }
                  } else if (attachmentFbid != null) {
                     attachmentScope = attachmentFbid.equals(reaction.attachmentFbid);
                     if (attachmentScope) {
                        matches.add(reaction);
                     }
                  } else {
                     attachmentScope = false;
                  }

                  // viewerHits counts every viewer row, in scope or not. A viewer row outside
                  // scope that has neither an fbid nor a group index is marked wrong_table; one
                  // with either value is marked wrong_image. For example, with groupIndex 2, a
                  // viewer row in group 1 is marked wrong_image.
                  if (reaction.isViewer) {
                     ++viewerHits;
                     if (attachmentScope) {
                        sawCorrectMatch = true;
                     } else if (reaction.attachmentFbid == null && reaction.groupIndex == null) {
                        sawWrongTable = true;
                     } else {
                        sawWrongImage = true;
                     }
                  }
               }

               // Several outcomes can be recorded for the same load. The correct record passes
               // true as its last flag only when no wrong_table or wrong_image row was seen.
               if (viewerHits > 0) {
                  if (sawWrongTable) {
                     Logger4.warning("MediaViewFragment", "Viewer per-image reaction stored at message level instead of attachment level");
                     ReactionMetrics.record(state.metrics, "wrong_table", viewerHits, reactions.size(), false);
                  }
                  if (sawWrongImage) {
                     Logger4.warning("MediaViewFragment", "Viewer reaction found on different image in stack");
                     ReactionMetrics.record(state.metrics, "wrong_image", viewerHits, reactions.size(), false);
                  }
                  if (sawCorrectMatch) {
                     ReactionMetrics.record(state.metrics, "correct", viewerHits, reactions.size(), !sawWrongTable && !sawWrongImage);
                  }
               }

               if (matches.isEmpty()) {
                  Logger4.debug("MediaViewFragment", "No attachment reactions matched for this image, totalRows=%d", CollectionFactory.boxInt(reactions.size()));
                  state.metrics.report(reactions.size(), "filtered_empty", true, true, 0, true);
               } else {
                  // Matching rows are grouped by the reacting owner's key, and each reaction value
                  // is first mapped through the view state with the thread summary.
                  MultimapAccumulator builder = new MultimapAccumulator(0);
                  ThreadSummary summary = state.viewModel.thread.summary;

                  Iterator iter3 = matches.iterator();
                  while (iter3.hasNext()) {
                     ReactionEntry reaction = (ReactionEntry)iter3.next();
                     builder.put(reaction.ownerKey, state.mapReaction(summary, reaction.reaction, reaction.isViewer));
                  }

                  state.metrics.report(reactions.size(), "success", true, true, matches.size(), true);
                  ImmutableMultimap multimap = builder.build();
                  Preconditions2.checkNotNullValue(multimap);
                  // The result is published only if the view still shows the key this load was
                  // started for. Otherwise the result is dropped, and the early return leaves any
                  // earlier state.reactions untouched.
                  if (!multimap.isEmpty() && Preconditions2.areEqual(state.currentKey, currentKey)) {
                     state.reactions = multimap;
                     state.handler.post(new ReactionsUpdateRunnable(state, multimap, currentKey));
                  }
                  return Unit.INSTANCE;
               }
            }

            // This is reached only on the null, empty or filtered_empty paths, and clears
            // reactions only if the view's key is still the one loaded.
            if (Preconditions2.areEqual(state.currentKey, currentKey)) {
               state.reactions = null;
            }

            return Unit.INSTANCE;
         }
         case 4: {
            ThreadKey key = (ThreadKey)arg;
            Preconditions2.checkNotNull(key);
            LoaderState state = (LoaderState)this.service;
            // The reactions API is resolved from the loader's context, and the load itself runs on
            // the executor looked up from the loader state, not inside invoke.
            ReactionsApi reactionsApi = (ReactionsApi)MessagingUtils2.resolveService(state.context, 115324);
            Executor loadExecutor = ServiceLocator7.getExecutor(state.executor);
            FbUserSession userSession = (FbUserSession)this.owner;
            String messageId = this.extra;
            String messageText = this.key;
            loadExecutor.execute(new ReactionLoadRunnable(userSession, key, state, reactionsApi, messageId, messageText));
            return Unit.INSTANCE;
         }
         case 5:
            // The result is returned boxed as a Boolean, like branch 1.
            result = EntryMatcher.matches((EntrySource)this.owner, this.extra, this.key);
            return result;
         default:
            // Any caseIndex outside 0 to 5 yields null rather than Unit.
            return null;
      }

      return Unit.INSTANCE;
   }
}
