/*
 * Stand-in for the maker's image component (its image pipeline is not available): shows an image
 * from a URI (content, file and resource URIs, as ImageView reads them), scaled to fill its box when
 * centre-cropped, optionally clipped to a circle, with a placeholder until the image is set and
 * when it can't be read. The image load listener hears of the start, the image and the failure.
 */
package app.messaging;

import android.graphics.Outline;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;

import com.facebook.common.callercontext.CallerContext;

public class IconComponent3 extends Component2 {
    public Uri uri;
    public ImageSource imageSource;
    public MediaSource mediaSource;
    public CallerContext callerContext;
    public Object callerTag;
    public ImageLoadListener listener;
    public ImageOptions2 options;
    public int placeholderRes;
    public boolean centerCrop;
    public boolean circular;
    public boolean fade = true;
    public boolean progressive;
    /** Width over height, 0 when the box gives both. */
    public float aspectRatio;
    public float borderWidthDips;

    public IconComponent3() {
        super(IconComponent3.class);
    }

    /** A builder of an image in the context. */
    public static IconBuilder3 create(ComponentContext2 c) {
        return new IconBuilder3(c);
    }

    public static IconBuilder3 createInstance(ComponentContext2 c) { return create(c); }
    public static IconBuilder3 createBuilder(ComponentContext2 c) { return create(c); }
    public static IconBuilder3 createIconBuilder(ComponentContext2 c) { return create(c); }
    public static IconBuilder3 create(android.content.Context c) { return create(new ComponentContext2(c)); }
    public static IconBuilder3 createInstance(android.content.Context c) { return create(c); }

    @Override
    public String getSimpleName() {
        return "Image";
    }

    @Override
    public View createView(ComponentContext c) {
        final ImageView view = new ImageView(c.androidContext) {
            @Override
            protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                if (aspectRatio > 0 && getMeasuredWidth() > 0) {
                    setMeasuredDimension(getMeasuredWidth(), Math.round(getMeasuredWidth() / aspectRatio));
                }
            }
        };
        view.setScaleType(centerCrop ? ImageView.ScaleType.CENTER_CROP : ImageView.ScaleType.FIT_CENTER);
        if (circular) {
            view.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View v, Outline outline) {
                    outline.setOval(0, 0, v.getWidth(), v.getHeight());
                }
            });
            view.setClipToOutline(true);
        }
        if (borderWidthDips > 0) {
            int px = c.toPixels(Component2.dp(borderWidthDips));
            view.setPadding(px, px, px, px);
        }
        long tag = mId;
        if (listener != null) {
            listener.onLoadStarted(view.getDrawable(), tag);
        }
        Drawable placeholder = placeholderRes != 0 ? c.androidContext.getDrawable(placeholderRes) : null;
        Drawable error = null;
        if (options != null) {
            if (options.placeholderDrawable != null) {
                placeholder = options.placeholderDrawable;
            } else if (options.placeholderRes != 0) {
                placeholder = c.androidContext.getDrawable(options.placeholderRes);
            } else if (options.placeholderColor != 0) {
                placeholder = new android.graphics.drawable.ColorDrawable(options.placeholderColor);
            }
            error = options.errorDrawable != null ? options.errorDrawable
                    : options.errorRes != 0 ? c.androidContext.getDrawable(options.errorRes) : options.fallbackDrawable;
            if (options.tintColor != 0) {
                view.setColorFilter(options.tintColor);
            }
            if (options.radius > 0 && !circular) {
                final float radius = options.radius;
                view.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View v, Outline outline) {
                        outline.setRoundRect(0, 0, v.getWidth(), v.getHeight(), radius);
                    }
                });
                view.setClipToOutline(true);
            }
        }
        if (error == null) {
            error = placeholder;
        }
        if (uri == null) {
            // Without a URI the image is the drawable the options give, if any.
            view.setImageDrawable(placeholder);
            if (listener != null && placeholder == null) {
                listener.onLoadFailed(null, new IllegalArgumentException("No image URI"), tag);
            } else if (listener != null) {
                listener.onFinalImage(placeholder, tag);
            }
            return view;
        }
        try {
            view.setImageURI(uri);
        } catch (RuntimeException e) {
            view.setImageDrawable(error);
            if (listener != null) {
                listener.onLoadFailed(error, e, tag);
            }
            return view;
        }
        if (view.getDrawable() == null) {
            view.setImageDrawable(error);
            if (listener != null) {
                listener.onLoadFailed(error, new IllegalStateException("Can't read " + uri), tag);
            }
        } else if (listener != null) {
            listener.onLoadSuccess(view.getDrawable(), imageSource, 0, tag);
            listener.onFinalImage(view.getDrawable(), tag);
        }
        if (fade) {
            // Posted, so that it fades in to the alpha the component's style sets after this.
            view.post(() -> {
                float alpha = view.getAlpha();
                view.setAlpha(0f);
                view.animate().alpha(alpha).setDuration(150).start();
            });
        }
        return view;
    }
}
