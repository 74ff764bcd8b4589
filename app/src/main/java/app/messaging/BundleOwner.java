/*
 * The owner of the bundles that MontageBundleValidator checks; the validator uses no members of it.
 */
package app.messaging;

public class BundleOwner {
}
