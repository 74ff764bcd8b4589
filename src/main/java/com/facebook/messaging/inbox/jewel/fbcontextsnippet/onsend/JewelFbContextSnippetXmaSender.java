/*
 * Turns a snippet request into an FbContextSnippet by fetching up to two images, then sends it as
 * an XMA attachment through the mutation service. buildSnippet is written as an explicit
 * continuation state machine: it fetches the primary image first and fetches the secondary image
 * only when the primary one came back. Each fetch goes through fetchImages, which turns any error
 * into an empty map, so a failed fetch drops that image rather than the whole snippet. The
 * finished snippet's URLs and bitmap sizes then feed sendXma, which builds a fixed JSON template
 * and passes those values as positional arguments to submit.
 */
package com.facebook.messaging.inbox.jewel.fbcontextsnippet.onsend;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.AttachmentHandle;
import app.messaging.BooleanUtils2;
import app.messaging.ContentTemplate;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineAwaitHelper;
import app.messaging.CoroutineErrors;
import app.messaging.DefaultIntegerHolder;
import app.messaging.FbContextSnippet;
import app.messaging.FbContextSnippetRequest;
import app.messaging.FbContextSnippetSender;
import app.messaging.FetchedImage;
import app.messaging.ImageFetcher;
import app.messaging.ImagePipelineProvider;
import app.messaging.IteratorUtil;
import app.messaging.ServiceLocator7;
import app.messaging.Logger4;
import app.messaging.MapFactory2;
import app.messaging.ObjectFactory;
import app.messaging.Preconditions2;
import app.messaging.ProfileStoryContinuation;
import app.messaging.ResultUtils;
import app.messaging.ServiceLocator;
import app.messaging.ServiceLocator3;
import app.messaging.SnippetImageFetcher;
import app.messaging.StringLookupB;
import app.messaging.StringTable3;
import app.messaging.SuspendingContinuation2;
import app.messaging.TamMutationService;
import app.messaging.TypeNames;
import app.messaging.XmaBody;
import app.messaging.XmaContent;
import app.messaging.XmaIcon;
import app.messaging.XmaTemplate;

import android.graphics.Bitmap;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;

