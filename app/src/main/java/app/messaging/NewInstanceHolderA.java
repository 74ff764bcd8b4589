/*
 * Gives each instance its own fresh ListRegistry, created together with the holder.
 */
package app.messaging;

public final class NewInstanceHolderA {
    public final ListRegistry registry = new ListRegistry();
}
