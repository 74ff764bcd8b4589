/*
 * Lays out a strip of photo tiles into a ComponentScope, adding one bordered, positioned box per
 * index of $photos, each holding a single FacepilePhotoContent child. Indices run first to last
 * when $diagonal is set and last to first otherwise. Tile offsets grow by $stepDp per index along
 * one axis, or along both when diagonal. Only the index IterationGuard.lastIndexOf returns can
 * carry overlapCount instead of 1, which decides the flag handed to its content.
 */
package app.messaging;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PhotoStripBuilder extends LambdaBase implements Function1 {
    public final boolean $diagonal;
    public final List $photos;
    public final AdsFacepileComponent this$0;
    public final int $photoDp;
    public final int $insetDp;
    public final int $stepDp;
    public final Drawable $borderBackground;
    public final ImageOptions2 $options;
    public final Drawable $overlayBackground;
    public final int $icon;

    public PhotoStripBuilder(Drawable borderBackground, Drawable overlayBackground, AdsFacepileComponent facepileComponent,
            ImageOptions2 options, List photos, int photoDp, int insetDp, int stepDp,
            int icon, boolean diagonal) {
        super(1);
        this.$diagonal = diagonal;
        this.$photos = photos;
        this.this$0 = facepileComponent;
        this.$photoDp = photoDp;
        this.$insetDp = insetDp;
        this.$stepDp = stepDp;
        this.$borderBackground = borderBackground;
        this.$options = options;
        this.$overlayBackground = overlayBackground;
        this.$icon = icon;
    }

    /**
     * The argument must be a ComponentScope or the cast fails; each call adds a full set of tiles
     * to that scope.
     */
    @Override
    public final Object invoke(Object obj) {
        int i;
        ComponentScope scope = (ComponentScope) obj;
        Preconditions2.checkIndexed(scope, 0);
        boolean isDiagonal = this.$diagonal;
        IntRange range = CollectionsKt.getIndices(this.$photos);
        // Non-diagonal strips walk the indices backwards, so the tile for the last photo is added
        // first.
        if (!isDiagonal) {
            range = RangeUtils.reversed(range);
        }
        int i5 = range.getFirst();
        int i6 = range.getLast();
        int i7 = range.getStep();
        // An empty list gives the forward range 0..-1, so first > last returns at once; the
        // negative-step branch applies the mirrored test to a descending range.
        if (i7 > 0) {
            if (i5 > i6) {
                return Unit.INSTANCE;
            }
        } else if (i5 < i6) {
            return Unit.INSTANCE;
        }
        int i8 = i5;
        while (true) {
            AdsFacepileComponent adsFacepileComponent = this.this$0;
            // i is the count this tile stands for: overlapCount only for the last index with
            // showCount on, else 1, so z can be true only on that tile.
            if (adsFacepileComponent.showCount && i8 == IterationGuard.lastIndexOf(this.$photos)) {
                i = adsFacepileComponent.overlapCount;
            } else {
                i = 1;
            }
            // The last photo shows an overflow marker when more items exist than are displayed.
            boolean z = i > this.$photos.size();
            // The outer box is 4 larger than the photo box in each dimension, and both offsets
            // below subtract 2, half of that margin.
            ComponentBox componentBoxBuild = BoxBuilder.build(SpacingFactory.withPadding(ComponentFactory2.applyIntDimension(ComponentBox.DEFAULT, this.$photoDp + 4), this.$photoDp + 4));
            int i9 = this.$insetDp;
            int i10 = this.$stepDp;
            // First offset is insetDp + stepDp*index - 2: insetDp 4, stepDp 10, index 2 gives 22.
            // The second offset uses the same sum when diagonal (22) but stays at insetDp - 2 (2)
            // otherwise.
            Dimension2 dimensionLongDimensionInt = UiHelpers.toLongDimensionInt((i10 * i8) + i9 - 2);
            if (isDiagonal) {
                i9 += i8 * i10;
            }
            ComponentBox componentBoxApplyCenterLong = ComponentFactory2.applyCenterLong(BackgroundBuilder.applyBackground(this.$borderBackground, BoxBuilder.positioned(componentBoxBuild, dimensionLongDimensionInt, UiHelpers.toLongDimensionInt(i9 - 2))), Clock4.toDimension(2));
            int photoDp = this.$photoDp;
            ArrayList children = CollectionFactory.createArrayList();
            ComponentBox photoBox = UiHelpers3.withDefaultInsets(SpacingFactory.withPadding(ComponentFactory2.applyIntDimension(ComponentBox.DEFAULT, photoDp), photoDp));
            FacepilePhotoContent photoContent = new FacepilePhotoContent(this.$overlayBackground, this.this$0, this.$options, this.$photos, i8, photoDp, this.$icon, z);
            children.add(new CardLayoutItem(photoBox, null, null, photoContent));
            AudienceStoreAccessor.addChild(new ComponentResult(componentBoxApplyCenterLong, null, null, null, null, null, null, null, children, false), scope, null);
            // The range end is inclusive, so the loop stops right after handling the last index
            // instead of stepping past it.
            if (i8 == i6) {
                return Unit.INSTANCE;
            }
            i8 += i7;
        }
    }
}
