/*
 * Serializable navigation key for the bug report screen, carrying one optional screenshot URI.
 * Equality and hash depend only on that URI, and the companion returns the generated serializer.
 */
package com.meta.hatch.ui.settings.bugreport;

import app.messaging.MediaViewerResult;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class HatchBugReportScreenKey extends DataClassSuper implements MediaViewerResult {
  public static final HatchBugReportScreenKey$Companion Companion = new HatchBugReportScreenKey$Companion(0);
  public String screenshotUri;

  /**
   * Starts with no screenshot URI, the same default the serializer assumes when the element is
   * absent.
   */
  public HatchBugReportScreenKey() {
    super(0);
    this.screenshotUri = null;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o instanceof HatchBugReportScreenKey) {
      HatchBugReportScreenKey other = (HatchBugReportScreenKey)o;
      return Preconditions2.areEqual(this.screenshotUri, other.screenshotUri);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // A null URI hashes to 0, so every key without a screenshot shares one hash.
    return this.screenshotUri == null ? 0 : this.screenshotUri.hashCode();
  }

  /**
   * Used by the serializer, which assigns screenshotUri right after construction.
   */
  public HatchBugReportScreenKey(int marker) {
    super(0);
  }
}
