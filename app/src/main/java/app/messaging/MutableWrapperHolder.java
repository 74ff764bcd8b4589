/*
 * Mutable slot for a StateHolderWrapper; both constructors leave it null and ignore the int.
 */
package app.messaging;

public final class MutableWrapperHolder {
    public StateHolderWrapper element;

    public MutableWrapperHolder() {}

    public MutableWrapperHolder(int i) {}
}
