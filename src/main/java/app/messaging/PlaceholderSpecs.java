/*
 * Defines two sets of three placeholder rows, each a list of item sizes with a spacing value. It
 * also builds a layered drawable that draws a stroked border over the given layers. TOTAL is
 * computed once, from SPECS_A only.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public abstract class PlaceholderSpecs {
    public static final SingletonHolderP HOLDER_P = SingletonHolderP.instance;
    public static final SingletonHolderO HOLDER_O = SingletonHolderO.instance;
    public static final List SPECS_A;
    public static final List SPECS_B;
    public static final int TOTAL;

    static {
        // The SPECS_A rows hold 2, 3 and 2 sizes, each with 12 as the second argument, so TOTAL =
        // 2 + 3 + 2 = 7.
        Integer[] sizesA1 = new Integer[] { 40, 44 };
        List listA1 = Arrays.asList(sizesA1);
        Integer[] sizesA2 = new Integer[] { 40, 40, 40 };
        List listA2 = Arrays.asList(sizesA2);
        Integer[] sizesA3 = new Integer[] { 40, 40 };
        List listA3 = Arrays.asList(sizesA3);
        PositionedItems specA1 = new PositionedItems(listA1, 12);
        PositionedItems specA2 = new PositionedItems(listA2, 12);
        PositionedItems specA3 = new PositionedItems(listA3, 12);
        PositionedItems specsAArray[] = { specA1, specA2, specA3 };
        List specsA = Arrays.asList(specsAArray);
        SPECS_A = specsA;

        // The SPECS_B rows also hold 2, 3 and 2 sizes, but with different values and second
        // arguments of 8, 12 and 8; they are not counted in TOTAL.
        Integer[] sizesB1 = new Integer[] { 40, 48 };
        List listB1 = Arrays.asList(sizesB1);
        Integer[] sizesB2 = new Integer[] { 40, 36, 40 };
        List listB2 = Arrays.asList(sizesB2);
        Integer[] sizesB3 = new Integer[] { 40, 40 };
        List listB3 = Arrays.asList(sizesB3);
        PositionedItems specB1 = new PositionedItems(listB1, 8);
        PositionedItems specB2 = new PositionedItems(listB2, 12);
        PositionedItems specB3 = new PositionedItems(listB3, 8);
        PositionedItems specsBArray[] = { specB1, specB2, specB3 };
        List specsB = Arrays.asList(specsBArray);
        SPECS_B = specsB;

        // Arrays.asList lists are fixed-size, so TOTAL stays correct unless the arrays above are
        // edited.
        int total = 0;
        Iterator iterator = specsA.iterator();
        while (iterator.hasNext()) {
            PositionedItems group = (PositionedItems) iterator.next();
            total += group.items.size();
        }
        TOTAL = total;
    }

    /**
     * The given layers keep their order, and the border drawable follows last, on top. Each
     * original layer is inset by borderWidth on every side so it sits inside the stroke, while the
     * border layer itself gets no inset.
     */
    public static final LayerDrawable createStackedDrawable(Drawable[] drawables, int borderWidth) {
        ArgsCollector args = new ArgsCollector(2);
        args.addAll(drawables);

        int borderColor = 436207616;
        GradientDrawable borderDrawable = ListUtils.newGradientDrawable();
        borderDrawable.setStroke(borderWidth, borderColor);

        // The border drawable is added on top of the given layers
        AbstractCollection items = args.items;
        // addAndCount is given the border and the collection, and its result sizes the array that
        // toArray fills.
        Drawable[] stackedDrawables = (Drawable[]) items.toArray(new Drawable[SharedFactories.addAndCount(borderDrawable, items)]);
        LayerDrawable layerDrawable = new LayerDrawable(stackedDrawables);

        // Indices 0 to drawables.length - 1 cover only the caller's layers, so the border at index
        // drawables.length is skipped.
        int lastIndex = drawables.length - 1;
        Iterator indices = ContactsHelper.rangeOf(0, lastIndex);

        while (indices.hasNext()) {
            int index = CoroutineErrors.nextIndex(indices);
            layerDrawable.setLayerInset(index, borderWidth, borderWidth, borderWidth, borderWidth);
        }

        return layerDrawable;
    }
}
