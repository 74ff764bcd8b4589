/*
 * Holds a supplier given by the caller and an alternate bucket provider created by AppUtils.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class BucketHolder {
  public final Supplier2 supplier;
  /**
   * Initialized before the constructor body runs, so it is set before supplier.
   */
  public final Provider4 altBucket = AppUtils.createAltBucket();

  @NeverInline
  public BucketHolder(Supplier2 supplier) {
    this.supplier = supplier;
  }
}
