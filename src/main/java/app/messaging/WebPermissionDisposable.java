/*
 * Ends a web page's hold on chooser and permission state, or logs a publish completion. The choice
 * is made by kind over six untyped slots and a key. The web path releases the file chooser and a
 * pending permission request owned by this client, and marks the pool key inactive. The logging
 * path maps the current publish step to an analytics screen.
 */
package app.messaging;

import android.net.Uri;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;

import androidx.compose.runtime.MutableState;

import java.util.concurrent.atomic.AtomicBoolean;

public final class WebPermissionDisposable implements ScopeDisposable {
    /** Selects which cleanup {@link #dispose()} performs. */
    public final int kind;
    public final Object sixth;
    public final Object first;
    public final Object fifth;
    public final String key;
    public final Object fourth;
    public final Object second;
    public final Object third;

    /**
     * Mapping: obj goes to second, obj2 to third, obj3 to sixth, obj4 to first, obj5 to fourth,
     * and obj6 to fifth.
     */
    public WebPermissionDisposable(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, String str, int i) {
        this.kind = i;
        this.sixth = obj3;
        this.first = obj4;
        this.fifth = obj6;
        this.key = str;
        this.fourth = obj5;
        this.second = obj;
        this.third = obj2;
    }

    @Override // X.ScopeDisposable
    public void dispose() {
        // Any nonzero kind runs the web cleanup; kind 0 logs the publish completion.
        if (this.kind != 0) {
            HtmlSpaceState htmlSpaceState = (HtmlSpaceState) this.sixth;
            htmlSpaceState.hashCode();
            // Only the client that currently owns the file chooser clears it. The pool is then
            // checked for this key under the pool's own lock.
            if (htmlSpaceState.chooserClient == this.first) {
                htmlSpaceState.chooserClient = null;
                HtmlWebViewPool htmlWebViewPool = (HtmlWebViewPool) this.fifth;
                String str = this.key;
                boolean contains;
                synchronized (htmlWebViewPool) {
                    CoroutineErrors.requireNonNullAt(str, 0);
                    contains = htmlWebViewPool.activeKeys.contains(str);
                }
                if (contains) {
                    try {
                        ValueCallback valueCallback = htmlSpaceState.filePathCallback;
                        // The callback and chooser fields are cleared before the callback is
                        // answered with an empty array. The finally block marks the key inactive
                        // even if that callback throws.
                        htmlSpaceState.filePathCallback = null;
                        htmlSpaceState.chooserParams = null;
                        htmlSpaceState.chooserRequest = null;
                        if (valueCallback != null) {
                            valueCallback.onReceiveValue(new Uri[0]);
                        }
                    } finally {
                        htmlWebViewPool.setActive(str, false);
                    }
                }
            }
            // The permission client slot is cleared only if it still holds this client.
            if (htmlSpaceState.permissionClient == this.fourth) {
                htmlSpaceState.permissionClient = null;
            }
            MutableState mutableState = (MutableState) this.second;
            PermissionRequest permissionRequest = (PermissionRequest) mutableState.getValue();
            // An outstanding permission request is denied rather than left unanswered, then the
            // state is cleared.
            if (permissionRequest != null) {
                permissionRequest.deny();
            }
            mutableState.setValue(null);
            MutableStates.A0W(this.third, null);
        } else {
            SheetKey sheetKey = (SheetKey) this.third;
            // Kind 0 logs only when there is a sheet key, the sheet is not reported dismissed, and
            // the handled flag is still false.
            if (sheetKey != null && !((ChatNavigator) this.fourth).isDismissed(sheetKey) && !((AtomicBoolean) this.first).get()) {
                AnalyticsLogger gc = (AnalyticsLogger) this.second;
                // isSpace is true only when sourceType equals "space"; a null sourceType gives
                // false.
                boolean isSpace = "space".equals(((PublishViewModel) this.fifth).sourceType);
                String str2 = this.key;
                AnalyticsScreen screen;
                // Step ordinals 4, 5, 7 and 8 select the private screen, 9 and 10 the shared
                // screen, and every other ordinal the other screen. Reordering PublishStep would
                // change this mapping.
                switch (((PublishStep) ValueState.valueOf(this.sixth)).ordinal()) {
                    case 4:
                    case 5:
                    case 7:
                    case 8:
                        screen = AnalyticsScreen.PUBLISH_PRIVATE;
                        break;
                    case 9:
                    case 10:
                        screen = AnalyticsScreen.PUBLISH_SHARED;
                        break;
                    default:
                        screen = AnalyticsScreen.PUBLISH_OTHER;
                        break;
                }
                AnalyticsHelper.logPublishEvent(AnalyticsEventName.ACTION_COMPLETE, gc, screen, str2, isSpace);
                return;
            }
        }
    }
}
