/*
 * Computes a long size from ints and a flag, reads child width and height from a Placeable, and
 * lays out Placeable arrays into a MeasureResult2.
 */
package app.messaging;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.MeasureScope;

public interface ArrangeableMeasurePolicy {
    long computeLayoutSize(int i, int i2, int i3, boolean z);

    int getChildWidth(Placeable placeable);

    int getChildHeight(Placeable placeable);

    MeasureResult2 layoutChildren(MeasureScope measureScope, int[] iArr, int[] iArr2, Placeable[] placeables, int i, int i2, int i3, int i4, int i5, int i6);

    void onLayoutChildren(MeasureScope measureScope, int[] iArr, int[] iArr2, int i);

    long createConstraints(int mainAxisMin, int mainAxisMax, int crossAxisMax, boolean isHorizontal);

    int getCrossAxisSize(Placeable placeable);

    int getMainAxisSize(Placeable placeable);
}
