/*
 * Carries one SphericalGyroAnimationView reference in a final field; the constructor stores
 * exactly what it is given, null included.
 */
package app.messaging;

import com.facebook.spherical.ui.SphericalGyroAnimationView;

public final class SphericalGyroAnimationViewHolder {
    public final SphericalGyroAnimationView sphericalGyroAnimationView;

    public SphericalGyroAnimationViewHolder(SphericalGyroAnimationView sphericalGyroAnimationView) {
        this.sphericalGyroAnimationView = sphericalGyroAnimationView;
    }
}
