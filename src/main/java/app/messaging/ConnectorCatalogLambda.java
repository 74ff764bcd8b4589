/*
 * Captures the connector catalog repository, an agent name, two Function1 callbacks, a content
 * lambda and packed change flags. On invoke it forwards them, in that order, to
 * ConnectorCatalogComposable.connectorCatalogScreen with the composer from
 * LayoutHelpers.castToComposer, returning Unit.INSTANCE.
 */
package app.messaging;

import androidx.compose.runtime.Composer;

import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Composable lambda that forwards the catalog, agent name, connector callbacks and
 * content to ConnectorCatalogComposable.connectorCatalogScreen.
 */
public final class ConnectorCatalogLambda extends LambdaBase implements SuspendFunction2 {
    public final HatchConnectorCatalogRepository catalog;
    public final String agentName;
    public final Function1 onOpenConnector;
    public final Function1 onConnectConnector;
    public final SuspendFunction2 content;
    public final int changed;

    public ConnectorCatalogLambda(
            HatchConnectorCatalogRepository catalog,
            String agentName,
            Function1 onOpenConnector,
            Function1 onConnectConnector,
            SuspendFunction2 content,
            int changed) {
        super(2);
        this.catalog = catalog;
        this.agentName = agentName;
        this.onOpenConnector = onOpenConnector;
        this.onConnectConnector = onConnectConnector;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = LayoutHelpers.castToComposer(composerObj, changedObj);
        HatchConnectorCatalogRepository c = catalog;
        String name = agentName;
        Function1 open = onOpenConnector;
        Function1 connect = onConnectConnector;
        SuspendFunction2 body = content;
        // onOpenConnector precedes onConnectConnector; both are raw Function1, so swapping them at
        // construction compiles and silently exchanges the two callbacks. The flags are converted
        // with ChangeFlags.changedFlags on each call.
        ConnectorCatalogComposable.connectorCatalogScreen(
                composer, c, name, open, connect, body, ChangeFlags.changedFlags(changed));
        return Unit.INSTANCE;
    }
}
