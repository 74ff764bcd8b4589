/*
 * Renders a file viewer screen with Compose. FileViewerContent chooses how to show the file from
 * the session state and the file extension: as an office document, as HTML to view or edit, as
 * rendered markdown, as a paged read-only text list, or in an editable text field.
 * OfficeDocumentContent maps the file state's ordinal to an asset path and a viewer, and can wait
 * on a load state or fall back to FileInfoRow. HtmlSourceEditorPane picks between HtmlEditor and
 * HtmlViewer, and FileDownloadPrompt adds a message with a download button. Every method opens a
 * restart group, folds each parameter's change state into flags, then either runs its body or
 * skips it, and finally registers a lambda that calls it again with the same arguments. Remembered
 * values are read and replaced in slot order, so the order of rememberedValue calls in each branch
 * must stay the same from one composition to the next.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import android.view.autofill.AutofillValue;

import androidx.compose.ui.unit.TextUnitKt;

import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.fileviewer.HatchFileViewerScreenKey;
import com.meta.hatch.ui.fileviewer.HtmlSourceEditorController;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Groups static composable functions and one shared static holder; it keeps no per-instance state.
 */
public abstract class FileViewerScreen {

    /**
     * Built once when the class loads and shared by every reader, so no composable allocates its
     * own autofill value.
     */
    public static final EmptyStateHolder emptyAutofill;

    static {
        AutofillValue value = AutofillValue.forText("");
        AutofillHolder holder = new AutofillHolder();
        holder.value = value;
        // The volatile write comes after the holder's field is set and before the holder is
        // published, so other threads that read emptyAutofill see the value already stored.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        emptyAutofill = holder;
    }

