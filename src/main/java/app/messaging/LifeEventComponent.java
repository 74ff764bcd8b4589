/*
 * Builds the card for a life event with attached media, or a plain link card when none of that
 * media can be shown. Four memoized lookups run first, each in its own start/end group: the cover
 * image, a user model, that user's picture and the resolved media images. The media type then
 * picks a layout: a single-item section, a video player, a thumbnail slot, or a carousel for a
 * list of several items. That content is stacked with an avatar row and centered title and time
 * text. All fields are set by the caller before render, which reads them and never changes them.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import kotlinx.coroutines.flow.StateFlow;

import androidx.compose.ui.Modifier;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.profilepic.PicSquare;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class LifeEventComponent extends BaseComponent {
  public ValueMapStore actionSet;
  public Attachment3 attachment;
  /**
   * Time text shown under the title and also passed to the link-card fallback; when null, the time
   * line is left out.
   */
  public CharSequence formattedTime;
  public ResettableFlag clickHandler;
  public MigColorScheme colorScheme;
  public CaptionContext eventData;
  public EventModel eventModel;
  /**
   * When non-null, the single-video player also gets the tracker, the headline label and a
   * visibility callback; slots and item factories receive it as is.
   */
  public Function4 listener;
  public LoggingContext loggingContext;
  public LifeEventModel model;
  public StateFlow navigator;
  /**
   * Base modifier for the card: the media layout chains its own sizing and color onto it, while
   * the link-card fallback uses it unchanged.
   */
  public Modifier rootLayout;
  public FbUserSession session;
  public Tracker tracker;

  public String actorName;
  public boolean isCompact;
  public boolean isEditable;
  public boolean isSelf;
  public String headline;
  public boolean showActions;
  public String title;
  public String subtitle;
  /**
   * Caption text used only when several list items are shown as a carousel.
   */
  public String body;

  @Override
  public Component render(ComponentContext context) {
    // Rejects a null context before any group is opened.
    Preconditions2.checkParameterNotNull(context, 0);
    // Memoized lookups, each keyed by its dependencies.
    context.startGroup(-809267406, 0);
    EventModel event;
    ImageSource coverImage;
    try {
      Object[] dependencies = new Object[1];
      // The event is kept here so the user and media lookups below can read its fields.
      event = eventModel;
      dependencies[0] = event.imageSource;
      coverImage = (ImageSource) AudienceListPayload.remember(context, this, dependencies, 56);
    } catch (Throwable e) {
      // Ending the group before rethrowing keeps start and end calls paired even when the lookup
      // throws.
      context.endGroup();
      throw e;
    }
    context.endGroup();
    context.startGroup(-809267405, 0);
    UserModel user;
    try {
      // Recomputed only when the title, subtitle, actor name or any of the event's user id, name
      // and picture URL change.
      user = (UserModel) AudienceListPayload.remember(context, this,
          new Object[]{title, subtitle, actorName, event.userId, event.userName, event.userPictureUrl}, 54);
    } catch (Throwable e) {
      context.endGroup();
      throw e;
    }
    context.endGroup();
    context.startGroup(-809267404, 0);
    PicSquare picSquare;
    try {
      // Keyed on the user's picture key; a null user gives a null key instead of failing.
      picSquare = (PicSquare) AudienceListPayload.remember(context, user,
          new Object[]{user != null ? user.pictureKey : null}, 55);
    } catch (Throwable e) {
      context.endGroup();
      throw e;
    }
    context.endGroup();
    context.startGroup(-809267403, 0);
    Marker302 media;
    MediaImages mediaImages;
    try {
      Object[] dependencies = new Object[1];
      // The media is kept for the type dispatch below; mediaImages supplies the primary image and
      // the per-index image list.
      media = event.media;
      dependencies[0] = media;
      mediaImages = (MediaImages) AudienceListPayload.remember(context, this, dependencies, 57);
    } catch (Throwable e) {
      context.endGroup();
      throw e;
    }
    context.endGroup();

    LifeEventModel lifeEventModel = model;
    String eventTitle = lifeEventModel.title;
    StyleSpec cardStyle = CloseFriendsStyleConstants.cardStyle;
    // Both labels fall back to resource strings when the model title is null or blank; a title of
    // "Graduation" becomes both the photo and the video label.
    String photoFallback = StringResolver.getString(context, 2132020877);
    String photoLabel = photoFallback;
    if (eventTitle != null && !StringUtils.isBlank(eventTitle)) {
      photoLabel = eventTitle;
    }
    String videoFallback = StringResolver.getString(context, 2132020967);
    String videoLabel = videoFallback;
    if (eventTitle != null && !StringUtils.isBlank(eventTitle)) {
      videoLabel = eventTitle;
    }

    // Stays null unless a playable single video is shown with a listener set.
    DispatchFunction32 visibilityFunction = null;
    // Breaking out of fallback skips the whole media layout and reaches the link card after this
    // block; breaking out of built skips only the default single-item Section and goes on to the
    // avatar and text layout.
    fallback: {
      Component content;
      built: {
        Object item;
        Modifier listModifier;
        ArrayList list;
        // A photo is shown only when its primary image was resolved; otherwise the link card is
        // used.
        if (media instanceof PhotoItem) {
          ImageSource image = mediaImages.primaryImage;
          if (image == null) {
            break fallback;
          }
          CloseFriendsCheck mediaType = CloseFriendsCheck.PHOTO;
          PhotoItem photo = (PhotoItem) media;
          float aspectRatio = AspectRatios.compute(photo.width, photo.height);
          ImageAspectRatioFunction imageFunction = new ImageAspectRatioFunction(image, photoLabel, aspectRatio);
          item = new MediaItem(session, Modifier.Companion, mediaType, photoLabel, null, imageFunction, aspectRatio, isSelf);
          // Only the photo list modifier is transformed with the logging context; the other
          // single-item sections use a plain empty modifier.
          listModifier = ComposableMemo.applyOptionalTransform(DrawableFactory.emptyModifier(), loggingContext);
          list = CollectionUtils2.newArrayList();
          list.add(item);
        } else {
          if (media instanceof RecordTypeC) {
            RecordTypeC video = (RecordTypeC) media;
            float aspectRatio = AspectRatios.compute(video.width, video.height);
            String videoId = video.videoId;
            String playableUrl = video.playableUrl;
            // Only a video with both an id and a playable URL gets a full player; otherwise its
            // primary image is shown as a video thumbnail, and without that image the link card is
            // used.
            if (videoId != null && playableUrl != null) {
              Modifier videoModifier = DrawableFactory.emptyModifier();
              ArrayList videoList = CollectionUtils2.newArrayList();
              String thumbnailUrl = video.thumbnailUrl;
              String previewImageUrl = video.previewImageUrl;
              double ratio = aspectRatio;
              Tracker videoTracker = null;
              // The tracker, headline label and visibility callback are all tied to the listener,
              // so without one the player receives null for each.
              if (listener != null) {
                videoTracker = tracker;
              }
              LabelSpec label = new LabelSpec(headline, IntConstants.DEFAULT_MODE, 0);
              LabelSpec headlineLabel = null;
              if (listener != null) {
                headlineLabel = label;
                visibilityFunction = new DispatchFunction32(listener, 4);
              }
              VideoInfo videoInfo = video.videoInfo;
              videoList.add(new VideoPlayerComponent(session, eventData, videoInfo, headlineLabel, clickHandler, videoTracker,
                  attachment, colorScheme, videoId, thumbnailUrl, previewImageUrl, playableUrl, videoLabel,
                  visibilityFunction, navigator, ratio, 0.0F, isSelf, isCompact, isEditable, false));
              content = new Section(videoModifier, null, null, null, null, null, null, null, videoList, false);
              break built;
            }
            ImageSource image = mediaImages.primaryImage;
            if (image != null) {
              ImageAspectRatioFunction imageFunction = new ImageAspectRatioFunction(image, videoLabel, aspectRatio);
              MediaItem mediaItem = new MediaItem(session, Modifier.Companion, CloseFriendsCheck.VIDEO, videoLabel, null,
                  imageFunction, aspectRatio, isSelf);
              // The thumbnail goes into slot 0 together with the listener and skips the default
              // Section wrapping.
              OptionalSlotComponent slot = new OptionalSlotComponent();
              content = slot;
              slot.index = 0;
              slot.listener = listener;
              slot.content = mediaItem;
              $StoreFenceHelper.DUMMY_VOLATILE = 0;
              break built;
            }
            break fallback;
          }
          // Media that is not a photo, a video or an item list must be the empty marker, which
          // leads to the link card; any other type throws.
          if (!(media instanceof ItemList6)) {
            if (!Preconditions2.areEqual(media, EmptyMedia.INSTANCE)) {
              throw WhenBranchErrors.noMatch();
            }
            break fallback;
          }
          List items = ((ItemList6) media).items;
          ArrayList<FloatIntStringHolder> holders = CollectionUtils2.newArrayList();
          // The index counts every entry, skipped ones included, so keys and image lookups match
          // each entry's position in items; for entries photo, empty, photo the holders get
          // indices 0 and 2.
          int index = 0;
          for (Object element : items) {
            int nextIndex = index + 1;
            // Stops iteration if the counter has wrapped past the largest int.
            if (index < 0) {
              IterationGuard.throwIndexOverflow();
              throw ExceptionFactory.createAndThrow();
            }
            Marker302 entry = (Marker302) element;
            nextEntry: {
              if (entry instanceof PhotoItem) {
                PhotoItem photo = (PhotoItem) entry;
                float aspectRatio = AspectRatios.compute(photo.width, photo.height);
                // A photo with no resolved image at its index is dropped without a holder.
                Object image = CollectionUtils2.getOrNull(mediaImages.images, index);
                if (image != null) {
                  // The key is built from the prefix and the index, so each position gets its own
                  // key.
                  String key = StringUtils2.concatStringInt("cf_life_event_photo_", index);
                  PhotoItemFactory factory = new PhotoItemFactory(session, image, loggingContext, photoLabel, 0, isSelf);
                  FloatIntStringHolder holder = new FloatIntStringHolder();
                  holder.key = key;
                  holder.index = index;
                  holder.aspectRatio = aspectRatio;
                  holder.contentFactory = factory;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  holders.add(holder);
                }
              } else if (!(entry instanceof RecordTypeC)) {
                // Nested empty markers and nested item lists produce no holder; any other type
                // throws.
                if (!Preconditions2.areEqual(entry, EmptyMedia.INSTANCE) && !(entry instanceof ItemList6)) {
                  throw WhenBranchErrors.noMatch();
                }
              } else {
                RecordTypeC video = (RecordTypeC) entry;
                float aspectRatio = AspectRatios.compute(video.width, video.height);
                String videoId = video.videoId;
                String playableUrl = video.playableUrl;
                String key;
                ItemContentFactory factory;
                // A playable video becomes a full player item; any other video needs an image at
                // its index or it is dropped.
                if (videoId != null && playableUrl != null) {
                  key = StringUtils2.concatStringInt("cf_life_event_video_", index);
                  factory = new VideoItemFactory(session, eventData, entry, clickHandler, tracker, attachment, colorScheme,
                      videoId, playableUrl, videoLabel, headline, listener, navigator, index, isSelf, isCompact, isEditable);
                } else {
                  Object image = CollectionUtils2.getOrNull(mediaImages.images, index);
                  if (image == null) {
                    break nextEntry;
                  }
                  key = StringUtils2.concatStringInt("cf_life_event_video_", index);
                  factory = new VideoThumbnailItemFactory(image, session, listener, videoLabel, index, 0, isSelf);
                }
                FloatIntStringHolder holder = new FloatIntStringHolder();
                holder.key = key;
                holder.index = index;
                holder.aspectRatio = aspectRatio;
                holder.contentFactory = factory;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                holders.add(holder);
              }
            }
            index = nextIndex;
          }
          int size = holders.size();
          // If no entry produced a holder, the link card is used.
          if (size == 0) {
            break fallback;
          }
          FloatIntStringHolder first = (FloatIntStringHolder) ListUtils2.first(holders);
          if (size != 1) {
            // Several items are shown as a carousel sized by the first item.
            float aspectRatio = first.aspectRatio;
            // Each page is keyed by its holder key, and every page shares the first item's aspect
            // ratio, which also sizes the carousel.
            ArrayList pages = ListCopier.sizedListOf(holders);
            for (FloatIntStringHolder holder : holders) {
              CollectionHelpers.addKeyed(holder.key, new ImageWrapperFunction(holder, aspectRatio, 0), pages);
            }
            // The positions list runs parallel to the pages and keeps each item's position in
            // items, so it can skip numbers where entries were dropped.
            ArrayList indices = ListCopier.sizedListOf(holders);
            Iterator<FloatIntStringHolder> iterator = holders.iterator();
            while (iterator.hasNext()) {
              CollectionUtils2.addInt(indices, iterator.next().index);
            }
            Function1 cornerFunction = CloseFriendsStyleConstants.closeFriendsCornerFunction;
            CaptionSpec caption = new CaptionSpec(body, IntConstants.DEFAULT_MODE);
            content = new CarouselComponent(caption, actionSet, colorScheme, pages, indices, cornerFunction, aspectRatio,
                0.0F, showActions, false, isCompact);
            break built;
          }
          // A single holder is built at its own aspect ratio; if its factory returns null, the
          // section is left empty.
          listModifier = DrawableFactory.emptyModifier();
          list = CollectionUtils2.newArrayList();
          item = first.contentFactory.invoke(first.aspectRatio, isCompact);
          if (item != null) {
            list.add(item);
          }
        }
        content = new Section(listModifier, null, null, null, null, null, null, null, list, false);
      }
      Alignment3 center = Alignment3.CENTER;
      // The root modifier chains full width, a fixed small size and the scheme's fill color onto
      // the caller's root layout.
      Modifier rootModifier = rootLayout.then(StringResolver.applySchemeColor(
          ButtonHelper.withSize(ModifierFactory2.fillWidth(Modifier.Companion), CloseFriendsStyleConstants.sizeSmall18dp),
          ColorRole.FILL, colorScheme));
      ArrayList children = ProviderFactory.mutableListOf(content);
      // The avatar box is given fixed sizes, centered, and shifted by a negative offset of 43.
      Modifier avatarModifier = ModifierFactory2.offset(
          BoundsReader.align(UiFactory.applyFloatBitsA(StringResolver.applyFloatModifier(Modifier.Companion, 106.0F), 96.0F),
              center),
          DimensionUtils.rawDoubleBits(-43.0F));
      // The avatar gets the three memoized values together with this component.
      ActionDispatcher4 avatar = new ActionDispatcher4(0, coverImage, user, picSquare, this);
      children.add(new CardLayoutItem(avatarModifier, null, null, avatar));
      Dimension2 spacing = Dimension2.of(4);
      Modifier textModifier = SpacingFactory.applySpacing(ModifierFactory2.fillWidth(Modifier.Companion),
          ThemeDimensions.spacingValue());
      long padding = ThemeDimensions.paddingValue();
      Modifier paddedTextModifier = ModifierFactory2.padding(textModifier, null, null, null, Dimension2.of(padding),
          null, Dimension2.of(padding), Dimension2.of(padding));
      ArrayList texts = CollectionUtils2.newArrayList();
      // The title line is added for any non-null title, even a blank one, and the time line for
      // any non-null time; both are centered and cut off with an ellipsis at the end.
      if (eventTitle != null) {
        texts.add(new TextComponent(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END, Typography.DEFAULT, null,
            null, TextAlignment.CENTER, VerticalAlignment.TOP, TextColor.PRIMARY, null, TextStyle2.HEADLINE_3,
            colorScheme, null, null, eventTitle, null, null, 1.0F, 0.0F, Float.MAX_VALUE, 2, 0, -1, true, false, true,
            false, false, false, false));
      }
      CharSequence timeText = formattedTime;
      if (timeText != null) {
        texts.add(new TextComponent(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END, Typography.DEFAULT, null,
            null, TextAlignment.CENTER, VerticalAlignment.TOP, TextColor.SECONDARY, null, TextStyle2.BODY_2,
            colorScheme, null, null, timeText, null, null, 1.0F, 0.0F, Float.MAX_VALUE, 2, 0, -1, true, false, true,
            false, false, false, false));
      }
      children.add(new Section(paddedTextModifier, spacing, null, null, center, null, null, null, texts, false));
      // The final column stacks the media content, the avatar and the text column in that order,
      // all centered.
      return new Section(rootModifier, null, null, null, center, null, null, null, children, false);
    }
    // Without displayable media a plain link card is shown.
    CharSequence timeText = formattedTime;
    Modifier modifier = rootLayout;
    IteratorUtil.requireAsymmetric(lifeEventModel, colorScheme, modifier);
    // The link card keeps only the model, time, color scheme and root modifier; the media, user
    // and avatar data are not used.
    LinkHolder5 linkHolder = new LinkHolder5();
    linkHolder.model = lifeEventModel;
    linkHolder.formattedTime = timeText;
    linkHolder.colorScheme = colorScheme;
    linkHolder.modifier = modifier;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return linkHolder;
  }
}
