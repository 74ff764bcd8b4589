/*
 * Maps one Document to another Document through the single method transform.
 */
package app.messaging;

public interface ModelTransformer {
    Document transform(Document document);
}
