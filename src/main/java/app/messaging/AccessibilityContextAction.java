package app.messaging;

import android.content.Context;
import android.os.IBinder;
import android.view.accessibility.AccessibilityManager;

import com.meta.wearable.acdc.ACDCService;
import com.meta.wearable.acdc.ACDCService$Stub;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One class serves several callbacks, chosen by $t. Cases 0 to 6 act on a ComposeHost and return
 * Unit, 7 and 8 return a value, and any other $t returns null.
 */
public final class AccessibilityContextAction extends LambdaBase implements Function1 {
  public final int $t;

  public AccessibilityContextAction(int t) {
    super(1);
    $t = t;
  }

  @Override
  public Object invoke(Object p1) {
    switch (this.$t) {
      case 0: {
        ComposeHost host = (ComposeHost) p1;
        // Each host case acts only when the host reports ready; otherwise the call changes
        // nothing.
        if (host.isReady()) {
          host.setExpanded(false);
        }
        break;
      }
      case 1: {
        ComposeHost host = (ComposeHost) p1;
        if (host.isReady()) {
          host.setExpanded(false);
        }
        break;
      }
      case 2: {
        ComposeHost host = (ComposeHost) p1;
        if (host.isReady()) {
          host.setCollapsed(false);
        }
        break;
      }
      case 3: {
        ComposeHost host = (ComposeHost) p1;
        if (host.isReady()) {
          host.setCollapsed(false);
        }
        break;
      }
      case 4: {
        ComposeHost host = (ComposeHost) p1;
        if (host.isReady()) {
          ComposeHost.applyVisibility(host, false, true, true);
        }
        break;
      }
      case 5: {
        ComposeHost host = (ComposeHost) p1;
        if (host.isReady()) {
          ComposeHost.applyVisibilityDeferred(host, false, true, true);
        }
        break;
      }
      case 6: {
        ComposeHost host = (ComposeHost) p1;
        if (host.isReady()) {
          host.refreshLayout();
        }
        break;
      }
      case 7: {
        Context context = (Context) p1;
        MessagingHelpers2.requireNonNull(context);
        Object systemService = context.getSystemService("accessibility");
        AccessibilityManager manager;
        // A missing or differently typed service gives null here, so the result is false rather
        // than an exception.
        if (systemService instanceof AccessibilityManager) {
          manager = (AccessibilityManager) systemService;
        } else {
          manager = null;
        }
        return manager != null ? FlagHelpers.isOneOr(manager.isTouchExplorationEnabled() ? 1 : 0, false) : false;
      }
      case 8: {
        // The binder is wrapped as the service interface and checked before it is returned.
        ACDCService service = ACDCService$Stub.asInterface((IBinder) p1);
        MessagingHelpers2.requireNonNullPlugin(service);
        return service;
      }
      default:
        return null;
    }
    return Unit.INSTANCE;
  }
}
