/*
 * Builds an image component for an attachment through the icon builder.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;

public abstract class ImageBuilderHelper {
    /**
     * It sets the caller context, alpha, request options, image source and load listener on the
     * builder. The progressive flag and scale type are written straight onto the component being
     * built. Progressive loading and fade are then enabled, and click handling is bound from the
     * component box. Props are validated before the built component is returned, so a missing
     * required prop fails here. The image source and scale strategy must be non-null.
     */
    public static final IconComponent3 buildImageAttachment(final CallerContext callerContext, final ImageLoadListener imageLoadListener, final CacheStrategy2 callerContext2, final ImageOptions2 imageInput, final ImageSource clearOp, final ComponentContext2 componentContext, final ComponentBox componentBox, final float n, final boolean b) {
        Preconditions2.checkNotNullArgument(clearOp);
        Preconditions2.checkNotNullInstance(callerContext2);
        final IconBuilder3 iconBuilder3 = IconComponent3.create(componentContext);
        iconBuilder3.setCallerContext(callerContext);
        iconBuilder3.setAlpha(n);
        iconBuilder3.setRequestOptions(imageInput);
        final Boolean b2 = b;
        final IconComponent3 building = iconBuilder3.component;
        building.progressiveEnabled = b2;
        iconBuilder3.setImageSource(clearOp);
        iconBuilder3.setImageLoadListener(imageLoadListener);
        building.scaleType = callerContext2;
        iconBuilder3.enableProgressive();
        iconBuilder3.enableFade();
        ClickBinder4.bind(iconBuilder3, componentBox);
        iconBuilder3.validateProps();
        final IconComponent3 component = iconBuilder3.component;
        Preconditions2.checkNotNullResult(component);
        return component;
    }
}
