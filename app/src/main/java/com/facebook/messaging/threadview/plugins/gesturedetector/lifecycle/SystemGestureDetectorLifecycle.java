/*
 * Holds a view reference and a gesture detector supplier that is resolved lazily from the service
 * locator by numeric key when the object is constructed.
 */
package com.facebook.messaging.threadview.plugins.gesturedetector.lifecycle;

import app.messaging.LazyProvider4;
import app.messaging.ServiceLocator4;

import android.view.View;

public final class SystemGestureDetectorLifecycle {
  /**
   * Public and mutable. The constructor leaves it null until it is assigned from outside.
   */
  public View gestureView;
  public final LazyProvider4 gestureDetectorSupplier;

  public SystemGestureDetectorLifecycle() {
    gestureDetectorSupplier = ServiceLocator4.getLazy(230257);
  }
}
