/*
 * Holds a title and subtitle string that are compared and hashed as a pair, so an instance can
 * serve as a map key or set element by its content.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class TitledText extends DataClassSuper {
    public String title;
    public String subtitle;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof TitledText)) return false;
        TitledText other = (TitledText) obj;
        return Preconditions2.areEqual(this.title, other.title)
                && Preconditions2.areEqual(this.subtitle, other.subtitle);
    }

    @Override
    public int hashCode() {
        // The title's hash becomes the seed that hashWithSeed mixes the subtitle into.
        int result = CoroutineUtils.nullableHash(this.title);
        return MessagingHelpers2.hashWithSeed(this.subtitle, result);
    }

    public TitledText() {
        super(0);
    }
}
