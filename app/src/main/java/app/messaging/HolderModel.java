/*
 * The interface that Holder16 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface HolderModel {
    MediaPairModel getPair();
    String getCaption();
}
