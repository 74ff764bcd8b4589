/*
 * Implements a one-argument function object whose behavior is picked by the integer given at
 * construction: invoke switches on $arity and runs one of 72 numbered bodies (0 to 71) or a
 * default body, each working on the argument, the captured $boundReceiver, or both. Instances come
 * from the constructor or from create/createInScope, which also register the new lambda with a
 * ComposerScope. The bodies cover layer transforms, state writes, merging picked URIs, parsing a
 * connector catalog into repositories, navigation, view-model start-up and launching a linking
 * flow. Most cases return directly, but the view-model start-up cases break out of the switch and
 * share one trailing return that wraps the holder and a per-case code in an ActionResult. Any
 * Throwable raised by a body is rethrown unchecked.
 */
package app.messaging;

import kotlinx.coroutines.Job;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;

import androidx.activity.result.ActivityResult;
import androidx.compose.runtime.MutableState;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelKt;

import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;
import com.meta.hatch.ui.fileviewer.HatchFileViewerScreenKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorNativeAuthViewModel;
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;
import com.meta.hatch.ui.settings.devices.HatchConnectedDevicesViewModel;
import com.meta.hatch.ui.settings.devices.HatchDeviceDetailsScreenKey;
import com.meta.hatch.ui.settings.identity.HatchIdentityViewModel;
import com.meta.hatch.ui.settings.permissions.HatchRecipientPermissionsViewModel;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import redex.$StoreFenceHelper;

/**
 * Passes 1 to LambdaBase and implements Function1, so an instance can be handed anywhere a
 * single-argument Kotlin function is expected; despite its name, $arity is used only as a case
 * selector and never as a parameter count.
 */
public final class HatchActionLambda extends LambdaBase implements Function1 {
    // Selects which lambda body invoke runs.
    public final int $arity;
    /**
     * Captured value that each case casts to the type it needs; the casts are unchecked, so a
     * receiver of the wrong type for the chosen case only fails, with ClassCastException, when
     * invoke runs.
     */
    public final Object $boundReceiver;

    /**
     * Passes the call argument to Preconditions2.checkNotNull and then returns the bound receiver;
     * the argument is only checked here, never read, so cases use this to guard their input before
     * touching the receiver.
     */
    public static Object checkedReceiver(Object obj, HatchActionLambda lambda) {
        Preconditions2.checkNotNull(obj);
        return lambda.$boundReceiver;
    }

    /**
     * Constructs the lambda and registers it with the given ComposerScope before returning it, so
     * the scope holds the instance from the start; the body is identical to create, and callers
     * may use either.
     */
    public static HatchActionLambda createInScope(ComposerScope composerScope, Object obj, int i) {
        HatchActionLambda lambda = new HatchActionLambda(obj, i);
        ComposerScope.registerInScope(composerScope, lambda);
        return lambda;
    }

    /**
     * Same construction and registration as createInScope; the lambda is registered with the scope
     * before the caller receives it.
     */
    public static HatchActionLambda create(ComposerScope composerScope, Object obj, int i) {
        HatchActionLambda lambda = new HatchActionLambda(obj, i);
        ComposerScope.registerInScope(composerScope, lambda);
        return lambda;
    }

    /**
     * The selector is stored without any range check, so a value outside 0 to 71 does not fail
     * here but runs the default branch at invoke time.
     */
    public HatchActionLambda(Object obj, int i) {
        super(1);
        this.$arity = i;
        this.$boundReceiver = obj;
    }

