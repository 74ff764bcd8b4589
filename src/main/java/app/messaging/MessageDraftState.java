/*
 * Immutable value holding a timestamp, three strings, an avatar binding and a muted flag, with
 * field-by-field equality and a hash built from the same six fields.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import dalvik.annotation.optimization.NeverInline;

public final class MessageDraftState extends DataClassSuper implements MessageRef {
    public final long timestamp;
    public final String title;
    public final String subtitle;
    public final String footer;
    public final BindingHolder avatar;
    public final boolean muted;

    /**
     * Equal when it is the same instance, or another MessageDraftState whose six fields all match;
     * strings and avatar go through Preconditions2.areEqual, while the long and the boolean are
     * compared directly.
     */
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MessageDraftState) {
                MessageDraftState messageDraftState = (MessageDraftState) obj;
                if (this.timestamp != messageDraftState.timestamp || !Preconditions2.areEqual(this.title, messageDraftState.title) || !Preconditions2.areEqual(this.subtitle, messageDraftState.subtitle) || !Preconditions2.areEqual(this.footer, messageDraftState.footer) || !Preconditions2.areEqual(this.avatar, messageDraftState.avatar) || this.muted != messageDraftState.muted) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * Read the nested calls inside out: the timestamp hash is multiplied by 31, then title,
     * subtitle, footer and avatar are folded in, each with another factor of 31, and muted is
     * combined last.
     */
    @Override
    public int hashCode() {
        return BooleanHashHelper.combineBoolean(this.muted, StringFormatter3.combineObjectHash(this.avatar, (MessagingHelpers2.safeHash(this.footer) + ((MiscUtils.hashCodeOrZero(this.subtitle) + StringFormatter3.combineStringHash(this.title, ProviderFactory.hashLong(this.timestamp) * 31)) * 31)) * 31));
    }

    /**
     * Argument order differs from field order: avatar comes first, then title, subtitle, footer,
     * timestamp and muted.
     */
    @NeverInline
    public MessageDraftState(BindingHolder bindingHolder, String str, String str2, String str3, long j, boolean z) {
        super(0);
        this.timestamp = j;
        this.title = str;
        this.subtitle = str2;
        this.footer = str3;
        this.avatar = bindingHolder;
        this.muted = z;
    }
}
