/*
 * Wraps one BindingSource in a final field, set at construction.
 */
package app.messaging;

public final class BindingSourceHolder {
    public final BindingSource source;
    public BindingSourceHolder(BindingSource source) {
        this.source = source;
    }
}
