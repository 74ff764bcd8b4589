/*
 * Holds the BODY_1 text style as a single shared constant.
 */
package app.messaging;

public abstract class BodyStyleHolder {
    public static final TextStyle2 value = TextStyle2.BODY_1;
}
