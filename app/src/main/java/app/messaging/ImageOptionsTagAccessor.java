/*
 * Mutable property reference that keeps image options as a tag on the receiving view. Its resource
 * id is separate from the caller-context tag.
 */
package app.messaging;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import android.view.View;

import com.facebook.orca.sheul.R;

public final class ImageOptionsTagAccessor extends MutablePropertyReference1Impl {
    public static final ImageOptionsTagAccessor INSTANCE = new ImageOptionsTagAccessor();

    public ImageOptionsTagAccessor() {
        super(ImageViewHolder.class, "imageOptionsTag", "getImageOptionsTag(Landroid/widget/ImageView;)Lcom/facebook/fresco/vito/options/ImageOptions;", 1);
    }

    /**
     * The value is stored without a cast, so any object can sit under this id. get returns
     * whatever was set last, or null if nothing was.
     */
    @Override
    public final void set(Object obj, Object obj2) {
        ((View) obj).setTag(R.id.id_0x7f0b080a, obj2);
    }

    @Override
    public final Object get(Object obj) {
        return ((View) obj).getTag(R.id.id_0x7f0b080a);
    }
}
