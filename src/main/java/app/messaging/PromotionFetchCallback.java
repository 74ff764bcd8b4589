/*
 * Handles the response to a promotion fetch: it tells the presenter the fetch has started, walks
 * down the GraphQL result tree level by level, and either reports a rendering failure or builds
 * and binds the promotion view from a template. Each missing level takes the same failure path:
 * the view model is set to RENDERING_FAILED, a toast is shown through the view model's message
 * host, done is set and the method returns. A separate, optional tracking subtree supplies an id,
 * a version and custom data. An impression is logged only after the view is bound and only when
 * both the id and the custom data were present.
 */
package app.messaging;

import com.facebook.graphql.executor.GraphQLResult;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class PromotionFetchCallback extends BaseFetchCallback {
    /**
     * Context handed to the template binder and used to create the promotion view.
     */
    public final Context context;
    public final FbUserSession userSession;
    /**
     * Holds the presenter and view model handles; onSuccess resolves both through ServiceLocator7
     * instead of using the constructor arguments directly.
     */
    public final PromotionRenderState renderState;

    public PromotionFetchCallback(
            Context context,
            FbUserSession userSession,
            PromotionPresenter presenter,
            PromotionViewModel viewModel,
            PromotionRenderState renderState) {
        // The base class also receives the presenter and view model, while this class reaches them
        // through renderState.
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

        // The tracking values stay false or null unless the tracking subtree has both a promotion
        // id and custom data, so a partial subtree never triggers logging.
        boolean hasUserCustomData = false;
        String encryptedCustomData = null;
        String promotionId = null;
        String version = null;
        PromotionViewModel viewModel;
        // A null result is the first failure case; the failure block is repeated for every later
        // missing level.
        if (result == null) {
            viewModel = (PromotionViewModel) ServiceLocator7.resolve(renderState.viewModel);
            viewModel.setState(PromotionState.RENDERING_FAILED, userSession);
            int stringResId = 2132024425;
            ToastHelper.showToast(((MessageHost) ServiceLocator7.resolve(viewModel.messageHost)).context, stringResId, 0);
            // done is set on every return, success or failure, so callers can tell that handling
            // has finished whichever path was taken.
            super.done = true;
            return;
        }

        final Object data = result.getData();
        // A null data value passes the cast and is caught just below, but data of any other type
        // throws ClassCastException here.
        final TreeModelWithChildOuter treeModel = (TreeModelWithChildOuter) data;
        if (treeModel == null) {
            viewModel = (PromotionViewModel) ServiceLocator7.resolve(renderState.viewModel);
            viewModel.setState(PromotionState.RENDERING_FAILED, userSession);
            int stringResId = 2132024425;
            ToastHelper.showToast(((MessageHost) ServiceLocator7.resolve(viewModel.messageHost)).context, stringResId, 0);
            super.done = true;
            return;
        }

        final TreeModelWithChild childModel = treeModel.getChildModelOuter();
        // The outer child and its inner model must both be present before the deeper lookups run.
        if (childModel == null || childModel.getChildModel() == null) {
            viewModel = (PromotionViewModel) ServiceLocator7.resolve(renderState.viewModel);
            viewModel.setState(PromotionState.RENDERING_FAILED, userSession);
            int stringResId = 2132024425;
            ToastHelper.showToast(((MessageHost) ServiceLocator7.resolve(viewModel.messageHost)).context, stringResId, 0);
            super.done = true;
            return;
        }

        // These checks repeat the path already found non-null above, before it is read again.
        Preconditions2.checkNotNull(data);
        TreeModelWithChild childModel2 = treeModel.getChildModelOuter();
        Preconditions2.checkNotNull(childModel2);
        GraphQlTree childTree = childModel2.getChildModel();
        Preconditions2.checkNotNull(childTree);
        RecordVariant50 expandableModel = null;
        // The RecordVariant48 subtree is the one rendered later, so its absence counts as a
        // failure, while the tracking subtree below is optional.
        if (childTree.getCachedNullableTree(336560847, RecordVariant48.class, -1717194744) == null) {
            viewModel = (PromotionViewModel) ServiceLocator7.resolve(renderState.viewModel);
            viewModel.setState(PromotionState.RENDERING_FAILED, userSession);
            int stringResId = 2132024425;
            ToastHelper.showToast(((MessageHost) ServiceLocator7.resolve(viewModel.messageHost)).context, stringResId, 0);
            super.done = true;
            return;
        }

        TreeModelWithChild childModel3 = treeModel.getChildModelOuter();
        Preconditions2.checkNotNull(childModel3);
        expandableModel = childModel3.getChildModel();
        Preconditions2.checkNotNull(expandableModel);
        // When the tracking subtree is missing, no warning is logged and rendering still goes
        // ahead without an impression.
        GraphQlTree extractableTree = CoroutineUtils.getTreeOfType(expandableModel, RecordVariant49.class, -365710121, 1250340125);
        if (extractableTree != null) {
            String tempPromotionId = extractableTree.getCachedNullableString(1962741303);
            // The version is read whenever the tracking subtree exists, even if the id or custom
            // data turn out missing, but it is used only when hasUserCustomData is true; an int
            // value of 3 becomes "3".
            version = String.valueOf(extractableTree.getIntValue(-891111811));
            String customData = extractableTree.getCachedNullableString(-440590732);
            ServiceLocator7 storeProvider = ThreadViewHelper.getStoreProvider();
            // A null id logs one warning; an id without custom data logs another; only when both
            // are present are the values kept for logging.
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
        TreeModelWithChild childModel4 = treeModel.getChildModelOuter();
        Preconditions2.checkNotNull(childModel4);
        RecordVariant50 expandableModel2 = childModel4.getChildModel();
        Preconditions2.checkNotNull(expandableModel2);
        // Reads the same RecordVariant48 subtree checked earlier, this time to extract the
        // operation model that supplies the template id and view data.
        GraphQlTree selectedTree = CoroutineUtils.getTreeOfType(expandableModel2, RecordVariant48.class, 336560847, -1717194744);
        Preconditions2.checkNotNull(selectedTree);
        final GraphQLOperationModel promotionModel = RectFactory.readOperationModel(selectedTree, -650232105, -988564847);

        // The template id chooses the template the factory creates; without it nothing can be
        // rendered, so the failure path runs using the view model already resolved above.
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
        // The binder needs its context before createView is called.
        promotionViewBinder.context = promotionContext;
        // The created view is stored on the view model first, then filled with the promotion
        // model's data by PromotionBinder.bind.
        PromotionBinder.bind(promotionModel, viewModel.view = promotionViewBinder.createView(promotionContext));

        // FETCHING_DONE is set only after the view exists and is bound.
        viewModel.setState(PromotionState.FETCHING_DONE, userSession);

        if (hasUserCustomData) {
            // The presentation context must be open before the impression is logged.
            ServiceLocator7.ensureOpen(viewModel.presentationContext);
            AnalyticsLogger analyticsLogger = AnalyticsLoggerProvider.getMessengerConfig(userSession);
            PromotionLogger promotionLogger = new PromotionLogger(analyticsLogger);
            // Logs the id, version and custom data taken from the tracking subtree.
            promotionLogger.logImpression(promotionId, version, encryptedCustomData);
        }

        super.done = true;
    }
}
