/*
 * Groups a name, a connector catalog repository and two one-argument callbacks, each null until a
 * caller assigns it.
 */
package app.messaging;

import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;

import kotlin.jvm.functions.Function1;

public final class ConnectorHolder {
    public String name;

    public HatchConnectorCatalogRepository repository;

    public Function1 callback;

    public Function1 callback2;
}
