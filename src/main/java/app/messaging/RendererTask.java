/*
 * Deferred action object: each instance stores a taskType and two objects, context and payload,
 * and invoke, the Function0 entry point, switches on taskType to cast them to the types that case
 * needs and run one small action. The cases cover config flag lookups, style key mapping, building
 * LoadingMediaSource objects from provider data, list item event dispatch, media model
 * construction for archive items, FlatBuffers field reads, view holder binding and login or
 * register callbacks. Which object goes into context and which into payload depends on taskType,
 * so the constructor call and the invoke case must agree; a mismatch surfaces as
 * ClassCastException. Task types with no case return Unit.INSTANCE and do nothing.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import android.view.ViewGroup;

import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapMedia;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapMediaType;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.nio.ByteBuffer;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RendererTask extends LambdaBase implements Function0 {
    /**
     * Type and meaning depend on taskType; see invoke.
     */
    public final Object context;
    public final Object payload;
    public final int taskType;

    /**
     * Stores the objects as given; the caller must put each one where the chosen case reads it.
     */
    @NeverInline
    public RendererTask(Object context, Object payload, int taskType) {
        super(0);
        this.taskType = taskType;
        this.payload = payload;
        this.context = context;
    }

    /**
     * Places the two provider objects by task type: for 8, 10 and 11 the ProviderResult becomes
     * payload and the ProviderInput becomes context, which is how those cases read them; every
     * other type gets the reverse.
     */
    public RendererTask(ProviderResult providerResult, ProviderInput providerInput, int i) {
        super(0);
        this.taskType = i;
        switch (i) {
            case 8:
            case 10:
            case 11:
                this.payload = providerResult;
                this.context = providerInput;
                return;
            default:
                this.payload = providerInput;
                this.context = providerResult;
                return;
        }
    }

    /**
     * Builds one LoadingMediaSource for loadSource from the task's ProviderInput: the reader is
     * looked up by the input's key, the copier is taken from its lazy value, and both executors
     * and the lifecycle target come from the input. The trailing null, false, false are the same
     * for every source built here and in case 8.
     */
    public static LoadingMediaSource createLoadingSource(LoadSource loadSource, RendererTask rendererTask) {
        ProviderInput providerInput = (ProviderInput) rendererTask.context;
        StreamBytesReader reader = providerInput.services.getReader(providerInput.key);
        StreamCopier streamCopier = (StreamCopier) providerInput.services.lazyCopier.getValue();
        ExecutorProvider executorProvider = providerInput.executorProvider;
        Executor executor = executorProvider.getExecutor();
        Executor backgroundExecutor = executorProvider.getBackgroundExecutor();
        LifecycleTarget lifecycleTarget = providerInput.lifecycleTarget;
        return new LoadingMediaSource(loadSource, streamCopier, lifecycleTarget, reader, executor, backgroundExecutor, null, false, false);
    }

    @Override
    public Object invoke() {
        switch (this.taskType) {
            // Throws when context is null, then returns a boolean config value; the context is
            // only checked, not used.
            case 0: {
                Object obj = this.context;
                Preconditions2.checkNotNull(obj);
                return RuntimeHelpers.getBoolean(MobileConfigProvider.get(), 36310443798954406L);
            }
            case 1: {
                Object obj2 = this.context;
                Preconditions2.checkNotNull(obj2);
                boolean enabled = true;
                // True only when both config flags are true; if either is false the result is
                // false.
                if (CoroutineUtils.getBooleanFlag(MobileConfigProvider.get(), 36310443797053857L)) {
                    if (!CoroutineUtils.getBooleanFlag(MobileConfigProvider.get(), 2342153453012713895L)) {
                        enabled = false;
                    }
                } else {
                    enabled = false;
                }
                return Boolean.valueOf(enabled);
            }
            // Cases 2 to 7 map the payload key through the context StyleProvider, one mapping per
            // key type.
            case 2:
                return ((StyleProvider) this.context).mapToInteger((AnimationKey) this.payload);
            case 3:
                return ((StyleProvider) this.context).mapToShape((BorderKey) this.payload);
            case 4:
                return ((StyleProvider) this.context).mapToColorIndex((CornerRadiusKey) this.payload);
            case 5:
                return ((StyleProvider) this.context).mapToGradient((ShadowKey) this.payload);
            case 6:
                return ((StyleProvider) this.context).mapToFloat((SizeKey) this.payload);
            case 7:
                return ((StyleProvider) this.context).mapToFloatRange((SpacingKey) this.payload);
            case 8: {
                // Turns each source of the result into a LoadingMediaSource under the same key,
                // with the same steps createLoadingSource uses, repeated per entry.
                Map sources = ((ProviderResult) this.payload).getSources();
                ProviderInput providerInput = (ProviderInput) this.context;
                // The map is sized from the source count through MapFactory.capacityFor, and
                // LinkedHashMap keeps the order in which entryIterator returns the entries.
                int capacityFor = MapFactory.capacityFor(sources.size());
                AbstractMap linkedHashMap = new LinkedHashMap<>(capacityFor);
                Iterator entryIterator = CollectionFactory.entryIterator(sources);
                while (entryIterator.hasNext()) {
                    Map.Entry nextEntry = CollectionFactory.nextEntry(entryIterator);
                    Object key = nextEntry.getKey();
                    LoadSource loadSource = (LoadSource) nextEntry.getValue();
                    ServiceHolder services = providerInput.services;
                    StreamBytesReader reader = services.getReader(providerInput.key);
                    StreamCopier streamCopier = (StreamCopier) services.lazyCopier.getValue();
                    ExecutorProvider executorProvider = providerInput.executorProvider;
                    Executor executor = executorProvider.getExecutor();
                    Executor backgroundExecutor = executorProvider.getBackgroundExecutor();
                    LifecycleTarget lifecycleTarget = providerInput.lifecycleTarget;
                    linkedHashMap.put(key, new LoadingMediaSource(loadSource, streamCopier, lifecycleTarget, reader, executor, backgroundExecutor, null, false, false));
                }
                // An empty source map yields an empty ResultMap.
                return new ResultMap<>(linkedHashMap);
            }
            case 9:
                return MapFactory2.newEmptyMap();
            case 10:
                // Cases 10 and 11 build a single source from either the primary or the secondary
                // source of the result.
                return createLoadingSource(((ProviderResult) this.payload).getPrimarySource(), this);
            case 11:
                return createLoadingSource(((ProviderResult) this.payload).getSecondarySource(), this);
            case 12:
                // Looks up the context's key in the payload's store.
                return ((StoreHolder) this.payload).store.get(((KeyHolder) this.context).key);
            // Cases 13 to 22 forward a ShoppingListItem event to the PrimarySeeAllHandler; each
            // event has two task types that behave the same (13 and 18, 14 and 19, and so on).
            case 13:
            case 18:
                ((PrimarySeeAllHandler) this.payload).onItemViewed((ShoppingListItem) this.context);
                return Unit.INSTANCE;
            case 14:
            case 19:
                ((PrimarySeeAllHandler) this.payload).onItemClicked((ShoppingListItem) this.context);
                return Unit.INSTANCE;
            case 15:
            case 20:
                ((PrimarySeeAllHandler) this.payload).onSeeAllClicked((ShoppingListItem) this.context);
                return Unit.INSTANCE;
            case 16:
            case 21:
                ((PrimarySeeAllHandler) this.payload).onItemDismissed((ShoppingListItem) this.context);
                return Unit.INSTANCE;
            case 17:
            case 22:
                ((PrimarySeeAllHandler) this.payload).onItemLongPressed((ShoppingListItem) this.context);
                return Unit.INSTANCE;
            // Cases 23 to 32 do the same for SecondarySeeAllHandler and SecondaryListItem, but
            // here dismissed comes before see-all in the numbering.
            case 23:
            case 28:
                ((SecondarySeeAllHandler) this.payload).onItemViewed((SecondaryListItem) this.context);
                return Unit.INSTANCE;
            case 24:
            case 29:
                ((SecondarySeeAllHandler) this.payload).onItemClicked((SecondaryListItem) this.context);
                return Unit.INSTANCE;
            case 25:
            case 30:
                ((SecondarySeeAllHandler) this.payload).onItemDismissed((SecondaryListItem) this.context);
                return Unit.INSTANCE;
            case 26:
            case 31:
                ((SecondarySeeAllHandler) this.payload).onSeeAllClicked((SecondaryListItem) this.context);
                return Unit.INSTANCE;
            case 27:
            case 32:
                ((SecondarySeeAllHandler) this.payload).onItemLongPressed((SecondaryListItem) this.context);
                return Unit.INSTANCE;
            // Binds the payload ItemBinder to the context ViewGroup.
            case 33:
                ((ItemBinder) this.payload).bind((ViewGroup) this.context);
                return Unit.INSTANCE;
            case 34: {
                // Builds a MsgrQuicksnapMedia from the media of the first item in the payload
                // archive; a null at any step of that chain throws "Required value was null.". An
                // image entry is used in preference to a video entry.
                ArchiveHolder archiveHolder = (ArchiveHolder) this.payload;
                ArchiveEntry archiveEntry = null;
                if (archiveHolder != null) {
                    ArchiveItems items = archiveHolder.getItems();
                    if (items != null) {
                        ImmutableList entries = items.getEntries();
                        if (entries != null) {
                            ArchiveItem archiveItem = (ArchiveItem) ListUtils.first(entries);
                            if (archiveItem != null) {
                                archiveEntry = archiveItem.getMedia();
                            }
                        }
                    }
                }
                if (archiveEntry == null) {
                    throw CollectionFactory.newException("Required value was null.");
                }
                ImageMediaData image = archiveEntry.getImage();
                MsgrQuicksnapMedia imageMedia = null;
                // Image path: needs an id and a size URI, takes width and height from the size and
                // a thumbnail URI when a thumbnail exists, and the result must pass the FULL_IMAGE
                // filter.
                if (image != null) {
                    ImageSizeData imageSize = image.getImageSize();
                    if (imageSize == null) {
                        throw CollectionFactory.newException("Required value was null.");
                    }
                    LazyValue4[] lazyValues = MsgrQuicksnapMedia.LAZY_VALUES;
                    String id = image.getId();
                    if (id == null) {
                        throw CollectionFactory.newException("Required value was null.");
                    }
                    String uri = imageSize.getUri();
                    if (uri == null) {
                        throw CollectionFactory.newException("Required value was null.");
                    }
                    int width = imageSize.getWidth();
                    int height = imageSize.getHeight();
                    ImageThumb thumbnail = image.getThumbnail();
                    imageMedia = new MsgrQuicksnapMedia(MsgrQuicksnapMediaType.IMAGE, null, id, uri, thumbnail != null ? thumbnail.getUri() : null, null, null, null, null, width, height, true);
                    if (!MediaFilter.matches(imageMedia, LazyMode.FULL_IMAGE)) {
                        throw CollectionFactory.newException("Missing full archive image");
                    }
                } else {
                    // Video path: an entry with neither an image nor a video throws.
                    VideoMediaData video = archiveEntry.getVideo();
                    if (video == null) {
                        throw CollectionFactory.newException("Required value was null.");
                    }
                    // Because of the && short circuit, the context function runs only when the
                    // preview or its URI is missing, and context must then be a Function0.
                    VideoPreview preview = video.getPreview();
                    // Without a usable preview image the video itself may be used, if allowed.
                    boolean playableOnly = (preview == null || preview.getUri() == null) && RuntimeHelpers.invokeBoolean((Function0) this.context);
                    VideoPreview preview2 = video.getPreview();
                    // Unless playableOnly holds, a preview is mandatory.
                    if (!playableOnly && preview2 == null) {
                        throw CollectionFactory.newException("Required value was null.");
                    }
                    LazyValue4[] lazyValues2 = MsgrQuicksnapMedia.LAZY_VALUES;
                    String id2 = video.getId();
                    if (id2 == null) {
                        throw CollectionFactory.newException("Required value was null.");
                    }
                    String uri2;
                    int width2;
                    int height2;
                    // A full preview supplies URI, width and height; playable-only media takes no
                    // preview URI, and its size comes from the preview if one exists, else 0 by 0.
                    if (!playableOnly) {
                        if (preview2 == null) {
                            throw CollectionFactory.newException("Required value was null.");
                        }
                        uri2 = preview2.getUri();
                        if (uri2 == null) {
                            throw CollectionFactory.newException("Required value was null.");
                        }
                        width2 = preview2.getWidth();
                        height2 = preview2.getHeight();
                    } else {
                        uri2 = "";
                        if (preview2 == null) {
                            width2 = 0;
                            height2 = 0;
                        } else {
                            width2 = preview2.getWidth();
                            height2 = preview2.getHeight();
                        }
                    }
                    VideoThumb videoThumb = video.getThumbnail();
                    String thumbnailUri = videoThumb != null ? videoThumb.getUri() : null;
                    MsgrQuicksnapMediaType msgrQuicksnapMediaType = MsgrQuicksnapMediaType.VIDEO;
                    String codec = video.getCodec();
                    String profile = video.getProfile();
                    // Duration is passed only when the video reports one; otherwise it is null.
                    Long duration = video.hasDuration() ? CoroutineUtils.requireLong(video.getDuration()) : null;
                    MsgrQuicksnapMedia msgrQuicksnapMedia = new MsgrQuicksnapMedia(msgrQuicksnapMediaType, duration, id2, uri2, thumbnailUri, null, codec, profile, null, width2, height2, true);
                    // Playable-only media must pass PLAYABLE_VIDEO; media with a preview must pass
                    // FULL_IMAGE, the same check images get.
                    if (playableOnly) {
                        if (!MediaFilter.matches(msgrQuicksnapMedia, LazyMode.PLAYABLE_VIDEO)) {
                            throw CollectionFactory.newException("Missing playable archive video");
                        }
                    } else if (!MediaFilter.matches(msgrQuicksnapMedia, LazyMode.FULL_IMAGE)) {
                        throw CollectionFactory.newException("Missing full archive image");
                    }
                    return msgrQuicksnapMedia;
                }
                return imageMedia;
            }
            case 35: {
                // Reads an int field of the entries of vector 18 at the given indices.
                ByteBuffer byteBuffer = null;
                int position = 0;
                short vtableSize = 0;
                int vtablePosition = 0;
                // Each payload index selects one entry table; in the FlatBuffers layout the int at
                // a table's position is a signed offset back to its vtable, and the vtable's first
                // short is its size.
                FlatBufferSupport.ensureLoaded();
                int[] indices = (int[]) this.payload;
                int length = indices.length;
                int[] values = new int[length];
                for (int index = 0; index < length; index++) {
                    OffsetTable offsetTable = ((TableHolder) this.context).table;
                    int vectorIndex = indices[index];
                    int offset = offsetTable.fieldOffset(18);
                    if (offset != 0) {
                        position = CommonHelpers.computeVectorOffset(offsetTable, offset, vectorIndex);
                        byteBuffer = offsetTable.buffer;
                        // With no buffer the vtable size becomes 0, which makes the read below
                        // yield 0.
                        if (byteBuffer != null) {
                            vtablePosition = position - byteBuffer.getInt(position);
                            vtableSize = byteBuffer.getShort(vtablePosition);
                        } else {
                            vtableSize = 0;
                            position = 0;
                            vtablePosition = 0;
                        }
                    }
                    short fieldOffset;
                    int value;
                    // A slot at vtable byte 4 exists only when the vtable is longer than 4 bytes,
                    // and a zero slot means the field is absent; both cases give 0, otherwise the
                    // int at entry position plus slot value is read. Output order follows the
                    // payload, e.g. indices [2, 0] give the value of entry 2 and then that of
                    // entry 0.
                    if (4 < vtableSize && (fieldOffset = byteBuffer.getShort(vtablePosition + 4)) != 0) {
                        value = byteBuffer.getInt(fieldOffset + position);
                    } else {
                        value = 0;
                    }
                    values[index] = value;
                }
                return values;
            }
            case 36: {
                // Collects the indices of the entries of vector 18 that carry a nested table.
                TableHolder tableHolder = (TableHolder) this.context;
                OffsetTable offsetTable2 = tableHolder.table;
                // count is the entry count read for field 18; matches is sized for the case where
                // every entry qualifies and is trimmed afterwards.
                int count = CommonHelpers.readOptionalIndexValue(offsetTable2, 18);
                int[] matches = new int[count];
                ByteBuffer byteBuffer2 = null;
                int position2 = 0;
                short vtableSize2 = 0;
                int vtablePosition2 = 0;
                FlatBufferSupport.ensureLoaded();
                // One entryTable object is re-pointed at each nested table found; only the
                // matching indices are kept.
                OffsetTable entryTable = new EmptyLiteMessageWithSize(0);
                int matchCount = 0;
                for (int index2 = 0; index2 < count; index2++) {
                    int offset2 = offsetTable2.fieldOffset(18);
                    if (offset2 != 0) {
                        position2 = CommonHelpers.computeVectorOffset(offsetTable2, offset2, index2);
                        byteBuffer2 = offsetTable2.buffer;
                        if (byteBuffer2 != null) {
                            vtablePosition2 = position2 - byteBuffer2.getInt(position2);
                            vtableSize2 = byteBuffer2.getShort(vtablePosition2);
                        } else {
                            vtableSize2 = 0;
                            position2 = 0;
                            vtablePosition2 = 0;
                        }
                    }
                    // An entry qualifies when its vtable is longer than 10 bytes and the slot at
                    // byte 10 is nonzero.
                    if (10 < vtableSize2) {
                        short fieldOffset2 = byteBuffer2.getShort(vtablePosition2 + 10);
                        if (fieldOffset2 != 0) {
                            entryTable.put(CallbackNotificationFallback.resolveOffset(byteBuffer2, fieldOffset2, position2), byteBuffer2);
                            matches[matchCount] = index2;
                            matchCount++;
                        }
                    }
                }
                // Trims to the number of matches, e.g. count 5 with matches at 1 and 3 gives [1,
                // 3] and length 2.
                int[] copyOf = Arrays.copyOf(matches, matchCount);
                Preconditions2.checkNotNullValue(copyOf);
                int length2 = copyOf.length;
                // The result pairs a case-35 task over the matched indices with a
                // BillingCallbackHandler given this task's payload, the same indices and the
                // table, plus the match count.
                return new LazySource(new RendererTask(tableHolder, copyOf, 35), new BillingCallbackHandler(1, this.payload, copyOf, tableHolder), length2);
            }
            // Cases 38, 40 and 42 bind, unbind or attach the payload view holder, then start the
            // context ItemHandler unless it is already running.
            case 38:
                ItemHandler itemHandler2 = (ItemHandler) this.context;
                itemHandler2.bind((RecyclerView.ViewHolder) this.payload);
                if (itemHandler2.isRunning()) {
                    return Unit.INSTANCE;
                }
                itemHandler2.start();
                return Unit.INSTANCE;
            case 40:
                ItemHandler itemHandler3 = (ItemHandler) this.context;
                itemHandler3.unbind((RecyclerView.ViewHolder) this.payload);
                if (itemHandler3.isRunning()) {
                    return Unit.INSTANCE;
                }
                itemHandler3.start();
                return Unit.INSTANCE;
            case 42:
                ItemHandler itemHandler4 = (ItemHandler) this.context;
                itemHandler4.attach((RecyclerView.ViewHolder) this.payload);
                if (itemHandler4.isRunning()) {
                    return Unit.INSTANCE;
                }
                itemHandler4.start();
                return Unit.INSTANCE;
            // Cases 43 to 46 pass the login or registration result in context to the matching
            // callback in payload.
            case 43:
                ((BeginLoginCallback) this.payload).onBeginLoginResult((LoginBeginResult) this.context);
                return Unit.INSTANCE;
            case 44:
                ((BeginRegisterCallback) this.payload).onBeginRegisterResult((RegisterBeginResult) this.context);
                return Unit.INSTANCE;
            case 45:
                ((FinishLoginCallback) this.payload).onFinishLoginResult((FinishLoginResult) this.context);
                return Unit.INSTANCE;
            case 46:
                ((FinishRegisterCallback) this.payload).onFinishRegisterResult((FinishRegisterResult) this.context);
                return Unit.INSTANCE;
            // Any other type, including 37, 39 and 41, does nothing.
            default:
                return Unit.INSTANCE;
        }
    }
}
