/*
 * A composer data-source handler that, on each search, finds matching thread participants for
 * mentions and matching slash commands, then posts both in one MentionsMatchResult event.
 * Participant matching runs only for group or AI-bot group threads with a data-source item, the z
 * flag set and capability 43 present; otherwise the participant list is empty. getMatchingCommands
 * filters the SlashCommand enum by thread capability, participant match, the filter's
 * includeSilent setting, the slash trigger, one-to-one encrypted threads and the query. A log
 * event records matches in group threads where participant search was not possible.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.datasource.event.DataSourceComposerEvent;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SlashCommandProvider implements ComposerEventHandler6 {
    /**
     * A single logger shared by all instances.
     */
    public static final TraceLogger4 searchLogger = Logger6.create(SearchLogTag.INSTANCE);

    public SlashCommandProvider() {
    }

    public SlashCommandProvider(int i) {
    }

    @Override
    public Function0 onSearch(FbUserSession fbUserSession, ThreadKey threadKey, Capabilities capabilities, ComposerContext2 composerContext2, ThreadParticipantFilter threadParticipantFilter, ComposerDataSourceItem composerDataSourceItem, CharSequence charSequence, int i, boolean z, boolean z2) {
        Preconditions2.checkNotNullParam(charSequence, 6);
        ImmutableList filterParticipants;
        // The null check on the item comes first, so the later checks never see a null item; each
        // failed condition yields an empty list.
        if (composerDataSourceItem != null && z && capabilities.has(43) && (threadKey.isGroupWithAiBot() || threadKey.isGroup())) {
            ImmutableList participants = composerDataSourceItem.participants;
            // Inside this branch the participants list must be non-null.
            Preconditions2.checkNotNullValue(participants);
            filterParticipants = threadParticipantFilter.filterParticipants(fbUserSession, participants, charSequence, i);
        } else {
            filterParticipants = ImmutableList.of();
        }
        // Participants are sorted with ItemComparator and then copied into an immutable list for
        // the result.
        List sorted = ListUtils.sorted(filterParticipants, new ItemComparator(6));
        Preconditions2.checkNotNullParam(sorted, 0);
        ImmutableList copyOf = ImmutableList.copyOf((Iterable) sorted);
        // Commands are computed whether or not participant search ran, and z2 controls how the
        // search text is extracted.
        ImmutableList matchingCommands = getMatchingCommands(fbUserSession, threadKey, capabilities, threadParticipantFilter, composerDataSourceItem, charSequence, i, z2);
        AbstractCollection abstractCollection;
        // Logs only in group threads with at least one matching command when participant search
        // was off or had no participants to search. This mirrors the branch above, plus the
        // empty-list case.
        if ((threadKey.isGroupWithAiBot() || threadKey.isGroup()) && !matchingCommands.isEmpty() && (!z || !capabilities.has(43) || composerDataSourceItem == null
                || (abstractCollection = composerDataSourceItem.participants) == null || abstractCollection.isEmpty())) {
            searchLogger.logEvent(new SearchLogRequest(threadKey, capabilities, composerDataSourceItem, matchingCommands, z));
        }
        // Mentions and commands are posted together, both with the two event flags false.
        EventBus.post(composerContext2, new DataSourceComposerEvent(new MentionsMatchResult(copyOf, matchingCommands), false, false));
        return new ComponentFactoryArgs3(26);
    }

    @Override
    public boolean hasChanged(ComposerDataSourceItem composerDataSourceItem, ComposerDataSourceItem composerDataSourceItem2) {
        // Only the participants lists are compared, so other changes to the item do not count as a
        // change.
        return !Preconditions2.areEqual(composerDataSourceItem.participants, composerDataSourceItem2.participants);
    }

    @Override
    public boolean canHandle(ComposerContext2 composerContext2, ComposerMessage composerMessage) {
        // Always false, so this handler never claims a message.
        return false;
    }

    @Override
    public void onDestroy() {
    }

    public static final ImmutableList getMatchingCommands(FbUserSession fbUserSession, ThreadKey threadKey, Capabilities capabilities, ThreadParticipantFilter threadParticipantFilter, ComposerDataSourceItem composerDataSourceItem, CharSequence charSequence, int i, boolean z) {
        Preconditions2.checkNotNullParam(threadParticipantFilter, 0);
        Preconditions2.checkNotNullParam(fbUserSession, 1);
        Preconditions2.checkNotNullParam(threadKey, 2);
        Preconditions2.checkNotNullParam(capabilities, 3);
        Preconditions2.checkNotNullParam(charSequence, 4);
        boolean isAdvancedCryptoOneToOneType = threadKey.isAdvancedCryptoOneToOneType();
        ImmutableList children;
        // A missing item or participants list is treated as an empty list for the participant
        // match below.
        if (composerDataSourceItem == null || (children = composerDataSourceItem.participants) == null) {
            children = ImmutableList.of();
        }
        String extractSearchText = ThreadParticipantFilter.extractSearchText(charSequence, i, z, true);
        // No extractable search text means no commands at all, even if the thread allows some.
        if (extractSearchText == null) {
            return ImmutableList.of();
        }
        String normalize = threadParticipantFilter.normalize(extractSearchText);
        // The slash test uses the raw extracted text, not the normalized form.
        boolean startsWith = extractSearchText.startsWith("/");
        boolean matchesParticipants = ThreadParticipantFilter.matchesParticipants(threadParticipantFilter, children);
        SlashCommand[] values = SlashCommand.values();
        ArrayList arrayList = new ArrayList();
        // Commands with no required capability are always kept; the others only when the thread
        // has that capability.
        for (SlashCommand command : values) {
            Number number = command.threadCapability;
            if (number == null || capabilities.has(number.intValue())) {
                arrayList.add(command);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        for (Object next : arrayList) {
            // When participants match, the AI command is dropped.
            if (!matchesParticipants || next != SlashCommand.AI) {
                arrayList2.add(next);
            }
        }
        ArrayList arrayList3 = new ArrayList();
        for (Object next2 : arrayList2) {
            // SILENT is dropped unless the filter allows it.
            if (threadParticipantFilter.includeSilent || next2 != SlashCommand.SILENT) {
                arrayList3.add(next2);
            }
        }
        ImmutableList.Builder builder = ImmutableList.builder();
        for (SlashCommand slashCommand : (List<SlashCommand>) arrayList3) {
            // Each command's search strings are resource ids, checked in order, and the first
            // match adds the command once. If the second of three strings matches, the break skips
            // the third, so no command is added twice. Output keeps the enum declaration order.
            for (Number intValue : (List<Number>) slashCommand.searchStrings) {
                Context context = threadParticipantFilter.context;
                String string = context.getString(intValue.intValue());
                // Empty strings never match. A slash query admits only commands that allow a slash
                // trigger, and one-to-one encrypted threads admit only commands that allow them.
                if (string.length() > 0 && ((!startsWith || slashCommand.allowSlashTrigger) && ((!isAdvancedCryptoOneToOneType || slashCommand.allowOneToOneThread) && ThreadParticipantFilter.matchesQuery(threadParticipantFilter, context.getString(intValue.intValue()), normalize)))) {
                    builder.add(slashCommand);
                    break;
                }
            }
        }
        ImmutableList build = builder.build();
        Preconditions2.checkNotNullValue(build);
        return build;
    }
}
