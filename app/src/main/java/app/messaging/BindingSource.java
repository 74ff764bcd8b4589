/*
 * The source side of a binding (BindingBase.source, BindingSourceHolder.source); DefaultBinding
 * binds with none.
 */
package app.messaging;

public interface BindingSource {
}
