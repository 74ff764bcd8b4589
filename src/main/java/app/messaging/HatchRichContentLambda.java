/*
 * Gathers twenty Function4 bodies in one class, chosen by the kind given at construction; any
 * other kind returns null. Kind 0 builds and wires a frame manager for an activity, kind 2 builds
 * session parameters, and kind 5 turns a list of math spans into a map of inline content backed by
 * rendered bitmaps. The rest are composable bodies that render markdown text, math, attachments,
 * widgets, chips, dividers, loading indicators and sliders. Most composable kinds fill in the
 * Compose change bits for their first two parameters, then either render or call skipToGroupEnd.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import kotlinx.collections.immutable.ExtensionsKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlinx.collections.immutable.ImmutableList;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.TextUnit;
import androidx.core.app.ComponentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;
import com.facebook.rsys.ai.gen.AiInitialSessionParams$CProxy;
import com.facebook.rsys.ai.gen.OptionalParams;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.model.IdeaWidgetData;
import com.meta.hatch.ui.chat.richmedia.HatchInlineMathContentKt$rememberHatchInlineMathContent$1$1;
import com.meta.hatch.ui.chat.richmedia.HatchKatexRenderer;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;

/**
 * Some kinds return a value instead of Unit: kind 0 returns the frame manager, kind 2 the session
 * params, kind 5 the inline-content map, and unknown kinds null.
 */
public final class HatchRichContentLambda extends LambdaBase implements Function4 {
    public final int kind;

    public HatchRichContentLambda(int kind) {
        super(4);
        this.kind = kind;
    }

