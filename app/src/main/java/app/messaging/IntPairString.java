/*
 * Holds a name and label with an optional width and height, which may be null; the constructor
 * takes name, label, width, height.
 */
package app.messaging;

public final class IntPairString {
    public final Integer height;
    public final String label;
    public final String name;
    public final Integer width;

    public IntPairString(String str, String str2, Integer num, Integer num2) {
        this.width = num;
        this.height = num2;
        this.name = str;
        this.label = str2;
    }
}
