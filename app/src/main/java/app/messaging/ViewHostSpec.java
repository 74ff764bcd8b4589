/*
 * The spec that a view host is built from.
 */
package app.messaging;

public interface ViewHostSpec {
}
