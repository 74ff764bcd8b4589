/*
 * A holder that compares and hashes by the status element it keeps (ElementModelHolder,
 * BucketPreviewHolder …).
 */
package app.messaging;

public abstract class ModelHolderBase {
}
