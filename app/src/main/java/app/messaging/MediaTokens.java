/*
 * Two typed keys made by TypedKeys.create from 16 and 17.
 */
package app.messaging;

public abstract class MediaTokens {
    public static final TypedKey KEY_16 = TypedKeys.create(16);
    public static final TypedKey KEY_17 = TypedKeys.create(17);
}
