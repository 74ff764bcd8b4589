/*
 * Shows an emoji picker as a bottom sheet and ties its rendering to an optional performance
 * logger. A21 builds the picker component from fragment arguments, the user session, services
 * looked up through the locators, and the sheet's color scheme. onViewCreated wraps the sheet's
 * LithoView in a ContentReadyTracker2 when eventListener is set. onDestroyView and the overridden
 * A1L, A1M, A1s and A1t each call resetState, which detaches and drops that tracker and ends the
 * logger. eventListener, emojiPickerListener and onDismissCallback are public fields set from
 * outside, and emojiPickerListener must be set before A21 runs.
 */
package com.facebook.messaging.emoji.composerwithtext;

import app.messaging.BottomSheetConfig4;
import app.messaging.BoxBuilder;
import app.messaging.ButtonBackgroundBuilder;
import app.messaging.ComponentBox;
import app.messaging.Component2;
import app.messaging.ContentReadyTracker2;
import app.messaging.ContextProvider;
import app.messaging.CollectionFactory;
import app.messaging.DefaultBottomSheetConfig;
import app.messaging.DimenUtils;
import app.messaging.EmojiFeatureConfig;
import app.messaging.EmojiPickerCallbacks;
import app.messaging.EmojiPickerComponent;
import app.messaging.EmojiPickerDependency;
import app.messaging.EmojiPickerListener;
import app.messaging.EmojiPickerPerfLogger;
import app.messaging.EmojiSelectionListener;
import app.messaging.ExceptionFactory;
import app.messaging.LayoutContext;
import app.messaging.NuxPageConfig;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.ProviderFactory2;
import app.messaging.Provider4;
import app.messaging.ReactionDrawableProvider2;
import app.messaging.ReactionTrayPayload;
import app.messaging.ScrollPerfConfig;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator5;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.SkinToneStore;
import app.messaging.Strings2;
import app.messaging.ThreadViewHelper;
import app.messaging.TraceLogger2;

import android.graphics.drawable.RippleDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.reactions.model.ReactionsSet;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import java.util.Collections;
import java.util.Set;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptySet;

public final class EmojiPickerBottomSheet extends MigBottomSheetDialogFragment implements ContextProvider {
    /**
     * Optional logger; when null, no tracker is made, the picker gets no selection listener or
     * callbacks, and nothing is ended on reset or failure.
     */
    public EmojiPickerPerfLogger eventListener;
    public EmojiPickerListener emojiPickerListener;
    /**
     * Set only by onViewCreated, and cleared by resetState or by a failed A21.
     */
    public ContentReadyTracker2 lithoBinder;
    public Function0 onDismissCallback;
    /**
     * Read only in onViewCreated: when true, the new tracker is attached at once instead of being
     * left detached.
     */
    public boolean isStartPending;
    /**
     * Null until isFeatureEnabled first runs, which then fixes it to TRUE unless the field was
     * assigned earlier.
     */
    public Boolean cachedFeatureFlag;
    /**
     * emojiProviderLazy yields the ReactionTrayPayload whose reactions feed the picker, and
     * experimentLazy yields the EmojiFeatureConfig that decides the enabled flag in A21.
     */
    public final ServiceLocator7 emojiProviderLazy = ServiceLocator8.lazyProvider(149048);
    public final ServiceLocator7 experimentLazy = ProviderFactory2.lazyProvider(149050);

    public EmojiPickerBottomSheet() {
        super(0);
    }

    /**
     * Returns the cached flag when one is set; otherwise it stores TRUE and returns true. Unless
     * another caller assigns the public field first, every result is true, and A21 takes the
     * branches that fetch the dependency, the drawable provider and the ripple background.
     */
    private final boolean isFeatureEnabled() {
        if (this.cachedFeatureFlag != null) {
            return this.cachedFeatureFlag.booleanValue();
        }
        this.cachedFeatureFlag = Boolean.TRUE;
        return true;
    }

    /**
     * Static so every lifecycle hook shares one reset. The tracker is detached and nulled, so a
     * second call finds nothing to detach. The logger is not cleared here, so each call that finds
     * it set ends it with a null message and code 4.
     */
    public static final void resetState(EmojiPickerBottomSheet sheet) {
        ContentReadyTracker2 binder = sheet.lithoBinder;
        if (binder != null) {
            binder.detach();
        }
        sheet.lithoBinder = null;
        EmojiPickerPerfLogger perfLogger = sheet.eventListener;
        if (perfLogger != null) {
            EmojiPickerPerfLogger.end(perfLogger, null, (short) 4);
        }
    }

