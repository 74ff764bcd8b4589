/*
 * The parent that a BundleTimed belongs to.
 */
package app.messaging;

public class ParentHolder {
}
