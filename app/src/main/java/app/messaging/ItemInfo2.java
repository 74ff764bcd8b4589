/*
 * The interface that Item4 implements under the name ItemInfo, which the first commit also gives
 * to a class (ItemInfo.java); it stands here under its own name.
 */
package app.messaging;

public interface ItemInfo2 {
    String getPath();
}
