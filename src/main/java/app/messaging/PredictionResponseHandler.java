/*
 * Handles two GraphQL responses chosen by type. Type 0 checks a cast-vote mutation response and
 * runs the stored Function0 through CallbackRunner; on any exception it logs and runs an error
 * task built from the exception and target instead. Type 1 maps a collection response into
 * PredictionData holding sorted OptionEntry options and TeamCard entries, stores it on the
 * WatchPartySideSelector inside the SideSelectorHolder target, clears its loading and pending
 * flags and calls its onChanged hook. Any other type does nothing.
 */
package app.messaging;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class PredictionResponseHandler implements ErrorCallback3 {
   /**
    * 0 for the vote result and 1 for the side selector data; any other value makes handleResponse
    * a no-op.
    */
   public final int type;
   /**
    * Passed into the error task for type 0; for type 1 it must be a SideSelectorHolder.
    */
   public final Object target;
   /**
    * A Function0 run on vote success; type 1 never reads it.
    */
   public final Object callback;

   public PredictionResponseHandler(Object callback, Object target, int type) {
      this.type = type;
      this.target = target;
      this.callback = callback;
   }

   @Override
   public final void handleResponse(GraphQlResult graphQlResult) {
      int i = this.type;
      Object obj = this.target;
      switch (i) {
         case 0:
            // This check sits before the try, so a null result is not caught and no error task
            // runs.
            Preconditions2.checkNotNull(graphQlResult);
            try {
               GraphQLTreeNode graphQLTreeNode = (CastVoteMutationResponse) graphQlResult.getData();
               // A missing data node or vote subtree becomes an exception, so it takes the same
               // catch path as a failed mapping.
               if (graphQLTreeNode == null || (CastVoteResult) graphQLTreeNode.getCachedNullableTree(-222195246, CastVoteResult.class, -1242026955) == null) {
                  throw CollectionUtils2.illegalState("Null cast_vote_game_prediction_poll_vote in cast response");
               }
               CallbackRunner.execute(SwitchFunction.of((Function0) this.callback, 120));
               return;
            } catch (Exception e) {
               Logger4.errorWithCause("MatchPredictionVoteMut", "Failed to map GamePredictionCastVoteMutation response", e);
               CallbackRunner.execute(TaskDispatcher2.create(e, obj, 26));
               return;
            }
         case 1: {
            // This branch has no try, so a mapping failure propagates to the caller and the
            // selector is left unchanged.
            Preconditions2.checkArgumentNotNull(graphQlResult, 0);
            SideSelectorHolder sideSelectorHolder = (SideSelectorHolder) obj;
            CollectionHolderNode collectionHolderNode = (CollectionHolderNode) graphQlResult.getData();
            CollectionNode collectionNode;
            PredictionData predictionData = null;
            // When data or the collection node is null, predictionData stays null and the selector
            // is still updated below with null data and cleared flags.
            if (collectionHolderNode != null && (collectionNode = collectionHolderNode.getCollectionNode()) != null) {
               AbstractCollection primaryList = collectionNode.getPrimaryList();
               AbstractCollection entries = CollectionUtils2.newArrayList();
               // i2 is the item's position in primaryList, counted over every item including
               // skipped ones, and serves as the default order.
               int i2 = 0;
               for (Object obj3 : primaryList) {
                  int i3 = i2 + 1;
                  // After Integer.MAX_VALUE items the counter wraps negative, and the mapping ends
                  // with an exception.
                  if (i2 < 0) {
                     IterationGuard.throwIndexOverflow();
                     throw ExceptionFactory.createAndThrow();
                  }
                  SortableItem sortableItem = (SortableItem) obj3;
                  String identifier = sortableItem.getIdentifier();
                  // Items with a null or blank identifier or title are skipped but still advance
                  // the position.
                  if (!(identifier == null || StringUtils.isBlank(identifier))) {
                     String title = sortableItem.getTitle();
                     if (!(title == null || StringUtils.isBlank(title))) {
                        // An explicit order overrides the position for this entry only, because i2
                        // is restored from i3 afterwards; for example the third item (position 2)
                        // with order 10 gets 10, and the fourth still defaults to 3.
                        if (sortableItem.hasOrder()) {
                            i2 = sortableItem.getOrder();
                        }
                        OptionEntry optionEntry = new OptionEntry();
                        optionEntry.identifier = identifier;
                        optionEntry.title = title;
                        optionEntry.order = i2;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        entries.add(optionEntry);
                     }
                  }
                  i2 = i3;
               }
               List options = ResultMapper.sort(entries, 6);
               AbstractCollection secondaryList = collectionNode.getSecondaryList();
               ArrayList cards = CollectionUtils2.newArrayList();
               for (ProfileCard profileCard : (AbstractCollection<ProfileCard>) secondaryList) {
                  String name = profileCard.getName();
                  if (name != null && !StringUtils.isBlank(name)) {
                     GraphQLTeamSide graphQLTeamSide = profileCard.getSide();
                     if (graphQLTeamSide != null) {
                        // Only side ordinals 2 and 1 are kept, as HOME and AWAY; any other ordinal
                        // skips the card through continue.
                        int ordinal = graphQLTeamSide.ordinal();
                        TeamSide teamSide;
                        if (ordinal != 2) {
                           if (ordinal != 1) {
                              continue;
                           }
                           teamSide = TeamSide.AWAY;
                        } else {
                           teamSide = TeamSide.HOME;
                        }
                        AbstractCollection headlines = profileCard.getHeadlines();
                        ArrayList pairs = CollectionUtils2.newArrayList();
                        // Headlines with null or blank text are dropped, and a null subheadline
                        // becomes an empty string, so every pair holds two strings.
                        for (HeadlineNode headlineNode : (AbstractCollection<HeadlineNode>) headlines) {
                           String headline = headlineNode.getHeadline();
                           if (headline != null && !StringUtils.isBlank(headline)) {
                              String subheadline = headlineNode.getSubheadline();
                              if (subheadline == null) {
                                 subheadline = "";
                              }
                              PairUtils.addPair(headline, subheadline, pairs);
                           }
                        }
                        Map details = MapFactory2.toMap(pairs);
                        GraphQLCardStatus status = profileCard.getStatus();
                        // Status defaults to FOURTH for a null or unmatched status; ordinals 3, 2
                        // and 1 map to FIRST, SECOND and THIRD.
                        Integer num = IntConstants.FOURTH;
                        if (status != null) {
                           int ordinal2 = status.ordinal();
                           if (ordinal2 == 3) {
                              num = IntConstants.FIRST;
                           } else if (ordinal2 == 2) {
                              num = IntConstants.SECOND;
                           } else if (ordinal2 == 1) {
                              num = IntConstants.THIRD;
                           }
                        }
                        // Null or blank subtitle and label values are stored as null, so the card
                        // never holds blank text in these fields.
                        String subtitle = profileCard.getSubtitle();
                        if (subtitle == null || StringUtils.isBlank(subtitle)) {
                           subtitle = null;
                        }
                        String label = profileCard.getLabel();
                        if (label == null || StringUtils.isBlank(label)) {
                           label = null;
                        }
                        String rawCaption = profileCard.getCaption();
                        String caption;
                        // The caption passes through trimToString and is kept only when the result
                        // is non-null and non-empty.
                        if (rawCaption == null || (caption = IteratorUtil.trimToString(rawCaption)) == null || caption.length() <= 0) {
                           caption = null;
                        }
                        // selected stays null when the response lacks the field, so an absent
                        // value is told apart from false.
                        Boolean selected = profileCard.hasSelected() ? Boolean.valueOf(profileCard.isSelected()) : null;
                        Preconditions2.checkArgumentNotNull(details, 2);
                        TeamCard teamCard = new TeamCard();
                        teamCard.name = name;
                        teamCard.side = teamSide;
                        teamCard.details = details;
                        teamCard.status = num;
                        teamCard.subtitle = subtitle;
                        teamCard.label = label;
                        teamCard.caption = caption;
                        teamCard.selected = selected;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        cards.add(teamCard);
                     }
                  }
               }
               Preconditions2.checkArgumentNotNull(options, 0);
               PredictionData newData = new PredictionData();
               newData.options = options;
               newData.teams = cards;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               predictionData = newData;
            }
            // Every path through this case reaches this update, with data null when the response
            // had no collection.
            WatchPartySideSelector watchPartySideSelector = sideSelectorHolder.selector;
            watchPartySideSelector.data = predictionData;
            watchPartySideSelector.loading = false;
            watchPartySideSelector.pending = false;
            // onChanged is optional; when it is null the selector changes without notifying
            // anyone.
            Function0 function0 = watchPartySideSelector.onChanged;
            if (function0 != null) {
               function0.invoke();
               return;
            }
            break;
         }
         default:
            break;
      }
   }
}
