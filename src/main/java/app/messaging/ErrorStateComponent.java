/*
 * Shows a full-size failed-loading state on the surface background, with a title, a body and a
 * retry action. The ordinal of errorKind picks which pair of text resources is used. onRetry is
 * wrapped together with a localized retry label into the action that the state builder exposes.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Displays a failed-loading state with a retry action.
 */
public final class ErrorStateComponent extends BaseComponent {
    public FbUserSession userSession;
    public ErrorKind errorKind;
    public Function1 onRetry;

    @Override
    public Component2 render(ComponentContext3 c) {
        Alignment3 alignment = DrawableFactory.createAlignment(c, 0);
        Alignment2 crossAlignment = Alignment2.CENTER;

        ComponentBox rootBox = UiHelpers.sizeTo100(ComponentBox.EMPTY);
        ComponentBox background = ResourceResolver3.applyStyle(BackgroundType.SURFACE_BACKGROUND, c.componentContext, rootBox);

        ArrayList<Component2> children = CollectionFactory.newList();

        Integer noIcon = LazyMode.DEFAULT_INDEX;
        Function1 retryFn = onRetry;
        String retryLabel = StringResources2.getString(c, 2132022579);
        // onRetry must be set before render. It is checked here before it is wrapped.
        Preconditions2.checkNonNull(retryFn, 0);
        FunctionHolder4 retryAction = new FunctionHolder4();
        retryAction.function = retryFn;
        retryAction.name = retryLabel;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        // Ordinal 0 selects the first pair of title and body resources, and every other kind
        // shares the second pair. For example, a kind with ordinal 2 gets the same text as ordinal
        // 1.
        int titleRes = 0 == errorKind.ordinal() ? 2132027072 : 2132022321;
        String title = StringResources2.getString(c, titleRes);

        int bodyRes = 0 == errorKind.ordinal() ? 2132027071 : 2132022320;
        String body = StringResources2.getString(c, bodyRes);

        ErrorStateBuilder errorState = new ErrorStateBuilder("FDSFailedLoadingState");
        // The same default index fills both iconRes and backgroundRes.
        errorState.iconRes = noIcon;
        errorState.retryAction = retryAction;
        errorState.backgroundRes = noIcon;
        errorState.title = title;
        errorState.body = body;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        children.add(errorState);

        return new ComponentResult(background, null, null, alignment, alignment, crossAlignment, null, null, children, false);
    }
}
