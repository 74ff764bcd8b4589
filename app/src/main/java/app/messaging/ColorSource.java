/*
 * Holds paint settings: mode and style read back as ints, with alpha, long color, filter and
 * effect set one by one.
 */
package app.messaging;

public abstract interface ColorSource {

    public int getMode();
    public int getStyle();

    public void setAlpha(float alpha);
    public void setMode(int mode);
    public void setColor(long color);
    public void setFilter(PaintFilter filter);
    public void setEffect(PaintEffect effect);
    public void setStyle(int style);
}
