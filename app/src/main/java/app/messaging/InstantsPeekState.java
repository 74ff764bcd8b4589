/*
 * Immutable value holding an opt-out flag and five per-surface peek flags. Equality compares each
 * field, and the hash is built by chaining every flag through a helper.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class InstantsPeekState extends DataClassSuper {
    public final boolean optedOut;
    public final boolean inboxTray;
    public final boolean chatPeek;
    public final boolean storiesPeek;
    public final boolean friendsPeek;
    public final boolean notifications;

    /**
     * The no-argument state is not opted out, with every surface allowed, which matches the true
     * default that InstantsPreferenceStore.isEnabled uses for unset keys.
     */
    public InstantsPeekState() {
        this(false, true, true, true, true, true);
    }

    /**
     * Arguments come in field order: optedOut, inboxTray, chatPeek, storiesPeek, friendsPeek,
     * notifications; super(0) passes a fixed value to the base class.
     */
    public InstantsPeekState(boolean z, boolean z1, boolean z2, boolean z3, boolean z4, boolean z5) {
        super(0);
        this.optedOut = z;
        this.inboxTray = z1;
        this.chatPeek = z2;
        this.storiesPeek = z3;
        this.friendsPeek = z4;
        this.notifications = z5;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof InstantsPeekState)) {
            return false;
        }
        // Compares the six flags in declaration order and stops at the first mismatch, so all six
        // must match.
        return this.optedOut != ((InstantsPeekState) object).optedOut ? false : (this.inboxTray != ((InstantsPeekState) object).inboxTray ? false : (this.chatPeek != ((InstantsPeekState) object).chatPeek ? false : (this.storiesPeek != ((InstantsPeekState) object).storiesPeek ? false : (this.friendsPeek != ((InstantsPeekState) object).friendsPeek ? false : this.notifications == ((InstantsPeekState) object).notifications))));
    }

    @Override
    public int hashCode() {
        // Hashes optedOut first and folds in each later flag, ending with notifications; every
        // field that equals uses is included, so equal states get equal hashes.
        return BooleanHashHelper.finish(this.notifications, BooleanHashHelper.combine(this.friendsPeek, BooleanHashHelper.combine(this.storiesPeek, BooleanHashHelper.combine(this.chatPeek, BooleanHashHelper.combine(this.inboxTray, BooleanHashHelper.hashOf(this.optedOut))))));
    }
}
