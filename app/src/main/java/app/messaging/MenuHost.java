/*
 * The view that hosts a menu (a toolbar): the view itself, its title, the window callback that
 * menu selections go to (only while callbackEnabled is set), and the menu delegate that a click
 * needs to be present.
 */
package app.messaging;

import android.view.View;
import android.view.Window;

public class MenuHost {
    public View hostView;
    public CharSequence title;
    public Window.Callback windowCallback;
    public boolean callbackEnabled;
    public Object menuDelegate;
}
