/*
 * A model that carries one text.
 */
package app.messaging;

public interface TextValueSpec {
    String getText();
}
