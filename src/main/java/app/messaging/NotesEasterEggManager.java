/*
 * Decides which easter egg styling, if any, applies to a note, and builds its overlay.
 * reloadConfig rebuilds two maps from match text to style. Each style combines parsed colours with
 * the NoteStyles of the registry provider whose name equals the entry's body. getStyleForNote
 * checks the experiment gate, then a per-note cache of hits and a set of misses, and otherwise
 * calls findStyleForText, which tries exact matches before contains matches. reloadConfig does not
 * touch the hit cache or the miss set, so notes already looked up keep their earlier result.
 */
package app.messaging;

import android.graphics.Color;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.api.model.NoteTypeEnum;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import redex.$StoreFenceHelper;

public final class NotesEasterEggManager {
    public final FbUserSession userSession;
    /**
     * Maps each provider name to its provider and is filled once in the constructor. If two
     * providers shared a name, the later one would replace the earlier one.
     */
    public final ConcurrentHashMap easterEggsByName;
    /**
     * Maps a note id to the style it matched. A note id appears either here or in missingNoteIds,
     * never in both.
     */
    public final ConcurrentHashMap noteStyleCache;
    /**
     * Holds the ids of notes that matched nothing. It is a concurrent set backed by a
     * ConcurrentHashMap.
     */
    public final java.util.Set missingNoteIds;
    public final ConcurrentHashMap containsMatchStyles;
    public final ConcurrentHashMap exactMatchStyles;
    /**
     * NotePromptSelector uses this list as its starting candidates. Nothing in this class adds to
     * it.
     */
    public final List prompts;

    public NotesEasterEggManager(FbUserSession fbUserSession) {
        Preconditions2.checkNotNullParameter(fbUserSession, 0);
        this.userSession = fbUserSession;
        this.easterEggsByName = new ConcurrentHashMap();
        this.noteStyleCache = new ConcurrentHashMap();
        java.util.Set noteIds = Collections.newSetFromMap(new ConcurrentHashMap());
        Preconditions2.checkNotNull(noteIds);
        this.missingNoteIds = noteIds;
        this.containsMatchStyles = new ConcurrentHashMap();
        this.exactMatchStyles = new ConcurrentHashMap();
        this.prompts = new ArrayList();
        for (NamedEntityInfo info : (List<NamedEntityInfo>) EasterEggRegistry.providers) {
            this.easterEggsByName.put(info.getName(), info);
        }
    }

    public static final Component4 createOverlay(BubbleWrapper bubbleWrapper, NoteStyle noteStyle) {
        Preconditions2.checkNotNullParameter(bubbleWrapper, 0);
        // Builds a box sized from the style's width and height, offset by offsetX and offsetY, and
        // given alpha 0.0.
        ComponentBox withAlpha = BackgroundBuilder.withAlpha(BoxBuilder.withInsets(BoxUtils.height(BoxUtils.width(BoxBuilder.fromModifier(ComponentBox.EMPTY), Double.doubleToRawLongBits(noteStyle.width)), Double.doubleToRawLongBits(noteStyle.height)), MessagingHelpers2.doubleBits(noteStyle.offsetX), null, MessagingHelpers2.doubleBits(noteStyle.offsetY)), 0.0f);

        // Large styles produce an EasterEggOverlay that uses drawableId as a drawable with the
        // style's animated flag. Other styles resolve drawableId through StringResolver into a
        // caption. In either branch, a null drawableId throws IllegalStateException.
        if (noteStyle.isLarge) {
            Integer drawableId = noteStyle.drawableId;
            if (drawableId == null) {
                throw CollectionFactory.illegalState("Required value was null.");
            }
            return new EasterEggOverlay(null, null, null, withAlpha, null, drawableId, null, null, "notes_easter_egg", "decoration", 1.0f, 0, noteStyle.isAnimated, false);
        } else {
            Number drawableId = noteStyle.drawableId;
            if (drawableId == null) {
                throw CollectionFactory.illegalState("Required value was null.");
            }

            return CaptionComponent2.create(StringResolver.resolveString(bubbleWrapper, drawableId.intValue()), withAlpha);
        }
    }

