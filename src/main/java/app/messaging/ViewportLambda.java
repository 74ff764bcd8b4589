/*
 * Holds three different callbacks chosen by `branch`, and each branch casts the same untyped
 * fields to different types, so a field's name fits only some branches. Branch 0 follows the
 * RecyclerView being attached or detached: it resets selection, moves the selection observer and
 * the tracker to the new view, and records or restores a scroll position. Branch 1 logs a
 * connector-connect event and resets several pieces of shared state. The default branch fills a
 * lazy list with the connector picker: either a selection view of connected connectors, or a
 * browse view with loading, error, featured, grouped, footer and custom sections.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.MutableState;
import androidx.recyclerview.widget.RecyclerView;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;

public final class ViewportLambda extends LambdaBase implements Function1 {
    /**
     * Selects the behaviour of invoke: 0 for the RecyclerView callback, 1 for the connect action,
     * and any other value for building the list content.
     */
    public final int branch;
    public final Object logger;
    public final Object feedState;
    public final Object countState;
    public final Object recyclerTracker;
    public final Object selectedCountState;
    public final Object holderState;
    public final Object scrollTarget;
    public final Object adapterHolder;
    public final Object gatingState;
    public final Object bindingState;

    public ViewportLambda(int branch, Object countState, Object bindingState, Object holderState, Object scrollTarget, Object selectedCountState, Object adapterHolder, Object gatingState, Object recyclerTracker, Object logger, Object feedState) {
        super(1);
        this.branch = branch;
        this.logger = logger;
        this.feedState = feedState;
        this.countState = countState;
        this.recyclerTracker = recyclerTracker;
        this.selectedCountState = selectedCountState;
        this.holderState = holderState;
        this.scrollTarget = scrollTarget;
        this.adapterHolder = adapterHolder;
        this.gatingState = gatingState;
        this.bindingState = bindingState;
    }

    @Override
    public Object invoke(Object obj) {
        // Callers must build each instance with a `branch` whose casts match the field objects; a
        // mismatch fails with a ClassCastException at invoke time.
        switch (this.branch) {
            case 0:
                RecyclerView recyclerView = (RecyclerView) obj;
                ElementHolder holder = (ElementHolder) this.bindingState;
                Object current = holder.element;
                // A callback with the view already held is a no-op, so repeated calls with the
                // same RecyclerView change nothing.
                if (current != recyclerView) {
                    SelectionObserver observer = (SelectionObserver) this.adapterHolder;
                    SelectionState selection = observer.selection;
                    // The selection is cleared before the views change, so no selection carries
                    // over from the old RecyclerView.
                    selection.selected = false;
                    selection.value = null;
                    RecyclerView recyclerView2 = (RecyclerView) current;
                    if (recyclerView2 != null) {
                        ViewTracker tracker = (ViewTracker) this.recyclerTracker;
                        // The previous view gets A1O with the observer and is released from the
                        // tracker before the new view is stored.
                        recyclerView2.A1O(observer);
                        tracker.release(recyclerView2);
                    }
                    holder.element = recyclerView;
                    // A null argument means the view went away. The position to restore is worked
                    // out now, so it can be handed back when a view returns.
                    if (recyclerView == null) {
                        AnimatorController target = (AnimatorController) this.logger;
                        ScrollRequest request = (ScrollRequest) this.gatingState;
                        Map map = (Map) request.source.flow.getValue();
                        Integer integer = null;
                        // The key is looked up in the request source's current map. With no entry,
                        // the stored position becomes null.
                        Number number = CoroutineErrors.lookupNumber(request.key, map);
                        if (number != null) {
                            AnimatorController counts = (AnimatorController) this.countState;
                            int intValue = number.intValue();
                            // Each read of an AnimatorController value in this class is preceded
                            // by CoroutineUtils.ensureInitialized(); keep that pairing when adding reads.
                            CoroutineUtils.ensureInitialized();
                            // Turns the looked-up number into a position within the list held by
                            // countState.
                            integer = ScrollPositionUtils.positionOf((List) counts.value, intValue);
                        }
                        // Stores the computed position, or null, in the AnimatorController held in
                        // `logger`; the attach branch reads it back from there.
                        target.setValue(integer);
                        ((AnimatorController) this.selectedCountState).setValue(null);
                        AnimatorController feed = (AnimatorController) this.feedState;
                        // Increments the counter in feedState by one on each detach. For example,
                        // a count of 2 becomes 3.
                        CoroutineUtils.ensureInitialized();
                        feed.setValue(CollectionFactory.countOf(feed.value) + 1);
                    } else {
                        // The new view gets A1N with the same observer removed from the old one.
                        recyclerView.A1N(observer);
                        AnimatorController holderController = (AnimatorController) this.holderState;
                        CoroutineUtils.ensureInitialized();
                        Object obj2 = holderController.value;
                        AnimatorController counts = (AnimatorController) this.countState;
                        CoroutineUtils.ensureInitialized();
                        // The saved position is restored only while holderState still matches
                        // countState's value. Otherwise holderState is cleared instead of reusing
                        // a stale position.
                        if (Preconditions2.areEqual(obj2, counts.value)) {
                            AnimatorController target = (AnimatorController) this.logger;
                            CoroutineUtils.ensureInitialized();
                            Object obj3 = target.value;
                            if (obj3 != null) {
                                // A null saved position stores nothing, so scrollTarget keeps its
                                // earlier value.
                                ResultWrapper.store(this.scrollTarget, obj3);
                            }
                        } else {
                            holderController.setValue(null);
                        }
                        ((ViewTracker) this.recyclerTracker).attach(recyclerView);
                    }
                }
                return Unit.INSTANCE;
            case 1:
                AnalyticsLogger analytics = (AnalyticsLogger) this.logger;
                AnalyticsSurface surface = AnalyticsSurface.CHAT;
                AnalyticsSubsurface subsurface = AnalyticsSubsurface.CONNECTORS_LIST;
                AnalyticsScreen screen = AnalyticsScreen.CONNECTOR_PICKER;
                AnalyticsEventName event = AnalyticsEventName.CONNECTOR_CONNECT;
                // The event carries a CONNECTED_COUNT parameter built from feedState's payload.
                Map mapOf = MapFactory.mapOf(ParamKey.CONNECTED_COUNT.value, MessageParams.paramsOf(((ConversationItem) this.feedState).payload));
                AnalyticsLogger.logFull(event, analytics, screen, subsurface, surface, LazyMode.DEFAULT, mapOf);
                MutableState state = (MutableState) this.bindingState;
                // The pending value in bindingState is passed to clearSubscription before the
                // state is set to null.
                BooleanStateFactory.clearSubscription(state.getValue());
                state.setValue(null);
                MutableState state2 = (MutableState) this.holderState;
                // One default Boolean is written to holderState and then passed to A0W with
                // selectedCountState, so both receive the same value.
                Boolean b2 = CollectionFactory.defaultBoolean();
                state2.setValue(b2);
                // The connected item, the argument, is passed to A0W together with scrollTarget.
                MutableStates.A0W(this.scrollTarget, obj);
                MutableStates.A0W(this.selectedCountState, b2);
                // A positive spacing from countState for the given settings sends adapterHolder to
                // A0V; zero or negative sends gatingState.
                MutableStates.A0V(((SpacingProvider2) this.countState).getSpacingA((BrowserSettings) this.recyclerTracker) > 0 ? this.adapterHolder : this.gatingState);
                return Unit.INSTANCE;
            default:
                ComposeBridge2 listScope = (ComposeBridge2) obj;
                // The list scope must be non-null before any section is bound.
                Preconditions2.requireNotNullAt(listScope, 0);
                MutableState state3 = (MutableState) this.selectedCountState;
                HatchComposeLambda4 headerContent = HatchComposeLambda4.create(state3, 33);
                boolean z = true;
                // The header row is bound first, so it always comes before the other rows.
                listScope.bindComposable("header", null, ComposableHelpers.composableLambda(headerContent, 1745914971, true));
                ImmutableList2 emptyItems = BrowserContent.EMPTY_ITEMS;
                // A0Z on selectedCountState picks between the selection view and the browse view
                // below.
                if (MutableStates.A0Z(state3)) {
                    ConnectorStateHolder connectorsHolder = (ConnectorStateHolder) this.recyclerTracker;
                    ConnectorPayload payload = ConnectorStateHolder.snapshot(connectorsHolder).payload;
                    List list2;
                    // Without a payload or items, an empty list is used, so the steps below run on
                    // nothing instead of failing.
                    if (payload == null || (list2 = payload.items) == null) {
                        list2 = EmptyList.INSTANCE;
                    }
                    ConnectorStateHolder gatingHolder = (ConnectorStateHolder) this.gatingState;
                    // Each connector goes through nextConnector with the gating holder and then
                    // through ItemCollector.collect, which leaves one ItemCollector list for the
                    // state filter.
                    ArrayList list5 = ListCopier2.copyList(list2);
                    Iterator it = list2.iterator();
                    while (it.hasNext()) {
                        list5.add(ConnectorStateHolder.nextConnector(gatingHolder, it));
                    }
                    ArrayList list6 = CollectionFactory.newList();
                    Iterator it2 = list5.iterator();
                    while (it2.hasNext()) {
                        ItemCollector.collect(list6, it2);
                    }
                    ArrayList list7 = CollectionFactory.newList();
                    Iterator it3 = list6.iterator();
                    while (it3.hasNext()) {
                        Object connector = it3.next();
                        ItemCollector item = (ItemCollector) connector;
                        Preconditions2.requireNotNullAt(item, 0);
                        ConnectionState2 connectionState = item.state;
                        // Only CONNECTED items are kept, so COMING_SOON and all other states are
                        // dropped.
                        if (connectionState != ConnectionState2.COMING_SOON && connectionState == ConnectionState2.CONNECTED) {
                            list7.add(connector);
                        }
                    }
                    ConnectorStateHolder connectedHolder = (ConnectorStateHolder) this.logger;
                    List list8 = (List) connectedHolder.getValue();
                    List list9 = CollectionFactory.newList();
                    Iterator iterator = list8.iterator();
                    if (iterator.hasNext()) {
                        iterator.next();
                        throw CollectionFactory.unsupported("getConnected");
                    }
                    Object selectedSet = ConnectorStateHolder.selectedKeys(this.countState);
                    List list10 = list7;
                    int i1 = ListCopier2.sizeOf(list10);
                    // The map capacity is the list size with a floor of 16. For example, 3
                    // connected items give 16, and 40 give 40.
                    AbstractMap map = CoroutineErrors.newMapWithCapacity(i1 < 16 ? 16 : i1);
                    for (Object entry : list10) {
                        // Items are keyed by ItemCollector.key, so a later item with the same key
                        // replaces an earlier one.
                        map.put(((ItemCollector) entry).key, entry);
                    }
                    List list11 = list9;
                    int i2 = ListCopier2.sizeOf(list11);
                    AbstractMap map2 = CoroutineErrors.newMapWithCapacity(i2 < 16 ? 16 : i2);
                    Iterator iterator1 = list11.iterator();
                    if (iterator1.hasNext()) {
                        iterator1.next();
                        throw CollectionFactory.unsupported("getId");
                    }
                    java.util.Set set = map.keySet();
                    LinkedHashSet set2 = SetHelpers.union(map2.keySet(), set);
                    Comparator<String> comparator = String.CASE_INSENSITIVE_ORDER;
                    Preconditions2.checkNotNullValue(comparator);
                    // The sorted key list orders keys case-insensitively, through a
                    // SelectionOrderComparator built from the comparator and both maps.
                    List list12 = ListUtils.sortedList(set2, new SelectionOrderComparator(1, comparator, map, map2));
                    // The sorted keys, both maps and the selected keys from countState go to the
                    // block that renders the selectable connectors.
                    BlockRenderer.renderBlock(listScope, PaddingModifier.padded(Modifier.Companion), null, new OfficeActionHandler(26, list12, map, map2, selectedSet), null, false);
                    FormSnapshot snapshot = ConnectorStateHolder.snapshot(connectorsHolder);
                    CallbackDispatcher3 onClick = new CallbackDispatcher3(this.holderState, 61);
                    if (!list10.isEmpty()) {
                        // With connected items present, z becomes false; it stays true only when
                        // list10 is empty.
                        z = false;
                    } else {
                        List connected = (List) connectedHolder.getValue();
                        if (!(connected instanceof Collection) || !connected.isEmpty()) {
                            Iterator iterator2 = connected.iterator();
                            if (iterator2.hasNext()) {
                                iterator2.next();
                                throw CollectionFactory.unsupported("getConnected");
                            }
                        }
                    }
                    // The z computed above is passed in the last argument to renderConnectors.
                    BrowserContent.renderConnectors(listScope, snapshot, null, onClick, z);
                } else {
                    ConnectorStateHolder stateHolder = (ConnectorStateHolder) this.bindingState;
                    ConnectorStateBuilder value = (ConnectorStateBuilder) stateHolder.getValue();
                    // The loading row is shown only while the mode is LOADING and no status has
                    // arrived yet. Once a status exists, its sections are shown instead.
                    if ((value.mode == LazyMode.LOADING) && value.status == null) {
                        listScope.bindComposable("loading", null, SectionStyle.LOADING);
                    }
                    Integer mode = ((ConnectorStateBuilder) stateHolder.getValue()).mode;
                    // ERROR and FAILED both show the same error row, built from feedState.
                    if (mode == LazyMode.ERROR || mode == LazyMode.FAILED) {
                        listScope.bindComposable("error", null, ComposableHelpers.composableLambda(HatchComposeLambda4.create(this.feedState, 34), -2057730779, true));
                    }
                    ConnectorStatus status = ((ConnectorStateBuilder) stateHolder.getValue()).status;
                    if (status != null) {
                        List list13 = status.connectors;
                        ConnectorStateHolder gatingHolder = (ConnectorStateHolder) this.gatingState;
                        ArrayList list14 = ListCopier2.copyList(list13);
                        Iterator iterator3 = list13.iterator();
                        while (iterator3.hasNext()) {
                            // The featured list passes through the same pipeline as each group
                            // below: nextConnector, collect, then filterInto.
                            list14.add(ConnectorStateHolder.nextConnector(gatingHolder, iterator3));
                        }
                        ArrayList list15 = CollectionFactory.newList();
                        Iterator iterator4 = list14.iterator();
                        while (iterator4.hasNext()) {
                            ItemCollector.collect(list15, iterator4);
                        }
                        ArrayList list16 = CollectionFactory.newList();
                        Iterator iterator5 = list15.iterator();
                        while (iterator5.hasNext()) {
                            ItemFilter.filterInto(null, list16, iterator5);
                        }
                        if (!list16.isEmpty()) {
                            // The featured section is skipped when filtering leaves no items.
                            BrowserContent.renderSection(listScope, "featured-header", "featured", list16, (java.util.Set) ConnectorStateHolder.selectedKeys(this.countState), SectionStyle.FEATURED, true, false);
                        }
                        // hasAny records whether any section has been rendered so far. Each later
                        // section receives it, and it is set to true once that section has items.
                        boolean hasAny = DrawableFactory.hasAny(list16);
                        List list17 = status.groups;
                        ConnectorStateHolder selectedHolder = (ConnectorStateHolder) this.countState;
                        Object callback2 = this.scrollTarget;
                        Object clipboardController = this.adapterHolder;
                        for (ConnectorGroup group : (List<ConnectorGroup>) list17) {
                            List list18 = group.connectors;
                            ArrayList list19 = ListCopier2.copyList(list18);
                            Iterator iterator6 = list18.iterator();
                            while (iterator6.hasNext()) {
                                list19.add(ConnectorStateHolder.nextConnector(gatingHolder, iterator6));
                            }
                            ArrayList list20 = CollectionFactory.newList();
                            Iterator iterator7 = list19.iterator();
                            while (iterator7.hasNext()) {
                                ItemCollector.collect(list20, iterator7);
                            }
                            ArrayList list21 = CollectionFactory.newList();
                            Iterator iterator8 = list20.iterator();
                            while (iterator8.hasNext()) {
                                ItemFilter.filterInto(null, list21, iterator8);
                            }
                            String str2 = group.header.title;
                            java.util.Set set3 = (java.util.Set) selectedHolder.getValue();
                            // Each group's key is "header:" plus its title. For example, "Tools"
                            // gives "header:Tools", so titles must be unique to keep keys
                            // distinct.
                            BrowserContent.renderSection(listScope, StringUtils2.concatStrings("header:", str2), str2, list21, set3, ComposableHelpers.composableLambda(new SectionHeaderLambda(14, group, clipboardController, callback2), 1341581666, true), false, hasAny);
                            // hasAny never goes back to false. For example, with hasAny false an
                            // empty group leaves it false, and a non-empty group makes it true.
                            if (!hasAny) {
                                boolean empty = list21.isEmpty();
                                hasAny = false;
                                if (empty) {
                                    continue;
                                }
                            }
                            hasAny = true;
                        }
                        ConnectorStateHolder connectedHolder = (ConnectorStateHolder) this.logger;
                        if (!((List) connectedHolder.getValue()).isEmpty()) {
                            // The footer shows at most the first 5 connected items and is skipped
                            // when there are none. Once it renders, hasAny becomes true.
                            BrowserContent.renderFooter(listScope, ListUtils.take((Iterable) connectedHolder.getValue(), 5), ComposableHelpers.composableLambda(FooterContentLambda.create(clipboardController, callback2, 29), -177845195, true), hasAny);
                            hasAny = true;
                        }
                        // The custom header block appears only when status.count is positive, and
                        // it receives hasAny from all the sections before it.
                        if (status.count > 0) {
                            ComposableContent content = SectionStyle.HEADER;
                            BlockRenderer.renderBlock(listScope, PaddingModifier.padded(Modifier.Companion), "custom-header", new CustomHeaderLambda(64, status, callback2, clipboardController), content, hasAny);
                        }
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
