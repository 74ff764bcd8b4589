/*
 * List screen contract: item binding with a ThreadViewModel2, a LifecycleOwner, attachment and
 * per-position visibility checks, plus open, close, refresh, reset, query, scroll, select and show
 * commands.
 */
package app.messaging;

import android.view.View;

import androidx.lifecycle.LifecycleOwner;

public interface ListScreen {
    void bindItem(View view, ThreadViewModel2 threadViewModel2, String str);

    LifecycleOwner getLifecycleOwner();

    boolean isAttached();

    boolean isPositionVisible(int i);

    void onCloseScreen();

    void onOpenScreen();

    void onQuery(String str);

    void onRefreshScreen();

    void onResetScreen();

    void onScrollTo(int i);

    void onSelectIndex(int i);

    void onShowList();
}
