/*
 * Returns a ParticipantMetadataList of chat font entries for the unblocked participants in the
 * current LayoutParams, sorted with ComparatorSwitch(19). The list is rebuilt when a different
 * LayoutParams instance arrives and otherwise served from cachedResult. buildItem reads and writes
 * both cache fields inside one synchronized block, so a caller never receives a result built from
 * an older snapshot than the one it stored.
 */
package app.messaging;

import com.facebook.xapp.messaging.threadview.model.chatfont.ChatFontParticipantMetadata;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ParticipantMetadataCollector implements ParticipantFilter {
    /**
     * Snapshot used to build cachedResult; the comparison is by reference, so an equal but
     * distinct LayoutParams still causes a rebuild.
     */
    public LayoutParams lastSnapshot;
    /**
     * Null when no unblocked participant in the last snapshot had a font name.
     */
    public ParticipantMetadataList cachedResult;
    public final ComposerFactory filter = ChatFontFilterFactoryNoop.INSTANCE;

    @Override
    public ComposerFactory getFilterFactory() {
        return this.filter;
    }

    @Override
    public FilterResult buildItem(CqlRowSource cqlRowSource, IndexedItemList indexedItemList, RowConfig rowConfig, StringListProvider stringListProvider, MessageContext messageContext, LayoutParams layoutParams, Extras extras, int i) {
        ParticipantMetadataList result;
        synchronized (this) {
            ExternalID.requireNotNull(layoutParams);
            // Recomputed only when a new participants snapshot arrives.
            if (layoutParams != this.lastSnapshot) {
                this.lastSnapshot = layoutParams;
                Collection values = layoutParams.participants.values();
                ArrayList newArrayList = CollectionFactory.newArrayList();
                for (Object obj : values) {
                    // Only NOT_BLOCKED participants are kept; the others are dropped before any
                    // metadata is read.
                    if (((ComposerMessage) obj).getBlockState() == BlockState.NOT_BLOCKED) {
                        newArrayList.add(obj);
                    }
                }
                ArrayList newArrayList2 = CollectionFactory.newArrayList();
                ParticipantMetadataList participantMetadataList = null;
                for (Object obj : newArrayList) {
                    ComposerMessage composerMessage = (ComposerMessage) obj;
                    ChatFontParticipantMetadata chatFontParticipantMetadata = (ChatFontParticipantMetadata) composerMessage.getMetadataStore()
                            .get(ChatFontParticipantMetadata.KEY);
                    if (chatFontParticipantMetadata != null) {
                        String fontName = chatFontParticipantMetadata.fontName;
                        if (fontName != null) {
                            String id = composerMessage.id;
                            // Each participant that has a font name must have a non-null id.
                            ExternalID.checkNotNull(id);
                            String displayName = composerMessage.displayName;
                            // A null or empty display name falls back to the participant's name,
                            // which must then be non-null.
                            if (displayName == null || StringUtils.isNullOrEmpty(displayName)) {
                                displayName = composerMessage.name;
                                ExternalID.checkNotNull(displayName);
                            }
                            ParticipantMetadataEntry participantMetadataEntry = new ParticipantMetadataEntry();
                            participantMetadataEntry.participantId = id;
                            participantMetadataEntry.displayName = displayName;
                            participantMetadataEntry.fontName = fontName;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            newArrayList2.add(participantMetadataEntry);
                        }
                    }
                }
                // Sorting produces a new list; when it is empty participantMetadataList stays
                // null, so callers get null rather than an empty list.
                List sortedCopy = ListUtils.sortedCopy(newArrayList2, new ComparatorSwitch(19));
                if (!sortedCopy.isEmpty()) {
                    participantMetadataList = new ParticipantMetadataList();
                    participantMetadataList.entries = sortedCopy;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
                // Written even when null, so a snapshot without font entries clears an earlier
                // result.
                this.cachedResult = participantMetadataList;
            }
            result = this.cachedResult;
        }
        return result;
    }

    @Override
    public Integer getPriority() {
        return null;
    }
}
