/*
 * A palette screen for the montage composer that shows a solid gradient background and keeps a
 * chosen background color in sync with a shared color picker. The constructor seeds a state flow
 * with the picker's current color, and readEntryPoint records the user session and entry point
 * that onCreateView later needs. onCreateView either builds a view bound to that flow or a plain
 * frame whose background applyBackgroundColor repaints. openCamera logs the palette selection,
 * resets the composer and re-applies the picker's color when the stored one has drifted.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.montage.util.colors.MontageBackgroundColor;
import com.facebook.widget.CustomFrameLayout;

import java.io.Serializable;

import redex.$StoreFenceHelper;

public final class CanvasPaletteFragment extends BaseFragment4 implements CameraSession2 {

    public static final String __redex_internal_original_name = "CanvasBasePaletteFragment";
    /**
     * Picker holding the current montage background color; it is read at construction, in
     * getBackgroundColor and in openCamera.
     */
    public final ServiceLocator7 mBackgroundColorProvider = ProviderFactory2.of(180600);
    public final ServiceLocator7 mComposerStateProvider = ProviderFactory.createContextHolder();
    public final ServiceLocator7 mMediaBusProvider = ServiceLocator8.of(180630);
    /**
     * Observable color state; it starts as the picker's color at construction and
     * applyBackgroundColor pushes every later change into it.
     */
    public final MutableStateFlow colorSubject;
    public final ServiceLocator7 sessionProvider;
    public FbUserSession mUserSession;
    /**
     * Set by readEntryPoint and never left null there, because a missing value becomes UNSET.
     */
    public MediaLimits montageComposerEntrypoint;
    public ComposerHolder4 mComposerHolder;
    /**
     * Last color applied here; it stays null until applyBackgroundColor or getBackgroundColor sets
     * it, which decides whether openCamera resyncs and whether onSaveInstanceState writes
     * anything.
     */
    public MontageBackgroundColor backgroundColor;

    /**
     * Only the plain frame path of onCreateView sets this, and onDestroyView clears it, so
     * applyBackgroundColor paints nothing while it is null.
     */
    public View mRootView;

    public CanvasPaletteFragment() {
        MontageBackgroundColor color = ((MontageBackgroundPicker) ServiceLocator7.get(this.mBackgroundColorProvider)).currentColor;
        this.colorSubject = ExperimentFactory.createStateFlow(color);
        this.sessionProvider = RectFactory.createLocator();
    }

    @Override
    public void readEntryPoint(Bundle bundle) {
        Serializable serializable;
        this.mUserSession = ViewHelpers2.getUserSession(this);
        Bundle mArguments = this.getArguments();
        if (mArguments != null) {
            serializable = mArguments.getSerializable("MONTAGE_COMPOSER_ENTRY_POINT_KEY");
        } else {
            serializable = null;
        }
        // A value of any other type under the key is treated as absent, so the cast below cannot
        // fail.
        if (!(serializable instanceof MediaLimits)) {
            serializable = null;
        }
        MediaLimits entryPoint = (MediaLimits) serializable;
        if (entryPoint == null) {
            entryPoint = MediaLimits.UNSET;
        }
        this.montageComposerEntrypoint = entryPoint;
    }

    /**
     * Lazily caches the picker's color on first use; it throws when neither this fragment nor the
     * picker has a color.
     */
    public final MontageBackgroundColor getBackgroundColor() {
        MontageBackgroundColor color = this.backgroundColor;
        if (color == null) {
            color = ((MontageBackgroundPicker) ServiceLocator7.get(this.mBackgroundColorProvider)).currentColor;
            this.backgroundColor = color;
            if (color == null) {
                Preconditions2.failMissing("currentBackgroundColor");
                throw ExceptionFactory.createAndThrow();
            }
        }
        return color;
    }

    /**
     * Stores the color, publishes it to colorSubject, then repaints the root view if one exists.
     */
    public final void applyBackgroundColor(MontageBackgroundColor color) {
        int[] colors;
        Preconditions2.checkArgumentNotNull(color, 0);
        backgroundColor = color;
        MutableStateFlow colorFlow = colorSubject;
        // Retry until the color holder takes the new value.
        while (!AppHelpers.matchesValue(color, colorFlow)) {}
        View view = this.mRootView;
        if (view != null) {
            GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TL_BR;
            colors = color.gradientColors;
            GradientDrawable drawable = new GradientDrawable(orientation, colors);
            // Shape 0 is GradientDrawable.RECTANGLE, so the gradient fills the whole view edge to
            // edge.
            drawable.setShape(0);
            view.setBackground(drawable);
        }
    }

    @Override
    public BackgroundType2 getConfig() {
        BackgroundType2 palette = BackgroundType2.PALETTE;
        return palette;
    }

    @Override
    public boolean isOpen() {
        return false;
    }

    @Override
    public void openCamera() {
        // Composer work runs only once a holder is attached; the color resync below runs either
        // way.
        ComposerHolder4 holder = mComposerHolder;
        if (holder != null) {
            ComposerController3 controller = holder.controller;
            CallerContext callerContext = ComposerController3.CALLER_CONTEXT;
            ((ComposerEventLogger) ServiceLocator7.get(controller.loggerProvider)).logEvent(controller.composerSession, ComposerEvent.PALETTE_SELECTED);
            ((ComposerEventLogger) ServiceLocator7.get(controller.loggerProvider)).flush();
            ComposerViewUtil.reset(controller.composerView);
            controller.editorPanel.update();
            ToolPanel toolPanel = controller.toolPanel;
            toolPanel.reset();
            toolPanel.close();
            controller.refresh();
            ComposerController3.notifyReady(controller);
        }
        MontageBackgroundColor color = backgroundColor;
        // Repaints only when the picker's color differs from the stored one, so an unchanged
        // selection causes no redraw.
        if (color != null) {
            Provider4 provider = mBackgroundColorProvider.provider;
            if (!color.equals(((MontageBackgroundPicker) provider.get()).currentColor)) {
                applyBackgroundColor(((MontageBackgroundPicker) provider.get()).currentColor);
            }
        }
    }

    @Override
    public void setCallback(CameraMode2 callback) {

    }

    @Override
    public void setMirrored(boolean mirrored) {

    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The token from begin must reach end on every exit, so each return and each throw below
        // closes it first.
        int token = TraceLogger2.begin(-1097710563);
        MontageSessionHelper session = (MontageSessionHelper) ServiceLocator7.get(this.mMediaBusProvider);
        FbUserSession userSession = this.mUserSession;
        // readEntryPoint must have run first; without a user session the method fails at the
        // bottom.
        if (userSession != null) {
            ArtPresenterListener listener = new ArtPresenterListener(this);
            MontageSessionHelper.subscribe(userSession, session, new PresenterCallback(listener, 16));
            Context context;
            // The bound gradient view is built only inside a parent, for a composer-enabled entry
            // point, with the config flag on; every other case falls through to the plain frame.
            if (viewGroup != null) {
                ServiceLocator7.ensureOpen(sessionProvider);
                if (this.mUserSession == null) {
                    FeatureModules.failMissingSession();
                    throw ExceptionFactory.createAndThrow();
                }
                MediaLimits entryPoint = this.montageComposerEntrypoint;
                if (entryPoint == null) {
                    Preconditions2.failMissing("montageComposerEntrypoint");
                    throw ExceptionFactory.createAndThrow();
                }
                if (MediaLimits.isComposerEnabled(entryPoint)
                        && FeatureModules.isConfigEnabled(MobileConfigProvider.getConfigInstance(), 72340190001370318L)) {
                    context = getContext();
                    if (context == null) {
                        RuntimeException error = CollectionFactory.createRuntimeException("Required value was null.");
                        TraceLogger2.end(-1965856313, token);
                        throw error;
                    }
                    MutableStateFlow colorFlow = colorSubject;
                    Preconditions2.checkNotNull(colorFlow);
                    GradientBackgroundSpec spec = new GradientBackgroundSpec();
                    // The spec reads colors from the shared flow, so later applyBackgroundColor
                    // calls update this view without mRootView being set.
                    spec.background = colorFlow;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    View view = BannerSpecFactory.of(context, spec);
                    TraceLogger2.end(-1967074343, token);
                    return view;
                }
            }
            context = getContext();
            if (context != null) {
                // Kept in mRootView so applyBackgroundColor can repaint it later.
                View rootView = new CustomFrameLayout(context);
                mRootView = rootView;
                ProviderFactory.setLayoutParamsSize(rootView, -1);
                View view = mRootView;
                if (view == null) {
                    Context context2 = requireContext();
                    view = new View(context2);
                }
                TraceLogger2.end(-1967074343, token);
                return view;
            } else {
                RuntimeException error = CollectionFactory.createRuntimeExceptionWithMessage("Required value was null.");
                TraceLogger2.end(-1165150736, token);
                throw error;
            }
        }
        FeatureModules.failMissingSession();
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public void onDestroyView() {
        // Clearing mRootView after the superclass call stops color changes from touching a view
        // that is already detached.
        int token = TraceLogger2.begin(33858883);
        super.onDestroyView();
        this.mRootView = null;
        TraceLogger2.end(1538828870, token);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        Preconditions2.checkNotNull(bundle);
        MontageBackgroundColor color = this.backgroundColor;
        // A color that was never set is not saved, so the bundle then holds no "bg_color" entry.
        if (color != null) {
            bundle.putParcelable("bg_color", color);
        }
        super.onSaveInstanceState(bundle);
    }
}
