/*
 * Builds a new snapshot from an existing one (first argument) and an update (second). Most live
 * values come from the update, while name, initialMood and createdAt always keep the existing
 * values, and location, accessories and decorations fall back to the existing ones when the update
 * leaves them out.
 */
package app.messaging;

import com.facebook.messaging.gadget.data.model.Meters;
import com.facebook.messaging.gadget.data.model.PetAccessorySpriteStatus;
import com.facebook.messaging.gadget.data.model.PetAccessoryType;
import com.facebook.messaging.gadget.data.model.PetMood;
import com.facebook.messaging.gadget.data.model.PetSnapshot;

import java.util.List;

public abstract class PetSnapshotMerger {
    public static final PetSnapshot mergeSnapshots(PetSnapshot petSnapshot, PetSnapshot petSnapshot2) {
        Preconditions2.checkNotNull(petSnapshot);
        Meters meters = petSnapshot2.meters;
        long j = petSnapshot2.updatedAt;
        int i = petSnapshot2.level;
        String str = petSnapshot.name;
        PetOwnerInfo petOwnerInfo = petSnapshot2.ownerInfo;
        PetActionRecord petActionRecord = petSnapshot2.actionRecord;
        PetMood petMood = petSnapshot2.mood;
        PetMood petMood2 = petSnapshot2.previousMood;
        List list = petSnapshot2.events;
        PetLocation petLocation = petSnapshot2.location;
        // A null location in the update means unchanged.
        if (petLocation == null) {
            petLocation = petSnapshot.location;
        }
        List list2 = petSnapshot2.accessories;
        List list3 = list2;
        if (list2.isEmpty()) {
            list3 = petSnapshot.accessories;
        }
        // Type and status follow the accessories list, not their own values: if the update has no
        // accessories, all three come from the existing snapshot, even when the update sets a
        // type.
        PetAccessoryType petAccessoryType = list2.isEmpty() ? petSnapshot.accessoryType : petSnapshot2.accessoryType;
        PetAccessorySpriteStatus petAccessorySpriteStatus = list2.isEmpty() ? petSnapshot.accessoryStatus : petSnapshot2.accessoryStatus;
        List list4 = petSnapshot2.decorations;
        List list5 = list4;
        if (list4.isEmpty()) {
            list5 = petSnapshot.decorations;
        }
        // Checks run on the merged values, so the existing snapshot's fallbacks must also pass
        // them.
        Preconditions2.checkNotNull(meters);
        Preconditions2.checkNotBlank(str);
        Preconditions2.checkNotNullList(list);
        Preconditions2.checkNotNullMutable(list3);
        Preconditions2.checkNotNullAt(list5, 13);
        PetSnapshot petSnapshot3 = new PetSnapshot(meters, petAccessorySpriteStatus, petAccessoryType, petActionRecord, petMood, petMood2, petSnapshot.initialMood, petLocation, petOwnerInfo, str, list, list3, list5, i, j, petSnapshot.createdAt);
        return petSnapshot3;
    }
}
