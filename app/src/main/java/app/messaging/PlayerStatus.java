/*
 * Holds a player's error list and current media composition and gives them value equality and a
 * string form. The retry count appears only as the constant 0, in toString and in the hash seed.
 */
package app.messaging;

import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

public final class PlayerStatus {
    public MediaComposition currentMediaComposition;
    public List playerErrors;

    @Override
    public final int hashCode() {
        // the retry count is the constant 0L, hashed as a long
        return StringFormatter3.hashWithSeed(playerErrors, (int) (0L >>> 32) * 31) + StringFormatter3.hashOrZero(currentMediaComposition);
    }

    @Override
    public final String toString() {
        List errors = playerErrors;
        return ToStringHelper.appendLast(currentMediaComposition, ", currentMediaComposition=",
                ProviderFactory.builderWithLong("PlayerStatus(currentRetryCount=", 0L).append(", playerErrors=").append(errors));
    }

    /**
     * Starts with an empty, mutable error list and no composition.
     */
    public PlayerStatus() {
        ArrayList list = CollectionFactory.newArrayList();
        playerErrors = list;
        currentMediaComposition = null;
        // store fence: publish the written fields before the object is shared
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves both fields null and skips the fence.
     */
    public PlayerStatus(int ignored) {
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlayerStatus)) {
            return false;
        }
        PlayerStatus otherStatus = (PlayerStatus) other;
        // Equality uses only the error list and the composition; the constant retry count plays no
        // part.
        return Checks.areEqual(this.playerErrors, otherStatus.playerErrors) && Checks.areEqual(this.currentMediaComposition, otherStatus.currentMediaComposition);
    }
}
