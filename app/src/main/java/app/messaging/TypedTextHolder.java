/*
 * Holds text, boxed and primitive counts, two untyped payloads, a button style and a ValueHolder5.
 */
package app.messaging;

public final class TypedTextHolder {

    public String text;
    public Integer boxedCount;
    public int count;
    public Object payloadA;
    public Object payloadB;
    public ButtonStyle buttonStyle;
    public ValueHolder5 valueHolder;
}
