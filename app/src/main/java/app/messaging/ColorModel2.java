/*
 * The interface that ColorFields implements under the name ColorModel, which the first commit also
 * gives to a class (ColorModel.java); it stands here under its own name.
 */
package app.messaging;

public interface ColorModel2 {
    ColorValueModel getColor();
}
