/*
 * A node with a label (a header, a name).
 */
package app.messaging;

public interface LabelProvider3 {
    String getLabel();
}
