/*
 * Two typed keys made by TypedKeys.create from 22 and 21.
 */
package app.messaging;

public abstract class ReactionKeys {
    public static final TypedKey KEY_22 = TypedKeys.create(22);
    public static final TypedKey KEY_21 = TypedKeys.create(21);
}
