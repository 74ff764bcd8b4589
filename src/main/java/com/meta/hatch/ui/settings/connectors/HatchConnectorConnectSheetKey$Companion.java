/*
 * Companion for HatchConnectorConnectSheetKey whose serializer() returns the shared generated
 * serializer instance.
 */
package com.meta.hatch.ui.settings.connectors;

import kotlinx.serialization.KSerializer;

public final class HatchConnectorConnectSheetKey$Companion {
  public HatchConnectorConnectSheetKey$Companion() {}

  public final KSerializer serializer() {
    return HatchConnectorConnectSheetKey$$serializer.INSTANCE;
  }

  public HatchConnectorConnectSheetKey$Companion(int marker) {}
}
