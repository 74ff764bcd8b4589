/*
 * Serializable navigation key for the connector catalog screen that holds no data, so all
 * instances are interchangeable. equals accepts any instance of the class, hashCode is a fixed
 * constant and toString is the class name. INSTANCE is the shared value, and serializer() resolves
 * a lazily created serializer from serializerDelegate.
 */
package com.meta.hatch.ui.settings.connectors;

import app.messaging.HatchProviderLambda;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MediaViewerResult;
import kotlinx.serialization.KSerializer;
import app.messaging.UiHelpers2;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchConnectorCatalogScreenKey implements MediaViewerResult {
  public static final HatchConnectorCatalogScreenKey INSTANCE = new HatchConnectorCatalogScreenKey(0);
  public static final LazyValue4 serializerDelegate = HatchProviderLambda.bindInteger(LazyMode.DEFAULT, 154);

  public HatchConnectorCatalogScreenKey() {
  }

  @Override
  public boolean equals(Object other) {
    boolean result;
    if (this == other) {
      result = true;
    } else {
      result = other instanceof HatchConnectorCatalogScreenKey;
    }

    return result;
  }

  @Override
  public int hashCode() {
    return 1326086740;
  }

  public final KSerializer serializer() {
    return UiHelpers2.getSerializer(serializerDelegate);
  }

  @Override
  public String toString() {
    return "HatchConnectorCatalogScreenKey";
  }

  public HatchConnectorCatalogScreenKey(int marker) {
  }
}
