/*
 * Holds a thread view's metadata, sync status, composer, attachment, typing and draft objects plus
 * mute, unread, pin and archive flags, with value-based equals and hashCode. Both methods walk the
 * fields in declaration order. hashCode starts from threadMetadata and folds each later field into
 * a running int, and equals returns false at the first field that differs. The fields are public
 * and mutable, so changing one while the object is a key in a hashed collection leaves it filed
 * under the old hash.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ThreadViewState9 extends DataClassSuper {
    public BotEntryModel threadMetadata;
    public ThreadItem2 syncStatus;
    public ComposerState composerState;
    public AttachmentState attachmentState;
    public boolean isMuted;
    public TypingState typingState;
    public boolean isUnread;
    /**
     * Hashed through ProviderFactory.nullableHashCode, unlike the other object fields, but
     * compared with Preconditions2.areEqual like them.
     */
    public DraftState draftState;
    public boolean isPinned;
    public boolean isArchived;

    @Override
    public int hashCode() {
        int hash = 0;
        // 1. Hash the threadMetadata property
        hash = CoroutineUtils.nullSafeHashObject(threadMetadata);
        // 2. Hash the syncStatus property
        hash = StringFormatter3.combineObjectHash(syncStatus, hash);
        // 3. Hash the composerState property
        hash = StringFormatter3.combineObjectHash(composerState, hash);
        // 4. Hash the attachmentState property
        hash = (hash + StringFormatter3.objectHash(attachmentState)) * 31;
        // 5. Hash the isMuted property
        hash = BooleanHashHelper.combineBooleanHash(isMuted, hash);
        // 6. Hash the typingState property
        hash = (hash + StringFormatter3.objectHash(typingState)) * 31;
        // 7. Hash the isUnread property
        hash = BooleanHashHelper.combineBooleanHash(isUnread, hash);
        // 8. Hash the draftState property
        hash = (hash + ProviderFactory.nullableHash(draftState)) * 31;
        // 9. Hash the isPinned property
        hash = BooleanHashHelper.combineBooleanHash(isPinned, hash);
        // 10. Hash the isArchived property
        hash = BooleanHashHelper.combineBooleanHashSecond(isArchived, hash);
        // Only isArchived, the last field, uses combineBooleanHashSecond; the other flags use
        // combineBooleanHash.
        return hash;
    }

    @Override
    public boolean equals(Object other) {
        // 1. Perform primary equality checks
        if (this == other) {
            return true;
        }
        // 2. Check if the other object is of the same class type
        if (!(other instanceof ThreadViewState9)) {
            return false;
        }
        // 3. Check equality of the threadMetadata properties
        ThreadViewState9 otherCast = (ThreadViewState9) other;
        // Each comparison matches a hashCode step in the same order. A field added to one method
        // must be added to the other, so that equal views always share a hash.
        if (!Preconditions2.areEqual(this.threadMetadata, otherCast.threadMetadata)) {
            return false;
        }
        // 4. Check equality of the syncStatus properties
        if (!Preconditions2.areEqual(this.syncStatus, otherCast.syncStatus)) {
            return false;
        }
        // 5. Check equality of the composerState properties
        if (!Preconditions2.areEqual(this.composerState, otherCast.composerState)) {
            return false;
        }
        // 6. Check equality of the attachmentState properties
        if (!Preconditions2.areEqual(this.attachmentState, otherCast.attachmentState)) {
            return false;
        }
        // 7. Check equality of the isMuted properties
        if (this.isMuted !=  otherCast.isMuted) {
            return false;
        }
        // 8. Check equality of the typingState properties
        if (!Preconditions2.areEqual(this.typingState, otherCast.typingState)) {
            return false;
        }
        // 9. Check equality of the isUnread properties
        if (this.isUnread !=  otherCast.isUnread) {
            return false;
        }
        // 10. Check equality of the draftState properties
        if (!Preconditions2.areEqual(this.draftState, otherCast.draftState)) {
            return false;
        }
        // 11. Check equality of the isPinned and isArchived properties
        if (this.isPinned !=  otherCast.isPinned) {
            return false;
        }
        // isArchived is compared last and its result is returned directly, so the method is true
        // only when every earlier check has passed.
        boolean isCompatible = this.isArchived ==  otherCast.isArchived;
        return isCompatible;
    }

    public ThreadViewState9() {
        super(0);
    }
}
