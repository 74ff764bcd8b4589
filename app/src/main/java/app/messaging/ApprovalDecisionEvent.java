/*
 * Three strings compared in order through Preconditions2.areEqual. The hash threads the first two
 * through seeded helpers and then adds the third, so every field that equals reads also shapes
 * hashCode.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ApprovalDecisionEvent extends DataClassSuper {

    public String primaryText;
    public String secondaryText;
    public String tertiaryText;

    public ApprovalDecisionEvent() {
        super(0);
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ApprovalDecisionEvent)) return false;
        ApprovalDecisionEvent that = (ApprovalDecisionEvent) o;
        if (!Preconditions2.areEqual(primaryText, that.primaryText)) return false;
        if (!Preconditions2.areEqual(secondaryText, that.secondaryText)) return false;
        if (!Preconditions2.areEqual(tertiaryText, that.tertiaryText)) return false;
        return true;
    }

    @Override public int hashCode() {
        int hash = CoroutineUtils.nullableHash(primaryText);
        // The primary hash is the seed for the secondary step, and the tertiary's hash is added at
        // the end. For example, a seeded value of 50 and a tertiary part of 3 give 53.
        return StringFormatter3.seededStringHash(secondaryText, hash) + MiscUtils.hashCodeOrZero(tertiaryText);
    }
}
