/*
 * Holds three floats, an int count and three strings. The numbers start at zero and the strings
 * start null.
 */
package app.messaging;

public final class TextFloatHolder {

    public float value0;
    public float value1;
    public float value2;
    public int count;
    public String text0;
    public String text1;
    public String text2;
}
