/*
 * Translates kind enums into the gadget data model by their ordinal position: update kinds become
 * a mode value wrapped in a PetUpdate together with its reason and snapshot, stat kinds become
 * PetStat, action kinds become PetAction and mood kinds become PetMood. Each mapper returns null
 * for an ordinal it has no case for, and the static mappers also return null for a null input.
 * convertStatMap copies a map through the stat mapper and drops entries that come out null.
 */
package app.messaging;

import com.facebook.messaging.gadget.data.model.PetAction;
import com.facebook.messaging.gadget.data.model.PetMood;
import com.facebook.messaging.gadget.data.model.PetSnapshot;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class PetStateMapper {
    /**
     * Shared instance built through the int constructor. Instances hold no state, and every mapper
     * except createPetUpdate is static.
     */
    public static final PetStateMapper INSTANCE = new PetStateMapper(0);

    public PetStateMapper() {
    }

    public PetStateMapper(int unused) {
    }

    /**
     * Ordinal 1 gives STATE_A, 2 gives STATE_D, 3 gives STATE_B and 4 gives STATE_C. Ordinal 0 or
     * any higher one returns null and builds no update. For example, a kind at ordinal 3 yields an
     * update whose mood is STATE_B, with reason and snapshot stored as given. The source argument
     * must not be null, since its ordinal is read without a check.
     */
    public final PetUpdate createPetUpdate(PetUpdateKind source, PetUpdateSource reason, PetSnapshot pet) {
        Integer mood;
        int ordinal = source.ordinal();
        if (ordinal == 1) {
            mood = LazyMode.STATE_A;
        } else if (ordinal != 3) {
            if (ordinal == 4) {
                mood = LazyMode.STATE_C;
            } else if (ordinal != 2) {
                return null;
            } else {
                mood = LazyMode.STATE_D;
            }
        } else {
            mood = LazyMode.STATE_B;
        }
        PetUpdate update = new PetUpdate();
        update.mood = mood;
        update.reason = reason;
        update.snapshot = pet;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return update;
    }

    /**
     * Ordinal 1 maps to ENERGY, 2 to HAPPINESS and 3 to HUNGER. Ordinal 0 and anything above 3 map
     * to null.
     */
    public static final PetStat toStatType(PetStatKind statKind) {
        if (statKind == null) {
            return null;
        }
        int ordinal = statKind.ordinal();
        if (ordinal != 1) {
            if (ordinal == 2) {
                return PetStat.HAPPINESS;
            }
            if (ordinal != 3) {
                return null;
            }
            return PetStat.HUNGER;
        }
        return PetStat.ENERGY;
    }

    /**
     * Ordinal 1 maps to FEED, 2 to PET, 3 to PLAY and 4 to SLEEP. Any other ordinal, including 0,
     * maps to null.
     */
    public static final PetAction toPetAction(PetActionKind actionKind) {
        if (actionKind == null) {
            return null;
        }
        int ordinal = actionKind.ordinal();
        if (ordinal != 1) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal == 2) {
                        return PetAction.PET;
                    }
                    return null;
                }
                return PetAction.SLEEP;
            }
            return PetAction.PLAY;
        }
        return PetAction.FEED;
    }

    public static final PetMood toPetMood(PetMoodKind moodKind) {
        if (moodKind == null) {
            return null;
        }
        // Ordinals 0, 2 and 6, and any above 8, have no PetMood and fall to the null default.
        switch (moodKind.ordinal()) {
            case 1:
                return PetMood.BORED;
            case 2:
            case 6:
            default:
                return null;
            case 3:
                return PetMood.EATING;
            case 4:
                return PetMood.HUNGRY;
            case 5:
                return PetMood.IDLE;
            case 7:
                return PetMood.PLAYING;
            case 8:
                return PetMood.SLEEPING;
        }
    }

    /**
     * The result is a LinkedHashMap, so the surviving entries keep the order in which the input
     * map yields them. Values are copied without conversion.
     */
    public static final LinkedHashMap convertStatMap(Map values) {
        LinkedHashMap newLinkedHashMap = CoroutineUtils.newLinkedHashMap();
        Iterator iterator = CollectionFactory.entryIterator(values);
        while (iterator.hasNext()) {
            Map.Entry entry = CollectionFactory.nextEntry(iterator);
            // Keys are cast to PetStatKind, so a key of any other type throws ClassCastException
            // here.
            PetStatKind kind = (PetStatKind) entry.getKey();
            Object value = entry.getValue();
            PetStat statType = toStatType(kind);
            // Entries whose kind has no stat, or that carry no value, are left out
            if (statType != null && value != null) {
                newLinkedHashMap.put(statType, value);
            }
        }
        return newLinkedHashMap;
    }
}
