/*
 * A tag with its count text and whether it is counted.
 */
package app.messaging;

public interface TagBase {
    String getCountText();

    boolean isCounted();
}
