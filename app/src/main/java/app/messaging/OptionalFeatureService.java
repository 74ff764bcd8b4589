/*
 * The optional feature service that the locators hand out (id 148434); callers hold it as
 * OptionalFeatureService.
 */
package app.messaging;

public interface OptionalFeatureService {
}
