/*
 * Static height and width ints, both zero until some caller assigns them.
 */
package app.messaging;

public abstract class SizeHolder {
    public static int HEIGHT_PX;
    public static int WIDTH_PX;
}
