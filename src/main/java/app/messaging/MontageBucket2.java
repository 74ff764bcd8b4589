/*
 * Pairs an owner status, note info, bucket info and a title into one value whose equals and
 * hashCode compare all four through areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.montage.model.MontageBucketInfo;
import com.facebook.presence.api.model.NoteWithUserInfo;

public final class MontageBucket2 extends DataClassSuper {
    public ConnectionStatus2 owner;
    public NoteWithUserInfo noteInfo;
    public MontageBucketInfo bucketInfo;

    public String title;

    public MontageBucket2() {
        super(0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MontageBucket2)) return false;
        MontageBucket2 montageBucket2 = (MontageBucket2) other;
        if (!EqualityHelper.areEqual(this.owner, montageBucket2.owner)) return false;
        if (!EqualityHelper.areEqual(this.noteInfo, montageBucket2.noteInfo)) return false;
        if (!EqualityHelper.areEqual(this.bucketInfo, montageBucket2.bucketInfo)) return false;
        return EqualityHelper.areEqual(this.title, montageBucket2.title);
    }

    @Override
    public int hashCode() {
        int result = CoroutineUtils.hashOf(this.owner);
        // noteInfo and bucketInfo are each added to the running hash, and the sum is then
        // multiplied by 31. A field's weight therefore depends on how many steps follow it.
        result = (result + StringFormatter3.hashOrZero(this.noteInfo)) * 31;
        result = (result + StringFormatter3.hashOrZero(this.bucketInfo)) * 31;
        // title is added last, with no multiplier after it.
        result = result + MessagingHelpers2.safeHash(this.title);
        return result;
    }
}
