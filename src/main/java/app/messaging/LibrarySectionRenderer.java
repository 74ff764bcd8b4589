/*
 * Renders or updates library UI through one Function1 whose tag picks the branch, and each tag
 * reads the shared fields as different captured objects. Tag 0 takes a selected index, clamps it,
 * reports it and rebinds the section. Tag 1 records a new sheet mode in a shared state flow and
 * rebinds only when compactness flips. Tag 2 scans one pixel column of an int buffer, marks the
 * matching pixels and widens a bounding box. Any other tag fills a Compose scope with the
 * artifacts tab or the media tab, falling back to an empty-state composable; every call returns
 * Unit.INSTANCE.
 */
package app.messaging;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Ref.FloatRef;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.graphics.Color;
import android.view.ViewGroup;

import androidx.compose.runtime.MutableState;

import com.facebook.messaging.common.bitmaps.BitmapExtKt;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LibrarySectionRenderer extends LambdaBase implements Function1 {
    public final int tag;
    /**
     * Row width that turns (column, row) into a flat index in tag 2, and the media grid's column
     * argument in the default branch. Tags 0 and 1 forward it to SectionBinder.
     */
    public final int stride;
    public final Object source;
    public final Object extra;
    public final Object values;
    public final Object state;
    public final Object target;
    /**
     * Number of rows scanned in tag 2, and the argument used to split artifact grid rows in the
     * default branch. Tags 0 and 1 forward it to SectionBinder.
     */
    public final int count;
    public final Object holder;
    public final Object group;

    /**
     * Tag-0 variant. extra is left null, so the Integer index that invoke reads from extra is null
     * when passed to SectionBinder.bind.
     */
    public LibrarySectionRenderer(ViewGroup group, ViewModelHolderBase viewModel, IabNavigator navigator, BooleanHolder compactRef, FloatRef clipParams, IntBox indexRef, int stride, int count) {
        super(1);
        this.tag = 0;
        this.state = navigator;
        this.source = viewModel;
        this.values = indexRef;
        this.target = compactRef;
        this.extra = null;
        this.stride = stride;
        this.group = group;
        this.holder = clipParams;
        this.count = count;
    }

    /**
     * Tag-1 variant. The same kinds of objects land in different fields than in the tag-0
     * constructor: the ViewGroup in target, the compact flag in holder, the clip params in extra
     * and the connector in group.
     */
    public LibrarySectionRenderer(ViewGroup group, IabNavigator navigator, BooleanHolder compactRef, FloatRef clipParams, IntBox indexRef, ObjectHolder connectorRef, int stride, int count) {
        super(1);
        this.tag = 1;
        this.source = null;
        this.group = connectorRef;
        this.holder = compactRef;
        this.state = navigator;
        this.stride = stride;
        this.values = indexRef;
        this.target = group;
        this.extra = clipParams;
        this.count = count;
    }

    /**
     * General constructor used for the other tags. Each argument lands in the field of the same
     * name, and invoke decides how to read it.
     */
    public LibrarySectionRenderer(Object extra, Object source, Object values,
                    Object group, Object state, Object target,
                    Object holder, int stride, int count, int tag) {
        super(1);
        this.tag = tag;
        this.stride = stride;
        this.extra = extra;
        this.source = source;
        this.values = values;
        this.count = count;
        this.target = target;
        this.group = group;
        this.holder = holder;
        this.state = state;
    }

    @Override
    public Object invoke(Object v1) {
        switch (tag) {
            case 0: {
                int val = CollectionFactory.toInt(v1);
                IabNavigator vm = (IabNavigator) this.state;
                // A negative value, or a disabled clampEnabled, falls back to 0. For example, -3
                // gives 0, and 5 gives 5 only when clampEnabled is true.
                int idx = vm.clampEnabled && val >= 0 ? val : 0;
                Function1 cb = ((ResultViewModelHolder) (ViewModelHolderBase) this.source).onResult;
                // The result callback receives the index even when the navigator is not ready.
                // Only the stored index and the rebind wait for readiness.
                if (cb != null) FunctionCalls.invokeWithInt(cb, idx);
                if (vm.isReady()) {
                    IntBox indexRef = (IntBox) this.values;
                    // Written before bind, which receives this same IntBox, so the binding reads
                    // the new index.
                    indexRef.element = idx;
                    BooleanHolder compactRef = (BooleanHolder) this.target;
                    Integer index = (Integer) this.extra;
                    SectionBinder.bind((ViewGroup) this.group, index,
                                       compactRef, (FloatRef) this.holder,
                                       indexRef, this.stride, this.count);
                }
                break;
            }
            case 1: {
                SheetMode mode = (SheetMode) v1;
                Preconditions2.checkNonNullAt(mode, 0);
                Integer index = (Integer) this.source;
                if (index != null) {
                    boolean isFullSheet;
                    ObjectHolder connectorRef = (ObjectHolder) this.group;
                    ConnectorStateBox connectorBox = (ConnectorStateBox) connectorRef.value;
                    MutableStateFlow stateflow = connectorBox.stateFlow;
                    Object flowVal;
                    // Retry until the snapshot update wins the compare-and-set
                    do {
                        // compareAndSet fails if another writer replaced the value between
                        // getValue and the set. The loop then rebuilds the copy from the latest
                        // snapshot instead of overwriting that change.
                        flowVal = stateflow.getValue();
                    } while (!stateflow.compareAndSet(flowVal, ConnectorSnapshot.copyWith((ConnectorSnapshot) flowVal, mode, 65407)));
                    // FULL_SCREEN and FULL_SHEET both count as full; any other mode makes the
                    // layout compact.
                    if (mode != SheetMode.FULL_SCREEN) {
                        isFullSheet = (mode == SheetMode.FULL_SHEET);
                    } else {
                        isFullSheet = true;
                    }
                    boolean compact = !isFullSheet;
                    BooleanHolder compactRef = (BooleanHolder) this.holder;
                    // The holder is updated whenever compactness flips, even if the navigator is
                    // not ready, so the next flip is measured against the new value. The section
                    // is rebound only when the navigator is ready.
                    if (compact != compactRef.element) {
                        compactRef.element = compact;
                        IabNavigator nav = (IabNavigator) this.state;
                        if (nav.isReady()) {
                            SectionBinder.bind((ViewGroup) this.target,
                                               index,
                                               compactRef, (FloatRef) this.extra,
                                               (IntBox) this.values,
                                               this.stride, this.count);
                        }
                    }
                }
                break;
            }
            case 2: {
                int x = CollectionFactory.toInt(v1);
                // Walks column x down count rows of a row-major buffer. With stride 4, x = 1 and k
                // = 2, the pixel sits at index 9.
                for (int k = 0; k < this.count; k++) {
                    int pos = (this.stride * k) + x;
                    int px = ((int[]) this.source)[pos];
                    // A pixel matches when its green channel (0 to 255, from Color.green) is one
                    // of the values in the array. Every scanned position gets either the matched
                    // or the unmatched marker in extra.
                    if (ArraysKt.contains((int[]) this.values, Color.green(px))) {
                        ((int[]) this.extra)[pos] = BitmapExtKt.MATCHED_PIXEL;
                        // target and state hold the smallest and largest matched column, holder
                        // and group the smallest and largest matched row. Because min and max only
                        // ever widen them, the box grows across calls from whatever values the
                        // caller set first.
                        IntBox b = (IntBox) this.target;
                        b.element = Math.min(b.element, x);
                        IntBox c = (IntBox) this.state;
                        c.element = Math.max(c.element, x);
                        IntBox d = (IntBox) this.holder;
                        d.element = Math.min(d.element, k);
                        IntBox e = (IntBox) this.group;
                        e.element = Math.max(e.element, k);
                    } else {
                        ((int[]) this.extra)[pos] = BitmapExtKt.UNMATCHED_PIXEL;
                    }
                }
                break;
            }
            default: {
                ComposeBridge2 scope = (ComposeBridge2) v1;
                Preconditions2.checkNonNullAt(scope, 0);
                // Tab 0 shows artifacts; any other value shows media.
                int tabInt = MutableStates.A03((MutableState) this.extra);
                ConnectorStateHolder csHolder = (ConnectorStateHolder) this.source;
                OptionsState opts = ConnectorStateHolder.getOptions(csHolder);
                TrackedLambda emptyContent;
                String emptyKey;

                if (tabInt == 0) {
                    List artifacts = opts.artifacts;
                    ConnectorStateHolder holder2 = (ConnectorStateHolder) this.values;
                    ArrayList filtered = CollectionFactory.newArrayList();
                    for (Object item : artifacts) {
                        ShareEvent xu = (ShareEvent) item;
                        boolean found = false;
                        // Only API-type artifacts can be hidden. Such an artifact is dropped when
                        // the posted set contains the key StringUtils.keyFor(1, id), and an empty
                        // set keeps all of them.
                        if (xu.type == LazyMode.API) {
                            Set posted = (Set) holder2.getValue();
                            if (!(posted instanceof Collection) || !posted.isEmpty()) {
                                for (Object entry : posted) {
                                    if (Preconditions2.areEqual(entry, StringUtils.keyFor(1, xu.id))) {
                                        found = true;
                                        break;
                                    }
                                }
                            }
                        }
                        if (!found) {
                            filtered.add(xu);
                        }
                    }
                    // Items keep their relative order within each section, and pinned items come
                    // first because the sections list starts with them.
                    if (!filtered.isEmpty()) {
                        ArrayList pinnedList = CollectionFactory.newArrayList();
                        for (Object elem : filtered) {
                            if (((ShareEvent) elem).pinned) {
                                pinnedList.add(elem);
                            }
                        }
                        ArrayList unpinnedList = CollectionFactory.newArrayList();
                        for (Object elem : filtered) {
                            if (!((ShareEvent) elem).pinned) {
                                unpinnedList.add(elem);
                            }
                        }
                        List sections = Arrays.asList(new List[]{pinnedList, unpinnedList});
                        int sectionIdx = 0;
                        for (Object sectionObj : sections) {
                            int si = sectionIdx + 1;
                            // Index-overflow guard from indexed iteration; with two sections it
                            // cannot trigger.
                            if (sectionIdx < 0) {
                                IterationGuard.throwIndexOverflow();
                                throw ThrowHelper.createAndThrow();
                            }
                            List sectionItems = (List) sectionObj;
                            // An empty section renders nothing, not even a header, so a list with
                            // no pinned items starts at the unpinned section, index 1.
                            if (!sectionItems.isEmpty()) {
                                // Section headers appear only in grid layout and are keyed by
                                // section index, for example "artifact-header-0" for the pinned
                                // section.
                                if (ConnectorStateHolder.getOptions(csHolder).layoutMode == ActionState.GRID) {
                                    String headerId = Strings2.concatStringInt("artifact-header-", sectionIdx);
                                    HeaderLambda headerContent = new HeaderLambda(sectionIdx, 1);
                                    TrackedLambda composed = ComposableHelpers.composableLambda(headerContent, -1659904515, true);
                                    scope.bindComposable(headerId, "library_section_header", composed);
                                }

                                ActionState itemLayout = ConnectorStateHolder.getOptions(csHolder).layoutMode;
                                // Built once per section and handed to both the list lambda and
                                // the grid lambda.
                                OfficeActionHandler actionFn = new OfficeActionHandler(22,
                                        this.group, this.holder, this.target, this.state);
                                int caseCount;
                                Function1 casesProvider;
                                Function1 contentFn;
                                Object lambda;
                                int compositionKey;
                                // List layout renders one entry per item, with keys from
                                // IntFactorFunction over the section index and types from
                                // dispatcher 113. Any other layout renders one entry per element
                                // of what ListUtils.subListFrom returns for count.
                                if (itemLayout == ActionState.LIST) {
                                    IntFactorFunction keyFactor = new IntFactorFunction(sectionIdx, 6);
                                    HatchLambdaDispatcher typeFactory = HatchLambdaDispatcher.create(113);
                                    caseCount = sectionItems.size();
                                    casesProvider = new ResourceLookup(sectionItems, keyFactor, 71);
                                    contentFn = new ResourceLookup(sectionItems, typeFactory, 72);
                                    lambda = new ArtifactLambda(0, this.target, sectionItems, actionFn);
                                    compositionKey = 802480018;
                                } else {
                                    AbstractCollection rows = ListUtils.subListFrom(sectionItems, this.count);
                                    caseCount = rows.size();
                                    casesProvider = new IntFactorFunction(sectionIdx, 7);
                                    contentFn = HatchLambdaDispatcher.create(114);
                                    lambda = new GridLambda(this.count, 1, actionFn, this.target, rows);
                                    compositionKey = -1433820868;
                                }
                                TrackedLambda artifactHolder = ComposableHelpers.composableLambda(lambda, compositionKey, true);
                                scope.renderComposable(casesProvider, contentFn, artifactHolder, caseCount);
                            }
                            sectionIdx = si;
                        }
                        // Leaves the switch, so the empty-state composable below is bound only
                        // when no artifact survived filtering.
                        break;
                    }
                    emptyContent = ComposableHelpers.composableLambda(
                            ArtifactLambdaHelper.create(csHolder, 22), -683611899, true);
                    emptyKey = "artifacts-empty";
                } else {
                    if (!opts.mediaItems.isEmpty()) {
                        List mediaList = ConnectorStateHolder.getOptions(csHolder).mediaItems;
                        // Media uses stride as its column argument, both for subListFrom and for
                        // MediaLambda, whereas the artifact grid uses count.
                        int gridCols = this.stride;
                        AbstractCollection gridPage = ListUtils.subListFrom(mediaList, gridCols);
                        int mediaCount = gridPage.size();
                        HatchLambdaDispatcher sizeFactory = HatchLambdaDispatcher.create(110);
                        HatchLambdaDispatcher capFactory = HatchLambdaDispatcher.create(111);
                        MediaLambda mediaLam = new MediaLambda(gridCols, 1,
                                this.group, this.state, gridPage, this.target);
                        TrackedLambda mediaHolder = ComposableHelpers.composableLambda(mediaLam, 640497312, true);
                        scope.renderComposable(sizeFactory, capFactory, mediaHolder, mediaCount);
                        // The loading entry is added after the grid only while more media are
                        // loading.
                        if (ConnectorStateHolder.getOptions(csHolder).isLoadingMore) {
                            scope.bindComposable("media-more", "library_loading", LoadingLambdaHolder.content);
                        }
                        // Leaves the switch, so the media empty state below is reached only when
                        // the media list is empty.
                        break;
                    }
                    emptyContent = ComposableHelpers.composableLambda(
                            ArtifactLambdaHelper.create(csHolder, 23), -1589992946, true);
                    emptyKey = "media-empty";
                }
                // Both empty cases share the "library_empty" content type but keep distinct keys.
                scope.bindComposable(emptyKey, "library_empty", emptyContent);
                break;
            }
        }
        // Every branch breaks out of the switch to here, so invoke returns Unit for any tag.
        return Unit.INSTANCE;
    }
}
