/*
 * Compose UI for bug-report attachments. drawLabel draws text with the icon model recoloured.
 * showAttachmentPreview keeps state across recompositions: three lazily initialised states, a URI
 * list derived from the URI string, a saveable URI state, two states that start null, a coroutine
 * scope and a drag callback. It then shows the bitmap editor while the preview state holds data,
 * or else the bug report dialog. Both functions follow the same restart-group sequence. They open
 * a group, fill per-parameter change flags, run or skip the body, close the group, and register an
 * update lambda so the runtime can call them again with the same arguments.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.meta.hatch.ui.settings.bugreport.data.HatchBugReportSender;

import java.util.Collections;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;

public abstract class BugReportImagePreviews {

    /**
     * Passed as the adapter to SaveableStateHelpers.rememberStateWith when the URI list state is
     * remembered in showAttachmentPreview.
     */
    public static final FieldAdapter defaultSpacing;
    /**
     * Shared image options built once when the class loads: cacheable, progressive, and scaled
     * with FIT.
     */
    public static final ImageOptions2 imageConfig;

    static {
        AssetMappingResolver resolver = AssetMappingResolver.forIndex(59);
        defaultSpacing = FieldAdapterFactory.create(RetryPollingState.create(161), resolver);
        ImageRequestBuilder2 newBuilder = ImageOptions2.newBuilder();
        newBuilder.cacheable = true;
        newBuilder.setScaleType(BannerStyleOption.FIT);
        newBuilder.progressive = true;
        imageConfig = new ImageOptions2(newBuilder);
    }

    /**
     * Draws the text with the given style tinted by the given color.
     */
    public static final void drawLabel(Composer composer, Modifier modifier, IconModel iconModel, String text,
            int changedFlags, int defaultFlags, long color) {
        Modifier currentModifier = modifier;
        // Every path must reach endRestartGroup below so the group stays balanced; the key
        // identifies this call site.
        composer.startRestartGroup(723680807);
        int flags;
        // Each parameter owns a three-bit slot: mask 6 for text, 0x30 for iconModel, 0x180 for
        // color and 0xc00 for modifier. A zero slot means the caller did not know, so the composer
        // is asked whether the value changed; otherwise the caller's bits are kept.
        if ((changedFlags & 6) == 0) {
            flags = BrowserHelpers.changedSlot0(composer, text) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= BrowserHelpers.changedSlot1(composer, iconModel);
        }
        if ((changedFlags & 0x180) == 0) {
            flags |= HatchMessageHelpers.pickFlag256Or128Long(composer, color);
        }
        // Bit 8 of defaultFlags means the caller omitted modifier. Its slot is then forced to
        // 0xc00, and Modifier.Companion is used when drawing.
        int modifierDefault = defaultFlags & 8;
        if (modifierDefault != 0) {
            flags |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            flags |= BrowserHelpers.changedSlot3(composer, modifier);
        }
        // When nothing changed and skipping is allowed, skipToGroupEnd keeps the content emitted
        // earlier instead of drawing again.
        if (LayoutHelpers.shouldExecute(composer, flags, RecomposeHelpers.shouldRecompose4(flags))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            // The flags are remapped for drawText. Text's bits stay in 0xe, and the modifier slot
            // 0x1c00 moves down six bits into the second slot 0x70. For example, a defaulted
            // modifier's 0xc00 becomes 0x30.
            TextComposable.drawText(composer, currentModifier, IconModel.withColor(iconModel, color), text,
                    flags & 0xe | flags >> 6 & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means no restart lambda is needed for this group.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The caller's original changedFlags and defaultFlags are captured so the restarted
            // call recomputes its slots the same way.
            LayoutHelpers.updateScope(endRestartGroup,
                    new LabelUpdate(currentModifier, iconModel, text, changedFlags, defaultFlags, 8, color));
        }
    }

    /**
     * Shows the bitmap editor while a preview bitmap is pending; otherwise shows the bug report dialog.
     */
    public static final void showAttachmentPreview(Composer composer, Modifier modifier, HatchBugReportSender sender,
            String uriString, Function0 callback, ReportContext reportContext, int changedFlags, int defaultFlags) {
        Modifier currentModifier = modifier;
        String currentUri = uriString;
        // Evaluated before the group starts. The result is passed as an int to
        // DismissHandler.attach and as a boolean to ShowBitmapEditor.
        int checked = Preconditions2.check(callback, sender, reportContext) ? 1 : 0;
        composer.startRestartGroup(-2023577407);
        int flags;
        // Slots: callback 6, sender 0x30, reportContext 0x180, uriString 0xc00 and modifier
        // 0x6000; an empty slot is filled by asking the composer.
        if ((changedFlags & 6) == 0) {
            flags = BrowserHelpers.instanceFlag0(composer, callback) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            flags |= BrowserHelpers.instanceFlag1(composer, sender);
        }
        if ((changedFlags & 0x180) == 0) {
            flags |= BrowserHelpers.instanceBits2(composer, reportContext);
        }
        // Bit 8 of defaultFlags means uriString was omitted, so it becomes null. Bit 0x10 means
        // modifier was omitted, so it becomes Modifier.Companion.
        int uriDefault = defaultFlags & 8;
        if (uriDefault != 0) {
            flags |= 0xc00;
        } else if ((changedFlags & 0xc00) == 0) {
            flags |= BrowserHelpers.changedSlot3(composer, uriString);
        }
        int modifierDefault = defaultFlags & 0x10;
        if (modifierDefault != 0) {
            flags |= 0x6000;
        } else if ((changedFlags & 0x6000) == 0) {
            flags |= BrowserHelpers.changedBits4(composer, modifier);
        }
        ScopeUpdateScope scope;
        int updateId;
        // Both branches end with the restart scope being updated with their own id.
        finished: {
            // The editor branch closes its own group and breaks out with id 13, or returns if it
            // gets no scope. The dialog and skip paths fall through to endRestartGroup and use id
            // 14.
            if (LayoutHelpers.shouldExecute(composer, flags, RecomposeHelpers.shouldRecompose5(flags))) {
                if (uriDefault != 0) {
                    currentUri = null;
                }
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                ProvidableCompositionLocal localContext = AndroidCompositionLocals_androidKt.getLocalContext();
                Composer composerImpl = (Composer) composer;
                Context contextFromLocal = BrowserHelpers.getContextFromLocal(composerImpl, localContext);
                AnalyticsLogger logger = HatchMessageHelpers.resolveAnalyticsLogger(composerImpl);
                // rememberedValue returns ComposerEmpty.EMPTY on first composition; the
                // initializer is then created and stored so later recompositions reuse it.
                // Remembered values are matched by call order, so these calls must not be
                // reordered or made conditional.
                Object[] firstInputs = new Object[0];
                Object firstInit = composerImpl.rememberedValue();
                Object empty = ComposerEmpty.EMPTY;
                if (firstInit == empty) {
                    firstInit = new HatchProviderLambda(150);
                    composerImpl.updateRememberedValue(firstInit);
                }
                // The first two states come from RecomposeHelpers.rememberInit, while the third
                // goes through SaveableStateHelpers.rememberState.
                MutableState firstState = (MutableState) RecomposeHelpers.rememberInit(composer, firstInit, firstInputs);
                Object[] secondInputs = new Object[0];
                Object secondInit = composerImpl.rememberedValue();
                if (secondInit == empty) {
                    secondInit = new HatchProviderLambda(152);
                    composerImpl.updateRememberedValue(secondInit);
                }
                MutableState secondState = (MutableState) RecomposeHelpers.rememberInit(composer, secondInit, secondInputs);
                Object[] thirdInputs = new Object[0];
                Object thirdInit = composerImpl.rememberedValue();
                if (thirdInit == empty) {
                    thirdInit = new HatchProviderLambda(151);
                    composerImpl.updateRememberedValue(thirdInit);
                }
                MutableState thirdState = (MutableState) SaveableStateHelpers.rememberState(composer, (Function0) thirdInit,
                        thirdInputs);
                // The URI list is rebuilt only when the URI slot reports a change or on first
                // composition. A non-null string gives a one-element list of the parsed Uri; null,
                // including the defaulted case, gives an empty list.
                boolean uriChanged = RecomposeHelpers.isSlot3Changed(flags);
                Object uris = composerImpl.rememberedValue();
                if (uriChanged || uris == empty) {
                    if (currentUri != null) {
                        uris = Collections.singletonList(Uri.parse(currentUri));
                    } else {
                        uris = EmptyList.INSTANCE;
                    }
                    composerImpl.updateRememberedValue(uris);
                }
                Object[] urisInputs = new Object[0];
                FieldAdapter adapter = defaultSpacing;
                // A new list instance marks this state's initializer as changed, so the saveable
                // state is recreated from the new URIs.
                boolean urisChanged = composer.changed(uris);
                Object urisInit = composerImpl.rememberedValue();
                MutableState urisState = SaveableStateHelpers.rememberStateWith(composer, adapter,
                        (Function0) (urisChanged || urisInit == empty
                                ? HatchRememberLambda.rememberNew(composerImpl, uris, 162) : urisInit), urisInputs);
                // Both states start null, and a non-null previewState is what switches this
                // composable to the editor branch.
                Object previewValue = composerImpl.rememberedValue();
                MutableState previewState = (MutableState) (previewValue == empty
                        ? StateFactory.rememberMutable(composerImpl, null) : previewValue);
                Object nullableValue = composerImpl.rememberedValue();
                MutableState nullableState = (MutableState) (nullableValue == empty
                        ? StateFactory.rememberMutable(composerImpl, null) : nullableValue);
                CoroutineScope coroutineScope2 = (CoroutineScope) HatchBridgeKt.rememberOnce(composer, composerImpl, empty);
                // DragState is created fresh on each composition. The drag callback is remembered
                // and rebuilt only when the urisState instance changes.
                DragState dragState = new DragState(0);
                boolean urisStateChanged = composer.changedInstance(urisState);
                Object onDrag = composerImpl.rememberedValue();
                DragModifier dragModifier = DragHelper.create(dragState, composer,
                        (Function1) (urisStateChanged || onDrag == empty
                                ? HatchActionLambda.createInScope(composerImpl, urisState, 5) : onDrag));
                FlagResetter resetter = (FlagResetter) ComposeHelpers.getResultFromState(composerImpl, BrowserLocals.RESETTER);
                BitmapPreviewData bitmapPreviewData = (BitmapPreviewData) previewState.getValue();
                if (bitmapPreviewData != null) {
                    // Back handling is attached with its own remembered callback built over
                    // previewState.
                    Object onBack = ComposeHelpers.getObjectFromState(composer, composerImpl, -231557378);
                    DismissHandler.attach(composer, (Function0) (onBack == empty
                            ? HatchRememberLambda.rememberNew(composerImpl, previewState, 161) : onBack), 48, checked, false);
                    Bitmap bitmap = bitmapPreviewData.bitmap;
                    // The save callback is rebuilt when logger, urisState or the preview data
                    // change; the cancel callback below is rebuilt only when logger changes.
                    boolean saveChanged = HatchBridge.changedAny(composer, logger, urisState, bitmapPreviewData);
                    Object onSave = composerImpl.rememberedValue();
                    if (saveChanged || onSave == empty) {
                        onSave = new OfficeActionHandler(24, previewState, logger, urisState, bitmapPreviewData);
                        composerImpl.updateRememberedValue(onSave);
                    }
                    Function1 onSaveFunction = (Function1) onSave;
                    boolean loggerChanged = composer.changed(logger);
                    Object onCancel = composerImpl.rememberedValue();
                    if (loggerChanged || onCancel == empty) {
                        onCancel = new HatchCallbackLambda(previewState, logger, 32);
                        composerImpl.updateRememberedValue(onCancel);
                    }
                    BitmapPreviewKt.ShowBitmapEditor(bitmap, composer, currentModifier, (Function0) onCancel, onSaveFunction,
                            flags >> 3 & 0x1c00 | 0x6000, 0, checked != 0);
                    scope = RecomposeHelpers.endGroupAndScope(composer, composerImpl, false);
                    if (scope != null) {
                        updateId = 13;
                        break finished;
                    }
                    return;
                }
                composer.startReplaceableGroup(-230601183);
                UiComposerImpl.endGroup(composerImpl, false);
                // The close callback is rebuilt when logger changes or the callback slot reports a
                // change. The same instance goes to DismissHandler and to the dialog, so both
                // invoke the same handler.
                boolean closeChanged = composer.changed(logger) | HatchBridge.isSlot0Changed(flags);
                Object onClose = composerImpl.rememberedValue();
                Function0 closeFunction = (Function0) (closeChanged || onClose == empty
                        ? HatchCallbackLambda.rememberNew(composerImpl, logger, callback, 34) : onClose);
                DismissHandler.attach(composer, closeFunction, 0, checked, false);
                // The dialog content lambda captures every remembered state plus the caller's
                // sender, callback and reportContext. The modifier slot 0xe000 is shifted six bits
                // into the dialog's third slot 0x380.
                BugReportDialog.show(composer, currentModifier, StringResources.resolve(composer, 2132019313), closeFunction,
                        ComposableHelpers.create(composer,
                                new BugReportContentLambda(contextFromLocal, dragModifier, firstState, urisState, secondState,
                                        thirdState, nullableState, previewState, resetter, logger, sender, callback,
                                        reportContext, coroutineScope2), 1325136094),
                        flags >> 6 & 0x380 | 0x30000000, 504);
            } else {
                composer.skipToGroupEnd();
            }
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            updateId = 14;
        }
        // currentModifier and currentUri carry the resolved defaults, and updateId records which
        // path produced the scope.
        LayoutHelpers.updateScope(scope, new BugReportUpdate(reportContext, callback, sender, currentModifier, currentUri,
                changedFlags, defaultFlags, updateId));
    }
}