    /**
     * Wraps a new instance of the given kind as a composable lambda, with i2 as its key and false
     * as the helper's last argument.
     */
    public static CompositeHandle create(int i, int i2) {
        return ComposableHelpers.composableLambda(new HatchRichContentLambda(i), i2, false);
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0: {
                ExtensionContext extensionContext = (ExtensionContext) obj;
                AiAgentConfig aiAgentConfig = (AiAgentConfig) obj2;
                ComponentActivity componentActivity = (ComponentActivity) obj3;
                PropertyFilter propertyFilter = (PropertyFilter) obj4;
                // All four arguments are checked together before any field is read, so a null
                // fails here and not midway through the wiring.
                ParameterChecks.checkNotNull(extensionContext, aiAgentConfig, componentActivity, propertyFilter);
                Context context = extensionContext.context;
                LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(componentActivity);
                TitleProvider titleProvider = extensionContext.titleProvider;
                String sessionId = extensionContext.getSessionId();
                QuickPerformanceLogger qpl = QuickPerformanceLoggerProvider.getQPLInstance();
                QplMarkerLogger markerLogger = null;
                TitleProviderCallback titleCallback = new TitleProviderCallback(titleProvider, 14);
                Checks.checkNotNullValue(context);
                Checks.checkNotNullProperty(titleProvider);
                // The manager's fields are filled one by one; the title callback built above is
                // shared by titleCallback and by the titleState flow set further down.
                InnerFrameManager innerFrameManager = new InnerFrameManager();
                innerFrameManager.context = context;
                innerFrameManager.agentConfig = aiAgentConfig;
                innerFrameManager.lifecycleScope = lifecycleScope;
                innerFrameManager.titleProvider = titleProvider;
                innerFrameManager.propertyFilter = propertyFilter;
                innerFrameManager.sessionId = sessionId;
                innerFrameManager.titleCallback = titleCallback;
                QplEventLogger eventLogger = null;
                // Performance loggers are only attached when a QPL instance is available
                if (qpl != null) {
                    markerLogger = new QplMarkerLogger();
                    markerLogger.qpl = qpl;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
                // Stays null when no QPL instance exists, so users of markerLogger must handle
                // null.
                innerFrameManager.markerLogger = markerLogger;
                if (qpl != null) {
                    // Gets the same QPL instance as the marker logger, plus its own pending list
                    // and active set.
                    eventLogger = new QplEventLogger();
                    eventLogger.qpl = qpl;
                    eventLogger.pendingMarkers = CollectionFactory.newArrayList();
                    eventLogger.activeMarkers = CoroutineUtils.newHashSet();
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
                innerFrameManager.eventLogger = eventLogger;
                // Four separate empty hash maps start out per manager; nothing is shared between
                // instances.
                innerFrameManager.sessionMap = CoroutineUtils.newHashMap();
                innerFrameManager.requestMap = CoroutineUtils.newHashMap();
                innerFrameManager.listenerMap = CoroutineUtils.newHashMap();
                innerFrameManager.stateMap = CoroutineUtils.newHashMap();
                innerFrameManager.titleState = StateFlows.mutableOf(titleCallback);
                // The delegate is created with the manager itself, so it must be set after the
                // fields above are in place.
                innerFrameManager.delegate = FrameManagerLambda.create(innerFrameManager, 26);
                // The enabled flag comes from a mobile config boolean looked up by that numeric
                // key and is stored with the title provider in a FeatureConfig.
                boolean enabled = CoroutineUtils.getBoolean(MobileConfigProvider.get(), 72341280925556769L);
                FeatureConfig featureConfig = new FeatureConfig();
                featureConfig.titleProvider = titleProvider;
                featureConfig.enabled = enabled;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                innerFrameManager.featureConfig = featureConfig;
                innerFrameManager.lazyValue = LazyValues.of(78);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Unlike the composable kinds, this kind returns the finished manager to its
                // caller.
                return innerFrameManager;
            }
            case 1:
                // Only the fourth argument is handed to DrawableFactory.discard; the others are
                // ignored.
                DrawableFactory.discard(obj4);
                return Unit.INSTANCE;
            case 2: {
                String sessionName = (String) obj;
                int sessionType = CollectionFactory.unboxInt(obj2);
                String modelName = (String) obj3;
                OptionalParams optionalParams = (OptionalParams) obj4;
                FlagChecks.checkNotNull(sessionName, modelName, optionalParams);
                // sessionType arrives boxed and is unboxed; the three object arguments are
                // null-checked before the native proxy builds the params.
                return AiInitialSessionParams$CProxy.createWithSessionParams(sessionName, sessionType, modelName, optionalParams);
            }
            case 3: {
                TextNode textNode = (TextNode) obj;
                MarkdownStyle markdownStyle = (MarkdownStyle) obj2;
                Composer castToComposer = LayoutHelpers.castToComposer(obj3, obj4);
                boolean flag = StringUtils.checkBothNotNull(textNode, markdownStyle);
                String text = textNode.text;
                // Kinds 3 and 4 size the text from the body style's font size, cast to int, and
                // colour it with the style's colours; they differ only in the node type and the
                // flag values passed.
                long fontSize = markdownStyle.typography.bodyStyle.fontSize;
                FontSize[] fontSizeArr = TextUnit.A02;
                MarkdownTextView.render(castToComposer, null, text, 0.0f, (int) BrowserHelpers.textUnitValue(fontSize), 3120, 4, markdownStyle.colors, flag);
                return Unit.INSTANCE;
            }
            case 4: {
                StyledTextNode styledTextNode = (StyledTextNode) obj;
                MarkdownStyle markdownStyle = (MarkdownStyle) obj2;
                Composer composer = (Composer) obj3;
                boolean flag = BrowserHelpers.checkNotNullFlag(obj4, styledTextNode);
                Checks.checkNotNullParameter(markdownStyle);
                String text = styledTextNode.text;
                long fontSize = markdownStyle.typography.bodyStyle.fontSize;
                FontSize[] fontSizeArr = TextUnit.A02;
                MarkdownTextView.render(composer, null, text, 0.0f, (int) BrowserHelpers.textUnitValue(fontSize), 48, 12, markdownStyle.colors, flag);
                return Unit.INSTANCE;
            }
            case 5: {
                // Returns an immutable map from span key to inline content for the remembered
                // formula bitmaps, or an empty persistent map when the list is empty.
                ImmutableList itemState = (ImmutableList) obj;
                long color = ((ColorValue) obj2).value;
                Composer composer = (Composer) obj3;
                int flags = CollectionFactory.unboxInt(obj4);
                Checks.checkNotNullArgument(itemState, 0);
                composer.startReplaceGroup(1831737890);
                // Keeps only slot 0 (0xe, the list) and slot 1 (0x70, the colour) bits; the checks
                // below read these.
                int changedFlags = flags & 0x70 | flags & 0xe;
                composer.startReplaceGroup(-767452276);
                Object result;
                // When the list is empty, the else branch never runs, so none of its remember
                // slots are used.
                if (itemState.isEmpty()) {
                    result = PersistentMaps.empty();
                } else {
                    ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
                    Composer composerImpl = (Composer) composer;
                    Context context = BrowserHelpers.getContext(composerImpl, localContext);
                    Density density = BrowserHelpers.getBrowserSettings(composerImpl);
                    Boolean inlineMode = (Boolean) BrowserHelpers.getContextFromLocal(composerImpl, MarkdownTextView.localInlineMode);
                    boolean booleanValue = inlineMode;
                    boolean colorChanged;
                    // Calls composer.changed(color) only when the slot-1 bits are 0x00 or above
                    // 0x30. For example, bits 0x20 give 0x20^0x30=16, which is at most 32, so
                    // colorChanged is true without a call; bits 0x10 or 0x30 give false.
                    if ((changedFlags & 0x70 ^ 0x30) <= 32 || !composer.changed(color)) {
                        colorChanged = (changedFlags & 0x30) == 32;
                    } else {
                        colorChanged = true;
                    }
                    Object rememberedValue = composerImpl.rememberedValue();
                    if (colorChanged || rememberedValue == ComposerEmpty.EMPTY) {
                        // The colour is formatted into a string label once per colour change and
                        // remembered; the same label keys the bitmap, state and effect slots
                        // below.
                        rememberedValue = LongLabelFactory.format(color);
                        composerImpl.updateRememberedValue(rememberedValue);
                    }
                    String colorLabel = (String) rememberedValue;
                    // The same test is applied to slot 0: a value above 4 (bits 0 or 8) asks the
                    // composer, bits 4 mean changed, and bits 2 or 6 mean unchanged.
                    int itemsFlag = changedFlags & 0xe ^ 6;
                    boolean itemsChanged;
                    // Every composer.changed call takes its own slot, so this check is repeated
                    // further down instead of reused, and the order of calls must stay the same on
                    // every pass.
                    if (itemsFlag <= 4 || !composer.changed(itemState)) {
                        itemsChanged = (changedFlags & 6) == 4;
                    } else {
                        itemsChanged = true;
                    }
                    boolean bitmapsChanged = LayoutHelpers.changedOr(composer, colorLabel, itemsChanged);
                    Object rememberedValue2 = composerImpl.rememberedValue();
                    if (bitmapsChanged || rememberedValue2 == ComposerEmpty.EMPTY) {
                        // Renders each span's LaTeX at size 16 in the label's colour; spans whose
                        // bitmap is null are left out, so the map can have fewer entries than the
                        // list.
                        AbstractMap bitmaps = CoroutineUtils.newHashMap();
                        for (MathSpan span : (Iterable<MathSpan>) itemState) {
                            Bitmap bitmap = HatchKatexRenderer.INSTANCE.render(span.latex, colorLabel, 16, false);
                            if (bitmap != null) {
                                bitmaps.put(span.key, bitmap);
                            }
                        }
                        // Remembered as an immutable map, so a recomposition with the same items
                        // and colour reuses the bitmaps without rendering again.
                        rememberedValue2 = ExtensionsKt.toImmutableMap(bitmaps);
                        composerImpl.updateRememberedValue(rememberedValue2);
                    }
                    ImmutableKeyedMap renderedBitmaps = (ImmutableKeyedMap) rememberedValue2;
                    boolean itemsChanged2;
                    if (itemsFlag <= 4 || !composer.changed(itemState)) {
                        itemsChanged2 = (changedFlags & 6) == 4;
                    } else {
                        itemsChanged2 = true;
                    }
                    boolean stateChanged = LayoutHelpers.changedOr(composer, colorLabel, itemsChanged2);
                    Object rememberedValue3 = composerImpl.rememberedValue();
                    // A new MutableState seeded with the current bitmaps is created whenever items
                    // or colour change; otherwise the remembered state is reused, along with any
                    // value the effect has written into it.
                    MutableState state = (MutableState) (stateChanged || rememberedValue3 == ComposerEmpty.EMPTY
                            ? MutableStateFactory.createState(composerImpl, renderedBitmaps)
                            : rememberedValue3);
                    // These are the keys of the launched effect; a change to the items, colour
                    // label, size 16 or inline mode restarts it.
                    Object[] effectKeys = {itemState, colorLabel, 16, inlineMode};
                    boolean modeChanged = composer.changed(booleanValue);
                    boolean itemsInstanceChanged;
                    if (itemsFlag <= 4 || !composer.changedInstance(itemState)) {
                        itemsInstanceChanged = (changedFlags & 6) == 4;
                    } else {
                        itemsInstanceChanged = true;
                    }
                    boolean effectChanged = LayoutHelpers.changedOr(composer, state,
                            HatchBridge.changedAll(composer, renderedBitmaps, context, colorLabel, itemsInstanceChanged | modeChanged));
                    Object effect = composerImpl.rememberedValue();
                    if (effectChanged || effect == ComposerEmpty.EMPTY) {
                        effect = new HatchInlineMathContentKt$rememberHatchInlineMathContent$1$1(context, state, colorLabel, null,
                                itemState, renderedBitmaps, 16, booleanValue);
                        composerImpl.updateRememberedValue(effect);
                    }
                    LayoutHelpers.launchEffect(composer, effect, effectKeys);
                    // The inline-content map is rebuilt from the state's current value, not from
                    // renderedBitmaps, so bitmaps produced by the effect show up once the state
                    // changes; a density change also rebuilds it.
                    boolean contentChanged = BrowserHelpers.changedEither(composer, state.getValue(), density);
                    result = composerImpl.rememberedValue();
                    if (contentChanged || result == ComposerEmpty.EMPTY) {
                        // Build an inline placeholder for every rendered formula bitmap
                        Map value = (Map) state.getValue();
                        AbstractMap inlineContent = MapFactory.withCapacity(value.size());
                        Iterator iterator = CollectionFactory.entryIterator(value);
                        while (iterator.hasNext()) {
                            Map.Entry entry = CollectionFactory.nextEntry(iterator);
                            Object key = entry.getKey();
                            Bitmap bitmap = (Bitmap) entry.getValue();
                            // Each placeholder takes its size from the bitmap's pixel width and
                            // height converted by density.toSp, so the inline slot matches the
                            // drawn image.
                            long width = density.toSp(bitmap.getWidth());
                            long height = density.toSp(bitmap.getHeight());
                            TextStyleHolder2 textStyleHolder2 = new TextStyleHolder2(width, height, 4);
                            // Each entry's composable lambda captures its own bitmap and the
                            // density.
                            CompositeHandle block = ComposableHelpers.composableLambda(ContentLambda.create(bitmap, density, 6), -700882357, true);
                            MapEntryHolder mapEntryHolder = new MapEntryHolder();
                            mapEntryHolder.style = textStyleHolder2;
                            mapEntryHolder.block = block;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            inlineContent.put(key, mapEntryHolder);
                        }
                        result = ExtensionsKt.toImmutableMap(inlineContent);
                        composerImpl.updateRememberedValue(result);
                    }
                }
                // Closes both replace groups opened at the start of this kind, on the empty and
                // non-empty paths alike.
                UiComposerImpl.endGroup(LayoutHelpers.endGroupComposer(composer, false), false);
                return result;
            }
            case 6: {
                MathNode mathNode = (MathNode) obj;
                Composer composer = (Composer) obj3;
                // The flag from the null check becomes 0 or 1 and is passed to the renderer and
                // the end-group call.
                int flag = BrowserHelpers.checkNotNullFlag(obj4, mathNode) ? 1 : 0;
                String latex = mathNode.latex;
                boolean changed = composer.changed(latex);
                Composer composerImpl = (Composer) composer;
                Object rememberedValue = composerImpl.rememberedValue();
                // The parse result is remembered per latex string; it is parsed again only when
                // the string changes.
                if (changed || rememberedValue == ComposerEmpty.EMPTY) {
                    rememberedValue = MathParser.parse(latex);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                RenderedMath renderedMath = (RenderedMath) rememberedValue;
                // A null parse result renders nothing, but still opens a replace group with
                // another key, so the single endGroup below always has a group to close.
                if (renderedMath != null) {
                    composer.startReplaceGroup(1605901032);
                    MathRenderer.render(composer, null, null, renderedMath, flag, 14, flag != 0);
                } else {
                    composer.startReplaceGroup(-1756657299);
                }
                UiComposerImpl.endGroup(composerImpl, flag != 0);
                return Unit.INSTANCE;
            }
            case 7: {
                AttachmentList attachmentList = (AttachmentList) obj;
                Composer composer = (Composer) obj3;
                boolean flag = BrowserHelpers.checkNotNullFlag(obj4, attachmentList);
                List items = attachmentList.items;
                AbstractCollection files = ListCopier.newListFor(items);
                for (AttachmentItem attachmentItem : (List<AttachmentItem>) items) {
                    String url = attachmentItem.url;
                    String fileName = attachmentItem.fileName;
                    files.add(new HatchAttachmentFile(null, null, null, url, fileName, "image/*", null, flag));
                }
                ImmutableList fileList = ExtensionsKt.toImmutableList(files);
                // The grid is padded with 0 and 16 as PaddingModifier.padding's two arguments;
                // kind 9 uses the same layout.
                Modifier modifier = PaddingModifier.padding(Modifier.Companion, 0.0f, 16.0f);
                LazySerializer[] serializers = HatchAttachmentFile.childSerializers;
                AttachmentGrid.render(composer, modifier, null, fileList, 0.0f, 48, 12);
                return Unit.INSTANCE;
            }
            case 8: {
                MessageHolder messageHolder = (MessageHolder) obj;
                MarkdownStyle markdownStyle = (MarkdownStyle) obj2;
                MessageView.render((Composer) obj3, messageHolder, markdownStyle, null, CollectionFactory.unboxInt(obj4) & 0x7e, 12,
                        CommonHelpers.checkBothNotNull(messageHolder, markdownStyle));
                return Unit.INSTANCE;
            }
            case 9: {
                // The single item is wrapped in a one-element array, so it reaches the same grid
                // renderer as a list of one file.
                HatchAttachmentFile[] files = new HatchAttachmentFile[1];
                AttachmentItem attachmentItem = (AttachmentItem) obj;
                Composer composer = (Composer) obj3;
                boolean flag = BrowserHelpers.checkNotNullFlag(obj4, attachmentItem);
                String url = attachmentItem.url;
                String fileName = attachmentItem.fileName;
                files[0] = new HatchAttachmentFile(null, null, null, url, fileName, "image/*", null, flag);
                ItemArray fileArray = ExtensionsKt.toImmutableList(files);
                AttachmentGrid.render(composer, PaddingModifier.padding(Modifier.Companion, 0.0f, 16.0f), null, fileArray, 0.0f, 48, 12);
                return Unit.INSTANCE;
            }
            case 10: {
                ItemEntry itemEntry = (ItemEntry) obj;
                Composer composer = (Composer) obj3;
                int flag = BrowserHelpers.checkNotNullFlag(obj4, itemEntry) ? 1 : 0;
                Checks.checkNotNullParameter(obj2);
                String url = itemEntry.url;
                String fileName = itemEntry.fileName;
                // Unlike kinds 7 and 9, no MIME type is given here; how the file is shown depends
                // on the entry's numeric type.
                HatchAttachmentFile hatchAttachmentFile = new HatchAttachmentFile(null, null, null, url, fileName, null, null, flag != 0);
                Number type = itemEntry.type;
                int intValue = type.intValue();
                boolean inlinePreview = true;
                String decodedName = null;
                // Type 3 renders a preview and type 4 a media attachment; any other type renders a
                // file row. Each path opens a group with its own key before the shared endGroup.
                if (intValue != 3) {
                    if (intValue != 4) {
                        Modifier modifier = PaddingModifier.padding(LayoutHelpers.startGroupModifier(composer, -705441088), 0.0f, 16.0f);
                        // inlinePreview stays true only when the type is the INLINE_PREVIEW tag
                        // itself.
                        if (type != ImageTag.INLINE_PREVIEW) {
                            inlinePreview = false;
                        }
                        if (type == ImageTag.HASH_ENCODED) {
                            // For hash-encoded entries, the name is the part of the url after '#',
                            // normalized and then URL-decoded by Uri.decode, so %20 becomes a
                            // space; for other types decodedName stays null.
                            String fragment = StringSlices.substringAfter(url, url, '#');
                            decodedName = Uri.decode(StringSlices.normalize(fragment, fragment));
                        }
                        ProvidedValueSource.renderFile(composer, modifier, hatchAttachmentFile, decodedName, null, 48, 16, inlinePreview);
                    } else {
                        MediaAttachment.render(composer, PaddingModifier.padding(LayoutHelpers.startGroupModifier(composer, -705444620), 0.0f, 16.0f),
                                hatchAttachmentFile, null, 48, 12, 0L);
                    }
                } else {
                    ProvidedValueSource.renderPreview(composer, PaddingModifier.padding(LayoutHelpers.startGroupModifier(composer, -705447660), 0.0f, 16.0f),
                            hatchAttachmentFile, null, 0.0f, 48, 12);
                }
                UiComposerImpl.endGroup((Composer) composer, flag != 0);
                return Unit.INSTANCE;
            }
            case 11: {
                FilterSpec filterSpec = (FilterSpec) obj2;
                Composer composer = (Composer) obj3;
                int flags = CollectionFactory.unboxInt(obj4);
                Checks.checkNotNullParameter(filterSpec);
                Modifier.Companion companion = Modifier.Companion;
                // flags >> 3 & 0xe moves the second parameter's bits into the first slot, and 0x30
                // is added; for example, 0x10 becomes 0x32.
                FilterChip.render(composer, Modifiers.wrapContentSize(AlignmentTokens.centerAlignment, companion, false), filterSpec, flags >> 3 & 0xe | 0x30, 0);
                return Unit.INSTANCE;
            }
            case 12: {
                IdeaWidgetData ideaWidgetData = (IdeaWidgetData) obj;
                Modifier modifier = (Modifier) obj2;
                Composer composer = (Composer) obj3;
                int flags = CollectionFactory.unboxInt(obj4);
                int flag = CommonHelpers.checkBothNotNull(ideaWidgetData, modifier) ? 1 : 0;
                int changedFlags;
                if ((flags & 6) == 0) {
                    // When the caller gave no slot-0 bits, the widget data's change state is
                    // turned into flag bits by the helpers and ORed in; the modifier's bits are
                    // filled in the same way for slot 1.
                    changedFlags = ComposeHelpers.pairCountFor(BrowserHelpers.changedStableIfMasked(composer, ideaWidgetData, flags) ? 1 : 0) | flags;
                } else {
                    changedFlags = flags;
                }
                if ((flags & 0x30) == 0) {
                    changedFlags |= BrowserHelpers.changedSlot1(composer, modifier);
                }
                if (LayoutHelpers.shouldCompose(composer, changedFlags, UiHelpers2.isUnmatchedMaskThree(changedFlags))) {
                    LazySerializer[] serializers = IdeaWidgetData.childSerializers;
                    IdeaWidget.render(composer, modifier, ideaWidgetData, BrowserHelpers.shiftFlags(changedFlags), flag);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) obj3;
                int flags = CollectionFactory.unboxInt(obj4);
                // Kinds 13 and 14 compose nothing; they only mark the group as skipped when the
                // mask test says no work is needed.
                if (!LayoutHelpers.shouldCompose(composer, flags, Checks.differs(flags & 0x81, 128))) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) obj3;
                int flags = CollectionFactory.unboxInt(obj4);
                if (!LayoutHelpers.shouldCompose(composer, flags, Checks.differs(flags & 0x81, 128))) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Modifier modifier = (Modifier) obj2;
                Composer composer = (Composer) obj3;
                int flags = CollectionFactory.unboxInt(obj4);
                Checks.checkNotNullParameter(modifier);
                if ((flags & 0x30) == 0) {
                    flags |= BrowserHelpers.changedSlot1(composer, modifier);
                }
                if (LayoutHelpers.shouldCompose(composer, flags, Checks.differs(flags & 0x91, 144))) {
                    // flags << 3 & 0x380 moves the modifier's slot-1 bits to slot 2 of the callee;
                    // for example, 0x20 becomes 0x100. Kind 16 repeats this body exactly.
                    ComposableBlock.render(composer, modifier, StringResources.stringResource(composer, 2132018335), null, flags << 3 & 0x380, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Modifier modifier = (Modifier) obj2;
                Composer composer = (Composer) obj3;
                int flags = CollectionFactory.unboxInt(obj4);
                Checks.checkNotNullParameter(modifier);
                if ((flags & 0x30) == 0) {
                    flags |= BrowserHelpers.changedSlot1(composer, modifier);
                }
                if (LayoutHelpers.shouldCompose(composer, flags, Checks.differs(flags & 0x91, 144))) {
                    ComposableBlock.render(composer, modifier, StringResources.stringResource(composer, 2132018335), null, flags << 3 & 0x380, 2);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                float f = ((FloatComparator) obj).value;
                float f2 = ((FloatComparator) obj2).value;
                Composer composer = (Composer) obj3;
                int flags = CollectionFactory.unboxInt(obj4);
                int changedFlags;
                if ((flags & 6) == 0) {
                    changedFlags = BrowserHelpers.firstFloatFlag(composer, f) | flags;
                } else {
                    changedFlags = flags;
                }
                if ((flags & 0x30) == 0) {
                    changedFlags |= BrowserHelpers.secondFloatFlag(composer, f2);
                }
                if (LayoutHelpers.shouldCompose(composer, changedFlags, UiHelpers2.isUnmatchedMaskThree(changedFlags))) {
                    // changedFlags << 6 & 0x1f80 shifts both float slots (bits 0x7e) three slots
                    // up for the callee; for example, 0x12 becomes 0x480. The last argument is the
                    // boolean taken from the local config.
                    DividerSection.render(composer, null, null, null, f, f2, changedFlags << 6 & 0x1f80, 49,
                            MapEntryHolder2.toBoolean(((Config) BrowserHelpers.consumeLocalValue(ConfigLocals.localConfig, composer)).value));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                float f = ((FloatComparator) obj).value;
                float f2 = ((FloatComparator) obj2).value;
                Composer composer = (Composer) obj3;
                int flags = CollectionFactory.unboxInt(obj4);
                int changedFlags;
                if ((flags & 6) == 0) {
                    changedFlags = BrowserHelpers.firstFloatFlag(composer, f) | flags;
                } else {
                    changedFlags = flags;
                }
                if ((flags & 0x30) == 0) {
                    changedFlags |= BrowserHelpers.secondFloatFlag(composer, f2);
                }
                if (LayoutHelpers.shouldCompose(composer, changedFlags, UiHelpers2.isUnmatchedMaskThree(changedFlags))) {
                    // Both floats' change bits (mask 0x7e) are passed through without shifting,
                    // because the loading indicator takes them as its first two tracked
                    // parameters.
                    LoadingIndicator.render(composer, null, null, f, f2, changedFlags & 0x7e, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                float f = ((FloatComparator) obj).value;
                float f2 = ((FloatComparator) obj2).value;
                Composer composer = (Composer) obj3;
                int flags = CollectionFactory.unboxInt(obj4);
                int changedFlags;
                if ((flags & 6) == 0) {
                    changedFlags = BrowserHelpers.firstFloatFlag(composer, f) | flags;
                } else {
                    changedFlags = flags;
                }
                if ((flags & 0x30) == 0) {
                    changedFlags |= BrowserHelpers.secondFloatFlag(composer, f2);
                }
                if (LayoutHelpers.shouldCompose(composer, changedFlags, UiHelpers2.isUnmatchedMaskThree(changedFlags))) {
                    NoValue noValue = NoValue.DEFAULT;
                    Composer composerImpl = (Composer) composer;
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The callback is created only on the first composition and then reused, so
                    // the slider always gets the same Function1 instance.
                    Function1 function1 = (Function1) (rememberedValue == ComposerEmpty.EMPTY ? HatchMultiLambda.create(composerImpl, 49) : rememberedValue);
                    boolean enabled = MapEntryHolder2.toBoolean(((DisplayConfig) BrowserHelpers.getContextFromLocal(composerImpl, DisplayLocals.localDisplayConfig)).value);
                    // Shifting by 9 moves the float bits up three slots; the helper combines this
                    // with the 0x1c00 part and the constant 0x36 bits for the slider.
                    int shifted = changedFlags << 9;
                    SliderView.render(composer, null, null, function1, noValue, f, f2, LayoutHelpers.combineFlags(shifted, shifted & 0x1c00 | 0x36), 96, enabled);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default:
                // Any kind not listed returns null instead of Unit, so callers of other kinds get
                // no result.
                return null;
        }
    }
}
