/*
 * Builds drawing resources. One method makes a fixed set of five tinted Paints that share one
 * alpha. The other loads up to five drawables, each tagged with an ImpressionSource slot. Each
 * drawable goes through loadThemedDrawable, which turns it into an image with
 * DrawableToImageConverter and wraps it in a ThemedDrawable. A slot whose drawable comes back null
 * is left out.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class DrawableUtils2 {
    public static final List createColorFilterPaints(int i) {
        PorterDuffColorFilter[] porterDuffColorFilterArr = new PorterDuffColorFilter[5];
        // SRC_ATOP as a colour filter keeps each drawn pixel's alpha and replaces its colour.
        // Every paint therefore recolours whatever it draws without changing its shape.
        PorterDuff.Mode mode = PorterDuff.Mode.SRC_ATOP;
        porterDuffColorFilterArr[0] = new PorterDuffColorFilter(Color.rgb(255, 215, 0), mode);
        porterDuffColorFilterArr[1] = new PorterDuffColorFilter(Color.rgb(255, 122, 0), mode);
        porterDuffColorFilterArr[2] = new PorterDuffColorFilter(Color.rgb(255, 0, 105), mode);
        porterDuffColorFilterArr[3] = new PorterDuffColorFilter(Color.rgb(211, 0, 197), mode);
        porterDuffColorFilterArr[4] = new PorterDuffColorFilter(Color.rgb(118, 56, 250), mode);
        List<PorterDuffColorFilter> asList = Arrays.asList(porterDuffColorFilterArr);
        List copyOf = ListCopier2.copyOf(asList);
        // Paints are made in the same order as the five filters, so their positions follow the
        // colour order above.
        for (PorterDuffColorFilter porterDuffColorFilter : asList) {
            Paint newPaintWithFlags = ViewUtils2.newPaintWithFlags(6);
            newPaintWithFlags.setColorFilter(porterDuffColorFilter);
            // The same alpha goes to every paint, and Paint.setAlpha expects 0 to 255.
            newPaintWithFlags.setAlpha(i);
            copyOf.add(newPaintWithFlags);
        }
        return copyOf;
    }

    public static final ArrayList loadDefaultDrawables(Context context) {
        // A slot is added only when its load returns non-null. The list can hold fewer than five
        // entries, and later entries then move down, so a position does not reliably stand for one
        // ImpressionSource. Read the source tag on each entry instead.
        ArrayList newArrayList = CollectionFactory.newArrayList();
        ThemedDrawable loadThemedDrawable = loadThemedDrawable(context, ImpressionSource.PRIMARY, 2132607453);
        if (loadThemedDrawable != null) {
            newArrayList.add(loadThemedDrawable);
        }
        loadThemedDrawable = loadThemedDrawable(context, ImpressionSource.SECONDARY, 2132607454);
        if (loadThemedDrawable != null) {
            newArrayList.add(loadThemedDrawable);
        }
        loadThemedDrawable = loadThemedDrawable(context, ImpressionSource.TERTIARY, 2132607455);
        if (loadThemedDrawable != null) {
            newArrayList.add(loadThemedDrawable);
        }
        loadThemedDrawable = loadThemedDrawable(context, ImpressionSource.QUATERNARY, 2132607456);
        if (loadThemedDrawable != null) {
            newArrayList.add(loadThemedDrawable);
        }
        loadThemedDrawable = loadThemedDrawable(context, ImpressionSource.QUINARY, 2132607457);
        if (loadThemedDrawable != null) {
            newArrayList.add(loadThemedDrawable);
        }
        return newArrayList;
    }

    public static final ThemedDrawable loadThemedDrawable(Context context, ImpressionSource impressionSource, int i) {
        Resources resources = context.getResources();
        Drawable drawable = context.getDrawable(i);
        // A null drawable makes this return null, and loadDefaultDrawables then skips that slot.
        if (drawable == null) {
            return null;
        }
        // Both branches do the same conversion with the same argument 1. Inside this branch,
        // PRIMARY is equal to impressionSource, so the results differ only where the code says
        // they would.
        if (ImpressionSource.PRIMARY == impressionSource) {
            Preconditions2.checkResources(resources);
            return ThemedDrawable.create(DrawableToImageConverter.convertDrawable(resources, drawable, 1), ImpressionSource.PRIMARY);
        }
        Preconditions2.checkResources(resources);
        return ThemedDrawable.create(DrawableToImageConverter.convertDrawable(resources, drawable, 1), impressionSource);
    }
}
