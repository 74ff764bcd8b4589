/*
 * Runs one of nine unrelated coroutine bodies from a single suspend-lambda class. The body is
 * chosen by taskType, which is fixed at construction and copied into every new instance by create.
 * invokeSuspend dispatches on taskType to one private body. Each body is a small state machine
 * keyed on label: label 0 does the setup and makes the first suspending call, and a resumed call
 * enters with a higher label and continues from values saved in firstArg or secondArg. The fields
 * receiver, firstArg, secondArg, stringArg and secondStringArg mean different things for each task
 * type, and every body casts receiver to its own type.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableMap;

import kotlinx.collections.immutable.ExtensionsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import androidx.compose.material3.SnackbarHostState;

import com.meta.hatch.model.HatchWidgetPresentation;
import com.meta.hatch.network.HatchNetworkClient;
import com.meta.hatch.shopping.model.ProductDetailsPresentation;
import com.meta.hatch.shopping.model.ShoppingProductType;
import com.meta.hatch.ui.chat.actions.HatchActionRepository;
import com.meta.hatch.ui.chat.actions.HatchShareSheetViewModel;
import com.meta.hatch.ui.chat.client.HatchConversationRepository;
import com.meta.hatch.ui.chat.media.HatchMediaStore;
import com.meta.hatch.ui.chat.media.HatchMediaStore$download$2;
import com.meta.hatch.ui.ideas.data.IdeaCardsDataSource;
import com.meta.hatch.ui.ideas.data.IdeaFeedbackRequestJson;
import com.meta.hatch.ui.settings.support.HatchContactSupportScreenKt$HatchContactSupportScreen$1$1$1;

import java.io.File;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

import X.FCd;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlin.coroutines.Continuation;

public final class HatchSuspendTask4 extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Values 0 to 7 each select one body; any other value runs collectSupportEvents, and create
    * turns it into 8.
    */
   public final int taskType;
   public final Object receiver;
   /**
    * Not final, because bodies either clear it before suspending or use it to carry a value across
    * a suspension, such as the file extension in prepareShareMedia.
    */
   public Object secondArg;
   public final String stringArg;
   public final String secondStringArg;
   /**
    * Not final for the same reason: prepareShareMedia keeps the mime type here and sendReaction
    * keeps the found item while suspended.
    */
   public Object firstArg;
   /**
    * Resume point. It is 0 on first entry and is set before each suspending call, so the resumed
    * call skips to the code after that call; any label a body does not know throws
    * unexpectedResumeState.
    */
   public int label;
   
   // region 构造函数
   public HatchSuspendTask4(Object firstArg, Object receiver, String secondStringArg, String stringArg, Continuation completion, int taskType) {
      // Used by types 0, 1 and 6. secondArg stays null, so those bodies only ever clear it and
      // never read it.
      super(2, completion);
      this.taskType = taskType;
      this.firstArg = firstArg;
      this.secondStringArg = secondStringArg;
      this.receiver = receiver;
      this.stringArg = stringArg;
   }
   
   /**
    * Used by types 2, 3 and 4. firstArg and secondArg start null, so these bodies must assign them
    * before reading them.
    */
   public HatchSuspendTask4(Object receiver, String secondStringArg, String stringArg, Continuation completion, int taskType) {
      super(2, completion);
      this.taskType = taskType;
      this.receiver = receiver;
      this.secondStringArg = secondStringArg;
      this.stringArg = stringArg;
   }
   
   /**
    * Used by types 5, 7 and 8, which need both generic arguments. stringArg comes before
    * secondStringArg here, unlike the first constructor, and create passes them in that same
    * order.
    */
   public HatchSuspendTask4(Object secondArg, Object firstArg, Object receiver, String stringArg, String secondStringArg, Continuation completion, int taskType) {
      super(2, completion);
      this.taskType = taskType;
      this.receiver = receiver;
      this.secondArg = secondArg;
      this.stringArg = stringArg;
      this.secondStringArg = secondStringArg;
      this.firstArg = firstArg;
   }
   // endregion
   
   @Override
   public final Continuation create(Object o, Continuation completion) {
      // Each case picks the constructor whose argument set its body reads and passes the new
      // completion. label is not copied, so the new instance starts its body from the beginning.
      return switch (this.taskType) {
         case 0 -> new HatchSuspendTask4(this.firstArg, this.receiver, this.secondStringArg, this.stringArg, completion, 0);
         case 1 -> new HatchSuspendTask4(this.firstArg, this.receiver, this.secondStringArg, this.stringArg, completion, 1);
         case 2 -> new HatchSuspendTask4(this.receiver, this.secondStringArg, this.stringArg, completion, 2);
         case 3 -> new HatchSuspendTask4(this.receiver, this.secondStringArg, this.stringArg, completion, 3);
         case 4 -> new HatchSuspendTask4(this.receiver, this.secondStringArg, this.stringArg, completion, 4);
         case 5 -> new HatchSuspendTask4(this.secondArg, this.firstArg, this.receiver, this.stringArg, this.secondStringArg, completion, 5);
         case 6 -> new HatchSuspendTask4(this.firstArg, this.receiver, this.secondStringArg, this.stringArg, completion, 6);
         case 7 -> new HatchSuspendTask4(this.secondArg, this.firstArg, this.receiver, this.stringArg, this.secondStringArg, completion, 7);
         default -> new HatchSuspendTask4(this.secondArg, this.firstArg, this.receiver, this.stringArg, this.secondStringArg, completion, 8);
      };
   }
   
   @Override
   public Object invoke(Object value, Object completion) {
      // A new instance is built through createLambda and started with Unit as the resumed value,
      // so each call runs its own state machine with label 0 and leaves this instance's label
      // alone.
      return ((HatchSuspendTask4) CoroutineUtils.createLambda(completion, value, this)).invokeSuspend(Unit.INSTANCE);
   }
   
   @Override
   public final Object invokeSuspend(Object o) {
      try {
         // A body returns either its result or COROUTINE_SUSPENDED. After a suspension the same
         // instance is resumed through this method with label already advanced, so it reaches the
         // same body again.
         return switch (this.taskType) {
            case 0 -> checkSessionCookies(o);
            case 1 -> sendPurchaseEvent(o);
            case 2 -> prepareShareMedia(o);
            case 3 -> sendReaction(o);
            case 4 -> resolveMedia(o);
            case 5 -> selectIdea(o);
            case 6 -> sendFeedback(o);
            case 7 -> collectImagineFlow(o);
            default -> collectSupportEvents(o);
         };
      } catch (Throwable thrown) {
         // Anything thrown by a body, including the checked IOException from resolveMedia, goes
         // out unchanged and unwrapped; rethrow never returns, so this throw only satisfies the
         // compiler.
         throw rethrow(thrown);
      }
   }
   
   // 绕过受检异常检查，原样重新抛出
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original Throwable is thrown as is with no
      // wrapping.
      throw (T) thrown;
   }
   
   
   /**
    * 检查会话 Cookie 并记录结果
    */
   private Object checkSessionCookies(Object o) {
      // Asks the request runner for the server's cookie list for the site origin, then compares it
      // with the cookies stored locally for the stringArg domain and logs whether any of them
      // match.
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 1:
            ResultUnwrapper2.throwOnFailure(o);
            break;
         case 0:
            ResultUnwrapper2.throwOnFailure(o);
            // Builds the origin from the Uri in firstArg: the scheme is replaced by
            // secondStringArg and the authority is cut to the host, which drops any port or user
            // info. The path is emptied and the query and fragment removed, so a Uri with port
            // 8080, path /p and query q becomes just scheme and host.
            Uri.Builder baseUri = ((Uri)this.firstArg).buildUpon()
                  .scheme(this.secondStringArg)
                  .encodedAuthority(((Uri)this.firstArg).getHost())
                  .path("")
                  .query(null)
                  .fragment(null);
            String baseUrl = BrowserHelpers.buildUriString(baseUri);
            RequestRunner requests = ((HatchContext) this.receiver).requests;
            // secondArg is cleared before suspending so it keeps no stale reference during the
            // wait.
            this.secondArg = null;
            this.label = 1;
            // The runner gets two callbacks, 51 and 52, both built from the same deferred. The
            // deferred's value is then read. If that read gives COROUTINE_SUSPENDED the body
            // suspends, and it resumes at label 1 with the value as o.
            CancellableContinuationImpl deferred = HatchBridgeKt.launchSingleton(this);
            requests.runner.invoke(baseUrl, InterpolatorMap.callbackFor(deferred, 51), InterpolatorMap.callbackFor(deferred, 52));
            o = deferred.getResult();
            if (o == coroutineSingletons) {
               return coroutineSingletons;
            }
            break;
         default:
            throw CoroutineUtils.unexpectedResumeState();
      }
      // The resumed value is the server's cookie list. A null or empty list ends the task with no
      // log entry.
      List serverCookies = (List) o;
      if (serverCookies != null && !serverCookies.isEmpty()) {
         EventLogger2 logger = ((HatchContext) this.receiver).events;
         RequestRunner requests = ((HatchContext) this.receiver).requests;
         String obj = this.stringArg;
         Preconditions2.checkValue(obj, 1);
         String url = BrowserHelpers.newHttpsUriBuilder().encodedAuthority(obj).build().toString();
         // Reads the cookie header stored for an https URL whose authority is the stringArg
         // domain.
         String cookieString = ((FCd) requests.cookieStores.invoke()).A03(url);
         boolean hasValidCookie;
         // A missing or empty header counts as no valid cookie, so the split below never sees an
         // empty string.
         if (cookieString == null || cookieString.length() == 0) {
            hasValidCookie = false;
         } else {
            // Splits the header on ";". Each pair goes through StringUtils.keyValue with "=" and
            // is looked up in serverCookies. The first hit ends the loop.
            List pairs = LongListParser.split(cookieString, ";", 0);
            if (pairs.isEmpty()) {
               hasValidCookie = false;
            } else {
               boolean found = false;
               Iterator iterator = pairs.iterator();
               while (iterator.hasNext()) {
                  String pair = LongListParser.nextString(iterator);
                  if (serverCookies.contains(StringUtils.keyValue(pair, "=", pair))) {
                     found = true;
                     break;
                  }
               }
               hasValidCookie = found;
            }
         }
         // Exactly one POSITIVE or NEGATIVE entry is logged for each non-empty server list, tagged
         // with the domain.
         logger.logWithMessage(hasValidCookie ? ActionEvent.POSITIVE : ActionEvent.NEGATIVE, LazyMode.DEFAULT_MODE, obj);
      }
      return Unit.INSTANCE;
   }
   
   
   /**
    * 发送购买事件
    */
   private Object sendPurchaseEvent(Object o) {
      // Posts a clicked_purchase event for the product in firstArg and fails unless the response
      // passes the "ok" check.
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 1:
            ResultUnwrapper2.throwOnFailure(o);
            break;
         case 0:
            ResultUnwrapper2.throwOnFailure(o);
            // stringArg is an optional product id that overrides the product's own id, and
            // secondStringArg is written as the session id.
            ProductDetailsPresentation productInfo = (ProductDetailsPresentation)this.firstArg;
            String productId = this.stringArg;
            String conversationId = this.secondStringArg;
            Attributes2 newObj = LayoutHelpers.newJsonBuilder();
            AttributeOps.put("type", "clicked_purchase", newObj);
            String param;
            // Browser products are sent as product_url and throw when they have no URL rather than
            // send a null field. Other products are sent as product_id: for example, with
            // stringArg null and the product's id p1, the request carries product_id p1.
            if (productInfo.productType == ShoppingProductType.BROWSER) {
               productId = productInfo.productInfo.url;
               if (productId == null) {
                  throw CollectionFactory.throwNullIllegalState();
               }
               param = "product_url";
            } else {
               if (productId == null) {
                  productId = productInfo.productId;
               }
               param = "product_id";
            }
            AttributeOps.put(param, productId, newObj);
            ComposeHelpers.putSessionId(conversationId, newObj);
            JsonObject params = newObj.build();
            HatchNetworkClient client = ((ShoppingCartRepository) this.receiver).networkSource.networkClient;
            ApprovalHistoryConstants.validatePath("api/shopping/events");
            // POST to the same path that was just validated, with the built JSON object as the
            // body.
            HttpRequest3 httpRequest = new HttpRequest3(
                  HttpMethod.POST,
                  JsonRequestBody.of(params),
                  "api/shopping/events",
                  null,
                  null,
                  null,
                  4076,
                  0L,
                  0L,
                  0L,
                  false,
                  false
            );
            this.secondArg = null;
            this.label = 1;
            o = client.execute(httpRequest, this);
            if (o == coroutineSingletons) {
               return coroutineSingletons;
            }
            break;
         default:
            throw CoroutineUtils.unexpectedResumeState();
      }
      // The response is read as a JSON object and checked with stringFieldEquals for "ok". Any
      // other outcome is thrown as a failure, so the caller never gets Unit for a rejected event.
      if (!JsonFields.stringFieldEquals("ok", HttpResponse2.asJsonObject(o), true)) {
         throw CoroutineUtils.resultFailure();
      }
      return Unit.INSTANCE;
   }
   
   
   /**
    * 准备分享媒体
    */
   private Object prepareShareMedia(Object o) {
      // Resolves a mime type for the content in secondStringArg, has the action repository prepare
      // a file, and returns that file with its mime type, a filename and a video flag. It returns
      // null on any failure.
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Kept in locals but restored from firstArg and secondArg on resume, because locals do not
      // survive a suspension.
      String mimeType;
      String extension;
      switch (this.label) {
         case 1:
            mimeType = (String)this.firstArg;
            extension = (String)this.secondArg;
            // Each stage catches Exception, logs it and returns null, so callers get null and
            // never an exception. CancellationException is caught first and rethrown so that
            // cancellation still propagates.
            try {
               ResultUnwrapper2.throwOnFailure(o);
            } catch (CancellationException ce) {
               throw ce;
            } catch (Exception e) {
               Logger4.error("HatchShareSheetViewModel", e, "Failed to prepare share media");
               return null;
            }
            break;
         case 0:
            ResultUnwrapper2.throwOnFailure(o);
            try {
               String content = this.secondStringArg;
               // An unknown mime type returns null before the repository is called.
               mimeType = HatchShareSheetViewModel.resolveMimeType(content);
               if (mimeType == null) return null;
               
               // May be null when MimeTypeMap knows no extension for the type; then the filename
               // below is stringArg alone.
               extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
               HatchActionRepository repository = ((HatchShareSheetViewModel) this.receiver).actionRepository;
               // Saved before suspending so that label 1 can restore them.
               this.firstArg = mimeType;
               this.secondArg = extension;
               this.label = 1;
               o = repository.prepareMedia(content, this);
               if (o == coroutineSingletons) {
                  return coroutineSingletons;
               }
            } catch (CancellationException ce) {
               throw ce;
            } catch (Exception e) {
               Logger4.error("HatchShareSheetViewModel", e, "Failed to prepare share media");
               return null;
            }
            break;
         default:
            throw CoroutineUtils.unexpectedResumeState();
      }
      try {
         File file = (File) o;
         // For example, stringArg photo and extension jpg give photo.jpg.
         String filename = extension != null
            ? StringUtils2.concatThreeStrings(this.stringArg, ".", extension)
            : this.stringArg;
         Preconditions2.checkNotNull(mimeType);
         // True for any type starting with video/, such as video/mp4. It is stored in the result's
         // enabled field.
         boolean isVideo = mimeType.startsWith("video/");
         RuntimeHelpers.validateFileInfo(file, mimeType, filename);
         FileStrings result = new FileStrings();
         result.file = file;
         result.second = mimeType;
         result.first = filename;
         result.enabled = isVideo;
         return result;
      } catch (CancellationException ce) {
         throw ce;
      } catch (Exception e) {
         Logger4.error("HatchShareSheetViewModel", e, "Failed to prepare share media");
         return null;
      }
   }
   
   
   /**
    * 更新反应
    */
   private Object sendReaction(Object o) {
      // Posts an emoji reaction for the conversation item whose key is stringArg, then applies the
      // reaction list from the response to that item.
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      ConversationItem item;
      switch (this.label) {
         case 0:
            ResultUnwrapper2.throwOnFailure(o);
            HatchConversationRepository repository = (HatchConversationRepository) this.receiver;
            // No matching item ends the task with Unit and sends no request.
            item = HatchConversationRepository.findItem(repository, this.stringArg);
            if (item == null) return Unit.INSTANCE;
            String primaryText;
            // Picks the message id. An item without a widget list uses primaryText. An item with a
            // widget list uses the first widget's text. An item with neither a widget list nor
            // primaryText uses fallbackText.
            if (!item.hasWidgetList && item.primaryText != null) {
               primaryText = item.primaryText;
            } else if (item.hasWidgetList) {
               List widgetList = item.widgetList;
               if (widgetList != null) {
                  HatchWidgetPresentation firstWidget = (HatchWidgetPresentation) ListUtils.first(widgetList);
                  primaryText = firstWidget != null ? firstWidget.text : null;
               } else {
                  primaryText = null;
               }
            } else {
               primaryText = item.fallbackText;
            }
            // With no message id nothing is sent.
            if (primaryText == null) return Unit.INSTANCE;

            String endpoint = ApprovalHistoryConstants.reactionsToggle;
            HttpMethod httpMethod = HttpMethod.POST;
            String reaction = this.secondStringArg;
            Attributes2 newObj = LayoutHelpers.newJsonBuilder();
            AttributeOps.put("message_id", primaryText, newObj);
            AttributeOps.put("emoji", reaction, newObj);
            // The session id comes from the repository's state source, not from this task's
            // fields.
            ComposeHelpers.putSessionId(ShoppingState.fromRepository(repository.stateSource), newObj);
            JsonObject jsonObject = newObj.build();

            // The item is saved so that the label 1 branch can restore it before applying the
            // response.
            this.firstArg = item;
            this.secondArg = null;
            this.label = 1;
            // POST to the reactions toggle endpoint with no query parameters and the JSON body.
            o = repository.sendRequest(httpMethod, endpoint, MapFactory2.emptyMap(), this, jsonObject);
            if (o == coroutineSingletons) {
               return coroutineSingletons;
            }
            break;
         case 1:
            item = (ConversationItem) this.firstArg;
            ResultUnwrapper2.throwOnFailure(o);
            break;
         default:
            throw CoroutineUtils.unexpectedResumeState();
      }

      // The response's reactions array is parsed into an emoji list and applied while holding
      // repository.lock, so it does not interleave with other code that locks on it.
      List emojiList = ParseEmojiHelper.parseEmojiList(JsonFields.getArrayField("reactions", (JsonObject) o));
      HatchConversationRepository repository = (HatchConversationRepository) this.receiver;
      Unit unit;
      synchronized (repository.lock) {
         HatchConversationRepository.applyReactions(item, repository, InterpolatorMap.callbackFor(emojiList, 152));
         unit = Unit.INSTANCE;
      }
      return unit;
   }
   
   /**
    * 解析媒体URI
    */
   private Object resolveMedia(Object o) throws IOException {
      // Turns the media reference in stringArg into a Uri the app can open. Depending on the
      // scheme it downloads the media into a file, checks that a file path lies in the cache
      // directory, passes the Uri through unchanged, or rejects it.
      String scheme;
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Every resumed label (1, 2 or 3) is a finished download, so one path returns the resulting
      // File as a file Uri.
      if (this.label != 0) {
         ResultUnwrapper2.throwOnFailure(o);
         return Uri.fromFile((File) o);
      }
      ResultUnwrapper2.throwOnFailure(o);
      HatchMediaStore store = (HatchMediaStore) this.receiver;
      // Throws when the store is already closed. The lock is only held for this check, not during
      // the download.
      synchronized (store.lock) {
         if (store.closed) {
            throw CoroutineUtils.resultFailure();
         }
      }

      Uri uri;
      String lowercaseScheme;
      // These two parse exceptions are treated as a null Uri, which is then reported as an invalid
      // media reference.
      try {
         uri = UriParser.parse(this.stringArg);
      } catch (UnsupportedOperationException | SecurityException ee) {
         uri = null;
      }

      if (uri == null) {
         throw CollectionFactory.invalidReference("Invalid media reference");
      }

      // The scheme is lowercased, so that HTTPS and https reach the same case below.
      scheme = uri.getScheme();
      if (scheme != null) {
         lowercaseScheme = MessagingHelpers2.toLowerRoot(scheme);
      } else {
         lowercaseScheme = null;
      }

      // A reference with no scheme is downloaded the same way as sandbox: on the store's
      // dispatcher, with stringArg and secondStringArg, resuming at label 3.
      if (lowercaseScheme == null) {
         this.firstArg = null;
         this.label = 3;
         o = CoroutineLauncher2.withContext(this, ((ChatDispatcherHolder) store.dispatchers).dispatcher, new HatchMediaStore$download$2(store, this.stringArg, this.secondStringArg, null));
         if (o == coroutineSingletons) {
            return coroutineSingletons;
         }
         return Uri.fromFile((File) o);
      }

      switch (lowercaseScheme) {
         case "sandbox":
            this.firstArg = null;
            this.label = 3;
            o = CoroutineLauncher2.withContext(this, ((ChatDispatcherHolder) store.dispatchers).dispatcher, new HatchMediaStore$download$2(store, this.stringArg, this.secondStringArg, null));
            if (o == coroutineSingletons) {
               return coroutineSingletons;
            }
            return Uri.fromFile((File) o);
         case "file": {
            String path = uri.getPath();
            if (path == null) {
               throw ProviderFactory.missingPath();
            }

            // Canonical paths resolve .. and symbolic links, so cacheDir/../x resolves outside the
            // cache and is rejected. The trailing "/" in the prefix also rejects a sibling
            // directory whose name only starts with the cache path, and the cache directory
            // itself. getCanonicalPath can throw IOException, which is why this method declares
            // it.
            File file = new File(path);
            String canonicalPath = file.getCanonicalPath();
            Preconditions2.checkNotNullValue(canonicalPath);
            String cacheDirPath = store.cacheDir.getCanonicalPath();
            String prefix = StringUtils2.concatStrings(cacheDirPath, "/");

            if (!canonicalPath.startsWith(prefix)) {
               throw CollectionFactory.securityViolation();
            }
            return uri;
         }
         case "https": {
            // A URI that parses as an image reference is fetched through SuspendingTaskRunner and
            // resumes at label 1.
            CloudflareImageRef imageRef = CloudflareImageRef.parse(uri);
            if (imageRef != null) {
               this.firstArg = null;
               this.secondArg = null;
               this.label = 1;
               o = CoroutineRunner.runWith(this, new SuspendingTaskRunner(imageRef, store, null));
               if (o == coroutineSingletons) {
                  return coroutineSingletons;
               }
               return Uri.fromFile((File) o);
            } else {
               String host = uri.getHost();
               // A host with this suffix that did not parse as an image reference is rejected,
               // never downloaded or passed through.
               boolean isCloudflare = host != null && host.endsWith(".cf.images.example");
               if (isCloudflare) {
                  throw CollectionFactory.illegalArgument("Invalid Cloudflare image URL");
               }

               // Other https URIs are returned unchanged unless isDownloadable approves them;
               // approved ones are downloaded and resume at label 2.
               if (!HatchMediaStore.isDownloadable(uri, store)) {
                  return uri;
               }

               this.firstArg = null;
               this.secondArg = null;
               this.label = 2;
               o = CoroutineLauncher2.withContext(this, ((ChatDispatcherHolder) store.dispatchers).dispatcher, new HatchMediaStore$download$2(store, this.stringArg, this.secondStringArg, null));
               if (o == coroutineSingletons) {
                  return coroutineSingletons;
               }
               return Uri.fromFile((File) o);
            }
         }
         // Content Uris pass through unchanged. Any other scheme throws Unsupported media
         // reference.
         case "content":
            return uri;
         default:
            throw CollectionFactory.illegalArgument("Unsupported media reference");
      }
   }
   
   /**
    * 更新创意卡片状态
    * 执行刷新并导航到聊天
    */
   private Object selectIdea(Object o) {
      // Refreshes one idea through the data source, records SUCCESS or FAILED for that idea in the
      // UI state, then emits a navigation, URL or failure event.
      DialogState2 dialogState;
      MutableStateFlow stateFlowHolder;
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 1:
            ResultUnwrapper2.throwOnFailure(o);
            break;
         case 0:
            ResultUnwrapper2.throwOnFailure(o);
            IdeaCardsDataSource dataSource = ((ViewModelState) this.receiver).ideaCardsDataSource;
            this.label = 1;
            // secondStringArg is the idea id and is passed with secondArg to
            // ConnectorRefreshCoroutine on the data source's dispatcher. A non-null result counts
            // as success.
            o = CoroutineLauncher2.withContext(this, dataSource.dispatcher, new ConnectorRefreshCoroutine(dataSource, this.secondStringArg, this.secondArg, null, 20));
            if (o == coroutineSingletons) {
               return coroutineSingletons;
            }
            break;
         default:
            throw CoroutineUtils.unexpectedResumeState();
      }
      if (o != null) {
         dialogState = DialogState2.SUCCESS;
      } else {
         dialogState = DialogState2.FAILED;
      }

      ViewModelState viewModel = (ViewModelState) this.receiver;
      stateFlowHolder = viewModel.uiState;
      String ideaId = this.secondStringArg;
      Object oldValue;
      Object newValue;

      // Compare-and-set loop: it rebuilds the state from the current value, with the details map
      // updated to ideaId mapped to dialogState, and retries if another writer changed uiState in
      // between. That way no concurrent update is overwritten, and all other fields are copied
      // unchanged.
      do {
         oldValue = stateFlowHolder.getValue();
         FlowState currentState = (FlowState) oldValue;
         ImmutableMap imuatbleDetails = ExtensionsKt.toImmutableMap(HatchChatUtils.putPairIntoMap(ideaId, dialogState, currentState.details));
         newValue = FlowState.copy(
            currentState.status,
            currentState.itemState,
            imuatbleDetails,
            currentState.ideaIds,
            currentState.loading,
            currentState.failed
         );
      } while (!stateFlowHolder.compareAndSet(oldValue, newValue));

      // On success, the FEED list navigates to chat and refreshes the cards silently. Otherwise, a
      // non-null stringArg emits a URL load event, and a null stringArg emits nothing. Failure
      // always emits ExecutionFailedResult.
      if (dialogState == DialogState2.SUCCESS) {
         if (this.firstArg == ListType.FEED) {
            viewModel.ideaEventSink.offer(NavigateToChatResult.INSTANCE);
            ViewModelState.refreshCards(FlowStatus.REFRESH_SILENTLY, viewModel, false, false);
         } else if (this.stringArg != null) {
            UrlLoadEvent event = new UrlLoadEvent();
            event.url = this.stringArg;
            viewModel.ideaEventSink.offer(event);
         }
      } else {
         viewModel.ideaEventSink.offer(ExecutionFailedResult.INSTANCE);
      }
      return Unit.INSTANCE;
   }
   
   /**
    * 发送反馈
    * 处理HTTP状态异常，特别是404错误
    */
   private Object sendFeedback(Object o) {
      // Posts idea feedback to api/feedback and maps the outcome to SUCCESS, NOT_FOUND or FAILED.
      // It never throws for an HTTP error.
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 1:
            // Label 1 passes the resumed value through unwrapResult rather than throwOnFailure,
            // and extractError below then decides the status from it.
            o = ComposeHelpers.unwrapResult(o);
            break;
         case 0:
            ResultUnwrapper2.throwOnFailure(o);
            // An empty feedback type in stringArg returns FAILED without sending anything.
            if (this.stringArg.length() == 0) {
               return FeedbackStatus.FAILED;
            }
            
            String feedbackValue = ((Direction)this.firstArg).wireValue;
            String comment = this.secondStringArg;
            String trimmedComment;
            if (comment != null) {
               // The comment is run through whitespacePattern with a single space and then
               // trimmed. A null trim result becomes empty.
               String sanitized = TypeHolder.whitespacePattern.split(comment, " ");
               String joined = MessagingHelpers2.trimToString(sanitized);
               trimmedComment = (joined != null) ? joined : "";
            } else {
               trimmedComment = "";
            }
            // Comments over 600 code points are dropped with a warning, not truncated. Code points
            // count a surrogate pair once, so 601 emoji (1202 chars) are dropped while 600 are
            // kept. An empty comment is also sent as null.
            if (trimmedComment.length() != 0) {
               int codePointCount = trimmedComment.codePointCount(0, trimmedComment.length());
               if (codePointCount > 600) {
                  Logger4.warn("IdeaCardsDataSource", "Feedback reason over %d chars, dropping it", CollectionFactory.boxedInt(600));
                  trimmedComment = null;
               }
            } else {
               trimmedComment = null;
            }
            Map extras = AnimationUtils2.mapOf("surface", "idea_cards", Pair2.pairOf("lane", "explore"));
            Preconditions2.checkValue(feedbackValue, 2);
            IdeaFeedbackRequestJson requestJson = new IdeaFeedbackRequestJson();
            requestJson.ideaId = "idea";
            requestJson.feedbackType = this.stringArg;
            // reason takes the wire value of the Direction in firstArg, and feedbackType takes
            // stringArg.
            requestJson.reason = feedbackValue;
            requestJson.comment = trimmedComment;
            requestJson.extras = extras;
            
            IdeaCardsDataSource dataSource = (IdeaCardsDataSource)this.receiver;
            // The request object is turned into a JsonElement with its serializer and the shared
            // HatchJson format before sending.
            JsonElement jsonElement = JsonResults.decodeJson(requestJson, IdeaFeedbackRequestJsonSerializer.INSTANCE, HatchJson.format);
            this.secondArg = null;
            this.label = 1;
            o = IdeaCardsDataSource.sendRequest(HttpMethod.POST, dataSource, "api/feedback", MapFactory2.emptyMap(), this, IdeaFeedbackResponseJsonSerializer.INSTANCE, jsonElement, 60000L);
            if (o == coroutineSingletons) {
               return coroutineSingletons;
            }
            break;
         default:
            throw CoroutineUtils.unexpectedResumeState();
      }
      
      Throwable throwable = ResultUnwrapper.extractError(o);
      // No error gives SUCCESS. An HttpStatusException with status 404 gives NOT_FOUND. Any other
      // error gives FAILED.
      return (throwable == null) ? FeedbackStatus.SUCCESS : 
             ((throwable instanceof HttpStatusException && ((HttpStatusException)throwable).statusCode == 404) ? 
                FeedbackStatus.NOT_FOUND : FeedbackStatus.FAILED);
   }
   
   /**
    * 处理想象流程
    */
   private Object collectImagineFlow(Object o) {
      // Collects the stream of the ConnectorRequest in firstArg with an ImagineFlowCollector built
      // from the other four fields, and returns Unit once collection completes.
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      switch (this.label) {
         case 1:
            ResultUnwrapper2.throwOnFailure(o);
            break;
         case 0:
            ResultUnwrapper2.throwOnFailure(o);
            FlowCollector4 stream = ((ConnectorRequest)this.firstArg).stream;
            ImagineFlowCollector collector = new ImagineFlowCollector(
               this.secondArg,
               this.receiver,
               this.stringArg,
               this.secondStringArg,
               0
            );
            this.label = 1;
            if (stream.collect(collector, this) == coroutineSingletons) {
               return coroutineSingletons;
            }
            break;
         default:
            throw CoroutineUtils.unexpectedResumeState();
      }
      return Unit.INSTANCE;
   }
   
   /**
    * 收集和处理支持请求
    */
   private Object collectSupportEvents(Object o) {
      // Collects repositoryTwo with the contact-support handler built from the snackbar state, the
      // analytics logger and the two strings.
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      if (this.label != 0) {
         if (this.label == 1) {
            ResultUnwrapper2.throwOnFailure(o);
         } else {
            throw CoroutineUtils.unexpectedResumeState();
         }
      } else {
         ResultUnwrapper2.throwOnFailure(o);
         DraftViewModel viewModel = (DraftViewModel)this.receiver;
         FlowCollector2 collector = viewModel.repositoryTwo;
         HatchContactSupportScreenKt$HatchContactSupportScreen$1$1$1 handler = new HatchContactSupportScreenKt$HatchContactSupportScreen$1$1$1(
            (SnackbarHostState)this.secondArg,
            (AnalyticsLogger)this.firstArg,
            viewModel,
            this.stringArg,
            this.secondStringArg
         );
         this.label = 1;
         if (collector.collect(handler, this) == coroutineSingletons) {
            return coroutineSingletons;
         }
      }
      // Both a collect that completes without suspending and a resume at label 1 reach this line,
      // so the body never returns normally and always ends with flowEndedError.
      throw LayoutHelpers.flowEndedError();
   }
}
