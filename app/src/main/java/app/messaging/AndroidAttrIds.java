/*
 * Holds two ascending arrays of attribute ids, 16 for a styleable set and 13 for a text set;
 * several ids appear in both.
 */
package app.messaging;

public abstract class AndroidAttrIds {
    public static final int[] styleableAttrIds = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969943, 2130969953, 2130971841, 2130971889};
    public static final int[] textAttrIds = {16842804, 16842901, 16842903, 16842904, 16842923, 16843091, 16843101, 16843105, 16843106, 16843107, 16843108, 16843997, 16843998};
}
