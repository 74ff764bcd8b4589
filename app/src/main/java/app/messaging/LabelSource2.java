/*
 * A link's token.
 */
package app.messaging;

public interface LabelSource2 {
    /**
     * Without an override, the token falls back to getLabel, which answers null.
     */
    default String getToken() {
        return getLabel();
    }

    default String getLabel() {
        return null;
    }
}