    /**
     * Casting to the generic type T is unchecked after erasure, so the throw passes the original
     * Throwable up unchanged, checked exceptions included, without any throws clause or wrapping.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Runs the body chosen by $arity. Returning cases yield Unit or a case-specific value; the
     * cases that break set viewModelHolder and i so that the ActionResult after the switch can be
     * built.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // The try spans the whole switch so that checked exceptions from any body can leave
        // invoke, which declares none, through rethrowUnchecked.
        try {
            ViewModelHolder viewModelHolder;
            int i;
            Object result;
            switch (this.$arity) {
                case 0: {
                    LayerScope layerScope = (LayerScope) obj;
                    // Sets the layer provider from a 1-or-0 flag: 1 when StateValue.isActive
                    // reports the receiver active, 0 otherwise.
                    layerScope.setProvider(FloatFactory.fromFlag(StateValue.isActive(checkedReceiver(layerScope, this)) ? 1 : 0));
                    return unit;
                }
                case 1: {
                    // Ignores the argument entirely; the result depends only on the captured
                    // request.
                    ViewportRequest request = (ViewportRequest) this.$boundReceiver;
                    // Each offset is passed through ClampUtil.clampToRange on its own before the
                    // two are packed into one long and returned boxed as a LongResult.
                    long packed = OffsetUtil.OffsetX(ClampUtil.clampToRange(request.startOffset), ClampUtil.clampToRange(request.endOffset));
                    return new LongResult(packed);
                }
                case 2: {
                    LayerScope layerScope = (LayerScope) obj;
                    // Translation is the receiver's float minus toPx(40.0f) for this layer; for
                    // example, a receiver value of 200 with toPx returning 120 gives a translation
                    // of 80.
                    layerScope.setTranslationY(BrowserHelpers.invokeForFloat(checkedReceiver(layerScope, this)) - layerScope.toPx(40.0f));
                    return unit;
                }
                case 3:
                    // Ignores the argument and acts on the captured receiver only.
                    FlagResetter.resetFlagStatic(this.$boundReceiver);
                    return unit;
                case 4: {
                    // Checks the argument, then stores the argument itself, not a derived value,
                    // into the receiver state.
                    MutableState mutableState = (MutableState) checkedReceiver(obj, this);
                    StateConfig config = StateDefaults.CONFIG;
                    mutableState.setValue(obj);
                    return unit;
                }
                case 5: {
                    // The argument is the result delivered back to this callback by a launched
                    // activity.
                    ActivityResult activityResult = (ActivityResult) obj;
                    Preconditions2.checkNotNull(activityResult);
                    // -1 is Activity.RESULT_OK; any other result code, such as a cancel, leaves
                    // the state untouched.
                    if (activityResult.getResultCode() == -1) {
                        Intent intent = activityResult.getData();
                        if (intent != null) {
                            // A multi-item pick arrives as ClipData, while a single pick arrives
                            // only as the intent's data URI, so both shapes are handled below.
                            ClipData clipData = intent.getClipData();
                            MutableState mutableState;
                            ArrayList merged;
                            if (clipData != null) {
                                AbstractCollection uris = CollectionFactory.newArrayList();
                                int itemCount = clipData.getItemCount();
                                // Items that carry no URI are skipped, so the list may be shorter
                                // than getItemCount.
                                for (int index = 0; index < itemCount; index++) {
                                    Uri uri = clipData.getItemAt(index).getUri();
                                    if (uri != null) {
                                        uris.add(uri);
                                    }
                                }
                                mutableState = (MutableState) this.$boundReceiver;
                                StateConfig config = StateDefaults.CONFIG;
                                // Combines the newly picked URIs with the list the state already
                                // holds, so earlier selections are kept rather than replaced.
                                merged = ListUtils.concatLists(uris, (Collection) mutableState.getValue());
                            } else {
                                Uri data = intent.getData();
                                // Neither ClipData nor a data URI means nothing was picked; return
                                // without changing the state.
                                if (data == null) {
                                    return unit;
                                }
                                mutableState = (MutableState) this.$boundReceiver;
                                StateConfig config = StateDefaults.CONFIG;
                                merged = ListUtils.appendItem(data, (Collection) mutableState.getValue());
                            }
                            // Writes a new list object into the state rather than mutating the old
                            // one, so readers of the state see the change.
                            mutableState.setValue(merged);
                        }
                    }
                    return unit;
                }
                case 6: {
                    // The argument is a boxed long carrying two 32-bit halves.
                    long packedSize = ((LongBox) obj).value;
                    MutableState mutableState = (MutableState) this.$boundReceiver;
                    // Splits the long into its high and low 32 bits and repacks them as an offset;
                    // for example, 0x0000000A00000014 yields 10 and 20.
                    long offset = OffsetUtil.packInts((int) (packedSize >> 32), (int) (packedSize & 0xffffffffL));
                    mutableState.setValue(new OffsetValue(offset));
                    return unit;
                }
                case 7: {
                    // Moves the vector from the argument into the receiver holder, replacing any
                    // vector the holder had before.
                    VectorMath vectorMath = (VectorMath) obj;
                    ((VectorHolder) checkedReceiver(vectorMath, this)).vector = vectorMath.adoptVector();
                    return unit;
                }
                case 8: {
                    // Only the value that UnitHelpers.unpackX extracts from the packed long
                    // reaches the sink; the rest of the packed value is dropped.
                    long packed = ((LongBox) obj).value;
                    ((FloatSink) this.$boundReceiver).accept(UnitHelpers.unpackX(packed));
                    return unit;
                }
                case 9: {
                    LayerScope layerScope = (LayerScope) obj;
                    // Sets the layer scale from the receiver state through StateValue.readScale.
                    layerScope.setScale(StateValue.readScale((StateValue) checkedReceiver(layerScope, this)));
                    return unit;
                }
                case 10: {
                    MeasureInput input = (MeasureInput) obj;
                    // Forwards to StateValue.measure and returns its result; case 46 does exactly
                    // the same.
                    return StateValue.measure(input, checkedReceiver(input, this));
                }
                case 11: {
                    LayerScope layerScope = (LayerScope) obj;
                    // Like case 2, but the base value comes from the sheet layout's offset state:
                    // translation is that offset minus toPx(40.0f).
                    layerScope.setTranslationY(MutableStates.A01(((SheetLayout) checkedReceiver(layerScope, this)).offsetState) - layerScope.toPx(40.0f));
                    return unit;
                }
                case 12:
                    // Converts the argument to an int and only exactly 1 counts as true; 0, 2 or
                    // -1 all pass false to the receiver function.
                    BoxingHelpers.invokeWithBoolean(CollectionFactory.toInt(obj) == 1, (Function1) this.$boundReceiver);
                    return unit;
                case 13: {
                    MutableState mutableState = (MutableState) this.$boundReceiver;
                    CardConfig cardConfig = ResponseCardRenderer.DEFAULTS;
                    // Stores the argument as the new state value without any null check on the
                    // argument.
                    mutableState.setValue(obj);
                    return unit;
                }
                case 14: {
                    SuggestionCardsContainer container = (SuggestionCardsContainer) obj;
                    Preconditions2.checkNotNullParameter(container, 0);
                    // A leading item is always added first, then the cards are rendered after it,
                    // so the leading slot stays at the top even when there are no cards.
                    container.addItem(null, null, CardSlots.LEADING);
                    StateValue cards = (StateValue) this.$boundReceiver;
                    CardConfig cardConfig = ResponseCardRenderer.DEFAULTS;
                    ResponseCardRenderer.render(container, (List) cards.getValue(), null, false);
                    // The list is read again after rendering; when it is empty an extra empty-slot
                    // item is appended after the leading one.
                    if (((List) cards.getValue()).isEmpty()) {
                        container.addItem(null, null, CardSlots.EMPTY);
                    }
                    return unit;
                }
                case 15: {
                    ConnectorViewModelHolder holder = (ConnectorViewModelHolder) checkedReceiver(obj, this);
                    // Refreshes before building the effect; case 57 does the same but passes 4
                    // instead of 3 as the effect's last argument.
                    holder.refresh();
                    return new ConnectorEffect(obj, holder, 3);
                }
                case 16: {
                    MutableState mutableState = (MutableState) checkedReceiver(obj, this);
                    CardConfig cardConfig = ResponseCardRenderer.DEFAULTS;
                    mutableState.setValue(obj);
                    return unit;
                }
                case 17: {
                    // Iterates the receiver; if it yields any element the call throws
                    // UnsupportedOperationException, and an empty sequence simply returns Unit.
                    Iterator it = AlphaMath.iteratorOf(this.$boundReceiver);
                    if (it.hasNext()) {
                        it.next();
                        throw CollectionFactory.getUnsupportedOperationException("getId");
                    }
                    return unit;
                }
                case 18:
                    viewModelHolder = (ViewModelHolder) obj;
                    ((PairingViewModel) checkedReceiver(viewModelHolder, this)).refresh();
                    i = 8;
                    break;
                case 19: {
                    viewModelHolder = (ViewModelHolder) obj;
                    Preconditions2.checkNotNullParameter(viewModelHolder, 0);
                    HatchConnectorNativeAuthViewModel authViewModel = (HatchConnectorNativeAuthViewModel) this.$boundReceiver;
                    // Runs only while pendingAuth is set and authMethod equals "foa_auth"; calling
                    // equals on the literal means a null authMethod just fails the test.
                    if (authViewModel.pendingAuth && "foa_auth".equals(authViewModel.request.authMethod)) {
                        // Clearing the flag before starting work means a repeated invoke does not
                        // start a second auth run.
                        authViewModel.pendingAuth = false;
                        MutableStateHolder uiState = authViewModel.uiState;
                        // The new UI state is derived from the current one via
                        // AuthUiState.withLoading, so the other fields of the state carry over.
                        uiState.setValue(AuthUiState.withLoading(StateReader.read(uiState)));
                        CoroutineStarter.start(authViewModel, ViewModelKt.getViewModelScope(authViewModel), 78);
                    }
                    i = 9;
                    break;
                }
                case 20: {
                    LayerScope layerScope = (LayerScope) obj;
                    StateValue.applyTo(layerScope, checkedReceiver(layerScope, this));
                    return unit;
                }
                case 21: {
                    TextSource textSource = (TextSource) obj;
                    // Writes the text from the argument into the receiver state through
                    // MutableStates.A0T.
                    MutableStates.A0T((MutableState) checkedReceiver(textSource, this), textSource.getText());
                    return unit;
                }
                case 22: {
                    // Passes the result of StringSuffixHelper.takeLast on the event body with 6 to
                    // the receiver function.
                    AgentEvent agentEvent = (AgentEvent) obj;
                    ((Function1) checkedReceiver(agentEvent, this)).invoke(StringSuffixHelper.takeLast(agentEvent.args.body, 6));
                    return unit;
                }
                case 23: {
                    // Parses a catalog JSON into a ConnectorCatalog, pushes every connector into
                    // the connector repository, records each category's connector ids, and returns
                    // the catalog.
                    JsonObject catalogJson = (JsonObject) obj;
                    Preconditions2.checkNotNullParameter(catalogJson, 0);
                    ArrayList featured = JsonFields.parseItems("featured", catalogJson);
                    List categoryObjects = JsonFields.objectArray("categories", catalogJson);
                    ArrayList categories = CollectionFactory.newArrayList();
                    Iterator categoryIterator = categoryObjects.iterator();
                    JsonPrimitive primitive;
                    while (true) {
                        boolean hasNext = categoryIterator.hasNext();
                        // primitive is reset to null on every pass, so once the loop ends it is
                        // guaranteed null before the custom_count lookup below.
                        primitive = null;
                        if (!hasNext) {
                            break;
                        }
                        JsonObject categoryJson = (JsonObject) categoryIterator.next();
                        CategoryInfo info = JsonFields.parseCategory(categoryJson);
                        // A category whose info fails to parse is dropped along with its
                        // connectors.
                        if (info != null) {
                            ArrayList connectors = JsonFields.parseItems("connectors", categoryJson);
                            Category category = new Category();
                            category.info = info;
                            category.connectors = connectors;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            categories.add(category);
                        }
                    }
                    // Keep only the first category for each id.
                    HashSet seenIds = CollectionFactory.newHashSet();
                    ArrayList uniqueCategories = CollectionFactory.newArrayList();
                    Iterator uniqueIterator = categories.iterator();
                    while (uniqueIterator.hasNext()) {
                        Object next = uniqueIterator.next();
                        DedupHelper.addIfNew(((Category) next).info.id, next, seenIds, uniqueCategories);
                    }
                    Object customCountValue = catalogJson.get("custom_count");
                    // custom_count counts only when it is a JSON primitive holding a non-negative
                    // integer; a missing key, a negative value such as -3, or a non-numeric value
                    // all leave it at 0.
                    if (customCountValue instanceof JsonPrimitive) {
                        primitive = (JsonPrimitive) customCountValue;
                    }
                    int customCount = 0;
                    if (primitive != null) {
                        Number number = JsonPrimitives.intOrNull(primitive);
                        if (number != null) {
                            int intValue = number.intValue();
                            if (intValue >= 0) {
                                customCount = intValue;
                            }
                        }
                    }
                    ConnectorCatalog catalog = new ConnectorCatalog();
                    result = catalog;
                    catalog.featured = featured;
                    catalog.categories = uniqueCategories;
                    catalog.customCount = customCount;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // From here on the parsed result updates the repositories; the catalog object
                    // is already fully built and is what invoke returns.
                    HatchConnectorCatalogRepository catalogRepository = (HatchConnectorCatalogRepository) this.$boundReceiver;
                    HatchConnectorRepository connectorRepository = catalogRepository.connectorRepository;
                    ArrayList allConnectors = CollectionFactory.newArrayList();
                    Iterator connectorIterator = uniqueCategories.iterator();
                    while (connectorIterator.hasNext()) {
                        // Collects the connectors of the deduplicated categories only, so a
                        // duplicate category's connectors never reach the repository.
                        CollectionUtils.addAll(((Category) connectorIterator.next()).connectors, allConnectors);
                    }
                    // The repository receives the connectors from every kept category together
                    // with the featured list in a single call.
                    connectorRepository.setConnectors(ListUtils.concatLists(allConnectors, featured));
                    // Each kept category gets its list of connector ids recorded, and the three
                    // flags are passed as false for every category.
                    for (Category category : (ArrayList<Category>) uniqueCategories) {
                        String categoryId = category.info.id;
                        List connectors = category.connectors;
                        // Sized from the category's connector list, which holds one id per
                        // connector.
                        AbstractCollection connectorIds = ListCopier2.withCapacityOf(connectors);
                        for (ConnectorInfo connector : (List<ConnectorInfo>) connectors) {
                            connectorIds.add(connector.id);
                        }
                        HatchConnectorCatalogRepository.updateCategory(catalogRepository, categoryId, ListUtils.toList(connectorIds), false, false,
                                false);
                    }
                    return result;
                }
                case 24: {
                    JsonObject linkJson = (JsonObject) obj;
                    Preconditions2.checkNotNull(linkJson);
                    // Reads link_code from the response; a missing or blank code is treated as a
                    // failed link.
                    String linkCode = JsonFields.string("link_code", linkJson);
                    result = linkCode;
                    if (result == null || StringChecks.isBlank(linkCode)) {
                        // The error key is the prefix "hatch.connector_catalog." joined with
                        // "link_failed".
                        throw CatalogErrors.create(StringConcat.join("hatch.connector_catalog.", "link_failed"));
                    }
                    return result;
                }
                case 25: {
                    JsonObject unlinkJson = (JsonObject) obj;
                    Preconditions2.checkNotNull(unlinkJson);
                    // Success requires unlinked to be a JSON primitive whose boolean value is
                    // true; a missing key, false, a non-boolean or a nested object all end in the
                    // unlink_rejected error below.
                    Object unlinkedValue = unlinkJson.get("unlinked");
                    if (unlinkedValue instanceof JsonPrimitive) {
                        JsonPrimitive unlinked = (JsonPrimitive) unlinkedValue;
                        if (unlinked != null && BooleanHelpers.isTrue(JsonPrimitives.booleanOrNull(unlinked))) {
                            return unit;
                        }
                    }
                    throw CatalogErrors.create(StringConcat.join("hatch.connector_catalog.", "unlink_rejected"));
                }
                case 26: {
                    ConnectorState connectorState = (ConnectorState) obj;
                    result = connectorState;
                    Preconditions2.checkNotNull(result);
                    AuthInfo authInfo = connectorState.authInfo;
                    // Only a connector with auth info that has a token is rebuilt; otherwise the
                    // same state object is returned unchanged.
                    if (authInfo != null && authInfo.token != null) {
                        ConnectionOwner owner = (ConnectionOwner) this.$boundReceiver;
                        boolean enabled = connectorState.enabled;
                        boolean visible = connectorState.visible;
                        String title = connectorState.title;
                        String subtitle = connectorState.subtitle;
                        boolean selected = connectorState.selected;
                        Preconditions2.checkStringNotNull(title);
                        Preconditions2.checkTextNotNull(subtitle);
                        // The copy takes the captured owner and passes null as its third argument,
                        // while keeping the title, subtitle and the three flags.
                        return new ConnectorState(owner, authInfo, null, title, subtitle, enabled, visible, selected);
                    }
                    return result;
                }
                case 27: {
                    ProgressHandle progressHandle = (ProgressHandle) this.$boundReceiver;
                    // A null handle is allowed; in that case only the disposable result is
                    // created.
                    if (progressHandle != null) {
                        ProgressHandle.cancel(progressHandle);
                    }
                    return DisposableResults.create(84);
                }
                case 28: {
                    PropertySink propertySink = (PropertySink) obj;
                    Object value = checkedReceiver(propertySink, this);
                    // A null receiver value sets nothing on the sink.
                    if (value != null) {
                        propertySink.set(ViewProperty.CONTENT, value);
                    }
                    return unit;
                }
                // Writes flag 1 as true on the receiver, ignoring the argument.
                case 29:
                    ((FlagWriter) (FlagResetter) this.$boundReceiver).writeFlag(1, true);
                    return unit;
                case 30: {
                    Object receiver = this.$boundReceiver;
                    // Wraps the receiver in a DisposeDispatcher with code 36; case 44 does the
                    // same with code 37.
                    return new DisposeDispatcher(receiver, 36);
                }
                case 31:
                    // Releases the captured value first, then returns a disposable result; case 33
                    // matches this but with code 88.
                    ResultWrapper.release(this.$boundReceiver);
                    return DisposableResults.create(87);
                case 32: {
                    LinkBuilder linkBuilder = (LinkBuilder) obj;
                    // Adds a "host" entry whose content is a nested lambda built from the
                    // receiver; case 34 does the same for "website".
                    linkBuilder.add("host", null, LambdaFactory.wrap(LinkSectionLambda.create(checkedReceiver(linkBuilder, this), 71), 319278363));
                    return unit;
                }
                case 33:
                    ResultWrapper.release(this.$boundReceiver);
                    return DisposableResults.create(88);
                case 34: {
                    LinkBuilder linkBuilder = (LinkBuilder) obj;
                    linkBuilder.add("website", null, LambdaFactory.wrap(LinkSectionLambda.create(checkedReceiver(linkBuilder, this), 72), 40478364));
                    return unit;
                }
                case 35: {
                    DeviceInfo device = (DeviceInfo) obj;
                    Preconditions2.checkNotNullParameter(device, 0);
                    Navigator navigator = (Navigator) this.$boundReceiver;
                    String deviceId = device.id;
                    String deviceName = device.name;
                    // An empty device name falls back to the device id, so the details screen
                    // always gets a title.
                    if (deviceName.length() == 0) {
                        deviceName = deviceId;
                    }
                    Preconditions2.checkNotNullParameter(deviceId, 0);
                    Preconditions2.checkLabelNotNull(deviceName);
                    HatchDeviceDetailsScreenKey key = new HatchDeviceDetailsScreenKey();
                    key.deviceId = deviceId;
                    key.title = deviceName;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Opens the device details screen keyed by id, passing false as the second
                    // argument.
                    navigator.navigate(key, false);
                    return unit;
                }
                case 36: {
                    Window window = (Window) this.$boundReceiver;
                    // A null window is allowed; the disposable result is returned either way.
                    if (window != null) {
                        // FLAG_DIM_BEHIND
                        window.clearFlags(2);
                        // The dim amount is reset to zero as well as the flag being cleared.
                        window.setDimAmount(0.0f);
                    }
                    return DisposableResults.create(90);
                }
                case 37: {
                    // Sends the value that BoxingHelpers.unpackFloat takes from the root position
                    // to the sink; case 38 is identical.
                    VectorMath coordinates = (VectorMath) obj;
                    ((FloatSink) checkedReceiver(coordinates, this)).accept(BoxingHelpers.unpackFloat(coordinates.positionInRoot()));
                    return unit;
                }
                case 38: {
                    VectorMath coordinates = (VectorMath) obj;
                    ((FloatSink) checkedReceiver(coordinates, this)).accept(BoxingHelpers.unpackFloat(coordinates.positionInRoot()));
                    return unit;
                }
                case 39: {
                    // Stores bounds computed from the coordinates, passing true to
                    // BoundsCalculator.compute.
                    VectorMath coordinates = (VectorMath) obj;
                    ((MutableState) checkedReceiver(coordinates, this)).setValue(BoundsCalculator.compute(coordinates, true));
                    return unit;
                }
                case 40:
                    // Refreshes and falls through with code 11; case 41 runs the same refresh but
                    // reports code 12.
                    viewModelHolder = (ViewModelHolder) obj;
                    ((HatchConnectedDevicesViewModel) checkedReceiver(viewModelHolder, this)).refresh();
                    i = 11;
                    break;
                case 41:
                    viewModelHolder = (ViewModelHolder) obj;
                    ((HatchConnectedDevicesViewModel) checkedReceiver(viewModelHolder, this)).refresh();
                    i = 12;
                    break;
                case 42: {
                    viewModelHolder = (ViewModelHolder) obj;
                    HatchIdentityViewModel identityViewModel = (HatchIdentityViewModel) checkedReceiver(viewModelHolder, this);
                    // The first invoke only marks the model as started; every later invoke starts
                    // a coroutine, so a fresh model's first invoke starts no work here.
                    if (!identityViewModel.started) {
                        identityViewModel.started = true;
                    } else {
                        CoroutineStarter.start(identityViewModel, ViewModelKt.getViewModelScope(identityViewModel), 92);
                    }
                    i = 13;
                    break;
                }
                case 43: {
                    // Opens the file viewer on the given path, using the path itself as the title,
                    // with share, download and toolbar turned on and no MIME type or source id.
                    String path = (String) obj;
                    Preconditions2.checkNotNullParameter(path, 0);
                    Navigator navigator = (Navigator) this.$boundReceiver;
                    HatchFileViewerScreenKey key = new HatchFileViewerScreenKey();
                    key.path = path;
                    key.title = path;
                    key.showShare = true;
                    key.showDownload = true;
                    key.showToolbar = true;
                    key.mimeType = null;
                    key.sourceId = null;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    navigator.navigate(key, false);
                    return unit;
                }
                case 44: {
                    Object receiver = this.$boundReceiver;
                    return new DisposeDispatcher(receiver, 37);
                }
                case 45:
                    // Returns the captured receiver as is and ignores the argument.
                    return this.$boundReceiver;
                case 46: {
                    MeasureInput input = (MeasureInput) obj;
                    return StateValue.measure(input, checkedReceiver(input, this));
                }
                case 47: {
                    viewModelHolder = (ViewModelHolder) obj;
                    SettingsViewModel settingsViewModel = (SettingsViewModel) checkedReceiver(viewModelHolder, this);
                    // load runs only on the first invoke; later calls change nothing but still
                    // return the ActionResult with code 15.
                    if (!settingsViewModel.started) {
                        settingsViewModel.started = true;
                        settingsViewModel.load();
                    }
                    i = 15;
                    break;
                }
                case 48:
                    // Unlike case 47 there is no started guard, so load runs on every invoke.
                    viewModelHolder = (ViewModelHolder) obj;
                    ((ProfileViewModel) checkedReceiver(viewModelHolder, this)).load();
                    i = 16;
                    break;
                case 49: {
                    // Passes true to the handler; case 50 differs only in passing false and
                    // checking the request with checkNotNullParameter.
                    PermissionRequest permissionRequest = (PermissionRequest) obj;
                    ((PermissionHandler) checkedReceiver(permissionRequest, this)).handle(permissionRequest, true);
                    return unit;
                }
                case 50: {
                    PermissionRequest permissionRequest = (PermissionRequest) obj;
                    Preconditions2.checkNotNullParameter(permissionRequest, 0);
                    ((PermissionHandler) this.$boundReceiver).handle(permissionRequest, false);
                    return unit;
                }
                case 51: {
                    viewModelHolder = (ViewModelHolder) obj;
                    ScanViewModel scanViewModel = (ScanViewModel) checkedReceiver(viewModelHolder, this);
                    Job scanJob = scanViewModel.job;
                    // A new scan starts only when none exists or the previous job is no longer
                    // active, so repeated invokes while a scan runs do not start duplicates.
                    if (scanJob == null || !scanJob.isActive()) {
                        ScopeHandle viewModelScope = ViewModelKt.getViewModelScope(scanViewModel);
                        scanViewModel.job = CoroutineLauncher2.launch(new HatchScanLambda(scanViewModel, null, 35), viewModelScope);
                    }
                    i = 18;
                    break;
                }
                case 52: {
                    viewModelHolder = (ViewModelHolder) obj;
                    HatchRecipientPermissionsViewModel permissionsViewModel = (HatchRecipientPermissionsViewModel) checkedReceiver(viewModelHolder, this);
                    if (!permissionsViewModel.started) {
                        permissionsViewModel.started = true;
                        permissionsViewModel.load();
                    }
                    i = 19;
                    break;
                }
                case 53: {
                    Preconditions2.checkNotNull(obj);
                    boolean allowed;
                    // The move is refused only when the target is Hidden and the receiver is
                    // active; any other target, or Hidden while inactive, is allowed.
                    if (obj == SheetPosition.Hidden) {
                        boolean active = StateValue.isActive(this.$boundReceiver);
                        allowed = false;
                        if (!active) {
                            allowed = true;
                        }
                    } else {
                        allowed = true;
                    }
                    return allowed;
                }
                case 54:
                    // Passes both the receiver and the argument to MutableStates.A0W.
                    MutableStates.A0W(checkedReceiver(obj, this), obj);
                    return unit;
                case 55: {
                    ItemScope itemScope = (ItemScope) obj;
                    // Adds one item built from the receiver; case 56 is identical apart from the
                    // lambda selector and the key passed to item.
                    ItemScope.item(itemScope, ItemLambda.create(checkedReceiver(itemScope, this), 42), 641311032);
                    return unit;
                }
                case 56: {
                    ItemScope itemScope = (ItemScope) obj;
                    ItemScope.item(itemScope, ItemLambda.create(checkedReceiver(itemScope, this), 43), -117272607);
                    return unit;
                }
                case 57: {
                    ConnectorViewModelHolder holder = (ConnectorViewModelHolder) checkedReceiver(obj, this);
                    holder.refresh();
                    return new ConnectorEffect(obj, holder, 4);
                }
                case 58: {
                    viewModelHolder = (ViewModelHolder) obj;
                    HistoryViewModel historyViewModel = (HistoryViewModel) checkedReceiver(viewModelHolder, this);
                    // Same first-call rule as case 42: the first invoke only marks the model
                    // started, and later ones start a refresh.
                    if (!historyViewModel.started) {
                        historyViewModel.started = true;
                    } else {
                        RefreshStarter.start(historyViewModel, ViewModelKt.getViewModelScope(historyViewModel), 17);
                    }
                    i = 20;
                    break;
                }
                case 59: {
                    ComputerViewModel computerViewModel = (ComputerViewModel) this.$boundReceiver;
                    // When the model is not ready the status is set to not-ready and no connection
                    // is attempted.
                    if (!computerViewModel.computerModel.isReady()) {
                        computerViewModel.statusState.setValue(ComputerNotReady.INSTANCE);
                    } else {
                        Job connectJob = computerViewModel.jobB;
                        // A connect job is launched on the model's dispatcher only when no earlier
                        // one is still active.
                        if (connectJob == null || !connectJob.isActive()) {
                            ScopeHandle viewModelScope = ViewModelKt.getViewModelScope(computerViewModel);
                            computerViewModel.jobB = CoroutineLauncher2.launchBlock(computerViewModel.dispatcherProvider, new HatchComputerLambda(computerViewModel, null, 9), viewModelScope);
                        }
                    }
                    // Both branches return the same kind of dispose dispatcher, so the caller gets
                    // a disposable whether or not a job was started.
                    return new DisposeDispatcher(computerViewModel, 39);
                }
                case 60:
                    // Applies the function held by the receiver to the argument and returns its
                    // result; case 61 calls it the same way but discards the result.
                    return StateValue.asFunction(checkedReceiver(obj, this)).invoke(obj);
                case 61:
                    StateValue.asFunction(checkedReceiver(obj, this)).invoke(obj);
                    return unit;
                case 62: {
                    // The argument is converted to an index into the receiver, and the value of
                    // the entry found there is returned.
                    int index = CollectionFactory.toInt(obj);
                    return ((KeyValue) UnitHelpers.get(this.$boundReceiver, index)).value;
                }
                case 63: {
                    viewModelHolder = (ViewModelHolder) obj;
                    FilesViewModel filesViewModel = (FilesViewModel) checkedReceiver(viewModelHolder, this);
                    if (!filesViewModel.started) {
                        filesViewModel.started = true;
                    } else {
                        RefreshStarter.start(filesViewModel, ViewModelKt.getViewModelScope(filesViewModel), 23);
                    }
                    i = 21;
                    break;
                }
                case 64:
                    // Cases 64 to 69 all run this same assignment of the argument into the
                    // receiver.
                    ResultWrapper.assignValue(checkedReceiver(obj, this), obj);
                    return unit;
                case 65:
                    ResultWrapper.assignValue(checkedReceiver(obj, this), obj);
                    return unit;
                case 66:
                    ResultWrapper.assignValue(checkedReceiver(obj, this), obj);
                    return unit;
                case 67:
                    ResultWrapper.assignValue(checkedReceiver(obj, this), obj);
                    return unit;
                case 68:
                    ResultWrapper.assignValue(checkedReceiver(obj, this), obj);
                    return unit;
                case 69:
                    ResultWrapper.assignValue(checkedReceiver(obj, this), obj);
                    return unit;
                case 70: {
                    // Wraps the string form of the holder's value in a new TextResult.
                    String text = AlphaMath.toStringValue(((ObjectHolder) checkedReceiver(obj, this)).value);
                    TextResult textResult = new TextResult(0);
                    textResult.text = text;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return textResult;
                }
                case 71: {
                    // Takes the first comma-separated entry of the argument, trims it and keeps it
                    // as the code only when every character is a digit; for "0042,77" the entry
                    // "0042" passes, while "12a,3" keeps no code.
                    String codes = (String) obj;
                    Preconditions2.checkNotNullParameter(codes, 0);
                    String first = ListAccess.firstOrNull(LongListParser.split(codes, ",", 0));
                    String digits = null;
                    // Only a first entry made entirely of digits is used as the code.
                    parse: {
                        if (first != null) {
                            String trimToString = MessagingHelpers2.trimToString(first);
                            if (trimToString != null) {
                                // An entry that trims to the empty string skips this loop and is
                                // kept as an empty code.
                                for (int index = 0; index < trimToString.length(); index++) {
                                    if (!Character.isDigit(trimToString.charAt(index))) {
                                        break parse;
                                    }
                                }
                                digits = trimToString;
                            }
                        }
                    }
                    // The captured fragment supplies the injector scope, the activity, the context
                    // and the callback for the launch.
                    Fragment fragment = (LinkingFragment) this.$boundReceiver;
                    String linkCode = String.valueOf(digits);
                    // Resolves the linking config through an injector scoped to this fragment.
                    LinkingConfig linkingConfig = (LinkingConfig) ServiceLocator.get(((ScopedInjector) Injection.get(82373)).forFragment(fragment), 98385);
                    Integer mode = LaunchModes.SELECTED;
                    LaunchOptions options = new LaunchOptions();
                    options.mode = mode;
                    options.activityProvider = new DefaultActivityProvider(0);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    LinkSettings settings = (LinkSettings) linkingConfig.settings.getValue();
                    FragmentActivity activity = fragment.requireActivity();
                    FragmentCallback callback = new FragmentCallback(fragment, 5);
                    Bundle bundle = new Bundle(0);
                    // Builds the request from an empty bundle, the fragment callback, the host
                    // activity, the current settings, the options set above and the code.
                    LinkingRequest linkingRequest = new LinkingRequest(null, bundle, callback, activity, settings, options, linkCode);
                    ActivityLauncher launcher = linkingRequest.launcher;
                    LaunchOptions requestOptions = linkingRequest.options;
                    ActivityProvider activityProvider = requestOptions.activityProvider;
                    FragmentActivity requestActivity = linkingRequest.activity;
                    Class activityClass = activityProvider.activityClass();
                    Intent intent = new Intent(requestActivity, activityClass);
                    intent.putExtra(StringTable6.get(285), linkingRequest.code);
                    // Mode 1 always enables the in-app handoff, mode 0 reads it from runtime
                    // config, and any other mode throws.
                    int modeValue = requestOptions.mode.intValue();
                    boolean app2AppEnabled = true;
                    if (modeValue != 1) {
                        if (modeValue != 0) {
                            throw CommonHelpers.noWhenBranch();
                        }
                        app2AppEnabled = RuntimeHelpers.isEnabled(MobileConfig.get(), 36318733081523855L);
                    }
                    intent.putExtra("is_app2app_enabled", app2AppEnabled);
                    intent.putExtra(StringTable6.get(310), false);
                    // The browser intent is optional; when present it is adjusted before being
                    // attached, and a null value is still put as the extra.
                    Intent browserIntent = linkingRequest.browserIntent;
                    if (browserIntent != null) {
                        browserIntent.putExtra("BrowserLiteIntent.IAB_EXTERNAL_INTERSTITIAL_ENABLED", false);
                    }
                    intent.putExtra("iab_intent", browserIntent);
                    String extrasKey = StringTable6.get(311);
                    Bundle extras = linkingRequest.extras;
                    intent.putExtra(extrasKey, extras);
                    String campaignId = extras.getString("campaign_id");
                    // A campaign id found in the request extras is also copied to the top level of
                    // the intent.
                    if (campaignId != null) {
                        intent.putExtra("campaign_id", campaignId);
                    }
                    // The intent is launched first, and only afterwards is the toast shown.
                    launcher.launch(null, intent);
                    UnitHelpers.showToast(fragment.requireContext(), "Launching linking flow", 0);
                    return unit;
                }
                default: {
                    // Every selector outside 0 to 71 lands here, reading the argument as a float
                    // progress value for the receiver.
                    float progress = CommonHelpers.toFloat(obj);
                    ((ProgressState) this.$boundReceiver).setProgress(progress);
                    return unit;
                }
            }
            // Reached only by the cases that break; each pairs the holder it was given with its
            // own code, such as 8 for case 18.
            return new ActionResult(viewModelHolder, i);
        } catch (Throwable th) {
            // Passes any failure, including checked exceptions and errors, up to the caller
            // unwrapped.
            throw rethrowUnchecked(th);
        }
    }
}
