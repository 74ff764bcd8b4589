/*
 * A reward that can be bought for costPoints, with affordable and available flags. isAvailable
 * reports available, but equals, hashCode and toString use only costPoints and affordable. Two
 * rewards that differ only in available therefore compare equal.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class BuyableReward extends DataClassSuper implements RewardState {
    public boolean affordable;
    public boolean available;
    public int costPoints;

    public BuyableReward() {
        super(0);
    }

    @Override
    public boolean isAvailable() {
        return this.available;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BuyableReward)) {
            return false;
        }
        BuyableReward that = (BuyableReward) other;
        if (this.costPoints != that.costPoints) {
            return false;
        }
        if (this.affordable != that.affordable) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // costPoints is scaled by 31 before affordable is added, so a cost of 10 gives a base of
        // 310.
        int result = this.costPoints * 31;
        return BooleanHashHelper.addBoolean(this.affordable, result);
    }

    @Override
    public String toString() {
        return BooleanStringHelper.appendBooleanField(", affordable=",
                StringBuilders.startWithInt(this.costPoints, "Buyable(costPoints="), this.affordable);
    }

}
