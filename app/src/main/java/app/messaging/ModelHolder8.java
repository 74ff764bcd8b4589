/*
 * Holds a DrawableProvider4, an ImageSpec and a text; neither constructor sets them.
 */
package app.messaging;

public final class ModelHolder8 {
    public DrawableProvider4 model;
    public ImageSpec model2;
    public String text;

    public ModelHolder8() {}

    public ModelHolder8(int i) {}
}
