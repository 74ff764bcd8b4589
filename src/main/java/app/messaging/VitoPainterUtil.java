/*
 * Composable that shows an image through a remembered painter. It first packs change bits for each
 * parameter into dirty and resolves default arguments. Only when an input changed, or nothing is
 * remembered yet, does it build a PainterState holding a drawable, an image request and a prefetch
 * handle; it then renders that painter through ComposeImage. When the composer lets the call skip,
 * it only closes the group. A restart scope records the resolved arguments with the original
 * changed and defaults.
 */
package app.messaging;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.facebook.common.callercontext.ContextChain;

import redex.$StoreFenceHelper;

public abstract class VitoPainterUtil {
    /**
     * The defaults argument has one bit per optional parameter: 1 modifier, 4 options, 0x10
     * description, 0x20 chain, 0x40 listener, 0x80 placeholder, 0x100 effect. The changed argument
     * carries the caller's bits for each slot.
     */
    public static final void createVitoPainter(ComposerApi composer, Modifier modifier, ImageEffect effect,
            ImagePlaceholder placeholder, ContextChain contextChain, ImageLoadListener listener, ImageOptions2 options,
            ImageSource source, Object callerContext, String contentDescription, int changed, int defaults) {
        try {
            // Working copies start as the given arguments and are replaced by defaults below.
            // Rendering and the restart scope use these copies, not the raw parameters.
            ContextChain currentChain = contextChain;
            ImageLoadListener currentListener = listener;
            ImageOptions2 currentOptions = options;
            String currentDescription = contentDescription;
            Modifier currentModifier = modifier;
            ImagePlaceholder currentPlaceholder = placeholder;
            // source and callerContext have no default bit and are checked before any group is
            // opened.
            Preconditions2.checkNotNull(source);
            Preconditions2.requireNotNull(callerContext);
            // Each normal path after this start reaches endRestartGroup at the end, so the group
            // stays balanced.
            composer.startRestartGroup(-1439315087);
            // Compose change tracking: collect per-parameter "changed" bits
            int modifierDefault = defaults & 1;
            int dirty;
            // A defaulted modifier gets both bits of its slot (6). Otherwise the composer is asked
            // only when the caller left slot 0 unset.
            if (modifierDefault != 0) {
                dirty = changed | 6;
            } else if ((changed & 6) == 0) {
                dirty = BrowserHelpers.changedSlot0(composer, modifier) | changed;
            } else {
                dirty = changed;
            }
            if ((changed & 0x30) == 0) {
                // Source uses slot 0x30 and takes its bits from a helper unless the caller already
                // set them.
                dirty |= BrowserHelpers.changedInstanceBits(composer, source);
            }
            // Options use slot 0x180: 256 when the composer reports a change, and 128 when
            // unchanged or when options are defaulted.
            if ((changed & 0x180) == 0) {
                int optionsBits;
                if ((defaults & 4) == 0) {
                    boolean optionsChanged = composer.changed(options);
                    optionsBits = 256;
                    if (!optionsChanged) {
                        optionsBits = 128;
                    }
                } else {
                    optionsBits = 128;
                }
                dirty |= optionsBits;
            }
            if ((changed & 0xc00) == 0) {
                // callerContext uses slot 0xc00, filled from a helper given 1 for changed and 0
                // for unchanged.
                dirty |= ComposeHelpers.bufferSizeFor(composer.changed(callerContext) ? 1 : 0);
            }
            int descriptionDefault = defaults & 0x10;
            // Description uses slot 0x6000: a default sets both bits, a changed instance gives
            // 16384, and an unchanged one gives 8192.
            if (descriptionDefault != 0) {
                dirty |= 0x6000;
            } else if ((changed & 0x6000) == 0) {
                dirty |= composer.changedInstance(contentDescription) ? 16384 : 8192;
            }
            int chainDefault = defaults & 0x20;
            // The remaining optional slots share one pattern: both bits when defaulted, the higher
            // bit when changed, the lower bit when unchanged, and no change when the caller
            // already set the slot. For the chain these are 196608, 131072 and 65536.
            int chainBits = 196608;
            if (chainDefault == 0) {
                if ((0x30000 & changed) == 0) {
                    boolean chainChanged = composer.changed(contextChain);
                    chainBits = 65536;
                    if (chainChanged) {
                        chainBits = 131072;
                    }
                    dirty |= chainBits;
                }
            } else {
                dirty |= chainBits;
            }
            int listenerDefault = defaults & 0x40;
            // Listener slot 0x180000: 1572864 when defaulted, 1048576 when changed, 524288 when
            // unchanged.
            int listenerBits = 1572864;
            if (listenerDefault == 0) {
                if ((0x180000 & changed) == 0) {
                    boolean listenerChanged = composer.changed(listener);
                    listenerBits = 524288;
                    if (listenerChanged) {
                        listenerBits = 1048576;
                    }
                    dirty |= listenerBits;
                }
            } else {
                dirty |= listenerBits;
            }
            int placeholderDefault = defaults & 0x80;
            // Placeholder slot 0xc00000 gets 12582912 when defaulted; otherwise a helper computes
            // its bits.
            int placeholderBits = 12582912;
            if (placeholderDefault == 0) {
                if ((changed & 0xc00000) == 0) {
                    placeholderDefault = 0;
                    placeholderBits = ChangeFlagHelpers.changedBits(composer, placeholder);
                    dirty |= placeholderBits;
                }
            } else {
                dirty |= placeholderBits;
            }
            int effectDefault = defaults & 0x100;
            // Effect slot 0x6000000: 100663296 when defaulted, 67108864 when changed, 33554432
            // when unchanged.
            int effectBits = 100663296;
            ImageEffect givenEffect = effect;
            if (effectDefault == 0) {
                if ((changed & 0x6000000) == 0) {
                    effectDefault = 0;
                    boolean effectChanged = composer.changedInstance(effect);
                    effectBits = 33554432;
                    if (effectChanged) {
                        effectBits = 67108864;
                    }
                    dirty |= effectBits;
                }
            } else {
                dirty |= effectBits;
            }
            ImageEffect currentEffect;
            // 38347922 is 0x2492492, which has only the lower bit of each of the nine slots set
            // and bit 0 clear. The masked dirty is compared with it, and any difference is passed
            // to shouldExecute as the must-run hint.
            if (RestartHelpers.shouldExecute(composer, dirty, MessagingHelpers2.notEqual(dirty & 0x2492493, 38347922))) {
                composer.startDefaults();
                // When bit 0 of changed is set and the composer reports defaults valid, the
                // default block is skipped and the given values are kept. A defaulted options
                // argument still has bits 0x380 cleared.
                if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                    composer.skipToGroupEnd();
                    if ((defaults & 4) != 0) {
                        dirty &= ~0x380;
                    }
                    currentEffect = givenEffect;
                } else {
                    if (modifierDefault != 0) {
                        currentModifier = Modifier.Companion;
                    }
                    if ((defaults & 4) != 0) {
                        currentOptions = ImageOptions2.DEFAULT;
                        dirty &= ~0x380;
                    }
                    // currentEffect is cleared first and restored only when effect was not
                    // defaulted, so a defaulted effect ends up null.
                    currentEffect = null;
                    if (descriptionDefault != 0) {
                        currentDescription = null;
                    }
                    if (chainDefault != 0) {
                        currentChain = null;
                    }
                    if (listenerDefault != 0) {
                        currentListener = null;
                    }
                    if (placeholderDefault != 0) {
                        currentPlaceholder = PlaceholderDefaults.DEFAULT;
                    }
                    if (effectDefault == 0) {
                        currentEffect = givenEffect;
                    }
                }
                composer.endDefaults();
                // dirtyHigh and dirtyMid are shifted copies of dirty, used only to build the flags
                // passed to ComposeImage.
                int dirtyHigh = dirty >> 9;
                int dirtyMid = dirty >> 6;
                ProvidableLocal localResources = AndroidCompositionLocals_androidKt.getLocalResources();
                ComposerCore composerCore = (ComposerCore) composer;
                // Resources come from the local resources composition local and join the change
                // check below, so a different Resources instance causes a rebuild.
                Resources resources = (Resources) BrowserHelpers.getContextFromLocal(composerCore, localResources);
                // invalid is true when chain, listener, callerContext, source, options or the
                // resources instance changed. The inner call's result is passed to the outer call
                // as its last argument.
                boolean invalid = UiHelpers2.anyChanged(composer, currentChain, currentListener, null,
                        UiHelpers2.anyChanged(composer, callerContext, source, currentOptions, composer.changedInstance(resources)));
                Object remembered = ComposerCore.rememberedValue(composerCore);
                // A new PainterState is built when an input changed or this slot holds nothing
                // yet; otherwise the remembered painter is reused as is.
                if (invalid || remembered == RememberMarkers.EMPTY) {
                    // initialState is 1 or 0 from a helper over resources and options. It seeds
                    // the flag state, the request's last argument, and the left and top of the
                    // drawable bounds.
                    int initialState = ComposeHelpers.checkEqualsFalse(resources, currentOptions) ? 1 : 0;
                    PainterState state = new PainterState();
                    remembered = state;
                    state.painterId = resources;
                    state.viewOwnerToken = callerContext;
                    state.imageSourceIdentifier = source;
                    state.optionsIdentifier = currentOptions;
                    state.chainToken = currentChain;
                    state.callback = currentListener;
                    DrawableVitoPainterAnimator animator;
                    Throwable error;
                    // The drawable is created with or without a trace section. In the traced path,
                    // endSection runs on both success and failure, and any error is rethrown.
                    if (!TraceUtil.isTracing()) {
                        animator = (DrawableVitoPainterAnimator) ImageServices.drawableFactory().createDrawable("compose");
                    } else {
                        TraceUtil.beginSection("VitoPainter#createDrawable");
                        try {
                            animator = (DrawableVitoPainterAnimator) ImageServices.drawableFactory().createDrawable("compose");
                        } catch (Throwable caught) {
                            error = caught;
                            TraceUtil.endSection();
                            throw error;
                        }
                        TraceUtil.endSection();
                    }
                    state.drawablePainterAnimator = animator;
                    // The animator is also the drawable, so one object serves as both the painter
                    // animator and the bounds target.
                    Preconditions2.checkNotNullExpressionValue(animator, StringTable11.getString(164));
                    Drawable drawable = (Drawable) animator;
                    state.drawable = drawable;
                    ImageServices.markStep();
                    state.flag = new ParcelableSnapshotMutableIntState(initialState);
                    // The drawable's size is packed into one long, kept on the state, and wrapped
                    // as the initial value of requestLoader.
                    long size = state.packedDrawableSize = PainterState.packDrawableSize(drawable);
                    state.requestLoader = StateCreator.create(new OffsetValue(size));
                    ImageServices.markStep();
                    ImageDownloadRequest request;
                    // This uses the same traced and untraced split as the drawable step. Both
                    // branches build the request from the state fields just stored, passing null
                    // for two of its arguments.
                    if (!TraceUtil.isTracing()) {
                        ImageRequestFactory factory = ImageServices.requestFactory();
                        Resources requestResources = state.painterId;
                        ImageSource requestSource = state.imageSourceIdentifier;
                        ImageOptions2 requestOptions = state.optionsIdentifier;
                        Object requestCaller = state.viewOwnerToken;
                        request = factory.createRequest(requestResources, null, state.chainToken, null, requestOptions,
                                requestSource, requestCaller, initialState != 0);
                    } else {
                        TraceUtil.beginSection("VitoPainter#createImageRequest");
                        try {
                            ImageRequestFactory factory = ImageServices.requestFactory();
                            Resources requestResources = state.painterId;
                            ImageSource requestSource = state.imageSourceIdentifier;
                            ImageOptions2 requestOptions = state.optionsIdentifier;
                            Object requestCaller = state.viewOwnerToken;
                            request = factory.createRequest(requestResources, null, state.chainToken, null, requestOptions,
                                    requestSource, requestCaller, initialState != 0);
                        } catch (Throwable caught) {
                            error = caught;
                            TraceUtil.endSection();
                            throw error;
                        }
                        TraceUtil.endSection();
                    }
                    state.imageDownloadRequest = request;
                    if (state.drawablePainterAnimator.getAnimator() != null) {
                        ImageServices.markStep();
                    }
                    CancellationToken prefetchHandle;
                    // Prefetch uses the same split. A null request ends it with an exception
                    // instead of a silent skip, and the returned handle is stored in
                    // prefetchCacheHandle.
                    if (!TraceUtil.isTracing()) {
                        ImagePrefetcher prefetcher = ImageServices.prefetcher();
                        ImageServices.markStep();
                        Integer priority = IntConstants.DEFAULT;
                        ImageDownloadRequest pendingRequest = state.imageDownloadRequest;
                        if (pendingRequest == null) {
                            throw CollectionFactory.createException("Required value was null.");
                        }
                        prefetchHandle = prefetcher.prefetch(currentChain, pendingRequest, null, priority, callerContext,
                                "VitoPainter_prefetch");
                    } else {
                        TraceUtil.beginSection("VitoPainter#prefetch");
                        try {
                            ImagePrefetcher prefetcher = ImageServices.prefetcher();
                            ImageServices.markStep();
                            Integer priority = IntConstants.DEFAULT;
                            ImageDownloadRequest pendingRequest = state.imageDownloadRequest;
                            if (pendingRequest == null) {
                                throw CollectionFactory.createException("Required value was null.");
                            }
                            prefetchHandle = prefetcher.prefetch(currentChain, pendingRequest, null, priority, callerContext,
                                    "VitoPainter_prefetch");
                        } catch (Throwable caught) {
                            error = caught;
                            TraceUtil.endSection();
                            throw error;
                        }
                        TraceUtil.endSection();
                    }
                    state.prefetchCacheHandle = prefetchHandle;
                    ImageServices.markStep();
                    // imagePainter is created lazily from an action that wraps the remembered
                    // state itself.
                    state.imagePainter = LazyFactory2.create(WindowFocusAction.wrap(remembered, 33));
                    long packedSize = state.packedDrawableSize;
                    // only size the drawable when the packed size is specified
                    if (packedSize != 9205357640488583168L) {
                        // Width and height come from the high and low halves of the packed size
                        // and are truncated to int. Left and top are both initialState, so a value
                        // of 1 places the bounds at 1,1.
                        drawable.setBounds(initialState, initialState, (int) BrowserHelpers.floatFromHighBits(packedSize),
                                (int) BrowserHelpers.floatFromLowBits(packedSize));
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Only a freshly built state is stored back; the reuse path leaves the slot
                    // alone.
                    ComposerCore.updateRememberedValue(composerCore, remembered);
                }
                // Renders the remembered painter with the resolved modifier, effect, placeholder
                // and description. The flags merge a fixed 8 with slot bits shifted out of dirty,
                // dirtyHigh and dirtyMid.
                ComposeImage.render(composer, null, currentModifier, currentEffect, (PainterBase) remembered,
                        currentPlaceholder, currentDescription, 0.0F,
                        8 | dirtyHigh & 0x70 | dirty << 6 & 0x380 | dirtyHigh & 0xe000 | 0x380000 & dirtyMid, 40);
            } else {
                // When skipping, nothing is built or drawn, and the working copies still equal the
                // arguments passed in.
                composer.skipToGroupEnd();
                currentEffect = givenEffect;
            }
            ScopeUpdateScope scope = composer.endRestartGroup();
            // A null scope means no restart is registered; otherwise the scope records the
            // resolved values with the original changed and defaults.
            if (scope != null) {
                RestartHelpers.updateScope(scope, new VitoPainterRestartScope(currentModifier, currentEffect,
                        currentPlaceholder, currentChain, currentListener, currentOptions, source, callerContext,
                        currentDescription, changed, defaults));
            }
        } catch (Throwable throwable) {
            // Any throwable, checked or not, leaves through sneakyThrow, so the method needs no
            // throws clause.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown unchanged.
        throw (T) thrown;
    }
}
