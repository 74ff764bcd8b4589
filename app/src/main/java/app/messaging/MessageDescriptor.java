/*
 * The descriptor of a proto message, as a proto builder holds it beside its field descriptor and
 * default instance.
 */
package app.messaging;

public interface MessageDescriptor {
}
