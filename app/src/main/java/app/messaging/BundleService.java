/*
 * The service that a ContextBundle holds beside its context and helper.
 */
package app.messaging;

public interface BundleService {
}
