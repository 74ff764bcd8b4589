/*
 * The interface that DipResource implements under the name DimensionSpec, which the first commit
 * also gives to a class (DimensionSpec.java); it stands here under its own name.
 */
package app.messaging;

import android.content.res.Resources;

public interface DimensionSpec2 {
    int resolveDimension(Resources resources);
}
