/*
 * Summary model for a thread: an id, an ImmutableList of participants, several display strings, a
 * MessageSender8 and draft text. equals requires all ten fields to match and checks them in
 * declaration order. hashCode folds them in that same order through a mix of helpers and inline
 * arithmetic. The inline steps still follow the add-then-multiply-by-31 pattern, so the
 * combination rule stays the same across the whole chain.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.google.common.collect.ImmutableList;

public final class ThreadSummaryModel3 extends DataClassSuper {

    public String threadId;
    public ImmutableList participants;
    public String title;
    public String previewUrl;
    public String subtitle;
    public String avatarUrl;
    public String snippet;
    public String footer;
    public MessageSender8 sender;
    public String draftText;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ThreadSummaryModel3)) {
            return false;
        }
        ThreadSummaryModel3 o = (ThreadSummaryModel3) other;
        if (Preconditions2.areEqual(this.threadId, o.threadId)) {
            // participants is compared through areEqual, so two distinct lists with equal contents
            // match.
            if (Preconditions2.areEqual(this.participants, o.participants)) {
                if (Preconditions2.areEqual(this.title, o.title)) {
                    if (Preconditions2.areEqual(this.previewUrl, o.previewUrl)) {
                        if (Preconditions2.areEqual(this.subtitle, o.subtitle)) {
                            if (Preconditions2.areEqual(this.avatarUrl, o.avatarUrl)) {
                                if (Preconditions2.areEqual(this.snippet, o.snippet)) {
                                    if (Preconditions2.areEqual(this.footer, o.footer)) {
                                        // sender is the only field compared by reference, so two
                                        // different MessageSender8 objects never match even if
                                        // their contents agree.
                                        if (this.sender == o.sender) {
                                            if (Preconditions2.areEqual(this.draftText, o.draftText)) {
                                                return true;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = CoroutineUtils.stringHashOrZero(this.threadId);
        h = StringFormatter3.combineObject(this.participants, h);
        h = StringFormatter3.combineString(this.title, h);
        h = StringFormatter3.combineString(this.previewUrl, h);
        // subtitle, avatarUrl and footer are folded in inline as (h + hashCodeOrZero(value)) * 31.
        // This gives a null value zero weight, like the helper steps around it.
        h = (h + MiscUtils.hashCodeOrZero(this.subtitle)) * 31;
        h = (h + MiscUtils.hashCodeOrZero(this.avatarUrl)) * 31;
        h = StringFormatter3.combineString(this.snippet, h);
        h = (h + MiscUtils.hashCodeOrZero(this.footer)) * 31;
        h = StringFormatter3.combineObject(this.sender, h);
        String draft = this.draftText;
        // draftText is added last with no multiply. A null draft adds zero, so a summary with no
        // draft hashes to the value reached after sender.
        return h + (draft != null ? draft.hashCode() : 0);
    }

    public ThreadSummaryModel3() {
        super(0);
    }
}
