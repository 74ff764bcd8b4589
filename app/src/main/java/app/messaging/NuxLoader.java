/*
 * Loads the NUX (first-use hints) of a thread; GroupProtectionsNuxSecondaryDataLoad resolves one
 * from its context.
 */
package app.messaging;

public interface NuxLoader {
}
