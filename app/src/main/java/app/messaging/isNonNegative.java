/*
 * A label with the range of indexes it covers: the label and its first and last index.
 */
package app.messaging;

public interface isNonNegative {
    int getFirstIndex();

    String getLabel();

    int getLastIndex();
}
