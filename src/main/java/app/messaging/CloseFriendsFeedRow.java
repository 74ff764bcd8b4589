/*
 * Builds one row of a close-friends feed as a tree of layout components, from the post in
 * storyOwner and the many configuration fields and callbacks a caller sets on the instance before
 * render runs. render is the only entry point. It first works out text and decisions: the
 * participant title, which link preview belongs to the post or the reshare, whether comments
 * preview inline, and which gesture handler goes to which media surface. It then assembles a
 * header row, a body, a comment composer chosen by replyMode, a comments section and an optional
 * banner, and lays them out as a single column or a paged layout. The static helpers compute
 * aspect ratios, test media for a usable URI, build media images and gallery pagers, and wrap
 * content in link previews and comment previews.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import android.net.Uri;
import android.text.BidiFormatter;
import android.text.Layout;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;
import com.facebook.user.model.UserKey;
import com.facebook.user.profilepic.PicSquare;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.core.math.MathUtils;

public final class CloseFriendsFeedRow extends BaseComponent {
   /**
    * Shared CallerContext named after the class; the render path here never reads it.
    */
   public static final CallerContext CALLER_CONTEXT = CallerContext.fromName("CloseFriendsFeedRow");
   /**
    * Flex modifier with the default grow and shrink values; render uses it as the body modifier
    * when fillsViewport is set so the body can take up spare height.
    */
   public static final ComponentBox CENTERED_LAYOUT = BoxBuilder.flex(
      ComponentBox.EMPTY, null, CoroutineUtils.defaultFlexGrow(), TaskCallback.defaultFlexShrink(), null
   );
   /**
    * Set once in the static initializer below: primary style with fade-in.
    */
   public static final ImageOptions2 IMAGE_OPTIONS;
   /**
    * Set once in the static initializer: secondary style with fade-in plus a blur of 3 iterations
    * and radius 20.
    */
   public static final ImageOptions2 PHOTO_IMAGE_OPTIONS;
   public int itemPosition;
   public int itemCount;
   /**
    * Row width in pixels; render subtracts 17dp on each side to get the width handed to reshared
    * attachments, and passes the full value to the post's own attachment content.
    */
   public int screenWidth;
   /**
    * Passed to AvatarContent as the profile picture size for the post author.
    */
   public int avatarSize;
   public FbUserSession userSession;
   /**
    * Formats every relative timestamp in the row, together with currentTimeProvider.
    */
   public DateFormatter timeFormatter;
   public ImageOptions2 thumbnailImageOptions;
   public ImageOptions2 mediaImageOptions;
   /**
    * Appended as the last child of the header row, after the close button, avatar, title column,
    * audience indicator and overflow button.
    */
   public Component lifeEventBubbleComponent;
   public MediaInterface cacheStore;
   public FriendsTabSource friendsTabSource;
   /**
    * Chooses the composer: ReplyDisabled gives none, ReplyDefault derives a mode from thread,
    * message and author data, ReplyToThread builds a thread-reply composer, and any other value
    * makes render throw.
    */
   public ReplyMode replyMode;
   /**
    * The post being rendered; render reads every piece of content from it, so it must be non-null
    * before render or withCommentPreview is called.
    */
   public CloseFriendsPost storyOwner;
   public MediaSelectionStore mediaSelectionStore;
   /**
    * The banner to show under the row; when non-null render builds a PromptBanner whose actions
    * are bound to this banner, the session start time and the post.
    */
   public Banner lifeEventBubbleComponentFactoryParams;
   public ValueMapStore profileInfoStore;
   public FeedNavigation feedNavigation;
   public ItemListener callback;
   public SocialBubbleDismissalStore socialBubbleDismissalStore;
   public ResettableFlag resettableFlag;
   public Tracker tracker;
   public ReactionContext reactionContext;
   public Attachment3 attachment;
   /**
    * Gesture handler that render routes to exactly one media surface, selected by mediaSurface.
    */
   public MediaGestureHandler params;
   /**
    * Callback paired with params; render only forwards it to a surface when params is also
    * non-null.
    */
   public StartTimeHolder overriddenBubbleDismissalParams;
   public ImageGalleryRenderer cfImageGalleryRenderer;
   public MigColorScheme colorScheme;
   public PresenceManager presenceManager;
   public ProfilePictureProvider profilePictureProvider;
   /**
    * Read in render as a max-lines override for both the post caption and the reshare caption.
    */
   public Integer timestampStyle;
   /**
    * Selects which surface (main media, reshare, attachment or life event) receives params; render
    * compares it by reference with the IntEnum constants ZERO to THREE, so only those instances
    * match.
    */
   public Integer mediaSurface;
   public Long sessionStartTime;
   /**
    * Compared with the post id to set the isActivePost flag passed to link previews, galleries,
    * videos and the life event.
    */
   public String activePostId;
   public String threadKey;
   /**
    * Per-post drafts handed to the comments section unchanged.
    */
   public Map commentDrafts;
   /**
    * Supplies the current time in milliseconds for relative timestamps; it is invoked each time a
    * timestamp is formatted.
    */
   public Function0 currentTimeProvider;
   public Function0 addButtonClickHandler;
   public Function0 dismissButtonClickHandler;
   /**
    * When non-null, render adds a close button at the start of the header row with this as its
    * click handler.
    */
   public Function0 friendNoteDoubleTapHandler;
   /**
    * Used as the primary click of the default-mode composer when it runs in comment mode, and as
    * the message action of the thread composer when the thread can be opened.
    */
   public Function0 friendNoteSharedState;
   public Function0 secondaryActionHandler;
   public Function0 replyFocusHandler;
   public Function0 singlePostDoubleTapHandler;
   public Function0 messageClickHandler;
   public Function0 overflowClickHandler;
   public Function0 reshareHeaderClickHandler;
   public Function1 resendButtonClickHandler;
   public Function1 refreshButtonClickHandler;
   public Function1 imageClickHandler;
   public Function1 videoClickHandler;
   public Function1 captionExpandHandler;
   public Function1 sendNoteButtonClickHandler;
   public Function1 noteAttachmentClickHandler;
   public Function1 mentionClickHandler;
   public Function1 linkClickHandler;
   public Function1 reactionClickHandler;
   public Function1 photoClickHandler;
   public Function1 overflowButtonClickHandler;
   public Function1 photosGridClickHandler;
   public Function1 videoDoubleTapHandler;
   public Function1 photoDoubleTapHandler;
   public Function1 inlineCommentReplySender;
   /**
    * Handed to the comments section as its input state.
    */
   public ScrollRequest friendNoteFocusRequester;
   public ScrollRequest scrollRequest;
   public ScrollRequest secondaryActionRequest;
   public ScrollRequest focusRequest;
   public ScrollRequest reactionRequest;
   public ScrollRequest expandRequest;
   public ScrollRequest playbackRequest;
   public ScrollRequest reactionPickerRequest;
   public ElementNode lifeEventRuntime;
   public ElementNode noteRuntime;
   public ProfileNavigator profileNavigator;
   public ProfileNavigator pageNavigator;
   /**
    * Forwarded to the comments section so comment rows can show times.
    */
   public boolean showCommentTimestamps;
   public boolean isFirstItem;
   /**
    * Switches the layout: centered flexible body, comments placed inside the body instead of after
    * the composer, and a flex modifier on the whole row.
    */
   public boolean fillsViewport;
   /**
    * When set and there is no life-event caption, the post caption is capped at 7 lines even
    * without media.
    */
   public boolean hideProfileInfo;
   public boolean bannerDismissible;
   public boolean shouldLogImpressions;
   /**
    * Read by render as commentsOn; it gates the comment summary, reply-in-thread ability, the
    * standalone reactions summary and the composer's reply flag.
    */
   public boolean shouldUseComposeSurfaceTypes;
   /**
    * Selects the paged arrangement at the end of render and a flex shrink of 1 instead of 0 for a
    * viewport-filling row.
    */
   public boolean isPaged;
   public boolean showComments;
   /**
    * Together with hideAvatar decides whether the timestamp row shows its timestamp and whether an
    * otherwise empty timestamp row is still added.
    */
   public boolean showFriendNote;
   /**
    * Moves the timestamp into the participant title, adds a separator line at the top of the body,
    * and hides the separate timestamp in the timestamp row.
    */
   public boolean hideAvatar;
   public boolean autoplayEnabled;
   public boolean showGalleryIndicator;
   public boolean showOverflowButton;
   public boolean linkPreviewsEnabled;
   public boolean videoSoundEnabled;
   public boolean closeButtonHighlighted;
   public boolean compactComposer;
   public boolean isLastItem;
   public boolean captionSelectable;

   static {
      // Both option sets start from ImageOptions2.DEFAULT through separate builders, so changing
      // one builder does not affect the other.
      ImageOptions2 defaultOptions = ImageOptions2.DEFAULT;
      ImageRequestBuilder2 builder = new ImageRequestBuilder2(defaultOptions);
      builder.setStyle(BannerStyleOption.PRIMARY);
      builder.fadeIn = true;
      IMAGE_OPTIONS = DrawableFactory.buildImageOptions(builder);
      ImageRequestBuilder2 photoBuilder = new ImageRequestBuilder2(defaultOptions);
      photoBuilder.setStyle(BannerStyleOption.SECONDARY);
      photoBuilder.fadeIn = true;
      BlurOptions blur = new BlurOptions();
      blur.iterations = 3;
      blur.radius = 20;
      photoBuilder.blurOptions = blur;
      PHOTO_IMAGE_OPTIONS = DrawableFactory.buildImageOptions(photoBuilder);
   }

   /**
    * Returns width divided by height clamped to the range 0.6667 to 2.0, and 1.3333 when either
    * side is null, zero or negative; for example 1080 by 1920 gives 0.5625 and clamps to 0.6667,
    * 4000 by 1000 gives 4.0 and clamps to 2.0, and 1200 by 900 gives 1.3333 unchanged.
    */
   public static final float toAspectRatio(Integer width, Integer height) {
      if (width != null && height != null) {
         int widthValue = width.intValue();
         if (widthValue > 0) {
            int heightValue = height.intValue();
            if (heightValue > 0) {
               return MathUtils.clamp((float) widthValue / heightValue, 0.6667F, 2.0F);
            }
         }
      }
      return 1.3333F;
   }

   /**
    * Returns content unchanged when summary is null; otherwise wraps it in a
    * CommentPreviewContainer that also carries the row's color scheme, session, dismissal store,
    * owner id, cacheStore as logger and reactionContext as logging parameters.
    */
   public static final Component withCommentPreview(
      Component content,
      CloseFriendsFeedRow row,
      CommentSummary summary,
      String loggingId,
      List comments,
      Function1 onReactionClick,
      Function1 onReactionLongPress,
      ScrollRequest reactionState,
      ScrollRequest reactionPickerState
   ) {
      if (summary == null) {
         return content;
      }
      MigColorScheme scheme = row.colorScheme;
      FbUserSession session = row.userSession;
      SocialBubbleDismissalStore eventHandler = row.socialBubbleDismissalStore;
      // Dereferences storyOwner, so the row must hold a post even when only this helper is used.
      String ownerId = row.storyOwner.getOwnerId();
      MediaInterface logger = row.cacheStore;
      ReactionContext loggingParams = row.reactionContext;
      CommentPreviewContainer container = new CommentPreviewContainer();
      container.content = content;
      container.summary = summary;
      container.comments = comments;
      container.colorScheme = scheme;
      container.userSession = session;
      container.onReactionClick = onReactionClick;
      container.reactionState = reactionState;
      container.onReactionLongPress = onReactionLongPress;
      container.reactionPickerState = reactionPickerState;
      container.eventHandler = eventHandler;
      container.ownerId = ownerId;
      container.logger = logger;
      container.loggingParams = loggingParams;
      container.loggingId = loggingId;
      return container;
   }

   /**
    * Returns a deferred LinkPreviewContent when the preview has both a non-blank url and a
    * non-blank imageUrl; otherwise it calls contentBuilder with false and returns that result,
    * which may be null, so callers check it.
    */
   private final Component buildLinkComponent(LinkPreview linkPreview, Function1 contentBuilder, boolean isActivePost) {
      Boolean noLink = false;
      if (linkPreview != null) {
         String url = linkPreview.url;
         if (url != null && !StringUtils.isBlank(url)) {
            String imageUrl = linkPreview.imageUrl;
            if (imageUrl != null && !StringUtils.isBlank(imageUrl)) {
               boolean previewsEnabled = linkPreviewsEnabled;
               LinkPreviewContent previewContent = new LinkPreviewContent(
                  this, contentBuilder, url, imageUrl, 0, previewsEnabled, isActivePost
               );
               // The deferred layout receives contentBuilder itself, so the inner content is built
               // later by LinkPreviewContent rather than here.
               return LayoutFactory.deferred(ComponentBox.EMPTY, previewContent);
            }
         }
      }
      return (Component) contentBuilder.invoke(noLink);
   }

   /**
    * Turns each gallery entry into a keyed GalleryItem and returns null when none qualify, a
    * single clipped item passed through containerWrapper when one does, or a GalleryPager over all
    * of them when there are several. The index counts every source entry, including skipped ones,
    * so keys and indices keep the position in gallery.items: a gallery of a photo with an
    * unparseable uri followed by a playable video yields one item keyed "cf_gallery_video_1" with
    * index 1.
    */
   private final ComponentResult buildGalleryComponent(
      ImageOptions2 imageOptions,
      LoggingContext context,
      MediaGallery gallery,
      GalleryLoggingInfo loggingInfo,
      MediaGestureHandler gestureHandler,
      MediaGestureCallback gestureCallback,
      String authorName,
      Function1 onPhotoClick,
      Function1 onVideoClick,
      Function1 onVideoAction,
      Function1 containerWrapper,
      float cornerRadius,
      boolean isActivePost
   ) {
      // Photo descriptions are resolved once per gallery and shared by every photo item, with a
      // name-based string when authorName is present.
      String photoDescription = authorName != null
         ? StringResolver.getFormattedString(context, authorName, 2132020876)
         : StringResolver.getString(context, 2132020877);
      String videoDescription = getLabel(context, authorName);
      // A single GalleryItemAction is built for the gallery and passed to every photo and
      // thumbnail item.
      ContextSupplier contextSupplier = new ContextSupplier(context, 2);
      GalleryItemAction itemAction = new GalleryItemAction(1, imageOptions, this, contextSupplier);
      List items = gallery.items;
      ArrayList galleryItems = CollectionFactory.newArrayList();
      Iterator iterator = items.iterator();
      int index = 0;
      // The loop runs until the iterator is exhausted and returns from inside; the only other exit
      // is the break on a negative index, which leads to the throw after the loop.
      while (true) {
         if (!iterator.hasNext()) {
            int size = galleryItems.size();
            // An empty result, from an empty gallery or from every entry being skipped, makes the
            // method return null.
            if (size != 0) {
               GalleryItem firstItem = (GalleryItem) ListUtils.first(galleryItems);
               ComponentBox modifier;
               ArrayList children;
               if (size != 1) {
                  // Every page uses the first item's aspect ratio, so a gallery starting with a
                  // 4:3 photo shows a later portrait photo at 1.3333 as well.
                  float aspectRatio = firstItem.aspectRatio;
                  ArrayList pages = ListCopier2.sizedFor(galleryItems);
                  Iterator pageIterator = galleryItems.iterator();
                  int pageIndex = 0;
                  while (pageIterator.hasNext()) {
                     Object next = pageIterator.next();
                     int nextPageIndex = pageIndex + 1;
                     // Guards against the page counter wrapping past Integer.MAX_VALUE before it
                     // is used as a position.
                     if (pageIndex < 0) {
                        IterationGuard.throwIndexOverflow();
                        throw ExceptionFactory.createAndThrow();
                     }
                     GalleryItem pageItem = (GalleryItem) next;
                     CoroutineUtils.addKeyed(pageItem.key, new GalleryPageItem(pageItem, aspectRatio, pageIndex), pages);
                     pageIndex = nextPageIndex;
                  }
                  modifier = BoxUtils.padTop(ComponentBox.EMPTY, AnalyticsLoggerFactory.defaultSpacing());
                  children = CollectionFactory.newArrayList();
                  // Collects the original gallery positions of the kept items, in page order, so
                  // the pager can map a page back to its source entry.
                  ArrayList indices = ListCopier2.sizedFor(galleryItems);
                  Iterator indexIterator = galleryItems.iterator();
                  while (indexIterator.hasNext()) {
                     CollectionFactory.addInt(indices, ((GalleryItem) indexIterator.next()).index);
                  }
                  MigColorScheme scheme = colorScheme;
                  boolean autoplay = autoplayEnabled;
                  boolean showIndicator = showGalleryIndicator;
                  ValueMapStore config = profileInfoStore;
                  children.add(
                     new GalleryPager(
                        loggingInfo, config, scheme, pages, indices, containerWrapper, aspectRatio, cornerRadius, autoplay, showIndicator, isActivePost
                     )
                  );
               } else {
                  BaseStyle emptyBox = ComponentBox.EMPTY;
                  // Both the single and multi-item cases add the same default top padding above
                  // the media.
                  modifier = BoxUtils.padTop(emptyBox, AnalyticsLoggerFactory.defaultSpacing());
                  children = CollectionFactory.newArrayList();
                  LoggerRefCompanion loggerRefDefault = LoggerRef.DEFAULT;
                  ComponentBox clippedModifier = ComponentFactory2.clipRounded(emptyBox, DrawableFactory.toDp(cornerRadius));
                  ArrayList singleChildren = CollectionFactory.newArrayList();
                  // The single item's content is invoked directly with its own aspect ratio, the
                  // active flag and true, and a null result leaves the clipped box with no
                  // children.
                  Object itemComponent = firstItem.content.invoke(firstItem.aspectRatio, isActivePost, true);
                  if (itemComponent != null) {
                     singleChildren.add(itemComponent);
                  }
                  // containerWrapper receives the clipped box; if it returns null the result still
                  // exists but has no children.
                  Object wrapped = containerWrapper.invoke(
                     new ComponentResult(clippedModifier, null, null, null, null, null, null, null, singleChildren, false)
                  );
                  if (wrapped != null) {
                     children.add(wrapped);
                  }
               }
               return new ComponentResult(modifier, null, null, null, null, null, null, null, children, false);
            }
            return null;
         }
         Object next = iterator.next();
         int nextIndex = index + 1;
         if (index < 0) {
            break;
         }
         PostMedia media = (PostMedia) next;
         Function3 itemContent;
         GalleryItem item;
         if (media instanceof PhotoMedia) {
            PhotoMedia photo = (PhotoMedia) media;
            String uriString = photo.uri;
            Uri uri = null;
            // A uri that fails to parse with one of these two exceptions leaves uri null and the
            // photo is skipped without any error.
            try {
               uri = UriParser.parse(uriString);
            } catch (SecurityException | UnsupportedOperationException e) {
            }
            if (uri != null) {
               ImageSource source = ImageSourceFactory2.fromUri(uri, null);
               String key = Strings2.concat("cf_gallery_photo_", index);
               // Each photo keeps its own clamped aspect ratio; only the pager overrides it with
               // the first item's value.
               float aspectRatio = toAspectRatio(photo.width, photo.height);
               itemContent = new GalleryPhotoItem(source, gestureHandler, gestureCallback, photoDescription, onPhotoClick, itemAction, index);
               item = new GalleryItem();
               item.key = key;
               item.index = index;
               item.aspectRatio = aspectRatio;
               item.content = itemContent;
               galleryItems.add(item);
            }
         } else if (!(media instanceof VideoMedia)) {
            if (!Preconditions2.areEqual(media, NoMedia.INSTANCE) && !(media instanceof MediaGallery)) {
               throw CoroutineErrors.noWhenBranchMatched();
            }
         } else {
            VideoMedia video = (VideoMedia) media;
            float aspectRatio = toAspectRatio(video.width, video.height);
            String videoId = video.videoId;
            String playbackUrl = video.playbackUrl;
            String thumbnailUri = video.thumbnailUri;
            String dashManifest = video.dashManifest;
            // A video needs both videoId and playbackUrl to play inline; without them it falls
            // back to a tappable thumbnail, and without a parseable thumbnail it is dropped.
            if (videoId == null || playbackUrl == null) {
               if (thumbnailUri != null) {
                  Uri uri = null;
                  try {
                     uri = UriParser.parse(thumbnailUri);
                  } catch (SecurityException | UnsupportedOperationException e) {
                  }
                  if (uri != null) {
                     ImageSource source = ImageSourceFactory2.fromUri(uri, null);
                     String key = Strings2.concat("cf_gallery_video_", index);
                     GalleryVideoThumbnailItem thumbnailItem = new GalleryVideoThumbnailItem(source, videoDescription, onVideoClick, itemAction, index);
                     item = new GalleryItem();
                     item.key = key;
                     item.index = index;
                     item.aspectRatio = aspectRatio;
                     item.content = thumbnailItem;
                     galleryItems.add(item);
                  }
               }
            } else {
               // Photo and video keys use different prefixes, so a photo and a video at the same
               // index would still get distinct keys.
               String key = Strings2.concat("cf_gallery_video_", index);
               itemContent = new GalleryVideoItem(
                  this, media, videoId, playbackUrl, dashManifest, thumbnailUri, videoDescription, onVideoAction, onVideoClick, cornerRadius, index, isActivePost
               );
               item = new GalleryItem();
               item.key = key;
               item.index = index;
               item.aspectRatio = aspectRatio;
               item.content = itemContent;
               galleryItems.add(item);
            }
         }
         // Advanced for every entry, kept or skipped, which is what makes the indices refer to
         // source positions.
         index = nextIndex;
      }
      // Reached only through the break taken when the entry counter has overflowed.
      IterationGuard.throwIndexOverflow();
      throw ExceptionFactory.createAndThrow();
   }

   /**
    * Converts seconds to milliseconds and formats it relative to the current time twice, once as
    * the visible text and once as the content description; for example 90 seconds becomes 90000 ms
    * before formatting.
    */
   private final TextComponent buildTimestampText(LoggingContext context, ComponentBox modifier, TextStyle2 textStyle, long timestampSeconds) {
      long timestampMillis = timestampSeconds * 1000L;
      long now = TraceUtils.invokeAsLong(currentTimeProvider);
      DateFormatter formatter = timeFormatter;
      String text = RelativeTimeFormatter2.format(formatter, context, timestampMillis, now, false);
      TextColor color = TextColor.SECONDARY;
      MigColorScheme scheme = colorScheme;
      String contentDescription = RelativeTimeFormatter2.format(formatter, context, timestampMillis, now, true);
      TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
      Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
      ClickableSpanProvider fontStyle = Typography.DEFAULT;
      VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
      return new TextComponent(
         alignment, truncateAt, fontStyle, null, modifier, null, verticalAlignment, color, null, textStyle, scheme, null, null, text, null,
         contentDescription, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false
      );
   }

   /**
    * Builds the post header line from fullText, applying the style span from
    * ViewUtils2.styleSpan(1) over the first match of boldText; when boldText is not found the text
    * gets no span.
    */
   private final TextComponent buildTitleText(PostHeader header) {
      String text = header.fullText;
      SpannableString spannable = DrawableFactory.spannable(text);
      String boldText = header.boldText;
      ButtonActionSpec noClickHandler = null;
      int start = StringUtils.indexOf(text, boldText, 0, false);
      if (start >= 0) {
         // The span covers exactly the matched range: a match at 4 for a 5-character boldText
         // spans 4 to 9.
         spannable.setSpan(ViewUtils2.styleSpan(1), start, boldText.length() + start, 33);
      }
      String linkUrl = header.linkUrl;
      TextStyle2 textStyle = TextStyle2.BODY_2;
      TextColor color = TextColor.PRIMARY;
      MigColorScheme scheme = colorScheme;
      // Only a header with a linkUrl is clickable; it then also gets the button modifier, while a
      // header without one gets neither.
      ButtonActionSpec clickHandler = linkUrl != null ? ClickHandlers.create(new StringClickAction(linkUrl, this, 5)) : noClickHandler;
      ComponentBox empty = ComponentBox.EMPTY;
      ComponentBox modifier = linkUrl != null ? DrawableFactory.asButton(empty) : empty;
      TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
      Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
      ClickableSpanProvider fontStyle = Typography.DEFAULT;
      VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
      // Passes 1 in the slot where the other text components in this class pass Integer.MAX_VALUE,
      // and fullText as the content description so the span formatting does not alter the spoken
      // text.
      return new TextComponent(
         alignment, truncateAt, fontStyle, clickHandler, modifier, null, verticalAlignment, color, null, textStyle, scheme, null, null, spannable, null,
         text, 1.0F, 0.0F, Float.MAX_VALUE, 1, 0, -1, true, false, true, false, false, false, false
      );
   }

   /**
    * Returns null when uriString is null or does not parse; otherwise wraps a MediaImageContent of
    * the given aspect ratio in a vertically padded MediaImageComponent that logs impressions only
    * if the row asks for it.
    */
   public static final MediaImageComponent buildMediaImage(
      ImageOptions2 imageOptions, LoggingContext context, CloseFriendsFeedRow row, MediaType mediaType, String uriString, String authorName, float aspectRatio
   ) {
      if (uriString != null) {
         Uri uri = null;
         try {
            uri = UriParser.parse(uriString);
         } catch (SecurityException | UnsupportedOperationException e) {
         }
         if (uri != null) {
            String description;
            // Uses the same author-based description resources as gallery photos, so single images
            // and gallery photos read the same.
            if (authorName != null) {
               description = StringResolver.getFormattedString(context, authorName, 2132020876);
            } else {
               description = StringResolver.getString(context, 2132020877);
            }
            FbUserSession session = row.userSession;
            boolean logImpressions = row.shouldLogImpressions;
            ComponentBox modifier = BoxUtils.padVertical(ComponentBox.EMPTY, AnalyticsLoggerFactory.defaultSpacing());
            MediaImageContent imageContent = new MediaImageContent(uri, imageOptions, description, aspectRatio, 1);
            return new MediaImageComponent(session, modifier, mediaType, description, null, imageContent, aspectRatio, logImpressions);
         }
      }
      return null;
   }

   /**
    * Returns the name-based video description when authorName is non-null, and the generic one
    * otherwise.
    */
   public static final String getLabel(LoggingContext context, String authorName) {
      if (authorName != null) {
         return StringResolver.getFormattedString(context, authorName, 2132020966);
      }
      return StringResolver.getString(context, 2132020967);
   }

   /**
    * Reports whether media has something displayable: a photo with a parseable uri, a video that
    * is playable or has a parseable thumbnail, or a gallery with at least one such entry. NoMedia
    * and empty galleries give false, and unknown media types throw.
    */
   public static final boolean hasMediaUri(PostMedia media) {
      String uriString;
      if (!(media instanceof PhotoMedia)) {
         if (!(media instanceof VideoMedia)) {
            if (media instanceof MediaGallery) {
               List items = ((MediaGallery) media).items;
               // An empty gallery is rejected up front; a gallery of only NoMedia or nested
               // galleries also ends with false after the loop.
               if (items instanceof Collection && items.isEmpty()) {
                  return false;
               }
               for (PostMedia item : (List<PostMedia>) items) {
                  String itemUri;
                  if (item instanceof PhotoMedia) {
                     itemUri = ((PhotoMedia) item).uri;
                  } else {
                     if (!(item instanceof VideoMedia)) {
                        if (!Preconditions2.areEqual(item, NoMedia.INSTANCE) && !(item instanceof MediaGallery)) {
                           throw CoroutineErrors.noWhenBranchMatched();
                        }
                        continue;
                     }
                     VideoMedia itemVideo = (VideoMedia) item;
                     // A playable video counts at once, without parsing any uri.
                     if (itemVideo.videoId != null && itemVideo.playbackUrl != null) {
                        return true;
                     }
                     itemUri = itemVideo.thumbnailUri;
                     if (itemUri == null) {
                        continue;
                     }
                  }
                  Uri itemParsed = null;
                  try {
                     itemParsed = UriParser.parse(itemUri);
                  } catch (SecurityException | UnsupportedOperationException e) {
                  }
                  if (itemParsed != null) {
                     return true;
                  }
               }
               return false;
            }
            // Outside photos, videos and galleries only NoMedia is accepted, which returns false.
            if (!media.equals(NoMedia.INSTANCE)) {
               throw CoroutineErrors.noWhenBranchMatched();
            }
            return false;
         }
         VideoMedia video = (VideoMedia) media;
         if (video.videoId != null && video.playbackUrl != null) {
            return true;
         }
         uriString = video.thumbnailUri;
         if (uriString == null) {
            return false;
         }
      } else {
         uriString = ((PhotoMedia) media).uri;
      }
      Uri uri = null;
      try {
         uri = UriParser.parse(uriString);
      } catch (SecurityException | UnsupportedOperationException e) {
      }
      return uri != null;
   }

   /**
    * Returns true for a single photo and for a gallery whose entries are all photos, including an
    * empty gallery; a gallery with one video, or any non-photo media, gives false.
    */
   public static final boolean isAllPhotos(PostMedia media) {
      boolean result = false;
      if (!(media instanceof PhotoMedia)) {
         if (!(media instanceof MediaGallery)) {
            return result;
         }
         List items = ((MediaGallery) media).items;
         if (!(items instanceof Collection) || !items.isEmpty()) {
            for (Object item : items) {
               if (!(item instanceof PhotoMedia)) {
                  return false;
               }
            }
         }
      }
      return true;
   }

   /**
    * Reads the row's fields and the post, derives every layout decision up front, and returns the
    * full row; it assigns none of the instance fields, so calling it again with the same fields
    * builds the same decisions.
    */
   @Override
   public Component render(ComponentContext3 context) {
      // These locals are filled only when the participant header or the timestamp row is built,
      // and stay null otherwise.
      String timestampDescription = null;
      String timestampText = null;
      String inlineTimestampDescription = null;
      String inlineTimestampText = null;
      CharSequence titleDescription = null;
      CharSequence styledTitle = null;
      CloseFriendsPost post = storyOwner;
      Long startTime = sessionStartTime;
      String authorName = post.authorName;
      int hasInlineTimestamp = 0;
      int participantCount;
      int hasParticipantHeader;
      // The participant header needs a non-blank author name and at least one other participant;
      // otherwise the author name is shown in a plain name row instead.
      if (authorName != null && !StringUtils.isBlank(authorName) && (participantCount = post.participantCount) > 0) {
         BidiFormatter bidiFormatter = BidiFormatter.getInstance();
         // Wrapping names with BidiFormatter keeps right-to-left names from reordering the
         // surrounding template text.
         String wrappedAuthorName = bidiFormatter.unicodeWrap(authorName);
         String headerAuthorId = post.authorId;
         SpannableString authorSpan = DrawableFactory.spannable(wrappedAuthorName);
         authorSpan.setSpan(ViewUtils2.styleSpan(1), 0, authorSpan.length(), 33);
         // The author name is always given the style span, but is clickable only when the post has
         // an author id.
         if (headerAuthorId != null) {
            ViewUtils2.setSpanToEnd(authorSpan, new ProfileLinkSpan(this, authorName, headerAuthorId), 0, 33);
         }
         String secondName = post.secondParticipantName;
         String wrappedOthers;
         SpannableString othersSpan;
         // With exactly one other participant who has a non-blank name, that name is shown;
         // otherwise a plural count string is used, for example 3 participants produce the plural
         // for 3.
         if (participantCount == 1 && secondName != null && !StringUtils.isBlank(secondName)) {
            wrappedOthers = bidiFormatter.unicodeWrap(secondName);
            String secondId = post.secondParticipantId;
            othersSpan = DrawableFactory.spannable(wrappedOthers);
            othersSpan.setSpan(ViewUtils2.styleSpan(1), 0, othersSpan.length(), 33);
            if (secondId != null) {
               ViewUtils2.setSpanToEnd(othersSpan, new ProfileLinkSpan(this, secondName, secondId), 0, 33);
            }
         } else {
            wrappedOthers = PluralResolver.getQuantityString(context, participantCount, R.plurals.plurals_0x7f120046);
            othersSpan = DrawableFactory.spannable(wrappedOthers);
            othersSpan.setSpan(ViewUtils2.styleSpan(1), 0, othersSpan.length(), 33);
            // The count text opens the participant list only when the post actually has
            // participants to show.
            if (!post.participants.isEmpty()) {
               ViewUtils2.setSpanToEnd(othersSpan, new ParticipantsSpan(this, post, startTime, wrappedOthers), 0, 33);
            }
         }
         Long headerTimestamp;
         int templateRes;
         // With the avatar hidden the timestamp moves into the title, which switches to a
         // three-part template; otherwise a two-part template is used.
         if (hideAvatar && (headerTimestamp = post.timestamp) != null) {
            long timestampMillis = AudienceStoreAccessor.toMillis(headerTimestamp);
            long now = TraceUtils.invokeAsLong(currentTimeProvider);
            BidiFormatter timeBidiFormatter = BidiFormatter.getInstance();
            DateFormatter formatter = timeFormatter;
            inlineTimestampText = timeBidiFormatter.unicodeWrap(RelativeTimeFormatter2.format(formatter, context, timestampMillis, now, false));
            inlineTimestampDescription = timeBidiFormatter.unicodeWrap(RelativeTimeFormatter2.format(formatter, context, timestampMillis, now, true));
            hasInlineTimestamp = 1;
            templateRes = 2132020718;
         } else {
            templateRes = 2132020717;
         }
         String template = StringResolver.getString(context, templateRes);
         CharSequence[] plainParts;
         // The styled title is built from spans while the description uses the plain wrapped
         // strings, so accessibility reads the same words without styling.
         if (hasInlineTimestamp != 0) {
            CharSequence[] styledParts = new CharSequence[3];
            styledParts[0] = authorSpan;
            styledParts[1] = othersSpan;
            SpannableString timeSpan = DrawableFactory.spannable(inlineTimestampText);
            styledParts[2] = timeSpan;
            int secondaryColor = colorScheme.Eps(TextColor.SECONDARY);
            // The inline timestamp is colored with the scheme's secondary text color so it stands
            // apart from the bold names.
            SpacingFactory.applyToAll(timeSpan, new ForegroundColorSpan(secondaryColor));
            styledTitle = TextUtils.expandTemplate(template, styledParts);
            plainParts = new CharSequence[]{wrappedAuthorName, wrappedOthers, inlineTimestampDescription};
         } else {
            styledTitle = TextUtils.expandTemplate(template, authorSpan, othersSpan);
            plainParts = new CharSequence[]{wrappedAuthorName, wrappedOthers};
         }
         titleDescription = TextUtils.expandTemplate(template, plainParts);
         hasParticipantHeader = 1;
      } else {
         hasParticipantHeader = 0;
      }
      // Four link preview sources are gathered: the post's video, the post itself, the reshared
      // video and the reshare itself.
      PostMedia media = post.media;
      boolean isVideo = media instanceof VideoMedia;
      LinkPreview reshareLink = null;
      VideoMedia postVideo;
      LinkPreview postVideoLink;
      if (isVideo && (postVideo = (VideoMedia) media) != null) {
         postVideoLink = postVideo.linkPreview;
      } else {
         postVideoLink = null;
      }
      LinkPreview postLink = post.linkPreview;
      Reshare reshare = post.reshare;
      PostMedia reshareMedia;
      if (reshare != null) {
         reshareMedia = reshare.media;
      } else {
         reshareMedia = null;
      }
      VideoMedia reshareVideo;
      LinkPreview reshareVideoLink;
      if (reshareMedia instanceof VideoMedia && (reshareVideo = (VideoMedia) reshareMedia) != null) {
         reshareVideoLink = reshareVideo.linkPreview;
      } else {
         reshareVideoLink = null;
      }
      if (reshare != null) {
         reshareLink = reshare.linkPreview;
      }
      // Prefer the first valid link, otherwise the first non-null one.
      LinkPreview[] postLinks = {postVideoLink, postLink};
      // For example, an invalid video link and a valid post link select the post link; two invalid
      // links where only the video link is non-null select the video link; two nulls select null.
      int fallbackIndex = 0;
      int validIndex = 0;
      LinkPreview selectedPostLink;
      findPostLink:
      while (true) {
         selectedPostLink = postLinks[validIndex];
         if (selectedPostLink != null && selectedPostLink.isValid()) {
            break;
         }
         if (++validIndex < 2) {
            continue;
         }
         do {
            selectedPostLink = postLinks[fallbackIndex];
            if (selectedPostLink != null) {
               break findPostLink;
            }
         } while (++fallbackIndex < 2);
         selectedPostLink = null;
         break;
      }
      // Same two-pass search as for the post: first a valid link, then the first non-null one.
      LinkPreview[] reshareLinks = {reshareVideoLink, reshareLink};
      int reshareFallbackIndex = 0;
      int reshareValidIndex = 0;
      LinkPreview selectedReshareLink;
      findReshareLink:
      while (true) {
         selectedReshareLink = reshareLinks[reshareValidIndex];
         if (selectedReshareLink != null && selectedReshareLink.isValid()) {
            break;
         }
         if (++reshareValidIndex < 2) {
            continue;
         }
         do {
            selectedReshareLink = reshareLinks[reshareFallbackIndex];
            if (selectedReshareLink != null) {
               break findReshareLink;
            }
         } while (++reshareFallbackIndex < 2);
         selectedReshareLink = null;
         break;
      }
      LinkPreviewSelection linkSelection;
      // At most one link is kept: the post link wins when it is valid, or when it is non-null and
      // the reshare link is missing or invalid; otherwise the reshare link, which may be null. An
      // invalid post link with a valid reshare link therefore picks the reshare link.
      if (selectedPostLink != null && selectedPostLink.isValid()
         || (selectedReshareLink == null || !selectedReshareLink.isValid()) && selectedPostLink != null) {
         linkSelection = new LinkPreviewSelection();
         linkSelection.postLink = selectedPostLink;
         linkSelection.reshareLink = null;
      } else {
         linkSelection = new LinkPreviewSelection();
         linkSelection.postLink = null;
         linkSelection.reshareLink = selectedReshareLink;
      }
      PresenceManager presence = presenceManager;
      FbUserSession session = userSession;
      // startGroup and endGroup bracket the remembered lookup keyed by authorId, and the finally
      // block keeps the group balanced even if the lookup throws.
      context.startGroup(-3874009, 0);
      String authorId;
      UserKey authorKey;
      try {
         Object[] keys = new Object[1];
         authorId = post.authorId;
         keys[0] = authorId;
         authorKey = (UserKey) RowCallbacks.remember(context, this, keys, 28);
      } finally {
         context.endGroup();
      }
      // Presence is checked for the remembered key and drives the active indicator on the avatar.
      boolean isAuthorActive = presence.isActiveNow(session, authorKey);
      ProfilePictureProvider pictureProvider = profilePictureProvider;
      ImageOptions2 mediaOptions = mediaImageOptions;
      ImageOptions2 galleryOptions = thumbnailImageOptions;
      int rowWidth = screenWidth;
      boolean hideProfile = hideProfileInfo;
      // Fields are copied into locals under different names; for example the reaction long-press
      // comes from photoDoubleTapHandler, the video click from overflowButtonClickHandler and the
      // reshare photo and video clicks from resendButtonClickHandler and
      // refreshButtonClickHandler.
      ScrollRequest reactionState = reactionRequest;
      Function1 onReactionClick = reactionClickHandler;
      Function1 onReactionLongPress = photoDoubleTapHandler;
      ScrollRequest reactionPickerState = reactionPickerRequest;
      Function0 onCommentClick = friendNoteSharedState;
      Function0 onMessageClick = messageClickHandler;
      Function1 onComposerTextChange = inlineCommentReplySender;
      Function1 onPhotoClick = photoClickHandler;
      Function1 onVideoClick = overflowButtonClickHandler;
      Function1 onResharePhotoClick = resendButtonClickHandler;
      Function1 onReshareVideoClick = refreshButtonClickHandler;
      ElementNode lifeEventState = lifeEventRuntime;
      Function0 onReshareHeaderClick = reshareHeaderClickHandler;
      Function1 onCommentAction = photosGridClickHandler;
      Function1 onReshareAuthorClick = videoDoubleTapHandler;
      Function1 onAuthorNameClick = imageClickHandler;
      Function0 onAudienceClick = addButtonClickHandler;
      Function0 onOverflowClick = overflowClickHandler;
      Function1 onCaptionExpand = captionExpandHandler;
      Function1 onNoteAttachmentClick = noteAttachmentClickHandler;
      Function1 onLinkClick = linkClickHandler;
      Function1 onMentionClick = mentionClickHandler;
      ItemListener controller = callback;
      Function0 onSecondaryActionClick = secondaryActionHandler;
      ScrollRequest secondaryActionState = secondaryActionRequest;
      int profileAvatarSize = avatarSize;
      Function1 onAvatarClick = videoClickHandler;
      Function0 onSendClick = singlePostDoubleTapHandler;
      Integer surface = mediaSurface;
      MediaGestureHandler gestureHandler = params;
      StartTimeHolder gestureCallback = overriddenBubbleDismissalParams;
      ImageGalleryRenderer avatarStyle = cfImageGalleryRenderer;
      boolean pagedLayout = isPaged;
      boolean commentsOn = shouldUseComposeSurfaceTypes;
      // A reshare with no author id, blank name, no timestamp, blank caption, no attachment and
      // NoMedia is treated as absent; a reshare with any of these is kept.
      if (reshare != null) {
         if (reshare.authorId == null) {
            String sharedAuthorName = reshare.authorName;
            if ((sharedAuthorName == null || StringUtils.isBlank(sharedAuthorName)) && reshare.timestamp == null) {
               String sharedCaption = reshare.caption;
               if ((sharedCaption == null || StringUtils.isBlank(sharedCaption)) && reshare.attachment == null && reshare.media instanceof NoMedia) {
                  reshare = null;
               }
            }
         }
      } else {
         reshare = null;
      }
      // Subtracts 17dp on each side for reshared content and never lets the width drop below 1;
      // with a width of 1080 and 17dp converting to 51 pixels the result is 978.
      int reshareWidth = rowWidth - context.environment.dimens.dpToPx(17.0F) * 2;
      if (reshareWidth < 1) {
         reshareWidth = 1;
      }
      LinkPreview postLinkPreview = linkSelection.postLink;
      Long timestamp;
      int hasTimestampRow;
      // A separate timestamp row is prepared only for participant headers shown with the avatar;
      // without a participant header the timestamp sits in the name row instead.
      if (hasParticipantHeader != 0 && !hideAvatar && (timestamp = post.timestamp) != null) {
         long timestampMillis = AudienceStoreAccessor.toMillis(timestamp);
         long now = TraceUtils.invokeAsLong(currentTimeProvider);
         BidiFormatter bidiFormatter = BidiFormatter.getInstance();
         DateFormatter formatter = timeFormatter;
         timestampText = bidiFormatter.unicodeWrap(RelativeTimeFormatter2.format(formatter, context, timestampMillis, now, false));
         timestampDescription = bidiFormatter.unicodeWrap(RelativeTimeFormatter2.format(formatter, context, timestampMillis, now, true));
         hasTimestampRow = 1;
      } else {
         hasTimestampRow = 0;
      }
      // showTagPlaceholder ends as 1 when hasTags is set but the tags are empty or all blank, and
      // as 0 when hasTags is false or any tag has text; for example tags of "" and " " keep it at
      // 1, while one tag "x" clears it.
      boolean hasTags = post.hasTags;
      List tags = post.tags;
      int showTagPlaceholder = 1;
      checkTags:
      {
         if (hasTags) {
            if (!(tags instanceof Collection) || !tags.isEmpty()) {
               Iterator tagIterator = tags.iterator();
               do {
                  if (!tagIterator.hasNext()) {
                     break checkTags;
                  }
               } while (StringUtils.isBlank(CollectionFactory.nextString(tagIterator)));
               showTagPlaceholder = 0;
            }
         } else {
            showTagPlaceholder = 0;
         }
      }
      PostAttachment postAttachment = post.postAttachment;
      // The caption is resolved once here and reused both for its text and for the caption
      // component later in the body.
      Caption caption = CaptionResolver.resolve(post);
      String captionText;
      if (caption != null) {
         captionText = caption.text;
      } else {
         captionText = null;
      }
      List reactions = post.reactions;
      PostMedia visibleReshareMedia;
      if (reshare != null) {
         visibleReshareMedia = reshare.media;
      } else {
         visibleReshareMedia = null;
      }
      // Each surface receives the gesture handler only when mediaSurface matches it, and its
      // callback only when the handler is also non-null; the other surfaces get nulls.
      Integer mainMode = IntEnum.ZERO;
      MediaGestureHandler mainGestureHandler = null;
      StartTimeHolder mainGestureCallback;
      if (surface == mainMode) {
         mainGestureHandler = gestureHandler;
         mainGestureCallback = gestureCallback;
         if (gestureHandler == null) {
            mainGestureCallback = null;
         }
      } else {
         mainGestureCallback = null;
      }
      Integer reshareMode = IntEnum.ONE;
      MediaGestureHandler reshareGestureHandler = null;
      StartTimeHolder reshareGestureCallback;
      if (surface == reshareMode) {
         reshareGestureHandler = gestureHandler;
         reshareGestureCallback = gestureCallback;
         if (gestureHandler == null) {
            reshareGestureCallback = null;
         }
      } else {
         reshareGestureCallback = null;
      }
      // For the attachment surface the gestureCallback local itself is cleared, so from here on it
      // is non-null only for a matching surface with a handler.
      Integer attachmentMode = IntEnum.TWO;
      MediaGestureHandler attachmentGestureHandler = null;
      if (surface == attachmentMode) {
         attachmentGestureHandler = gestureHandler;
         if (gestureHandler == null) {
            gestureCallback = null;
         }
      } else {
         gestureCallback = null;
      }
      Integer lifeEventMode = IntEnum.THREE;
      MediaGestureHandler lifeEventGestureHandler = null;
      // The life-event surface takes only the handler, never the callback.
      if (surface == lifeEventMode) {
         lifeEventGestureHandler = gestureHandler;
      }
      boolean hasAttachment = CollectionFactory.isNotNull(postAttachment);
      NoteAttachment noteAttachment = post.noteAttachment;
      boolean hasNoteAttachment = CollectionFactory.isNotNull(noteAttachment);
      LifeEvent lifeEvent = post.lifeEvent;
      boolean hasLifeEvent = CollectionFactory.isNotNull(lifeEvent);
      int showInlineComments = 1;
      // Comments stay out of the inline preview when the reshare has no displayable media and the
      // post is a note, a life event, or has neither an attachment nor media; for example a
      // text-only post with no reshare previews none.
      if ((visibleReshareMedia == null || !hasMediaUri(visibleReshareMedia))
         && (hasNoteAttachment || hasLifeEvent || !hasAttachment && media instanceof NoMedia)) {
         showInlineComments = 0;
      }
      List comments = post.comments;
      // The session must be an FbUserSessionImpl or this cast throws; its current user id filters
      // the preview and the visible reactions.
      String viewerId = ((FbUserSessionImpl) session).currentUserId;
      CommentsConfig commentsConfig = CommentsConfigFactory.create(session, context, controller);
      CommentPreview preview;
      List remainingComments;
      if (showInlineComments != 0) {
         // When previewing, the comments already in the preview are removed so the comments
         // section below does not show them a second time.
         preview = CommentPreviewBuilder.build(commentsConfig, viewerId, comments, reactions);
         ArrayList filtered = CollectionFactory.newArrayList();
         remainingComments = filtered;
         // Drop the comments that are already shown in the preview.
         nextComment:
         for (Object candidate : comments) {
            Comment comment = (Comment) candidate;
            List visible = preview.visibleComments;
            if (!(visible instanceof Collection) || !visible.isEmpty()) {
               for (CommentItem shownItem : (List<CommentItem>) visible) {
                  Comment shown = shownItem.comment;
                  String shownId = shown.id;
                  if (shownId == null) {
                     shownId = shown.clientId;
                  }
                  String candidateId = comment.id;
                  if (candidateId == null) {
                     candidateId = comment.clientId;
                  }
                  // Comments are matched by id, falling back to clientId; when either side has
                  // neither, equals decides. A preview holding id "c1" turns comments c1 and c2
                  // into just c2.
                  if (shownId != null && candidateId != null ? shownId.equals(candidateId) : shown.equals(comment)) {
                     continue nextComment;
                  }
               }
            }
            filtered.add(candidate);
         }
      } else {
         preview = null;
         remainingComments = comments;
      }
      CommentSummary summary;
      List previewComments;
      if (preview != null) {
         // With commentsOn off the preview keeps its visible comments and reactions but its
         // summary is replaced by one with no items and no header.
         if (!commentsOn) {
            EmptyList emptyItems = EmptyList.INSTANCE;
            CommentSummary emptySummary = new CommentSummary();
            emptySummary.items = emptyItems;
            emptySummary.header = null;
            List visible = preview.visibleComments;
            List previewReactions = preview.reactions;
            preview = new CommentPreview();
            preview.visibleComments = visible;
            preview.summary = emptySummary;
            preview.reactions = previewReactions;
         }
         summary = preview.summary;
         // A null visible list becomes EmptyList, so later code never has to check for null.
         if ((previewComments = preview.visibleComments) == null) {
            previewComments = EmptyList.INSTANCE;
         }
      } else {
         summary = null;
         previewComments = EmptyList.INSTANCE;
      }
      // The reshare always receives the preview comments, while the main post loses its summary
      // and preview comments whenever the reshare has displayable media, so they appear in only
      // one place.
      List reshareComments = previewComments;
      CommentSummary mainSummary;
      if (visibleReshareMedia != null && hasMediaUri(visibleReshareMedia)) {
         mainSummary = null;
         previewComments = EmptyList.INSTANCE;
      } else {
         mainSummary = summary;
      }
      boolean commentsVisible = showComments;
      // Tells the banner whether comment content follows it: comments must be shown and there must
      // be remaining comments or a composer with a reaction state.
      boolean hasCommentContent = commentsVisible && (!remainingComments.isEmpty() || post.showCommentComposer && reactionState != null);
      Alignment3 centerAlignment = Alignment3.CENTER;
      PostHeader header = post.header;
      ComponentBox empty = ComponentBox.EMPTY;
      // Adds a small top margin to the header row only when a post header line sits above it.
      ComponentBox headerRowBase = header != null ? AnalyticsLoggerFactory.marginTop(empty, SpacingFactory.getSmallSpacing()) : empty;
      Float zero = 0.0F;
      ComponentBox headerRowModifier = BoxBuilder.flex(headerRowBase, null, null, zero, null);
      ChildList headerChildren = DrawableFactory.newChildList();
      Function0 onClose = friendNoteDoubleTapHandler;
      if (onClose != null) {
         MigColorScheme scheme = colorScheme;
         boolean highlighted = closeButtonHighlighted;
         ComponentBox closeModifier = ButtonHelper.testTag(empty, "close_friends_feed_close");
         CloseButton closeButton = new CloseButton();
         closeButton.colorScheme = scheme;
         closeButton.highlighted = highlighted;
         closeButton.onClick = onClose;
         closeButton.modifier = closeModifier;
         headerChildren.add(closeButton);
      }
      // The avatar appears only with an author id; it is clickable with the avatar handler and
      // shows the presence state found above.
      if (authorId != null) {
         ComponentBox avatarModifier = ButtonHelper.clickable(
            BoxBuilder.flex(LayoutFactory.size(empty, DimensionUtils.avatarSize()), null, null, zero, null)
               .then(AvatarModifiers.create(context, avatarStyle, authorName, isAuthorActive, true)),
            new ProfileClickAction(this, onAvatarClick, authorId, 4)
         );
         AvatarContent avatarContent = new AvatarContent(this, post, pictureProvider, authorId, profileAvatarSize, 0, isAuthorActive);
         headerChildren.add(new BoxComponent(avatarModifier, null, null, avatarContent));
      }
      Float one = 1.0F;
      // Medium start spacing separates the title column from the avatar, and none is used when
      // there is no avatar.
      ComponentBox titleColumnModifier = SpacingFactory.withStartSpacing(
         BoxBuilder.flex(empty, null, one, null, null), authorId != null ? SpacingFactory.getMediumSpacing() : SpacingFactory.zeroSpacing()
      );
      ChildList titleChildren = DrawableFactory.newChildList();
      ComponentBox nameModifier;
      if (authorId != null) {
         nameModifier = ButtonHelper.clickable(empty, new ProfileClickAction(this, onAuthorNameClick, authorId, 5));
      } else {
         nameModifier = empty;
      }
      // The participant header shows the composed title; the name row path shows the author name
      // and timestamp on one baseline-aligned row.
      if (hasParticipantHeader != 0) {
         String postId = post.getPostId();
         MigColorScheme scheme = colorScheme;
         HeaderTitle title = new HeaderTitle();
         title.postId = postId;
         title.text = styledTitle;
         title.contentDescription = titleDescription;
         title.colorScheme = scheme;
         titleChildren.add(title);
         // The placeholder text under the title appears only when the post is flagged as tagged
         // but has no non-blank tag.
         if (showTagPlaceholder != 0) {
            String tagText = StringResolver.getString(context, 2132020883);
            TextStyle2 textStyle = TextStyle2.BODY_2;
            TextColor color = TextColor.SECONDARY;
            TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
            Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
            ClickableSpanProvider fontStyle = Typography.DEFAULT;
            VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
            titleChildren.add(
               new TextComponent(
                  alignment, truncateAt, fontStyle, null, null, null, verticalAlignment, color, null, textStyle, scheme, null, null, tagText, null,
                  null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false
               )
            );
         }
      } else {
         Alignment3 baseline = Alignment3.BASELINE;
         ChildList nameRowChildren = DrawableFactory.newChildList();
         // With the placeholder shown, the name is not flexed and the placeholder text follows the
         // name row.
         if (showTagPlaceholder != 0) {
            if (authorName != null) {
               TextStyle2 textStyle = TextStyle2.BODY_1_EMPHASIZED;
               TextColor color = TextColor.PRIMARY;
               MigColorScheme scheme = colorScheme;
               TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
               Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
               ClickableSpanProvider fontStyle = Typography.DEFAULT;
               VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
               nameRowChildren.add(
                  new TextComponent(
                     alignment, truncateAt, fontStyle, null, nameModifier, null, verticalAlignment, color, null, textStyle, scheme, null, null, authorName,
                     null, null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false
                  )
               );
            }
            Number postTimestamp = post.timestamp;
            if (postTimestamp != null) {
               long seconds = postTimestamp.longValue();
               nameRowChildren.add(buildTimestampText(context, ComponentFactory2.marginLeft(empty, SpacingFactory.getSmallSpacing()), TextStyle2.BODY_1, seconds));
            }
            List nameRowItems = nameRowChildren.items;
            titleChildren.add(new RowComponent(empty, null, null, null, null, baseline, null, null, null, nameRowItems, false));
            String tagText = StringResolver.getString(context, 2132020883);
            TextStyle2 textStyle = TextStyle2.BODY_2;
            TextColor color = TextColor.SECONDARY;
            MigColorScheme scheme = colorScheme;
            TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
            Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
            ClickableSpanProvider fontStyle = Typography.DEFAULT;
            VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
            titleChildren.add(
               new TextComponent(
                  alignment, truncateAt, fontStyle, null, null, null, verticalAlignment, color, null, textStyle, scheme, null, null, tagText, null,
                  null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false
               )
            );
         } else {
            // Without the placeholder the name gets a flex weight so it can share the row with the
            // timestamp.
            if (authorName != null) {
               TextStyle2 textStyle = TextStyle2.BODY_1_EMPHASIZED;
               TextColor color = TextColor.PRIMARY;
               MigColorScheme scheme = colorScheme;
               ComponentBox flexibleNameModifier = BoxBuilder.flex(nameModifier, null, null, one, null);
               TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
               Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
               ClickableSpanProvider fontStyle = Typography.DEFAULT;
               VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
               nameRowChildren.add(
                  new TextComponent(
                     alignment, truncateAt, fontStyle, null, flexibleNameModifier, null, verticalAlignment, color, null, textStyle, scheme, null, null,
                     authorName, null, null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false
                  )
               );
            }
            Number postTimestamp = post.timestamp;
            if (postTimestamp != null) {
               long seconds = postTimestamp.longValue();
               nameRowChildren.add(buildTimestampText(context, ComponentFactory2.marginLeft(empty, SpacingFactory.getSmallSpacing()), TextStyle2.BODY_1, seconds));
            }
            List nameRowItems = nameRowChildren.items;
            titleChildren.add(new RowComponent(empty, null, null, null, null, baseline, null, null, null, nameRowItems, false));
         }
      }
      timestampRow:
      {
         // Without a timestamp row the block is skipped entirely when there is no post link, a
         // blank subtitle, no tags, and the friend note is off or the avatar is hidden; otherwise
         // the row is still added but without any timestamp.
         if (hasTimestampRow == 0) {
            if (postLinkPreview == null) {
               String subtitle = post.subtitle;
               if ((subtitle == null || StringUtils.isBlank(subtitle)) && tags.isEmpty() && (!showFriendNote || hideAvatar)) {
                  break timestampRow;
               }
            }
            timestampText = null;
            timestampDescription = null;
         }
         String subtitle = post.subtitle;
         boolean showTimestamp;
         // The row shows its timestamp only when the friend note is on and the avatar is visible,
         // since a hidden avatar already puts the time in the title.
         if (showFriendNote) {
            boolean inline = hideAvatar;
            showTimestamp = true;
            if (inline) {
               showTimestamp = false;
            }
         } else {
            showTimestamp = false;
         }
         MigColorScheme scheme = colorScheme;
         ComponentBox rowModifier = AnalyticsLoggerFactory.marginTop(empty, DimensionUtils.spacingTiny());
         TimestampRow row = new TimestampRow();
         row.timestampText = timestampText;
         row.timestampDescription = timestampDescription;
         row.linkPreview = postLinkPreview;
         row.subtitle = subtitle;
         row.tags = tags;
         row.colorScheme = scheme;
         row.onLinkClick = onLinkClick;
         row.showTimestamp = showTimestamp;
         row.modifier = rowModifier;
         titleChildren.add(row);
      }
      List titleItems = titleChildren.items;
      headerChildren.add(new ComponentResult(titleColumnModifier, null, null, null, null, null, null, null, titleItems, false));
      Audience audience = post.audience;
      MigColorScheme scheme = colorScheme;
      // Default top padding of the composer; the checks after the body may change it to 10, 18 or
      // 26.
      float composerPadding = 8.0F;
      ComponentBox audienceModifier = ComponentFactory2.marginLeft(empty, DimensionUtils.nanBoxFloat(8.0F));
      // The audience indicator is always added, with addButtonClickHandler as its click.
      headerChildren.add(new AudienceIndicator(audienceModifier, audience, scheme, onAudienceClick, 32, 20, false, false));
      if (showOverflowButton) {
         IconType icon = IconType.DOTS_3_HORIZONTAL;
         IconSize iconSize = IconSize.SIZE_32;
         String overflowDescription = StringResolver.getString(context, 2132020739);
         ButtonStyle buttonStyle = ButtonStyle.TRANSPARENT_ENABLED;
         ButtonColor buttonColors = ButtonColors.forScheme(scheme);
         ComposableLambdas overflowAction = ComposableLambdas.create(onOverflowClick, 152);
         ButtonActionSpec overflowClick = new ButtonActionSpec(null, null, overflowAction);
         ComponentBox overflowModifier = ButtonHelper.testTag(empty, "close_friends_feed_overflow");
         ButtonColor primaryColor = ButtonColor.PRIMARY;
         headerChildren.add(
            new IconButton(icon, iconSize, overflowClick, null, overflowModifier, buttonColors, null, null, primaryColor, buttonStyle, null, scheme, overflowDescription, true)
         );
      }
      List headerItems = DrawableFactory.appendAndBuild(lifeEventBubbleComponent, headerChildren);
      Function0 messageAction = null;
      RowComponent headerRow = new RowComponent(headerRowModifier, null, null, null, null, centerAlignment, null, null, null, headerItems, false);
      String threadId;
      int canOpenThread;
      // A thread can be opened only when the post has a thread id and messaging is allowed.
      if ((threadId = post.threadId) != null) {
         boolean canMessage = post.canMessage;
         canOpenThread = 1;
         if (!canMessage) {
            canOpenThread = 0;
         }
      } else {
         canOpenThread = 0;
      }
      boolean canReplyInThread;
      // Replying in a thread needs a thread id, the post's reply permission and commentsOn.
      if (threadId != null && post.canReply) {
         canReplyInThread = true;
         if (!commentsOn) {
            canReplyInThread = false;
         }
      } else {
         canReplyInThread = false;
      }
      boolean fillViewport;
      Alignment2 bodyAlignment;
      ComponentBox bodyModifier;
      // Assigns and tests fillsViewport in one step; the local is reused to place comments and the
      // composer.
      if (fillViewport = fillsViewport) {
         bodyAlignment = Alignment2.CENTER;
         bodyModifier = CENTERED_LAYOUT;
      } else {
         bodyAlignment = Alignment2.FLEX_START;
         bodyModifier = empty;
      }
      ChildList bodyChildren = DrawableFactory.newChildList();
      if (hideAvatar) {
         SeparatorLine separator = new SeparatorLine();
         separator.colorScheme = scheme;
         separator.visible = true;
         separator.modifier = empty;
         bodyChildren.add(separator);
      }
      // A post attachment excludes every other body content: notes, life events, media and the
      // caption are only built when there is no attachment.
      if (postAttachment != null) {
         // Each body branch compares the post id with activePostId itself, so only the active
         // post's media gets the active flag.
         boolean isActivePost = Preconditions2.areEqual(post.getPostId(), activePostId);
         bodyChildren.add(
            withCommentPreview(
               buildLinkComponent(
                  postLinkPreview,
                  new PostAttachmentContent(post, postAttachment, gestureCallback, onMentionClick, this, attachmentGestureHandler, rowWidth, 0),
                  isActivePost
               ),
               this,
               mainSummary,
               post.loggingId,
               previewComments,
               onReactionClick,
               onReactionLongPress,
               reactionState,
               reactionPickerState
            )
         );
      } else {
         // A note and a life event can both be present and are added in that order before any
         // media.
         if (noteAttachment != null) {
            CallerContext noteCallerContext = NoteAttachmentComponent.CALLER_CONTEXT;
            boolean logImpressions = shouldLogImpressions;
            ComponentBox noteModifier = AnalyticsLoggerFactory.marginTop(empty, DimensionUtils.nanBoxFloat(12.0F));
            NoteAttachmentComponent note = new NoteAttachmentComponent();
            note.userSession = session;
            note.logImpressions = logImpressions;
            note.attachment = noteAttachment;
            note.colorScheme = scheme;
            note.onClick = onNoteAttachmentClick;
            note.modifier = noteModifier;
            bodyChildren.add(note);
         }
         if (lifeEvent != null) {
            boolean logImpressions = shouldLogImpressions;
            Long lifeEventTimestamp = post.timestamp;
            DateFormatter formatter = timeFormatter;
            String secondaryText = post.secondaryText;
            String postId = post.getPostId();
            String ownerId = post.getOwnerId();
            boolean isActivePost = Preconditions2.areEqual(post.getPostId(), activePostId);
            Attachment3 logger = attachment;
            boolean autoplay = autoplayEnabled;
            ProfileNavigator navigator = profileNavigator;
            ResettableFlag settings = resettableFlag;
            Tracker videoTracker = tracker;
            ValueMapStore config = profileInfoStore;
            boolean previewsEnabled = linkPreviewsEnabled;
            ComponentBox lifeEventModifier = ButtonHelper.testTag(
               AnalyticsLoggerFactory.marginTop(empty, DimensionUtils.nanBoxFloat(12.0F)), "close_friends_feed_life_event"
            );
            FriendsTabSource playerSource = friendsTabSource;
            LifeEventComponent lifeEventComponent = new LifeEventComponent();
            lifeEventComponent.lifeEvent = lifeEvent;
            lifeEventComponent.logImpressions = logImpressions;
            lifeEventComponent.timestamp = lifeEventTimestamp;
            lifeEventComponent.timeFormatter = formatter;
            lifeEventComponent.userSession = session;
            lifeEventComponent.colorScheme = scheme;
            lifeEventComponent.authorId = authorId;
            lifeEventComponent.authorName = authorName;
            lifeEventComponent.secondaryText = secondaryText;
            lifeEventComponent.postId = postId;
            lifeEventComponent.ownerId = ownerId;
            lifeEventComponent.isActivePost = isActivePost;
            lifeEventComponent.videoLogger = logger;
            lifeEventComponent.autoplay = autoplay;
            lifeEventComponent.profileNavigator = navigator;
            lifeEventComponent.videoSettings = settings;
            lifeEventComponent.galleryConfig = config;
            lifeEventComponent.videoTracker = videoTracker;
            lifeEventComponent.lifeEventState = lifeEventState;
            lifeEventComponent.gestureHandler = lifeEventGestureHandler;
            lifeEventComponent.linkPreviewsEnabled = previewsEnabled;
            lifeEventComponent.modifier = lifeEventModifier;
            lifeEventComponent.playerSource = playerSource;
            bodyChildren.add(lifeEventComponent);
         }
         // Photos go through the link preview wrapper and then the comment preview, using the main
         // surface's gesture handler.
         if (media instanceof PhotoMedia) {
            boolean isActivePost = Preconditions2.areEqual(post.getPostId(), activePostId);
            bodyChildren.add(
               withCommentPreview(
                  buildLinkComponent(
                     postLinkPreview,
                     new PhotoAttachmentContent(0, media, mainGestureCallback, this, mediaOptions, post, context, onPhotoClick, mainGestureHandler),
                     isActivePost
                  ),
                  this,
                  mainSummary,
                  post.loggingId,
                  previewComments,
                  onReactionClick,
                  onReactionLongPress,
                  reactionState,
                  reactionPickerState
               )
            );
         } else if (isVideo) {
            VideoMedia video = (VideoMedia) media;
            String videoId = video.videoId;
            String playbackUrl = video.playbackUrl;
            ComponentResult videoColumn;
            Component videoComponent;
            // Playable videos use an inline player clipped with a 12dp radius and tagged for
            // tests; others show a tappable thumbnail, and a missing or unparseable thumbnail
            // leaves the video slot null.
            if (videoId != null && playbackUrl != null) {
               long padding = DimensionUtils.nanBoxFloat(12.0F);
               ComponentBox taggedModifier = ButtonHelper.testTag(AnalyticsLoggerFactory.marginTop(empty, padding), "close_friends_feed_media");
               LoggerRefCompanion loggerRefDefault = LoggerRef.DEFAULT;
               ComponentBox clippedModifier = ComponentFactory2.clipRounded(taggedModifier, padding);
               ChildList videoChildren = DrawableFactory.newChildList();
               boolean logImpressions = shouldLogImpressions;
               String dashManifest = video.dashManifest;
               String thumbnailUri = video.thumbnailUri;
               // The clamped float ratio is widened to double for the player.
               double aspectRatio = toAspectRatio(video.width, video.height);
               String description = getLabel(context, authorName);
               boolean isActivePost = Preconditions2.areEqual(post.getPostId(), activePostId);
               Attachment3 logger = attachment;
               ProfileNavigator navigator = profileNavigator;
               ResettableFlag settings = resettableFlag;
               Tracker videoTracker = tracker;
               String postId = post.getPostId();
               // Logged with mainMode, which still holds IntEnum.ZERO at this point.
               VideoLoggingInfo loggingInfo = new VideoLoggingInfo(postId, mainMode, 0);
               boolean previewsEnabled = linkPreviewsEnabled;
               boolean soundEnabled = videoSoundEnabled;
               VideoMetadata metadata = video.videoMetadata;
               FriendsTabSource playerSource = friendsTabSource;
               FunctionAdapter doubleTap = new FunctionAdapter(onVideoClick, 5);
               List videoItems = DrawableFactory.appendAndBuild(
                  new InlineVideoPlayer(
                     session, playerSource, metadata, loggingInfo, settings, videoTracker, logger, scheme, videoId, dashManifest, thumbnailUri, playbackUrl,
                     description, doubleTap, navigator, aspectRatio, 12.0F, logImpressions, isActivePost, previewsEnabled, soundEnabled
                  ),
                  videoChildren
               );
               videoColumn = new ComponentResult(clippedModifier, null, null, null, null, null, null, null, videoItems, false);
               videoComponent = withCommentPreview(
                  videoColumn, this, mainSummary, post.loggingId, previewComments, onReactionClick, onReactionLongPress, reactionState, reactionPickerState
               );
            } else {
               String thumbnailUri = video.thumbnailUri;
               float aspectRatio = toAspectRatio(video.width, video.height);
               MediaImageComponent image = buildMediaImage(mediaOptions, context, this, MediaType.VIDEO, thumbnailUri, authorName, aspectRatio);
               if (image == null) {
                  videoComponent = null;
               } else {
                  ComponentBox mediaModifier = ButtonHelper.testTag(BoxUtils.fillWidth(empty), "close_friends_feed_media");
                  ChildList mediaChildren = DrawableFactory.newChildList();
                  RowCallbacks tapAction = RowCallbacks.wrap(onVideoClick, 27);
                  List mediaItems = DrawableFactory.appendAndBuild(new MediaTapWrapper(image, null, tapAction), mediaChildren);
                  videoColumn = new ComponentResult(mediaModifier, null, null, null, null, null, null, null, mediaItems, false);
                  videoComponent = withCommentPreview(
                     videoColumn, this, mainSummary, post.loggingId, previewComments, onReactionClick, onReactionLongPress, reactionState, reactionPickerState
                  );
               }
            }
            bodyChildren.add(videoComponent);
         } else if (media instanceof MediaGallery) {
            MediaGallery gallery = (MediaGallery) media;
            String postId = post.getPostId();
            String activeId = activePostId;
            boolean isActivePost = Preconditions2.areEqual(postId, activeId);
            String ownerId = post.getOwnerId();
            // The gallery uses the thumbnail options, the main surface's gesture handler and a
            // wrapper that adds the comment preview, with a 12dp corner radius.
            Component galleryComponent = buildGalleryComponent(
               galleryOptions,
               context,
               gallery,
               new GalleryLoggingInfo(ownerId, mainMode),
               mainGestureHandler,
               mainGestureCallback,
               authorName,
               onPhotoClick,
               onVideoClick,
               RowFunctions.create(this, post, 51),
               new GalleryWrapper(0, reactionState, onReactionClick, previewComments, onReactionLongPress, reactionPickerState, mainSummary, post, this, context),
               12.0F,
               isActivePost
            );
            ComponentResult galleryColumn;
            galleryBlock:
            {
               if (galleryComponent != null) {
                  // Only all-photo galleries are wrapped in the link preview; a gallery with any
                  // video is shown without it.
                  if (isAllPhotos(media)) {
                     boolean isActive = Preconditions2.areEqual(post.getPostId(), activeId);
                     galleryComponent = buildLinkComponent(postLinkPreview, ComposableLambdas.create(galleryComponent, 153), isActive);
                     if (galleryComponent == null) {
                        galleryColumn = null;
                        break galleryBlock;
                     }
                  }
                  ComponentBox mediaModifier = ButtonHelper.testTag(empty, "close_friends_feed_media");
                  List mediaItems = DrawableFactory.appendAndBuild(galleryComponent, DrawableFactory.newChildList());
                  galleryColumn = new ComponentResult(mediaModifier, null, null, null, null, null, null, null, mediaItems, false);
               } else {
                  galleryColumn = null;
               }
            }
            bodyChildren.add(galleryColumn);
         } else if (!media.equals(NoMedia.INSTANCE)) {
            throw CoroutineErrors.noWhenBranchMatched();
         }
         if (caption != null) {
            String text = caption.text;
            boolean hasReshare = CollectionFactory.isNotNull(reshare);
            boolean hasNote = CollectionFactory.isNotNull(noteAttachment);
            boolean hasLife = CollectionFactory.isNotNull(lifeEvent);
            boolean largeText;
            // Large text applies only to a non-blank caption of at most 85 characters on a post
            // with no media, reshare, note, life event or tags; 85 characters qualifies and 86
            // does not.
            if (text != null && !StringUtils.isBlank(text) && media instanceof NoMedia && !hasReshare && !hasNote && !hasLife && !hasTags) {
               int length = text.length();
               largeText = true;
               if (length > 85) {
                  largeText = false;
               }
            } else {
               largeText = false;
            }
            LifeEventCaption lifeEventCaption;
            if (lifeEvent != null) {
               lifeEventCaption = lifeEvent.caption;
            } else {
               lifeEventCaption = null;
            }
            Number maxLinesOverride = timestampStyle;
            Number postMaxLines = post.captionMaxLines;
            int maxLines;
            maxLinesBlock:
            {
               // A life-event caption replaces media with its own media for the line limit;
               // otherwise hideProfileInfo caps at 7, and the default is 12 for no media and 7
               // with media.
               if (lifeEventCaption != null) {
                  media = lifeEventCaption.media;
               } else if (hideProfile) {
                  maxLines = 7;
                  break maxLinesBlock;
               }
               boolean noMedia = media instanceof NoMedia;
               maxLines = 7;
               if (noMedia) {
                  maxLines = 12;
               }
            }
            TextStyle2 defaultCaptionStyle = CaptionStyles.DEFAULT_STYLE;
            // The override wins unless the caption is large; otherwise a positive per-post limit
            // replaces the default. For example no media, no override and a per-post limit of 3
            // gives 3, while a limit of 0 keeps 12.
            if (maxLinesOverride != null && !largeText) {
               maxLines = maxLinesOverride.intValue();
            } else if (postMaxLines != null) {
               int value = postMaxLines.intValue();
               if (value > 0) {
                  maxLines = value;
               }
            }
            boolean selectable = captionSelectable;
            TextColor color = TextColor.SECONDARY;
            List mentions = caption.mentions;
            TextStyle2 textStyle = TextStyle2.BODY_1;
            ExpandableCaption captionComponent = new ExpandableCaption();
            captionComponent.text = text;
            captionComponent.maxLines = maxLines;
            captionComponent.colorScheme = scheme;
            captionComponent.textStyle = textStyle;
            captionComponent.largeText = largeText;
            captionComponent.selectable = selectable;
            captionComponent.topPadding = 8.0F;
            captionComponent.textColor = color;
            captionComponent.seeMoreRes = 2132020721;
            captionComponent.expandable = true;
            captionComponent.onExpand = onCaptionExpand;
            captionComponent.onCollapse = null;
            captionComponent.mentions = mentions;
            captionComponent.onMentionClick = onMentionClick;
            captionComponent.modifier = empty;
            bodyChildren.add(captionComponent);
         }
      }
      if (reshare != null) {
         String loggingId = post.loggingId;
         // The reshare wrapper receives the full summary and the preview comments, even when the
         // main post was stripped of them above.
         ReshareWrapper reshareWrapper = new ReshareWrapper(
            reshareComments, summary, reactionState, context, this, onReactionClick, reactionPickerState, onReactionLongPress, loggingId, 1
         );
         boolean isRepost = post.isRepost;
         VideoMedia reshareVideoMedia;
         String reshareVideoId;
         resolveVideo:
         {
            checkHeader:
            {
               // A repost loses its reshare photo and video clicks and keeps the header click only
               // when headerText is non-blank; a non-repost loses the header click and skips video
               // lookup, so it always renders as a card.
               if (isRepost) {
                  onResharePhotoClick = null;
                  onReshareVideoClick = null;
                  String headerText = reshare.headerText;
                  if (headerText != null && !StringUtils.isBlank(headerText)) {
                     break checkHeader;
                  }
               }
               onReshareHeaderClick = null;
               if (!isRepost) {
                  reshareVideoMedia = null;
                  reshareVideoId = null;
                  break resolveVideo;
               }
            }
            PostMedia sharedMedia = reshare.media;
            if (sharedMedia instanceof VideoMedia) {
               reshareVideoMedia = (VideoMedia) sharedMedia;
               if (reshareVideoMedia != null) {
                  reshareVideoId = reshareVideoMedia.videoId;
               } else {
                  reshareVideoId = null;
               }
            } else {
               reshareVideoMedia = null;
               reshareVideoId = null;
            }
         }
         float reshareTopPadding = 12.0F;
         String resharePlaybackUrl;
         if (reshareVideoMedia != null) {
            resharePlaybackUrl = reshareVideoMedia.playbackUrl;
         } else {
            resharePlaybackUrl = null;
         }
         // A post caption above the reshare reduces the gap from 12 to 8.
         if (captionText != null) {
            reshareTopPadding = 8.0F;
         }
         ComponentBox reshareModifier = ButtonHelper.testTag(empty, "close_friends_feed_reshare");
         ChildList reshareChildren = DrawableFactory.newChildList();
         Component reshareComponent;
         // Only a repost with a playable video gets the dedicated reshare video component; every
         // other reshare becomes a bordered card.
         if (reshareVideoMedia != null && reshareVideoId != null && resharePlaybackUrl != null) {
            LoggerRef reshareLoggerRef = ReshareVideoComponent.REF;
            boolean logImpressions = shouldLogImpressions;
            LinkPreview reshareLinkPreview = linkSelection.reshareLink;
            DateFormatter formatter = timeFormatter;
            Function0 timeProvider = currentTimeProvider;
            String description = getLabel(context, reshare.authorName);
            boolean isActivePost = Preconditions2.areEqual(post.getPostId(), activePostId);
            Attachment3 logger = attachment;
            ProfileNavigator navigator = profileNavigator;
            ResettableFlag settings = resettableFlag;
            boolean previewsEnabled = linkPreviewsEnabled;
            ComponentBox videoModifier = BoxUtils.padVertical(empty, Units.dpOf(reshareTopPadding));
            FriendsTabSource playerSource = friendsTabSource;
            boolean soundEnabled = videoSoundEnabled;
            ReshareVideoComponent reshareVideoComponent = new ReshareVideoComponent();
            reshareVideoComponent.logImpressions = logImpressions;
            reshareVideoComponent.reshare = reshare;
            reshareVideoComponent.linkPreview = reshareLinkPreview;
            reshareVideoComponent.video = reshareVideoMedia;
            reshareVideoComponent.videoId = reshareVideoId;
            reshareVideoComponent.playbackUrl = resharePlaybackUrl;
            reshareVideoComponent.userSession = session;
            reshareVideoComponent.colorScheme = scheme;
            reshareVideoComponent.timeFormatter = formatter;
            reshareVideoComponent.currentTimeProvider = timeProvider;
            reshareVideoComponent.description = description;
            reshareVideoComponent.isActivePost = isActivePost;
            reshareVideoComponent.videoLogger = logger;
            reshareVideoComponent.profileNavigator = navigator;
            reshareVideoComponent.videoSettings = settings;
            reshareVideoComponent.onHeaderClick = onReshareHeaderClick;
            reshareVideoComponent.onLinkClick = onLinkClick;
            reshareVideoComponent.linkPreviewsEnabled = previewsEnabled;
            reshareVideoComponent.modifier = videoModifier;
            reshareVideoComponent.playerSource = playerSource;
            reshareVideoComponent.soundEnabled = soundEnabled;
            reshareComponent = (Component) reshareWrapper.invoke(reshareVideoComponent);
         } else {
            LinkPreview reshareLinkPreview = linkSelection.reshareLink;
            boolean isActivePost = Preconditions2.areEqual(post.getPostId(), activePostId);
            String postId = post.getPostId();
            String ownerId = post.getOwnerId();
            // With no reshare video click, a header click is reused as the video click, wrapped to
            // fit the one-argument handler.
            if (onReshareVideoClick == null) {
               if (onReshareHeaderClick != null) {
                  onReshareVideoClick = ComposableLambdas.create(onReshareHeaderClick, 154);
               } else {
                  onReshareVideoClick = null;
               }
            }
            Function1 authorClick = null;
            // Only non-reposts make the reshared author clickable.
            if (!isRepost) {
               authorClick = onReshareAuthorClick;
            }
            ComponentBox paddedModifier = BoxUtils.padVertical(empty, Units.dpOf(reshareTopPadding));
            long borderWidth = DimensionUtils.nanBoxFloat(1.0F);
            MigColorScheme reshareScheme = colorScheme;
            int borderColor = reshareScheme.getLineColor();
            long cornerRadius = DimensionUtils.nanBoxFloat(12.0F);
            ComponentBox borderedModifier = BoxBuilder.border(paddedModifier, Units.asDp(cornerRadius), borderColor, borderWidth);
            LoggerRefCompanion loggerRefDefault = LoggerRef.DEFAULT;
            ComponentBox cardModifier = ComponentFactory2.padAll(
               LayoutFactory.background(ComponentFactory2.clipRounded(borderedModifier, cornerRadius), reshareScheme), SpacingFactory.getLargeSpacing()
            );
            ArrayList cardChildren = CollectionFactory.newArrayList();
            BaseComponent avatar = null;
            LinkPreview validReshareLink;
            // The reshared link is shown only when it has a non-blank title or description.
            if (reshareLinkPreview != null) {
               String linkTitle = reshareLinkPreview.title;
               if (linkTitle == null || StringUtils.isBlank(linkTitle)) {
                  String linkDescription = reshareLinkPreview.description;
                  if (linkDescription == null || StringUtils.isBlank(linkDescription)) {
                     validReshareLink = null;
                  } else {
                     validReshareLink = reshareLinkPreview;
                  }
               } else {
                  validReshareLink = reshareLinkPreview;
               }
            } else {
               validReshareLink = null;
            }
            Number reshareTimestamp = reshare.timestamp;
            boolean hasReshareTimestamp = CollectionFactory.isNotNull(reshareTimestamp);
            Audience reshareAudience = reshare.audience;
            boolean hasReshareAudience = Identity.differs(reshareAudience, Audience.UNKNOWN);
            String reshareAuthorId = reshare.authorId;
            PicSquare noPicture = null;
            String clickableAuthorId;
            // The author becomes clickable only when its id parses as a long and a click handler
            // exists; a non-numeric id leaves it plain.
            if (reshareAuthorId != null && authorClick != null) {
               Long parsedId = NumberParsing.parseLong(reshareAuthorId);
               clickableAuthorId = reshareAuthorId;
               if (parsedId == null) {
                  clickableAuthorId = null;
               }
            } else {
               clickableAuthorId = null;
            }
            String reshareAuthorName = reshare.authorName;
            String avatarDescription = reshareAuthorName != null && !StringUtils.isBlank(reshareAuthorName)
               ? ResourceStrings.format(context, reshareAuthorName, 2132020773)
               : StringResolver.getString(context, 2132020774);
            AvatarSize avatarSizeSpec = AvatarSizes.MEDIUM;
            long avatarDimension = Double.doubleToRawLongBits(36.0);
            // An avatar is built only when the reshare has an author id, using its profile picture
            // url if any.
            if (reshareAuthorId != null) {
               UserKey reshareAuthorKey = CoroutineUtils.userKeyOf(reshareAuthorId);
               MigColorScheme avatarScheme = colorScheme;
               FbUserSession avatarSession = userSession;
               String avatarName = reshareAuthorName == null ? "" : reshareAuthorName;
               String pictureUrl = reshare.profilePictureUrl;
               PicSquare picture = pictureUrl != null ? PicSquares.fromUrl(pictureUrl) : noPicture;
               BadgeType noBadge = BadgeType.NONE;
               PresenceType noPresence = PresenceType.NONE;
               avatar = new ProfileAvatar(
                  avatarSession, null, null, null, avatarSizeSpec, null, noBadge, noBadge, noPresence, avatarScheme, reshareAuthorKey, picture, null, null,
                  avatarName, "CloseFriendsFeedRow", null, 0, false, false
               );
            }
            ArrayList headerRowChildren = CollectionFactory.newArrayList();
            if (avatar != null) {
               // A clickable avatar is wrapped in a circular clipped box announced as an image
               // with the author description.
               if (clickableAuthorId != null) {
                  ComponentBox avatarModifier = Accessibility.contentDescription(
                     Accessibility.className(
                        ButtonHelper.clickable(
                           ButtonHelper.clip(
                              BoxBuilder.flex(LayoutFactory.size(empty, avatarDimension), null, null, zero, null), AnalyticsLoggerFactory.circle()
                           ),
                           new StringClickAction(clickableAuthorId, authorClick, 6)
                        ),
                        "android.widget.ImageView"
                     ),
                     avatarDescription
                  );
                  ComposableLambdas avatarContent = ComposableLambdas.create(avatar, 156);
                  avatar = new BoxComponent(avatarModifier, null, null, avatarContent);
               }
               headerRowChildren.add(avatar);
            }
            // Reuses the 12dp cornerRadius value as the gap between the avatar and the name
            // column, and no gap without an author id.
            ComponentBox nameColumnModifier = SpacingFactory.withStartSpacing(
               BoxBuilder.flex(empty, null, one, null, null), reshareAuthorId != null ? cornerRadius : SpacingFactory.zeroSpacing()
            );
            ArrayList nameColumnChildren = CollectionFactory.newArrayList();
            if (reshareAuthorName != null) {
               TextStyle2 textStyle = TextStyle2.BODY_1_EMPHASIZED;
               TextColor color = TextColor.PRIMARY;
               MigColorScheme nameScheme = colorScheme;
               ComponentBox nameBase;
               if (clickableAuthorId != null) {
                  ComponentBox clickableName = ButtonHelper.clickable(empty, new StringClickAction(clickableAuthorId, authorClick, 7));
                  long clipRadius = DimensionUtils.spacingXSmall();
                  nameBase = DrawableFactory.asButton(ButtonHelper.clipWithRadius(clickableName, AnalyticsLoggerFactory.roundedRect(), Units.asDp(clipRadius)));
               } else {
                  nameBase = empty;
               }
               ComponentBox reshareNameModifier = BoxBuilder.flex(nameBase, null, null, one, null);
               TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
               Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
               ClickableSpanProvider fontStyle = Typography.DEFAULT;
               VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
               nameColumnChildren.add(
                  new TextComponent(
                     alignment, truncateAt, fontStyle, null, reshareNameModifier, null, verticalAlignment, color, null, textStyle, nameScheme, null, null,
                     reshareAuthorName, null, null, 1.0F, 0.0F, Float.MAX_VALUE, 1, 0, -1, true, false, true, false, false, false, false
                  )
               );
            }
            ComponentBox metaRowModifier = AnalyticsLoggerFactory.marginTop(empty, DimensionUtils.spacingTiny());
            ArrayList metaChildren = CollectionFactory.newArrayList();
            if (reshareTimestamp != null) {
               long seconds = reshareTimestamp.longValue();
               metaChildren.add(buildTimestampText(context, empty, TextStyle2.BODY_2, seconds));
            }
            // With a timestamp and a link the meta row gets time, separator, link; with only a
            // link it gets the link with no leading margin; with only a time it gets the time.
            metaBlock:
            {
               if (hasReshareTimestamp) {
                  if (validReshareLink == null) {
                     break metaBlock;
                  }
                  String separatorText = StringResolver.getString(context, 2132020786);
                  TextStyle2 textStyle = TextStyle2.BODY_2;
                  TextColor color = TextColor.SECONDARY;
                  MigColorScheme separatorScheme = colorScheme;
                  ComponentBox separatorModifier = ComponentFactory2.marginLeft(empty, DimensionUtils.spacingXXSmall());
                  TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
                  Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
                  ClickableSpanProvider fontStyle = Typography.DEFAULT;
                  VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
                  metaChildren.add(
                     new TextComponent(
                        alignment, truncateAt, fontStyle, null, separatorModifier, null, verticalAlignment, color, null, textStyle, separatorScheme, null,
                        null, separatorText, null, null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false,
                        false
                     )
                  );
               } else if (validReshareLink == null) {
                  break metaBlock;
               }
               MigColorScheme linkScheme = colorScheme;
               ComponentBox linkModifier = BoxBuilder.flex(
                  hasReshareTimestamp ? ComponentFactory2.marginLeft(empty, DimensionUtils.spacingXXSmall()) : empty, null, null, one, null
               );
               metaChildren.add(new LinkPreviewLabel(linkModifier, validReshareLink, linkScheme, onLinkClick, false));
            }
            // A second separator precedes the audience only when the audience is known and
            // something is already in the row; for example time, link and a known audience give
            // time, separator, link, separator, audience.
            if (hasReshareAudience && (hasReshareTimestamp || validReshareLink != null)) {
               String separatorText = StringResolver.getString(context, 2132020786);
               TextStyle2 textStyle = TextStyle2.BODY_2;
               TextColor color = TextColor.SECONDARY;
               MigColorScheme separatorScheme = colorScheme;
               ComponentBox separatorModifier = ComponentFactory2.marginLeft(empty, DimensionUtils.spacingXXSmall());
               TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
               Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
               ClickableSpanProvider fontStyle = Typography.DEFAULT;
               VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
               metaChildren.add(
                  new TextComponent(
                     alignment, truncateAt, fontStyle, null, separatorModifier, null, verticalAlignment, color, null, textStyle, separatorScheme, null, null,
                     separatorText, null, null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false
                  )
               );
            }
            MigColorScheme audienceScheme = colorScheme;
            // The audience indicator is added even for an unknown audience, and takes a leading
            // margin only when a time or link precedes it.
            ComponentBox reshareAudienceModifier = !hasReshareTimestamp && validReshareLink == null
               ? empty
               : ComponentFactory2.marginLeft(empty, DimensionUtils.spacingXXSmall());
            metaChildren.add(new AudienceIndicator(reshareAudienceModifier, reshareAudience, audienceScheme, null, 32, 20, false, true));
            nameColumnChildren.add(new RowComponent(metaRowModifier, null, null, null, null, centerAlignment, null, null, null, metaChildren, false));
            headerRowChildren.add(new ComponentResult(nameColumnModifier, null, null, null, null, null, null, null, nameColumnChildren, false));
            cardChildren.add(new RowComponent(empty, null, null, null, null, centerAlignment, null, null, null, headerRowChildren, false));
            // A reshared attachment replaces the reshare's media and caption inside the card.
            PostAttachment reshareAttachment = reshare.attachment;
            if (reshareAttachment != null) {
               Component attachmentComponent = buildLinkComponent(
                  reshareLinkPreview,
                  new PostAttachmentContent(reshareGestureHandler, reshareAttachment, reshareGestureCallback, reshare, this, onMentionClick, reshareWidth, 1),
                  isActivePost
               );
               if (attachmentComponent != null) {
                  cardChildren.add(attachmentComponent);
               }
            } else {
               PostMedia sharedMedia = reshare.media;
               reshareMediaBlock:
               {
                  Component mediaComponent;
                  Object wrapped;
                  if (sharedMedia instanceof PhotoMedia) {
                     PhotoMedia photo = (PhotoMedia) sharedMedia;
                     String photoUri = photo.uri;
                     float aspectRatio = toAspectRatio(photo.width, photo.height);
                     Component photoComponent = buildMediaImage(galleryOptions, context, this, MediaType.PHOTO, photoUri, reshareAuthorName, aspectRatio);
                     if (photoComponent == null) {
                        break reshareMediaBlock;
                     }
                     if (onResharePhotoClick != null) {
                        ComponentBox tapModifier = GestureModifiers.apply(BoxUtils.fillWidth(empty), reshareGestureHandler);
                        ArrayList tapChildren = CollectionFactory.newArrayList();
                        RowCallbacks tapAction = RowCallbacks.wrap(onResharePhotoClick, 29);
                        tapChildren.add(new MediaTapWrapper(photoComponent, reshareGestureCallback, tapAction));
                        photoComponent = new ComponentResult(tapModifier, null, null, null, null, null, null, null, tapChildren, false);
                     }
                     // Photos pass through the link preview and then the reshare wrapper; an
                     // unparseable photo leaves the card without media.
                     mediaComponent = buildLinkComponent(reshareLinkPreview, ComposableLambdas.create(photoComponent, 157), isActivePost);
                     wrapped = reshareWrapper.invoke(mediaComponent);
                  } else if (!(sharedMedia instanceof VideoMedia)) {
                     if (!(sharedMedia instanceof MediaGallery)) {
                        if (!Preconditions2.areEqual(sharedMedia, NoMedia.INSTANCE)) {
                           throw CoroutineErrors.noWhenBranchMatched();
                        }
                        break reshareMediaBlock;
                     }
                     // Reshared galleries use the reshare surface, no corner radius and the
                     // reshare wrapper, and all-photo galleries are then wrapped in the link
                     // preview.
                     wrapped = buildGalleryComponent(
                        galleryOptions,
                        context,
                        (MediaGallery) sharedMedia,
                        new GalleryLoggingInfo(ownerId, reshareMode),
                        reshareGestureHandler,
                        reshareGestureCallback,
                        reshareAuthorName,
                        onResharePhotoClick,
                        onReshareVideoClick,
                        new StringFunction(postId, 9),
                        reshareWrapper,
                        0.0F,
                        isActivePost
                     );
                     if (wrapped == null) {
                        break reshareMediaBlock;
                     }
                     if (isAllPhotos(sharedMedia)) {
                        wrapped = buildLinkComponent(reshareLinkPreview, ComposableLambdas.create(wrapped, 158), isActivePost);
                     }
                  } else {
                     VideoMedia sharedVideo = (VideoMedia) sharedMedia;
                     String sharedVideoId = sharedVideo.videoId;
                     String sharedPlaybackUrl = sharedVideo.playbackUrl;
                     // Playable reshared videos get an inline player with no corner radius;
                     // otherwise a thumbnail, tappable only when a video click exists.
                     if (sharedVideoId != null && sharedPlaybackUrl != null) {
                        ComponentBox videoModifier = AnalyticsLoggerFactory.marginTop(empty, cornerRadius);
                        ArrayList videoChildren = CollectionFactory.newArrayList();
                        FbUserSession videoSession = userSession;
                        boolean logImpressions = shouldLogImpressions;
                        String dashManifest = sharedVideo.dashManifest;
                        String thumbnailUri = sharedVideo.thumbnailUri;
                        double aspectRatio = toAspectRatio(sharedVideo.width, sharedVideo.height);
                        String description = getLabel(context, reshareAuthorName);
                        MigColorScheme videoScheme = colorScheme;
                        Attachment3 logger = attachment;
                        ProfileNavigator navigator = profileNavigator;
                        ResettableFlag settings = resettableFlag;
                        Tracker videoTracker = tracker;
                        VideoLoggingInfo loggingInfo = new VideoLoggingInfo(postId, reshareMode, 0);
                        FunctionAdapter doubleTap = onReshareVideoClick != null ? new FunctionAdapter(onReshareVideoClick, 6) : null;
                        boolean previewsEnabled = linkPreviewsEnabled;
                        boolean soundEnabled = videoSoundEnabled;
                        VideoMetadata metadata = sharedVideo.videoMetadata;
                        FriendsTabSource playerSource = friendsTabSource;
                        videoChildren.add(
                           new InlineVideoPlayer(
                              videoSession, playerSource, metadata, loggingInfo, settings, videoTracker, logger, videoScheme, sharedVideoId, dashManifest,
                              thumbnailUri, sharedPlaybackUrl, description, doubleTap, navigator, aspectRatio, 0.0F, logImpressions, isActivePost,
                              previewsEnabled, soundEnabled
                           )
                        );
                        mediaComponent = new ComponentResult(videoModifier, null, null, null, null, null, null, null, videoChildren, false);
                     } else {
                        String thumbnailUri = sharedVideo.thumbnailUri;
                        float aspectRatio = toAspectRatio(sharedVideo.width, sharedVideo.height);
                        mediaComponent = buildMediaImage(galleryOptions, context, this, MediaType.VIDEO, thumbnailUri, reshareAuthorName, aspectRatio);
                        if (mediaComponent == null) {
                           break reshareMediaBlock;
                        }
                        if (onReshareVideoClick != null) {
                           ComponentBox tapModifier = BoxUtils.fillWidth(empty);
                           ArrayList tapChildren = CollectionFactory.newArrayList();
                           RowCallbacks tapAction = RowCallbacks.wrap(onReshareVideoClick, 30);
                           tapChildren.add(new MediaTapWrapper(mediaComponent, null, tapAction));
                           mediaComponent = new ComponentResult(tapModifier, null, null, null, null, null, null, null, tapChildren, false);
                        }
                     }
                     wrapped = reshareWrapper.invoke(mediaComponent);
                  }
                  if (wrapped != null) {
                     // Wrapped media gets a -16dp margin inside the card, and nothing is added
                     // when the wrapper returns null.
                     ComponentBox mediaMargin = BoxUtils.margin(empty, ComponentFactory2.dp(-16.0F));
                     ArrayList mediaChildren = CoroutineUtils.listOf(wrapped);
                     cardChildren.add(new ComponentResult(mediaMargin, null, null, null, null, null, null, null, mediaChildren, false));
                  }
               }
               String reshareCaption = reshare.caption;
               if (reshareCaption != null && !StringUtils.isBlank(reshareCaption)) {
                  Integer maxLinesOverride = timestampStyle;
                  // Reshare captions use the override when set, else 12 lines without media and 7
                  // with media; they are never large or selectable.
                  int defaultMaxLines = sharedMedia instanceof NoMedia ? 12 : 7;
                  TextStyle2 defaultCaptionStyle = CaptionStyles.DEFAULT_STYLE;
                  int maxLines = IntegerUtils.orDefault(maxLinesOverride, defaultMaxLines);
                  TextColor color = TextColor.SECONDARY;
                  List mentions = reshare.captionMentions;
                  TextStyle2 textStyle = TextStyle2.BODY_1;
                  ExpandableCaption reshareCaptionComponent = new ExpandableCaption();
                  reshareCaptionComponent.text = reshareCaption;
                  reshareCaptionComponent.maxLines = maxLines;
                  reshareCaptionComponent.colorScheme = reshareScheme;
                  reshareCaptionComponent.textStyle = textStyle;
                  reshareCaptionComponent.largeText = false;
                  reshareCaptionComponent.selectable = false;
                  reshareCaptionComponent.topPadding = 12.0F;
                  reshareCaptionComponent.textColor = color;
                  reshareCaptionComponent.seeMoreRes = 2132020721;
                  reshareCaptionComponent.expandable = true;
                  reshareCaptionComponent.onExpand = null;
                  reshareCaptionComponent.onCollapse = null;
                  reshareCaptionComponent.mentions = mentions;
                  reshareCaptionComponent.onMentionClick = onMentionClick;
                  reshareCaptionComponent.modifier = empty;
                  cardChildren.add(reshareCaptionComponent);
               }
            }
            reshareComponent = new ComponentResult(cardModifier, null, null, null, null, null, null, null, cardChildren, false);
         }
         List reshareItems = DrawableFactory.appendAndBuild(reshareComponent, reshareChildren);
         bodyChildren.add(new ComponentResult(reshareModifier, null, null, null, null, null, null, null, reshareItems, false));
      }
      // When comments are not previewed inline but commentsOn is set, a standalone reactions
      // summary takes their place.
      if (showInlineComments == 0 && commentsOn) {
         ReactionsSummary reactionsSummary = new ReactionsSummary();
         reactionsSummary.reactions = reactions;
         reactionsSummary.colorScheme = scheme;
         reactionsSummary.userSession = session;
         reactionsSummary.controller = controller;
         reactionsSummary.onReactionClick = onReactionClick;
         bodyChildren.add(reactionsSummary);
      }
      // In a viewport-filling row the comments section goes inside the body; otherwise it is built
      // later and placed after the composer.
      if (fillViewport && commentsVisible) {
         boolean showComposer = post.showCommentComposer;
         DateFormatter formatter = timeFormatter;
         Function0 timeProvider = currentTimeProvider;
         boolean showTimestamps = showCommentTimestamps;
         boolean compact = compactComposer;
         Map drafts = commentDrafts;
         ScrollRequest inputState = friendNoteFocusRequester;
         MediaInterface logger = cacheStore;
         ReactionContext loggingParams = reactionContext;
         String loggingId = post.loggingId;
         CommentsSection inlineSection = new CommentsSection();
         inlineSection.comments = remainingComments;
         inlineSection.colorScheme = scheme;
         inlineSection.userSession = session;
         inlineSection.timeFormatter = formatter;
         inlineSection.currentTimeProvider = timeProvider;
         inlineSection.reactionState = reactionState;
         inlineSection.showComposer = showComposer;
         inlineSection.onCommentAction = onCommentAction;
         inlineSection.onMentionClick = onMentionClick;
         inlineSection.showTimestamps = showTimestamps;
         inlineSection.compact = compact;
         inlineSection.drafts = drafts;
         inlineSection.inputState = inputState;
         inlineSection.logger = logger;
         inlineSection.loggingParams = loggingParams;
         inlineSection.loggingId = loggingId;
         bodyChildren.add(inlineSection);
      }
      List bodyItems = bodyChildren.items;
      Function0 messageClickForReply = null;
      String secondaryTestTag = null;
      ComponentResult body = new ComponentResult(bodyModifier, null, null, null, null, bodyAlignment, null, null, bodyItems, false);
      // Padding stays 8 for attachments and reshares; with inline comments it is 18, or 10 without
      // caption; without them a captioned plain post gets 26. Visible reactions with no inline
      // comments and commentsOn force 10.
      if (showInlineComments != 0 || !commentsOn || ReactionFilter.visibleReactions(CommentsConfigFactory.create(session, context, controller), viewerId, reactions).isEmpty()) {
         if (postAttachment == null && reshare == null) {
            if (showInlineComments == 0) {
               if (captionText != null && noteAttachment == null && lifeEvent == null) {
                  composerPadding = 26.0F;
               }
            } else {
               composerPadding = 18.0F;
               if (captionText == null) {
                  composerPadding = 10.0F;
               }
            }
         }
      } else {
         composerPadding = 10.0F;
      }
      ReplyMode mode = replyMode;
      CommentComposer composer;
      if (Preconditions2.areEqual(mode, ReplyDisabled.INSTANCE)) {
         composer = null;
      } else {
         // In default mode, a thread with messaging selects mode ZERO, and without it a numeric
         // author id with a non-blank name selects ONE, otherwise TWO; mode TWO without a thread
         // reply gives no composer.
         boolean isDefaultMode = Preconditions2.areEqual(mode, ReplyDefault.INSTANCE);
         String emptyText = "";
         if (isDefaultMode) {
            boolean canMessage = post.canMessage;
            int canReply;
            if (post.canReply) {
               canReply = 1;
               if (!commentsOn) {
                  canReply = 0;
               }
            } else {
               canReply = 0;
            }
            int showMessageAction = 1;
            int canMessageThread;
            boolean replyToThread;
            threadChecks:
            {
               threadMessage:
               {
                  if (threadId != null) {
                     canMessageThread = 1;
                     if (canMessage) {
                        break threadMessage;
                     }
                  }
                  canMessageThread = 0;
                  if (threadId == null) {
                     replyToThread = false;
                     break threadChecks;
                  }
               }
               // The label blocks reduce to: replyToThread holds exactly when there is a thread id
               // and replies are allowed with commentsOn.
               replyToThread = true;
               if (canReply == 0) {
                  replyToThread = false;
               }
            }
            int hasAuthor;
            if (authorId != null && LongParser.toLongOrNull(authorId, 10) != null && authorName != null) {
               boolean blankName = StringUtils.isBlank(authorName);
               hasAuthor = 1;
               if (blankName) {
                  hasAuthor = 0;
               }
            } else {
               hasAuthor = 0;
            }
            // The message action is offered only in mode ZERO with a known author; modes ONE and
            // TWO never offer it separately.
            if (canMessageThread != 0) {
               if (hasAuthor == 0) {
                  showMessageAction = 0;
               }
            } else {
               mainMode = attachmentMode;
               if (hasAuthor != 0) {
                  mainMode = reshareMode;
               }
               showMessageAction = 0;
            }
            if (mainMode == attachmentMode && !replyToThread) {
               composer = null;
            } else {
               int modeValue = mainMode.intValue();
               // Mode ZERO uses a fixed hint, ONE a hint built from the author name, TWO an empty
               // hint; the primary click and test tag follow the same three cases.
               String hintText = modeValue != 0
                  ? modeValue != 1 ? "" : ComposerHints.forName(context, authorName == null ? "" : authorName)
                  : StringResolver.getString(context, 2132020779);
               boolean compact = compactComposer;
               boolean hasPrimaryAction = Identity.differs(mainMode, attachmentMode);
               if (modeValue != 0) {
                  onCommentClick = onMessageClick;
                  if (modeValue != 1) {
                     onCommentClick = null;
                  }
               }
               String primaryTestTag;
               if (modeValue != 0) {
                  primaryTestTag = "close_friends_feed_message";
                  if (modeValue != 1) {
                     primaryTestTag = null;
                  }
               } else {
                  primaryTestTag = "close_friends_feed_comment";
               }
               if (showMessageAction != 0) {
                  messageClickForReply = onMessageClick;
               }
               // The secondary test tag is set in every mode but ONE, where messaging is already
               // the primary action.
               if (mainMode != reshareMode) {
                  secondaryTestTag = "close_friends_feed_message";
               }
               String placeholder = StringResolver.getFormattedString(
                  context, BidiFormatter.getInstance().unicodeWrap(authorName != null ? authorName : emptyText), 2132020864
               );
               String sendDescription = StringResolver.getString(context, 2132020895);
               Function0 secondaryAction = null;
               ScrollRequest secondaryState = null;
               // The secondary action and its state are passed only when replying in the thread is
               // allowed.
               if (canReplyInThread) {
                  secondaryAction = onSecondaryActionClick;
                  secondaryState = secondaryActionState;
               }
               ComponentBox composerModifier = BoxBuilder.flex(BoxUtils.padTop(empty, Units.dpOf(composerPadding)), null, null, zero, null);
               ComposerSpec composerSpec = CommentComposer.SPEC;
               TextStyle2 textStyle = TextStyle2.META_1;
               ComposerOptions options = ComposerOptions.create(0);
               composer = new CommentComposer(
                  session, composerModifier, textStyle, controller, scheme, hintText, null, null, sendDescription, null, null, null, "", null, placeholder,
                  null, primaryTestTag, secondaryTestTag, null, null, null, options, secondaryAction, onCommentClick, null, null, null, messageClickForReply,
                  null, null, null, onComposerTextChange, null, secondaryState, 40, 0, false, compact, false, true, false, false, true, false, true, true,
                  hasPrimaryAction, replyToThread, false, false
               );
            }
         } else {
            // Any reply mode other than disabled, default or thread reply throws.
            if (!(mode instanceof ReplyToThread)) {
               throw CoroutineErrors.noWhenBranchMatched();
            }
            // The thread composer's hint comes from the thread name instead of the author.
            String hintText = ComposerHints.forName(context, ((ReplyToThread) mode).threadName);
            boolean compact = compactComposer;
            String placeholderOverride = threadKey;
            Function0 onFocus = replyFocusHandler;
            String commentLabel = StringResolver.getString(context, 2132020760);
            // The thread composer's message action is offered only when the thread can be opened.
            if (canOpenThread != 0) {
               messageAction = onCommentClick;
            }
            String placeholder = StringResolver.getFormattedString(
               context, BidiFormatter.getInstance().unicodeWrap(authorName != null ? authorName : emptyText), 2132020775
            );
            String sendDescription = StringResolver.getString(context, 2132020895);
            Function0 secondaryAction = null;
            ScrollRequest secondaryState = null;
            if (canReplyInThread) {
               secondaryAction = onSecondaryActionClick;
               secondaryState = secondaryActionState;
            }
            ComponentBox composerModifier = BoxBuilder.flex(BoxUtils.padTop(empty, Units.dpOf(composerPadding)), null, null, zero, null);
            ComposerSpec composerSpec = CommentComposer.SPEC;
            TextStyle2 textStyle = TextStyle2.META_1;
            ComposerOptions options = ComposerOptions.create(0);
            composer = new CommentComposer(
               session, composerModifier, textStyle, controller, scheme, hintText, null, null, sendDescription, null, placeholderOverride, commentLabel, "",
               null, null, placeholder, "close_friends_feed_message", "close_friends_feed_comment", null, null, null, options, secondaryAction, onSendClick,
               onFocus, null, null, null, messageAction, null, null, onComposerTextChange, null, secondaryState, 40, 0, false, compact, false, true, false,
               false, true, false, true, true, true, canReplyInThread, false, false
            );
         }
      }
      CommentsSection commentsSection;
      // Outside a viewport-filling row, comments are built as a separate section placed after the
      // composer.
      if (!fillViewport && commentsVisible) {
         boolean showComposer = post.showCommentComposer;
         DateFormatter formatter = timeFormatter;
         Function0 timeProvider = currentTimeProvider;
         boolean showTimestamps = showCommentTimestamps;
         boolean compact = compactComposer;
         Map drafts = commentDrafts;
         ScrollRequest inputState = friendNoteFocusRequester;
         MediaInterface logger = cacheStore;
         ReactionContext loggingParams = reactionContext;
         String loggingId = post.loggingId;
         commentsSection = new CommentsSection();
         commentsSection.comments = remainingComments;
         commentsSection.colorScheme = scheme;
         commentsSection.userSession = session;
         commentsSection.timeFormatter = formatter;
         commentsSection.currentTimeProvider = timeProvider;
         commentsSection.reactionState = reactionState;
         commentsSection.showComposer = showComposer;
         commentsSection.onCommentAction = onCommentAction;
         commentsSection.onMentionClick = onMentionClick;
         commentsSection.showTimestamps = showTimestamps;
         commentsSection.compact = compact;
         commentsSection.drafts = drafts;
         commentsSection.inputState = inputState;
         commentsSection.logger = logger;
         commentsSection.loggingParams = loggingParams;
         commentsSection.loggingId = loggingId;
      } else {
         commentsSection = null;
      }
      Banner currentBanner = lifeEventBubbleComponentFactoryParams;
      PromptBanner promptBanner;
      if (currentBanner != null) {
         String bannerText = currentBanner.text;
         MediaSelectionStore config = mediaSelectionStore;
         // Each banner action is created from the session start time or the post, the banner and
         // this row, so callbacks know which banner they belong to.
         BannerActions primaryAction = BannerActions.create(startTime, currentBanner, this, 36);
         BannerActions dismissAction = BannerActions.create(startTime, currentBanner, this, 37);
         BannerActions postAction = BannerActions.create(post, currentBanner, this, 38);
         boolean dismissible = bannerDismissible;
         BannerCallbacks impressionCallback = BannerCallbacks.create(startTime, currentBanner, this, 30);
         promptBanner = new PromptBanner();
         promptBanner.text = bannerText;
         promptBanner.config = config;
         promptBanner.colorScheme = scheme;
         promptBanner.userSession = session;
         promptBanner.onPrimaryClick = primaryAction;
         promptBanner.onDismiss = dismissAction;
         promptBanner.onPostClick = postAction;
         promptBanner.dismissible = dismissible;
         promptBanner.hasCommentsBelow = hasCommentContent;
         promptBanner.onImpression = impressionCallback;
      } else {
         promptBanner = null;
      }
      ComponentBox rowBase = BoxUtils.fillWidth(empty);
      long horizontalPadding = SpacingFactory.getLargeSpacing();
      // Large spacing on both sides and 12dp in the third padding slot; the row fills the width.
      ComponentBox rowModifier = BoxUtils.padding(rowBase, Units.asDp(horizontalPadding), Units.asDp(horizontalPadding), ComponentFactory2.dp(12.0F));
      if (fillsViewport) {
         // A viewport-filling row always grows, and shrinks only in paged mode.
         rowModifier = BoxBuilder.flex(rowModifier, null, one, !isPaged ? 0.0F : 1.0F, null);
      }
      Function0 onClick = dismissButtonClickHandler;
      if (onClick != null) {
         // A dismiss handler turns the whole row into a click target.
         rowModifier = ComposableLambdas.modify(rowModifier, onClick, 155);
      }
      ChildList rowChildren = DrawableFactory.newChildList();
      // The flat layout stacks title, header, body, composer, comments section and banner in that
      // order.
      if (!pagedLayout) {
         if (header != null) {
            rowChildren.add(buildTitleText(header));
         }
         rowChildren.add(headerRow);
         rowChildren.add(body);
         rowChildren.add(composer);
         rowChildren.add(commentsSection);
         List rowItems = DrawableFactory.appendAndBuild(promptBanner, rowChildren);
         return new ComponentResult(rowModifier, null, null, null, null, null, null, null, rowItems, false);
      }
      // The paged layout keeps title and header on top, pages the body with comments and banner as
      // its footer, and puts the composer last.
      if (header != null) {
         rowChildren.add(buildTitleText(header));
      }
      rowChildren.add(headerRow);
      ComponentBox pageModifier = BoxUtils.fillWidth(BoxBuilder.flex(empty, null, one, null, null));
      FooterContent footer = new FooterContent(27, commentsSection, promptBanner, body);
      long noSpacing = SpacingFactory.zeroSpacing();
      rowChildren.add(PagedLayout.create(context, pageModifier, footer, noSpacing, noSpacing));
      List rowItems = DrawableFactory.appendAndBuild(composer, rowChildren);
      return new ComponentResult(rowModifier, null, null, null, null, null, null, null, rowItems, false);
   }
}
