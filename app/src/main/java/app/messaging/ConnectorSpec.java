/*
 * Three strings with field-by-field equality through Preconditions2.areEqual. The hash chains the
 * first two as seeds and then adds the third, so all three fields feed both equals and hashCode.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ConnectorSpec extends DataClassSuper {

    public String primaryText;
    public String secondaryText;
    public String tertiaryText;

    public ConnectorSpec() {
        super(0);
    }

    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ConnectorSpec)) return false;
        ConnectorSpec that = (ConnectorSpec) o;
        if (!Preconditions2.areEqual(primaryText, that.primaryText)) return false;
        if (!Preconditions2.areEqual(secondaryText, that.secondaryText)) return false;
        if (!Preconditions2.areEqual(tertiaryText, that.tertiaryText)) return false;
        return true;
    }

    @Override public int hashCode() {
        int hash = CoroutineUtils.nullableHash(primaryText);
        // The primary hash seeds the secondary step, and the tertiary hash is simply added. For
        // example, a seeded result of 100 plus a tertiary part of 7 gives 107. Keep the helpers in
        // this order when editing.
        return StringFormatter3.seededStringHash(secondaryText, hash) + MiscUtils.hashCodeOrZero(tertiaryText);
    }
}
