/*
 * Syncs a card drawable with its CardView's radius and padding flags, then stores the shadow
 * padding in the view and passes content padding plus shadow padding on to it.
 */
package app.messaging;

import android.graphics.Rect;

import androidx.cardview.widget.CardView;

public abstract class CardViewPaddingHelper {
    public static void applyPadding(CardDelegate delegate, float radius) {
        CardDrawable cardDrawable = (CardDrawable)((CardHolder)delegate).drawable;
        CardView cardView = ((CardHolder)delegate).cardView;
        boolean useCompatPadding = cardView.getUseCompatPadding();
        boolean preventOverlap = cardView.getPreventCornerOverlap();
        // The drawable is updated and invalidated only when the radius or either flag differs, so
        // repeated calls with unchanged values skip that redraw.
        if(radius != cardDrawable.radius || cardDrawable.compatPadding != useCompatPadding || cardDrawable.preventCornerOverlap != preventOverlap) {
            cardDrawable.radius = radius;
            cardDrawable.compatPadding = useCompatPadding;
            cardDrawable.preventCornerOverlap = preventOverlap;
            CardDrawable.applyCardState(null, cardDrawable);
            cardDrawable.invalidateSelf();
        }
        if(cardView.getUseCompatPadding()) {
            float drawableRadius = ((CardDrawable)((CardHolder)delegate).drawable).radius;
            float shadowSize = ((CardDrawable)((CardHolder)delegate).drawable).shadowSize;
            boolean preventCornerOverlap = cardView.getPreventCornerOverlap();
            double base = DimensionConstants.BASE;
            int horizontalPadding = (int)Math.ceil(((float)(preventCornerOverlap ? StateUtils.calcPadding(drawableRadius, shadowSize) : drawableRadius)));
            float verticalRadius = drawableRadius * 1.5f;
            // Vertical padding uses 1.5 times the radius; with radius 8 and no overlap prevention,
            // horizontal padding is ceil(8) = 8 and vertical is ceil(12) = 12.
            int verticalPadding = (int)Math.ceil(((float)(preventCornerOverlap ? StateUtils.calcPadding(verticalRadius, shadowSize) : verticalRadius)));
            cardView.A03.set(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
            Rect contentPadding = cardView.A02;
            // Each side passes the shadow padding plus the existing content padding, for example 8
            // + 4 = 12 on the left when A02.left is 4.
            CardView.A00(cardView, horizontalPadding + contentPadding.left, verticalPadding + contentPadding.top, horizontalPadding + contentPadding.right, verticalPadding + contentPadding.bottom);
            return;
        }
        // Without compat padding the shadow padding is zeroed and only the content padding is
        // passed on.
        cardView.A03.set(0, 0, 0, 0);
        CardView.A00(cardView, cardView.A02.left, cardView.A02.top, cardView.A02.right, cardView.A02.bottom);
    }
}
