/*
 * A block's style: two texts that its views read under one name or the other (style name and
 * style value, or hint and summary); each name hands on to the other, so either one is enough.
 */
package app.messaging;

public interface BlockStyle {
    default String getStyleName() {
        return getHint();
    }

    default String getHint() {
        return getStyleName();
    }

    default String getStyleValue() {
        return getSummary();
    }

    default String getSummary() {
        return getStyleValue();
    }
}
