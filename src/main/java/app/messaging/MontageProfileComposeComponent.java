/*
 * Renders a rounded, clipped card showing an image loaded from previewUri over a colored
 * background layer, with an optional overlay chosen by mode. A remembered state holder receives
 * image load state through a ChangeListener from each image built here. A transition animates the
 * background and, when a preview URI exists, the preview image as well. The integer mode
 * (LazyMode.DEFAULT when null) chooses the background color, the image height, an image effect,
 * the overlay, and the container's border and fill.
 */
package app.messaging;

import android.graphics.Color;
import android.graphics.PointF;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class MontageProfileComposeComponent extends BaseComponent {
    public static final CallerContext CALLER_CONTEXT = CallerContext.fromName("MontageProfileComposeComponent");
    public final FbUserSession userSession;
    public final String previewUri;
    public final int previewSize;
    public final MigColorScheme colorScheme;
    public final int iconSize;
    public final Integer mode;
    public final ComponentBox containerStyle;

    public MontageProfileComposeComponent(FbUserSession session, ComponentBox containerModifier, MigColorScheme scheme, Integer modeValue, String previewUriString) {
        this.userSession = session;
        this.previewUri = previewUriString;
        // previewSize is fixed at 12 and used as the corner radius; iconSize is fixed at 1 and
        // used as the border width.
        this.previewSize = 12;
        this.colorScheme = scheme;
        this.iconSize = 1;
        this.mode = modeValue;
        this.containerStyle = containerModifier;
    }

    /**
     * Builds the overlay used in PREVIEW mode: the same URI drawn centered at half height with the
     * configured ImageEffect. Its load state reports to the same state holder as the main image.
     */
    private final IconComponent3 buildPreviewImage(BubbleWrapper bubbleWrapper, MutableStateHolder2 stateHolder, String previewUriString) {
        Uri uri = null;
        // A URI string that fails to parse with a SecurityException or
        // UnsupportedOperationException leaves the image with a null URI instead of throwing.
        if (previewUriString != null) {
            try {
                uri = UriParser.parse(previewUriString);
            } catch (SecurityException | UnsupportedOperationException ex) {
            }
        }
        IconBuilder3 builder = IconComponent3.create(bubbleWrapper.getContext());
        ClickBinder4.apply(builder, BoundsReader.sizeOf(DrawableFactory.defaultSize(), ViewHelpers2Kt.getZeroDimension()));
        builder.uri(uri);
        builder.callerContext(CALLER_CONTEXT);
        builder.centerHorizontally();
        builder.centerVertically();
        builder.stateListener(new ChangeListener(stateHolder, 1));
        builder.heightPercent(50.0f);
        ImageRequestBuilder2 imageBuilder = ResultWrapper.createImageOptions();
        ImageEffect config = new ImageEffect(0);
        config.radius = 40;
        config.strength = 3.0f;
        config.opacity = 0.7f;
        config.passes = 3;
        config.color = 0;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        imageBuilder.effect = config;
        IconBuilder3.applyImageOptions(builder, imageBuilder);
        return UiFactory.unwrapRef(builder);
    }

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.checkParameter(componentContext, 0);
        componentContext.beginGroup(-1439975066, 0);
        MutableStateHolder2 stateHolder;
        try {
            // The state holder is remembered in its own group; the catch closes the group before
            // rethrowing, and the normal path closes it afterwards.
            stateHolder = ResultWrapper.remember(componentContext, ValueProvider.create(10), ArgsHolder.INITIAL);
        } catch (Throwable ex) {
            componentContext.endGroup();
            throw ex;
        }
        componentContext.endGroup();
        componentContext.beginGroup(-1439975065, 0);
        String previewUriString;
        try {
            previewUriString = this.previewUri;
            PressAnimation backgroundAnim = AnimationFactory.create("background");
            AnimationFactory animation = backgroundAnim;
            FloatProperty property = AnimationType2.DEFAULT_PROPERTY;
            backgroundAnim.animate(property);
            // With a preview URI, the preview image animation (decelerating, 150) is combined with
            // the background one; without it only the background animates.
            if (previewUriString != null) {
                PressAnimation[] animations = new PressAnimation[2];
                PressAnimation previewAnim = AnimationFactory.create("preview_image");
                animations[0] = previewAnim;
                animations[1] = backgroundAnim;
                previewAnim.animate(property);
                DrawableFactory.withInterpolator(Interpolators2.DECELERATE, previewAnim, 150);
                animation = AnimationFactory.combine(animations);
            }
            EventLogger13.useTransition(componentContext, animation);
        } catch (Throwable ex) {
            componentContext.endGroup();
            throw ex;
        }
        componentContext.endGroup();
        // A null mode falls back to LazyMode.DEFAULT, which also selects the gradient overlay
        // below.
        Number number = this.mode;
        if (number == null) {
            number = LazyMode.DEFAULT;
        }
        BaseStyle baseStyle = ComponentBox.EMPTY;
        ArrayList children = CollectionFactory.newArrayList();
        MigColorScheme scheme = this.colorScheme;
        PositionType position = PositionType.ABSOLUTE;
        ComponentBox box = BoundsReader.inset(BoundsReader.withPositionType(baseStyle, position), Dimension2.of(9221401712017801216L));
        int intValue = number.intValue();
        // The background layer color depends on mode: 1 gives -1, 4 gives the scheme's banner
        // color, and any other value the card color.
        ComponentBox background = BackgroundBuilder.backgroundColor(box, intValue != 1 ? intValue != 4 ? scheme.getCardColor() : scheme.getBannerColor() : -1);
        ArrayList sectionChildren = CollectionFactory.newArrayList();
        children.add(new ComponentResult(background, null, null, null, null, null, null, null, sectionChildren, false));
        stateHolder.getValue();
        Uri uri = null;
        if (previewUriString != null) {
            try {
                uri = UriParser.parse(previewUriString);
            } catch (SecurityException | UnsupportedOperationException ex) {
            }
        }
        ComponentContext context = componentContext.context;
        IconBuilder3 builder = ViewHelpers.createUriRequest(uri, context);
        builder.callerContext(CALLER_CONTEXT);
        builder.flexShrink(0.0f);
        builder.widthPercent(100.0f);
        builder.stateListener(new ChangeListener(stateHolder, 1));
        builder.heightPercent(100.0f);
        float size;
        // Image sizing by mode: 1 and 4 shrink the image to 75% height and 2 to 90%. Mode 3 keeps
        // full size but adds an ImageEffect, and any other value stays at 100%.
        if (intValue != 1 && intValue != 4) {
            if (intValue == 3) {
                ImageRequestBuilder2 imageBuilder = ResultWrapper.createImageOptions();
                imageBuilder.effect = new ImageEffect(1.0f, 1.0f, 70, 3, 0);
                IconBuilder3.applyImageOptions(builder, imageBuilder);
            } else if (intValue == 2) {
                size = 90.0f;
                builder.heightPercent(size);
            }
        } else {
            size = 75.0f;
            builder.heightPercent(size);
        }
        UiFactory.finishBuild(builder);
        IconComponent3 component = builder.component;
        Preconditions2.checkNotNullResult(component);
        children.add(component);
        BaseComponent2 extra;
        // The overlay is picked by comparing against the LazyMode constants: PREVIEW adds the
        // effect image, DEFAULT adds a gradient, and anything else adds nothing.
        if (number == LazyMode.PREVIEW) {
            extra = buildPreviewImage(componentContext, stateHolder, previewUriString);
            children.add(extra);
        } else if (number == LazyMode.DEFAULT) {
            GradientBuilder gradientBuilder = GradientComponent.create(context);
            gradientBuilder.colors(new int[]{Color.argb(34, 0, 0, 0), 111, 239});
            // The gradient runs from point (0,1) to (0,0) and is absolutely positioned to fill the
            // whole card.
            PointF start = new PointF(0.0f, 1.0f);
            GradientComponent gradient = gradientBuilder.gradient;
            gradient.start = start;
            gradient.end = new PointF(0.0f, 0.0f);
            gradientBuilder.positionType(position);
            gradientBuilder.fillParent();
            extra = gradientBuilder.build();
            children.add(extra);
        }
        ComponentResult section = new ComponentResult(baseStyle, null, null, null, null, null, null, null, children, false);
        ContainerBuilderHelper container = ContainerBuilder.create(context);
        container.content(section);
        Integer modeY = LazyMode.BORDERLESS;
        // BORDERLESS removes the border. SECONDARY and BORDERLESS fill with the line color and
        // other modes with the surface color, while the border always uses the surface color.
        container.borderWidth(number == modeY ? 0.0f : this.iconSize);
        int color = number != LazyMode.SECONDARY && number != modeY ? scheme.getSurfaceColor() : scheme.getLineColor();
        container.component.fillColor = color;
        container.borderColor(scheme.getSurfaceColor());
        container.cornerRadius(this.previewSize);
        container.clip();
        // containerStyle is applied last, on top of the container settings above.
        ClickBinder4.apply(container, this.containerStyle);
        return container.build();
    }
}
