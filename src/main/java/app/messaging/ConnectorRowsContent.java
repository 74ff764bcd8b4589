/*
 * Draws a lazily scrolled list of connector rows as a four-argument composable function that takes
 * two float values, the composer and the caller's change flags, and returns Unit. The captured
 * agent name, rows, state holders, catalog, logger, callbacks and view model are compared against
 * what the composer last recorded. A ConnectorListItems builder holding them plus the two floats
 * is reused from the composer cache until one of them changes. That builder is then handed to
 * LazyColumnLayout.show together with the captured LazyListState.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import androidx.compose.ui.Modifier;

import androidx.compose.foundation.lazy.LazyListState;

import com.meta.hatch.ui.settings.connectors.HatchConnectorPageViewModel;
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConnectorRowsContent extends LambdaBase implements Function4 {
    public final String $agentName;
    public final ConnectorStateHolder $page$delegate;
    public final HatchConnectorCatalogRepository $catalog;
    public final List $rows;
    public final Function1 $onOpenConnector;
    public final Function1 $onConnectConnector;
    public final HatchConnectorPageViewModel $model;
    public final LazyListState $listState;
    public final ConnectorStateHolder $connections$delegate;
    public final ConnectorStateHolder $connectingIds$delegate;
    public final AnalyticsLogger $interactionLogger;

    /**
     * super(4) declares an arity that matches invoke's four parameters; the three state holders
     * are passed in the order connections, connectingIds, page, which differs from the field
     * order.
     */
    public ConnectorRowsContent(LazyListState lazyListState, ConnectorStateHolder connectorStateHolder, ConnectorStateHolder connectorStateHolder2, ConnectorStateHolder connectorStateHolder3, AnalyticsLogger analyticsLogger, HatchConnectorPageViewModel model, HatchConnectorCatalogRepository catalog, String agentName, List rows, Function1 onOpenConnector, Function1 onConnectConnector) {
        super(4);
        this.$listState = lazyListState;
        this.$agentName = agentName;
        this.$rows = rows;
        this.$connections$delegate = connectorStateHolder;
        this.$connectingIds$delegate = connectorStateHolder2;
        this.$catalog = catalog;
        this.$interactionLogger = analyticsLogger;
        this.$onOpenConnector = onOpenConnector;
        this.$onConnectConnector = onConnectConnector;
        this.$page$delegate = connectorStateHolder3;
        this.$model = model;
    }

    @Override
    public final Object invoke(Object firstValue, Object secondValue, Object composerObject, Object changedObject) {
        // Both floats arrive boxed in FloatComparator and are unwrapped through its value field;
        // any other argument type fails the cast with ClassCastException.
        float f = ((FloatComparator) firstValue).value;
        float f2 = ((FloatComparator) secondValue).value;
        Composer2 composer = (Composer2) composerObject;
        // iCount is the caller's change bitmask taken from the fourth argument; its low bit fields
        // decide whether the floats still need their own comparison.
        int iCount = CollectionFactory.count(changedObject);
        int flags;
        // When neither bit under mask 6 is set, the caller gave no verdict for the first float, so
        // the composer is asked and its answer merged in; otherwise the caller's bits are kept as
        // they are.
        if ((iCount & 6) == 0) {
            flags = iCount | HatchMessageHelpers.pickFlag4Or2(composer, f);
        } else {
            flags = iCount;
        }
        // The second float follows the same pattern in the bits under mask 48, tested against the
        // original iCount rather than the merged flags.
        if ((iCount & 48) == 0) {
            flags |= HatchMessageHelpers.pickFlag32Or16(composer, f2);
        }
        // The body runs only when flagBit says so, given whether flags masked by 147 differ from
        // 146; otherwise the whole group is skipped.
        if (LayoutHelpers.flagBit(composer, flags, MessagingHelpers2.notEqual(flags & 147, 146))) {
            Modifier modifier = ModifierFactory.create(Modifiers.EMPTY);
            LazyListState lazyListState = this.$listState;
            // Each orChangedObject or orChangedObjectX call takes the previous result and returns
            // it ORed with whether its own input changed, so at the end of the chain the boolean
            // is true if any captured input differs from what the composer last saw.
            boolean zOrChangedObject0 = LayoutHelpers.orChangedObject(composer, this.$agentName, HatchMessageHelpers.hasFlag4(flags));
            List list = this.$rows;
            boolean zOrChangedObjectX = LayoutHelpers.orChangedObjectX(composer, list, zOrChangedObject0);
            ConnectorStateHolder connectorStateHolder = this.$connections$delegate;
            boolean zOrChangedObject = LayoutHelpers.orChangedObject(composer, connectorStateHolder, zOrChangedObjectX);
            ConnectorStateHolder connectorStateHolder2 = this.$connectingIds$delegate;
            boolean zOrChangedObject2 = LayoutHelpers.orChangedObject(composer, connectorStateHolder2, zOrChangedObject);
            HatchConnectorCatalogRepository hatchConnectorCatalogRepository = this.$catalog;
            boolean zOrChangedObjectX2 = LayoutHelpers.orChangedObjectX(composer, hatchConnectorCatalogRepository, zOrChangedObject2);
            AnalyticsLogger analyticsLogger = this.$interactionLogger;
            boolean zOrChangedObjectX3 = LayoutHelpers.orChangedObjectX(composer, analyticsLogger, zOrChangedObjectX2);
            Function1 function1 = this.$onOpenConnector;
            boolean zOrChangedObject3 = LayoutHelpers.orChangedObject(composer, function1, zOrChangedObjectX3);
            Function1 function12 = this.$onConnectConnector;
            boolean zOrChangedObject4 = LayoutHelpers.orChangedObject(composer, function12, zOrChangedObject3);
            ConnectorStateHolder connectorStateHolder3 = this.$page$delegate;
            boolean zOrChangedObject5 = LayoutHelpers.orChangedObject(composer, connectorStateHolder3, zOrChangedObject4);
            HatchConnectorPageViewModel hatchConnectorPageViewModel = this.$model;
            // hasChangedFlag(flags) is ORed in so that a change signalled through the caller's
            // flags forces a rebuild even when every captured object compares equal.
            boolean zOrChangedObjectX4 = LayoutHelpers.orChangedObjectX(composer, hatchConnectorPageViewModel, zOrChangedObject5) | FlagHelpers.hasChangedFlag(flags);
            String str = this.$agentName;
            ComposerImpl2 composerImpl = (ComposerImpl2) composer;
            // Reads the value the composer stored at this position on the previous pass, or
            // ComposerEmpty.EMPTY on the first pass.
            Object object = ComposerImpl2.cachedValue(composerImpl);
            // Rebuild the list content only when an input changed or nothing is cached yet.
            if (zOrChangedObjectX4 || object == ComposerEmpty.EMPTY) {
                // The builder captures the same objects checked above plus both floats; anything
                // added here must also join the change chain, or the cached builder would keep
                // serving the old value.
                object = new ConnectorListItems(connectorStateHolder, connectorStateHolder2, connectorStateHolder3, analyticsLogger, hatchConnectorPageViewModel, hatchConnectorCatalogRepository, str, list, function1, function12, f, f2);
                ComposerImpl2.updateValue(composerImpl, object);
            }
            // The cached value is cast back to Function1 because the cache slot is untyped; a null
            // first argument and the constants 6 and 508 are passed through unchanged.
            LazyColumnLayout.show(null, lazyListState, composer, modifier, (Function1) object, 6, 508);
        } else {
            // Skipping keeps what the composer emitted last time, so the list stays on screen as
            // it was.
            composer.skipCurrentGroup();
        }
        return Unit.INSTANCE;
    }
}
