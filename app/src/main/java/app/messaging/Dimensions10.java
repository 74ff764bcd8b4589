/*
 * The interface that DimensionsModel implements under the name Dimensions, which the first commit
 * also gives to a class (Dimensions.java); it stands here under its own name.
 */
package app.messaging;

public interface Dimensions10 {
    int getWidth();
    boolean isCropped();
    int getHeight();
    int getRotation();
    boolean isFlipped();
    boolean hasWidth();
    boolean hasCropped();
    boolean hasHeight();
    boolean hasRotation();
    boolean hasFlipped();
}
