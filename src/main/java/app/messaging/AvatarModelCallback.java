/*
 * Implements a four-argument Kotlin function whose behavior is chosen by kind, with target and
 * argument fixed at construction. For kind 0 the arguments are boxed ints for left, top, right and
 * bottom; they update an autofill view state's bounds and request autofill for a virtual child.
 * For any other kind the arguments are a model-exists flag and three strings; the callback decides
 * whether a codec avatar can be offered, stores the model on the controller, starts a video query
 * and initializes the call's avatar API. Every path returns Unit.INSTANCE.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import android.graphics.Rect;
import android.view.View;

import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.rsys.codecavatarstatesync.gen.CodecavatarstatesyncApi;
import com.facebook.rsys.wearablemediacontrol.gen.WearableMediaControlApi;
import com.google.common.util.concurrent.SettableFuture;

import kotlin.Unit;

public final class AvatarModelCallback extends LambdaBase implements Function4 {
   /**
    * Selects the branch in invoke: 0 is the autofill bounds path, any other value the avatar model
    * path.
    */
   public final int kind;
   /**
    * Cast per kind in invoke: AutofillViewState for kind 0, CodecAvatarController otherwise.
    */
   public final Object target;
   /**
    * Cast per kind in invoke: ComposeHost2 for kind 0, AvatarCallContext otherwise, which must
    * then be non-null.
    */
   public final Object argument;

   public AvatarModelCallback(Object target, Object argument, int kind) {
      this.kind = kind;
      this.target = target;
      this.argument = argument;
      // Passes 4, matching the four parameters invoke takes.
      super(4);
   }

   @Override
   public Object invoke(Object first, Object second, Object third, Object fourth) {
      if (this.kind != 0) {
         // Arguments arrive boxed; the first is unboxed as the model-exists flag, so the caller
         // must pass a Boolean there.
         boolean modelExists = CollectionFactory.unboxBoolean(first);
         String videoModel = (String) second;
         String modelDatasConfig = (String) third;
         String avatarType = (String) fourth;
         CodecAvatarController controller = (CodecAvatarController) this.target;
         AvatarCallContext callContext = (AvatarCallContext) this.argument;
         // The call context is checked before any branch, so a null argument fails here even when
         // the model is missing.
         Preconditions2.checkNotNull(callContext);
         String message;
         // Three checks in turn: the model exists; then videoModel is non-empty or an asset map is
         // required; then modelDatasConfig is non-empty or no asset map is required. Each failure
         // logs at level 1 and leaves the controller unchanged.
         if (!modelExists) {
            message = "[CA2D][Messenger-Android] maybeInitialize: FAILED — avatar model does not exist. No linked account or model not provisioned.";
            CodecAvatarLogger.log(1, message);
         } else if (videoModel != null && videoModel.length() != 0 || controller.requiresAssetMap()) {
            // Example: asset map required, videoModel "v", modelDatasConfig "" fails here; with no
            // asset map required the same values pass.
            if (modelDatasConfig != null && modelDatasConfig.length() != 0 || !controller.requiresAssetMap()) {
               CodecAvatarLogger.log(0, Strings2.concatStrings("handleAvatarModelCallback: avatar model found, videoModel=", videoModel));
               // Controller state is stored before the query and call lookup, so it stays set even
               // when those later steps log and stop.
               controller.avatarModelFound = true;
               controller.videoModel = videoModel;
               controller.modelDatasConfig = modelDatasConfig;
               controller.callContext = callContext;
               QueryContext queryContext = controller.queryContext;
               // Without a query context the video query is skipped, but call initialization below
               // still runs.
               if (queryContext != null) {
                  DismissHandler handler = new DismissHandler(callContext, controller, 16);
                  GraphQlQueryParamSet params = new GraphQlQueryParamSet();
                  // avatar_type is added to the params only when avatarType is non-null.
                  if (avatarType != null) {
                     params.A06("avatar_type", avatarType);
                  }

                  Class<AvatarVideoQueryResponse> responseClass = AvatarVideoQueryResponse.class;
                  DefaultQueryOptions options = DefaultQueryOptions.INSTANCE;
                  // Builds the typed request from the params and a factory naming
                  // AvatarVideoQueryResponse as the response class.
                  GraphQlRequest request = ThreadViewHelper.buildQueryResult(params,
                        new GraphQlRequestFactory(responseClass, "HeraMessengerCodecAvatarGetAvatarVideoQuery", null, "fbandroid", options,
                        642448167, 0, 4259607558L, 4259607558L, false, true));
                  WarpConsoleLogger.logWarpConsole(0, "getAvatarVideo: querying");
                  QueryExecutor executor = QueryExecutors.forContext(queryContext.context);
                  Preconditions2.checkNotNullValue(executor);
                  DirectExecutor directExecutor = DirectExecutor.INSTANCE;
                  // The query is submitted to the executor for the query context; the direct
                  // executor runs the completion and callback inline on whichever thread finishes
                  // the future.
                  SettableFuture future = GraphQlFutureHelper.submitWithExecutor(executor, request, directExecutor);
                  // The DismissHandler, built from the call context and controller, is wrapped in
                  // FutureFactory and attached as the future's callback.
                  FutureCallbacks.addCallback(new FutureFactory(handler, 56), future, directExecutor);
               }

               // The call registry is keyed by the local call id; a null id logs at level 2 and
               // skips initialization.
               String localCallId = callContext.callInfo.localCallId;
               if (localCallId == null) {
                  message = "handleAvatarModelCallback: callId is null";
                  CodecAvatarLogger.log(2, message);
               } else {
                  CallObject call = (CallObject) CallRegistry.callLookup.invoke(localCallId);
                  CodecavatarstatesyncApi codecAvatarApi;
                  // Both a registered call and its codec avatar API are required; otherwise a
                  // level 2 log ends the path.
                  if (call != null
                        && (codecAvatarApi = (CodecavatarstatesyncApi) call.getApi(CodecavatarstatesyncApi.CONVERTER)) != null) {
                     CodecAvatarLogger.log(0,
                           Strings2.concatStrings("handleAvatarModelCallback: initializing codecAvatarApi with videoModel=",
                           controller.videoModel));
                     // A config flag read from the controller's config source selects full
                     // initialization or the prepare-and-mock path.
                     boolean enforceEmployeeCheck = CoroutineUtils.getBoolean(ProviderFactory.get(controller.configSource, 0), 36316881955073114L);
                     CodecAvatarLogger.log(0, Strings2.concatStringBoolean("handleAvatarModelCallback: enforceEmployeeCheck=", enforceEmployeeCheck));
                     if (enforceEmployeeCheck) {
                        CodecAvatarController.initializeCodecAvatar(controller, codecAvatarApi, callContext);
                     } else {
                        // prepareCall runs before the mock flag is read, so it happens even when
                        // mock mode stays off.
                        controller.prepareCall(localCallId);
                        boolean mockEnabled = CoroutineUtils.getBoolean(MobileConfigProvider.getConfig(), 36316881953762386L);
                        CodecAvatarLogger.log(0,
                              Strings2.concatStringBoolean("[CA2D][Messenger-Android] handleAvatarModelCallback: mock_code_avatar_calling_enabled=",
                              mockEnabled));
                        // Mock mode turns the avatar on without further input, preferring the
                        // wearable media control API and falling back to setting the codec avatar
                        // mode.
                        if (mockEnabled) {
                           CodecAvatarController.enableMockCodecAvatar(controller, localCallId);
                           CodecAvatarLogger.log(0, "[CA2D][Messenger-Android] handleAvatarModelCallback: trigger=MOCK_MC (auto-enabling CA without glasses don)");
                           // A fresh registry lookup by the same id; a null call or missing
                           // wearable API falls back to the codec avatar API.
                           CallObject mockCall = (CallObject) CallRegistry.callLookup.invoke(localCallId);
                           WearableMediaControlApi wearableApi;
                           if (mockCall != null
                                 && (wearableApi = (WearableMediaControlApi) mockCall.getApi(WearableMediaControlApi.CONVERTER)) != null) {
                              CodecAvatarLogger.log(0, "[CA2D][Messenger-Android] handleAvatarModelCallback: enabling CA via WearableMediaControlApi");
                              // Video mode is configured before video is enabled.
                              wearableApi.configureVideoMode(0);
                              wearableApi.enableVideo(true);
                           } else {
                              CodecAvatarLogger.log(0, "[CA2D][Messenger-Android] handleAvatarModelCallback: enabling CA via CodecAvatarApi");
                              codecAvatarApi.setCodecAvatarMode(1);
                           }
                           // Dispatch follows whichever enabling route was taken, still inside the
                           // mock branch.
                           RequestHolder.dispatch(controller, "handleAvatarModelCallback: dispatching SetCodecAvatarOnDesired(true) to engine", localCallId);
                        }
                     }
                  } else {
                     message = "handleAvatarModelCallback: codecAvatarApi is null";
                     CodecAvatarLogger.log(2, message);
                  }
               }
            } else {
               message = "[CA2D][Messenger-Android] maybeInitialize: FAILED — pumpkin requires a per-user asset map but modelDatasConfig is empty; not offering codec avatar.";
               CodecAvatarLogger.log(1, message);
            }
         } else {
            message = Strings2.concatStrings("[CA2D][Messenger-Android] maybeInitialize: FAILED — avatar model is not loadable (empty videoModelName); not offering codec avatar. modelDatasConfig=",
                  modelDatasConfig);
            CodecAvatarLogger.log(1, message);
         }
      } else {
         // Kind 0 path: the four boxed ints are left, top, right and bottom in the order Rect.set
         // takes them; 10, 20, 110, 70 give a 100 by 50 rectangle.
         int left = CollectionFactory.unboxInt(first);
         int top = CollectionFactory.unboxInt(second);
         int right = CollectionFactory.unboxInt(third);
         int bottom = CollectionFactory.unboxInt(fourth);
         AutofillViewState state = (AutofillViewState) this.target;
         // The shared bounds Rect is updated in place and then passed on, so the autofill request
         // sees the new values.
         state.bounds.set(left, top, right, bottom);
         AutofillHost host = state.autofillHost;
         View view = state.view;
         // The virtual id comes from the argument and, with the view, identifies the child the
         // autofill request is for.
         int virtualId = ((ComposeHost2) this.argument).virtualId;
         Rect rect = state.bounds;
         ((AndroidAutofillHost) host).autofillManager.requestAutofill(view, virtualId, rect);
      }

      // A value is returned on every path because Function4 must return one, even though only side
      // effects matter here.
      return Unit.INSTANCE;
   }
}
