/*
 * Draws an idea's image, plus a centered section title on a faintly tinted background.
 * drawIdeaImage parses the source into a URI and, when parsing gives nothing, draws a placeholder
 * and stops. Otherwise it keeps one IdeaImageState per source, loader and index, starting from the
 * loader's cached file. The URI is kept only when its path agrees with whether the source is a
 * thumbnail, and the file extension is checked against ImageFileTypes.EXTENSIONS. Both results,
 * the resources, a caller context and the latest callback go to IdeaImageContent, which draws
 * inside a centered box.
 */
package app.messaging;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import android.content.res.Resources;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.facebook.common.callercontext.CallerContext;
import com.meta.hatch.ui.ideas.image.HatchIdeaImageLoader;

import java.io.File;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class IdeaImageView {
    /**
     * Three delays in milliseconds, growing from 2 to 10 seconds.
     */
    public static final long[] RETRY_DELAYS_MS = {2000L, 5000L, 10000L};

    /**
     * Fills the width with a background tinted at 0.04 of the theme tint color and centers the
     * theme-styled string inside it; an omitted modifier becomes Modifier.Companion.
     */
    public static final void drawSectionTitle(Composer composer, Modifier modifier, int changed, int defaults) {
        composer.startRestartGroup(867933761);
        int modifierDefault = defaults & 1;
        int flags;
        if (modifierDefault != 0) {
            flags = changed | 6;
        } else if ((changed & 6) == 0) {
            flags = BrowserHelpers.changedStableFlagBit1(composer, modifier) | changed;
        } else {
            flags = changed;
        }
        // Mask 3 and pattern 2 cover bit 0 and the single modifier slot, so the body is skipped
        // only when the modifier is unchanged and no run is forced.
        if (LayoutHelpers.flagBit(composer, flags, IteratorUtil.differs(flags & 3, 2))) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            MessageShape messageShape = UiHelpers2.currentTheme(composer);
            String string = StringResources.getString(composer, 2132025146);
            Modifier backgroundModifier = BackgroundModifiers.tintedBackground(Modifiers.fillWidth(modifier), 0.04f, messageShape.tintColor);
            SurfaceComposable.box(composer, AlignmentTokens.CENTER, backgroundModifier, ComposableHelpers.create(composer, new ThemedTextLambda(messageShape, string, 4), -115630953), 3120, 4, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            IndexedDispatchLambda.attach(modifier, changed, scopeUpdate, defaults, 45);
        }
    }

    public static final void drawIdeaImage(Composer composer, Modifier modifier, ColorValue colorValue, LongCombiner longCombiner, HatchIdeaImageLoader hatchIdeaImageLoader, String source, String label, Function0 callback, int index, int changed, int defaults) {
        Modifier modifier2 = modifier;
        ColorValue colorValue2 = colorValue;
        LongCombiner longCombiner2 = longCombiner;
        String label2 = label;
        Function0 callback2 = callback;
        // Computed before the group starts and held as 1 or 0, because it is compared with int
        // results below and turned into the boolean thumbnail state.
        int thumbnail = BooleanUtils2.check(source, hatchIdeaImageLoader) ? 1 : 0;
        composer.startRestartGroup(-1731030168);
        int flags;
        if ((changed & 6) == 0) {
            flags = BrowserHelpers.changedStableFlagBit1(composer, source) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 48) == 0) {
            flags |= BrowserHelpers.changedObjectFlagBit5(composer, hatchIdeaImageLoader);
        }
        // Defaults bits 4 through 128 stand for an omitted modifier, label, combiner, color, index
        // and callback. Each omitted one is marked static in its slot and swapped for its default
        // inside the body.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            flags |= 384;
        } else if ((changed & 384) == 0) {
            flags |= BrowserHelpers.changedObjectFlagBit8(composer, modifier);
        }
        int labelDefault = defaults & 8;
        if (labelDefault != 0) {
            flags |= 3072;
        } else if ((changed & 3072) == 0) {
            flags |= BrowserHelpers.changedObjectFlagBit11(composer, label);
        }
        int combinerDefault = defaults & 16;
        if (combinerDefault != 0) {
            flags |= 24576;
        } else if ((changed & 24576) == 0) {
            flags |= BrowserHelpers.changedObjectFlagBit14(composer, longCombiner);
        }
        int colorDefault = defaults & 32;
        int colorFlag = 196608;
        if (colorDefault == 0) {
            if ((196608 & changed) == 0) {
                colorFlag = BrowserHelpers.changedObjectFlagBit29(composer, colorValue);
                flags |= colorFlag;
            }
        } else {
            flags |= colorFlag;
        }
        int indexDefault = defaults & 64;
        int indexFlag = 1572864;
        if (indexDefault == 0) {
            if ((changed & 1572864) == 0) {
                indexFlag = BrowserHelpers.slot6IntBits(composer, index);
                flags |= indexFlag;
            }
        } else {
            flags |= indexFlag;
        }
        int callbackDefault = defaults & 128;
        int callbackFlag = 12582912;
        if (callbackDefault == 0) {
            if ((changed & 12582912) == 0) {
                callbackDefault = 0;
                callbackFlag = HatchMessageHelpers.pickFlag1048576Or524288ObjectAlt(composer, callback);
                flags |= callbackFlag;
            }
        } else {
            flags |= callbackFlag;
        }
        boolean supported = false;
        ScopeUpdateScope scopeUpdate;
        IdeaImageLambda restartLambda;
        // Mask 4793491 covers bit 0 and the low bit of all eight slots; only when it equals
        // 4793490 can the body be skipped.
        if (LayoutHelpers.flagBit(composer, flags, IteratorUtil.differs(flags & 4793491, 4793490))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (labelDefault != 0) {
                label2 = null;
            }
            if (combinerDefault != 0) {
                longCombiner2 = AttachmentPreviewContent.DEFAULT;
            }
            if (colorDefault != 0) {
                colorValue2 = null;
            }
            index = BooleanHelper.defaultInt(index, indexDefault);
            if (callbackDefault != 0) {
                callback2 = null;
            }
            // The source is parsed again only when its slot reports a change or nothing is
            // remembered yet, so an unchanged source reuses the earlier result, including a
            // remembered null.
            boolean sourceChanged = HatchBridge.isFirstArgChanged(flags);
            Composer composerImpl = (Composer) composer;
            Object parsed = composerImpl.rememberedValue();
            if (sourceChanged || parsed == ComposerEmpty.EMPTY) {
                parsed = null;
                try {
                    parsed = UriParser2.parse(source);
                } catch (SecurityException | UnsupportedOperationException unused) {
                    // An unparsable source leaves the URI null
                }
                composerImpl.updateRememberedValue(parsed);
            }
            Uri uri = (Uri) parsed;
            // With no URI, a placeholder in the environment's placeholder color is drawn, the
            // groups are closed and a restart lambda is registered before returning, so the
            // movable group below is never entered.
            if (uri == null) {
                composer.startReplaceableGroup(553008267);
                BackgroundModifiers.placeholder(composer, modifier2, BrowserHelpers.getBrowserEnvironment(composerImpl).placeholderColor);
                scopeUpdate = UiHelpers2.currentScopeAfter(composer, composerImpl, false);
                if (scopeUpdate != null) {
                    restartLambda = new IdeaImageLambda(modifier2, colorValue2, longCombiner2, hatchIdeaImageLoader, source, label2, callback2, index, changed, defaults, 0);
                    LayoutHelpers.changedObjectAndBoolean(scopeUpdate, restartLambda);
                    return;
                }
                return;
            }
            composer.startReplaceableGroup(553084186);
            UiComposerImpl.endGroup(composerImpl, false);
            // The movable group is keyed by source, loader and index, so the remembered
            // IdeaImageState follows its item when the item moves among its siblings and is never
            // handed to another item.
            composer.startMovableGroup(-1367619895, composer.joinKey(composer.joinKey(source, hatchIdeaImageLoader), index));
            Object rememberedState = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // First composition only. Under the loader's lock, a loader that is not released is
            // asked for the cache entry of source, and that entry's file becomes the starting
            // cached URI. A released loader, a missing entry or a missing file leaves the cached
            // URI null.
            if (rememberedState == empty) {
                Uri cachedUri;
                synchronized (hatchIdeaImageLoader.lock) {
                    boolean released = hatchIdeaImageLoader.released;
                    cachedUri = null;
                    if (!released) {
                        MapEntryValue entry = (MapEntryValue) hatchIdeaImageLoader.cache.get(source);
                        if (entry != null) {
                            File file = entry.file;
                            if (file != null) {
                                cachedUri = Uri.fromFile(file);
                            }
                        }
                    }
                }
                // Each field is its own snapshot state, so readers of one field are recomposed
                // only when that value changes. Attempts start at 0, error at null and loaded at
                // false.
                IdeaImageState newState = new IdeaImageState();
                rememberedState = newState;
                EqualityPolicy policy = EqualityPolicy.STRUCTURAL;
                newState.sourceState = LayoutHelpers.newMutableState(policy, source);
                newState.cachedUriState = LayoutHelpers.newMutableState(policy, cachedUri);
                newState.attemptState = new ParcelableSnapshotMutableIntState(0);
                newState.errorState = LayoutHelpers.newMutableState(policy, null);
                newState.thumbnailState = LayoutHelpers.newMutableState(policy, thumbnail != 0);
                newState.loadedState = LayoutHelpers.newMutableState(policy, false);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                composerImpl.updateRememberedValue(rememberedState);
            }
            IdeaImageState imageState = (IdeaImageState) rememberedState;
            boolean uriChanged = composer.changed(uri);
            Object rememberedUri = composerImpl.rememberedValue();
            // Thumbnail URIs are recognized by /fs/thumbnail/ in the path. With thumbnail 1,
            // /a/fs/thumbnail/b.jpg is kept and /a/b.jpg becomes null; with thumbnail 0 it is the
            // reverse, and a null path always gives null.
            if (uriChanged || rememberedUri == empty) {
                String path = uri.getPath();
                // Only keep the URI when its thumbnail path matches the requested kind
                if (path == null || (StringUtils.contains(path, "/fs/thumbnail/", false) ? 1 : 0) != thumbnail) {
                    uri = null;
                }
                composerImpl.updateRememberedValue(uri);
                rememberedUri = uri;
            }
            Uri matchingUri = (Uri) rememberedUri;
            boolean matchingChanged = composer.changed(matchingUri);
            Object rememberedSupported = composerImpl.rememberedValue();
            // Supported is true only when the extension's membership in EXTENSIONS equals the
            // thumbnail flag. A thumbnail needs an extension from the set and a non-thumbnail one
            // from outside it, a null path is read as empty text, and a null URI is never
            // supported.
            if (matchingChanged || rememberedSupported == empty) {
                if (matchingUri != null) {
                    Preconditions2.checkNotNull(matchingUri);
                    Set set = ImageFileTypes.EXTENSIONS;
                    String path = matchingUri.getPath();
                    if (path == null) {
                        path = "";
                    }
                    if ((BrowserHelpers.containsElement(StringUtils.normalizeExtension(StringUtils.substringAfterLastDot(path, path), ""), set) ? 1 : 0) == thumbnail) {
                        supported = true;
                    }
                }
                rememberedSupported = UiHelpers2.recordBoolean(composerImpl, supported);
            }
            boolean isSupported = CollectionUtils2.unboxBoolean(rememberedSupported);
            Resources resources = (Resources) ComposeHelpers.getResultFromState(composerImpl, AndroidCompositionLocals_androidKt.getLocalResources());
            // The caller context is built once from the loader's class name and reused on every
            // recomposition.
            Object rememberedContext = composerImpl.rememberedValue();
            if (rememberedContext == empty) {
                rememberedContext = CallerContext.fromName(HatchIdeaImageLoader.class.getName());
                composerImpl.updateRememberedValue(rememberedContext);
            }
            CallerContext callerContext = (CallerContext) rememberedContext;
            // rememberUpdated keeps one state whose value follows the latest callback, so code in
            // IdeaImageContent that runs later calls the newest callback.
            MutableState callbackState = StateHelpers.rememberUpdated(composer, callback2);
            // flags >> 6 & 14 moves the modifier's change bits from the 384 slot down into the
            // lowest slot of the flags passed to box.
            SurfaceComposable.box(composer, AlignmentTokens.CENTER, modifier2, ComposableHelpers.create(composer, new IdeaImageContent(resources, matchingUri, callbackState, colorValue2, longCombiner2, callerContext, hatchIdeaImageLoader, imageState, label2, isSupported), -1876039675), flags >> 6 & 14 | 3120, 4, false);
            UiComposerImpl.endGroup(composerImpl, false);
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        // The restart lambda holds the resolved defaults and the thumbnail flag, so recomposing
        // this scope repeats the call with the same inputs.
        restartLambda = new IdeaImageLambda(modifier2, colorValue2, longCombiner2, hatchIdeaImageLoader, source, label2, callback2, index, changed, defaults, thumbnail);
        LayoutHelpers.changedObjectAndBoolean(scopeUpdate, restartLambda);
    }
}
