/*
 * Renders one media image for a message. render() checks the required props and picks an image
 * source: fetchImageUri first, then imageUri, then uriString. It hands that source to
 * XmaImageMediaFactory.create along with an optional icon overlay and a post-processor. The props
 * are public fields that PhotoComponentBuilder fills in before render runs, and render only reads
 * them. When the XmaImageMediaGate check passes and blurContentHeight is set, an
 * ImmersiveGradientBlurProcessor replaces imageStyle as the post-processor. The image is then
 * wrapped in a row with a background colour and a full-size overlay layer, both taken from
 * colorScheme unless transparentBackground is set.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PhotoComponentState extends BaseComponent2 {

    /**
     * Share of the image height given to ImmersiveGradientBlurProcessor. When null, the blur
     * processor is never chosen and imageStyle is used instead.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public Float blurContentHeight;

    /**
     * Required, and render rejects null. It supplies the icon tint, the background colour, the
     * overlay colour and the blur tint.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public MigColorScheme colorScheme;

    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public IconType icon;

    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean disableCdnRmd;

    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public String fetchTag;

    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public Uri fetchImageUri;

    /**
     * Passed through as the image post-processor whenever the blur processor is not chosen.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public ContentProvider2 imageStyle;

    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public Uri imageUri;

    /**
     * Zero means unset, and XmaImageMediaFactory then uses an aspect ratio of 1.
     */
    @com.facebook.litho.annotations.Comparable(type = 0)
    @Prop(resType = ResType.FLOAT)
    public float imageScale = 0.0f;

    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public String mediaTag;

    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public Function3 onImageEvent;

    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public Function1 onSuccess;

    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public Map requestExtras;

    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean showPreview;

    /**
     * When true, both the background and the overlay layer keep colour 0, which is fully
     * transparent.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean transparentBackground;

    @com.facebook.litho.annotations.Comparable(type = 3)
    @Prop(resType = ResType.NONE)
    public boolean useDiskCache;

    /**
     * Required, like colorScheme; render fails its null check without it.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public FbUserSession userSession;

    /**
     * Lowest-priority source, read only when both Uri props are null. An empty string yields a
     * null Uri rather than a parse.
     */
    @com.facebook.litho.annotations.Comparable(type = 13)
    @Prop(resType = ResType.NONE)
    public String uriString;

    public PhotoComponentState() {
        super("MigXmaImageMedia");
    }

    /**
     * Entry point for callers. Every call gets a fresh state object, so props set for one
     * component never carry into another.
     */
    public static PhotoComponentBuilder create(RenderContext componentContext) {
        return new PhotoComponentBuilder(componentContext, new PhotoComponentState());
    }

    @Override
    public final Component2 render(RenderContext context) {
        // Every prop is copied into a local first, and render never writes back to the fields.
        FbUserSession userSession = this.userSession;
        MigColorScheme colorScheme = this.colorScheme;
        float imageScale = this.imageScale;
        Uri imageUri = this.imageUri;
        Uri fetchImageUri = this.fetchImageUri;
        String uriString = this.uriString;
        IconType icon = this.icon;
        ContentProvider2 imageStyle = this.imageStyle;
        boolean showPreview = this.showPreview;
        Map requestExtras = this.requestExtras;
        Float blurContentHeight = this.blurContentHeight;
        Function1 onSuccess = this.onSuccess;
        String mediaTag = this.mediaTag;
        boolean disableCdnRmd = this.disableCdnRmd;
        boolean useDiskCache = this.useDiskCache;
        String fetchTag = this.fetchTag;
        Function3 onImageEvent = this.onImageEvent;
        boolean transparentBackground = this.transparentBackground;
        // context, userSession and colorScheme must all be non-null before any layout is built.
        Preconditions2.checkParameterNotNull(context, 0);
        Preconditions2.checkParameterNotNull(userSession, 1);
        Preconditions2.checkParameterNotNull(colorScheme, 2);
        // The icon provider is fetched on every render, although only the icon branch below uses
        // it.
        IconProvider2 iconProvider2 = (IconProvider2) ServiceLocator6.getService(82375);
        ProviderFactory2.load(82541);
        boolean blurEnabled = XmaImageMediaGate.isXmaImageMediaEnabled();
        EmptyImageOptions emptyImageOptions = new EmptyImageOptions(0);
        // Built on every render but used only when the gate is on and blurContentHeight is
        // non-null; a null height falls back to 0.0f here. Example: 0.3 on a 1000-pixel-tall
        // bitmap puts the content top at row 700.
        ContentProvider2 immersiveGradientBlurProcessor = new ImmersiveGradientBlurProcessor(null, emptyImageOptions, blurContentHeight != null ? ((Number) blurContentHeight).floatValue() : 0.0f, colorScheme.Eps(new ColorRange(251658240, 251658240)));
        Component2 drawingComponentConfig = null;
        // The optional icon becomes an absolutely placed row, inset from the end and top edges by
        // the SMALL size, holding a 32 by 32 dip icon tinted from colorScheme. That row is passed
        // to the factory as the overlay.
        if (icon != null) {
            ButtonRowBuilder buttonRowBuilder = new ButtonRowBuilder(context, null);
            buttonRowBuilder.key("icon_branding_overlay_on_media");
            buttonRowBuilder.positionType(PositionType.ABSOLUTE);
            SizeEnum sizeEnum = SizeEnum.SMALL;
            buttonRowBuilder.positionPx(BorderPosition.END, sizeEnum.pixels());
            buttonRowBuilder.marginPx(BorderPosition.TOP, sizeEnum.pixels());
            IconComponentBuilder iconComponentBuilder = IconComponent5.create(context);
            iconComponentBuilder.setDrawableRes(iconProvider2.getIcon(icon, IconSize.SIZE_32));
            iconComponentBuilder.setColor(colorScheme.getWhiteColor());
            iconComponentBuilder.widthDip(32.0f);
            iconComponentBuilder.heightDip(32.0f);
            iconComponentBuilder.validate();
            buttonRowBuilder.child(iconComponentBuilder.component);
            drawingComponentConfig = buttonRowBuilder.build();
        }
        // Source priority is fetchImageUri, then imageUri, then uriString. Only the fetchImageUri
        // path supplies its own ImageFailureListener; the others pass null, so the factory builds
        // an ImageListenerAdapter.
        if (fetchImageUri != null) {
            // Keeps the blur processor only when the gate is on and a height was given; any other
            // case reverts to imageStyle. The same test repeats in each branch.
            if (true != blurEnabled || blurContentHeight == null) {
                immersiveGradientBlurProcessor = imageStyle;
            }
            drawingComponentConfig = XmaImageMediaFactory.create(fetchImageUri, new ImageFailureListener(onImageEvent), immersiveGradientBlurProcessor, drawingComponentConfig, context, mediaTag, fetchTag, requestExtras, onSuccess, onImageEvent, imageScale, showPreview, disableCdnRmd, useDiskCache);
        } else if (imageUri != null) {
            if (true != blurEnabled || blurContentHeight == null) {
                immersiveGradientBlurProcessor = imageStyle;
            }
            drawingComponentConfig = XmaImageMediaFactory.create(imageUri, null, immersiveGradientBlurProcessor, drawingComponentConfig, context, mediaTag, fetchTag, requestExtras, onSuccess, onImageEvent, imageScale, showPreview, disableCdnRmd, useDiskCache);
        } else if (uriString != null) {
            // An empty uriString becomes a null Uri, which the factory treats as having no usable
            // scheme.
            drawingComponentConfig = XmaImageMediaFactory.create(uriString.length() > 0 ? Uri.parse(uriString) : null, null, true != blurEnabled || blurContentHeight == null ? imageStyle : immersiveGradientBlurProcessor, drawingComponentConfig, context, mediaTag, fetchTag, requestExtras, onSuccess, onImageEvent, imageScale, showPreview, disableCdnRmd, useDiskCache);
        } else {
            // With no source at all, the component renders nothing.
            return null;
        }
        int backgroundColor = 0;
        int overlayColor = 0;
        // Both colours stay 0, fully transparent, when transparentBackground is set.
        if (!transparentBackground) {
            backgroundColor = colorScheme.getMessageBubbleColor();
            overlayColor = colorScheme.Eps(new ColorRange(83886080, 352321535));
        }
        // The outer row grows to fill its parent and draws the background behind the media.
        ButtonRowBuilder buttonRowBuilder2 = new ButtonRowBuilder(context, null);
        buttonRowBuilder2.backgroundColor(backgroundColor);
        buttonRowBuilder2.flexGrow(1.0f);
        buttonRowBuilder2.child(drawingComponentConfig);
        // This absolute layer spans 100% of the width and height. It is added after the media, so
        // its overlay colour is drawn over the media.
        ButtonRowBuilder buttonRowBuilder3 = new ButtonRowBuilder(context, null);
        buttonRowBuilder3.positionType(PositionType.ABSOLUTE);
        buttonRowBuilder3.widthPercent(100.0f);
        buttonRowBuilder3.heightPercent(100.0f);
        buttonRowBuilder3.backgroundColor(overlayColor);
        buttonRowBuilder2.child(buttonRowBuilder3.build());
        return buttonRowBuilder2.build();
    }

    @Override
    public final Object[] getProps() {
        // Reports all eighteen props with the primitives boxed. A new prop field must be added
        // here too, or it is missing from this array.
        return new Object[]{this.blurContentHeight, this.colorScheme, Boolean.valueOf(this.useDiskCache), this.userSession, this.imageStyle, this.imageUri, this.requestExtras, Float.valueOf(this.imageScale), this.icon, this.mediaTag, this.onImageEvent, this.onSuccess, this.fetchImageUri, this.uriString, Boolean.valueOf(this.disableCdnRmd), Boolean.valueOf(this.showPreview), this.fetchTag, Boolean.valueOf(this.transparentBackground)};
    }
}
