/*
 * A node read for its summary: each view of it reads the field it holds (its content or its
 * body); a view without that field has none.
 */
package app.messaging;

public interface SummaryInterface {
    default String getContent() {
        return null;
    }

    default String getBody() {
        return null;
    }
}
