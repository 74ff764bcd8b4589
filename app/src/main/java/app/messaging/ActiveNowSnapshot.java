/*
 * Holds online contacts, a parallel rankings list and a source key, with value equality and
 * hashing over all three. The constructor rejects lists of different sizes, so the two lists
 * always start out the same length. EMPTY is a shared instance with two empty lists and an empty
 * key.
 */
package app.messaging;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableList;

import java.util.Arrays;

public final class ActiveNowSnapshot {
    public ImmutableList onlineContacts;
    public final ImmutableList rankings;
    public final String sourceKey;
    public static final ActiveNowSnapshot EMPTY = new ActiveNowSnapshot(ImmutableList.of(),
            ImmutableList.of(), "");

    public ActiveNowSnapshot(ImmutableList contacts, ImmutableList rankings, String sourceKey) {
        this.sourceKey = sourceKey;
        this.onlineContacts = contacts;
        this.rankings = rankings;
        // Sizes must match: for example, 3 contacts with 2 rankings throws the exception built by
        // CoroutineUtils.
        if (this.onlineContacts.size() != this.rankings.size()) {
            throw CoroutineUtils.createException();
        }
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o == null || getClass() != o.getClass()) {
                return false;
            }
            ActiveNowSnapshot activeNowSnapshot = (ActiveNowSnapshot) o;
            return Objects.equal(this.sourceKey, activeNowSnapshot.sourceKey) &&
                    this.onlineContacts.equals(activeNowSnapshot.onlineContacts) &&
                    this.rankings.equals(activeNowSnapshot.rankings);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal snapshots produce equal
        // hashes.
        return Arrays.hashCode(new Object[]{this.sourceKey, this.onlineContacts, this.rankings});
    }
}
