/*
 * The interface that SingleSourceWrapper implements under this name; it overrides nothing, so it
 * only marks it.
 */
package app.messaging;

public interface SingleSource {
}
