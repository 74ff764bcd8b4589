/*
 * One-argument callback in which caseId selects one of several unrelated handlers. The four Object
 * fields are cast to whatever each handler needs, so a given caseId must be constructed with
 * matching types. The handlers process voice consent results, resume a coroutine after opening a
 * link, and post account data back to the UI thread. Others bind list rows, update label and value
 * holders, save media on an executor, submit an account row and attach a view over an activity's
 * content. The rest route video results, open a NUX bottom sheet and fill a purchase analytics
 * logger. Handlers return Unit, except the analytics default, which returns the logger it filled.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import kotlinx.coroutines.CancellableContinuation;
import kotlin.Result;
import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.browser.util.MessengerBrowserLauncher;
import com.facebook.messaging.media.download.params.response.DownloadedMedia;
import com.facebook.runtimepermissions.RequestPermissionsConfig;
import com.google.common.util.concurrent.SettableFuture;
import com.meta.foa.cds.CdsBottomSheetDimmingBehaviour$Default;
import com.meta.foa.cds.CdsOpenScreenConfig$BottomSheetMargins;
import com.meta.foa.performancelogging.aibot.FOAMessagingAiVoiceLogger;
import com.meta.metaai.imagine.creation.model.ImagineCanvasParams;
import com.meta.metaai.imagine.video.model.ImagineVideoResponse$Success;
import com.meta.metaai.shared.model.MetaAILoggingParams;
import com.meta.metaai.shared.nux.model.MetaAINuxArgs;
import com.meta.metaai.shared.nux.model.MetaAINuxUiConfig;

import dalvik.annotation.optimization.NeverInline;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class MultiActionCallback extends LambdaBase implements Function1 {
   /**
    * Values 0 to 6 and 9 to 14 have their own branches; 7, 8 and any other value fall to the
    * analytics default.
    */
   public final int caseId;
   public final Object firstArg;
   public final Object fourthArg;
   public final Object secondArg;
   public final Object thirdArg;

   @NeverInline
   public MultiActionCallback(int caseId, Object secondArg, Object thirdArg, Object fourthArg, Object firstArg) {
      super(1);
      this.caseId = caseId;
      this.firstArg = firstArg;
      this.fourthArg = fourthArg;
      this.secondArg = secondArg;
      this.thirdArg = thirdArg;
   }

   @Override
   public Object invoke(Object result) {
      switch(this.caseId) {
      case 0:
         ConsentResult consentResult = (ConsentResult)result;
         Preconditions2.checkNotNull(consentResult);
         FOAMessagingAiVoiceLogger logger = (FOAMessagingAiVoiceLogger)this.firstArg;
         // Granted consent logs success and passes the chosen voice to the fourthArg function. It
         // then returns unless the voice selector should be shown, and only in that case falls
         // through to the shared tail.
         if(consentResult instanceof ConsentGranted) {
            if(logger != null) {
               logger.markerPointConsentFlowSuccess();
            }

            ConsentGranted granted = (ConsentGranted)consentResult;
            ((Function1)this.fourthArg).invoke(granted.voice);
            if(!granted.showVoiceSelector) {
               return Unit.INSTANCE;
            }

            if(logger != null) {
               logger.markerPointNewVoiceNuxVoiceSelector();
            }
         } else {
            if(logger != null) {
               logger.markerPointConsentFlowCancel();
            }

            if(logger != null) {
               logger.onEndFlowCancel(StringTable2.lookupString(138));
            }

            // A cancelled result reaches the shared tail only when its reason equals the default
            // reason; any other reason returns early.
            if(((ConsentCancelled)consentResult).reason != IntConstants.DEFAULT_REASON) {
               return Unit.INSTANCE;
            }
         }

         // Shared tail for granted-with-selector and default-reason cancellation: it writes true
         // through the consent cache's key and preferences.
         AiBotEducationUi educationUi = (AiBotEducationUi)this.thirdArg;
         Preconditions2.checkNotNull(this.secondArg);
         ConsentCache consentCache = AiBotEducationUi.getConsentCache(educationUi);
         MessagingUtils2.setBooleanTrue(ConsentCache.getKey(consentCache), ConsentCache.getPrefs(consentCache).getStringValue(StringTable8.getConstant(184)));
         return Unit.INSTANCE;
      case 1:
         String urlString = (String)result;
         CancellableContinuation continuation = (CancellableContinuation)this.firstArg;
         // The continuation is resumed only while still active, so a cancelled waiter neither gets
         // a result nor causes a link to open.
         if(continuation.isActive()) {
            String safeUrl;
            // A null URL is parsed as an empty string instead of being passed as null.
            if(urlString != null) {
               safeUrl = urlString;
            } else {
               safeUrl = "";
            }

            Uri uri;
            try {
               uri = UriParser.parse(safeUrl);
            } catch (UnsupportedOperationException e) {
               uri = null;
            } catch (SecurityException e) {
               uri = null;
            }

            MessengerBrowserLauncher launcher = (MessengerBrowserLauncher)this.fourthArg;
            LinkResult linkResult;
            // A parsed URI opens in the in-app browser; a parse failure is logged to the
            // launcher's debug logger and reported as LINK_FAILED.
            if(uri != null) {
               DrawableFactory.openInAppBrowser((Context)this.secondArg, uri, (FbUserSession)this.thirdArg, launcher, EntryPoint7.MESSENGER_IAB_TRANSPARENCY_SCREEN);
               linkResult = LinkResult.LINK_OPENED;
            } else {
               DebugLogWriter logWriter = (DebugLogWriter)ServiceLocator7.get(launcher.debugLogger);
               logWriter.log("MessengerBrowserLauncher", "Failed to parse urlString");
               linkResult = LinkResult.LINK_FAILED;
            }

            // Resumes the waiting coroutine with LINK_OPENED or LINK_FAILED.
            continuation.resumeWith(linkResult);
         }
         break;
      case 2:
         Preconditions2.checkNotNull(result);
         FragmentManager fragmentHost = (FragmentManager)this.secondArg;
         CallbackFunction1 callback = (CallbackFunction1)this.fourthArg;
         HashMap accountsMap = (HashMap)this.firstArg;
         BkGarvoriaEnvironment environment = (BkGarvoriaEnvironment)this.thirdArg;
         // The result is stored under "accounts" before posting, and the runnable receives this
         // same map instance.
         accountsMap.put("accounts", result);
         // Posting happens only when the host is a FragmentHostImpl whose fragment still has an
         // activity; otherwise the map is updated but no callback runs.
         if(fragmentHost instanceof FragmentHostImpl) {
            Activity hostActivity = ((FragmentHostImpl)fragmentHost).fragment.getActivity();
            if(hostActivity != null) {
               hostActivity.runOnUiThread(new AccountsUpdateRunnable(environment, callback, accountsMap));
            }
         }
         break;
      case 3:
         // The result is reduced to a key string before binding the list layout with the stored
         // list and set.
         String key = ResultWrapper.toKeyString(result);
         ListLayoutBinder.bind((LinearLayout)this.firstArg, (ListLayoutBinder)this.fourthArg, key, (List)this.thirdArg, (Set)this.secondArg);
         break;
      case 4:
         ThreadSummaryEvent summaryEvent = (ThreadSummaryEvent)result;
         Preconditions2.checkNotNull(summaryEvent);
         String label = summaryEvent.value;
         LabelHolder labelHolder = (LabelHolder)this.secondArg;
         MutableStateHolder2 labelState = (MutableStateHolder2)this.thirdArg;
         int labelFlag = ScreenConstants.DEFAULT_FLAG;
         // The dispatch happens before the label is written, and a null label leaves the previous
         // label in place.
         labelState.dispatch(MultiCaseLambda.create(36));
         if(label != null) {
            labelHolder.label = label;
         }
         break;
      case 5:
         ValueEvent valueEvent = (ValueEvent)result;
         Preconditions2.checkNotNull(valueEvent);
         String value = valueEvent.value;
         Preconditions2.checkNotNullValue(value);
         ValueHolder valueHolder = (ValueHolder)this.secondArg;
         MutableStateHolder2 valueState = (MutableStateHolder2)this.thirdArg;
         int valueFlag = ScreenConstants.DEFAULT_FLAG;
         // Unlike case 4, the value is written before dispatching, and it must be non-null.
         valueHolder.value = value;
         valueState.dispatch(MultiCaseLambda.create(35));
         break;
      case 6:
         // A null result completes the future at once with a DownloadedMedia that holds no media
         // and carries a download status, so this path also settles the future.
         if(!CollectionFactory.isNotNull(result)) {
            SettableFuture failedFuture = (SettableFuture)this.firstArg;
            RequestPermissionsConfig unusedConfig = MediaSaver.PERMISSIONS_CONFIG;
            Integer downloadStatus = IntConstants.DOWNLOAD_STATUS;
            failedFuture.set(new DownloadedMedia(null, downloadStatus));
            return Unit.INSTANCE;
         }

         MediaSaver mediaSaver = (MediaSaver)this.fourthArg;
         RequestPermissionsConfig permissionsConfig = MediaSaver.PERMISSIONS_CONFIG;
         Executor executor = ServiceLocator7.resolve(mediaSaver.handlerProvider);
         SettableFuture future = (SettableFuture)this.firstArg;
         Context saveContext = (Context)this.secondArg;
         Uri saveUri = (Uri)this.thirdArg;
         // The save runs on the executor resolved from the saver's handler provider, and the
         // future is handed to SaveTask instead of being completed here.
         executor.execute(new SaveTask(saveContext, saveUri, mediaSaver, future));
         return Unit.INSTANCE;
      case 9:
         AccountRowSubmitter submitter = (AccountRowSubmitter)result;
         Preconditions2.checkNotNull(submitter);
         AccountItem accountItem = (AccountItem)this.fourthArg;
         String accountId = accountItem.accountId;
         Integer viewModelId = ((ThreadViewModelCompact)this.firstArg).viewModelId;
         Function0 onClick = (Function0)this.secondArg;
         Function0 onLongClick = (Function0)this.thirdArg;
         AccountPickerUtilsKt.getViewModel(viewModelId, onClick, onLongClick);
         AccountRowSpec rowSpec = new AccountRowSpec();
         rowSpec.accountItem = accountItem;
         rowSpec.viewModelId = viewModelId;
         rowSpec.onClick = onClick;
         rowSpec.onLongClick = onLongClick;
         // Volatile write that orders the rowSpec field stores before the spec is submitted.
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         submitter.submit(rowSpec, accountId);
         break;
      case 10: {
         ViewNode viewNode = (ViewNode)result;
         Preconditions2.checkNotNull(viewNode);
         DrawableFactory.requireNonNull(this.fourthArg);
         Context hostContext = (Context)this.firstArg;
         ViewAction viewAction = new ViewAction(this.thirdArg, 2);
         // The host's frame layout may be null; the attach call below then falls back to the
         // activity's content view.
         FrameLayout frameLayout = (FrameLayout)((LayoutHolder)this.secondArg).host.getFrameLayout();
         Preconditions2.checkNotNull(hostContext);
         // A view is attached only for a FragmentActivity that is not destroyed and whose content
         // view is a FrameLayout; otherwise nothing is attached and Unit is returned.
         if(hostContext instanceof FragmentActivity) {
            Activity activity = (Activity)hostContext;
            if(!activity.isDestroyed()) {
               ViewGroup contentView = (ViewGroup)MessagingUtils.findContentView(activity);
               if(contentView instanceof FrameLayout) {
                  ContextHolder contextHolder = new ContextHolder(hostContext);
                  new ViewAttacher(hostContext, viewNode, viewAction, contextHolder).attach(frameLayout == null ? (FrameLayout)contentView : frameLayout, true, true);
               }
            }
         }

         return Unit.INSTANCE;
      }
      case 11: {
         ViewNode viewNode = (ViewNode)result;
         Preconditions2.checkNotNull(viewNode);
         DrawableFactory.requireNonNull(this.fourthArg);
         Context hostContext = (Context)this.firstArg;
         // Identical to case 10 except that the ViewAction is built with 4 instead of 2.
         ViewAction viewAction = new ViewAction(this.thirdArg, 4);
         FrameLayout frameLayout = (FrameLayout)((LayoutHolder)this.secondArg).host.getFrameLayout();
         Preconditions2.checkNotNull(hostContext);
         if(hostContext instanceof FragmentActivity) {
            Activity activity = (Activity)hostContext;
            if(!activity.isDestroyed()) {
               ViewGroup contentView = (ViewGroup)MessagingUtils.findContentView(activity);
               if(contentView instanceof FrameLayout) {
                  ContextHolder contextHolder = new ContextHolder(hostContext);
                  new ViewAttacher(hostContext, viewNode, viewAction, contextHolder).attach(frameLayout == null ? (FrameLayout)contentView : frameLayout, true, true);
               }
            }
         }

         return Unit.INSTANCE;
      }
      case 12: {
         // A failure result becomes null, so only a successful video response reaches the
         // fragment; every other outcome is dropped.
         Object videoValue = AlphaMath.unwrapResult(result);
         if(videoValue instanceof Result.Failure) {
            videoValue = null;
         }

         if(videoValue instanceof ImagineVideoResponse$Success) {
            ImagineVideoResponse$Success success = (ImagineVideoResponse$Success)videoValue;
            // The two Integer slots and the completion function are passed through unchanged.
            CanvasIcebreakersLauncherFragment.access$handleVideoResult((CanvasIcebreakersLauncherFragment)this.fourthArg, success, (Integer)this.firstArg, (Integer)this.secondArg, (Function1)this.thirdArg);
         }
         break;
      }
      case 13:
         // A null result is logged as unexpected together with fourthArg, and no sheet is
         // launched.
         if(!CollectionFactory.isNotNull(result)) {
            ResultWrapper.logUnexpected(this.fourthArg);
            return Unit.INSTANCE;
         }

         Context nuxContext = (Context)this.firstArg;
         TitleProvider titleProvider = (TitleProvider)this.thirdArg;
         ImagineCanvasParams canvasParams = (ImagineCanvasParams)this.secondArg;
         Object taskArg = this.fourthArg;
         String title = nuxContext.getString(2132029159);
         // The logged-out state goes into the UI config alongside the localized title.
         boolean loggedOut = LoginGate.isLoggedOut(nuxContext);
         MetaAINuxUiConfig uiConfig = new MetaAINuxUiConfig(title, false, true, false, loggedOut);
         ResponseSource responseSource = ResponseSource.IMAGINE;
         // The same entry point string goes into both the logging params and the NUX args.
         String entryPoint = canvasParams.entryPoint.toString();
         String prompt = canvasParams.prompt;
         String botId = canvasParams.botId;
         String threadId = canvasParams.threadId;
         String sessionId = canvasParams.sessionId;
         LoggingSurface loggingSurface = canvasParams.loggingSurface;
         LoggingSource loggingSource = LoggingSource.MISC;
         MetaAILoggingParams loggingParams = new MetaAILoggingParams(loggingSource, loggingSurface, null, botId, threadId, sessionId, entryPoint, null, null, null, null, null, null, null);
         Integer nuxType = IntConstants.DEFAULT_TYPE;
         MetaAINuxArgs nuxArgs = new MetaAINuxArgs(loggingParams, responseSource, uiConfig, nuxType, entryPoint, prompt, null, false, false, false, false, false);
         // The sheet uses a 0.75 height value, all-zero margins and top-rounded bundle mode.
         SheetHeight sheetHeight = new SheetHeight(0.75F, false);
         CdsOpenScreenConfig$BottomSheetMargins margins = new CdsOpenScreenConfig$BottomSheetMargins(0, 0, 0, 0);
         BundleMode bundleMode = BundleMode.TOP_ROUNDED;
         ToggleState8 toggle = ScreenDescriptor.defaultToggle;
         SheetStyle sheetStyle = ScreenDescriptor.defaultStyle;
         SizeToken sizeToken = ScreenDescriptor.defaultSize;
         // The task built from nuxArgs and fourthArg is passed to the container launcher together
         // with the sheet spec and the title provider.
         MessengerContainerLauncher.launchContainer(nuxContext, nuxArgs, BottomSheetSpecFactory.create(null, CdsBottomSheetDimmingBehaviour$Default.INSTANCE, sheetStyle, margins, bundleMode, sizeToken, toggle, sheetHeight, null), titleProvider, SwitchedTask.create(nuxArgs, taskArg, 92));
         break;
      case 14: {
         Object videoValue = AlphaMath.unwrapResult(result);
         if(videoValue instanceof Result.Failure) {
            videoValue = null;
         }

         if(videoValue instanceof ImagineVideoResponse$Success) {
            ImagineVideoResponse$Success success = (ImagineVideoResponse$Success)videoValue;
            // Same handling as case 12, but the result is routed to the video launcher.
            ImagineVideoLauncher.access$handleVideoResult((ImagineVideoLauncher)this.fourthArg, success, (Integer)this.firstArg, (Integer)this.secondArg, (Function1)this.thirdArg);
         }
         break;
      }
      default:
         AnalyticsLogger5 analyticsLogger = (AnalyticsLogger5)result;
         // Here fourthArg is the session logger, thirdArg the purchase details, firstArg the
         // payload and secondArg a Map.
         DcpSessionLogger sessionLogger = (DcpSessionLogger)this.fourthArg;
         PurchaseDetails purchaseDetails = (PurchaseDetails)this.thirdArg;
         String purchaseSessionId;
         // Example: null purchase details give the logger's uniqueId as the session id and
         // "ALL_PRODUCTS" as the product type.
         if(purchaseDetails == null || (purchaseSessionId = purchaseDetails.productId) == null) {
            purchaseSessionId = sessionLogger.uniqueId;
         }

         ProviderHelpers.putSessionId(analyticsLogger, purchaseSessionId);
         String productType;
         if(purchaseDetails == null || (productType = purchaseDetails.productType) == null) {
            productType = "ALL_PRODUCTS";
         }

         AppUtils.setProductType(analyticsLogger, productType);
         ProviderHelpers.putPayload(analyticsLogger, this.firstArg);
         analyticsLogger.putAll((Map)this.secondArg);
         return analyticsLogger;
      }

      // Every case that breaks out of the switch returns Unit here.
      return Unit.INSTANCE;
   }
}
