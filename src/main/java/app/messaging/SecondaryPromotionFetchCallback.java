/*
 * Handles the response to the secondary promotion fetch with the same steps as
 * PromotionFetchCallback, but it reads the alternate tree types (TreeModelWithChildAltOuter,
 * RecordVariant51, RecordVariant52, RecordVariant53). It notifies the presenter, then checks each
 * tree level in turn, and any missing level takes a single failure path: the state becomes
 * RENDERING_FAILED, a toast is shown through the message host, done is set and the method returns.
 * When the rendered subtree and its template id are present, a template binder creates the view,
 * the view model stores it, the promotion data is bound and the state becomes FETCHING_DONE. An
 * impression is logged only if the optional tracking subtree had both a promotion id and custom
 * data.
 */
package app.messaging;

import com.facebook.graphql.executor.GraphQLResult;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class SecondaryPromotionFetchCallback extends BaseFetchCallback {
    /**
     * Context used both to look up the template factory and to create the view.
     */
    public final Context context;
    public final FbUserSession userSession;
    /**
     * Supplies the presenter and view model handles, which onSuccess resolves on each use through
     * ServiceLocator7.
     */
    public final SecondaryPromotionRenderState renderState;

    public SecondaryPromotionFetchCallback(
            Context context,
            FbUserSession userSession,
            PromotionPresenter presenter,
            PromotionViewModel viewModel,
            SecondaryPromotionRenderState renderState) {
        // The presenter and view model also go to the base class; this class uses the renderState
        // handles instead.
        super(userSession, presenter, viewModel);
        this.userSession = userSession;
        this.renderState = renderState;
        this.context = context;
    }

    @Override
    public void onSuccess(Object response) {
        GraphQLResult result = (GraphQLResult) response;
        PromotionPresenter presenter = (PromotionPresenter) ServiceLocator7.resolve(renderState.presenter);
        presenter.onFetchStarted();

        // The tracking locals become meaningful only when the id and custom data are both present,
        // which is the condition that sets hasUserCustomData.
        boolean hasUserCustomData = false;
        String encryptedCustomData = null;
        String promotionId = null;
        String version = null;
        PromotionViewModel viewModel;
        // A null result is the first failure case; the identical failure block follows each later
        // missing level.
        if (result == null) {
            viewModel = (PromotionViewModel) ServiceLocator7.resolve(renderState.viewModel);
            viewModel.setState(PromotionState.RENDERING_FAILED, userSession);
            int stringResId = 2132024425;
            ToastHelper.showToast(((MessageHost) ServiceLocator7.resolve(viewModel.messageHost)).context, stringResId, 0);
            // done is set on every exit path, so completion is signalled whether rendering worked
            // or not.
            super.done = true;
            return;
        }

        final Object data = result.getData();
        // A null data value passes the cast and is handled just below; data of any other type
        // throws ClassCastException.
        final TreeModelWithChildAltOuter treeModel = (TreeModelWithChildAltOuter) data;
        if (treeModel == null) {
            viewModel = (PromotionViewModel) ServiceLocator7.resolve(renderState.viewModel);
            viewModel.setState(PromotionState.RENDERING_FAILED, userSession);
            int stringResId = 2132024425;
            ToastHelper.showToast(((MessageHost) ServiceLocator7.resolve(viewModel.messageHost)).context, stringResId, 0);
            super.done = true;
            return;
        }

        final TreeModelWithChildAlt childModel = treeModel.getChildModelAltOuter();
        // Both the outer alternate child and its inner model are needed before going deeper.
        if (childModel == null || childModel.getChildModelAlt() == null) {
            viewModel = (PromotionViewModel) ServiceLocator7.resolve(renderState.viewModel);
            viewModel.setState(PromotionState.RENDERING_FAILED, userSession);
            int stringResId = 2132024425;
            ToastHelper.showToast(((MessageHost) ServiceLocator7.resolve(viewModel.messageHost)).context, stringResId, 0);
            super.done = true;
            return;
        }

        // These repeat checks on the path already found non-null above, before each value is read
        // again.
        Preconditions2.checkNotNull(data);
        TreeModelWithChildAlt childModel2 = treeModel.getChildModelAltOuter();
        Preconditions2.checkNotNull(childModel2);
        GraphQlTree childTree = childModel2.getChildModelAlt();
        Preconditions2.checkNotNull(childTree);
        RecordVariant53 expandableModel = null;
        // The RecordVariant51 subtree is what gets rendered, so its absence is fatal, while the
        // RecordVariant52 tracking subtree is optional.
        if (childTree.getCachedNullableTree(336560847, RecordVariant51.class, -1846110633) == null) {
            viewModel = (PromotionViewModel) ServiceLocator7.resolve(renderState.viewModel);
            viewModel.setState(PromotionState.RENDERING_FAILED, userSession);
            int stringResId = 2132024425;
            ToastHelper.showToast(((MessageHost) ServiceLocator7.resolve(viewModel.messageHost)).context, stringResId, 0);
            super.done = true;
            return;
        }

        TreeModelWithChildAlt childModel3 = treeModel.getChildModelAltOuter();
        Preconditions2.checkNotNull(childModel3);
        expandableModel = childModel3.getChildModelAlt();
        Preconditions2.checkNotNull(expandableModel);
        // A missing tracking subtree just skips impression logging; it logs no warning and does
        // not stop rendering.
        GraphQlTree extractableTree = CoroutineUtils.getTreeOfType(expandableModel, RecordVariant52.class, -365710121, -396447119);
        if (extractableTree != null) {
            String tempPromotionId = extractableTree.getCachedNullableString(1962741303);
            // The version is filled in even when the id or custom data are missing, but it is used
            // only if hasUserCustomData becomes true; for example, an int 5 becomes "5".
            version = String.valueOf(extractableTree.getIntValue(-891111811));
            String customData = extractableTree.getCachedNullableString(-440590732);
            ServiceLocator7 storeProvider = ThreadViewHelper.getStoreProvider();
            // A missing id and missing custom data log different warnings; values are kept only
            // when both are present.
            if (tempPromotionId == null) {
                ServiceLocator7.logContextOf(storeProvider)
                        .log(IntegerValues.warning, "QpTrackingBase", "promotionId is null");
            } else if (customData != null) {
                promotionId = tempPromotionId;
                encryptedCustomData = customData;
                hasUserCustomData = true;
            } else {
                ServiceLocator7.logContextOf(storeProvider)
                        .log(IntegerValues.warning, "QpTrackingBase", "encryptedInstanceLogData is null");
            }
        }

        viewModel = (PromotionViewModel) ServiceLocator7.resolve(renderState.viewModel);
        Context promotionContext = this.context;
        TreeModelWithChildAlt childModel4 = treeModel.getChildModelAltOuter();
        Preconditions2.checkNotNull(childModel4);
        RecordVariant53 expandableModel2 = childModel4.getChildModelAlt();
        Preconditions2.checkNotNull(expandableModel2);
        // Reads again the RecordVariant51 subtree that was checked earlier, to extract the
        // operation model holding the template id and display data.
        GraphQlTree selectedTree = CoroutineUtils.getTreeOfType(expandableModel2, RecordVariant51.class, 336560847, -1846110633);
        Preconditions2.checkNotNull(selectedTree);
        final GraphQLOperationModel promotionModel = RectFactory.readOperationModel(selectedTree, -650232105, -988564847);

        // Without a template id there is nothing to instantiate, so the failure path runs, reusing
        // the view model already resolved above.
        String templateId = promotionModel.getCachedNullableString(642643451);
        if (templateId == null) {
            viewModel.setState(PromotionState.RENDERING_FAILED, userSession);
            int stringResId = 2132024425;
            ToastHelper.showToast(((MessageHost) ServiceLocator7.resolve(viewModel.messageHost)).context, stringResId, 0);
            super.done = true;
            return;
        }

        TemplateInstanceFactory templateInstanceFactory = (TemplateInstanceFactory)
                ComponentLocator2.get(promotionContext, 163984);
        final PromotionViewBinder promotionViewBinder =
                templateInstanceFactory.createLegacy(userSession, templateId);
        // The binder's context must be set before createView uses it.
        promotionViewBinder.context = promotionContext;
        // The view is assigned to viewModel.view first, then bound with the promotion model's
        // data.
        PromotionBinder.bind(promotionModel, viewModel.view = promotionViewBinder.createView(promotionContext));

        // The done state is published only once the view has been created and bound.
        viewModel.setState(PromotionState.FETCHING_DONE, userSession);

        if (hasUserCustomData) {
            // Opens the presentation context before the impression is logged.
            ServiceLocator7.ensureOpen(viewModel.presentationContext);
            AnalyticsLogger analyticsLogger = AnalyticsLoggerProvider.getMessengerConfig(userSession);
            PromotionLogger promotionLogger = new PromotionLogger(analyticsLogger);
            // Logs the id, version and custom data collected from the tracking subtree.
            promotionLogger.logImpression(promotionId, version, encryptedCustomData);
        }

        super.done = true;
    }
}
