/*
 * Maps pet actions to the icon, title and subtitle resources shown for them and to the meter value
 * each one reads, and maps a pet meter's status and kind to an optional alert string resource.
 * Every action lookup branches on the enum ordinal rather than on named constants: ordinals 0
 * through 3 are handled and any other ordinal throws.
 */
package app.messaging;

import com.facebook.messaging.gadget.data.model.Meters;
import com.facebook.messaging.gadget.data.model.PetAction;

import java.util.Arrays;
import java.util.List;

public abstract class PetActionUtils {
    /**
     * Fixed order of the actions offered. Arrays.asList gives a fixed-size list, so add or remove
     * throws while set still writes through.
     */
    public static final List<PetAction> PET_ACTIONS = Arrays.asList(PetAction.FEED, PetAction.SLEEP, PetAction.PLAY);

    /**
     * Ordinal 0 gives FORK_KNIFE and 2 gives MOON, while 1 and 3 share FACE_HAPPY.
     */
    public static final IconType getActionIcon(PetAction petAction) {
        int ordinal = petAction.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 1 && ordinal != 3) {
                    throw CoroutineUtils.throwNoteMissing();
                }
                return IconType.FACE_HAPPY;
            } else {
                return IconType.MOON;
            }
        }
        return IconType.FORK_KNIFE;
    }

    /**
     * Ordinal 1 and ordinal 2 each have their own subtitle. Ordinal 3 passes the inner check
     * without returning, drops out of both branches and so shares ordinal 0's subtitle.
     */
    public static final int getActionSubtitleRes(PetAction petAction) {
        int ordinal = petAction.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal == 1) {
                    return 2132024076;
                }
                if (ordinal != 3) {
                    throw CoroutineUtils.throwNoteMissing();
                }
            } else {
                return 2132024075;
            }
        }
        return 2132024077;
    }

    /**
     * Same shape as the subtitle lookup: ordinal 3 falls through and returns the same title
     * resource as ordinal 0.
     */
    public static final int getActionTitleRes(PetAction petAction) {
        int ordinal = petAction.ordinal();
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal == 1) {
                    return 2132024074;
                }
                if (ordinal != 3) {
                    throw CoroutineUtils.throwNoteMissing();
                }
            } else {
                return 2132024073;
            }
        }
        return 2132024072;
    }

    /**
     * Returns null for a null meter and for any status/kind pair without an alert. With status
     * ORDINAL_0, HUNGER, HAPPINESS and ENERGY each get their own resource. With status ORDINAL_1
     * only ENERGY has one, so for example ORDINAL_1 with HUNGER returns null.
     */
    public static final Integer getMeterAlertRes(PetMeter petMeter) {
        if (petMeter == null) {
            return null;
        }
        Integer num = petMeter.status;
        MeterKind meterType2 = petMeter.meter;
        if (num == LazyMode.ORDINAL_0 && meterType2 == MeterKind.HUNGER) {
            return 2132024078;
        }
        if (num == LazyMode.ORDINAL_0) {
            if (meterType2 == MeterKind.HAPPINESS) {
                return 2132024079;
            }
            if (meterType2 == MeterKind.ENERGY) {
                return 2132024080;
            }
        }
        if (num == LazyMode.ORDINAL_1 && meterType2 == MeterKind.ENERGY) {
            return 2132024081;
        }
        return null;
    }

    /**
     * Ordinal 0 reads hunger, 2 reads happiness and 1 reads energy. Ordinal 3 has no meter and
     * yields 0.
     */
    public static final int getMeterValue(Meters meters, PetAction petAction) {
        int ordinal = petAction.ordinal();
        if (ordinal == 0) {
            return meters.hunger;
        }
        if (ordinal == 2) {
            return meters.happiness;
        }
        if (ordinal == 1) {
            return meters.energy;
        }
        if (ordinal != 3) {
            throw CoroutineUtils.throwNoteMissing();
        }
        return 0;
    }
}
