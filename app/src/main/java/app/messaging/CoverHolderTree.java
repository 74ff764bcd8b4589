/*
 * A revision or status node: its stamp, its number (and whether it is set) and its id.
 */
package app.messaging;

public interface CoverHolderTree {
    StampApi getStamp();

    int getNumber();

    boolean hasNumber();

    String getId();
}
