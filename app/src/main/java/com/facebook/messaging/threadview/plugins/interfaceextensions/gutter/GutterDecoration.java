/*
 * Holds one lazily resolved supplier, obtained from the service locator by numeric key when the
 * object is constructed.
 */
package com.facebook.messaging.threadview.plugins.interfaceextensions.gutter;

import app.messaging.LazyProvider4;
import app.messaging.ServiceLocator4;

public final class GutterDecoration {
  public final LazyProvider4 gutterSupplier;

  public GutterDecoration() {
    gutterSupplier = ServiceLocator4.getLazy(147756);
  }
}
