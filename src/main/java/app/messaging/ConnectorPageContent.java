/*
 * Fills a lazy list scope for the connector page in a fixed order: a header built from the agent
 * name and top padding, then the connector rows, then optional loading, error and empty status
 * items, then a bottom spacer. The rows, catalog, callbacks and three state holders are captured
 * at construction and only read inside invoke. Each status decision reads the page holder's
 * current value again, so the items chosen reflect the page state at the moment invoke runs.
 */
package app.messaging;

import com.meta.hatch.ui.settings.connectors.HatchConnectorPageViewModel;
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConnectorPageContent extends LambdaBase implements Function1 {
    public final List $rows;
    public final float $topPadding;
    public final String $agentName;
    public final HatchConnectorCatalogRepository $catalog;
    public final AnalyticsLogger $interactionLogger;
    public final Function1 $onOpenConnector;
    public final Function1 $onConnectConnector;
    public final ConnectorStateHolder $connections$delegate;
    public final ConnectorStateHolder $connectingIds$delegate;
    public final ConnectorStateHolder $page$delegate;
    public final HatchConnectorPageViewModel $model;
    public final float $bottomPadding;

    /**
     * Parameter order differs from field order: the three holders come first as connections,
     * connecting ids and page, and the two floats come last as top padding and then bottom
     * padding.
     */
    public ConnectorPageContent(ConnectorStateHolder connectorStateHolder, ConnectorStateHolder connectorStateHolder2, ConnectorStateHolder connectorStateHolder3, AnalyticsLogger logger, HatchConnectorPageViewModel hatchConnectorPageViewModel, HatchConnectorCatalogRepository hatchConnectorCatalogRepository, String str, List list, Function1 function1, Function1 function12, float f, float f2) {
        super(1);
        this.$rows = list;
        this.$topPadding = f;
        this.$agentName = str;
        this.$catalog = hatchConnectorCatalogRepository;
        this.$interactionLogger = logger;
        this.$onOpenConnector = function1;
        this.$onConnectConnector = function12;
        this.$connections$delegate = connectorStateHolder;
        this.$connectingIds$delegate = connectorStateHolder2;
        this.$page$delegate = connectorStateHolder3;
        this.$model = hatchConnectorPageViewModel;
        this.$bottomPadding = f2;
    }

    public Object invoke(Object obj) {
        ComposeBridge2 listScope = (ComposeBridge2) obj;
        Preconditions2.checkParameter(listScope, 0);
        listScope.addItem("wallet-header", "header", ComposableHelpers.composableLambda(new WalletHeaderLambda(this.$agentName, this.$topPadding), -1079840910));
        List list = this.$rows;
        HatchConnectorCatalogRepository hatchConnectorCatalogRepository = this.$catalog;
        AnalyticsLogger logger = this.$interactionLogger;
        Function1 function1 = this.$onOpenConnector;
        Function1 function12 = this.$onConnectConnector;
        ConnectorStateHolder connectorStateHolder = this.$connections$delegate;
        // The rows, catalog, both callbacks, the connections holder and the connecting-ids holder
        // go into a ConnectorListLambda, which Modifier2.addItems registers between the header and
        // the status items.
        Modifier2.addItems(listScope, ConnectorRowKey.INSTANCE, null, new ConnectorListLambda(3, this.$connectingIds$delegate, hatchConnectorCatalogRepository, function1, logger, connectorStateHolder, function12, list), null, false);
        // The loading and error checks are independent, so a page that is loading and also has an
        // error or failed status gets both items.
        if (ConnectorStateHolder.currentValue(this.$page$delegate).isLoading()) {
            listScope.addItem("wallet-loading", "status", ComposableHelpers.composableLambda(HatchComposeLambda4.create(this.$page$delegate, 45), -1828189939));
        }
        Integer num = ConnectorStateHolder.currentValue(this.$page$delegate).status;
        Integer error = LazyMode.ERROR;
        if (num == error || num == LazyMode.FAILED) {
            listScope.addItem("wallet-error", "status", ComposableHelpers.composableLambda(HatchComposeLambda4.create(this.$model, 46), -1537563964));
        }
        // The empty item needs all of these: page data present, no rows, a status other than error
        // or failed, and not loading. For example, loaded data with zero rows and a normal status
        // shows it, but the same state during a reload does not. The status is read again here
        // into num.
        if (!(ConnectorStateHolder.currentValue(this.$page$delegate).data == null || !this.$rows.isEmpty() || (num = ConnectorStateHolder.currentValue(this.$page$delegate).status) == error || num == LazyMode.FAILED || ConnectorStateHolder.currentValue(this.$page$delegate).isLoading())) {
            listScope.addItem("wallet-empty", "status", FunctionHolderQ.function);
        }
        // The spacer is added last on every call, after whichever status items were chosen.
        listScope.addItem("wallet-bottom", "spacer", ComposableHelpers.composableLambda(new PaddingLambda(this.$bottomPadding, 7), 366314473));
        return Unit.INSTANCE;
    }
}
