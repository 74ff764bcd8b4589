/*
 * Holds two JsonKey sets: the single name "ef", and the pair "nm" and "v".
 */
package app.messaging;

public abstract class LottieEffectKeys {
    public static final JsonKey efKey = JsonKey.ofAll("ef");;
    public static final JsonKey nmvKeys = JsonKey.ofPair("nm", "v");;
}
