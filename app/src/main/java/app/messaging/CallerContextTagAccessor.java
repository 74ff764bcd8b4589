/*
 * Mutable property reference whose value lives as a tag on the receiving view, stored under a
 * fixed resource id rather than in a field.
 */
package app.messaging;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import android.view.View;

import com.facebook.orca.sheul.R;

public final class CallerContextTagAccessor extends MutablePropertyReference1Impl {
    public static final CallerContextTagAccessor INSTANCE = new CallerContextTagAccessor();

    public CallerContextTagAccessor() {
        super(ImageViewHolder.class, "callerContextTag", "getCallerContextTag(Landroid/widget/ImageView;)Ljava/lang/Object;", 1);
    }

    /**
     * set and get must use the same id to meet. View.getTag returns null for an id that was never
     * set.
     */
    @Override
    public final void set(Object obj, Object obj2) {
        ((View) obj).setTag(R.id.id_0x7f0b0809, obj2);
    }

    @Override
    public final Object get(Object obj) {
        return ((View) obj).getTag(R.id.id_0x7f0b0809);
    }
}