    /**
     * Shows an office-style document for the given EventContext, which holds a FileState, the
     * file, a name and the enabled/active flags. Parameter change bits use three bits each: state
     * at 0x6, bottomInsetDp at 0x30, modifier at 0x180. Bit 4 of defaults means the caller left
     * the modifier out.
     */
    public static final void OfficeDocumentContent(Composer composer, Modifier modifier, EventContext state,
            float bottomInsetDp, int changed, int defaults) {
        Modifier resolvedModifier = modifier;
        composer.startRestartGroup(851061151);
        int flags;
        // Each slot's bits in changed are zero only when the caller did not report whether that
        // argument changed, so only then is the composer asked to compare it.
        if ((changed & 6) == 0) {
            flags = BrowserHelpers.changedObjectFlagBit1(composer, state) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= HatchMessageHelpers.pickFlag32Or16(composer, bottomInsetDp);
        }
        // When the modifier is defaulted, its slot is marked as static (0x180) and the real value
        // is set to Modifier.Companion later, inside the body.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            flags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            flags |= BrowserHelpers.changedStableFlagBit8(composer, modifier);
        }
        ScopeUpdateScope scope;
        int restartKind;
        // The labelled block lets every early exit that gets a restart scope share the single
        // registration call after the block. Each exit sets restartKind to its own value first.
        restart: {
            // The masked value differs from 146 when some parameter is not reported as unchanged.
            // Together with the composer, this decides whether the body runs or the previous
            // output is kept through skipToGroupEnd.
            if (LayoutHelpers.flagBit(composer, flags, MessagingHelpers2.notEqual(flags & 0x93, 146))) {
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier.Companion;
                }
                FileState fileState = state.model;
                // Maps ordinals to viewer asset paths: 0 gives the docx viewer path, 1 the sheet
                // viewer path and 2 the pptx viewer path. Ordinal 3 has no asset path, and any
                // other ordinal throws.
                int ordinal = fileState.ordinal();
                String assetPath;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw CoroutineErrors.unknownStateError();
                            }
                            assetPath = null;
                        } else {
                            assetPath = "hatch_office/pptxviewer/";
                        }
                    } else {
                        assetPath = "hatch_office/sheetviewer/";
                    }
                } else {
                    assetPath = "hatch_office/docxviewer/";
                }
                boolean enabled = state.enabled;
                // The load step runs only when the state is not enabled and an asset path exists.
                // Enabled states and ordinal 3 skip straight to the effect below.
                if (!enabled && assetPath != null) {
                    composer.startReplaceGroup(771059695);
                    // The produced state starts out ready only when the allowlist accepts the
                    // asset path; otherwise it starts out loading until the loader coroutine moves
                    // it on.
                    LoadState2 initialState = AllowlistCheck.isAllowed(assetPath) ? LoadState2.READY
                            : LoadState2.LOADING;
                    boolean pathChanged = HatchBridgeKt.changedSingle(composer, assetPath);
                    Composer composerImpl = (Composer) composer;
                    Object loader = composerImpl.rememberedValue();
                    // The loader is remembered under the asset path, so a new PageLoadCoroutine is
                    // built only on the first composition or when the path changes, not on every
                    // recomposition.
                    if (pathChanged || loader == EmptyMarker.EMPTY) {
                        loader = new PageLoadCoroutine(assetPath, null);
                        composerImpl.updateRememberedValue(loader);
                    }
                    int loadState = ((LoadState2) ProduceStateHelper.produceState(composer, initialState, assetPath,
                            (Function2) loader).getValue()).ordinal();
                    // Load-state ordinal 0 draws only the screen background and ends the method.
                    // Ordinal 2 shows FileInfoRow instead of a viewer. Ordinal 1 falls through to
                    // the effect and the viewer, and any other ordinal throws.
                    if (loadState == 0) {
                        composer.startReplaceGroup(771130003);
                        ButtonRow2.ScreenBackground(composer, UiHelpers2.toModifier(resolvedModifier), 0, 0);
                        scope = HatchMessageHelpers.finishLayoutState(composer, composerImpl);
                        if (scope != null) {
                            restartKind = 5;
                            break restart;
                        }
                        return;
                    }
                    if (loadState == 2) {
                        composer.startReplaceGroup(771254375);
                        // flags & 0x380 passes on the modifier's change bits, which sit at the
                        // same position in FileInfoRow's parameter layout.
                        FileInfoRow(composer, resolvedModifier, state.file, state.name,
                                StringResources.getString(composer, 2132023791), flags & 0x380, 0);
                        scope = HatchMessageHelpers.finishLayoutState(composer, composerImpl);
                        if (scope != null) {
                            restartKind = 6;
                            break restart;
                        }
                        return;
                    }
                    if (loadState != 1) {
                        throw BrowserHelpers.createGroupScope(composer, composerImpl, 1825988211, false);
                    }
                    // This empty group keeps the group structure the same as in the other
                    // load-state branches, so slot positions still line up when the state changes.
                    composer.startReplaceGroup(1826003395);
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(771544163);
                }
                Composer current = LayoutHelpers.endGroupAsImpl(composer, false);
                File file = state.file;
                // The file effect is rebuilt when the state instance changes or nothing is
                // remembered yet. It is launched keyed on the file, so a new file restarts it.
                boolean stateChanged = composer.changedInstance(state);
                Object effect = current.rememberedValue();
                LayoutHelpers.launchEffect(composer, stateChanged || effect == EmptyMarker.EMPTY
                        ? FileEffectFactory.create(current, state, 109) : effect, file);
                // An enabled state launches a second effect and then shows only FileInfoRow. Its
                // label is one of two string resources, picked by state.active, and no document
                // viewer is drawn.
                if (enabled) {
                    boolean groupChanged = ComposeHelpers.hasValueAfterInt(composer, state, 771838446);
                    Object editEffect = current.rememberedValue();
                    LayoutHelpers.launchEffect(composer, groupChanged || editEffect == EmptyMarker.EMPTY
                            ? FileEffectFactory.create(current, state, 110) : editEffect, file);
                    FileInfoRow(composer, resolvedModifier, file, state.name,
                            StringResources.getString(composer, state.active ? 2132023804 : 2132023791),
                            flags & 0x380, 0);
                    scope = UiHelpers2.currentScopeAfter(composer, current, false);
                    if (scope != null) {
                        restartKind = 7;
                        break restart;
                    }
                    return;
                }
                composer.startReplaceGroup(772258403);
                UiComposerImpl.endGroup(current, false);
                // Adds 20 dp above the caller's bottom inset; for example, bottomInsetDp 16 gives
                // a viewer inset of 36.
                float viewerInset = 20.0F + bottomInsetDp;
                // Picks the viewer from the same ordinal as the asset path: 0 uses
                // renderFilePreview, 1 uses FileViewerWithLabel, and 2 uses FileViewer. Ordinal 3
                // opens an empty group and draws nothing.
                int viewerType = fileState.ordinal();
                if (viewerType != 0) {
                    if (viewerType != 1) {
                        if (viewerType != 2) {
                            if (viewerType != 3) {
                                throw BrowserHelpers.createGroupScope(composer, current, 1826030188, false);
                            }
                            composer.startReplaceGroup(1826057123);
                        } else {
                            composer.startReplaceGroup(1826048369);
                            FileViewer.FileViewer(composer, resolvedModifier, file, viewerInset,
                                    flags >> 3 & 0x70, 0);
                        }
                    } else {
                        composer.startReplaceGroup(1826038159);
                        String mimeType = state.name;
                        // state.name is passed as the content type. When it is null or
                        // "application/octet-stream" the viewer gets "text/plain", and any other
                        // value is passed through unchanged.
                        FileViewerWithLabel.FileViewerWithLabel(composer, resolvedModifier, file,
                                "application/octet-stream".equals(mimeType) || mimeType == null ? "text/plain"
                                        : mimeType,
                                viewerInset, flags & 0x380, 0);
                    }
                } else {
                    composer.startReplaceGroup(1826031668);
                    FilePreviewComposables.renderFilePreview(composer, resolvedModifier, file, viewerInset,
                            flags >> 3 & 0x70, 0);
                }
                UiComposerImpl.endGroup(current, false);
            } else {
                composer.skipToGroupEnd();
            }
            // A null scope means nothing can cause this group to run again, so no restart lambda
            // is needed.
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            restartKind = 8;
        }
        // The lambda keeps the original changed and defaults values, not the computed flags, so
        // the next call works out its own change state again.
        LayoutHelpers.setBVRContent(scope, new HatchFileSizeLambda(resolvedModifier, state, bottomInsetDp, changed,
                defaults, restartKind));
    }

    /**
     * Entry point for viewing a file session. Parameter slots: key 0x6, state 0x30, bottomInsetDp
     * 0x180, callback 0xc00, modifier 0x6000, callback2 0x30000, controller 0x180000. Defaults
     * bits 0x10, 0x20 and 0x40 mark the modifier, callback2 and controller as left out by the
     * caller.
     */
    public static final void FileViewerContent(Composer composer, Modifier modifier, HatchFileViewerScreenKey key,
            ScreenSession state, HtmlSourceEditorController controller, Function1 callback, Function1 callback2,
            float bottomInsetDp, int changed, int defaults) {
        Modifier resolvedModifier = modifier;
        HtmlSourceEditorController resolvedController = controller;
        Function1 resolvedCallback2 = callback2;
        // entryFlag is 1 or 0. It is passed to some restart lambdas and used when the outer groups
        // and scroll columns are closed.
        int entryFlag = HatchEntryState.equals(key, state) ? 1 : 0;
        Preconditions2.requireBounds(callback, 3);
        composer.startRestartGroup(-1792575820);
        int flags;
        if ((changed & 6) == 0) {
            flags = BrowserHelpers.changedObjectFlagBit1(composer, key) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= BrowserHelpers.changedObjectFlagBit5(composer, state);
        }
        if ((changed & 0x180) == 0) {
            flags |= BrowserHelpers.changedFloatFlag(composer, bottomInsetDp);
        }
        if ((changed & 0xc00) == 0) {
            flags |= BrowserHelpers.changedObjectFlagBit11(composer, callback);
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            flags |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            flags |= BrowserHelpers.changedStableFlagBit14(composer, modifier);
        }
        int callbackDefault = defaults & 0x20;
        // 196608 is 0x30000, which marks callback2's slot as static when the caller defaulted it.
        int callbackFlag = 196608;
        if (callbackDefault == 0) {
            if ((0x30000 & changed) == 0) {
                callbackFlag = HatchMessageHelpers.pickFlag131072Or65536Object(composer, callback2);
                flags |= callbackFlag;
            }
        } else {
            flags |= callbackFlag;
        }
        int controllerDefault = defaults & 0x40;
        int controllerFlag = 1572864;
        if (controllerDefault == 0) {
            if ((changed & 0x180000) == 0) {
                controllerFlag = HatchMessageHelpers.pickFlag1048576Or524288Object(composer, controller);
                flags |= controllerFlag;
            }
        } else {
            flags |= controllerFlag;
        }
        ScopeUpdateScope scope;
        HtmlSourceEditorContent restartLambda;
        if (LayoutHelpers.flagBit(composer, flags, UiHelpers2.isUnmatchedMaskTen(flags))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            if (callbackDefault != 0) {
                resolvedCallback2 = null;
            }
            if (controllerDefault != 0) {
                resolvedController = null;
            }
            // A non-null viewerMode sends the whole screen to OfficeDocumentContent and returns
            // early, so the HTML, markdown and text paths never run for it.
            EventContext viewerMode = state.viewerMode;
            if (viewerMode != null) {
                composer.startReplaceGroup(997421294);
                OfficeDocumentContent(composer, resolvedModifier, viewerMode, bottomInsetDp,
                        flags >> 3 & 0x70 | flags >> 6 & 0x380, 0);
                scope = HatchChatUtils.finishGroup(composer, composer, false);
                if (scope != null) {
                    restartLambda = new HtmlSourceEditorContent(resolvedModifier, key, state, resolvedController,
                            callback, resolvedCallback2, bottomInsetDp, changed, defaults, 0);
                    LayoutHelpers.setBVRContent(scope, restartLambda);
                    return;
                }
                return;
            }
            Composer current = HatchChatUtils.switchReplaceGroup(composer, 997421293, false);
            // HTML sessions are handed to HtmlSourceEditorPane. The flags are reshaped so that
            // key, state, inset and both callbacks keep their bits, and the controller's bits move
            // to 0x180000.
            if (state.isHtml) {
                composer.startReplaceGroup(997538164);
                HtmlSourceEditorPane(composer, resolvedModifier, key, state, resolvedController, callback,
                        resolvedCallback2, bottomInsetDp,
                        HatchBridge.combineFlagsKeep(flags >> 3, flags & 0x1ffe) | 0x380000 & flags << 6, 0);
                scope = UiHelpers2.currentScopeAfter(composer, current, false);
                if (scope != null) {
                    restartLambda = new HtmlSourceEditorContent(resolvedModifier, key, state, resolvedController,
                            callback, resolvedCallback2, bottomInsetDp, changed, defaults, entryFlag);
                    LayoutHelpers.setBVRContent(scope, restartLambda);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(997716910);
            UiComposerImpl.endGroup(current, false);
            BrowserEnvironment environment = BrowserHelpers.getBrowserEnvironment(current);
            BrowserEvents events = BrowserHelpers.getBrowserEvents(current);
            FileViewerStyle viewerStyle = (FileViewerStyle) ComposeHelpers.getResultFromState(current,
                    FileTypeChecker.fileViewerStyle);
            String filename = key.filename;
            // The extension decides two things: whether the file is treated as code (monospace
            // text, horizontal scroll while editing) and whether it is treated as markdown
            // (rendered rather than listed).
            String extension = FileNames.extensionOf(filename);
            boolean isCode = FileTypeChecker.codeExtensions.contains(extension);
            boolean isMarkdown = FileTypeChecker.markdownExtensions.contains(extension);
            // Both scroll positions start at 0 and are remembered, so they survive recomposition.
            // The horizontal one is used only for code in the list and editor branches.
            ScrollStateHolder verticalState = ScrollStates.remember(composer, 0);
            ScrollStateHolder horizontalState = ScrollStates.remember(composer, 0);
            ProvidableCompositionLocal linkHandlerKey = LocalKeys.linkHandlerKey;
            LinkHandler linkHandler = (LinkHandler) ComposeHelpers.getResultFromState(current, linkHandlerKey);
            UriOpener uriOpener = HatchMessageHelpers.currentUriOpener(current);
            // The click handler is rebuilt when the link handler, the viewer style, the URI opener
            // or the key changes. Otherwise the remembered instance is reused, so the locals
            // provided below stay stable.
            boolean handlerInputsChanged = UiHelpers2.changedAll4Flag(composer, linkHandler, viewerStyle, uriOpener,
                    composer.changed(key));
            Object clickHandler = current.rememberedValue();
            if (handlerInputsChanged || clickHandler == EmptyMarker.EMPTY) {
                LinkClickHandler newHandler = new LinkClickHandler(linkHandler, uriOpener, viewerStyle, key);
                clickHandler = newHandler;
                current.updateRememberedValue(newHandler);
            }
            // The markdown theme depends only on the browser environment and events, so it is
            // rebuilt just when either of them changes.
            boolean themeInputsChanged = BrowserHelpers.changedPair(composer, environment, events);
            Object markdownTheme = current.rememberedValue();
            if (themeInputsChanged || markdownTheme == EmptyMarker.EMPTY) {
                TextStyleSpec themeBase = events.iconModel;
                long themeText = environment.primaryColor;
                long themeAccent = environment.accentColor;
                long themeSecondary = environment.secondaryColor;
                long themeBorder = environment.dividerColor;
                long themeSurface = environment.surfaceColor;
                FontWeightSpec headingWeight = FontWeightSpec.HEADING;
                SpanStyleSpec boldSpan = new SpanStyleSpec(null, null, null, headingWeight, null, 65531, 0L, 0L, 0L);
                FontStyleSpec fontStyle = new FontStyleSpec(entryFlag);
                SpanStyleSpec italicSpan = new SpanStyleSpec(null, fontStyle, null, null, null, 65527, 0L, 0L, 0L);
                TextDecorationSpec decoration = TextDecorationSpec.LINE;
                SpanStyleSpec strikeSpan = new SpanStyleSpec(null, null, null, null, decoration, 61439, 0L, 0L, 0L);
                FontFamilySpec monospace = Fonts.MONOSPACE;
                long codeFontSize = TextUnitKt.getSp(14);
                SpanStyleSpec codeSpan = new SpanStyleSpec(monospace, null, null, null, null, 65501, 0L, codeFontSize,
                        0L);
                SpanStyleSpec headerSpan = new SpanStyleSpec(null, null, null, headingWeight, null, 65531, 0L, 0L, 0L);
                // Six heading levels run from 24 sp text with a 32 sp line height down to 13 sp
                // with 20 sp. The first four use the heading weight and the last two use the
                // subheading weight.
                TextStyleSpec heading1 = TextStyleSpec.withWeightAndSize(themeBase, headingWeight,
                        TextUnitKt.getSp(24), TextUnitKt.getSp(32));
                TextStyleSpec heading2 = TextStyleSpec.withWeightAndSize(themeBase, headingWeight,
                        TextUnitKt.getSp(20), TextUnitKt.getSp(28));
                TextStyleSpec heading3 = TextStyleSpec.withWeightAndSize(themeBase, headingWeight,
                        TextUnitKt.getSp(17), TextUnitKt.getSp(26));
                TextStyleSpec heading4 = TextStyleSpec.withWeightAndSize(themeBase, headingWeight,
                        TextUnitKt.getSp(16), TextUnitKt.getSp(24));
                FontWeightSpec subheadingWeight = FontWeightSpec.SUBHEADING;
                List headingStyles = Arrays.asList(new TextStyleSpec[]{heading1, heading2, heading3, heading4,
                        TextStyleSpec.withWeightAndSize(themeBase, subheadingWeight, TextUnitKt.getSp(15),
                                TextUnitKt.getSp(22)),
                        TextStyleSpec.withWeightAndSize(themeBase, subheadingWeight, TextUnitKt.getSp(13),
                                TextUnitKt.getSp(20))});
                TextStyleSpec codeBlockStyle = TextStyleSpec.copy(null, themeBase, monospace, null, null, null, null,
                        null, null, 0, 0, 0, 16777181, 0L, TextUnitKt.getSp(13), 0L, 0L);
                long codeLineHeight = TextUnitKt.getSp(22);
                TextStyleSpec headerCellStyle = TextStyleSpec.withWeight(themeBase, headingWeight);
                MarkdownTheme theme = new MarkdownTheme();
                markdownTheme = theme;
                theme.baseStyle = themeBase;
                theme.textColor = themeText;
                theme.accentColor = themeAccent;
                theme.secondaryColor = themeSecondary;
                theme.quoteBorderColor = themeBorder;
                // One divider colour is shared by the quote bar, code border, table border and
                // horizontal rule. One surface colour is shared by the quote, code-block,
                // inline-code and table-header backgrounds.
                theme.codeBorderColor = themeBorder;
                theme.tableBorderColor = themeBorder;
                theme.quoteBackground = themeSurface;
                theme.codeBackground = themeSurface;
                theme.tableHeaderBackground = themeSurface;
                theme.headingOverride = null;
                theme.boldSpan = boldSpan;
                theme.italicSpan = italicSpan;
                theme.strikeSpan = strikeSpan;
                theme.inlineCodeSpan = codeSpan;
                theme.tableHeaderSpan = headerSpan;
                theme.headingStyles = headingStyles;
                theme.quoteBarWidth = 3.0F;
                theme.quotePadding = 12.0F;
                theme.codeBlockStyle = codeBlockStyle;
                theme.codeBlockPadding = 12.0F;
                theme.codeBlockRadius = 8.0F;
                theme.inlineCodeBackground = themeSurface;
                theme.ruleColor = themeBorder;
                theme.listItemSpacing = 12.0F;
                theme.listIndent = 16.0F;
                theme.bullet = "\u2022";
                theme.paragraphSpacing = 16.0F;
                theme.headingTopSpacing = 20.0F;
                theme.headingBottomSpacing = 8.0F;
                theme.blockSpacing = 16.0F;
                theme.codeLineHeight = codeLineHeight;
                // Code blocks do not wrap. Long code lines depend on the code block's own layout
                // instead of breaking.
                theme.wrapCodeBlocks = false;
                theme.tableCellPadding = 8.0F;
                theme.tableHeaderStyle = headerCellStyle;
                theme.tableCellStyle = themeBase;
                theme.ruleThickness = 1.0F;
                theme.ruleSpacing = 12.0F;
                // Ordering write: all theme fields are stored before the theme is put in the
                // remembered slot and shared.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                current.updateRememberedValue(markdownTheme);
            }
            TextStyleSpec baseStyle = events.iconModel;
            long textColor = environment.primaryColor;
            long fontSize = TextUnitKt.getSp(14);
            long lineHeight = TextUnitKt.getSp(20);
            // Code and markdown files use a monospace font, and other files use the body font
            // family. All use 14 sp text with a 20 sp line height in the environment's primary
            // colour.
            TextStyleSpec textStyle = TextStyleSpec.withFontAndColor(baseStyle,
                    !isCode && !isMarkdown ? events.bodyFontFamily : Fonts.MONOSPACE, null, 16646108, textColor,
                    fontSize, lineHeight);
            Modifier rootModifier = ModifierRoots.BASE;
            // The outer box takes the caller's modifier, adds the base root, the background and
            // system-bar padding, and then applies insets.
            Modifier boxModifier = ModifierChains.withInsets(
                    PaddingModifier.systemBars(SurfaceModifiers.background(resolvedModifier.then(rootModifier))));
            MeasurePolicy boxPolicy = LayoutHelpers.boxMeasurePolicy(false);
            int keyHash = LayoutHelpers.hashLong(current.getCompositeKeyHashCode());
            CompositionLocalMap localMap = current.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
            Function0 constructor = ComposeNodes.CONSTRUCTOR;
            // The node cannot be created without an applier, so this check must come before
            // createNode; it always throws when there is none.
            if (current.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            UiHelpers2.createNode(composer, current, constructor);
            // These setter functions are built once for the box and reused for the child column's
            // node updates in both column branches.
            Function2 policySetter = NodeSetters.setMeasurePolicy(composer, boxPolicy);
            Function2 localsSetter = ComposeNodes.SET_LOCAL_MAP;
            Function2 hashSetter = NodeSetters.setLocalMap(composer, localMap, localsSetter, keyHash);
            Function1 nodeUpdater = ComposeNodes.SET_MODIFIER;
            Function2 modifierSetter = NodeSetters.setModifier(composer, materialized, nodeUpdater);
            int length;
            ScrollColumn column;
            // Three branches follow. Read-only markdown of at most 131072 characters is rendered.
            // Other read-only text goes to the paged lazy list, including markdown over that size.
            // Editable text goes to a text field. length is assigned only when the first two
            // conditions hold, which is the only case where it is read.
            if (isMarkdown && !state.isEditable && (length = state.mimeType.length()) <= 131072) {
                column = LayoutHelpers.startColumn(composer, 1208148306);
                Modifier columnModifier = PaddingModifier.padding(
                        ScrollStates.verticalScroll(verticalState, ModifierRoots.CONTENT), 16.0F);
                MeasurePolicy columnPolicy = ComposeNodes.columnPolicy(composer, 0);
                int columnHash = LayoutHelpers.currentCompositeKeyHash(current);
                CompositionLocalMap columnLocals = current.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
                UiHelpers2.createNode(composer, current, constructor);
                NodeSetters.update(composer, columnPolicy, policySetter);
                NodeSetters.update(composer, columnLocals, localsSetter);
                NodeSetters.updateCompositeKeyHash(composer, nodeUpdater, hashSetter, columnHash);
                NodeSetters.update(composer, columnMaterialized, modifierSetter);
                // An empty markdown text shows a placeholder string resource in the secondary
                // colour instead of rendering nothing.
                if (length == 0) {
                    composer.startReplaceGroup(-131944740);
                    TextComposable.Text(composer, baseStyle, StringResources.getString(composer, 2132023796),
                            environment.secondaryColor);
                } else {
                    composer.startReplaceGroup(-4248972);
                    // The markdown content reads three locals: the link-handler key bound to the
                    // remembered click handler, a holder with the file name, and the remembered
                    // theme.
                    LocalProvision[] providers = new LocalProvision[3];
                    providers[0] = linkHandlerKey.provides(clickHandler);
                    ProvidableCompositionLocal fileNameKey = FileLocals.fileNameKey;
                    FileNameHolder fileNameHolder = new FileNameHolder();
                    fileNameHolder.fileName = filename;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    providers[1] = fileNameKey.provides(fileNameHolder);
                    providers[2] = MarkdownLocals.themeKey.provides(markdownTheme);
                    LayoutHelpers.provideValues(composer, MarkdownContentLambda.create(events, state, 23), providers,
                            1551235804);
                }
                UiComposerImpl.endGroup(current, false);
                // The download prompt appears under the rendered markdown only when the session
                // asks for it, and key's change bits (flags & 0xe) are forwarded.
                if (state.showDownloadPrompt) {
                    composer.startReplaceGroup(-4233357);
                    FileDownloadPrompt(composer, key, flags & 0xe);
                } else {
                    composer.startReplaceGroup(-131215806);
                }
                UiComposerImpl.endGroup(current, false);
                // The column reserves the bottom inset plus 16 dp, so the last content stays above
                // the inset.
                ScrollColumns.endScrollColumn(composer, current, column, bottomInsetDp + 16.0F, entryFlag != 0);
            } else if (!state.isEditable) {
                composer.startReplaceGroup(-1201118346);
                String text = state.mimeType;
                boolean textChanged = composer.changed(text);
                Object pages = current.rememberedValue();
                // Pages are remembered under the text, so splitting is redone only when the text
                // changes.
                if (textChanged || pages == EmptyMarker.EMPTY) {
                    // Lines longer than 2000 characters are split, then grouped in pages of 100.
                    MutableListBuilder lines = ListBuilders.newBuilder();
                    Preconditions2.requireBounds(text, 0);
                    LineSplitter splitter = new LineSplitter(text);
                    while (splitter.hasNext()) {
                        String line = (String) splitter.next();
                        int lineLength = line.length();
                        // Lines of 2000 characters or fewer are kept whole. A 4500-character line
                        // becomes pieces of 2000, 2000 and 500, because the do-while stops once
                        // end reaches the line length.
                        if (lineLength <= 2000) {
                            lines.add(line);
                            continue;
                        }
                        int start = 0;
                        int end;
                        do {
                            end = Math.min(start + 2000, lineLength);
                            lines.add(line.substring(start, end));
                            start = end;
                        } while (end < lineLength);
                    }
                    // The line list is cut into groups of 100. For example, 250 lines give pages
                    // of 100, 100 and 50, each of which the lazy column can handle as a unit.
                    pages = ListChunks.chunked(ListBuilders.build(lines), 100);
                    current.updateRememberedValue(pages);
                }
                List chunks = (List) pages;
                Modifier listModifier = PaddingModifier.padding(ModifierRoots.CONTENT, 16.0F);
                // The content lambda is rebuilt when the state, key, events, code flag, pages,
                // text style or horizontal scroll state changes, or when the float flag bits say
                // the inset changed.
                boolean contentChanged = UiHelpers2.changedTwoFlags(composer, state, key,
                        BrowserHelpers.changedStablePair(composer, events, isCode,
                                BrowserHelpers.changedPair(composer, chunks, textStyle)),
                        composer.changed(horizontalState))
                        | UiHelpers2.isFloatChanged(flags);
                Object listContent = current.rememberedValue();
                if (contentChanged || listContent == EmptyMarker.EMPTY) {
                    listContent = new ChunkedTextContent(horizontalState, textStyle, events, key, state, chunks,
                            bottomInsetDp, isCode);
                    current.updateRememberedValue(listContent);
                }
                LazyListComposable.lazyColumn(composer, listModifier, (Function1) listContent);
            } else {
                // The editable branch uses a vertically scrolling column without the 16 dp content
                // padding that the markdown column applies.
                column = LayoutHelpers.startColumn(composer, 1208220939);
                Modifier columnModifier = ScrollStates.verticalScroll(verticalState, ModifierRoots.CONTENT);
                MeasurePolicy columnPolicy = ComposeNodes.columnPolicy(composer, 0);
                int columnHash = LayoutHelpers.currentCompositeKeyHash(current);
                CompositionLocalMap columnLocals = current.getCurrentCompositionLocalMap();
                Modifier columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
                UiHelpers2.createNode(composer, current, constructor);
                NodeSetters.update(composer, columnPolicy, policySetter);
                NodeSetters.update(composer, columnLocals, localsSetter);
                NodeSetters.updateCompositeKeyHash(composer, nodeUpdater, hashSetter, columnHash);
                NodeSetters.update(composer, columnMaterialized, modifierSetter);
                String text = state.mimeType;
                Modifier fieldModifier = PaddingModifier.padding(
                        rootModifier.then(isCode ? ScrollStates.horizontalScroll(horizontalState, column) : column),
                        16.0F);
                Object editorModifier = current.rememberedValue();
                // The field shows the text from state.mimeType and sends edits to callback. The
                // cursor brush uses the text colour, and the remembered decoration lambda shows
                // the environment, state and events around the field.
                TextFieldComposable.basicTextField(null, null, null, composer,
                        LayoutHelpers.combineModifier(fieldModifier, editorModifier == EmptyMarker.EMPTY
                                ? EditorModifierFactory.create(current, 87) : editorModifier, false),
                        new CursorBrush(textColor), textStyle, null, text, callback, null,
                        ComposableHelpers.composableLambda(composer,
                                new DecorationLambda(6, environment, state, events), -1771049542),
                        0, 0, flags >> 6 & 0x70, 196608, 16344, false, false, false);
                ScrollColumns.endScrollColumn(composer, current, column, bottomInsetDp + 16.0F, entryFlag != 0);
            }
            // Closes the box node and then the replace group opened at the switch. The order must
            // mirror how they were opened.
            UiComposerImpl.endGroup(current, false);
            UiComposerImpl.endGroup(current, entryFlag != 0);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // This exit passes 2 as the last lambda argument, while the office and HTML exits pass 0
        // and entryFlag.
        restartLambda = new HtmlSourceEditorContent(resolvedModifier, key, state, resolvedController, callback,
                resolvedCallback2, bottomInsetDp, changed, defaults, 2);
        LayoutHelpers.setBVRContent(scope, restartLambda);
    }

    /**
     * Shows HTML either in an editor or in a viewer. Parameter slots: key 0x6, state 0x30,
     * bottomInsetDp 0x180, callback 0xc00, callback2 0x6000, controller 0x30000, modifier
     * 0x180000. Defaults bit 0x40 marks the modifier as left out.
     */
    public static final void HtmlSourceEditorPane(Composer composer, Modifier modifier,
            HatchFileViewerScreenKey key, ScreenSession state, HtmlSourceEditorController controller,
            Function1 callback, Function1 callback2, float bottomInsetDp, int changed, int defaults) {
        Modifier resolvedModifier = modifier;
        composer.startRestartGroup(2032410893);
        int flags;
        if ((changed & 6) == 0) {
            flags = BrowserHelpers.changedObjectFlagBit1(composer, key) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= BrowserHelpers.changedObjectFlagBit5(composer, state);
        }
        if ((changed & 0x180) == 0) {
            flags |= BrowserHelpers.changedFloatFlag(composer, bottomInsetDp);
        }
        if ((changed & 0xc00) == 0) {
            flags |= BrowserHelpers.changedObjectFlagBit11(composer, callback);
        }
        if ((changed & 0x6000) == 0) {
            flags |= BrowserHelpers.changedObjectFlagBit14(composer, callback2);
        }
        if ((0x30000 & changed) == 0) {
            flags |= HatchMessageHelpers.pickFlag131072Or65536Object(composer, controller);
        }
        int modifierDefault = defaults & 0x40;
        int modifierFlag = 1572864;
        if (modifierDefault == 0) {
            if ((0x180000 & changed) == 0) {
                modifierFlag = HatchMessageHelpers.pickFlag1048576Or524288ObjectAlt(composer, modifier);
                flags |= modifierFlag;
            }
        } else {
            flags |= modifierFlag;
        }
        // 599186 is 0x92492. The body runs unless all seven slots report unchanged and the
        // composer allows skipping.
        if (LayoutHelpers.flagBit(composer, flags, MessagingHelpers2.notEqual(0x92493 & flags, 599186))) {
            if (modifierDefault != 0) {
                resolvedModifier = Modifier.Companion;
            }
            // Editable sessions use HtmlEditor with the controller, the text and callback.
            // Read-only sessions build viewer parameters and show HtmlViewer, which receives
            // callback2.
            if (state.isEditable) {
                composer.startReplaceGroup(1399250413);
                HtmlSourceEditor.HtmlEditor(composer, resolvedModifier, controller, state.mimeType, callback,
                        bottomInsetDp,
                        flags >> 6 & 0x70 | flags >> 12 & 0x380 | flags << 3 & 0x1c00 | flags >> 3 & 0xe000, 0);
            } else {
                composer.startReplaceGroup(1399471443);
                String html = state.mimeType;
                boolean htmlChanged = composer.changed(html);
                Composer current = (Composer) composer;
                Object params = current.rememberedValue();
                // The parameter map is rebuilt only when the HTML text changes. It holds one pair,
                // made from 0 and the HTML string, and is read as a StringMapView.
                if (htmlChanged || params == EmptyMarker.EMPTY) {
                    Pair2[] pairs = Pair2.of(0, html);
                    OrderedMapImpl emptyMap = OrderedMapImpl.empty();
                    EntryIterable builder = new EntryIterable<>(emptyMap);
                    MapFactory2.putPairs(builder, pairs);
                    params = builder.build();
                    current.updateRememberedValue(params);
                }
                StringMapView viewerParams = (StringMapView) params;
                Object stateFactory = current.rememberedValue();
                // The viewer state is remembered, so its factory runs only on the first
                // composition and the same HtmlViewerState is kept afterwards.
                HtmlViewerState viewerState = Frame.rememberFrame(composer,
                        (Function0) (stateFactory == EmptyMarker.EMPTY ? ViewerStateFactory.create(current, 96)
                                : stateFactory),
                        0, 384, 3);
                String filename = key.filename;
                HtmlUtils.HtmlViewer(viewerState, composer, resolvedModifier,
                        HtmlUtils.buildAssetOrigin(filename, ((HatchChatClient) (ChatClientApi) ComposeHelpers
                                .currentLocal(current, ChatLocals.clientKey)).baseUrl),
                        filename, callback2, viewerParams,
                        flags >> 9 & 0x1c00 | 0x6180 | flags << 9 & 0x1c00000, 0, false, false);
            }
            // Closes the replace group opened in whichever branch ran.
            LayoutHelpers.setFlagOnState(composer, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.setBVRContent(scope, new HtmlSourceEditorContent(resolvedModifier, key, state, controller,
                    callback, callback2, bottomInsetDp, changed, defaults, 3));
        }
    }

    /**
     * Shows a file-info row for a file and label, with a mode label. Slots: file 0x6, label 0x30,
     * modifier 0x180, modeLabel 0xc00. Defaults bit 4 is the modifier and bit 8 is modeLabel.
     */
    public static final void FileInfoRow(Composer composer, Modifier modifier, File file, String label,
            String modeLabel, int changed, int defaults) {
        Modifier resolvedModifier = modifier;
        String resolvedModeLabel = modeLabel;
        int pairFlag = HatchEntryState.checkPair(file, label) ? 1 : 0;
        composer.startRestartGroup(1401417360);
        int flags;
        if ((changed & 6) == 0) {
            flags = BrowserHelpers.changedObjectFlagBit1(composer, file) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= BrowserHelpers.changedStableFlagBit5(composer, label);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            flags |= 0x180;
        } else if ((changed & 0x180) == 0) {
            flags |= BrowserHelpers.changedStableFlagBit8(composer, modifier);
        }
        if ((changed & 0xc00) == 0) {
            int labelFlag;
            // A defaulted mode label is always marked unchanged (1024). A given label is marked
            // changed (2048) or unchanged (1024) by asking the composer.
            if ((defaults & 8) == 0) {
                boolean labelChanged = composer.changed(modeLabel);
                labelFlag = 2048;
                if (!labelChanged) {
                    labelFlag = 1024;
                }
            } else {
                labelFlag = 1024;
            }
            flags |= labelFlag;
        }
        if (LayoutHelpers.flagBit(composer, flags, MessagingHelpers2.notEqual(flags & 0x493, 1170))) {
            composer.startDefaults();
            // When the caller says defaults are already set and the composer has not invalidated
            // them, the previous defaults are kept and only the flags are adjusted.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                flags = HatchMessageHelpers.skipDefaultsBits(composer, defaults, flags);
            } else {
                if (modifierDefault != 0) {
                    resolvedModifier = Modifier.Companion;
                }
                if ((defaults & 8) != 0) {
                    resolvedModeLabel = StringResources.getString(composer, 2132023804);
                    // The default label comes from a string resource inside this call, so its
                    // slot's change bits are cleared rather than kept from the caller.
                    flags &= ~0x1c00;
                }
            }
            composer.endDefaults();
            ProvidableCompositionLocal repositoryKey = FileActionsKt.repositoryKey;
            Composer current = (Composer) composer;
            Object repository = ComposeHelpers.getResultFromState(current, repositoryKey);
            // The repository handler is rebuilt when the repository instance or the file instance
            // changes, or when the slot flag is set.
            boolean inputsChanged = BrowserHelpers.changedInstancePair(composer, repository, file)
                    | BooleanStateFactory.isSlotFlagSet(flags);
            Object handler = current.rememberedValue();
            if (inputsChanged || handler == EmptyMarker.EMPTY) {
                handler = new HatchRepositoryContinuation(repository, file, label, null, 4);
                current.updateRememberedValue(handler);
            }
            // flags >> 3 & 0x3f0 moves the modifier and mode-label bits down one slot to match
            // FileInfo's layout, and pairFlag is passed as its last argument.
            FileInfoComposable.FileInfo(composer, resolvedModifier, resolvedModeLabel, (Function1) handler,
                    flags >> 3 & 0x3f0, pairFlag);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The lambda keeps the resolved mode label, so a later call uses the same label rather
            // than reading it again.
            LayoutHelpers.setBVRContent(scope, new FileInfoRowLambda(resolvedModifier, file, label,
                    resolvedModeLabel, changed, defaults, 12));
        }
    }

    /**
     * Shows a message and a download button for the key, in a column padded 28 dp on all sides.
     * Only key's change bits (slot 0x6) decide skipping.
     */
    public static final void FileDownloadPrompt(Composer composer, HatchFileViewerScreenKey key, int changed) {
        composer.startRestartGroup(-1207214479);
        int flags;
        if ((changed & 6) == 0) {
            flags = changed | BrowserHelpers.changedObjectFlagBit1(composer, key);
        } else {
            flags = changed;
        }
        if (LayoutHelpers.flagBit(composer, flags, MessagingHelpers2.notEqual(flags & 3, 2))) {
            ProvidableCompositionLocal styleKey = FileTypeChecker.fileViewerStyle;
            Composer current = (Composer) composer;
            Object style = ComposeHelpers.getResultFromState(current, styleKey);
            BrowserEnvironment environment = BrowserHelpers.getBrowserEnvironment(current);
            BrowserEvents events = BrowserHelpers.getBrowserEvents(current);
            Object local = HatchMessageHelpers.resolveLocalObject(current);
            Modifier columnModifier = PaddingModifier.paddingAround(ModifierRoots.BASE, 28.0F);
            MeasurePolicy columnPolicy = ComposeNodes.columnPolicy(composer, 0);
            int keyHash = ComposeHelpers.hashLongField(current);
            CompositionLocalMap localMap = current.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            Function0 constructor = ComposeNodes.CONSTRUCTOR;
            if (current.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            UiHelpers2.createNode(composer, current, constructor);
            NodeSetters.applyNode(composer, columnPolicy, localMap, materialized, keyHash);
            String message = StringResources.getString(composer, 2132023805);
            TextComposable.Text(composer, events.iconModel, message, environment.secondaryColor);
            String buttonLabel = StringResources.getString(composer, 2132025491);
            // The click action is rebuilt when the resolved local, the viewer style or the key
            // changes, so the button always acts on the current key.
            boolean inputsChanged = BrowserHelpers.changedTriple(composer, local, style, key);
            Object onClick = current.rememberedValue();
            ConnectorDialogComposable.TextButton(composer, null, buttonLabel,
                    (Function0) (inputsChanged || onClick == EmptyMarker.EMPTY
                            ? DownloadActionFactory.create(current, style, local, key, 86) : onClick),
                    0, 32764);
            // Closes the column node opened by createNode before the restart group ends.
            UiComposerImpl.endGroup(current, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Registers the restart with the original changed value and the key, so a later call
            // rebuilds the prompt for the same key.
            HatchSceneLambda.register(changed, 29, key, scope);
        }
    }
}
