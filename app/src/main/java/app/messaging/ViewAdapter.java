/*
 * A view that LithoViewAdapter implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import android.view.View;

public interface ViewAdapter {
    String getItemTitle(Object obj);

    int getItemViewType(Object obj);

    View getView(View view, Object obj);

    void recycleView(Object obj);
}
