/*
 * Implements one Function1 whose behaviour is chosen by the id given to the constructor. Ids 0 to
 * 5 each resolve one style token: animation duration, border, corner radius, shadow, size or
 * spacing. Each walks an ordered list of theme variants and returns the first non-null value from
 * a variant's style provider, or else a value from FallbackTokens, and annotates the resolver with
 * the variant that answered or DEFAULT. Id 6 hands typography to ThemeResolver2. Any other id
 * treats the argument as a folder snapshot from the network fetcher, converts it into a
 * FolderSnapshotResult and delivers it to a pending result, between start and end spans and inside
 * a managed resource section.
 */
package app.messaging;

import kotlin.ranges.IntRange;

import com.facebook.messaging.modularsync.networkfetcher.MessengerMsysDbNetworkFetcher;
import com.facebook.xapp.messaging.modularsync.logging.ttrc.surface.bootstrap.events.MDCoreFetchFolderSnapshotCallbackSpan;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchingCallback3 extends LambdaBase implements Function1 {
    /**
     * Selects the branch of invoke. Ids 0 to 6 are style lookups, and any other value runs the
     * folder snapshot callback.
     */
    public final int $id;
    /**
     * Read only by the snapshot branch, where it is cast to MessengerMsysDbNetworkFetcher; the
     * style branches never touch it.
     */
    public final Object this$0;
    /**
     * In the style branches this is cast to the StyleTokenConfigSchemaResolver whose gate and
     * annotate are used; in the snapshot branch it is the parent thread key placed into the
     * validation filters.
     */
    public final Object this$1;
    /**
     * The ordered list of ThemeVariant values in the style branches, or the PendingResult that
     * receives the converted snapshot in the snapshot branch.
     */
    public final Object this$2;
    /**
     * The token key being looked up, cast per id to AnimationKey, PropsHolder, CornerRadiusKey,
     * ShadowKey, SizeKey, SpacingKey or TypographyKey; in the snapshot branch it is the
     * ThreadFolder.
     */
    public final Object key;

    /**
     * Arguments are not stored in order: the first becomes key, and the second to fourth become
     * this$0, this$1 and this$2, so callers must pass the key first.
     */
    @NeverInline
    public DispatchingCallback3(int i, Object first, Object second, Object third, Object fourth) {
        super(1);
        this.$id = i;
        this.this$0 = second;
        this.this$1 = third;
        this.this$2 = fourth;
        this.key = first;
    }

    /**
     * The argument obj is read only in the snapshot branch; the style branches compute their
     * result purely from the captured fields.
     */
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.$id) {
            case 0: {
                // Variants are tried in list order and the first non-null duration wins. For
                // example, with the list [A, B], if A gives null and B gives 200, then 200 is
                // returned and B's name is annotated.
                Iterator iterator = ((List) this.this$2).iterator();
                while (iterator.hasNext()) {
                    ThemeVariant themeVariant = (ThemeVariant) iterator.next();
                    StyleTokenConfigSchemaResolver resolver = (StyleTokenConfigSchemaResolver) this.this$1;
                    ExperimentGate gate = resolver.gate;
                    // When the gate reports disabled, lookups run directly. Otherwise each lookup
                    // runs through gate.measure under a label string, with ConfigLambda or
                    // RendererTask carrying the call. The flag is read once per variant and reused
                    // for the token lookup below.
                    boolean direct = gate.isDisabled();
                    Object themeObject;
                    if (direct) {
                        themeObject = ThemeObjects.forVariant(themeVariant);
                    } else {
                        themeObject = gate.measure("fds_theme_object_lookup", new ConfigLambda(themeVariant, 2));
                    }
                    StyleProvider styleProvider = (StyleProvider) themeObject;
                    Object animationKey = this.key;
                    // The duration comes back as a Number and is narrowed with intValue before
                    // being boxed as an Integer.
                    Number number = (Number) (direct ? styleProvider.mapToInteger((AnimationKey) animationKey) : gate.measure("fds_theme_animation_duration_lookup", new RendererTask(styleProvider, animationKey, 2)));
                    if (number != null) {
                        resolver.annotate("resolved_at_theme", themeVariant.name());
                        return Integer.valueOf(number.intValue());
                    }
                }
                // Reached when every variant yielded null or the list is empty. The FallbackTokens
                // value is passed to CommonHelpers.toInt without a null check of its own, and the
                // resolver is annotated with DEFAULT.
                StyleTokenConfigSchemaResolver resolver = (StyleTokenConfigSchemaResolver) this.this$1;
                ExperimentGate gate = resolver.gate;
                Object value;
                if (gate.isDisabled()) {
                    value = FallbackTokens.INSTANCE.mapToInteger((AnimationKey) this.key);
                } else {
                    value = gate.measure("fds_theme_default_animation_duration_lookup", new ConfigLambda(this.key, 3));
                }
                int intValue = CommonHelpers.toInt(value);
                resolver.annotate("resolved_at_theme", "DEFAULT");
                return Integer.valueOf(intValue);
            }
            case 1: {
                // Same variant walk as the duration branch, but the border found is returned as an
                // object, with no numeric conversion.
                Iterator iterator = ((List) this.this$2).iterator();
                while (iterator.hasNext()) {
                    ThemeVariant themeVariant = (ThemeVariant) iterator.next();
                    StyleTokenConfigSchemaResolver resolver = (StyleTokenConfigSchemaResolver) this.this$1;
                    ExperimentGate gate = resolver.gate;
                    boolean direct = gate.isDisabled();
                    Object themeObject;
                    if (direct) {
                        themeObject = ThemeObjects.forVariant(themeVariant);
                    } else {
                        themeObject = gate.measure("fds_theme_object_lookup", new ConfigLambda(themeVariant, 4));
                    }
                    StyleProvider styleProvider = (StyleProvider) themeObject;
                    Object borderKey = this.key;
                    Object border;
                    if (direct) {
                        border = styleProvider.border((PropsHolder) borderKey);
                    } else {
                        border = gate.measure("fds_theme_border_lookup", new RendererTask(styleProvider, borderKey, 3));
                    }
                    if (border != null) {
                        resolver.annotate("resolved_at_theme", themeVariant.name());
                        return border;
                    }
                }
                // The fallback border is returned unconverted and without a null check, so
                // whatever FallbackTokens yields, including null, reaches the caller.
                StyleTokenConfigSchemaResolver resolver = (StyleTokenConfigSchemaResolver) this.this$1;
                ExperimentGate gate = resolver.gate;
                Object value;
                if (gate.isDisabled()) {
                    value = FallbackTokens.INSTANCE.border((PropsHolder) this.key);
                } else {
                    value = gate.measure("fds_theme_default_border_lookup", new ConfigLambda(this.key, 5));
                }
                resolver.annotate("resolved_at_theme", "DEFAULT");
                return value;
            }
            case 2: {
                // Corner radius goes through mapToColorIndex on both the variant provider and
                // FallbackTokens, and the result is boxed as an Integer like the duration branch.
                Iterator iterator = ((List) this.this$2).iterator();
                while (iterator.hasNext()) {
                    ThemeVariant themeVariant = (ThemeVariant) iterator.next();
                    StyleTokenConfigSchemaResolver resolver = (StyleTokenConfigSchemaResolver) this.this$1;
                    ExperimentGate gate = resolver.gate;
                    boolean direct = gate.isDisabled();
                    Object themeObject;
                    if (direct) {
                        themeObject = ThemeObjects.forVariant(themeVariant);
                    } else {
                        themeObject = gate.measure("fds_theme_object_lookup", new ConfigLambda(themeVariant, 6));
                    }
                    StyleProvider styleProvider = (StyleProvider) themeObject;
                    Object cornerRadiusKey = this.key;
                    Number number = (Number) (direct ? styleProvider.mapToColorIndex((CornerRadiusKey) cornerRadiusKey) : gate.measure("fds_theme_corner_radius_dip_lookup", new RendererTask(styleProvider, cornerRadiusKey, 4)));
                    if (number != null) {
                        resolver.annotate("resolved_at_theme", themeVariant.name());
                        return Integer.valueOf(number.intValue());
                    }
                }
                StyleTokenConfigSchemaResolver resolver = (StyleTokenConfigSchemaResolver) this.this$1;
                ExperimentGate gate = resolver.gate;
                Object value;
                if (gate.isDisabled()) {
                    value = FallbackTokens.INSTANCE.mapToColorIndex((CornerRadiusKey) this.key);
                } else {
                    value = gate.measure("fds_theme_default_corner_radius_dip_lookup", new ConfigLambda(this.key, 7));
                }
                int intValue = CommonHelpers.toInt(value);
                resolver.annotate("resolved_at_theme", "DEFAULT");
                return Integer.valueOf(intValue);
            }
            case 3: {
                // Shadow lookup uses mapToGradient. As with borders, the value found is returned
                // as an object.
                Iterator iterator = ((List) this.this$2).iterator();
                while (iterator.hasNext()) {
                    ThemeVariant themeVariant = (ThemeVariant) iterator.next();
                    StyleTokenConfigSchemaResolver resolver = (StyleTokenConfigSchemaResolver) this.this$1;
                    ExperimentGate gate = resolver.gate;
                    boolean direct = gate.isDisabled();
                    Object themeObject;
                    if (direct) {
                        themeObject = ThemeObjects.forVariant(themeVariant);
                    } else {
                        themeObject = gate.measure("fds_theme_object_lookup", new ConfigLambda(themeVariant, 8));
                    }
                    StyleProvider styleProvider = (StyleProvider) themeObject;
                    Object shadowKey = this.key;
                    Object shadow;
                    if (direct) {
                        shadow = styleProvider.mapToGradient((ShadowKey) shadowKey);
                    } else {
                        shadow = gate.measure("fds_theme_shadow_lookup", new RendererTask(styleProvider, shadowKey, 5));
                    }
                    if (shadow != null) {
                        resolver.annotate("resolved_at_theme", themeVariant.name());
                        return shadow;
                    }
                }
                // The default shadow is annotated DEFAULT and returned unconverted.
                StyleTokenConfigSchemaResolver resolver = (StyleTokenConfigSchemaResolver) this.this$1;
                ExperimentGate gate = resolver.gate;
                Object value;
                if (gate.isDisabled()) {
                    value = FallbackTokens.INSTANCE.mapToGradient((ShadowKey) this.key);
                } else {
                    value = gate.measure("fds_theme_default_shadow_lookup", new ConfigLambda(this.key, 9));
                }
                resolver.annotate("resolved_at_theme", "DEFAULT");
                return value;
            }
            case 4: {
                // Size values are converted with floatValue and boxed as Float rather than
                // Integer.
                Iterator iterator = ((List) this.this$2).iterator();
                while (iterator.hasNext()) {
                    ThemeVariant themeVariant = (ThemeVariant) iterator.next();
                    StyleTokenConfigSchemaResolver resolver = (StyleTokenConfigSchemaResolver) this.this$1;
                    ExperimentGate gate = resolver.gate;
                    boolean direct = gate.isDisabled();
                    Object themeObject;
                    if (direct) {
                        themeObject = ThemeObjects.forVariant(themeVariant);
                    } else {
                        themeObject = gate.measure("fds_theme_object_lookup", new ConfigLambda(themeVariant, 10));
                    }
                    StyleProvider styleProvider = (StyleProvider) themeObject;
                    Object sizeKey = this.key;
                    Number number = (Number) (direct ? styleProvider.mapToFloat((SizeKey) sizeKey) : gate.measure("fds_theme_size_dip_lookup", new RendererTask(styleProvider, sizeKey, 6)));
                    if (number != null) {
                        resolver.annotate("resolved_at_theme", themeVariant.name());
                        return Float.valueOf(number.floatValue());
                    }
                }
                StyleTokenConfigSchemaResolver resolver = (StyleTokenConfigSchemaResolver) this.this$1;
                ExperimentGate gate = resolver.gate;
                Object value;
                if (gate.isDisabled()) {
                    value = FallbackTokens.INSTANCE.mapToFloat((SizeKey) this.key);
                } else {
                    value = gate.measure("fds_theme_default_size_dip_lookup", new ConfigLambda(this.key, 11));
                }
                // The default size is converted by Helpers.toFloat, a different helper from the
                // CommonHelpers.toInt used by the integer branches.
                float floatValue = Helpers.toFloat(value);
                resolver.annotate("resolved_at_theme", "DEFAULT");
                return Float.valueOf(floatValue);
            }
            case 5: {
                // Spacing uses mapToFloatRange and, like size, returns a Float.
                Iterator iterator = ((List) this.this$2).iterator();
                while (iterator.hasNext()) {
                    ThemeVariant themeVariant = (ThemeVariant) iterator.next();
                    StyleTokenConfigSchemaResolver resolver = (StyleTokenConfigSchemaResolver) this.this$1;
                    ExperimentGate gate = resolver.gate;
                    boolean direct = gate.isDisabled();
                    Object themeObject;
                    if (direct) {
                        themeObject = ThemeObjects.forVariant(themeVariant);
                    } else {
                        themeObject = gate.measure("fds_theme_object_lookup", new ConfigLambda(themeVariant, 12));
                    }
                    StyleProvider styleProvider = (StyleProvider) themeObject;
                    Object spacingKey = this.key;
                    Number number = (Number) (direct ? styleProvider.mapToFloatRange((SpacingKey) spacingKey) : gate.measure("fds_theme_spacing_dip_lookup", new RendererTask(styleProvider, spacingKey, 7)));
                    if (number != null) {
                        resolver.annotate("resolved_at_theme", themeVariant.name());
                        return Float.valueOf(number.floatValue());
                    }
                }
                StyleTokenConfigSchemaResolver resolver = (StyleTokenConfigSchemaResolver) this.this$1;
                ExperimentGate gate = resolver.gate;
                Object value;
                if (gate.isDisabled()) {
                    value = FallbackTokens.INSTANCE.mapToFloatRange((SpacingKey) this.key);
                } else {
                    value = gate.measure("fds_theme_default_spacing_dip_lookup", new ConfigLambda(this.key, 13));
                }
                float floatValue = Helpers.toFloat(value);
                resolver.annotate("resolved_at_theme", "DEFAULT");
                return Float.valueOf(floatValue);
            }
            case 6: {
                // Typography skips the inline loop and passes the key, resolver and variant list
                // to ThemeResolver2.
                List list = (List) this.this$2;
                return ThemeResolver2.resolveTypographyForTheme((TypographyKey) this.key, (StyleTokenConfigSchemaResolver) this.this$1, list);
            }
            default: {
                // Snapshot callback: obj must be a SnapshotResult, and this$0, this$1, this$2 and
                // key hold the fetcher, parent thread key, pending result and folder. A mismatched
                // type fails here with ClassCastException.
                SnapshotResult snapshotResult = (SnapshotResult) obj;
                MessengerMsysDbNetworkFetcher fetcher = (MessengerMsysDbNetworkFetcher) this.this$0;
                SyncContext syncContext = fetcher.msysEventSink;
                ThreadFolder folder = (ThreadFolder) this.key;
                String dbName = folder.dbName;
                int syncGroup = fetcher.syncGroupId;
                // The section name combines the sync group id, the folder's database name and
                // fixed text, and names the resource acquired below.
                String sectionName = IntStringConcat.concat(syncGroup,
                        "MessengerMsysDbNetworkFetcher.fetchFolderSnapshotFromMsys.ResultCallback[folder=",
                        dbName, ", syncGroup=", "]");
                PendingResult pendingResult = (PendingResult) this.this$2;
                Object parentThreadKey = this.this$1;
                EventLogger eventLogger = syncContext.eventLogger;
                Integer start = StartType.START;
                // The start span is logged before the resource is acquired. If acquire throws, the
                // try is never entered and no END span is logged.
                String spanName = IntStringConcat.concat(syncGroup, "mdcore/networkfetcher/fetch_folder_snapshot_callback/folder=", dbName,
                        ",syncGroup=");
                eventLogger.logSpan(new MDCoreFetchFolderSnapshotCallbackSpan(spanName, start));
                // The section is closed in the outer finally by ResourceCloser.closeFinally, which
                // receives failure: null on success, or the throwable caught below.
                ManagedResource section = ResourceFactory.instance().acquire(sectionName);
                Throwable failure = null;
                try {
                    try {
                        QueryResult countRows = snapshotResult.countRows;
                        List threadModels = null;
                        Integer firstInteger;
                        Long firstLong;
                        // Only a single count row carries usable values.
                        if (countRows != null && Helpers.rowCount(countRows) == 1) {
                            // The integer is read from row 0, column 1 and the long through
                            // QueryResult.longAt for row 0. With no count rows, or a row count
                            // other than one, both stay null.
                            firstInteger = countRows.resultSet.getInteger(0, 1);
                            firstLong = QueryResult.longAt(countRows, 0);
                        } else {
                            firstLong = null;
                            firstInteger = null;
                        }
                        // Threads are validated against a filter built from the parent thread key
                        // and sync group before conversion. If absent, threadModels stays null,
                        // unlike pinnedModels, which falls back to NoItems.INSTANCE.
                        ThreadListSource threads = snapshotResult.threads;
                        if (threads != null) {
                            String parentKeyFilter = StringConcat.concat("parent_thread_key=", parentThreadKey);
                            SyncGroupValidator.validate(threads, fetcher.logger, parentKeyFilter, fetcher.syncMode.identifier, syncGroup, 554577682);
                            threadModels = ThreadListConverter.convertAll(threads);
                        }
                        ThreadListSource pinnedThreads = snapshotResult.pinnedThreads;
                        List pinnedModels;
                        if (pinnedThreads != null) {
                            // Pinned threads get the same validation, but with a
                            // pinned_parent_thread_key filter.
                            SyncGroupValidator.validate(pinnedThreads, fetcher.logger, StringConcat.concat("pinned_parent_thread_key=", parentThreadKey),
                                    fetcher.syncMode.identifier, syncGroup, 554577682);
                            // Pinned rows are converted one index at a time inside a trace
                            // section. The section is ended with one marker on failure, after
                            // which the throwable is rethrown, and with another on success.
                            TraceSection.begin("MsysToGraphqlThreadListSnapshotAdapter.convertToGraphqlModel",
                                    -1281626295);
                            try {
                                // The range starts at 0 and is bounded by the row count of
                                // pinnedThreads. The list is built for that range, and its
                                // iterator is cast to IndexIterator to read each index.
                                IntRange range = Ranges.until(0, Helpers.rowCount((QueryResult) pinnedThreads));
                                ArrayList converted = ListFactory.newListFor(range);
                                pinnedModels = converted;
                                Iterator iterator = range.iterator();
                                while (iterator.hasNext()) {
                                    converted.add(ThreadListConverter.convertAt(pinnedThreads, ((IndexIterator) iterator).nextIndex()));
                                }
                            } catch (Throwable t) {
                                TraceSection.end(-217922940);
                                throw t;
                            }
                            TraceSection.end(1520319319);
                        } else {
                            pinnedModels = NoItems.INSTANCE;
                        }
                        // The result is delivered through pendingResult, cast to
                        // BooleanSettingAwaiter, before the end span is logged.
                        FolderSnapshotResult folderSnapshotResult = new FolderSnapshotResult(snapshotResult.config, firstInteger, firstLong, threadModels, pinnedModels);
                        ((BooleanSettingAwaiter) pendingResult).onResult(folderSnapshotResult);
                    } finally {
                        // Once the try is entered, an END span is logged whether conversion
                        // succeeded or threw. The folder's dbName is read again here.
                        String endDbName = folder.dbName;
                        String endSpanName = IntStringConcat.concat(syncGroup, "mdcore/networkfetcher/fetch_folder_snapshot_callback/folder=",
                                endDbName, ",syncGroup=");
                        eventLogger.logSpan(new MDCoreFetchFolderSnapshotCallbackSpan(endSpanName, StartType.END));
                    }
                } catch (Throwable t) {
                    // Recorded so the outer finally can hand the throwable to closeFinally; it is
                    // then rethrown unchanged.
                    failure = t;
                    throw t;
                } finally {
                    ResourceCloser.closeFinally(section, failure);
                }
                // Unit is returned only after a normal delivery; failures propagate out of invoke.
                return Unit.INSTANCE;
            }
        }
    }
}
