/*
 * Holds a title and subtitle, both nullable, plus a color that the constructor always sets to the
 * same constant.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class ColorLabel extends DataClassSuper {
    public final String title;
    public final String subtitle;
    public final int color;
    
    public ColorLabel(String title, String subtitle) {
        super(0);
        this.title = title;
        this.subtitle = subtitle;
        // Every instance gets this value, so color never tells two instances apart in equals and
        // adds the same amount to every hash.
        this.color = -16711936; // 0xFF00FF00
    }
    
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ColorLabel)) return false;
        ColorLabel o = (ColorLabel) other;
        return Preconditions2.areEqual(title, o.title)
                && Preconditions2.areEqual(subtitle, o.subtitle)
                && color == o.color;
    }
    
    @Override
    public int hashCode() {
        int h = CoroutineUtils.hashOrZero(title);
        // Folds the subtitle into the title's hash, then adds the constant color.
        return StringFormatter3.hashStringSeeded(subtitle, h) + color;
    }
}
