/*
 * Holds a mutable title and subtitle that start null and are assigned directly; equality compares
 * both strings through Preconditions2.areEqual.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TitleSubtitle2 extends DataClassSuper implements Marker233 {
    public String title;
    public String subtitle;

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object instanceof TitleSubtitle2) {
            TitleSubtitle2 other = (TitleSubtitle2) object;
            return Preconditions2.areEqual(title, other.title)
                    && Preconditions2.areEqual(subtitle, other.subtitle);
        }
        return false;
    }

    @Override
    public int hashCode() {
        // The two per-field hashes are added with no 31 multiplier between them, so keep this in
        // step with equals if a field is added.
        return CoroutineUtils.stringHashOrZero(title)
                + MiscUtils.hashCodeOrZero(subtitle);
    }

    public TitleSubtitle2() {
        super(0);
    }
}
