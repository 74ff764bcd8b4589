/*
 * Bundles a User with a SubtitleSource named presence and a Note, and two entries are equal only
 * when user, presence and note all match.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.presence.api.model.Note;
import com.facebook.user.model.User;

public final class ContactEntry2 extends DataClassSuper {
    public Note note;
    public SubtitleSource presence;
    public User user;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // user is checked first, then presence, then note, and the chain stops at the first
            // mismatch.
            return (obj instanceof ContactEntry2) && Preconditions2.areEqual(this.user, ((ContactEntry2) obj).user) && Preconditions2.areEqual(this.presence, ((ContactEntry2) obj).presence) && Preconditions2.areEqual(this.note, ((ContactEntry2) obj).note);
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = CoroutineUtils.objectHashOrZero(this.user);
        // presence is combined into user's hash, while note's hash is added on its own: a combined
        // part of 90 and a note hash of 8 give 98.
        return StringFormatter3.nullableHash(this.note) + StringFormatter3.combineNullableHash(this.presence, result);
    }

    /**
     * All three fields start null until callers assign them.
     */
    public ContactEntry2() {
        super(0);
    }
}
