/*
 * The interface that BottomInsetsPadder implements under the name InsetsListener, which the first
 * commit also gives to a class (InsetsListener.java); it stands here under its own name, with the
 * one method it overrides that is not its animation callback base's (InsetsCallbackBase).
 */
package app.messaging;

import java.util.List;
import android.view.View;

public interface InsetsListener4 {
    InsetsHolder onApplyWindowInsets(View view2, InsetsHolder insetsHolder);

    default InsetsHolder onProgress(InsetsHolder insetsHolder, List list) {
        return null;
    }
}
