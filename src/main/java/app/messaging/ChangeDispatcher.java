/*
 * Routes each flow value to one of two targets chosen by type. Type 0 hands each non-null
 * GadgetPet to a PetStateStore together with the id. Any other type feeds archive results into a
 * QuicksnapArchiveViewModel, updating its archive state and the set of errored ids. The target is
 * cast per mode, so it must match the type given to the constructor.
 */
package app.messaging;

import kotlin.collections.EmptySet;

import kotlin.coroutines.Continuation;
import com.facebook.messaging.gadget.data.model.GadgetPet;
import com.facebook.messaging.montage.common.model.ResourceCoroutineExtKt;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchive;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapMedia;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapMediaType;

import java.util.Collections;
import java.util.Set;

import kotlin.Unit;

public final class ChangeDispatcher implements FlowEmitter2 {
    public final int type;
    public final Object target;
    public final String id;

    public ChangeDispatcher(String str, Object obj, int i) {
        this.type = i;
        this.target = obj;
        this.id = str;
    }

    @Override
    public Object emit(Object obj, Continuation continuation) {
        MsgrQuicksnapArchive msgrQuicksnapArchive;
        if (this.type != 0) {
            ArchiveGridMapper archiveGridMapper = (ArchiveGridMapper) obj;
            // A refresh result carrying a cached archive is dropped when the view model already
            // holds archive data, so cached content does not replace what is held; every other
            // result, including a refresh with non-cached data, is applied.
            if (!(archiveGridMapper instanceof ArchiveGridMapperWithRefresh) || (msgrQuicksnapArchive = (MsgrQuicksnapArchive) ((ArchiveGridMapperWithRefresh) archiveGridMapper).data) == null || !msgrQuicksnapArchive.fromCache || ResourceCoroutineExtKt.getDataOrNull((ArchiveGridMapper) ((QuicksnapArchiveViewModel) this.target).archiveState.getValue()) == null) {
                ((QuicksnapArchiveViewModel) this.target).archiveState.update(archiveGridMapper);
                StateHolder stateHolder = ((QuicksnapArchiveViewModel) this.target).errorIds;
                // By default this id is flagged as errored; the code below may clear it to the
                // empty set.
                Set singleton = Collections.singleton(this.id);
                if (archiveGridMapper instanceof ErrorResult3) {
                    MsgrQuicksnapArchive msgrQuicksnapArchive2 = (MsgrQuicksnapArchive) ResourceCoroutineExtKt.getDataOrNull(archiveGridMapper);
                    if (msgrQuicksnapArchive2 != null) {
                        MsgrQuicksnapMedia msgrQuicksnapMedia = msgrQuicksnapArchive2.quicksnapMedia;
                        // An error is not flagged when the archive it still carries has downloaded
                        // media available for its kind, with VIDEO media checked as video and all
                        // other media as image.
                        if (msgrQuicksnapMedia != null && msgrQuicksnapMedia.isDownloaded && MediaFilter.isAvailable(msgrQuicksnapMedia, msgrQuicksnapMedia.mediaType == MsgrQuicksnapMediaType.VIDEO ? LazyMode.VIDEO : LazyMode.IMAGE)) {
                            singleton = EmptySet.INSTANCE;
                        }
                    }
                } else {
                    // Any result that is not an error clears the error set.
                    singleton = EmptySet.INSTANCE;
                }
                stateHolder.update(singleton);
            }
        } else {
            GadgetPet gadgetPet = (GadgetPet) obj;
            if (gadgetPet != null) {
                ((PetStateStore) this.target).onPetLoaded(gadgetPet, this.id);
            }
        }
        return Unit.INSTANCE;
    }
}
