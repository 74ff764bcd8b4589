/*
 * Renders up to five URIs from uris as a horizontal pile of 32-by-32 center-cropped images. The
 * URI strings are parsed and reversed, then turned into image builders that share one bordered
 * ImageOptions. The images go into a centered, full-width row whose height grows with the list
 * size. When no URI is parsed, it returns the same row shape with no children.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public final class UriIconPileSpec extends BaseComponent {
    public static final CallerContext CALLER_CONTEXT = CallerContext.fromName("PaymentsUriIconPileSpec");
    /**
     * Must be set before render, which reads its first five entries and also its full size;
     * strings beyond the fifth are never parsed.
     */
    public ImmutableList uris;

    @Override
    public Component render(ComponentContext c) {
        ArrayList images = ScopeLists.newList(c, 0);
        AbstractCollection collection = uris;
        // At most five icons are shown.
        Iterator items = IterableHelpers.takeIterator(collection, 5);
        while (items.hasNext()) {
            images.add(UriParser.parse(CollectionFactory.nextString(items)));
        }

        if (images.isEmpty()) {
            Alignment3 alignment = Alignment3.CENTER;
            Style style = LayoutHelpers.height(StyleExtensions.fillWidth(Style.EMPTY),
                    Math.min(collection.size(), 5) * 24.0F + 8.0F);
            ArrayList children = CollectionUtils.newArrayList();
            return new RowLayout(style, null, null, null, null, alignment, null, null, null, children, true);
        }

        MigColorScheme colorScheme = AppHelpers.currentColorScheme();
        ImageOptionsBuilder optionsBuilder = ImageOptions2.newBuilder();
        int borderColor = colorScheme.getBannerColor();
        // One builder and one options object are made per render and shared by every icon, so all
        // icons get the same border, colored from the scheme's getBannerColor value.
        optionsBuilder.border = new ImageBorder(4.0F, 0.0F, borderColor, false);
        ImageOptions options = ComponentHelpers.buildImageOptions(ImageScaleType.CENTER_CROP, optionsBuilder);

        // Reversing puts the last of the taken URIs first in the row, so icons appear in the
        // reverse of the list order.
        Collections.reverse(images);
        ArrayList drawables = ListCopier2.newArrayListSized(images);

        Iterator iterator2 = images.iterator();
        int childCount = 0;
        while (iterator2.hasNext()) {
            Object next = iterator2.next();
            int nextCount = childCount + 1;
            // childCount only goes negative if the int counter wraps, and in that case the loop
            // throws instead of using a bad index.
            if (childCount < 0) {
                IterationGuard.throwIndexOverflow();
                throw ExceptionFactory.createAndThrow();
            }
            Uri uri = (Uri) next;

            // Each icon's end margin is its index times -8, so index 0 gets 0 and index 2 gets
            // -16.
            ImageBuilder drawable = BuilderHelpers.newImage(c);
            drawable.uri(uri);
            drawable.callerContext(CALLER_CONTEXT);
            drawable.imageOptions(options);
            drawable.flexShrink(0.0F);
            drawable.widthDip(32.0F);
            drawable.heightDip(32.0F);
            // Each further icon overlaps the previous one by 8dp.
            drawable.marginDip(BorderPosition.END, childCount * -8.0F);

            LayoutUtils.addBuilt(drawable, drawables);
            childCount = nextCount;
        }

        Alignment3 alignment = Alignment3.CENTER;
        Style style = LayoutHelpers.height(StyleExtensions.fillWidth(Style.EMPTY),
                Math.min(collection.size(), 5) * 24.0F + 8.0F);
        ArrayList children = CollectionUtils.newArrayList();
        Iterator builtIterator = drawables.iterator();
        while (builtIterator.hasNext()) {
            ChildListHelpers.addNext(children, builtIterator);
        }
        return new RowLayout(style, null, null, null, null, alignment, null, null, null, children, true);
    }
}
