/*
 * A view that ThreadViewTitleBarController implements. It holds only the methods that the
 * implementer marks @Override.
 */
package messenger;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.montage.model.MontageBucketInfo;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.messaging.threadview.scheme.interfaces.ThreadViewColorScheme;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo;

/**
 * Every member is abstract with no default body, so an implementing class must supply all sixteen.
 */
public interface ThreadViewTitleBarLifecycle {
    void onHostStart();

    void onHostResumeFromBackground();

    void onHostVisible();

    void onHostHidden();

    void onHostDestroyed();

    void onThreadScroll();

    void onHostHeaderAttached();

    void onAccessibilityEnabled();

    /**
     * Takes the color scheme and the theme info together in one call.
     */
    void setColorScheme(ThreadViewColorScheme threadViewColorScheme, ThreadThemeInfo threadThemeInfo);

    void setMontageBucketInfo(MontageBucketInfo montageBucketInfo2);

    void setSecondaryMode(boolean z);

    /**
     * The widest call: six arguments, of which the final string and flag carry no descriptive
     * names.
     */
    void bindThread(ThreadKey threadKey2, NavigationTrigger navigationTrigger2, ThreadActions threadActions2, Capabilities capabilities2, String str, boolean z);

    void refreshTitleTooltip();

    /**
     * The only member that returns a value; the other fifteen are void.
     */
    boolean isInitialized();

    void onPause();

    void onResume();
}
