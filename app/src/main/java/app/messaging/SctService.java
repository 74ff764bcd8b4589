/*
 * The SCT service that a profile binder and holder keep beside their logger and repository. Callers only hand it on.
 */
package app.messaging;

public interface SctService {
}
