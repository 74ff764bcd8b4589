/*
 * Shows a message's attachments either as a single item or as rows of items inside a column, and
 * adapts draft attachments to the same display. attachmentGallery reads the conversation, content
 * source, image loader, view model and deleted set from composition locals. It remembers a viewer
 * key and a per-id failure map, then gives each item a remembered open-viewer click plus the
 * optional long-click handler. isAttachmentHidden combines the file's own flag, the deleted set
 * and that failure map to decide whether an item can be clicked. draftAttachmentGallery converts
 * drafts to HatchAttachmentFile values and delegates with a fixed height.
 */
package app.messaging;

import com.meta.hatch.analytics.HatchOrigin;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.ui.chat.content.HatchContentSource;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchMediaViewerKey;
import com.meta.hatch.ui.chat.view.HatchMessageGesturesKt;

import X.FBD;
import X.FBE;
import X.FBF;
import X.FBG;
import X.FBH;
import X.FBI;
import X.FBJ;
import androidx.compose.foundation.shape.RoundedCornerShape;
import X.FI1;
import X.FeD;
import X.Feo;
import X.Fol;
import X.FpA;
import X.FpB;
import X.FpD;
import X.FyF;
import X.G5l;
import X.G60;
import androidx.compose.runtime.ComposablesKt;
import X.GPr;
import X.GRm;
import X.GSc;
import X.GSf;
import X.GXa;
import X.GXw;
import X.GXx;
import X.GZ8;
import X.GZG;
import X.Gan;
import X.GbA;
import X.GbK;
import X.GbL;
import X.GbR;
import X.GbX;
import X.Gc3;
import X.Gem;
import X.HM5;
import X.HPZ;
import X.HPf;
import X.HQV;
import X.HTi;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.graphics.Shape;
import X.Hdr;
import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.runtime.ProvidableCompositionLocal;
import X._0RL;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.Lazy;
import X._17k;
import X._33i;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ExtensionsKt;
import X.b6w;
import X.bF6;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public abstract class AttachmentGalleryComposables {
    /**
     * Flag groups are mediaItems 0xe, modifier 0x70 (defaults bit 2), height 0x380 (defaults bit
     * 4) and onLongClick 0x1c00 (defaults bit 8). An omitted parameter's group is forced to 0x30,
     * 0x180 or 0xc00 instead of being checked.
     */
    public static final void attachmentGallery(Composer composer, Modifier modifier, Function0 onLongClick, ImmutableList mediaItems, float height, int changed, int defaults) {
        Function0 currentOnLongClick = onLongClick;
        Modifier currentModifier = modifier;
        Intrinsics.checkNotNull(mediaItems);
        composer.startRestartGroup(1802645877);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = FBE.A06(FBF.A1P(composer, mediaItems, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= FBF.A0L(composer, modifier);
        }
        int heightDefault = defaults & 4;
        if (heightDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= FBF.A03(composer, height);
        }
        int onLongClickDefault = defaults & 8;
        if (onLongClickDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= FBF.A0G(composer, onLongClick);
        }
        ScopeUpdateScope scope;
        int lambdaKind;
        // The labeled block lets the empty-list path and the normal path share one restart
        // registration. They differ only in lambdaKind: 1 for an empty list, 2 otherwise.
        draw: {
            if (FBD.A1S(composer, dirty, FBG.A1K(dirty))) {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if (heightDefault != 0) {
                    // The defaults are the base modifier, a height of 220 and no long-click
                    // handler.
                    height = 220.0F;
                }
                if (onLongClickDefault != 0) {
                    currentOnLongClick = null;
                }
                // An empty list emits nothing. It jumps straight to the restart registration, or
                // returns when Ago yields no scope.
                if (mediaItems.isEmpty()) {
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        lambdaKind = 1;
                        break draw;
                    }
                    return;
                }
                ProvidableCompositionLocal hdrLocal = GRm.A00;
                Composer composerImpl = (Composer) composer;
                Hdr hdr = (Hdr) FBE.A0g(composerImpl, hdrLocal);
                Feo conversation = (Feo) FBE.A0g(composerImpl, GbX.A00);
                String conversationId;
                // conversationId is null when no conversation local is provided, and that null
                // still takes part in the key comparisons below.
                if (conversation != null) {
                    conversationId = conversation.A0C;
                } else {
                    conversationId = null;
                }
                HatchContentSource contentSource = (HatchContentSource) FBE.A0g(composerImpl, G5l.A00);
                int itemsDirty = dirty & 0xe;
                // Items count as changed when their group equals 4, or when bit 8 is set and AQv
                // reports a difference. Together with the conversation id and content source, this
                // decides whether the viewer key is rebuilt.
                boolean keyChanged = FBF.A1R(composer, conversationId, contentSource,
                        itemsDirty == 4 || (dirty & 8) != 0 && composer.changed(mediaItems));
                Object rememberedKey = composerImpl.rememberedValue();
                // The key is also built when the slot holds the empty sentinel Composer.Companion.getEmpty(), which is
                // the case on first use.
                if (keyChanged || rememberedKey == Composer.Companion.getEmpty()) {
                    rememberedKey = GPr.A00(contentSource, conversationId, mediaItems, 0);
                    composerImpl.updateRememberedValue(rememberedKey);
                }
                HatchMediaViewerKey viewerKey = (HatchMediaViewerKey) rememberedKey;
                HatchChatViewModel viewModel = FBI.A0Z(composerImpl, GbK.A01);
                Gc3 imageLoader = FBI.A0X(composerImpl);
                DeletedSet deletedSet = (DeletedSet) FBE.A0g(composerImpl, G60.A00);
                // The id list is rebuilt on every run and compared with AQv. A new
                // FailedAttachments is stored only when the ids differ or the slot is empty, so
                // recorded failures persist while the same attachments are shown.
                AbstractCollection attachmentIds = _33i.A02(mediaItems);
                Iterator iterator = mediaItems.iterator();
                while (iterator.hasNext()) {
                    attachmentIds.add(((HatchAttachmentFile) iterator.next()).id);
                }
                boolean idsChanged = composer.changed(attachmentIds);
                Object rememberedFailures = composerImpl.rememberedValue();
                if (idsChanged || rememberedFailures == Composer.Companion.getEmpty()) {
                    rememberedFailures = new FailedAttachments<>();
                    composerImpl.updateRememberedValue(rememberedFailures);
                }
                FailedAttachments failedAttachments = (FailedAttachments) rememberedFailures;
                // A single attachment takes the else branch with its own shape and the height
                // parameter. The multi-item branch never reads height.
                if (mediaItems.size() != 1) {
                    composer.startReplaceGroup(-1645166136);
                    List shownItems = CollectionsKt.take(mediaItems, 4);
                    // Up to three items share one row, a fourth splits them into rows of two
                    int rowSize;
                    if (shownItems.size() <= 3) {
                        rowSize = shownItems.size();
                    } else {
                        rowSize = 2;
                    }
                    Modifier galleryModifier = FBD.A0Q(currentModifier);
                    Shape shape = (Shape) FBE.A0g(composerImpl, GZG.A01);
                    Modifier itemBaseModifier;
                    Modifier shapeModifier;
                    // itemBaseModifier ends up as Modifier.Companion on every path. Only shapeModifier
                    // depends on whether a shape local exists and whether GbA.A09 returns a value.
                    if (shape != null) {
                        itemBaseModifier = Modifier.Companion;
                        shapeModifier = GbA.A09(itemBaseModifier, shape);
                        if (shapeModifier == null) {
                            shapeModifier = Modifier.Companion;
                            itemBaseModifier = shapeModifier;
                        }
                    } else {
                        shapeModifier = Modifier.Companion;
                        itemBaseModifier = shapeModifier;
                    }
                    Modifier combinedModifier = galleryModifier.then(shapeModifier);
                    HatchOrigin origin = HatchOrigin.CHAT;
                    Fol surface = Fol.CHAT;
                    FpA entryPoint = FpA.A0L;
                    FpB section = FpB.A0Z;
                    // The column modifier is passed through GXa.A00 together with the chat origin,
                    // surface, entry point and section constants.
                    Modifier loggedModifier = GXa.A00(composer, combinedModifier, FpD.A1e, origin, section, entryPoint, surface);
                    MeasurePolicy columnArrangement = GXw.A02(GbL.A01(), composer, GSf.A02, 6);
                    int columnKeyHash = FBD.A0D(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier columnModifier = ComposedModifierKt.materializeModifier(composer, loggedModifier);
                    Function0 nodeFactory = GSc.A00;
                    // The column node is emitted only when composerImpl.getApplier() is set; otherwise
                    // GOj.A01 runs and an exception is thrown.
                    if (composerImpl.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw ExceptionFactory.createAndThrow();
                    }
                    FBG.A12(composer, composerImpl, nodeFactory);
                    // The updater objects created here for the column (measurePolicyUpdate,
                    // setLocals, localsUpdate, setKeyHash, modifierUpdate) are handed again to
                    // each row node below.
                    Function2 measurePolicyUpdate = GbR.A01(composer, columnArrangement);
                    Function2 setLocals = GSc.A06;
                    Function2 localsUpdate = GbR.A04(composer, columnLocals, setLocals, columnKeyHash);
                    Function1 setKeyHash = GSc.A02;
                    Function2 modifierUpdate = GbR.A03(composer, columnModifier, setKeyHash);
                    composer.startReplaceGroup(1714924092);
                    // Rows come from _33n.A0d applied to the shown items with rowSize. With three
                    // items rowSize is 3, and with four it is 2.
                    Iterator rowIterator = CollectionsKt.chunked(shownItems, rowSize).iterator();
                    int rowIndex = 0;
                    while (rowIterator.hasNext()) {
                        Object rowItem = rowIterator.next();
                        int nextRowIndex = rowIndex + 1;
                        // A negative index can only arise from int overflow, and that case throws
                        // rather than producing wrong positions.
                        if (rowIndex < 0) {
                            CollectionsKt.throwIndexOverflow();
                            throw ExceptionFactory.createAndThrow();
                        }
                        List row = (List) rowItem;
                        MeasurePolicy rowArrangement = GXx.A02(GbL.A01(), composer, GSf.A05, 6);
                        int rowKeyHash = FBD.A0E(composerImpl);
                        CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, itemBaseModifier);
                        FBG.A12(composer, composerImpl, nodeFactory);
                        GbR.A08(composer, rowArrangement, measurePolicyUpdate);
                        GbR.A08(composer, rowLocals, setLocals);
                        GbR.A0A(composer, setKeyHash, localsUpdate, rowKeyHash);
                        Gem rowScope = GbR.A00(composer, rowModifier, modifierUpdate);
                        Iterator itemIterator = FBH.A0e(composer, row, -1778425611);
                        int column = 0;
                        while (itemIterator.hasNext()) {
                            Object item = itemIterator.next();
                            int nextColumn = column + 1;
                            if (column < 0) {
                                CollectionsKt.throwIndexOverflow();
                                throw ExceptionFactory.createAndThrow();
                            }
                            HatchAttachmentFile attachment = (HatchAttachmentFile) item;
                            // index is rowIndex * rowSize + column. For example, with four items
                            // and rowSize 2, the first item of the second row gets 1 * 2 + 0 = 2.
                            int index = rowIndex * rowSize + column;
                            String keyPrefix = viewerKey.A06;
                            String attachmentId = attachment.id;
                            Intrinsics.checkNotNull(keyPrefix);
                            Intrinsics.checkNotNull(attachmentId);
                            // The item key joins the viewer key's A06 value and the attachment id
                            // with a colon.
                            String itemKey = _0RL.A0m(keyPrefix, ":", attachmentId);
                            RoundedCornerShape itemShape = Gan.A00();
                            Modifier itemModifier = HatchMessageGesturesKt.A01(composer,
                                    GbA.A01(FyF.A00(rowScope.FMu(itemBaseModifier, true), 1.0F)));
                            // Hidden attachments stay in the grid, but the last FI1 argument turns
                            // their click handling off.
                            boolean clickable = !isAttachmentHidden(failedAttachments, attachment, deletedSet);
                            b6w interaction = FBD.A0a(0);
                            // The open-viewer lambda is rebuilt when the conversation id, content
                            // source, index, loader, attachment, hdr or the items change, or on
                            // first use. It captures index along with the full item list.
                            boolean clickChanged = FBF.A1S(composer, conversationId, contentSource,
                                    FBD.A1R(composer, index, FBJ.A1E(composer, imageLoader, attachment, hdr)
                                            | (itemsDirty == 4 || (dirty & 8) != 0 && composer.changedInstance(mediaItems))));
                            Object rememberedClick = composerImpl.rememberedValue();
                            if (clickChanged || rememberedClick == Composer.Companion.getEmpty()) {
                                rememberedClick = new HM5(attachment, mediaItems, contentSource, hdr, imageLoader, conversationId, index, 1);
                                composerImpl.updateRememberedValue(rememberedClick);
                            }
                            Function0 openViewer = (Function0) rememberedClick;
                            // Each item is its own keyed GZ8 block. FI1 combines the remembered
                            // click, the optional long-click handler and the clickable flag, and
                            // HPf receives the failure map, view model, deleted set, items and
                            // index.
                            GZ8.A01(composer,
                                    itemModifier.then(new FI1(null, null, interaction, null, openViewer, currentOnLongClick, true, clickable)),
                                    itemShape, null, itemKey, null,
                                    bF6.A00(composer, new HPf(failedAttachments, attachment, viewModel, deletedSet, mediaItems, index, 1), 1279788418),
                                    196608, 24);
                            column = nextColumn;
                        }
                        // These two A16 calls close the row node, and the pair after the loop
                        // closes the column, keeping the node nesting balanced.
                        UiComposerImpl.endGroup(composerImpl, false);
                        UiComposerImpl.endGroup(composerImpl, true);
                        rowIndex = nextRowIndex;
                    }
                    UiComposerImpl.endGroup(composerImpl, false);
                    UiComposerImpl.endGroup(composerImpl, true);
                } else {
                    composer.startReplaceGroup(-1646815863);
                    // On the single-item path the key comes from the first attachment, built the
                    // same way as in the grid.
                    String keyPrefix = viewerKey.A06;
                    String attachmentId = ((HatchAttachmentFile) mediaItems.get(0)).id;
                    Intrinsics.checkNotNull(keyPrefix);
                    Intrinsics.checkNotNull(attachmentId);
                    String itemKey = _0RL.A0m(keyPrefix, ":", attachmentId);
                    Shape shape = (Shape) FBE.A0g(composerImpl, GZG.A01);
                    // The shape falls back to Gan.A04(16.0F) when no shape local is set. dirty <<
                    // 3 & 0x380 moves the modifier bits from 0x70 into the callee's third group,
                    // and HQV receives height, the viewer key, the loader and the failure map.
                    GZ8.A01(composer, currentModifier, shape == null ? Gan.A04(16.0F) : shape, null, itemKey, null,
                            bF6.A00(composer, new HQV(failedAttachments, imageLoader, viewModel, deletedSet, viewerKey, hdr,
                                    currentOnLongClick, mediaItems, height), -221122032),
                            dirty << 3 & 0x380 | 0x30000, 24);
                }
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.endReplaceGroup();
            }
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            lambdaKind = 2;
        }
        // HPZ carries the resolved modifier and long-click handler, height, the original masks,
        // and the lambdaKind of the path that got here.
        FBD.A1N(scope, new HPZ(currentModifier, mediaItems, currentOnLongClick, height, changed, defaults, lambdaKind));
    }

    /**
     * Flag groups are drafts 0xe, modifier 0x70 (defaults bit 2) and onLongClick 0x380 (defaults
     * bit 4).
     */
    public static final void draftAttachmentGallery(Composer composer, Modifier modifier, Function0 onLongClick, ImmutableList drafts, int changed, int defaults) {
        Modifier currentModifier = modifier;
        Function0 currentOnLongClick = onLongClick;
        Intrinsics.checkNotNull(drafts);
        composer.startRestartGroup(-1804467570);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = FBE.A06(FBF.A1P(composer, drafts, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= FBF.A0L(composer, modifier);
        }
        int onLongClickDefault = defaults & 4;
        if (onLongClickDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= FBF.A0F(composer, onLongClick);
        }
        if (FBD.A1S(composer, dirty, FBG.A1I(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (onLongClickDefault != 0) {
                currentOnLongClick = null;
            }
            AbstractCollection files = _33i.A02(drafts);
            for (FeD draft : (Iterable<FeD>) drafts) {
                Lazy[] serializers = HatchAttachmentFile.childSerializers;
                // A draft's path is A07, or A08 when A07 is null. A draft with neither makes
                // _17k.A0V() throw, which ends this whole call.
                String path = draft.A07;
                if (path == null) {
                    path = draft.A08;
                    if (path == null) {
                        throw _17k.A0V();
                    }
                }
                String firstValue = draft.A03;
                String secondValue = draft.A05;
                // Only the path, A03 and A05 are carried over; the other fields are null and the
                // trailing boolean is false.
                files.add(new HatchAttachmentFile(null, null, null, path, firstValue, secondValue, null, false));
            }
            // The converted list is built fresh on each run, so its items group is passed on as 0
            // and attachmentGallery checks the list itself.
            ImmutableList fileList = ExtensionsKt.toImmutableList(files);
            Lazy[] serializers = HatchAttachmentFile.childSerializers;
            // In the delegate's flags, 0x180 marks height as already known, and dirty & 0x70 keeps
            // the modifier bits in place. dirty << 3 & 0x1c00 moves onLongClick from 0x380 to
            // 0x1c00, so 0x100 becomes 0x800. Defaults is 0 because both values were resolved
            // here, and 280 replaces the delegate's own 220.
            attachmentGallery(composer, currentModifier, currentOnLongClick, fileList, 280.0F, 0x180 | dirty & 0x70 | dirty << 3 & 0x1c00, 0);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // HTi receives the original drafts list, not the converted one, so a rerun converts
            // again.
            FBD.A1N(scope, new HTi(currentOnLongClick, drafts, currentModifier, changed, defaults, 37));
        }
    }

    /**
     * An attachment is hidden when its own flag is set, when a deleted set exists and holds its
     * id, or when the failure map holds true for that id. A null deletedSet only
     * skips the middle test.
     */
    public static final boolean isAttachmentHidden(FailedAttachments failedAttachments, HatchAttachmentFile hatchAttachmentFile, DeletedSet deletedSet) {
        return hatchAttachmentFile.hidden
                || deletedSet != null && deletedSet.contains(hatchAttachmentFile.id)
                || Intrinsics.areEqual(failedAttachments.get(hatchAttachmentFile.id), Boolean.TRUE);
    }
}
