/*
 * Lays out an avatar preview: a centred, full-width column with a fixed pixel height and a
 * background in the scheme's fill colour. The column holds either a toggle button or an avatar
 * image. Comparing spec.isDefault with the flag from RuntimeHelpers.isEnabledFor decides which
 * child is built. Equal values give the button and different values give the image.
 */
package app.messaging;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.callercontext.CallerContextable;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class AvatarPreviewLayoutCreator implements ComponentFactory14, CallerContextable {
    /**
     * Shared by every call, so all avatar image requests built by this class carry the same caller
     * context.
     */
    public static final CallerContext callerContext = CallerContext.fromClass(AvatarPreviewLayoutCreator.class);

    public AvatarPreviewLayoutCreator() {}

    @Override
    public Class getModelClass() { return AvatarPreviewSpec.class; }

    @Override
    public Component2 createLayout(FbUserSession userSession, RenderContext context, RowComponent input) {
        AvatarPreviewSpec spec = (AvatarPreviewSpec) input;
        boolean enabled = RuntimeHelpers.isEnabledFor(userSession, context);
        Preconditions2.checkNotNull(spec);

        Alignment3 center = Alignment3.CENTER;
        ComponentBox container = BoxBuilder.createAlignedBox(ComponentBox.EMPTY, center);
        MigColorScheme colorScheme = spec.colorScheme;
        int fillColor = colorScheme.getFillColor();
        ColorSpec2 colorSpec = new ColorSpec2(30.0f, fillColor);
        ComponentBox box = BackgroundBuilder.background(colorSpec, container);
        Dimension2 xLarge = Dimension2.fromSize(SizeEnum.XLARGE);
        ComponentBox box2 = BoxUtils.marginAll(box, xLarge);
        Resources resources = context.context.getResources();
        // The height comes from a dimension resource in pixels, which RuntimeHelpers.pixelsToLong
        // converts before BoxUtils.height applies it; the width is then set to 100 percent.
        int pixels = resources.getDimensionPixelSize(2132410463);
        long pxSize = RuntimeHelpers.pixelsToLong(pixels);
        ComponentBox box3 = BoxUtils.height(box2, pxSize);
        ComponentBox sized = BoxUtils.widthPercent(box3, 100.0f);

        ArrayList children = CollectionFactory.newArrayList();
        LayoutComponent child;

        // For example, isDefault true with the flag true, or both false, builds the button; true
        // against false builds the avatar image.
        if (spec.isDefault == enabled) {
            ButtonAccessibilityBuilder button = ToggleFactory.create(context, 0);
            String title = context.getString(2132019522);
            button.setLabel(title);
            button.setColorScheme(colorScheme);
            button.setFullWidth();
            button.setVisible();
            button.setAlignment(center);
            button.setCentered();
            button.setHeight(100.0f);
            button.build();
            child = button.component;
        } else {
            IconBuilder3 icon = IconComponent3.createInstance(context);
            ImageRequestBuilder2 avatarRequest = new ImageRequestBuilder2(ImageOptions2.CIRCLE);
            avatarRequest.setScaleType(BannerStyleOption.SCALE);
            Drawable placeholder = context.context.getDrawable(2132738227);
            // A missing drawable leaves the fallback null instead of being wrapped.
            Drawable registered = placeholder != null ? new DrawableWrapper2(placeholder, 1000) : null;
            avatarRequest.setFallback(registered);
            IconBuilder3.attachImage(icon, avatarRequest);
            CallerContext callerContext2 = callerContext;
            icon.setCallerContext(callerContext2);
            String uri = spec.imageUri;
            icon.setImageUri(uri);
            icon.setAlignment(center);
            icon.setHeight(100.0f);
            icon.build();
            child = icon.component;
        }

        // Both branches take child from the builder's component after build(), and this check runs
        // before the child enters the list.
        Preconditions2.checkComponentNotNull(child);
        children.add(child);

        return new ColumnComponent(sized, null, null, null, center, null, null, null, null, children, false);
    }

    public AvatarPreviewLayoutCreator(int i) {}
}
