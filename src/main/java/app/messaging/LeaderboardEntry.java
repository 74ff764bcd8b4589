/*
 * Groups a Uri with three strings; equality compares all four in declaration order and stops at
 * the first mismatch.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class LeaderboardEntry extends DataClassSuper {
    public Uri A00;
    public String A01;
    public String A02;
    public String A03;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof LeaderboardEntry) && Equality.areEqual(this.A00, ((LeaderboardEntry) obj).A00) && Equality.areEqual(this.A01, ((LeaderboardEntry) obj).A01) && Equality.areEqual(this.A02, ((LeaderboardEntry) obj).A02) && Equality.areEqual(this.A03, ((LeaderboardEntry) obj).A03);
        }
        return true;
    }

    public int hashCode() {
        // The Uri's hash times 31 starts the chain, A01 and A02 are mixed in turn and A03 finishes
        // it, so the hash follows the same declaration order as equals.
        return MessagingHelpers2.finishStringHash(this.A03, StringFormatter3.mixStringHash(this.A02, StringFormatter3.mixStringHash(this.A01, StringFormatter3.hashOrZero(this.A00) * 31)));
    }

    public LeaderboardEntry() {
        super(0);
    }
}
