/*
 * Narrows the composer's suggestion list to names that match the typed trigger text, then merges
 * it with participant mentions found in the composer text. The combined list is sorted by locale
 * and dispatched, together with the matching slash commands, as a composer data-source event.
 * Nothing is dispatched when no suggestion survives the filter, so mention results alone never
 * reach the composer. All inputs other than the suggestion list are captured at construction and
 * read on each call.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MentionSuggestionFilter extends LambdaBase implements Function1 {
   public final ComposerDataSourceItem $threadSummary;
   public final String $triggerText;
   public final boolean $enableSlashTrigger;
   public final MentionParser $mentionsSearchUtil;
   public final int $selectionStart;
   public final Capabilities $capabilities;
   public final CharSequence $text;
   public final boolean $isEncryptedOneToOne;
   public final ThreadKey $threadKey;
   public final FbUserSession $fbUserSession;
   public final ComposerContext2 $c;

   public MentionSuggestionFilter(FbUserSession fbUserSession, ThreadKey threadKey, Capabilities capabilities, ComposerContext2 context, MentionParser mentionsSearchUtil, ComposerDataSourceItem threadSummary, CharSequence text, String triggerText, int selectionStart, boolean isEncryptedOneToOne, boolean enableSlashTrigger) {
      super(1);
      this.$triggerText = triggerText;
      this.$isEncryptedOneToOne = isEncryptedOneToOne;
      this.$mentionsSearchUtil = mentionsSearchUtil;
      this.$fbUserSession = fbUserSession;
      this.$text = text;
      this.$selectionStart = selectionStart;
      this.$threadSummary = threadSummary;
      this.$c = context;
      this.$threadKey = threadKey;
      this.$capabilities = capabilities;
      this.$enableSlashTrigger = enableSlashTrigger;
   }

   @Override
   public Object invoke(Object arg) {
      List suggestions = (List)arg;
      Preconditions2.checkNotNullParameter(suggestions, 0);
      // Names are lowercased with this locale, and the same locale drives the sort, so matching
      // and ordering follow one set of language rules.
      Locale locale = ((LocaleProvider)ServiceLocator6.get(16489)).getLocale();
      String triggerText = this.$triggerText;
      Preconditions2.checkNotNull(triggerText);
      List candidates = suggestions;
      // An empty trigger skips filtering and keeps every suggestion.
      if (triggerText.length() != 0) {
         ArrayList filtered = CollectionFactory.newArrayList();

         nextItem:
         for (Object item : suggestions) {
            String name = ((ComposerMessage)item).name;
            Preconditions2.checkNotNullExpressionValue(name);
            // Only the name is lowercased; the trigger text is compared as given.
            name = name.toLowerCase(locale);
            if (!name.startsWith(triggerText)) {
               char[] separators = WhitespaceChars.whitespaceChars;
               boolean matched = false;

               // Only the word after the last separator may match the trigger text
               search:
               for (int index = name.length() - 1; -1 < index; index--) {
                  char current = name.charAt(index);
                  // Only the first three entries of whitespaceChars count as separators.
                  for (int separatorIndex = 0; separatorIndex < 3; separatorIndex++) {
                     if (separators[separatorIndex] == current) {
                        int wordStart = index + 1;
                        if (wordStart > 0 && name.startsWith(triggerText, wordStart)) {
                           matched = true;
                           break search;
                        }
                        continue nextItem;
                     }
                  }
               }

               if (!matched) {
                  continue;
               }
            }

            filtered.add(item);
         }

         candidates = filtered;
      }

      if (!candidates.isEmpty()) {
         Collection mentions;
         // For an encrypted one-to-one thread the participant search is skipped and EmptyList.INSTANCE is
         // used in its place.
         if (this.$isEncryptedOneToOne) {
            mentions = EmptyList.INSTANCE;
         } else {
            MentionParser parser = this.$mentionsSearchUtil;
            FbUserSession session = this.$fbUserSession;
            CharSequence text = this.$text;
            int selectionStart = this.$selectionStart;
            ImmutableList participants = this.$threadSummary.participants;
            Preconditions2.checkNotNullExpressionValue(participants);
            mentions = parser.searchMentions(session, participants, text, selectionStart);
         }

         ComposerContext2 context = this.$c;
         // Suggestions and mentions are concatenated before sorting, so the two sources interleave
         // in the final order.
         List sorted = ListUtils.sortWith(ListUtils.concat(candidates, mentions), new LocaleComparator(locale, 1));
         Preconditions2.checkNotNullParameter(sorted, 0);
         ImmutableList matches = ImmutableList.copyOf((Iterable)sorted);
         MentionParser parser = this.$mentionsSearchUtil;
         FbUserSession session = this.$fbUserSession;
         ThreadKey threadKey = this.$threadKey;
         Capabilities capabilities = this.$capabilities;
         CharSequence text = this.$text;
         int selectionStart = this.$selectionStart;
         boolean enableSlashTrigger = this.$enableSlashTrigger;
         ImmutableList commands = OwnerMuseParticipantsFetcher.getMatchingCommands(session, threadKey, capabilities, parser, this.$threadSummary, text, selectionStart, enableSlashTrigger);
         MentionsMatchResult result = new MentionsMatchResult(matches, commands);
         ComposerEventDispatcher.dispatch(context, new DataSourceComposerEvent(result, false, false));
      }

      return Unit.INSTANCE;
   }
}
