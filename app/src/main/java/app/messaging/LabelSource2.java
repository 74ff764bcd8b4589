/*
 * A link's token.
 */
package app.messaging;

public interface LabelSource2 {
    String getToken();
}
