/*
 * Image component with a stable id whose view is a FIT_XY ImageView showing the drawable that
 * ImageServices returns for imageUrl. The constructor registers the three shared static listeners
 * with this instance; the bounds listener is added through a BoundsNotifier. The component is also
 * its own view config through thisComponent. hasChanged compares an old and a new component field
 * by field.
 */
package app.messaging;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.facebook.common.callercontext.ContextChain;

import kotlin.jvm.functions.Function1;
import kotlin.collections.EmptyList;

public final class DrawableImageComponent extends ImageComponentBase implements AiBotViewConfig {
    public final boolean cacheable;
    public final long id;
    public final String imageUrl;
    public final ImageSource imageSource;
    public final ImageOptions2 options;

    public final FrameListener3 frameListener;

    public final ImageLoadListener loadListener;

    public Rect bounds;

    public ImageRequestState drawableState;

    public final AiBotViewConfig thisComponent;
    public final Object extraData;
    public final ContextChain callerContext;
    public final Integer priority;

    public DrawableImageComponent(ContextChain callerContext, FrameListener3 frameListener, ImageLoadListener imageLoadListener, ImageOptions2 options, ImageSource imageSource, Object obj, String str, long id, boolean cacheable) {
        super(null, EmptyList.INSTANCE, EmptyList.INSTANCE);
        this.id = id;
        this.imageSource = imageSource;
        this.loadListener = imageLoadListener;
        this.frameListener = frameListener;
        this.options = options;
        this.cacheable = cacheable;
        this.extraData = obj;
        this.callerContext = callerContext;
        this.imageUrl = str;
        this.priority = LazyMode.ATTRIBUTE;

        // The listener fields are declared at the bottom of the class, but static initialisation
        // finishes before any constructor runs, so they are set here.
        DrawableVisibilityListener visibility = DrawableImageComponent.visibilityListener;
        ViewHelpers4.registerCallbackListener(visibility, this);
        ViewHelpers4.registerCallbackListener(DrawableImageComponent.stateListener, this);
        BoundsNotifier bNotifier =  new BoundsNotifier(boundsListener, this);
        addListener(bNotifier);

        thisComponent = this;

    }

    /**
     * Compares only imageSource, options, cacheable, loadListener and frameListener. Two
     * components that differ only in id, imageUrl, extraData or callerContext are reported as
     * unchanged.
     */
    public static final boolean hasChanged(DrawableImageComponent oldCmp, DrawableImageComponent newCmp) {
        return !Preconditions2.areEqual(oldCmp.imageSource, newCmp.imageSource) || !Preconditions2.areEqual(oldCmp.options, newCmp.options) || oldCmp.cacheable != newCmp.cacheable || !Preconditions2.areEqual(oldCmp.loadListener, newCmp.loadListener) || !Preconditions2.areEqual(oldCmp.frameListener, newCmp.frameListener);
    }

    @Override
    public long getStableId() {
        return this.id;
    }

    @Override
    public AiBotViewConfig getOwnConfig() {
        return this.thisComponent;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public Object createView(Context context) {
        Preconditions2.checkNotNull(context);
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        // The drawable is looked up by URL once, when the view is created; imageSource and options
        // play no part here.
        imageView.setImageDrawable(ImageServices.getInstance().getDrawable(this.imageUrl));
        return imageView;
    }

    /**
     * Throws the exception built by CollectionFactory.illegalState when the view has no drawable,
     * and a ClassCastException when the drawable is not an AiBotViewModel.
     */
    public static final AiBotViewModel getDrawableFromView(ImageView imageView) {
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            return (AiBotViewModel)drawable;
        }
        
        throw CollectionFactory.illegalState("imageView.drawable is null");
        
    }

    @Override
    public Function1 getClickHandler() {
        return null;
    }

    @Override
    public Object getModel() {
        // Returns the class object, so every DrawableImageComponent yields the same model.
        return this.getClass();
    }

    @Override
    public ViewLayoutInfo getLayoutParams() {
        return DefaultScheduler.INSTANCE;
    }

    @Override
    public Integer getMaxItems() {
        // Always the priority that the constructor fixes at LazyMode.ATTRIBUTE.
        return this.priority;
    }

    @Override
    public AiBotItem getItemAt(int i) {
        return AiBotItemFactory.create(this, i);
    }

    @Override
    public int getItemCount() {
        // Fixed at 3; getItemAt passes each index, with this component, to AiBotItemFactory.
        return 3;
    }

    public static final DrawableStateListener stateListener = new DrawableStateListener();
    public static final DrawableBoundsListener boundsListener = new DrawableBoundsListener();
    public static final DrawableVisibilityListener visibilityListener = new DrawableVisibilityListener();
}
