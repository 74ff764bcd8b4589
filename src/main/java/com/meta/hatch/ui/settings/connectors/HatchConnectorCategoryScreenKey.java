/*
 * Serializable navigation key for a connector category screen, identified only by categoryId.
 * Equality and hash use that id alone, and the companion returns the generated serializer.
 */
package com.meta.hatch.ui.settings.connectors;

import app.messaging.MediaViewerResult;
import app.messaging.Preconditions2;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchConnectorCategoryScreenKey extends DataClassSuper implements MediaViewerResult {
  public static final HatchConnectorCategoryScreenKey$Companion Companion = new HatchConnectorCategoryScreenKey$Companion(0);
  public String categoryId;

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    } else if (o instanceof HatchConnectorCategoryScreenKey) {
      HatchConnectorCategoryScreenKey other = (HatchConnectorCategoryScreenKey)o;
      return Preconditions2.areEqual(this.categoryId, other.categoryId);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Hashes categoryId directly, so the id must be set before the key is hashed; the serializer
    // always sets it.
    return this.categoryId.hashCode();
  }

  /**
   * Leaves categoryId unset; the serializer fills it in after construction.
   */
  public HatchConnectorCategoryScreenKey() {
    super(0);
  }
}
