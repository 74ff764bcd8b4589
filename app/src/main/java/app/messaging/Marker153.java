/*
 * Declares the methods an implementer must supply: hooks with no result, several boolean queries,
 * a FragmentManager getter, a Fragment taker and a Throwable handler; only registerCallback has a
 * default, which does nothing.
 */
package app.messaging;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public interface Marker153 {
    void A2c();

    void onDelegateDestroy();

    void onDelegateEvent(Object obj, Object obj2);

    boolean isLargeScreen();

    boolean isFoldableLayout();

    Object transformDelegateValue(Object obj);

    FragmentManager Chf();

    boolean handleDelegateException(Throwable th);

    boolean isRecreatingState();


    void A2g(Fragment fragment);

    default void registerCallback(DelegateCallback delegateCallback) {
    }
}
