/*
 * Renders a 100 by 100 media tile: a rounded placeholder when uri is null, otherwise a stack of
 * the image plus an optional selection checkmark, video play icon and duration label. render first
 * remembers the icon drawables, the click action (keyed on selectionIndex and selectionState) and
 * an image listener (keyed on uri, selected, colorScheme and imageOptions), so each is rebuilt
 * only when its keys change. Each remember call runs in its own render group, closed before any
 * error is rethrown. The stack is wrapped in a centered, clickable and long-clickable column.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Layout;
import android.text.TextUtils;
import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class MediaComponent extends LayoutComponent {
    /**
     * One caller context shared by every instance and handed to each image request.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.fromName("MediaComponent");
    public float placeholderCornerRadius;
    public float imageHeight;
    public float imageWidth;
    public int selectionIndex;
    public long durationMs;
    public Uri uri;
    public FbUserSession fbUserSession;
    public ImageOptions imageOptions;
    public SelectionState selectionState;
    public MigColorScheme colorScheme;
    public MediaLoggingProvider mediaLoggingProvider;
    public MediaListener mediaListener;
    public Integer mediaType;
    public Long mediaId;
    public Function0 onDismiss;
    public MediaMetadata mediaMetadata;
    public boolean selected;
    public boolean autoPlay;

    @Override
    public Component2 render(RenderScope scope) {
        try {
            NullChecks.checkParameter(scope, 0);
            scope.startGroup(1342588251, 0);
            IconDrawables icons;
            Throwable error;
            try {
                // No keys, so the same icon helper is kept for the component's lifetime.
                icons = (IconDrawables) HookCalls.remember(scope, new Object[0], 63);
            } catch (Throwable t) {
                error = t;
                scope.endGroup();
                throw error;
            }
            scope.endGroup();
            scope.startGroup(1342588252, 0);
            ClickAction clickAction;
            try {
                Object[] keys = {selectionIndex, selectionState};
                // Rebuilt when the selection index or selection state changes; used as the root's
                // click handler.
                clickAction = (ClickAction) SpacingFactory.remember(scope, new ScopeLambda(scope, this, 56), keys);
            } catch (Throwable t) {
                error = t;
                scope.endGroup();
                throw error;
            }
            scope.endGroup();
            scope.startGroup(1342588253, 0);
            Uri mediaUri;
            ImageListener imageListener;
            try {
                Object[] keys = new Object[4];
                mediaUri = uri;
                keys[0] = mediaUri;
                keys[1] = selected;
                keys[2] = colorScheme;
                keys[3] = imageOptions;
                // uri is read here into mediaUri, which the layout code below also uses, so both
                // stay consistent within one render.
                imageListener = (ImageListener) BiLambda.remember(scope, this, keys, 35);
            } catch (Throwable t) {
                error = t;
                scope.endGroup();
                throw error;
            }
            scope.endGroup();
            Alignment3 center = Alignment3.CENTER;
            Alignment2 justify = Alignment2.CENTER;
            EmptyStyle emptyStyle = StyleChain.EMPTY;
            // The root carries the "media" test key, clicks via the remembered action and long
            // clicks via a lambda bound to this component.
            StyleChain rootStyle = StyleExtensions.longClickable(StyleExtensions.clickable(StyleExtensions.testKey(LayoutCalls.size(emptyStyle, 100.0F), "media"), ModifierLambda.of(clickAction, 5)), ModifierLambda.of(this, 6));
            ArrayList children = Common.newArrayList();
            Component2 content;
            if (mediaUri == null) {
                // Placeholder shape when there is no media
                ShapeBuilder placeholder = ShapeComponent.create(scope.context);
                placeholder.color(ShapeColors.of(0));
                placeholder.shape(ShapeKind.ROUNDED_RECTANGLE);
                placeholder.widthDip(100.0F);
                placeholder.heightDip(100.0F);
                placeholder.cornerRadius(placeholderCornerRadius);
                content = placeholder.build();
                NullChecks.checkNotNullResult(content);
            } else {
                FbUserSession session = fbUserSession;
                Number typeValue = mediaType;
                // Video detection drives both the play icon and the duration label.
                boolean isVideo = Common.isEqual(typeValue, IntConstants.VIDEO_TYPE);
                ComponentListBuilder layers = BuilderCalls.newList();
                RenderContext context = scope.context;
                ImageBuilder image = ImageComponent.create(context);
                MediaLoggingProvider provider = mediaLoggingProvider;
                ColumnLayout durationLabel = null;
                Map extras;
                if (provider != null) {
                    MediaRequestBuilder request = MediaRequests.newBuilder(context.androidContext, mediaUri);
                    // When a logging provider is set, mediaType must be non-null, since intValue()
                    // is called on it; 0 tags the request as an image, 1 as a video and any other
                    // value throws.
                    int typeIndex = typeValue.intValue();
                    String tag;
                    if (typeIndex != 0) {
                        if (typeIndex != 1) {
                            throw CommonCalls.noWhenBranchMatched();
                        }
                        tag = "ThreadVideo";
                    } else {
                        tag = "ThreadImage";
                    }
                    request.callerTag = tag;
                    // Extras come from the provider for the tagged request; without a provider,
                    // null is passed as the source extras.
                    extras = provider.getExtras(session, null, new MediaRequest(request), 0);
                } else {
                    extras = null;
                }
                LithoCalls.setSource(mediaUri, image, extras);
                image.widthPx(imageWidth);
                image.heightPx(imageHeight);
                image.imageListener(imageListener);
                image.callerContext(CALLER_CONTEXT);
                Boolean play = autoPlay;
                // autoPlay is written straight onto the built image component rather than through
                // a builder method.
                image.component.autoPlay = play;
                // The image has its own click handler bound to the uri, in addition to the root's
                // click action.
                image.clickHandler(new UriLambda(mediaUri, this, 2));
                layers.add(BuilderCalls.build(image));
                boolean isSelected = selected;
                ColumnLayout checkmark;
                if (isSelected) {
                    // Selected tiles get a checkmark drawn in the scheme's accent color over the
                    // full tile.
                    Drawable drawable = icons.getIcon(IconType.CHECKMARK_CIRCLE, colorScheme.getAccentColor());
                    StyleChain overlayStyle = FlexStyles.absolute(LayoutCalls.size(emptyStyle, 100.0F));
                    ArrayList overlayChildren = Common.newArrayList();
                    ListCalls.addImage(drawable, emptyStyle, overlayChildren, true);
                    checkmark = new ColumnLayout(overlayStyle, null, null, center, center, justify, null, null, overlayChildren, false);
                } else {
                    checkmark = null;
                }
                layers.add(checkmark);
                ColumnLayout playIcon;
                // The play icon shows only for unselected videos, so a selected video shows the
                // checkmark in its place.
                if (isVideo && !isSelected) {
                    Drawable drawable = icons.getIcon(IconType.PLAY, colorScheme.getOnMediaColor());
                    StyleChain overlayStyle = LayoutCalls.size(FlexStyles.absolute(emptyStyle), 100.0F);
                    ArrayList overlayChildren = Common.newArrayList();
                    ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
                    StyleChain iconStyle = LayoutCalls.margin(emptyStyle, Sizes.playIconMargin());
                    float radius = CornerRadii.from(context).resolve(CornerSize.ROUNDED_XLARGE, context);
                    MigColorScheme scheme = colorScheme;
                    // The play icon sits on a rounded overlay-colored background with its own
                    // margin.
                    ImageCalls.addScaledImage(drawable, scaleType, StyleExtensions.plus(RoundedBackground.of(radius, scheme.getOverlayColor(), scheme.getOverlayColor()), iconStyle), overlayChildren, true);
                    playIcon = new ColumnLayout(overlayStyle, null, null, center, center, justify, null, null, overlayChildren, false);
                } else {
                    playIcon = null;
                }
                layers.add(playIcon);
                // The duration label appears for every video, selected or not.
                if (isVideo) {
                    // Video duration label
                    String duration = ((DurationFormatter) ServiceLocator.get(148999)).format(durationMs);
                    StyleChain absoluteStyle = FlexStyles.absolute(emptyStyle);
                    long margin = Sizes.durationMargin();
                    StyleChain offsetStyle = FlexStyles.offset(absoluteStyle, Dimension2.of(margin), Dimension2.of(margin));
                    float radius = CornerRadii.from(context).resolve(CornerSize.ROUNDED_XLARGE, context);
                    MigColorScheme scheme = colorScheme;
                    // The label is absolutely positioned, offset by the duration margin on both
                    // axes, and padded by 4 dp over a rounded overlay background.
                    StyleChain labelStyle = SpacingStyles.padding(StyleExtensions.plus(RoundedBackground.of(radius, scheme.getOverlayColor(), scheme.getOverlayColor()), offsetStyle), Dimension2.dp(4));
                    ArrayList labelChildren = Common.newArrayList();
                    TextStyle textStyle = TextStyle.BODY_2;
                    TextColor textColor = TextColor.WHITE;
                    MigColorScheme labelScheme = colorScheme;
                    TextUtils.TruncateAt ellipsize = TextUtils.TruncateAt.END;
                    Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
                    FontFamily font = Fonts.DEFAULT;
                    VerticalAlignment gravity = VerticalAlignment.TOP;
                    // White body text, truncated at the end when it does not fit.
                    labelChildren.add(new TextComponent(alignment, ellipsize, font, null, null, null, gravity, textColor, null, textStyle, labelScheme, null, null, duration,
                            null, null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false,
                            false, false, false));
                    durationLabel = new ColumnLayout(labelStyle, null, null, null, null, null, null, null, labelChildren, false);
                }
                // The image and overlays are stacked so later layers draw over the image.
                content = LayoutCalls.stack(emptyStyle, BuilderCalls.finish(durationLabel, layers), false);
            }
            children.add(content);
            // Centers the placeholder or the stack inside the clickable root.
            return LayoutCalls.column(rootStyle, center, justify, children);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
