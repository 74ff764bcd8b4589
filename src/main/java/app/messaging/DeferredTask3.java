/*
 * Runs one of six deferred jobs when invoked, chosen by selector and fed from the generic fields
 * owner, source, payload, url and limit; the casts in each branch fix what those fields must hold
 * for that selector. Selectors 0 and 3 hand the fields straight to SelectionQuery.execute and
 * ProgressLayout.bind; 1 builds a ClickableItem; 2 builds an image component from url; 4 parses
 * url as a thread id and starts a preview fetch; 5 copies entries from an iterator into the
 * metadata SQLite table. Case 4 uses publishPreview for the cached preview, and both that call and
 * the fetch callback share a cancelled flag.
 */
package app.messaging;

import android.content.Context;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class DeferredTask3 extends LambdaBase implements Function0 {
    /**
     * Chooses the branch in invoke; any value outside 0 to 5 makes invoke return null without
     * touching the other fields.
     */
    public final int selector;
    public final int limit;
    public final Object owner;
    public final String url;
    public final Object payload;
    public final Object source;

    /**
     * Argument order differs from field order: the first argument becomes source, the third
     * becomes owner, and the last picks the branch.
     */
    public DeferredTask3(Object source, Object payload, Object owner, String str, int i, int i2) {
        super(0);
        this.selector = i2;
        this.url = str;
        this.payload = payload;
        this.limit = i;
        this.owner = owner;
        this.source = source;
    }

    /**
     * Builds the insert job (selector 5). Limit is fixed at 5000, so one invoke copies at most
     * 5000 entries, and flag decides whether the store is checked and cleared before inserting.
     */
    public DeferredTask3(MetadataStore metadataStore, String str, Iterator it, BooleanFlag flag) {
        super(0);
        this.selector = 5;
        this.source = flag;
        this.owner = metadataStore;
        this.url = str;
        this.limit = 5000;
        this.payload = it;
    }

    /**
     * Does nothing once flag.element is true, and dispatches nothing for a null preview. Otherwise
     * it posts an update carrying the thread key and preview.
     */
    public static final void publishPreview(MutableStateHolder2 dispatcher5, MontageBucketPreview montageBucketPreview, BooleanFlag flag, long targetThreadKey) {
        if (flag.element) {
            return;
        }
        if (montageBucketPreview != null) {
            MontagePreviewUpdate update = new MontagePreviewUpdate();
            update.threadKey = targetThreadKey;
            update.preview = montageBucketPreview;
            // The volatile write publishes the two fields set above before the update leaves this
            // thread.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            dispatcher5.dispatch(CallbackFactory.create(update, 141));
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        switch (this.selector) {
            case 0:
                SelectionQuery query = (SelectionQuery) this.owner;
                String str = this.url;
                ExecutionWorld world = (ExecutionWorld) this.source;
                int i = this.limit;
                return SelectionQuery.execute(query, world, str, (java.util.Set) this.payload, i);
            case 1:
                VideoMessageRenderer renderer = (VideoMessageRenderer) this.owner;
                ArenaMarketEventType arenaMarketEventType = VideoMessageRenderer.blackBackground;
                Context context = renderer.context;
                View.OnClickListener listener = (View.OnClickListener) this.payload;
                // Autoboxes limit for the ClickableItem constructor.
                Integer integer = this.limit;
                String label = this.url;
                ClickableItem item = new ClickableItem(context, listener, integer, label);
                // The action is attached after construction and captures source and the renderer.
                item.action = new TaskDispatcher2(this.source, renderer, 71);
                return item;
            case 2:
                String str2 = this.url;
                // Without a url no component is built and invoke returns null.
                if (str2 != null) {
                    int i2 = this.limit;
                    ComponentContext4 componentContext = (ComponentContext4) this.source;
                    TooltipHost host = (TooltipHost) this.owner;
                    Object obj = this.payload;
                    ComponentContext2 baseContext = componentContext.baseContext;
                    long duration = TooltipHost.DURATION_MS;
                    MigColorScheme migColorScheme = host.colorScheme;
                    ArchiveSelector archiveSelector = ArchiveSelector.create(obj, 5);
                    Preconditions2.checkNotNull(migColorScheme);
                    ComponentBuilder2 builder = ComponentFactory4.newImageBuilder(baseContext);
                    Uri uri = null;
                    // If parsing throws either of these exceptions, uri stays null and the image
                    // source is still built from it instead of aborting the component.
                    try {
                        uri = UriParser2.parse(str2);
                    } catch (SecurityException | UnsupportedOperationException unused) {
                    }
                    builder.setImageSource(ImageSource2.fromUri(uri));
                    DrawableBuilder drawableBuilder = AlphaMath.newDrawableBuilder();
                    // Limit is used as the image size option here, not as a count.
                    ComponentFactory2.setSizeOption(drawableBuilder, i2);
                    ComponentBuilder2.applyStyle(builder, drawableBuilder);
                    builder.setImageListener(new ImageLoadListener2(archiveSelector, DispatchFunction7.create(100)));
                    builder.setCallerContext(CallerContext.fromName("MsgrQuicksnapArchiveCardViewerComponent"));
                    builder.setBackground(new ColorBackground(migColorScheme.getPrimaryUiColor()));
                    IntegerBoxer.setDefaultSize(builder);
                    builder.complete();
                    return LayoutFactory.unwrapRef(builder);
                }
                return null;
            case 3:
                ProgressLayout.bind((FbUserSession) this.payload, (ViewState) this.source, (ProgressLayout) this.owner, this.url, this.limit);
                return Unit.INSTANCE;
            case 4:
                String str3 = this.url;
                if (str3 != null) {
                    // A url that does not parse as a number gives null, and the branch returns
                    // null without fetching.
                    Number threadId = LongParser.parseLong(str3);
                    if (threadId != null) {
                        long longValue = threadId.longValue();
                        ExecutorContext executorContext = (ExecutorContext) this.payload;
                        MontageBucketStore store = (MontageBucketStore) ServiceLocator.get(executorContext, 65624);
                        ThreadSummaryStore store2 = store;
                        BooleanFlag cancelled = LayoutHelpers.newZeroState();
                        // With limit 0 the cached preview is published at once and the fetch goes
                        // to the MontageBucketStore service (assignable to ThreadSummaryStore).
                        // Any other limit skips the cached publish and fetches from the
                        // ThreadSummaryStore service instead.
                        if (this.limit == 0) {
                            publishPreview((MutableStateHolder2) this.owner, (MontageBucketPreview) store.getCachedPreview(longValue).orNull(), cancelled, longValue);
                        } else {
                            store2 = (ThreadSummaryStore) ServiceLocator.get(executorContext, 65622);
                        }
                        ListenableFuture fetchSummaries = store2.fetchSummaries(ImmutableList.of(threadId));
                        // The same cancelled flag goes to the callback and to the returned object
                        // as well as the cached publish above, so all three see one shared state.
                        AsyncHelpers.addCallback(new PreviewFetchCallback(4, longValue, this.source, this.owner, cancelled), fetchSummaries);
                        return DrawableFactory.wrap(TypefaceRunnableFactory.create(this.source, cancelled, fetchSummaries, 46));
                    }
                    return null;
                }
                return null;
            case 5:
                // With the flag set, a store that reports shouldSkip for this id ends the job with
                // false before any insert; otherwise its existing rows are cleared first. With the
                // flag unset, rows are added without clearing.
                boolean element = ((BooleanFlag) this.source).element;
                if (element) {
                    MetadataStore metadataStore = (MetadataStore) this.owner;
                    String str4 = this.url;
                    if (metadataStore.shouldSkip(str4)) {
                        return false;
                    }
                    metadataStore.clearStore(str4);
                }
                // One compiled statement is reused for every row; each row rebinds all six
                // positions, so no value leaks from the previous row.
                SQLiteStatement compileStatement = IntegerBoxer.getDatabase((MetadataStore) this.owner).compileStatement("INSERT INTO metadata (store_id, key, eviction_priority, eviction_time, metadata, unmapped_params) VALUES (?, ?, ?, ?, ?, ?)");
                int maxRows = this.limit;
                Iterator it = (Iterator) this.payload;
                String str5 = this.url;
                try {
                    int inserted = 0;
                    // Stops at maxRows or when the iterator runs dry. Entries past the limit stay
                    // unread in the iterator: with 5001 entries and limit 5000, 5000 rows are
                    // inserted and one entry remains.
                    while (inserted < maxRows && it.hasNext()) {
                        Map.Entry entry = CollectionUtils2.nextEntry(it);
                        String entryKey = CollectionUtils2.keyAsString(entry);
                        Map entryValue = (Map) entry.getValue();
                        inserted++;
                        Iterator fieldIterator = CollectionUtils2.entryIterator(entryValue);
                        AbstractMap abstractMap = null;
                        Number evictionPriority = null;
                        Number evictionTime = null;
                        String str6 = null;
                        while (fieldIterator.hasNext()) {
                            Map.Entry field = CollectionUtils2.nextEntry(fieldIterator);
                            String str7 = (String) field.getKey();
                            Object value = field.getValue();
                            // Matching uses the normalized key, but the original key is what gets
                            // written into the JSON for metadata and unmapped_params.
                            String normalizedKey = MetadataStore.normalizeKey(str7);
                            int hashCode = normalizedKey.hashCode();
                            // Known columns are bound directly; every other field goes to unmapped_params
                            if (hashCode != -2115635516) {
                                // A hash match whose string is not equal falls through to
                                // unmapped_params, like any unknown field.
                                if (hashCode != -1424007187) {
                                    if (hashCode == -450004177 && normalizedKey.equals("metadata")) {
                                        // Stored as a one-field JSON object under the original
                                        // key. If several fields normalize to metadata, only the
                                        // last one is kept.
                                        str6 = new JSONObject(MapFactory.of(str7, value)).toString();
                                        continue;
                                    }
                                } else if (normalizedKey.equals("eviction_time")) {
                                    // A non-numeric value becomes null and is bound as SQL NULL.
                                    evictionTime = value instanceof Number ? IteratorUtil.toLongValue((Number) value) : null;
                                    continue;
                                }
                            } else if (normalizedKey.equals("eviction_priority")) {
                                evictionPriority = value instanceof Number ? IteratorUtil.toLongValue((Number) value) : null;
                                continue;
                            }
                            // The map is made only on the first unknown field, so a row with only
                            // known fields stores NULL in unmapped_params.
                            if (abstractMap == null) {
                                abstractMap = CoroutineErrors.newHashMap();
                            }
                            abstractMap.put(str7, value);
                        }
                        String unmappedParams = abstractMap != null ? new JSONObject(abstractMap).toString() : null;
                        // Every row in one run shares the same store_id, taken from url.
                        compileStatement.bindString(1, str5);
                        compileStatement.bindString(2, entryKey);
                        if (evictionPriority == null) {
                            compileStatement.bindNull(3);
                        } else {
                            compileStatement.bindLong(3, evictionPriority.longValue());
                        }
                        if (evictionTime == null) {
                            compileStatement.bindNull(4);
                        } else {
                            compileStatement.bindLong(4, evictionTime.longValue());
                        }
                        String str8 = str6;
                        if (str8 == null) {
                            compileStatement.bindNull(5);
                        } else {
                            compileStatement.bindString(5, str8);
                        }
                        String str9 = unmappedParams;
                        if (str9 == null) {
                            compileStatement.bindNull(6);
                        } else {
                            compileStatement.bindString(6, str9);
                        }
                        MigrationSchemaHelper.markStep(-1608691630);
                        compileStatement.executeInsert();
                        MigrationSchemaHelper.markStep(1471882404);
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        CloseableHelper.closeAndSuppress(compileStatement, th);
                    }
                }
                // Normal completion closes the statement and returns true. False comes only from
                // the shouldSkip check.
                compileStatement.close();
                return true;
            default:
                return null;
        }
    }
}
