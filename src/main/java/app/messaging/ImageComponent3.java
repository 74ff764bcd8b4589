/*
 * Lays out one or two profile images from a list of URIs, with optional border, badges, click
 * handlers and an accessibility description. With exactly one URI it stacks a background, an
 * optional top-right badge, the clipped avatar and an optional bottom badge, centered in a square
 * of dimensions.size. Otherwise it takes the first two URIs: the first is pinned top-end and
 * clipped with a cutout, and the second is pinned bottom-start. ImageComponentBuilder writes the
 * prop fields directly, onCreateLayout reads them once per layout, and getProps exposes the same
 * values.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Path;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.profilepic.PicSquare;
import com.facebook.user.profilepic.PicSquareUrlWithSize;
import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.List;

@Deprecated
public final class ImageComponent3 extends BaseComponent2 {
   /**
    * Fallback caller context, used by every avatar whenever the callerContext prop is null.
    */
   public static final CallerContext CALLER_CONTEXT = CallerContext.fromName("MigUriProfileSpec");
   public static final OverflowMode NONE_BADGE_STYLE = OverflowMode.NONE;
   public static final OverflowMode DEFAULT_TOP_RIGHT_BADGE = NONE_BADGE_STYLE;
   public static final ImageScaleType DEFAULT_BACKGROUND_STYLE = ImageScaleType.NONE;
   public static final ImageShape DEFAULT_SHAPE = ImageShape.CIRCULAR;
   public static final ImageShape DEFAULT_SECONDARY_SHAPE = DEFAULT_SHAPE;
   /**
    * Shared empty default for names; lookups into it through ListUtils.getOrNull yield null.
    */
   public static final ImmutableList EMPTY_NAMES = ImmutableList.of();
   /**
    * May be null, in which case CALLER_CONTEXT is used instead.
    */
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   @Prop(
      resType = ResType.NONE
   )
   public CallerContext callerContext;
   /**
    * When non-null it becomes the root click handler, and in the one-URI layout it also makes the
    * accessibility role a button.
    */
   @com.facebook.litho.annotations.Comparable(
      type = 12
   )
   @Prop(
      resType = ResType.NONE
   )
   public EventHandler6 topDecoration;
   /**
    * When non-null it becomes the root long-click handler; it does not affect the role.
    */
   @com.facebook.litho.annotations.Comparable(
      type = 12
   )
   @Prop(
      resType = ResType.NONE
   )
   public EventHandler6 bottomDecoration;
   /**
    * Required; supplies size, innerSize, secondarySize, borderWidth, cornerRadius, badgeSize,
    * badgeOffset and badgeOffsetWithBorder for both layouts.
    */
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   @Prop(
      resType = ResType.NONE
   )
   public AvatarSpec dimensions;
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   @Prop(
      resType = ResType.NONE
   )
   public MigColorScheme colorScheme;
   @com.facebook.litho.annotations.Comparable(
      type = 5
   )
   @Prop(
      resType = ResType.NONE
   )
   public ImmutableList badgeSources;
   @com.facebook.litho.annotations.Comparable(
      type = 16
   )
   @Prop(
      resType = ResType.NONE
   )
   public CharSequence accessibilityLabel;
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   @Prop(
      resType = ResType.NONE
   )
   public String transitionName;
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   @Prop(
      resType = ResType.NONE
   )
   public String backgroundName;
   /**
    * Passed through to the content description lookup only.
    */
   @com.facebook.litho.annotations.Comparable(
      type = 3
   )
   @Prop(
      resType = ResType.NONE
   )
   public boolean focusable;
   /**
    * NONE means no bottom badge; its showCutoutForBadge flag also drives the clip path, and its
    * tileBadge goes into the one-URI image source.
    */
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   @Prop(
      resType = ResType.NONE
   )
   public OverflowMode badgeStyle = NONE_BADGE_STYLE;
   @com.facebook.litho.annotations.Comparable(
      type = 5
   )
   @Prop(
      resType = ResType.NONE
   )
   public ImmutableList names = EMPTY_NAMES;
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   @Prop(
      resType = ResType.NONE
   )
   public ImageShape shape = DEFAULT_SHAPE;
   /**
    * Zero means no border; a non-zero value turns a NONE background style into SOLID for circles
    * and draws a filled shape behind other shapes.
    */
   @com.facebook.litho.annotations.Comparable(
      type = 3
   )
   @Prop(
      resType = ResType.COLOR
   )
   public int borderColor = 0;
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   @Prop(
      resType = ResType.NONE
   )
   public ImageScaleType backgroundStyle = DEFAULT_BACKGROUND_STYLE;
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   @Prop(
      resType = ResType.NONE
   )
   public OverflowMode topRightBadge = DEFAULT_TOP_RIGHT_BADGE;
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   @Prop(
      resType = ResType.NONE
   )
   public ImageShape secondaryShape = DEFAULT_SECONDARY_SHAPE;
   /**
    * Starts as the shared immutable Collections.EMPTY_LIST, so the builder replaces it before
    * appending.
    */
   @com.facebook.litho.annotations.Comparable(
      type = 5
   )
   @Prop(
      resType = ResType.NONE,
      varArg = "uri"
   )
   public List uris = Collections.EMPTY_LIST;


   /**
    * Each call creates a fresh component that the returned builder fills in place.
    */
   public static ImageComponentBuilder newBuilder(ComponentContext c) {
      ImageComponent3 component = new ImageComponent3();
      return new ImageComponentBuilder(c, component);
   }


   @Override
   public Component2 onCreateLayout(ComponentContext c) {
      AvatarSpec dimensions = this.dimensions;
      MigColorScheme colorScheme = this.colorScheme;
      List uris = this.uris;
      EventHandler6 topDecoration = this.topDecoration;
      EventHandler6 bottomDecoration = this.bottomDecoration;
      OverflowMode badgeStyle = this.badgeStyle;
      OverflowMode topRightBadge = this.topRightBadge;
      String backgroundName = this.backgroundName;
      ImageScaleType backgroundStyle = this.backgroundStyle;
      int borderColor = this.borderColor;
      ImmutableList badgeSources = this.badgeSources;
      ImageShape shape = this.shape;
      String transitionName = this.transitionName;
      ImageShape secondaryShape = this.secondaryShape;
      ImmutableList names = this.names;
      CharSequence accessibilityLabel = this.accessibilityLabel;
      boolean focusable = this.focusable;
      CallerContext callerContext = this.callerContext;
      // Only these props must be non-null; callerContext, both decorations, badgeSources,
      // accessibilityLabel, transitionName and backgroundName may be null.
      Preconditions2.checkNotNullParameter(c, 0);
      Preconditions2.checkNotNullParameter(dimensions, 1);
      Preconditions2.checkNotNullParameter(colorScheme, 2);
      Preconditions2.checkNotNullParameter(uris, 3);
      Preconditions2.checkNotNullParameter(badgeStyle, 6);
      Preconditions2.checkNotNullParameter(topRightBadge, 7);
      Preconditions2.checkNotNullParameter(backgroundStyle, 9);
      Preconditions2.checkNotNullParameter(shape, 12);
      Preconditions2.checkNotNullParameter(secondaryShape, 14);
      Preconditions2.checkNotNullParameter(names, 15);
      // Layout stops with the exception from CoroutineUtils.createException when
      // ContactsHelper.isValid rejects the URI list.
      if (!ContactsHelper.isValid(uris)) {
         throw CoroutineUtils.createException();
      }

      // The user session is resolved once for this Android context and handed to every child
      // builder below.
      ComponentRegistry registry = (ComponentRegistry) ServiceLocator5.getGlobalInstance(114961);
      Context context = c.androidContext;
      FbUserSession fbUserSession = UserSessionProvider2.getSession(registry.forContext(context));
      if (uris.size() == 1) {
         // Single avatar with optional background, top-right badge and badge
         Object name = ListUtils.getOrNull(names, 0);
         Object uri = uris.get(0);
         ImageShape circular = ImageShape.CIRCULAR;
         BadgeComponent badge = null;
         BaseComponent2 background;
         // Circles get their ring from AvatarComponentFactory; the cutout is requested when either
         // the badge style or the top-right badge asks for one.
         if (shape == circular) {
            float size = dimensions.size;
            float badgeSize = dimensions.badgeSize;
            float badgeOffsetWithBorder = dimensions.badgeOffsetWithBorder;
            float borderWidth = dimensions.borderWidth;
            boolean showCutout;
            if (!badgeStyle.showCutoutForBadge) {
               boolean showCutoutForBadge = topRightBadge.showCutoutForBadge;
               showCutout = false;
               if (showCutoutForBadge) {
                  showCutout = true;
               }
            } else {
               showCutout = true;
            }

            ImageScaleType noneStyle = ImageScaleType.NONE;
            // Background style rule: NONE becomes SOLID when borderColor is non-zero and stays
            // NONE when it is zero, and any other style passes through unchanged, so NONE with a
            // colour of 0xFF0000FF yields SOLID.
            background = AvatarComponentFactory.create(fbUserSession, c, backgroundStyle == noneStyle ? borderColor != 0 ? ImageScaleType.SOLID : noneStyle : backgroundStyle,
                  badgeSources != null ? ListUtils.toList(badgeSources) : null, size, badgeSize, badgeOffsetWithBorder, borderWidth, borderColor, showCutout);
         } else {
            // Other shapes get a background only when a border colour is set: an absolutely
            // positioned filled shape at start/top, with its corner radius converted to pixels.
            float cornerRadius = dimensions.cornerRadius;
            if (borderColor == 0) {
               background = null;
            } else {
               ShapeComponentBuilder shapeBuilder = ShapeComponent.create(c);
               shapeBuilder.component.cornerRadius = ((ComponentBuilder4) shapeBuilder).resourceResolver.dipsToPixels(cornerRadius);
               BitSet setProps = shapeBuilder.setProps;
               // Bits 0 and 1 mark corner radius and colour as set, so the checkArgs call that
               // expects two props passes.
               setProps.set(0);
               shapeBuilder.component.color = borderColor;
               setProps.set(1);
               shapeBuilder.positionType(PositionType.ABSOLUTE);
               shapeBuilder.position(BorderPosition.START, 0.0F);
               shapeBuilder.position(BorderPosition.TOP, 0.0F);
               ComponentBuilder4.checkArgs(shapeBuilder.setProps, shapeBuilder.requiredPropNames, 2);
               shapeBuilder.onBuild();
               background = shapeBuilder.component;
            }
         }

         // Image size: with no background it fills dimensions.size; ROUND_RECT with a background
         // loses the border on both sides (size 40, border 2 gives 36); any other shape with a
         // background uses innerSize.
         float imageSize;
         if (background == null) {
            imageSize = dimensions.size;
         } else if (shape == ImageShape.ROUND_RECT) {
            imageSize = dimensions.size - 2.0F * dimensions.borderWidth;
         } else {
            imageSize = dimensions.innerSize;
         }

         ComponentBox emptyStyle = ComponentBox.EMPTY;
         int avatarSize = dimensions.size;
         // Width and height both come from the same size, passed as the raw bits of a double.
         long sizeBits = Double.doubleToRawLongBits(avatarSize);
         ComponentBox style = LayoutSize.height(LayoutSize.width(emptyStyle, sizeBits), sizeBits);
         if (topDecoration != null) {
            style = style.plus(BackgroundBuilder.clickHandler(emptyStyle, new EventWrapper(topDecoration, 12)));
         }

         if (bottomDecoration != null) {
            style = style.plus(BackgroundBuilder.longClickHandler(emptyStyle, new EventWrapper(bottomDecoration, 13)));
         }

         // A single name is wrapped in a one-element list; with no name, null is passed.
         String contentDescription = AvatarNameFactory.getContentDescription(context, fbUserSession, badgeStyle, name != null ? ImmutableList.of(name) : null, accessibilityLabel, false, focusable);
         int length = contentDescription.length();
         // An empty description leaves the content description unset.
         if (length > 0) {
            style = AccessibilityStyle.contentDescription(style, contentDescription);
         }

         // Role choice: Button when clickable, otherwise ImageView when there is a description,
         // otherwise plain View.
         ComponentBox roleStyle = topDecoration != null ? AccessibilityStyle.role(style, "android.widget.Button")
               : length > 0 ? AccessibilityStyle.role(style, "android.widget.ImageView") : AccessibilityStyle.role(style, "android.view.View");
         Alignment2 horizontalAlignment = Alignment2.CENTER;
         Alignment3 verticalAlignment = Alignment3.CENTER;
         ComponentBox rootStyle = emptyStyle.plus(roleStyle);
         ChildrenBuilder children = new ChildrenBuilder();
         // Children go in as background, top-right badge, avatar, bottom badge; an absent piece is
         // added as null.
         children.add(background);
         OverflowMode noneBadge = OverflowMode.NONE;
         BadgeComponent topRight;
         if (topRightBadge == noneBadge) {
            topRight = null;
         } else {
            BadgeComponentBuilder badgeBuilder = BadgeComponent.create(c);
            badgeBuilder.userSession(fbUserSession);
            badgeBuilder.avatarSize(avatarSize);
            // The top-right badge always uses size 8 and offset 0, whatever the dimensions say.
            badgeBuilder.badgeSize(8);
            badgeBuilder.badgeOffset(0.0F);
            BadgeCorner corner = BadgeCorner.TOP_RIGHT;
            badgeBuilder.component.corner = corner;
            badgeBuilder.overflowMode(topRightBadge);
            badgeBuilder.colorScheme(colorScheme);
            topRight = badgeBuilder.build();
         }

         children.add(topRight);
         int hasBackground = 0;
         if (background != null) {
            hasBackground = 1;
         }

         // Only ROUND_RECT clips its corners; every other shape passes a radius of 0.
         float clipRadius = shape != ImageShape.ROUND_RECT ? 0.0F : dimensions.cornerRadius;
         int imageSizePx = DimenUtils.dpToPx(context, imageSize);
         ImageSourceType sourceType = ImageSourceType.PIC_SQUARE;
         String url = uri.toString();
         // The picture is requested at the pixel size of the displayed image.
         PicSquareUrlWithSize urlWithSize = new PicSquareUrlWithSize(imageSizePx, url);
         PicSquare picSquare = new PicSquare(urlWithSize, null, null);
         TileBadge tileBadge = badgeStyle.tileBadge;
         UriImageSource2 imageSource = new UriImageSource2(null, null, picSquare, sourceType, null, tileBadge, null, 0, false);
         AvatarBuilder2 avatarBuilder = AvatarFactory.create(c, 0);
         avatarBuilder.userSession(fbUserSession);
         avatarBuilder.widthDip(imageSize);
         avatarBuilder.heightDip(imageSize);
         avatarBuilder.imageSource(imageSource);
         int pathBadgeSize;
         Path path;
         // createPath is used when neither badge asks for a cutout or there is no top-right badge;
         // otherwise createCutoutPath is used. Both use badgeOffsetWithBorder when a background
         // exists and badgeOffset when it does not.
         if (!badgeStyle.showCutoutForBadge && !topRightBadge.showCutoutForBadge || topRightBadge == noneBadge) {
            int clipRadiusPx = DimenUtils.dpToPx(context, clipRadius);
            float avatarSizeDip = avatarSize;
            boolean showCutout;
            if (!badgeStyle.showCutoutForBadge) {
               boolean showCutoutForBadge = topRightBadge.showCutoutForBadge;
               showCutout = false;
               if (showCutoutForBadge) {
                  showCutout = true;
               }
            } else {
               showCutout = true;
            }

            pathBadgeSize = dimensions.badgeSize;
            path = AvatarPathFactory.createPath(context, avatarSizeDip, imageSize, pathBadgeSize, hasBackground != 0 ? dimensions.badgeOffsetWithBorder : dimensions.badgeOffset, clipRadiusPx, showCutout);
         } else {
            pathBadgeSize = dimensions.badgeSize;
            path = AvatarPathFactory.createCutoutPath(context, avatarSize, imageSize, pathBadgeSize, hasBackground != 0 ? dimensions.badgeOffsetWithBorder : dimensions.badgeOffset);
         }

         AvatarFactory avatar = avatarBuilder.component;
         avatar.clipPath = path;
         avatarBuilder.imageSizePx(imageSizePx);
         avatar.transitionName = transitionName;
         avatar.callerContext = callerContext == null ? CALLER_CONTEXT : callerContext;
         avatarBuilder.accessibilityRole("android.view.View");
         children.add(avatarBuilder.build());
         // The bottom badge takes the same badgeSize as the clip path and the same
         // border-dependent offset choice.
         if (badgeStyle != noneBadge) {
            BadgeComponentBuilder badgeBuilder = BadgeComponent.create(c);
            badgeBuilder.userSession(fbUserSession);
            badgeBuilder.avatarSize(avatarSize);
            badgeBuilder.badgeSize(pathBadgeSize);
            badgeBuilder.badgeOffset(background != null ? dimensions.badgeOffsetWithBorder : dimensions.badgeOffset);
            badgeBuilder.overflowMode(badgeStyle);
            badgeBuilder.component.backgroundName = backgroundName;
            badgeBuilder.colorScheme(colorScheme);
            badge = badgeBuilder.build();
         }

         children.add(badge);
         List childList = children.children;
         // The root centers its children on both axes.
         return new ComponentResult(rootStyle, null, null, null, verticalAlignment, horizontalAlignment, null, null, childList, false);
      }

      // Two overlapping avatars, the second one anchored to the bottom start corner
      Uri firstUri = (Uri) uris.get(0);
      // A missing name at either index yields null.
      String firstName = (String) ListUtils.getOrNull(names, 0);
      Uri secondUri = (Uri) uris.get(1);
      String secondName = (String) ListUtils.getOrNull(names, 1);
      ComponentBox emptyStyle = ComponentBox.EMPTY;
      int avatarSize = dimensions.size;
      // The root is a square of dimensions.size.
      ComponentBox style = Component2.size(emptyStyle, Double.doubleToRawLongBits(avatarSize));
      if (topDecoration != null) {
         style = style.plus(BackgroundBuilder.clickHandler(emptyStyle, new EventWrapper(topDecoration, 14)));
      }

      if (bottomDecoration != null) {
         style = style.plus(BackgroundBuilder.longClickHandler(emptyStyle, new EventWrapper(bottomDecoration, 15)));
      }

      // The description lists the second name before the first and skips null or empty names, so
      // names ["Ann", "Bo"] give ["Bo", "Ann"].
      ImmutableList.Builder builder = ImmutableList.builder();
      if (secondName != null && secondName.length() != 0) {
         builder.add(secondName);
      }

      if (firstName != null && firstName.length() != 0) {
         builder.add(firstName);
      }

      ImmutableList nameList = builder.build();
      Preconditions2.checkNotNull(nameList);
      String contentDescription = AvatarNameFactory.getContentDescription(context, fbUserSession, badgeStyle, nameList, accessibilityLabel, false, focusable);
      // This layout never uses the Button role: it is ImageView when clickable and View otherwise.
      ComponentBox rootStyle = emptyStyle.plus(AccessibilityStyle.role(contentDescription.length() > 0 ? AccessibilityStyle.contentDescription(style, contentDescription) : style,
            topDecoration != null ? "android.widget.ImageView" : "android.view.View"));
      ArrayList children = new ArrayList<>();
      // Both avatars are drawn at secondarySize converted to pixels.
      int secondarySize = dimensions.secondarySize;
      float secondarySizeDip = secondarySize;
      int firstSizePx = DimenUtils.dpToPx(context, secondarySizeDip);
      ImageSourceType sourceType = ImageSourceType.USER_URI;
      UriImageSource2 firstSource = new UriImageSource2(firstUri, null, null, sourceType, null, null, null, 0, false);
      AvatarBuilder2 firstBuilder = AvatarFactory.create(c, 0);
      firstBuilder.userSession(fbUserSession);
      firstBuilder.imageSource(firstSource);
      // Ordinal 0 takes the circular cutout path and ordinal 1 the rounded one with cornerRadius;
      // any other shape throws UnhandledCaseException.
      int ordinal = secondaryShape.ordinal();
      Path path;
      if (ordinal != 0) {
         if (ordinal != 1) {
            throw new UnhandledCaseException(0);
         }

         float gap = ShapeMetrics.getCutoutGap();
         float cornerRadius = dimensions.cornerRadius;
         int sizePx = DimenUtils.dpToPx(context, secondarySizeDip);
         int cornerRadiusPx = DimenUtils.dpToPx(context, cornerRadius);
         // half uses integer division, and the hypot arguments are equal in size, so the first
         // argument is √2·|offset−half| over secondarySize. With size 40 and secondarySize 28:
         // half 14, offset 26, hypot 16.97, ratio 0.606; the second argument is 3/28 ≈ 0.107.
         int half = secondarySize / 2;
         int offset = avatarSize - half;
         path = ShapePathFactory.createRoundedPath((float) Math.hypot(offset - half, half - offset) / secondarySizeDip, 3.0F / secondarySizeDip, gap, sizePx, cornerRadiusPx);
      } else {
         float gap = ShapeMetrics.getCutoutGap();
         int sizePx = DimenUtils.dpToPx(context, secondarySizeDip);
         int half = secondarySize / 2;
         int offset = avatarSize - half;
         path = ShapePathFactory.createCircularPath((float) Math.hypot(offset - half, half - offset) / secondarySizeDip, 3.0F / secondarySizeDip, gap, sizePx);
      }

      AvatarFactory firstAvatar = firstBuilder.component;
      // Only the first avatar gets the cutout path; the second is drawn unclipped and flagged
      // isSecondary.
      firstAvatar.clipPath = path;
      firstBuilder.imageSizePx(firstSizePx);
      PositionType absolute = PositionType.ABSOLUTE;
      firstBuilder.positionType(absolute);
      // The first avatar is pinned to the top-end corner, and the second to the bottom-start
      // corner further down.
      firstBuilder.position(BorderPosition.END, 0.0F);
      firstBuilder.position(BorderPosition.TOP, 0.0F);
      firstAvatar.callerContext = callerContext == null ? CALLER_CONTEXT : callerContext;
      firstBuilder.accessibilityRole("android.view.View");
      children.add(firstBuilder.build());
      int secondSizePx = DimenUtils.dpToPx(context, secondarySizeDip);
      UriImageSource2 secondSource = new UriImageSource2(secondUri, null, null, sourceType, null, null, null, 0, false);
      AvatarBuilder2 secondBuilder = AvatarFactory.create(c, 0);
      secondBuilder.userSession(fbUserSession);
      secondBuilder.imageSource(secondSource);
      AvatarFactory secondAvatar = secondBuilder.component;
      secondAvatar.isSecondary = true;
      secondBuilder.imageSizePx(secondSizePx);
      secondBuilder.positionType(absolute);
      secondBuilder.position(BorderPosition.START, 0.0F);
      secondBuilder.position(BorderPosition.BOTTOM, 0.0F);
      secondAvatar.callerContext = callerContext == null ? CALLER_CONTEXT : callerContext;
      secondBuilder.accessibilityRole("android.view.View");
      children.add(secondBuilder.build());
      // There is no background in this layout, so the badge always uses the plain badgeOffset.
      if (badgeStyle != OverflowMode.NONE) {
         BadgeComponentBuilder badgeBuilder = BadgeComponent.create(c);
         badgeBuilder.userSession(fbUserSession);
         badgeBuilder.avatarSize(avatarSize);
         badgeBuilder.badgeSize(dimensions.badgeSize);
         badgeBuilder.badgeOffset(dimensions.badgeOffset);
         badgeBuilder.overflowMode(badgeStyle);
         badgeBuilder.component.backgroundName = backgroundName;
         badgeBuilder.colorScheme(colorScheme);
         children.add(badgeBuilder.build());
      }

      // No alignment is set because every avatar is absolutely positioned.
      return new ComponentResult(rootStyle, null, null, null, null, null, null, null, children, false);
   }

   @Override
   public final Object[] getProps() {
      // Nineteen slots in a fixed order; slot 6 holds CollectionFactory.createPlaceholder()
      // instead of a field.
      Object[] props = new Object[19];
      props[0] = this.badgeStyle;
      props[1] = this.transitionName;
      props[2] = this.colorScheme;
      props[3] = this.accessibilityLabel;
      props[4] = this.names;
      props[5] = this.focusable;
      props[6] = CollectionFactory.createPlaceholder();
      props[7] = this.badgeSources;
      props[8] = this.callerContext;
      props[9] = this.dimensions;
      props[10] = this.topDecoration;
      props[11] = this.bottomDecoration;
      props[12] = this.shape;
      props[13] = this.backgroundName;
      props[14] = this.borderColor;
      props[15] = this.backgroundStyle;
      props[16] = this.topRightBadge;
      props[17] = this.secondaryShape;
      props[18] = this.uris;
      return props;
   }

   /**
    * The name given to the superclass is the component's display name.
    */
   public ImageComponent3() {
      super("MigUriProfile");
   }
}
