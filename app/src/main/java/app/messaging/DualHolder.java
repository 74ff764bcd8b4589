/*
 * Holds two HolderEntry references, named first and second, with no behaviour.
 */
package app.messaging;

public final class DualHolder {
    public HolderEntry first;
    public HolderEntry second;
}
