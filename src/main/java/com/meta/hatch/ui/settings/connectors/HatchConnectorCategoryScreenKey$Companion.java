/*
 * Companion for HatchConnectorCategoryScreenKey whose serializer() returns the shared generated
 * serializer instance used for encoding.
 */
package com.meta.hatch.ui.settings.connectors;

import X.Serializer;

public final class HatchConnectorCategoryScreenKey$Companion {
  public HatchConnectorCategoryScreenKey$Companion() {}

  public final Serializer serializer() {
    return HatchConnectorCategoryScreenKey$$serializer.INSTANCE;
  }

  public HatchConnectorCategoryScreenKey$Companion(int marker) {}
}
