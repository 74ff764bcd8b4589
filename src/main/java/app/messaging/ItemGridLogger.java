/*
 * Five callbacks share one Function1 class, and kind selects the branch. Kind 0 handles a passkey
 * creation error, kinds 1 and 2 fill component lists for a card list and a card grid, and kind 3
 * and the default fill an analytics event with item ids, a count and mapped item types. The count
 * field is a marker id in kind 0, the selected index in kinds 1 and 2, and the item count in the
 * event branches; the Object fields likewise change type with the kind. The event branches return
 * the event, while kinds 0 to 2 return Unit.
 */
package app.messaging;

import com.facebook.orca.sheul.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ItemGridLogger extends LambdaBase implements Function1 {
    // selects which of the merged lambdas runs in invoke
    public final int kind;
    public final Object owner;
    public final int count;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * Arguments arrive as count, kind, owner, tertiary, secondary, primary, which is not the field
     * order, so callers must follow this signature exactly.
     */
    public ItemGridLogger(int count, int kind, Object owner, Object tertiary, Object secondary, Object primary) {
        super(1);
        this.kind = kind;
        this.owner = owner;
        this.count = count;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public Object invoke(Object input) {
        AnalyticsEvent3 event;
        ArrayList types;
        ComponentList components;
        Component2 component;
        switch (kind) {
            case 0:
                {
                    Throwable error = (Throwable) input;
                    Preconditions2.checkNotNullParameter(error, 0);
                    MarkerLogger2 marker = (MarkerLogger2) owner;
                    int markerId = count;
                    // The marker is finished first, using the shared AtomicBoolean in primary and
                    // count as its id, before the error is logged and dispatched.
                    QplMarkerLogger.finish(marker, (AtomicBoolean) primary, markerId);
                    CallbackFunction1 callback = (CallbackFunction1) secondary;
                    BkGarvoriaEnvironment environment = (BkGarvoriaEnvironment) tertiary;
                    Logger4.error("BKGarvoriaActionFxPasskeyCreatePasskeyImpl", error, "Passkey creation error");
                    // The error's message, or an unknown-error fallback, reaches the callback
                    // through the environment's state handler.
                    GarvoriaStateHandler.dispatch(environment, ProviderHelpers.newVzBuilder(), callback, MessengerHelpers.errorMessageOrUnknown(error), 0);
                    break;
                }
            case 1:
                {
                    components = (ComponentList) input;
                    Preconditions2.checkNotNullParameter(components, 0);
                    CardListState cardList = (CardListState) owner;
                    AutofillService2 service = cardList.service;
                    List cards = cardList.cards;
                    int index = count;
                    Function1 onSelect = (Function1) secondary;
                    // The flag is read from the state holder at the moment invoke runs, not at
                    // construction.
                    boolean flag = StateUtils.readBoolean((MutableStateHolder2) tertiary);
                    Function1 onChange = (Function1) primary;
                    // The list receives count as its selected index. The last two flags are true
                    // and false here, while the grid branch passes false and false.
                    components.add(new CardListComponent(service, cards, onSelect, onChange, index, flag, true, false));
                    AutofillService2 headerService = cardList.service;
                    HeaderComponent header = new HeaderComponent();
                    header.service = headerService;
                    header.resourceId = 2132476480;
                    header.titleRes = R.string.string_0x7f140132;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    components.add(header);
                    // The add-new component is appended only when the service reports the feature
                    // as visible.
                    if (FeatureVisibility.isVisible(cardList.service)) {
                        AutofillService2 addService = cardList.service;
                        component = new InPlaceAddNewComponent(addService);
                        components.add(component);
                    }
                    break;
                }
            case 2:
                {
                    components = (ComponentList) input;
                    Preconditions2.checkNotNullParameter(components, 0);
                    BoxModifier base = ComponentBox.DEFAULT;
                    long spacing = Dimensions.DEFAULT_SPACING;
                    // Both boxes apply the same default spacing to the default modifier.
                    ComponentBox box = BoxUtils.apply(base, Dimension2.of(spacing));
                    CardGridState grid = (CardGridState) owner;
                    ArrayList children = CollectionFactory.newArrayList();
                    AutofillService2 service = grid.service;
                    long defaultSize = ServiceComponent.DEFAULT_SIZE;
                    Preconditions2.checkNotNullParameter(service, 0);
                    ServiceComponent serviceComponent = new ServiceComponent();
                    serviceComponent.service = service;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    children.add(serviceComponent);
                    // The service row is always added, wrapped in a ComponentResult whose only
                    // non-null parts are the box and the one-child list.
                    components.add(new ComponentResult(box, null, null, null, null, null, null, null, children, false));
                    // The card section is added only when the grid holds at least one card, so an
                    // empty grid shows just the service row.
                    if (!grid.cards.isEmpty()) {
                        ComponentBox cardBox = BoxUtils.apply(base, Dimension2.of(spacing));
                        int index = count;
                        Function1 onSelect = (Function1) secondary;
                        MutableStateHolder2 holder = (MutableStateHolder2) tertiary;
                        Function1 onChange = (Function1) primary;
                        ArrayList cardChildren = CollectionFactory.newArrayList();
                        AutofillService2 cardService = grid.service;
                        List cards = grid.cards;
                        boolean flag = StateUtils.readBoolean(holder);
                        cardChildren.add(new CardListComponent(cardService, cards, onSelect, onChange, index, flag, false, false));
                        component = new ComponentResult(cardBox, null, null, null, null, null, null, null, cardChildren, false);
                        components.add(component);
                    }
                    break;
                }
            case 3:
                {
                    event = (AnalyticsEvent3) input;
                    Preconditions2.checkEvent(event);
                    List itemIds = (List) primary;
                    event.data.putList("item_ids", itemIds);
                    // num_items comes from count rather than from the size of itemIds, so the two
                    // values can differ.
                    event.putLong("num_items", CoroutineUtils.longOf(count));
                    // Only kind 3 writes current_module; the default branch leaves it out.
                    event.putString("current_module", "main_grid");
                    List itemTypes = (List) secondary;
                    // A null type list logs item_types as null, and additional_context is still
                    // written in both paths.
                    if (itemTypes != null) {
                        types = ListCopier2.newListFor(itemTypes);
                        Iterator iterator = itemTypes.iterator();
                        while (iterator.hasNext()) {
                            types.add(EventHelper.mapItemType(CollectionFactory.nextItem(iterator)));
                        }
                        event.data.putList("item_types", types);
                        event.putString("additional_context", EventHelper.buildContext((List) tertiary));
                        return event;
                    }
                    types = null;
                    event.data.putList("item_types", types);
                    event.putString("additional_context", EventHelper.buildContext((List) tertiary));
                    return event;
                }
            // This branch matches kind 3 except that it has no current_module key, and it is
            // reached by every kind not between 0 and 3.
            default:
                {
                    event = (AnalyticsEvent3) input;
                    Preconditions2.checkEvent(event);
                    List itemIds = (List) primary;
                    event.data.putList("item_ids", itemIds);
                    event.putLong("num_items", CoroutineUtils.longOf(count));
                    List itemTypes = (List) secondary;
                    if (itemTypes != null) {
                        types = ListCopier2.newListFor(itemTypes);
                        Iterator iterator = itemTypes.iterator();
                        while (iterator.hasNext()) {
                            types.add(EventHelper.mapItemType(CollectionFactory.nextItem(iterator)));
                        }
                        event.data.putList("item_types", types);
                        event.putString("additional_context", EventHelper.buildContext((List) tertiary));
                        return event;
                    }
                    types = null;
                    event.data.putList("item_types", types);
                    event.putString("additional_context", EventHelper.buildContext((List) tertiary));
                    return event;
                }
        }
        return Unit.INSTANCE;
    }
}
