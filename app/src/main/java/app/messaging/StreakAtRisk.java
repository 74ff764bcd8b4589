/*
 * A pet-health state pairing remainingHours with streakDays. Both fields set equality, the hash
 * and the text.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class StreakAtRisk extends DataClassSuper implements PetHealthState {
    public double remainingHours;
    public int streakDays;

    public StreakAtRisk() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StreakAtRisk)) {
            return false;
        }
        StreakAtRisk that = (StreakAtRisk) other;
        // remainingHours uses Double.compare, so NaN matches NaN and 0.0 and -0.0 differ.
        if (Double.compare(this.remainingHours, that.remainingHours) != 0) {
            return false;
        }
        if (this.streakDays != that.streakDays) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The double's hash comes first and is scaled by 31, then streakDays is added. This is the
        // reverse of GeneralNeglect, where the int leads.
        return (DoubleHasher.hashDouble(this.remainingHours) * 31) + this.streakDays;
    }

    @Override
    public String toString() {
        // streakDays is appended last, after remainingHours.
        return MixedHelper.appendLastInt(", streakDays=",
                StringBuilders.startWith("StreakAtRisk(remainingHours=").append(this.remainingHours), this.streakDays);
    }

}
