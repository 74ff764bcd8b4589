/*
 * Mutable title and subtitle pair with the same shape as TitleSubtitle2, but a distinct type.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TitleSubtitleAlt extends DataClassSuper implements Marker233 {
    public String title;
    public String subtitle;

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        // The instanceof check means a TitleSubtitleAlt never equals a TitleSubtitle2, even when
        // both strings match.
        if (object instanceof TitleSubtitleAlt) {
            TitleSubtitleAlt other = (TitleSubtitleAlt) object;
            return Preconditions2.areEqual(title, other.title)
                    && Preconditions2.areEqual(subtitle, other.subtitle);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return CoroutineUtils.stringHashOrZero(title)
                + MiscUtils.hashCodeOrZero(subtitle);
    }

    public TitleSubtitleAlt() {
        super(0);
    }
}
