/*
 * A node read for its body text: each view of it reads the field it holds (its body or its
 * content); a view without that field has none.
 */
package app.messaging;

public interface BodyInterface {
    default String getBody() {
        return null;
    }

    default String getContent() {
        return null;
    }
}
