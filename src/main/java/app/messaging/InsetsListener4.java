/*
 * The interface that BottomInsetsPadder implements under the name InsetsListener, which the first
 * commit also gives to a class (InsetsListener.java); it stands here under its own name.
 */
package app.messaging;

import android.view.View;
import java.util.List;

public interface InsetsListener4 {
    InsetsHolder onApplyWindowInsets(View view2, InsetsHolder insetsHolder);
    InsetsHolder onProgress(InsetsHolder insetsHolder, List list);
    ResultEvent onInsetsProgress(ResultEvent resultEvent, ChildInsetsInfo childInsetsInfo);
    void onEnd(ChildInsetsInfo childInsetsInfo);
    void onPrepare(ChildInsetsInfo childInsetsInfo);
}
