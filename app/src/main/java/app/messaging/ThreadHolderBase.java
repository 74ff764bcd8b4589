/*
 * The base of the holders that keep a thread reference or the details it came with.
 */
package app.messaging;

public abstract class ThreadHolderBase {
}
