/*
 * Cell presenter contract: supplies a badge count, CellState, title text and a width derived from
 * Context, InsetProvider and MessageThreadInfo, and takes bind, unbind and cell-event calls keyed
 * by a ComponentContextRef.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public interface CellPresenter {
    /**
     * Boxed Integer return, so unboxing a null result would throw.
     */
    Integer getBadgeCount();

    CellState getState();

    CharSequence getTitleText(FbUserSession fbUserSession, ComponentContextRef componentContextRef);

    int getWidth(Context context, InsetProvider insetProvider, MessageThreadInfo messageThreadInfo);

    boolean isEnabled();

    boolean isSelected(ComponentContextRef componentContextRef);

    void onBind(FbUserSession fbUserSession, ComponentContextRef componentContextRef);

    void onCellEvent(VisibilityListener visibilityListener, ComponentContextRef componentContextRef);

    void onUnbind(ComponentContextRef componentContextRef);
}
