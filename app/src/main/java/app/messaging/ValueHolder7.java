/*
 * A string getter plus a Companion constant from ValueHolderCompanion.
 */
package app.messaging;

public interface ValueHolder7 {
    public static final ValueHolderCompanion Companion = ValueHolderCompanion.INSTANCE;

    String getValue();
}
