/*
 * Immutable mention that wraps one SelectedUser. Equality, hashing and text form all come from
 * that user.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ProfileMention extends DataClassSuper implements MentionSupertype {

    public final SelectedUser selectedUser;

    public ProfileMention(SelectedUser selectedUser) {
        super(0);
        this.selectedUser = selectedUser;
    }

    @Override
    public boolean equals(Object o) {
        // Uses a null-tolerant comparison, so two mentions with null users are equal.
        return this == o || (o instanceof ProfileMention) && Preconditions2.areEqual(this.selectedUser, ((ProfileMention) o).selectedUser);
    }

    @Override
    public int hashCode() {
        // Calls selectedUser.hashCode() directly, so a mention built with a null user throws here.
        return this.selectedUser.hashCode();
    }

    @Override
    public String toString() {
        SelectedUser userInfo = this.selectedUser;
        return MessagingUtils2.formatWithParen("ProfileMention(selectedUser=", userInfo);
    }
}
