/*
 * Creates default StyleParams and an IconModel built from them. style holds the same params object
 * as defaultStyle, so the two share it.
 */
package app.messaging;

public abstract class StyleHolderA {
    public static final StyleParams defaultStyle;
    public static final IconModel style;

    static {
        StyleParams params = new StyleParams();
        IconModel base = IconModel.DEFAULT;
        defaultStyle = params;
        style = IconModel.create(EmptyHolder2.instance, base, null, null, null, params, null, null, null, 0, 0, 0, 15204351, 0L, 0L, 0L, 0L);
    }
}
