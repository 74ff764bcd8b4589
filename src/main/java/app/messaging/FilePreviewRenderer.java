/*
 * Shows an attachment preview and rewrites attribute values that carry URLs. FilePreview reads a
 * thumbnail and a retry count for the file key from HatchFilePreviewCache into remembered state,
 * and rebuilds a PreviewLoadTask when its inputs change. It then draws the bitmap, a fallback
 * thumbnail or an empty box. appendAttributeValue maps src, poster and href values onto a fixed
 * local base.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.ProvidableCompositionLocal;
import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.ui.chat.view.HatchFilePreviewCache;
import com.meta.hatch.ui.chat.view.HatchFilePreviewCacheKt;

import java.util.Set;

public abstract class FilePreviewRenderer {
    public static final Set blockedTags = SetFactory2.setOf("script", "style");
    public static final Set urlAttributes = ComposeHelpers.setOfThree("src", "poster", "href");

    public static final void FilePreview(Composer composer, Modifier modifier2, HatchAttachmentFile hatchAttachmentFile, int i, int i2) {
        Modifier modifier22 = modifier2;
        Preconditions2.requireNonNullAt(hatchAttachmentFile, 0);
        composer.startRestartGroup(1592618793);
        // Changed-parameter bit flags for the restartable group.
        int i3;
        if ((i & 6) == 0) {
            i3 = ComposeHelpers.pairCountFor(BrowserHelpers.changedStableIfMasked(composer, hatchAttachmentFile, i) ? 1 : 0) | i;
        } else {
            i3 = i;
        }
        // The 2 bit of i2 means the caller left out the modifier. Its slot is then filled with 48
        // so no comparison is made, and Modifier.Companion replaces it below.
        int i4 = i2 & 2;
        if (i4 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= BrowserHelpers.changedSlot1(composer, modifier2);
        }
        if (LayoutHelpers.shouldRecompose(composer, i3, UiHelpers2.isUnmatchedMaskThree(i3))) {
            if (i4 != 0) {
                modifier22 = Modifier.Companion;
            }
            ProvidableCompositionLocal previewCacheKey = HatchFilePreviewCacheKt.LocalHatchFilePreviewCache;
            Composer composerImpl = (Composer) composer;
            Object resultFromState = ComposeHelpers.getResultFromState(composerImpl, previewCacheKey);
            // The cache must come from an enclosing composition local; without one, composition
            // throws what newIllegalState builds.
            if (resultFromState == null) {
                throw ProviderFactory.newIllegalState();
            }
            HatchFilePreviewCache hatchFilePreviewCache = (HatchFilePreviewCache) resultFromState;
            Object resultFromState2 = ComposeHelpers.getResultFromState(composerImpl, AndroidCompositionLocals_androidKt.getLocalContext());
            Object resultFromState3 = ComposeHelpers.getResultFromState(composerImpl, ThemeKeyHolder.colorScheme);
            Object resultFromState4 = ComposeHelpers.getResultFromState(composerImpl, LocalKeyHolder.value);
            String str = hatchAttachmentFile.fileKey;
            boolean hasEitherValueBoth = ComposeHelpers.hasEitherValueBoth(composer, str, hatchFilePreviewCache);
            Object nextSlot = composerImpl.rememberedValue();
            if (hasEitherValueBoth || nextSlot == ComposerEmpty.EMPTY) {
                Preconditions2.requireNonNullAt(str, 0);
                // The state is seeded from the cache's current thumbnail for this key. It is
                // recreated on first composition or when hasEitherValueBoth reports a change to
                // the key or cache.
                nextSlot = MutableStateFactory.mutableStateOfObject(composerImpl, hatchFilePreviewCache.thumbnailStates.get(str));
            }
            MutableState mutableState = (MutableState) nextSlot;
            boolean hasEitherValueBoth2 = ComposeHelpers.hasEitherValueBoth(composer, str, hatchFilePreviewCache);
            Object nextSlot2 = composerImpl.rememberedValue();
            if (hasEitherValueBoth2 || nextSlot2 == ComposerEmpty.EMPTY) {
                Preconditions2.requireNonNullAt(str, 0);
                Number number2 = (Number) hatchFilePreviewCache.retryCounts.get(str);
                // Marks the load as given up after three attempts. A count of 2 gives false, 3 or
                // more gives true, and no entry gives false.
                nextSlot2 = MutableStateFactory.createState(composerImpl, number2 != null && number2.intValue() >= 3);
            }
            MutableState mutableState2 = (MutableState) nextSlot2;
            boolean z = BrowserHelpers.changedEither(composer, mutableState2, hatchFilePreviewCache, composer.changed(mutableState));
            int i5 = i3 & 14;
            // i5 == 4 reports the attachment as changed in the caller's flags, while the 8 bit
            // asks for an instance comparison instead. This result, combined with checks on the
            // two states, cache, context, color scheme and local value, decides whether the task
            // is rebuilt.
            boolean z2 = HatchBridge.changedAnyOf(composer, resultFromState2, resultFromState3, resultFromState4, z | (i5 == 4 || (i3 & 8) != 0 && composer.changedInstance(hatchAttachmentFile)));
            Object nextSlot3 = composerImpl.rememberedValue();
            if (z2 || nextSlot3 == ComposerEmpty.EMPTY) {
                nextSlot3 = new PreviewLoadTask(resultFromState2, mutableState, mutableState2, resultFromState4, hatchAttachmentFile, hatchFilePreviewCache, resultFromState3, null, 3);
                composerImpl.updateRememberedValue(nextSlot3);
            }
            UiHelpers2.rememberSuspend2(composer, nextSlot3, str, hatchFilePreviewCache);
            Bitmap bitmap2 = (Bitmap) mutableState.getValue();
            if (bitmap2 != null) {
                composer.startReplaceGroup(1498332245);
                BitmapImage bitmapImage = new BitmapImage(bitmap2);
                // (i3 << 3) & 896 moves the modifier's flags from mask 112 to mask 896; for
                // example, 48 becomes 384.
                ImageComposable.drawBitmap(composer, AlignmentTokens.fit, modifier22, bitmapImage, AttachmentPreviewContent.placeholder, null, ((i3 << 3) & 896) | 27696, 224);
            } else if (MutableStates.getBoolean(mutableState2)) {
                composer.startReplaceGroup(1498338257);
                AttachmentPreviews.renderAttachmentThumbnail(composer, modifier22, hatchAttachmentFile, i5 | (i3 & 112), 0);
            } else {
                AlignmentSpecs.emptyAlignment(composer, modifier22, UiHelpers2.startAndMask(composer, 1498339702, i3));
            }
            UiComposerImpl.endGroup(composerImpl, false);
        } else {
            composer.skipToGroupEnd();
        }
        RestartGroupScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures the resolved modifier, so an omitted one is replayed as
            // DEFAULT.
            LayoutHelpers.setBVRContent(endRestartGroup, HatchComposeLambda2.create(hatchAttachmentFile, modifier22, i, i2, 54));
        }
    }

    /**
     * str is the attribute name, matched ignoring case, and str2 is its value; str3 is passed to
     * resolve together with the value.
     */
    public static final void appendAttributeValue(String str, String str2, String str3, StringBuilder sb) {
        if (BrowserHelpers.containsIgnoreCase(str, urlAttributes)) {
            String resolved = ResourceResolver.INSTANCE.resolve(str2, str3);
            if (resolved != null) {
                // A resolved URL is split on slashes and rejoined under the fixed local preview
                // base. A value that does not resolve is appended unchanged.
                str2 = Strings2.concatStrings("https://hatch-file-preview.local/", MapTrimmer.joinWith("/", StringUtils.splitOn(resolved, new String[]{"/"}), 36));
            }
        }
        sb.append(str2);
    }
}