    /**
     * NuxPageConfig(70) when the flag is off, DefaultBottomSheetConfig(0) when it is on, which is
     * what isFeatureEnabled yields by default.
     */
    @Override
    public BottomSheetConfig4 A1n() {
        if (!isFeatureEnabled()) {
            return new NuxPageConfig(70);
        }
        return new DefaultBottomSheetConfig(0);
    }

    /**
     * Resets the tracker and logger before handing on to the superclass.
     */
    @Override
    public void A1L() {
        resetState(this);
        super.A1L();
    }

    /**
     * Same reset-then-super order as A1L.
     */
    @Override
    public void A1M() {
        resetState(this);
        super.A1M();
    }

    /**
     * Resets state but, unlike the other overrides here, does not call the superclass.
     */
    @Override
    public void A1s() {
        resetState(this);
    }

    /**
     * Resets first, then runs onDismissCallback if one was set; the callback is not cleared, so a
     * later call runs it again.
     */
    @Override
    public void A1t() {
        resetState(this);
        Function0 function = this.onDismissCallback;
        if (function != null) {
            function.invoke();
        }
    }

    /**
     * The tracker is made after super.onViewCreated and only when a logger is set; A22 supplies
     * the LithoView it watches.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Preconditions2.checkNotNull(view);
        super.onViewCreated(view, bundle);
        EmojiPickerPerfLogger perfLogger = this.eventListener;
        if (perfLogger != null) {
            LithoView lithoView = A22();
            EmojiPickerCallbacks callbacks = EmojiPickerCallbacks.create(perfLogger, this, 40);
            this.lithoBinder = new ContentReadyTracker2(lithoView, callbacks);
            if (this.isStartPending) {
                this.lithoBinder.attach();
            }
        }
    }

    /**
     * Builds the EmojiPickerComponent. A missing fbUserSession raises a NullPointerException with
     * "Required value was null.", and an unset emojiPickerListener raises through
     * throwUninitializedProperty. Any Exception thrown during construction is reported to the
     * logger and then rethrown.
     */
    @Override
    public Component2 A21(LayoutContext ct) {
        try {
            Preconditions2.checkIndex(ct, 0);
            try {
                EmojiPickerPerfLogger perfLogger = this.eventListener;
                // Starts with two empty sets; a selected_emoji argument replaces both with a
                // one-element set holding that string.
                ReactionsSet reactionsSet = new ReactionsSet(EmptySet.INSTANCE, EmptySet.INSTANCE);
                BaseBundle args = this.getArguments();
                if (args != null) {
                    String selectedEmoji = args.getString("selected_emoji");
                    if (selectedEmoji != null) {
                        reactionsSet = new ReactionsSet(Collections.singleton(selectedEmoji), Collections.singleton(selectedEmoji));
                    }
                }
                // enabled needs both the local flag and the config's enabled value. It only
                // decides whether experimentLazy is touched again before each service lookup; the
                // lookups themselves run either way.
                boolean enabled = this.isFeatureEnabled() && ((EmojiFeatureConfig) this.experimentLazy.provider.get()).enabled.get();
                if (enabled) {
                    this.experimentLazy.provider.get();
                }
                // The reactions are read with an empty list as the second argument, and this call
                // reads fbUserSession before the null checks below.
                ImmutableList reactions = ((ReactionTrayPayload) ServiceLocator7.getInstance(this.emojiProviderLazy)).getReactions(this.fbUserSession, ImmutableList.of());
                FbUserSession fbUserSession;
                if (enabled) {
                    ServiceLocator7.ensureLoaded(this.experimentLazy);
                    fbUserSession = this.fbUserSession;
                    if (fbUserSession == null) {
                        throw CollectionFactory.newNullPointerException("Required value was null.");
                    }
                } else {
                    fbUserSession = this.fbUserSession;
                    if (fbUserSession == null) {
                        throw CollectionFactory.newNullPointerException("Required value was null.");
                    }
                }
                // Both branches above leave a non-null session, so the skin tone lookup always
                // gets one.
                int skinTone = ((SkinToneStore) ServiceLocator4.getService(fbUserSession, 115334)).getSkinTone();
                EmojiPickerDependency dependency;
                if (!this.isFeatureEnabled()) {
                    dependency = null;
                } else {
                    if (enabled) {
                        ServiceLocator7.ensureLoaded(this.experimentLazy);
                    }
                    dependency = (EmojiPickerDependency) ServiceLocator5.getService(149049);
                }
                ReactionDrawableProvider2 drawableProvider;
                if (!this.isFeatureEnabled()) {
                    drawableProvider = null;
                } else {
                    if (enabled) {
                        ServiceLocator7.ensureLoaded(this.experimentLazy);
                        drawableProvider = (ReactionDrawableProvider2) ServiceLocator5.getService(147770);
                    } else {
                        drawableProvider = (ReactionDrawableProvider2) ServiceLocator5.getService(147770);
                    }
                }
                // provider is the scheme handed to the component, while each ripple branch calls
                // A1p() again to build its background.
                MigColorScheme provider = A1p();
                RippleDrawable rippleDrawable;
                if (!this.isFeatureEnabled()) {
                    rippleDrawable = null;
                } else if (enabled) {
                    Provider4 lazy = ThreadViewHelper.getLazyFromProvider(this.experimentLazy);
                    if (provider == null) {
                        lazy.get();
                        // Ripple background whose corner radius is 12.0 converted to pixels for
                        // this context.
                        int cornerRadius = DimenUtils.toPixels(ct.context, 12.0F);
                        rippleDrawable = ButtonBackgroundBuilder.build(A1p(), cornerRadius);
                    } else {
                        int cornerRadius = DimenUtils.toPixels(ct.context, 12.0F);
                        rippleDrawable = ButtonBackgroundBuilder.build(A1p(), cornerRadius);
                    }
                } else {
                    int cornerRadius = DimenUtils.toPixels(ct.context, 12.0F);
                    rippleDrawable = ButtonBackgroundBuilder.build(A1p(), cornerRadius);
                }
                FbUserSession fbUserSession1 = this.fbUserSession;
                if (fbUserSession1 == null) {
                    throw CollectionFactory.newNullPointerException("Required value was null.");
                }
                // The selection listener and the callbacks exist only when a logger is set;
                // otherwise the picker gets null for both.
                EmojiSelectionListener selectionListener = perfLogger != null ? new EmojiSelectionListener(perfLogger, this, 0) : null;
                EmojiPickerListener listener = this.emojiPickerListener;
                if (listener == null) {
                    Preconditions2.throwUninitializedProperty("emojiPickerListener");
                    throw ExceptionFactory.createAndThrow();
                }
                EmojiPickerCallbacks callbacks = perfLogger != null ? EmojiPickerCallbacks.create(perfLogger, this, 39) : null;
                // The scroll perf config is built only when scroll_perf_logging_enabled is true,
                // and a missing surface_id becomes the empty string.
                boolean perfLogging = this.getArguments() != null && this.getArguments().getBoolean("scroll_perf_logging_enabled");
                ScrollPerfConfig scrollPerfConfig = null;
                if (perfLogging) {
                    BaseBundle surfaceArgs = this.getArguments();
                    String surfaceId = surfaceArgs != null ? surfaceArgs.getString("surface_id") : null;
                    if (surfaceId == null) {
                        surfaceId = "";
                    }
                    scrollPerfConfig = new ScrollPerfConfig();
                    scrollPerfConfig.loggingEnabled = false;
                    scrollPerfConfig.surfaceId = surfaceId;
                    // Volatile write after the field stores; under the Java memory model, a thread
                    // that later reads this volatile also sees those stores.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
                ComponentBox componentBox = BoxBuilder.build(ComponentBox.DEFAULT, null, ProviderFactory.defaultFloat(), null, null);
                // The trailing arguments pass the skin tone, then six flags: true followed by five
                // false.
                return new EmojiPickerComponent(rippleDrawable, fbUserSession1, null, componentBox, scrollPerfConfig, dependency, listener, null, null, reactionsSet, drawableProvider, selectionListener, provider, null, null, null, null, null, null, reactions, null, callbacks, skinTone, true, false, false, false, false, false);
            } catch (Exception e) {
                // The message is "content_construction_failed:" followed by the stack trace text.
                // The tracker is dropped just as resetState does, but the logger ends with this
                // message and code 3 instead of code 4.
                String msg = Strings2.concatThreeStrings("content_construction_failed", ":", CollectionFactory.stackTraceString(e));
                ContentReadyTracker2 binder = this.lithoBinder;
                if (binder != null) {
                    binder.detach();
                }
                this.lithoBinder = null;
                EmojiPickerPerfLogger perfLogger = this.eventListener;
                if (perfLogger != null) {
                    EmojiPickerPerfLogger.end(perfLogger, msg, (short) 3);
                }
                throw e;
            }
        } catch (Throwable t) {
            // Any throwable, checked or not, leaves unchanged through rethrow, so A21 needs no
            // throws clause.
            throw rethrow(t);
        }
    }

    @Override
    public void onDestroyView() {
        // The trace brackets both the reset and the superclass teardown.
        int traceId = TraceLogger2.beginTrace(1515298573);
        resetState(this);
        super.onDestroyView();
        TraceLogger2.endTrace(-925830022, traceId);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable escape as-is; the RuntimeException return
        // type exists only so callers can write throw rethrow(t).
        throw (T) thrown;
    }
}
