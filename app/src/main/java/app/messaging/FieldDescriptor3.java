/*
 * The descriptor of a proto file's field, as a proto builder holds it beside its message
 * descriptor and default instance.
 */
package app.messaging;

public interface FieldDescriptor3 {
}
