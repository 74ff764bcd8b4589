/*
 * A reward state that cannot be taken. isAvailable always returns false, and requiredStreakDays is
 * the only field in equality, the hash and the text.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LockedReward extends DataClassSuper implements RewardState {
    public int requiredStreakDays;

    public LockedReward() {
        super(0);
    }

    @Override
    public boolean isAvailable() {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LockedReward)) {
            return false;
        }
        LockedReward that = (LockedReward) other;
        if (this.requiredStreakDays != that.requiredStreakDays) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The hash is the int itself, so a requirement of 7 days hashes to 7.
        return this.requiredStreakDays;
    }

    @Override
    public String toString() {
        // Wraps the number between Locked(requiredStreakDays= and a closing parenthesis.
        return StringUtils2.surround("Locked(requiredStreakDays=", ")", this.requiredStreakDays);
    }

}
