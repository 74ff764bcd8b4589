/*
 * A stateless sheet style printed as "WhiteSparkleWithBackground". Any two instances are equal and
 * share a fixed hash, and INSTANCE is the shared copy built through the int constructor.
 */
package app.messaging;

public final class WhiteSparkleWithBackgroundStyle implements SheetStyle {
    public static final WhiteSparkleWithBackgroundStyle INSTANCE = new WhiteSparkleWithBackgroundStyle(0);

    public WhiteSparkleWithBackgroundStyle() {
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof WhiteSparkleWithBackgroundStyle);
    }

    @Override
    public final int hashCode() {
        return -777248548;
    }

    @Override
    public final String toString() {
        return "WhiteSparkleWithBackground";
    }

    public WhiteSparkleWithBackgroundStyle(int i) {
    }
}
