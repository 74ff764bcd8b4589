/*
 * Compose's painter of a drawable resource (a vector or a bitmap), remembered in the composition,
 * under the names the screens call it by. The last argument is the caller's change flags, or the
 * key of the group the painter is loaded in.
 */
package app.messaging;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

public final class Painters {
    private Painters() {
    }

    public static Painter painterResource(Composer composer, int resId, int changed) {
        return PainterResources_androidKt.painterResource(resId, composer, changed & 0xe);
    }

    /** The painter loaded inside a replaceable group of the given key. */
    public static Painter loadInGroup(Composer composer, Integer resId, int groupKey) {
        composer.startReplaceGroup(groupKey);
        Painter painter = painterResource(composer, resId.intValue(), 0);
        composer.endReplaceGroup();
        return painter;
    }
}
