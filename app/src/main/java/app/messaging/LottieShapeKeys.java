/*
 * Holds two JsonKey sets: the six names from "ch" to "data", and "shapes" alone.
 */
package app.messaging;

public abstract class LottieShapeKeys {
    public static final JsonKey chSizeKeys = JsonKey.ofAll("ch", "size", "w", "style", "fFamily", "data");;
    public static final JsonKey shapesKey = JsonKey.ofAll("shapes");;
}
