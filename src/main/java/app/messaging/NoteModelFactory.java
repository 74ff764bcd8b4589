/*
 * Turns a presence Note into a NoteModel by splitting its participants into two derived lists and
 * choosing its color list.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.status.common.bubble.color.StatusColorPalette;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NoteModelFactory {
    public static final NoteModelFactory INSTANCE = new NoteModelFactory(0);

    public NoteModelFactory() {
    }

    /**
     * Each helper call consumes one element from its own iterator, so both lists hold one entry
     * per participant and keep the same order. A null participants list makes both lists the same
     * shared empty list.
     */
    public static final NoteModel createNoteModel(FbUserSession fbUserSession, Note note, Float f) {
        Preconditions2.checkNotNullAt(note, 0);
        List list = note.participants;
        List list1;
        List list2;
        if (list != null) {
            ArrayList newArrayList = CollectionFactory.newArrayList();
            list1 = newArrayList;
            Iterator it = list.iterator();
            while (it.hasNext()) {
                ContinuationHelper.addNextElement(newArrayList, it);
            }
            ArrayList newArrayList2 = CollectionFactory.newArrayList();
            list2 = newArrayList2;
            Iterator it2 = list.iterator();
            while (it2.hasNext()) {
                NoteListHelpers.addNextElement(newArrayList2, it2);
            }
        } else {
            list2 = EmptyLists.EMPTY;
            list1 = list2;
        }
        boolean z = note.flagged;
        List list3 = note.colors;
        // A flagged note keeps its colors, or gets an empty list, and never calls the palette. An
        // unflagged note without colors gets palette colors computed from the two participant
        // lists.
        if (z) {
            if (list3 == null) {
                list3 = EmptyLists.EMPTY;
            }
        } else if (list3 == null) {
            list3 = StatusColorPalette.colorsForElements(fbUserSession, null, list2, list1, false);
        }
        return new NoteModel(null, null, null, f, list1, list2, list3, 50, false, false, false, false, false, false, false, true, false);
    }

    public NoteModelFactory(int i) {
    }
}
