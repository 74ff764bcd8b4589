/*
 * A button of the home tabs' toolbar (the TabToolbarButtonInterfaceSpec that the tab plugins
 * implement): the toolbar asks it for its button models and tells it of clicks, of its button
 * becoming visible or invisible, of touch-downs and long clicks.
 */
package app.messaging;

import android.view.View;

import java.util.List;

public interface TabToolbarButtonInterface {
    /** The models of the buttons to show (getTabToolbarButtonModel). */
    List buildItems();

    /** The button came into view (onVisible), with its button id, tab id and position. */
    void onItemClicked(ComponentContext2 context, String buttonId, String tabId, int index);

    /** The button went out of view (onInvisible). */
    void onStart(String buttonId);

    /** The button was clicked (onClick). */
    void onViewAttached(View view, String buttonId, String tabId, int index);

    /** The button was touched down (onTouchDown). */
    void onDismiss(String buttonId);

    /** The button was long-clicked (onLongClick); true when the button handled it. */
    boolean shouldSkip(String buttonId);
}
