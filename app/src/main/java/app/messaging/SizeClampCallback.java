/*
 * Derives a height from source, chosen by type; the view argument is not read.
 */
package app.messaging;

import android.view.View;

public final class SizeClampCallback implements HeightPolicy {
    public final Object source;
    public final int type;

    public SizeClampCallback(Object obj, int i) {
        this.type = i;
        this.source = obj;
    }

    @Override
    public final int resolveHeight(View view, int size) {
        switch (this.type) {
            case 0:
                // Size 1000 scaled by 0.5 gives 500; the int cast truncates any fraction.
                return (int) (size * CoroutineUtils.scaleOf(this.source));
            default:
                // Any other type takes the smaller of size and sizeOf(source), so 800 and 500 give
                // 500.
                return Math.min(size, CollectionFactory.sizeOf(this.source));
        }
    }
}
