/*
 * Renders a centered card for a thread item: a gradient background from the bubble colour and
 * density, a title, and below it a stack with a hero element followed by up to three body texts.
 * The hero is a photo column 64 dp wide when the first photo has a URL that parses. Failing that,
 * it is the first caption's text when that caption is non-empty, and otherwise it is null. Body
 * texts from body1, body2 and body3 are added in that order, each only when non-empty; the first
 * two are emphasized and the third is plain.
 */
package app.messaging;

import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.xapp.messaging.threadview.model.photo.Photo;

import java.util.ArrayList;
import java.util.List;

public final class PhotoTitleCard extends BaseComponent {
    public ThreadItemModel cardModel;
    public FbUserSession session;
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(ComponentContext3 cc) {
        // The converted context supplies density, which is used both for the gradient and to turn
        // the 64 dp hero width into pixels.
        ComponentContext2 context = DrawableFactory.toComponentContext(cc);
        float density = context.density;
        MigColorScheme colorScheme = this.colorScheme;
        int messageBubbleColor = colorScheme.getMessageBubbleColor();

        cc.enterScope(288260157, 0);
        GradientDrawable gradient;
        try {
            Object[] gradientArgs = new Object[2];
            gradientArgs[0] = messageBubbleColor;
            gradientArgs[1] = density;
            // The gradient args hold the bubble colour and density, the same values passed
            // directly after them.
            gradient = (GradientDrawable) GradientFactory.createGradient(cc, gradientArgs, density, messageBubbleColor, 22);
        } finally {
            cc.exitScope();
        }

        ThreadItemModel model = this.cardModel;
        // photos and captions may be null. Only the first element of each list is used, and a null
        // list leaves the value null.
        List photoRef = model.photos;
        PhotoEntry photo = null;
        if (photoRef != null) {
            photo = (PhotoEntry) ListUtils.firstOrNull(photoRef);
        }

        List captionsRef = model.captions;
        String caption = null;
        if (captionsRef != null) {
            caption = (String) ListUtils.firstOrNull(captionsRef);
        }

        cc.enterScope(288260158, 0);
        String captionText = caption;
        // The caption text component is built on every render, with an empty string when there is
        // no caption, so it is ready as the hero fallback.
        String captionTextOrEmpty = captionText == null ? "" : captionText;
        ImageComponent2 text;
        try {
            text = TextComponentFactory.createText(cc, captionTextOrEmpty);
        } finally {
            cc.exitScope();
        }

        Component2 heroContent = null;
        // hasCaption is false for both a null and an empty caption.
        boolean hasCaption = caption != null && caption.length() != 0;
        if (photo != null) {
            Photo photoModel = photo.photo;
            if (photoModel != null) {
                String photoUrl = photoModel.url;
                if (photoUrl != null) {
                    Uri imageUri = null;
                    try {
                        // Either of these two parse failures leaves imageUri null, which drops the
                        // photo hero.
                        imageUri = UriParser.parse(photoUrl);
                    } catch (SecurityException | UnsupportedOperationException ignored) {
                    }

                    if (imageUri != null) {
                        // The width is 64 dp converted to pixels and truncated; density 2.75 gives
                        // 176 px.
                        int heroSizePx = (int) (64.0f * density);
                        Number aspectRatio = photo.aspectRatio;
                        // Only a positive aspect ratio is used; null, zero or negative values fall
                        // back to 1.0.
                        float aspectRatioValue = 1.0f;
                        if (aspectRatio != null) {
                            float value = aspectRatio.floatValue();
                            if (value > 0.0f) {
                                aspectRatioValue = value;
                            }
                        }

                        ComponentBox heroBox = DrawableFactory.withWidth(ComponentBox.EMPTY, heroSizePx);
                        ArrayList<Component2> heroChildren = CollectionFactory.newArrayList();
                        PhotoComponentBuilder photoBuilder = PhotoComponentState.createBuilder(context);
                        photoBuilder.setSession(this.session);
                        photoBuilder.setColorScheme(this.colorScheme);

                        PhotoComponentState state = photoBuilder.state;
                        // The URI and clipToBounds are set directly on the builder's state, while
                        // the aspect ratio goes through its setter.
                        state.uri = imageUri;
                        photoBuilder.setAspectRatio(aspectRatioValue);
                        state.clipToBounds = true;
                        Component2 heroComponent = photoBuilder.build();
                        heroChildren.add(heroComponent);
                        heroContent = new ColumnComponent(heroBox, null, null, null, null, null, null, null, null, heroChildren, false);
                    }
                }
            }
        }

        // A photo hero takes precedence over the caption. With neither, heroContent stays null and
        // is still placed at the head of the stack list.
        if (heroContent == null && hasCaption) {
            heroContent = text;
        }

        Alignment3 centerAlign = Alignment3.CENTER;
        ComponentBox root = ViewHelpers.applyIntModifier(ComponentBox.EMPTY, 270);
        // The root is centered and backed by the gradient built above.
        root = BoxBuilder.withAlignment(root, centerAlign);
        root = BackgroundBuilder.withDrawable(gradient, root);

        long containerSize = Clock4.largeDimension();
        long childSize = Clock4.regularDimension();
        Dimension2 dim = Dimension2.fromLong(containerSize);
        Dimension2 childDim = Dimension2.fromLong(childSize);
        // containerSize and childSize come from the large and regular dimensions; the regular size
        // is passed both as a Dimension2 and as a raw long.
        root = ComponentFactory2.applyTripleLong(root, dim, childDim, childSize);

        ArrayList<Component2> rootChildren = CollectionFactory.newArrayList();
        String title = this.cardModel.title;
        TextStyle2 textStyle = TextStyle2.TITLE_1_EMPHASIZED;
        TextColor textColor = TextColor.PRIMARY;

        TextAlignment alignment = TextAlignment.CENTER;
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        Layout.Alignment layoutAlignment = Layout.Alignment.ALIGN_NORMAL;
        VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
        // The title shares alignment, truncation, vertical alignment and colour with the body
        // texts below, and a null title is passed through unchanged.
        TextComponent5 titleComponent = new TextComponent5(layoutAlignment, truncateAt, Typography.DEFAULT_STYLE, null,
                null, alignment, verticalAlignment, textColor, null, textStyle, colorScheme, null, null, title, null,
                null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false,
                false);
        rootChildren.add(titleComponent);

        // The hero stack is spaced by the large dimension, and its list starts with heroContent,
        // whether or not it is null.
        ComponentBox heroSpacerRoot = SpacingFactory.withSpacing(ComponentBox.EMPTY, containerSize);
        ArrayList<Component2> heroChildren = InternalHelpers.singletonArrayList(heroContent);

        // description is reused for body1, body2 and body3 in turn. Each block adds a small-spaced
        // text only when its value is non-null and non-empty.
        String description = this.cardModel.body1;
        if (description != null && description.length() != 0) {
            TextStyle2 bodyStyle = TextStyle2.BODY_1_EMPHASIZED;
            long spacing = Clock4.smallDimension();
            ComponentBox descBox = SpacingFactory.withSpacing(ComponentBox.EMPTY, spacing);
            TextComponent5 description1Component = new TextComponent5(layoutAlignment, truncateAt,
                    Typography.DEFAULT_STYLE, null, descBox, alignment, verticalAlignment, textColor, null, bodyStyle,
                    colorScheme, null, null, description, null, null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE,
                    0, -1, true, false, true, false, false, false, false);
            heroChildren.add(description1Component);
        }

        description = this.cardModel.body2;
        if (description != null && description.length() != 0) {
            TextStyle2 bodyStyle = TextStyle2.BODY_1_EMPHASIZED;
            long spacing = Clock4.smallDimension();
            ComponentBox descBox = SpacingFactory.withSpacing(ComponentBox.EMPTY, spacing);
            TextComponent5 description2Component = new TextComponent5(layoutAlignment, truncateAt,
                    Typography.DEFAULT_STYLE, null, descBox, alignment, verticalAlignment, textColor, null, bodyStyle,
                    colorScheme, null, null, description, null, null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE,
                    0, -1, true, false, true, false, false, false, false);
            heroChildren.add(description2Component);
        }

        description = this.cardModel.body3;
        if (description != null && description.length() != 0) {
            // body3 uses the plain BODY_1 style, unlike the emphasized style of body1 and body2.
            TextStyle2 bodyStyle = TextStyle2.BODY_1;
            long spacing = Clock4.smallDimension();
            ComponentBox descBox = SpacingFactory.withSpacing(ComponentBox.EMPTY, spacing);
            TextComponent5 description3Component = new TextComponent5(layoutAlignment, truncateAt,
                    Typography.DEFAULT_STYLE, null, descBox, alignment, verticalAlignment, textColor, null, bodyStyle,
                    colorScheme, null, null, description, null, null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE,
                    0, -1, true, false, true, false, false, false, false);
            heroChildren.add(description3Component);
        }

        Component2 heroStack = new ComponentResult(heroSpacerRoot, null, null, null, centerAlign, null, null, null, heroChildren, false);
        rootChildren.add(heroStack);

        // The root result holds the title first and the hero stack second, both centered.
        Component2 root2 = new ComponentResult(root, null, null, null, centerAlign, null, null, null, rootChildren, false);
        return root2;
    }
}