import org.json.JSONException;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class JewelFbContextSnippetXmaSender {

  /**
   * Passed as the sender argument in both fetchImages calls made by buildSnippet.
   */
  public static final JewelFbContextSnippetXmaSender INSTANCE = new JewelFbContextSnippetXmaSender(0);

  public JewelFbContextSnippetXmaSender() {
  }

  // Fetches the images for the given keys; any failure yields an empty map so the snippet is sent without images.
  public static final Object fetchImages(FbUserSession userSession, JewelFbContextSnippetXmaSender sender, TamMutationService imageGetter, Set imageKeys, Continuation suppliedContinuation) {
    ProfileStoryContinuation continuation;
    // A caller's continuation is reused only when it is a kind-2 ProfileStoryContinuation with the
    // high bit of label set, which marks a resumption; clearing that bit restores the stored
    // label. Otherwise a new continuation wraps the caller's.
    if (suppliedContinuation instanceof ProfileStoryContinuation && ((ProfileStoryContinuation) suppliedContinuation).kind == 2 && (((ProfileStoryContinuation) suppliedContinuation).label & Integer.MIN_VALUE) != 0) {
      continuation = (ProfileStoryContinuation) suppliedContinuation;
      continuation.label -= Integer.MIN_VALUE;
    } else {
      continuation = new ProfileStoryContinuation(sender, suppliedContinuation, 2);
    }
    Object result = continuation.result;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    switch (continuation.label) {
      case 0:
        ResultUtils.throwOnFailure(result);
        // An empty key set returns at once, without looking up the executor or the image pipeline.
        if (imageKeys.isEmpty()) {
          return MapFactory2.emptyMap();
        }
        try {
          ExecutorService executor = (ExecutorService) ServiceLocator3.getService(16446);
          ImageFetcher pipelineFetcher = ImagePipelineProvider.instance().getFetcher();
          SettableFuture future = new SnippetImageFetcher(userSession, pipelineFetcher, executor).fetch(imageGetter, imageKeys);
          // Slots are cleared before suspending so the continuation keeps no earlier references,
          // and label 1 records where to resume.
          continuation.saved1 = null;
          continuation.saved2 = null;
          continuation.saved3 = null;
          continuation.saved4 = null;
          continuation.saved5 = null;
          continuation.label = 1;
          // await either yields the map at once or returns the suspension marker; in that case
          // control goes back to the caller and later re-enters at case 1 with the future's
          // outcome in result.
          result = CoroutineAwaitHelper.await(future, continuation);
          if (result == suspended) {
            return suspended;
          }
        } catch (Throwable error) {
          Logger4.logError("JewelFbContextSnippetXmaSender", error, "FB context snippet image fetch failed; sending without images");
          return MapFactory2.emptyMap();
        }
        break;
      case 1:
        try {
          // On resumption the outcome may carry the future's failure; rethrowing it here routes it
          // to the catch, which returns an empty map.
          ResultUtils.throwOnFailure(result);
        } catch (Throwable error) {
          Logger4.logError("JewelFbContextSnippetXmaSender", error, "FB context snippet image fetch failed; sending without images");
          return MapFactory2.emptyMap();
        }
        break;
      default:
        throw CoroutineErrors.createIllegalState();
    }
    try {
      // A result that is not a Map makes this cast throw, and that is also logged and turned into
      // an empty map.
      return (Map) result;
    } catch (Throwable error) {
      Logger4.logError("JewelFbContextSnippetXmaSender", error, "FB context snippet image fetch failed; sending without images");
      return MapFactory2.emptyMap();
    }
  }

  // Suspending: label 1 resumes after the primary image fetch, label 2 after the icon image fetch.
  public final Object buildSnippet(FbUserSession userSession, FbContextSnippetRequest draft, Continuation suppliedContinuation) {
    SuspendingContinuation2 continuation;
    // Same resumption check as in fetchImages, but for SuspendingContinuation2 of kind 35.
    if (suppliedContinuation instanceof SuspendingContinuation2 && ((SuspendingContinuation2) suppliedContinuation).kind == 35 && (((SuspendingContinuation2) suppliedContinuation).label & Integer.MIN_VALUE) != 0) {
      continuation = (SuspendingContinuation2) suppliedContinuation;
      continuation.label -= Integer.MIN_VALUE;
    } else {
      continuation = SuspendingContinuation2.create(this, suppliedContinuation, 35);
    }
    Object result = continuation.result;
    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    FetchedImage primaryImage;
    FetchedImage iconImage;
    fetch:
    {
      Object primaryImageKey;
      Object iconKey;
      ServiceLocator7 lazyProvider;
      switch (continuation.label) {
        case 0:
          {
            ResultUtils.throwOnFailure(result);
            // The lazy provider is obtained once and saved, so the second fetch can reuse it after
            // resuming without looking it up again.
            lazyProvider = ServiceLocator.getLazy(userSession, 65573);
            primaryImageKey = draft.primaryImageKey;
            // With no primary key, no image is fetched at all, even if a secondary key is set, and
            // the snippet carries only id, name and label.
            if (primaryImageKey == null) {
              primaryImage = null;
              iconImage = null;
              break fetch;
            }
            TamMutationService imageGetter = (TamMutationService) ServiceLocator7.get(lazyProvider);
            Set primaryImageKeys = Collections.singleton(primaryImageKey);
            // These locals are lost if fetchImages suspends, so they are stored here and case 1
            // restores them before continuing.
            continuation.saved1 = userSession;
            continuation.saved2 = draft;
            continuation.saved3 = lazyProvider;
            continuation.saved4 = primaryImageKey;
            continuation.intState = 0;
            continuation.label = 1;
            result = fetchImages(userSession, INSTANCE, imageGetter, primaryImageKeys, continuation);
            if (result == suspended) {
              return suspended;
            }
            break;
          }
        case 1:
          primaryImageKey = continuation.saved4;
          lazyProvider = (ServiceLocator7) continuation.saved3;
          draft = (FbContextSnippetRequest) continuation.saved2;
          userSession = (FbUserSession) continuation.saved1;
          ResultUtils.throwOnFailure(result);
          break;
        // After the icon fetch only the draft, the primary image and the icon key are needed, so
        // only those were saved.
        case 2:
          iconKey = continuation.saved5;
          primaryImage = (FetchedImage) continuation.saved4;
          draft = (FbContextSnippetRequest) continuation.saved2;
          ResultUtils.throwOnFailure(result);
          iconImage = (FetchedImage) ((Map) result).get(iconKey);
          break fetch;
        default:
          throw CoroutineErrors.createIllegalState();
      }

      // A failed primary fetch returns an empty map, so get returns null and the icon fetch is
      // skipped. For example, key "a" failing gives null here, and both image groups on the
      // snippet stay null.
      primaryImage = (FetchedImage) ((Map) result).get(primaryImageKey);
      if (primaryImage == null) {
        iconImage = null;
      } else {
        iconKey = draft.secondaryImageKey;
        if (iconKey == null) {
          iconImage = null;
        } else {
          TamMutationService imageGetter = (TamMutationService) ServiceLocator7.get(lazyProvider);
          Set iconImageKeys = Collections.singleton(iconKey);
          // Slots 1 and 3 are cleared because the session and provider are not read after the
          // second resumption.
          continuation.saved1 = null;
          continuation.saved2 = draft;
          continuation.saved3 = null;
          continuation.saved4 = primaryImage;
          continuation.saved5 = iconKey;
          continuation.intState = 0;
          continuation.label = 2;
          result = fetchImages(userSession, INSTANCE, imageGetter, iconImageKeys, continuation);
          if (result == suspended) {
            return suspended;
          }
          iconImage = (FetchedImage) ((Map) result).get(iconKey);
        }
      }
    }

    String id = draft.id;
    String name = draft.name;
    String label = draft.label;
    String imageUrl = null;
    String thumbnailUrl = null;
    Integer imageHeight = null;
    Integer imageWidth = null;
    String secondImageUrl = null;
    String secondThumbnailUrl = null;
    Integer secondImageHeight = null;
    Integer secondImageWidth = null;
    // Sizes come from the bitmap, not from the URLs: an image with URLs but no bitmap gets null
    // sizes, while a 600 by 400 bitmap gives imageWidth 600 and imageHeight 400.
    if (primaryImage != null) {
      imageUrl = primaryImage.imageUrl;
      thumbnailUrl = primaryImage.thumbnailUrl;
      Bitmap bitmap = primaryImage.bitmap;
      imageHeight = bitmap == null ? null : IteratorUtil.boxInt(bitmap.getHeight());
      Bitmap bitmap2 = primaryImage.bitmap;
      imageWidth = bitmap2 == null ? null : IteratorUtil.boxInt(bitmap2.getWidth());
    }
    if (iconImage != null) {
      secondImageUrl = iconImage.imageUrl;
      secondThumbnailUrl = iconImage.thumbnailUrl;
      Bitmap bitmap = iconImage.bitmap;
      secondImageHeight = bitmap == null ? null : IteratorUtil.boxInt(bitmap.getHeight());
      Bitmap bitmap2 = iconImage.bitmap;
      secondImageWidth = bitmap2 == null ? null : IteratorUtil.boxInt(bitmap2.getWidth());
    }
    // id, name and label go to the check helper with their argument positions 0 to 2; all image
    // fields may legitimately stay null.
    Preconditions2.checkNotNullAt(id, 0);
    Preconditions2.checkNotNullAt(name, 1);
    Preconditions2.checkNotNullAt(label, 2);
    FbContextSnippet snippet = new FbContextSnippet();
    snippet.id = id;
    snippet.name = name;
    snippet.label = label;
    snippet.imageUrl = imageUrl;
    snippet.thumbnailUrl = thumbnailUrl;
    snippet.imageHeight = imageHeight;
    snippet.imageWidth = imageWidth;
    snippet.secondImageUrl = secondImageUrl;
    snippet.secondThumbnailUrl = secondThumbnailUrl;
    snippet.secondImageHeight = secondImageHeight;
    snippet.secondImageWidth = secondImageWidth;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return snippet;
  }

  public final void sendXma(FbUserSession userSession, FbContextSnippet snippet, ThreadKey threadKey) {
    // Computed up front and later sent to submit as the integer 1 or 0.
    boolean isInteropThread = BooleanUtils2.isInteropThread(userSession, threadKey);
    Preconditions2.requireNotNull(snippet);
    TamMutationService mutationService = (TamMutationService) ServiceLocator.get(userSession, 65573);
    String imageUrl = snippet.imageUrl;
    String secondImageSourceId = null;
    String secondImageUrl = null;
    String secondThumbnailUrl = null;
    Integer secondImageHeight = null;
    Integer secondImageWidth = null;
    // The second image fields and the source id are forwarded only when the snippet has a primary
    // image URL; otherwise they stay null even if the snippet holds second image values. The same
    // flag is written into the config JSON.
    boolean secondarySource = imageUrl != null;
    if (secondarySource) {
      secondImageSourceId = snippet.id;
      secondImageUrl = snippet.secondImageUrl;
      secondThumbnailUrl = snippet.secondThumbnailUrl;
      secondImageHeight = snippet.secondImageHeight;
      secondImageWidth = snippet.secondImageWidth;
    }
    String thumbnailUrl = snippet.thumbnailUrl;
    Integer imageHeight = snippet.imageHeight;
    Integer imageWidth = snippet.imageWidth;

    // JSON failures are ignored; the attachment is sent with whatever was built.
    ContentTemplate xmaTemplate = new XmaTemplate();
    ContentTemplate content = new XmaContent();
    JSONObject config = ObjectFactory.newJsonObject();
    // The key comes from a string table; only its value, the flag, is decided here.
    String configKey = StringLookupB.lookupString(47);
    try {
      config.put(configKey, secondarySource);
    } catch (JSONException e) {
    }
    try {
      content.json.put("config", config);
    } catch (JSONException e) {
    }
    ContentTemplate body = new XmaBody();
    // The body carries a fixed icon plus the literal text Facebook under a key from the string
    // table.
    body.putIcon(XmaIcon.FACEBOOK_ICON, StringTable3.lookupString(312));
    body.putString(StringTable3.lookupString(76), "Facebook");
    JSONObject bodyJson = body.json;
    try {
      content.json.put("body", bodyJson);
    } catch (JSONException e) {
    }
    String typeName = TypeNames.get(3);
    JSONObject contentJson = content.json;
    try {
      contentJson.put("__typename", typeName);
    } catch (JSONException e) {
    }
    try {
      xmaTemplate.json.put("content", contentJson);
    } catch (JSONException e) {
    }
    // The attachment wraps the outer template JSON, which nests content, which in turn nests
    // config, body and __typename.
    AttachmentHandle attachment = new AttachmentHandle(xmaTemplate.json);

    // Arguments are positional: the sizes, label, source id, name, URLs and source tag must stay
    // in these exact slots, and the remaining nulls and constants are passed as given. threadKey
    // is dereferenced for cryptoId, so it must be non-null.
    mutationService.submit(
        attachment,
        FbContextSnippetSender.instance,
        null,
        DefaultIntegerHolder.defaultInteger,
        Integer.valueOf(isInteropThread ? 1 : 0),
        imageHeight,
        imageWidth,
        secondImageHeight,
        secondImageWidth,
        null, null, null, null,
        snippet.label,
        null, null, null, null, null, null, null, null, null, null,
        secondImageSourceId,
        null,
        snippet.name,
        null, null,
        imageUrl,
        thumbnailUrl,
        secondImageUrl,
        secondThumbnailUrl,
        null,
        "jewel_fb_context_snippet",
        null, null, null, null,
        0,
        2000,
        0,
        threadKey.cryptoId);
  }

  /**
   * The int argument is ignored; INSTANCE is built through this overload.
   */
  public JewelFbContextSnippetXmaSender(int i) {
  }
}
