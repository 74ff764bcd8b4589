/*
 * Zero-argument function whose caseIndex chooses between two jobs. For 0 it looks for a view stub
 * in the call view's root. When the stub is found, it builds a SchemeText from the tag, a
 * LoadingIndicatorHolder for that stub and the provided colour scheme; when it is missing, it
 * returns null. Any other value applies the tag to a FrameRenderer, but only while the renderer's
 * state is active, and returns Unit.
 */
package app.messaging;

import android.view.View;
import android.view.ViewStub;

import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ViewStubLoader extends LambdaBase implements Function0 {
    public final Object target;
    public final String tag;
    public final int caseIndex;

    public ViewStubLoader(final String tag, final Object target, final int caseIndex) {
        super(0);
        this.caseIndex = caseIndex;
        this.target = target;
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        final int caseIndex = this.caseIndex;
        final Object target = this.target;
        final String tag = this.tag;
        if (caseIndex != 0) {
            final FrameRenderer frameRenderer = (FrameRenderer)target;
            // active is read when invoke runs, so a renderer that has stopped by then is left
            // untouched.
            if (FrameRenderer.getState(frameRenderer).active.get()) {
                FrameRenderer.applyTag(frameRenderer, tag);
            }
            return Unit.INSTANCE;
        }
        final CallControlsPresenter callControlsPresenter = (CallControlsPresenter)target;
        // The stub is searched from the root view, so it can sit outside the call view's own
        // subtree.
        final ViewStub viewStub = (ViewStub)((View)(CallView)ViewHelpers3.getView(callControlsPresenter)).getRootView().findViewById(R.id.id_0x7f0b05fd);
        SchemeText schemeText;
        if (viewStub != null) {
            final LoadingIndicatorHolder loadingIndicatorHolder = new LoadingIndicatorHolder(viewStub);
            final MigColorScheme providedColorScheme = InternalHelpers.getProvidedColorScheme(callControlsPresenter.colorSchemeProvider);
            Preconditions2.checkStringNotNull(tag);
            Preconditions2.checkNotNull(providedColorScheme);
            schemeText = new SchemeText();
            schemeText.label = tag;
            schemeText.style = loadingIndicatorHolder;
            schemeText.scheme = providedColorScheme;
            // The volatile write follows the three field stores and comes before the SchemeText is
            // returned.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        else {
            schemeText = null;
        }
        return schemeText;
    }
}
