package app.messaging;

import android.graphics.RectF;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.video.engine.api.VideoDataSource;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

public final class StoryVideoParamsFactory extends LambdaBase implements Function0 {
  public final boolean adaptiveVideoQuality;
  public final CloseFriendsStoryCard card;
  public final float inlineStoryAspectRatio;
  public final ConcurrentHashMap recoveredSourceByPlayerKey;
  public final boolean useNewReshareLayout;
  public final VideoStory videoStory;

  public StoryVideoParamsFactory(
      VideoStory videoStory,
      CloseFriendsStoryCard closeFriendsStoryCard,
      ConcurrentHashMap<String, UriHolder7> concurrentHashMap,
      float f,
      boolean z,
      boolean z2) {
    super(0);
    this.videoStory = videoStory;
    this.card = closeFriendsStoryCard;
    this.useNewReshareLayout = z;
    this.inlineStoryAspectRatio = f;
    this.adaptiveVideoQuality = z2;
    this.recoveredSourceByPlayerKey = concurrentHashMap;
  }

  @Override // kotlin.jvm.functions.Function0
  public Object invoke() {
    VideoStory videoStory = this.videoStory;
    String str = videoStory != null ? videoStory.primaryUrl : null;
    String str2 = videoStory != null ? videoStory.videoId : null;
    // Without a videoId the owner id serves as the id, so the lookup key joins the owner id with
    // itself.
    if (str2 == null) {
      str2 = videoStory != null ? videoStory.ownerId : null;
    }
    UriHolder7 uriHolder7 =
        (videoStory == null || videoStory.ownerId == null || str2 == null)
            ? null
            : (UriHolder7) this.recoveredSourceByPlayerKey.get(ViewUtils2.joinWithColon(videoStory.ownerId, str2));
    String sourceKey = uriHolder7 != null ? uriHolder7.name : videoStory != null ? videoStory.sourceKey : null;
    // An empty primaryUrl counts as no URI and is not parsed.
    Uri uri = uriHolder7 != null ? uriHolder7.uri : (str == null || str.length() <= 0) ? null : UriParser.parse(str);
    // Playable means a URI or a non-empty source key, plus a non-empty id.
    if (videoStory != null && ((uri != null || (sourceKey != null && sourceKey.length() != 0)) && str2 != null && str2.length() != 0)) {
      ConcurrentHashMap sharedMap = CloseFriendsStoryCard.SHARED_MAP;
      FbUserSession fbUserSession = this.card.userSession;
      float f = this.inlineStoryAspectRatio;
      // The new reshare layout prefers the story's own aspect ratio, sanitized; without one it
      // sanitizes the inline default.
      if (this.useNewReshareLayout) {
        Number number = videoStory.aspectRatio;
        f = CloseFriendsStoryCard.sanitizeAspectRatio(number != null ? number.floatValue() : f);
      }
      RectF rectF = new RectF(VideoDataSource.DEFAULT_RECT);
      VideoDataSource videoDataSource = new VideoDataSource(rectF, null, null, uri, DataSourceType.FROM_STREAM, DataSourceTransport.NONE, sourceKey);
      VideoParamsBuilder videoParamsBuilder = new VideoParamsBuilder();
      videoParamsBuilder.dataSource = videoDataSource;
      videoParamsBuilder.videoId = str2;
      videoParamsBuilder.looping = false;
      // Adaptive quality off means fixed quality on.
      videoParamsBuilder.fixedQuality = !this.adaptiveVideoQuality;
      Number number2 = videoStory.durationMs;
      // Duration is set only when known, truncated to an int.
      if (number2 != null) {
        videoParamsBuilder.durationMs = number2.intValue();
      }
      VideoPlayerConfig videoPlayerConfig = new VideoPlayerConfig(fbUserSession);
      ViewHelpers4.setPlayerParams(videoParamsBuilder, videoPlayerConfig);
      videoPlayerConfig.aspectRatio = f;
      if (this.useNewReshareLayout) {
        ProtoEnum protoEnum = ProtoEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
        ProtoMessage protoMessage = new ProtoMessage();
        // The -1.0 is overwritten below, so the message ends with value 0.0, marked present, kind
        // unset.
        protoMessage.value = -1.0d;
        protoMessage.kind = protoEnum;
        protoMessage.value = 0.0d;
        protoMessage.present = true;
        videoPlayerConfig.protoMessage = protoMessage;
      }
      String str3 = videoStory.coverImageUrl;
      // The cover image is added only when the story has a cover URL.
      if (str3 != null) {
        videoPlayerConfig.putParam(ImageRequestHelper.fromUrl(str3), "CoverImageParamsKey");
      }
      return videoPlayerConfig.build();
    }
    return null;
  }
}
