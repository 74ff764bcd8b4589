/*
 * Runs one of nine unrelated one-argument actions, chosen by kind; each branch casts the four
 * untyped captures and the captured string to the types it needs. The branches start a form fill
 * or bind a field view and return a disposer, turn a field scan result into one logged autofill
 * response, merge cross-frame scan entries into a summary, toggle Compose states, emit list,
 * catalog or section content into a UI scope, or switch off a connector state and cancel autofill.
 * Callers must put each capture in the slot its branch casts, or invoke fails with a
 * ClassCastException.
 */
package app.messaging;

import kotlin.collections.EmptySet;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;
import android.view.autofill.AutofillManager;

import androidx.compose.runtime.MutableState;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * What first to fourth and text mean depends entirely on kind, and none of them is reassigned
 * after construction, so one instance gives the same captures on every invoke.
 */
public final class AutofillFillLambda extends LambdaBase implements Function1 {
    /**
     * Values 0 to 7 pick a numbered case; any other value falls to the default branch that
     * disables the connector state.
     */
    public final int kind;
    public final Object fourth;
    public final Object first;
    public final String text;
    public final Object second;
    public final Object third;
    public AutofillFillLambda(Object first, Object second, Object third, Object fourth, String text, int kind) {
        // Arity 1 matches the single argument that invoke takes.
        super(1);
        this.kind = kind;
        this.fourth = fourth;
        this.first = first;
        this.text = text;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object invoke(Object obj) {
        switch(kind) {
            case 0:
                FieldState fieldState = (FieldState)second;
                FormSession formSession = (FormSession)first;
                String browserStartTime = text;
                // The fill result is written into fieldState.value before the disposer is built,
                // so the returned disposer wraps a state that already holds it; obj is not read in
                // this branch.
                fieldState.value = formSession.fillFields(new FillCallback(third, 0), (IntentContract) fourth, browserStartTime);
                return new DisposeDispatcher(fieldState, 0);
            case 1:
                FormFieldView formFieldView = (FormFieldView)third;
                FieldOptions fieldOptions = (FieldOptions)second;
                // The view goes into its container at its own index before bind runs, so bind
                // works on a view that is already attached.
                formFieldView.container.addView(formFieldView, formFieldView.index);
                formFieldView.bind((BrowserConfig) first, fieldOptions, (Function0) fourth);
                return new DisposeDispatcher(formFieldView, 12);
            case 2:
                // There are three scan outcomes: a MappedResult supplies values; NoValuesResult
                // counts every requested key as skipped and carries on with an empty map;
                // DeclinedResult counts them and reports at once. Any other result throws an
                // illegal-state error.
                ScanResult2 scanResult2 = (ScanResult2)obj;
                Preconditions2.checkNotNull(scanResult2, 0);
                Map values;
                if (scanResult2 instanceof MappedResult) {
                    values = ((MappedResult) scanResult2).values;
                } else if (scanResult2.equals(NoValuesResult.INSTANCE)) {
                    // Only the number of keys matters here: each key in first adds one skip, so
                    // three requested keys add three.
                    Iterator it2 = ((Map) first).keySet().iterator();
                    FillLogger fillLogger = (FillLogger)second;
                    while (it2.hasNext()) {
                        it2.next();
                        FillLogger.incrementSkipped(fillLogger);
                    }
                    values = MapFactory2.emptyMap();
                } else {
                    if (!scanResult2.equals(DeclinedResult.INSTANCE)) {
                        throw CoroutineErrors.illegalState();
                    }
                    Iterator it3 = ((Map) first).keySet().iterator();
                    FillLogger fillLogger2 = (FillLogger)second;
                    while (it3.hasNext()) {
                        it3.next();
                        FillLogger.incrementSkipped(fillLogger2);
                    }
                    // A declined scan sends a response with null error code and message and an
                    // empty filled set, and returns before any merging.
                    FillLogger.sendAutofillResponse(fillLogger2, text, null, null, EmptySet.INSTANCE);
                    return Unit.INSTANCE;
                }
                FillLogger fillLogger3 = (FillLogger)second;
                ArrayList pairs = CollectionUtils2.newArrayList();
                Iterator valueIterator = CollectionUtils2.iteratorOf(values);
                while (valueIterator.hasNext()) {
                    Map.Entry entry = CollectionUtils2.nextEntry(valueIterator);
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    // A null value is counted as skipped instead of paired, so that field is never
                    // passed on to be filled.
                    if (value == null) {
                        FillLogger.incrementSkipped(fillLogger3);
                    } else {
                        ProviderFactory.addPair(key, value, pairs);
                    }
                }
                LinkedHashMap extraValues = CoroutineErrors.newLinkedHashMap();
                // Extras from fourth are copied unless their key is in sensitiveFields; those
                // entries are dropped before the merge.
                Iterator extraIterator = CollectionUtils2.iteratorOf((Map) fourth);
                while (extraIterator.hasNext()) {
                    Map.Entry entry = CollectionUtils2.nextEntry(extraIterator);
                    if (!AutofillFieldMap.sensitiveFields.contains(entry.getKey())) {
                        MapEntries.putEntry(extraValues, entry);
                    }
                }
                // Scanned pairs and the filtered extras form one map; merge decides which side
                // wins when both hold a key.
                Map map = MapFactory2.merge(pairs, extraValues);
                ArrayList knownPairs = CollectionUtils2.newArrayList();
                // Each merged key is looked up in fieldMap and keys with no entry are dropped; the
                // pair is added as (fieldMap value, original key), so knownValues maps each
                // fieldMap value back to its scan key.
                Iterator it4 = map.keySet().iterator();
                while (it4.hasNext()) {
                    Object key2 = it4.next();
                    Set sensitiveFields = AutofillFieldMap.sensitiveFields;
                    Preconditions2.checkNotNull(key2, 0);
                    Object value2 = AutofillFieldMap.fieldMap.get(key2);
                    if (value2 != null) {
                        ProviderFactory.addPair(value2, key2, knownPairs);
                    }
                }
                Map knownValues = MapFactory2.fromPairs(knownPairs);
                AbstractMap abstractMap = MapFactory.withCapacity(knownValues.size());
                Iterator knownIterator = CollectionUtils2.iteratorOf(knownValues);
                // For each known entry, resolve looks up the original key in the merged map, so
                // abstractMap is keyed by the fieldMap value and holds the merged value.
                while (knownIterator.hasNext()) {
                    Map.Entry entry2 = CollectionUtils2.nextEntry(knownIterator);
                    Object key3 = entry2.getKey();
                    Object obj2 = MapBuilder.resolve(entry2.getValue(), map);
                    abstractMap.put(key3, obj2);
                }
                EmptySet filledFields = EmptySet.INSTANCE;
                // The cache and the performance marker are used only when at least one field
                // resolved; an empty map goes straight to the response.
                if (!abstractMap.isEmpty()) {
                    try {
                        WeakSingletonCache cache = WeakSingletonCache.getOrCreate((FormApiHost) third);
                        Map requested = MapFactory2.filter(FieldFilter.FILTER, abstractMap);
                        LinkedHashSet onPage = CoroutineErrors.newLinkedHashSet();
                        JSONArray jsonArray = new JSONArray();
                        JSONArray jsonArray2 = new JSONArray();
                        // A new id from the shared counter tells apart concurrent markers that
                        // share the same marker code.
                        int markerId = WeakSingletonCache.idCounter.incrementAndGet();
                        QuickPerformanceLogger qpl = QuickPerformanceLoggerProvider.getQPLInstance();
                        // The provider may return null, and a failed markerStart also sets qpl to
                        // null, so the finally block only annotates and ends markers that really
                        // started.
                        if (qpl != null) {
                            try {
                                qpl.markerStart(519057493, markerId);
                            } catch (Exception e) {
                                Logger4.warn("FromageFormApi", "Fromage fill marker could not be started", e);
                                qpl = null;
                            }
                        }
                        // The marker ends with action 2 on success and 3 on failure.
                        boolean succeeded = false;
                        // succeeded becomes true only after the body completes; on an exception it
                        // stays false, the marker ends with action 3 and the exception still
                        // reaches the outer catch.
                        try {
                            if (!requested.isEmpty()) {
                                cache.ownerRef.get();
                            }
                            succeeded = true;
                        } finally {
                            // The annotations record the requested keys, the on-page set, the
                            // filled set and both JSON arrays just before the marker ends.
                            if (qpl != null) {
                                try {
                                    qpl.markerAnnotate(519057493, markerId, "requested", WeakSingletonCache.joinNames(requested.keySet()));
                                    qpl.markerAnnotate(519057493, markerId, "on_page", WeakSingletonCache.joinNames(onPage));
                                    qpl.markerAnnotate(519057493, markerId, "filled", WeakSingletonCache.joinNames(filledFields));
                                    qpl.markerAnnotate(519057493, markerId, "helium", false);
                                    qpl.markerAnnotate(519057493, markerId, "fields", CoroutineErrors.arrayToString(jsonArray));
                                    qpl.markerAnnotate(519057493, markerId, "dropdowns", CoroutineErrors.arrayToString(jsonArray2));
                                    qpl.markerEnd(519057493, markerId, succeeded ? (short) 2 : (short) 3);
                                } catch (Exception e) {
                                    try {
                                        qpl.markerEnd(519057493, markerId, (short) 3);
                                    } catch (Throwable th) {
                                        ResultUtils.logSuppressed(th);
                                    }
                                    Logger4.warn("FromageFormApi", "Fromage fill marker could not be closed", e);
                                }
                            }
                        }
                    } catch (Throwable e) {
                        // Any throwable from the cache or marker path is reported once as
                        // AUTOFILL_FILL_FAILED with its message and an empty filled set, and the
                        // branch returns before the response below.
                        FillLogger.handleOffsiteError(fillLogger3, e);
                        FillLogger.sendAutofillResponse(fillLogger3, text, "AUTOFILL_FILL_FAILED", e.getMessage(), EmptySet.INSTANCE);
                        return Unit.INSTANCE;
                    }
                }
                String str123 = text;
                ArrayList filledPairs = CollectionUtils2.newArrayList();
                Iterator it6 = filledFields.iterator();
                while (it6.hasNext()) {
                    // Each filled field name is matched against knownValues by addIfMissing, and
                    // the matches are collected into filledPairs.
                    LayoutHelpers.addIfMissing(filledPairs, it6, knownValues);
                }
                Set filledSet = ListUtils2.toSet(filledPairs);
                // On the normal path exactly one response goes out, with null error fields and the
                // set built above.
                FillLogger.sendAutofillResponse(fillLogger3, str123, null, null, filledSet);
                return Unit.INSTANCE;
            case 3:
                // obj must be a list of per-frame scan entries, and it is read once; the summary
                // built from it goes to invokeOnce.
                List listB = (List)obj;
                Preconditions2.requireNonNull(listB);
                ObjectRef objectRef = (ObjectRef) fourth;
                BooleanRef booleanRef = (BooleanRef) first;
                Function1 onResult = (Function1) third;
                OriginNormalizer originNormalizer = (OriginNormalizer) second;
                String scriptId3 = text;
                ArrayList list = CollectionUtils2.newArrayList();
                int frameCount = 0;
                int failedCount = 0;
                int partialCount = 0;
                for (FrameScanEntry frameScanEntry : (List<FrameScanEntry>)listB) {
                    // Entries whose normalized origin equals text are ignored completely: they
                    // count neither as frames nor as failures.
                    if (!Preconditions2.areEqual(OriginNormalizer.normalizeOrigin(frameScanEntry.origin), scriptId3)) {
                        JSONObject payload = null;
                        String str = frameScanEntry.payload;
                        // Absent, empty or literal "null" payloads are not parsed; a malformed
                        // payload is logged and also stays null, and both cases end up in
                        // failedCount.
                        if (str != null && str.length() != 0 && !"null".equals(str)) {
                            try {
                                payload = CoroutineErrors.parseJson(str);
                            } catch (JSONException e) {
                                Logger4.error("CrossFrameFieldScanner", "Malformed cross-frame field scan payload", e);
                            }
                        }
                        EnumEntries enumEntries = ScriptExecutionStatus.ENTRIES;
                        if (payload != null) {
                            String statusName = FormFieldParser.optString("script_execution_result", payload);
                            Object status;
                            if (statusName != null) {
                                status = ScriptExecutionStatus.BY_NAME.get(statusName);
                            } else {
                                status = null;
                            }
                            // A missing or unknown status name yields null, which is not ERROR, so
                            // such frames are still accepted; only a null payload or an explicit
                            // ERROR counts as failed. PARTIAL frames are accepted and also counted
                            // in partialCount.
                            if (status != ScriptExecutionStatus.ERROR) {
                                if (status == ScriptExecutionStatus.PARTIAL) {
                                    partialCount++;
                                }
                                // frameCount is the index of this accepted frame while its fields
                                // are labelled, and it only advances after the loop. The first
                                // accepted frame labels fields with index 0 and the second with
                                // index 1; skipped and failed entries use no index.
                                int nextFrameCount = frameCount + 1;
                                for (CrossFrameField field : (List<CrossFrameField>) FormFieldParser.parseFields(payload)) {
                                    Preconditions2.requireNonNull(field);
                                    String frame = StringConcat.bracket("crossOriginFrame[", "]", frameCount);
                                    String frameName = field.frame;
                                    // A field in a subframe not named main gets that name added
                                    // after a slash, so frame child of the first accepted frame
                                    // gives the index-0 label, then /child.
                                    if (!"main".equals(frameName)) {
                                        frame = StringConcat.concat(frame, "/", frameName);
                                    }
                                    String fieldId = field.fieldId;
                                    String selector = field.selector;
                                    FieldType fieldType = field.fieldType;
                                    InputKind inputKind = field.inputKind;
                                    String label = field.label;
                                    String name = field.name;
                                    String placeholder = field.placeholder;
                                    String fieldValue = field.value;
                                    boolean visible = field.visible;
                                    Boolean checked = field.checked;
                                    FieldBounds bounds = field.bounds;
                                    FieldAttributes attributes = field.attributes;
                                    List options = field.options;
                                    // selector, bounds, attributes and options must be non-null
                                    // before copying; the copy changes only frame, to the indexed
                                    // label, and keeps every other field value.
                                    Preconditions2.checkStringNotNull(selector);
                                    Preconditions2.checkValueNotNull(bounds);
                                    NullChecks.checkBothNotNull(attributes, options);
                                    CrossFrameField copy = new CrossFrameField();
                                    copy.frame = frame;
                                    copy.fieldId = fieldId;
                                    copy.selector = selector;
                                    copy.fieldType = fieldType;
                                    copy.inputKind = inputKind;
                                    copy.label = label;
                                    copy.name = name;
                                    copy.placeholder = placeholder;
                                    copy.value = fieldValue;
                                    copy.visible = visible;
                                    copy.checked = checked;
                                    copy.bounds = bounds;
                                    copy.attributes = attributes;
                                    copy.options = options;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    list.add(copy);
                                }
                                frameCount = nextFrameCount;
                                // continue skips the failedCount increment below, so that
                                // increment is reached only by a null payload or an ERROR status.
                                continue;
                            }
                        }
                        failedCount++;
                    }
                }
                ScanResultSummary scanResultSummary = new ScanResultSummary();
                scanResultSummary.frames = list;
                // scriptCount is the number of accepted frames, not the number of entries in obj.
                scanResultSummary.scriptCount = frameCount;
                scanResultSummary.failedCount = failedCount;
                scanResultSummary.partialCount = partialCount;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The summary is passed with the normalizer, the onResult callback and the two ref
                // holders captured in fourth and first.
                OriginNormalizer.invokeOnce(scanResultSummary, originNormalizer, onResult, objectRef, booleanRef);
                return Unit.INSTANCE;
            case 4:
                // obj is read as a checked flag. When A0b holds for the state in third and text,
                // unchecking clears that state and checking writes the default boolean into
                // second; otherwise only unchecking acts, calling A0W on first and text and
                // writing the default boolean into fourth.
                boolean checkedState = CollectionUtils2.asBoolean(obj);
                String str3 = text;
                MutableState currentState = (MutableState) third;
                AvatarImageConfig avatarImageConfig = AvatarStatusView.avatarImageConfig;
                if (MutableStates.A0b(currentState, str3)) {
                    if (!checkedState) {
                        currentState.setValue(null);
                    } else {
                        ((MutableState) second).setValue(CollectionUtils2.defaultBoolean());
                    }
                } else if (!checkedState) {
                    MutableStates.A0W(first, str3);
                    MutableState mutableState5 = (MutableState) fourth;
                    mutableState5.setValue(CollectionUtils2.defaultBoolean());
                }
                return Unit.INSTANCE;
            case 5:
                // An empty list in fourth binds only a diff_empty item. Otherwise a file_header
                // item is bound, then one rendered item per list element, with the list size
                // passed as the count.
                ComposeBridge2 composeBridge2 = (ComposeBridge2) obj;
                Preconditions2.requireNonNull(composeBridge2);
                List list2 = (List)fourth;
                if (list2.isEmpty()) {
                    composeBridge2.bindComposable("diff_empty", "diff_empty", ComposableHelpers.create(HatchComposeLambda4.create(first, 20), -94720755));
                    return Unit.INSTANCE;
                }
                String str4 = text;
                composeBridge2.bindComposable("file_header", "file_header", ComposableHelpers.create(new SectionContentLambda(third, first, second, str4, 3), -290735082));
                IndexedComposable indexedComposable = IndexedComposable.forIndex(49);
                ResourceLookup lookup = ResourceLookup.of(indexedComposable, list2, 67);
                PlacementBlock placementBlock = new PlacementBlock(list2, 165);
                int size = list2.size();
                ComposeBridge2.renderItems(composeBridge2, new ItemListLambda(list2, list2, 1), lookup, placementBlock, size);
                return Unit.INSTANCE;
            case 6:
                ComposeBridge2 composeBridge22 = (ComposeBridge2) obj;
                Preconditions2.checkNotNull(composeBridge22, 0);
                String str5 = text;
                // The header content is built from text, which is also the filter string applied
                // to both item lists below.
                composeBridge22.bindComposable(null, null, ComposableHelpers.composableLambda(new HeaderBuilder(str5, 9), 507594497, true));
                ConnectorStateHolder connectorStateHolder = (ConnectorStateHolder)third;
                ContentStyle contentStyle = BrowserContent.DEFAULT_STYLE;
                ImmutableCatalogPage page = ConnectorStateHolder.snapshot(connectorStateHolder).page;
                // A missing page and a missing featured list both become the empty list, so the
                // mapping, chip and filter passes below run over zero items.
                List items = page == null ? null : page.featuredItems;
                if (items == null) {
                    items = EmptyList2.EMPTY;
                }
                ConnectorStateHolder connectorStateHolder2 = (ConnectorStateHolder)second;
                ArrayList featuredItems = ListCopier.copyOf(items);
                Iterator itemIterator = items.iterator();
                while (itemIterator.hasNext()) {
                    featuredItems.add(ConnectorStateHolder.toItem(connectorStateHolder2, itemIterator));
                }
                ArrayList featuredChips = CollectionUtils2.newArrayList();
                Iterator it7 = featuredItems.iterator();
                while (it7.hasNext()) {
                    ChipItem.collect(featuredChips, it7);
                }
                ArrayList featured = CollectionUtils2.newArrayList();
                Iterator it8 = featuredChips.iterator();
                while (it8.hasNext()) {
                    ItemFilter.addFiltered(str5, featured, it8);
                }
                // The featured section is added only when filtering left items; the category
                // section is always added and is told whether featured items exist.
                if (!featured.isEmpty()) {
                    BrowserContent.addSection(composeBridge22, "featured-header", "featured", featured, (Set) ConnectorStateHolder.getState(first), SectionStyle.FEATURED, true, false);
                }
                // The snapshot is read again here, so category items come from what the holder
                // reports at this point, not from the page read for the featured items.
                ImmutableCatalogPage page2 = ConnectorStateHolder.snapshot(connectorStateHolder).page;
                List categoryItems = page2 == null ? null : page2.categoryItems;
                if (categoryItems == null) {
                    categoryItems = EmptyList2.EMPTY;
                }
                ArrayList categoryMapped = ListCopier.copyOf(categoryItems);
                Iterator categoryIterator = categoryItems.iterator();
                while (categoryIterator.hasNext()) {
                    categoryMapped.add(ConnectorStateHolder.toItem(connectorStateHolder2, categoryIterator));
                }
                ArrayList categoryChips = CollectionUtils2.newArrayList();
                Iterator it9 = categoryMapped.iterator();
                while (it9.hasNext()) {
                    ChipItem.collect(categoryChips, it9);
                }
                ArrayList category = CollectionUtils2.newArrayList();
                Iterator it10 = categoryChips.iterator();
                while (it10.hasNext()) {
                    ItemFilter.addFiltered(str5, category, it10);
                }
                BrowserContent.addSection(composeBridge22, null, "category", category, (Set) ConnectorStateHolder.getState(first), null, false, DrawableFactory.hasItems(featured));
                FormSnapshot formSnapshot = ConnectorStateHolder.snapshot(connectorStateHolder);
                CallbackDispatcher3 callbackDispatcher32 = new CallbackDispatcher3(fourth, 65);
                // The snapshot section is flagged when both filtered lists are empty, so it knows
                // no featured or category content came before it.
                BrowserContent.addSnapshotSection(composeBridge22, formSnapshot, null, callbackDispatcher32, category.isEmpty() && featured.isEmpty());
                return Unit.INSTANCE;
            case 7:
                FlowCollectorScope flowCollectorScope = (FlowCollectorScope)obj;
                Preconditions2.requireNonNull(flowCollectorScope);
                ConnectorStateHolder connectorStateHolder3 = (ConnectorStateHolder)second;
                // An empty connector state emits only the NO_OP marker and stops.
                if (ConnectorStateHolder.stateOf(connectorStateHolder3).isEmpty) {
                    flowCollectorScope.emit(ViewConstants.NO_OP);
                    return Unit.INSTANCE;
                }
                ImmutableSectionContainer sectionContainer = ConnectorStateHolder.stateOf(connectorStateHolder3).sections;
                List items2 = sectionContainer == null ? null : sectionContainer.items;
                if (items2 == null) {
                    items2 = EmptyList2.EMPTY;
                }
                FieldGroup fieldGroup = (FieldGroup)first;
                ArrayList visibleSections = CollectionUtils2.newArrayList();
                Iterator it11 = items2.iterator();
                while (it11.hasNext()) {
                    Object next3 = it11.next();
                    ImmutableSectionContainerModel immutableSectionContainerModel = (ImmutableSectionContainerModel)next3;
                    // With a visible group only enabled sections pass; with no group or a hidden
                    // group every section passes.
                    if (fieldGroup == null || !fieldGroup.visible || immutableSectionContainerModel.enabled) {
                        visibleSections.add(next3);
                    }
                }
                // EMPTY is emitted when no section passes, but the branch keeps going, so trailing
                // content can still follow it.
                if (visibleSections.isEmpty()) {
                    flowCollectorScope.emit(ViewConstants.EMPTY);
                }
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) fourth;
                String sectionText = text;
                ChatNavigator chatNavigator = (ChatNavigator) third;
                Iterator it12 = visibleSections.iterator();
                // One composable is emitted per passing section, in list order, each wrapping that
                // section together with the group, logger, navigator and text.
                while (it12.hasNext()) {
                    flowCollectorScope.emit(ComposableHelpers.composableLambda(new HatchSwitchContent(fieldGroup, analyticsLogger, it12.next(), connectorStateHolder3, chatNavigator, sectionText, 3), -589941696, true));
                }
                Function3 trailingContent;
                // Trailing action: no group uses variant 4 and a hidden group emits none. A
                // visible group uses variant 5 only when the unfiltered list has two or more
                // sections, so a single section gets no trailing action even if it is enabled.
                if (fieldGroup == null) {
                    SectionActionLambda sectionAction = new SectionActionLambda(analyticsLogger, chatNavigator, sectionText, 4);
                    trailingContent = ComposableHelpers.composableLambda(sectionAction, -1729123761, true);
                } else if (!fieldGroup.visible) {
                    return Unit.INSTANCE;
                } else {
                    ImmutableSectionContainer sectionContainer2 = ConnectorStateHolder.stateOf(connectorStateHolder3).sections;
                    List items3 = sectionContainer2 == null ? null : sectionContainer2.items;
                    if (items3 == null) {
                        items3 = EmptyList2.EMPTY;
                    }
                    if (items3.size() <= 1) {
                        return Unit.INSTANCE;
                    }
                    SectionActionLambda sectionAction2 = new SectionActionLambda(analyticsLogger, chatNavigator, sectionText, 5);
                    trailingContent = ComposableHelpers.composableLambda(sectionAction2, -1955743496, true);
                }
                flowCollectorScope.emit(trailingContent);
                return Unit.INSTANCE;
            default:
                // Every exit returns the same result code; work happens only when both the state
                // from second and the current flow value are enabled.
                if (!((ConnectorUiState) ConnectorStateHolder.getState(second)).enabled) {
                    return ResultCode.of(86);
                }
                MutableStateFlow stateFlowHolder = ((FormStateHolder)fourth).stateFlow;
                ConnectorUiState value = (ConnectorUiState)stateFlowHolder.getValue();
                if (!value.enabled) {
                    return ResultCode.of(86);
                }
                String title = value.title;
                String message = value.message;
                String detail = value.detail;
                boolean primaryFlag = value.primaryFlag;
                boolean secondaryFlag = value.secondaryFlag;
                ConnectorInfo info = value.info;
                BooleanUtils2.checkFields(title, message, detail);
                // The new state copies every other field and sets enabled to false, so a repeat
                // invoke is rejected by the second check above.
                Holder2.assign(null, new ConnectorUiState(info, title, message, detail, primaryFlag, secondaryFlag, false), (Holder2) stateFlowHolder);
                Context context2 = (Context)first;
                // getSystemService can return null when the autofill service is unavailable, so
                // cancel is called only on a non-null manager.
                AutofillManager systemService = context2.getSystemService(AutofillManager.class);
                if (systemService != null) {
                    systemService.cancel();
                }
                LayoutHelpers.showToast(context2, text, 0);
                // After the toast shows text, the holder captured in third is reset.
                ConnectorStateHolder.reset(third);
                return ResultCode.of(86);
        }
    }
}
