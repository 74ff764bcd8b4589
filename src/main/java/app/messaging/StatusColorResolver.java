/*
 * Resolves a note's color palette. It prefers the note's status colors and otherwise builds a
 * palette from its color elements, returning null when neither exists or the result is empty.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.status.common.bubble.color.StatusColorPalette;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class StatusColorResolver {
    public static final List resolveColorPalette(FbUserSession fbUserSession, Note note) {
        List colorList;
        List list = note.statusColors;
        // statusColors wins even when colorElements is also set.
        if (list != null) {
            colorList = StatusColorPalette.toColorList(list);
        } else {
            List list2 = note.colorElements;
            if (list2 == null) {
                return null;
            }
            // The elements are gathered into a new list that is passed to fromElements together
            // with the original list.
            ArrayList newArrayList = CollectionFactory.newArrayList();
            Iterator it = list2.iterator();
            while (it.hasNext()) {
                ContinuationHelper.addNextItem(newArrayList, it);
            }
            colorList = StatusColorPalette.toColorList(StatusColorPalette.fromElements(fbUserSession, null, newArrayList, list2, false));
        }
        // An empty palette is returned as null, so callers only need a null check.
        if (colorList.isEmpty()) {
            return null;
        }
        return colorList;
    }
}
