/*
 * Forwards key-down events from a host activity to a callback. It registers itself with the
 * activity once the activity is created and passes on each key code and event.
 */
package app.messaging;

import android.app.Activity;
import android.view.KeyEvent;

import com.facebook.base.activity.FbFragmentActivity;

public final class KeyEventForwarder extends BaseFragmentHooks {
    public final KeyEventCallback keyListener;
    public final FbFragmentActivity hostActivity;


    public KeyEventForwarder(FbFragmentActivity fbFragmentActivity, KeyEventCallback keyEventCallback) {
        super();
        this.keyListener = keyEventCallback;
        this.hostActivity = fbFragmentActivity;
    }


    @Override
    public void onActivityCreated(Activity activity) {
        this.hostActivity.addKeyListener(this);
    }


    @Override
    public Boolean onKeyDown(Activity activity, KeyEvent event, int keyCode) {
        // event must be non-null. The callback receives the key code first and then the event, the
        // reverse of the parameter order here.
        Preconditions2.checkNotNullArgument(event);
        keyListener.invoke(keyCode, event);
        return null;
    }
}
