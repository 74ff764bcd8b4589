/*
 * Hashes a label seeded by the code: 1 gives RECENTLY_ACTIVE, 2 gives NONE, anything else
 * ACTIVE_NOW.
 */
package app.messaging;

public abstract class ActiveStatusHelper {
    public static int labelForActiveStatus(Integer num) {
        int intValue = num.intValue();
        return ViewUtils2.hashWithSeed(intValue != 1 ? intValue != 2 ? "ACTIVE_NOW" : "NONE" : "RECENTLY_ACTIVE", intValue);
    }
}