    public static final void reloadConfig(NotesEasterEggManager notesEasterEggManager, List captionStyles) {


        ConcurrentHashMap containsMatchStyles = notesEasterEggManager.containsMatchStyles;
        // Both maps are cleared and then refilled one entry at a time, so readers on other threads
        // may see them empty or partly filled during a reload.
        containsMatchStyles.clear();
        ConcurrentHashMap exactMatchStyles = notesEasterEggManager.exactMatchStyles;
        exactMatchStyles.clear();
        Iterator captionStyle = captionStyles.iterator();

        while (captionStyle.hasNext()) {
            ContentDetailsHolder easterEggStyle = (ContentDetailsHolder) captionStyle.next();
            // Entries that have no contains texts and no exact texts are skipped.
            if (!easterEggStyle.getListC().isEmpty() || !easterEggStyle.getListB().isEmpty()) {
                // If no provider has this body as its name, both NoteStyles stay null, but the
                // colours are still registered.
                NamedEntityInfo namedEntityInfo = (NamedEntityInfo) notesEasterEggManager.easterEggsByName.get(easterEggStyle.getBody());

                EasterEggStyle combinedCaptionStyle;

                try {
                    String footerColor = easterEggStyle.getFooter();
                    Integer parsedFooterColor = null;
                    // Each colour is optional and stays null when absent. A string that cannot be
                    // parsed makes Color.parseColor throw IllegalArgumentException, which the
                    // catch below handles.
                    parsedFooterColor = footerColor != null ? Color.parseColor(footerColor) : null;
                    String headingColor = easterEggStyle.getHeading();
                    Integer parsedHeadingColor = null;
                    parsedHeadingColor = headingColor != null ? Color.parseColor(headingColor) : null;
                    String captionColor = easterEggStyle.getCaption();
                    Integer parsedCaptionColor = null;
                    parsedCaptionColor = captionColor != null ? Color.parseColor(captionColor) : null;
                    String subheadingColor = easterEggStyle.getSubheading();
                    Integer parsedSubheadingColor = null;
                    if (subheadingColor != null) {
                        parsedSubheadingColor = Color.parseColor(subheadingColor);
                    }

                    NoteStyle secondaryAction = null;
                    NoteStyle primaryAction = null;

                    if (namedEntityInfo != null) {
                        secondaryAction = namedEntityInfo.getSecondaryAction();
                        primaryAction = namedEntityInfo.getPrimaryAction();
                    }

                    combinedCaptionStyle = new EasterEggStyle();
                    combinedCaptionStyle.footerColor = parsedFooterColor;
                    combinedCaptionStyle.headingColor = parsedHeadingColor;
                    combinedCaptionStyle.captionColor = parsedCaptionColor;
                    combinedCaptionStyle.subheadingColor = parsedSubheadingColor;
                    // The secondary style becomes the small style and the primary style becomes
                    // the large style.
                    combinedCaptionStyle.smallStyle = secondaryAction;
                    combinedCaptionStyle.largeStyle = primaryAction;

                } catch (Exception e) {
                    // One bad colour drops the whole entry and all its match texts, and the loop
                    // goes on to the next entry.
                    Logger4.logError("NotesEasterEggManager", "Failed to parse color", e);
                    continue;
                }

                $StoreFenceHelper.DUMMY_VOLATILE = 0;


                Iterator iteratorC = easterEggStyle.getListC().iterator();

                while (iteratorC.hasNext()) {

                    // A later entry with the same text overwrites an earlier one, so the last
                    // config entry wins.
                    containsMatchStyles.put(iteratorC.next(), combinedCaptionStyle);

                }

                Iterator iteratorB = easterEggStyle.getListB().iterator();

                while (iteratorB.hasNext()) {

                    // Exact texts follow the same rule: the last entry that lists a text owns it.
                    exactMatchStyles.put(iteratorB.next(), combinedCaptionStyle);

                }
            }



        }
    }

