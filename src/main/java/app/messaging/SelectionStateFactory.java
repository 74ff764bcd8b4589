/*
 * Builds an ArchiveSelection for the id at index. The archive is looked up in archiveMap first
 * and, if absent there, taken from archives at that id's position in archiveIds. The selected-id
 * set comes from filtering ids with a filter built from index.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchive;

import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public abstract class SelectionStateFactory {
    public static final ArchiveSelection createSelection(List ids, List archiveIds, List archives, Map archiveMap, int index) {
        MsgrQuicksnapArchive archive = null;
        String selectedId = (String) ListUtils.getAt(ids, index);
        if (selectedId != null) {
            archive = (MsgrQuicksnapArchive) archiveMap.get(selectedId);
            if (archive == null) {
                // indexOf returns -1 when archiveIds lacks the id, and that -1 is passed to getAt
                // as is.
                archive = (MsgrQuicksnapArchive) ListUtils.getAt(archives, archiveIds.indexOf(selectedId));
            }
        }
        java.util.Set set = ListUtils.toSet(ListUtils.filter(ids, AudienceStoreAccessor.createFilter(index)));
        Preconditions2.checkNotNull(set);
        ArchiveSelection selection = new ArchiveSelection();
        selection.id = selectedId;
        selection.archive = archive;
        selection.selectedIds = set;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return selection;
    }
}
