/*
 * Companion for HatchConnectorCategoryScreenKey whose serializer() returns the shared generated
 * serializer instance used for encoding.
 */
package com.meta.hatch.ui.settings.connectors;

import kotlinx.serialization.KSerializer;

public final class HatchConnectorCategoryScreenKey$Companion {
  public HatchConnectorCategoryScreenKey$Companion() {}

  public final KSerializer serializer() {
    return HatchConnectorCategoryScreenKey$$serializer.INSTANCE;
  }

  public HatchConnectorCategoryScreenKey$Companion(int marker) {}
}