    public final EasterEggStyle getStyleForNote(Note note) {

        long noteId = note.noteId;

        String content = note.A0M;

        NoteTypeEnum noteType = note.A0B;

        String emoji = note.A0L;

        // Content, type and emoji must all be non-null. These checks run before the gate, so they
        // apply even when easter eggs are off.
        Preconditions2.checkNotNullParameter(content, 1);
        Preconditions2.checkNotNullParameter(noteType, 2);
        Preconditions2.checkNotNullParameter(emoji, 3);
        ServiceLocator5.warmUp(82392);

        // When the gate is off, nothing is cached or recorded as a miss.
        if (!InboxExperiments.isEasterEggEnabled(this.userSession)) {
            return null;
        }

        // already matched to a style earlier
        if (this.noteStyleCache.containsKey(noteId)) {
            return (EasterEggStyle) this.noteStyleCache.get(noteId);
        }

        // already known to match no style
        if (this.missingNoteIds.contains(noteId)) {
            return null;
        }

        // Example: a note with id 7 that matches nothing is added to missingNoteIds, and every
        // later call for id 7 returns null without scanning, even after reloadConfig.
        EasterEggStyle combinedCaptionStyle = findStyleForText(noteType, content, emoji);

        // if found cache it
        if (combinedCaptionStyle != null) {
            this.noteStyleCache.put(noteId, combinedCaptionStyle);

        } else {
            // if not found add it to the missing set
            this.missingNoteIds.add(noteId);

        }

        return combinedCaptionStyle;
    }

    /**
     * The emoji is not null-checked here. Callers other than getStyleForNote must pass a non-null
     * emoji whenever the note type passes NoteTypeEnum.A01.
     */
    public final EasterEggStyle findStyleForText(NoteTypeEnum noteType, String content, String emoji) {
        Preconditions2.checkNotNullParameter(content, 0);

        // All exact entries are tried before any contains entry, so an exact hit wins over a
        // contains hit. Map iteration order is unspecified, so when several entries in one map
        // match, which one is returned is not fixed.
        Iterator exactMatchIterator = this.exactMatchStyles.entrySet().iterator();
        while (exactMatchIterator.hasNext()) {
            Map.Entry entry = CollectionFactory.nextEntry(exactMatchIterator);
            String exactMatchEntry = CollectionFactory.entryKey(entry);

            EasterEggStyle style = (EasterEggStyle) entry.getValue();
             if (content.equalsIgnoreCase(exactMatchEntry)) {
                 return style;
             }
             // The emoji is compared only when NoteTypeEnum.A01 holds for the note type.
             if (NoteTypeEnum.A01(noteType) && emoji.equalsIgnoreCase(exactMatchEntry)) {
                 return style;
             }
        }

        Iterator containsMatchIterator = this.containsMatchStyles.entrySet().iterator();
        while (containsMatchIterator.hasNext()) {
            Map.Entry entry2 = CollectionFactory.nextEntry(containsMatchIterator);
            String containsMatchEntry = CollectionFactory.entryKey(entry2);
            EasterEggStyle easterEggStyle = (EasterEggStyle) entry2.getValue();

            // Contains entries are compared through StringUtils.matchesIgnoreCase instead of
            // equalsIgnoreCase.
            if (StringUtils.matchesIgnoreCase(content, containsMatchEntry, true)) {
                return easterEggStyle;
            }

            if (NoteTypeEnum.A01(noteType) && StringUtils.matchesIgnoreCase(emoji, containsMatchEntry, true)) {
                return easterEggStyle;
            }

        }

        // A null result means no entry matched, and getStyleForNote records it as a miss.
        return null;
    }


}
