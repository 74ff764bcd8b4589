/*
 * Immutable mention made of a required MentionType and an optional Integer id. It compares, hashes
 * and prints both fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

public final class ThreadActionMention extends DataClassSuper implements MentionSupertype {

    public final Integer mentionId;

    public final MentionType mentionType;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // mentionType is compared by reference; mentionId goes through a null-tolerant comparison
        // because it may be null.
        if (!(o instanceof ThreadActionMention) || this.mentionType != ((ThreadActionMention) o).mentionType || !Preconditions2.areEqual(this.mentionId, ((ThreadActionMention) o).mentionId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // mentionId uses a null-tolerant hash, since only mentionType is checked for null at
        // construction.
        return StringFormatter3.nullableHash(this.mentionId) + CoroutineUtils.hashOf(this.mentionType);
    }

    @NeverInline
    public ThreadActionMention(MentionType mentionType, Integer num) {
        super(0);
        // Rejects a null type before any field is set, so mentionType is never null on a
        // constructed instance.
        Preconditions2.checkNotNull(mentionType);
        this.mentionType = mentionType;
        this.mentionId = num;
    }

    @Override
    public String toString() {
        MentionType mentionType = this.mentionType;
        Integer num = this.mentionId;
        // Builds the text in two steps: first the type is prefixed with the class label, then the
        // ", mentionId=" part and the id are appended.
        return MessagingUtils2.appendWrapped(num, ", mentionId=", CollectionFactory.prefixedBuilder(mentionType, "ThreadActionMention(mentionType="));
    }
}
