/*
 * Composable functions that preview a document file as pages, using the composer's restart-group
 * protocol. showFilePreview is the entry point. For files over the size limit it shows only an
 * action section. Otherwise it remembers a document holder, a page-list state and a loading state
 * keyed on the file, and starts a remembered coroutine that works on them. It then picks the
 * action section, showEmptyMessage, or an animated pager built from PagedContentLoader.
 * showThumbnailCard draws one page: a per-page bitmap state filled by a FilePreviewComposables3
 * task, shown as an image or a text placeholder with a page-count overlay.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;

import java.io.File;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import kotlin.collections.EmptyList;
import kotlin.coroutines.CoroutineContext;

/**
 * Holds only static composable functions; each one computes changed bits, skips its body when
 * allowed, and registers an update object so the composer can re-invoke it with the caller's
 * original flags.
 */
public abstract class FilePreviewComposables2 {
    /**
     * Shows a localized message inside a padded box of size 200. Bits 1-2 of changedFlags describe
     * the modifier, and bit 1 of defaultFlags means the caller left the modifier out.
     */
    public static final void showEmptyMessage(final Composer composer, Modifier modifier, int changedFlags, int defaultFlags) {
        composer.startRestartGroup(2031516913);
        int flags = changedFlags;
        // A defaulted modifier gets its slot set to 6 without a change check. Otherwise the check
        // runs only when the caller left the slot at zero.
        if ((defaultFlags & 1) != 0) {
            flags = changedFlags | 6;
        } else if ((changedFlags & 6) == 0) {
            flags = changedFlags | BrowserHelpers.changedStableFlagBit1(
                    composer, modifier
            );
        }
        // flagBit is given whether the low two bits differ from 2; when it returns false the body
        // is not run and the group is skipped instead.
        if (LayoutHelpers.flagBit(
                composer, flags, IteratorUtil.notEqual(flags & 3, 2)
        )) {
            modifier = ((defaultFlags & 1) != 0) ? Modifier.Companion : modifier;
            String string = StringResources.getString(composer, 2132019317);
            Modifier sized = Modifiers.size(
                    LayoutHelpers.withDefaultPadding(modifier),
                    200.0f
            );
            // The label object is rebuilt only when the string changes or nothing was remembered
            // yet.
            boolean changed = composer.changed(string);
            Composer composerImpl = (Composer) composer;
            Object object = composerImpl.rememberedValue();
            if (changed || object == ComposerEmpty.EMPTY) {
                object = LabelFunction.createRemembered(composerImpl, string, 72);
            }
            ButtonRow2.WrappedContent(composer, sized, object);
        } else {
            composer.skipCurrentGroup();
        }

        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The original changedFlags and defaultFlags go into the restart scope, so a re-run
            // starts from the caller's flags, not the merged ones.
            IndexedDispatchLambda.attach(modifier, changedFlags, scopeUpdate, defaultFlags, 39);
        }
    }

    public static final void showFilePreview(final Composer composer, Modifier background, final File file, final Function1 callback, final CoroutineContext coroutineContext, float scale, int changedFlags, int defaultFlags) {
        // Computed before any group is opened, because the same boolean is later passed to the
        // group start and end helpers and to both restart updates.
        boolean checkFileContext = RuntimeHelpers.checkFileContext(
                file, coroutineContext
        );
        Preconditions2.checkParam(callback, 2);
        composer.startRestartGroup(
                1357635058
        );
        int flags = changedFlags;
        // Each parameter owns a slot of bits. The slots are file 6 (bits 1-2), coroutineContext 48
        // (bits 4-5), callback 384 (bits 7-8), background 3072 (bits 10-11) and scale 24576 (bits
        // 13-14). A slot is filled by a change check only when the caller passed it as zero.
        if ((changedFlags & 6) == 0) {
            flags = changedFlags | BrowserHelpers
                    .changedObjectFlagBit1(composer, file);
        }
        int mergedFlags = flags;
        if ((changedFlags & 48) == 0) {
            mergedFlags = flags | BrowserHelpers
                    .changedObjectFlagBit5(composer, coroutineContext);
        }
        flags = mergedFlags;
        if ((changedFlags & 384) == 0) {
            flags = mergedFlags | BrowserHelpers
                    .changedObjectFlagBit8(composer, callback);
        }
        mergedFlags = flags;
        // Bit 8 of defaultFlags marks background as omitted, so its whole slot is set without
        // comparing it.
        if ((defaultFlags & 8) != 0) {
            mergedFlags = flags | 3072;
        } else if ((changedFlags & 3072) == 0) {
            mergedFlags = flags | BrowserHelpers
                    .changedStableFlagBit11(composer, background);
        }
        flags = mergedFlags;
        if ((defaultFlags & 16) != 0) {
            flags = mergedFlags | 24576;
        } else if ((changedFlags & 24576) == 0) {
            // The scale slot gets one of its two bits from pickFlag16384Or8192 rather than a plain
            // changed check.
            flags = HatchMessageHelpers.pickFlag16384Or8192(
                    composer, scale
            ) | mergedFlags;
        }
        mergedFlags = flags;
        if (LayoutHelpers.flagBit(
                composer, mergedFlags, UiHelpers2.isUnmatchedMaskNine(mergedFlags)
        )) {
            // Defaults are applied only inside the running branch. On the skip path background and
            // scale keep whatever the caller passed.
            background = ((defaultFlags & 8) != 0) ? Modifier.Companion : background;
            scale = ((defaultFlags & 16) != 0) ? 0.0f : scale;
            // Files larger than 100 MiB only get the action section, no preview
            if (file.length() > 104857600L) {
                composer.startReplaceableGroup(
                        -400766296
                );
                // The shift moves the background and callback bits down to the callee's parameter
                // slots. For example, a callback slot of 384 becomes 384 >> 6 = 6, and 6 & 126 =
                // 6.
                ActionSectionKt.ActionSection(
                        composer, background, null, callback,
                        (mergedFlags >> 6) & 126, 4
                );
                // The return below skips the endSection and endRestartGroup at the bottom of the
                // method. This branch therefore closes its own groups and registers its own
                // restart update here.
                ScopeUpdateScope largeFileScope = HatchChatUtils.endGroupAndRestart(
                        composer, composer, checkFileContext
                );
                if (largeFileScope != null) {
                    LayoutHelpers.updateScope(
                            largeFileScope,
                            new FilePreviewUpdate(
                                    background, file, callback,
                                    coroutineContext, scale, changedFlags, defaultFlags,
                                    checkFileContext ? 1 : 0
                            )
                    );
                }
                return;
            } else {
                Composer composerImpl = HatchChatUtils.startBooleanGroup(
                        composer, -400697104, checkFileContext
                );

                // Read once and reused for both the pager size and PagedContentLoader, so both see
                // the same value in one composition.
                long durationMs = ((TimeProvider) ComposeHelpers
                        .getResultFromState(
                                composerImpl, BrowserLocals
                                .LocalTimeProvider
                        )).getDurationMs();
                // All three remembered values are keyed on the same file. A different file gets a
                // new holder, an empty page list and a new loading state, so pages from the
                // previous file are not kept.
                boolean fileChangedForHolder = composer.changed(file);
                Object rememberedHolder = composerImpl.rememberedValue();
                if (fileChangedForHolder || rememberedHolder == ComposerEmpty.EMPTY) {
                    rememberedHolder = new PdfDocumentHolder();
                    composerImpl.updateRememberedValue(rememberedHolder);
                }
                final PdfDocumentHolder pdfDocumentHolder = (PdfDocumentHolder) rememberedHolder;
                boolean fileChangedForPages = composer.changed(file);
                Object rememberedPages = composerImpl.rememberedValue();
                if (fileChangedForPages || rememberedPages == ComposerEmpty.EMPTY) {
                    rememberedPages = MutableStateFactory.createState(
                            composerImpl, EmptyList.INSTANCE
                    );
                }
                final MutableState pagesState = (MutableState) rememberedPages;
                boolean fileChangedForLoading = composer.changed(file);
                Object rememberedLoading = composerImpl.rememberedValue();
                if (fileChangedForLoading || rememberedLoading == ComposerEmpty.EMPTY) {
                    rememberedLoading = MutableStateFactory.createState(
                            composerImpl, checkFileContext
                    );
                }
                final MutableState loadingState = (MutableState) rememberedLoading;
                // The effect object is rebuilt when loadingState, coroutineContext, the holder,
                // the file or pagesState changed. changedMixedD folds the earlier checks into one
                // result before orChangedObject adds loadingState.
                boolean orChangedObject = LayoutHelpers.orChangedObject(
                        composer, loadingState, HatchBridge
                                .changedMixedD(
                                        composer,
                                        coroutineContext,
                                        pdfDocumentHolder, file,
                                        composer.changed(pagesState)
                                )
                );
                Object rememberedEffect = composerImpl.rememberedValue();
                if (orChangedObject || rememberedEffect == ComposerEmpty.EMPTY) {
                    // The coroutine receives both states so it can write the page list and loading
                    // flag that the branches below read.
                    rememberedEffect = new HatchChatCoroutine(
                            pdfDocumentHolder,
                            file, coroutineContext,
                            loadingState, pagesState, null, 9
                    );
                    composerImpl.updateRememberedValue(rememberedEffect);
                }
                // The remembered effect is applied with the holder as its key, so a new holder
                // (that is, a new file) restarts it.
                LayoutHelpers.applyFrLambda(
                        composer, rememberedEffect,
                        pdfDocumentHolder
                );
                boolean changedPair = BrowserHelpers.changedInstancePair(
                        composer, coroutineContext, pdfDocumentHolder
                );
                Object rememberedDispose = composerImpl.rememberedValue();
                if (changedPair || rememberedDispose == ComposerEmpty.EMPTY) {
                    // A second remembered lambda is tied to the context and holder pair and is
                    // rebuilt when either instance changes.
                    rememberedDispose = HatchTaggedLambda.createAndAttach(
                            composerImpl, coroutineContext, pdfDocumentHolder, 95
                    );
                }
                LayoutHelpers.applyUnitLambda(
                        composer, rememberedDispose,
                        pdfDocumentHolder
                );
                // The loading test comes first; only when it is false does the page list decide
                // between the empty message and the pager.
                if (MutableStates.A0Z(loadingState)) {
                    composer.startReplaceableGroup(
                            -982737051
                    );
                    ActionSectionKt.ActionSection(
                            composer, background, null,
                            callback,
                            (mergedFlags >> 6) & 126, 4
                    );
                } else if (((List) pagesState.getValue()).isEmpty()) {
                    composer.startReplaceableGroup(
                            -982734675
                    );
                    // The shift lines the background slot up with showEmptyMessage's modifier
                    // slot. For example, 3072 >> 9 = 6 and 6 & 14 = 6.
                    showEmptyMessage(
                            composer, background, (mergedFlags >> 9) & 14,
                            checkFileContext ? 1 : 0
                    );
                } else {
                    // The pager size is the settings fraction of 0.8 times the float from
                    // durationMs. For example, a converted value of 500 gives fraction(400).
                    final Modifier size = Modifiers.size(
                            BooleanStateFactory.applyModifierGroup(
                                    composer,
                                    background, -982732347
                            ),
                            BrowserHelpers
                                    .getBrowserSettings(composerImpl).fraction(
                                    ProviderFactory.durationToFloat(
                                            durationMs
                                    ) * 0.8f
                            )
                    );
                    // Everything the pager needs (states, holder, context, scale, durationMs) is
                    // captured in one PagedContentLoader inside a composable lambda.
                    AnimatedContainers.renderAnimatedContainer(
                            composer, size, ComposableHelpers.composableLambda(
                                    composer,
                                    new PagedContentLoader(
                                            pagesState, loadingState,
                                            pdfDocumentHolder,
                                            coroutineContext,
                                            scale, durationMs
                                    ),
                                    1410057924
                            ), 0.0f, 384, 2
                    );
                }

                // Closes the group opened by startBooleanGroup, using the same boolean.
                UiComposerImpl.endGroup(
                        composerImpl, checkFileContext
                );
            }
        } else {
            composer.skipCurrentGroup();
        }

        // A non-null scope means the composer may re-invoke this function. The update object
        // carries the original arguments and flags for that re-run.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            LayoutHelpers.updateScope(
                    scopeUpdate,
                    new FilePreviewUpdate(
                            background, file, callback,
                            coroutineContext, scale, changedFlags, defaultFlags,
                            1
                    )
            );
        }
    }

    /**
     * Renders one page card. clipRect supplies the page index and the aspect ratio, pageCount
     * feeds the overlay text, and the other arguments go to the bitmap-loading task.
     */
    public static final void showThumbnailCard(final Composer composer, final FloatIntPair clipRect, PdfDocumentHolder pdfDocumentHolder, Function0 callback, CoroutineContext coroutineContext, int pageCount, int thumbnailSize, int changedFlags) {
        composer.startRestartGroup(-1145115678);

        int flags;
        // The slots are clipRect 6, pageCount 0x30, thumbnailSize 0x180, holder 0xc00,
        // coroutineContext 0x6000 and callback 0x30000. Each is checked only when the caller
        // passed it as zero.
        if ((changedFlags & 6) == 0) {
            flags = BrowserHelpers.changedStableFlagBit1(
                    composer, clipRect) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= BrowserHelpers.changedIntFlagBit5(
                    composer, pageCount);
        }
        if ((changedFlags & 0x180) == 0) {
            flags |= HatchMessageHelpers.pickFlag256Or128Int(
                    composer, thumbnailSize);
        }
        if ((changedFlags & 0xc00) == 0) {
            flags |= BrowserHelpers.changedObjectFlagBit11(composer, pdfDocumentHolder);
        }
        if ((changedFlags & 0x6000) == 0) {
            flags |= BrowserHelpers.changedObjectFlagBit14(composer, coroutineContext);
        }
        if ((0x30000 & changedFlags) == 0) {
            flags |= HatchMessageHelpers.pickFlag131072Or65536Object(
                    composer, callback);
        }

        if (LayoutHelpers.flagBit(composer, flags, UiHelpers2.isUnmatchedMaskOne(flags))) {

            // Remembered from the callback and handed to the loading task together with the bitmap
            // state.
            MutableState pageFinishedState = RememberedState.remember(composer, callback);

            int pageIndex = clipRect.index;
            boolean changedPageIndex = composer.changed(pageIndex);
            Composer composerImpl = (Composer) composer;
            // Keyed on the page index. A new index replaces the state with one holding null, so
            // the placeholder shows until the new bitmap arrives.
            Object rememberedBitmap = composerImpl.rememberedValue();
            if (changedPageIndex || rememberedBitmap == ComposerEmpty.EMPTY) {
                rememberedBitmap = MutableStateFactory.createState(composerImpl, null);
            }
            MutableState bitmapState = (MutableState) rememberedBitmap;

            // The label counts from one. Page index 0 gives 1, and with pageCount 10 the overlay
            // below reads from 1 and 10.
            Integer pageNumber = pageIndex + 1;
            String pageLabel = StringResources.getStringWithArg(composer, pageNumber, 2132023798);
            Integer pageKey = pageIndex;
            boolean changedPair = BrowserHelpers.changedInstancePair(composer, coroutineContext, pdfDocumentHolder);
            // The task is rebuilt when the bitmap or finished state changed, when the flag masks
            // report a change, or when the context or holder instance changed.
            boolean changedLoad = BrowserHelpers.orChangedPair(
                    composer, bitmapState, pageFinishedState,
                    HatchBridge.isMaskChanged(flags) | changedPair | UiHelpers2.isChangedMask(flags));

            // Remembered task that renders the page bitmap
            Object thumbnailTask = composerImpl.rememberedValue();
            if (changedLoad || thumbnailTask == ComposerEmpty.EMPTY) {
                // The task gets bitmapState so it can publish the rendered page, plus the
                // thumbnailSize it renders at.
                thumbnailTask = new FilePreviewComposables3(bitmapState, pageFinishedState, clipRect, pdfDocumentHolder, null, coroutineContext, thumbnailSize);
                composerImpl.updateRememberedValue(thumbnailTask);
            }
            // Applied with the page index as key, so changing pages restarts the task.
            LayoutHelpers.applyFrLambda(composer, thumbnailTask, pageKey);

            // Outer layout node
            Modifier emptyModifier = Modifier.Companion;
            // The outer node uses a layout policy with no modifier of its own. The overlay text is
            // placed into it after the inner frame.
            MeasurePolicy outerPolicy = ComposeHelpers.rememberLayoutPolicy(composer, 0);
            int outerKeyHash = LayoutHelpers.keyHashOf(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap outerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier outerModifier = ModifierCompositor.materialize(composer, emptyModifier);
            Function0 constructor = ColorDefaults.CONSTRUCTOR;
            // A node cannot be created without an applier, so the method throws before any node
            // operation.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ErrorThrower.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, constructor);
            // The policy, locals and modifier operations built for the outer node are reused by
            // the setters on the inner node.
            NodeOp policyOp = NodeUpdater.policyOp(composer, outerPolicy);
            NodeOp setLocals = NodeOps.SET_LOCALS;
            NodeOp keyHashOp = NodeUpdater.localsOp(composer, outerLocals, setLocals, outerKeyHash);
            Function1 update = NodeOps.UPDATE;
            NodeOp modifierOp = NodeUpdater.modifierOp(composer, outerModifier, update);
            StackScope scope = StackScope.INSTANCE;

            // Inner node holding the page image with rounded corners
            Modifier frameModifier = Backgrounds.background(
                    Corners.clip(AspectRatios.aspectRatio(Modifiers.FILL_WIDTH, clipRect.ratio), 8.0f),
                    Palette.BACKGROUND);
            // The inner frame fills the width at clipRect's aspect ratio, clips the corners by 8
            // and paints the palette background behind the page.
            MeasurePolicy innerPolicy = Modifiers.boxPolicy(false);
            int innerKeyHash = LayoutHelpers.currentKeyHash(composerImpl);
            CompositionLocalMap innerLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier innerModifier = ModifierCompositor.materialize(composer, frameModifier);
            UiHelpers2.createNode(composer, composerImpl, constructor);
            NodeUpdater.applyPolicy(composer, innerPolicy, policyOp);
            NodeUpdater.applyLocals(composer, innerLocals, setLocals);
            NodeUpdater.setHash(composer, update, keyHashOp, innerKeyHash);
            NodeUpdater.applyModifier(composer, innerModifier, modifierOp);

            Bitmap value = (Bitmap) bitmapState.getValue();
            // The image fills the frame and receives pageLabel as one of its arguments.
            if (value != null) {
                composer.startReplaceableGroup(1506890141);
                BitmapImage image = new BitmapImage(value);
                ImageViews.image(composer, null, Modifiers.FILL_SIZE, image, null, pageLabel, 384, 248);
            } else {
                // Placeholder label while the bitmap is not ready
                boolean changedLabel = ComposeHelpers.hasValueAfterInt(composer, pageLabel, 1506892556);
                Object labelContent = composerImpl.rememberedValue();
                // The placeholder label object is reused unless pageLabel changed or nothing was
                // remembered.
                ButtonRow2.WrappedContent(composer, emptyModifier,
                        changedLabel || labelContent == ComposerEmpty.EMPTY
                                ? LabelFunction.createRemembered(composerImpl, pageLabel, 73)
                                : labelContent);
            }
            // The first call closes the inner frame's content. The second closes the inner node,
            // so the following text lands in the outer node.
            UiComposerImpl.endGroup(composerImpl, false);
            UiComposerImpl.endGroup(composerImpl, true);

            String pageCountLabel = StringResources.getStringWithArgs(composer, pageNumber, pageCount, 2132023799);
            // The count text is aligned to the overlay position inside the stack scope and padded
            // by 8, using the current text style merged with the current color theme.
            Texts.text(composer,
                    PaddingModifier.padding(scope.align(AlignmentTokens.OVERLAY, emptyModifier), 8.0f),
                    TextStyles.merge(TextThemes.current(composerImpl), ColorThemes.current(composerImpl)),
                    pageCountLabel);
            // Closes the outer node opened at the start of the layout.
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.skipCurrentGroup();
        }

        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart update keeps the original changedFlags, so a re-run repeats the same
            // per-slot change checks.
            LayoutHelpers.updateScope(endRestartGroup,
                    new ThumbnailCardUpdate(callback, coroutineContext, pdfDocumentHolder, clipRect, pageCount, changedFlags, thumbnailSize, 1));
        }
    }
}
