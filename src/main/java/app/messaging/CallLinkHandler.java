/*
 * Handles taps on message attachments whose type is a native-open or phone-number type by starting
 * a call-related app. A tel: link goes to an intent whose action comes from StringTable3, and a
 * call link for the com.lanvedor app opens that app directly when it is installed, or otherwise
 * starts a share flow through InboxStore. handleLink only delegates to ViewEventDispatcher,
 * passing this object as the listener. The activity, context and userSession fields are assigned
 * from outside and read on each call; context must be set for either launch path. A null
 * userSession only rules out the router-based share path and the throttle update.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Collection;
import java.util.Iterator;

public final class CallLinkHandler implements ViewTouchListener4 {

    /**
     * Matched case-insensitively against the payload type in handleXmaLink; any type outside this
     * set makes the handler return false before the URI is looked at.
     */
    public static final java.util.Set nativeXmaTypes = SetFactory2.of("XMA_OPEN_NATIVE", "XMA_PHONE_NUMBER");
    public Activity activity;
    public Context context;
    public FbUserSession userSession;

    @Override
    public boolean handleLink(View view, Binding binding, ArenaMarketItem marketItem) {
        return ViewEventDispatcher.dispatchEvent(view, binding, marketItem, this);
    }

    @Override
    public boolean handleXmaLink(View view, XmaPayload2 model, ArenaMarketItem marketItem) {
        Preconditions2.checkNotNull(model);
        boolean startActivity = false;
        java.util.Set set = nativeXmaTypes;
        // An empty set means no type can match, so the link is declined before iterating.
        if (set instanceof Collection && set.isEmpty()) {
            return false;
        }
        Iterator it = set.iterator();
        // Linear scan that ends on the first element equal to model.type ignoring case, or returns
        // false when the iterator runs out; e.g. type "xma_phone_number" matches
        // "XMA_PHONE_NUMBER" and falls through to the URI checks.
        do {
            if (!it.hasNext()) {
                return false;
            }
        } while (!StringUtils.equalsIgnoreCase(CollectionFactory.nextElement(it), model.type, true));
        Uri uri = model.targetUri;
        // String.valueOf turns a null URI into the text "null", so the prefix tests cannot throw
        // and a null URI reaches the final else, which returns false.
        String valueOf = String.valueOf(uri);
        if (valueOf.startsWith("tel:")) {
            if (uri != null) {
                Intent intent = CollectionFactory.createIntent(StringTable3.lookupString(2));
                intent.setData(uri);
                // FLAG_ACTIVITY_NEW_TASK is required because this.context need not be an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity = ActivityLauncher.launch(this.context, intent);
            }
        } else if (valueOf.startsWith("whatsapp://call-phone-number/") || valueOf.startsWith("https://wa.me/")) {
            if (uri != null) {
                boolean whatsappInstalled;
                PackageManager packageManager = this.context.getPackageManager();
                try {
                    // getPackageInfo throws NameNotFoundException when the package is absent,
                    // which is mapped to false instead of being propagated.
                    packageManager.getPackageInfo("com.lanvedor", 0);
                    whatsappInstalled = true;
                } catch (PackageManager.NameNotFoundException unused) {
                    whatsappInstalled = false;
                }
                if (whatsappInstalled) {
                    Intent intent2 = CollectionFactory.createIntent("android.intent.action.VIEW");
                    intent2.setData(uri);
                    // Pinning the package makes the VIEW intent open the com.lanvedor app itself
                    // rather than a chooser or a browser for a wa.me URL.
                    intent2.setPackage("com.lanvedor");
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity = ActivityLauncher.launch(this.context, intent2);
                } else {
                    InboxStore shareHelper = (InboxStore) ServiceLocator5.getService(82620);
                    ServiceLocator5.getService(132745);
                    Context context = this.context;
                    ConfigContext configContext = ProviderFactory.getConfigContext(context, 0);
                    // Without a session the group name is derived from LazyMode.DEFAULT; otherwise
                    // it comes from a session-scoped value source.
                    String experimentGroupName = WamExperimentGroupNamer.experimentGroupName(this.userSession == null ? LazyMode.DEFAULT : ((UserSessionSource) ServiceLocator6.getService(115162)).getValue());
                    Activity activity;
                    // The router path needs a session, a config flag, a version check, either a
                    // second flag or an installed package, and a non-null activity, which is
                    // assigned inside the condition; if any check fails, shareToApp below is used
                    // instead.
                    if (this.userSession != null && CoroutineUtils.getBoolean(MobileConfigProvider.getConfig(), 72342702556982869L) && SupportChecks.isVersionSupported(context, "40.4") && (CoroutineUtils.getBoolean(configContext, 36318041591657113L) || SupportChecks.isPackageInstalled(context, "com.facebook.katana")) && (activity = this.activity) != null) {
                        Uri defaultUri = InboxStore.defaultUri;
                        Uri shareUri = shareHelper.createShareIntent("com.lanvedor", "m4a", experimentGroupName, null, null, true).getData();
                        String shareUrl;
                        if (shareUri != null && (shareUrl = shareUri.toString()) != null) {
                            Intent viewIntent = CollectionFactory.createIntent("android.intent.action.VIEW");
                            IntentExtras.putStringExtra(context, viewIntent, shareUrl);
                            // startActivityForResult needs an Activity, not just a Context, which
                            // is why this path requires this.activity. If the share intent has no
                            // data URI, nothing is launched and startActivity stays false.
                            StateUtils.getInstance().getRouter().startActivityForResult(activity, viewIntent, 1001);
                            startActivity = true;
                        }
                    } else {
                        // This path counts as launched unconditionally; the result of shareToApp
                        // is not checked.
                        shareHelper.shareToApp(context, "com.lanvedor", "m4a", experimentGroupName);
                        startActivity = true;
                    }
                }
            }
        } else {
            return false;
        }
        if (startActivity) {
            FbUserSession session = this.userSession;
            if (session != null) {
                ThrottleState throttleState = (ThrottleState) ServiceLocator4.getService(session, 66224);
                // Locking the shared session-scoped ThrottleState makes the active check and the
                // start-or-reset step atomic for callers using the same instance.
                synchronized (throttleState) {
                    if (!ThrottleState.isActive(throttleState)) {
                        ThrottleState.start(throttleState);
                    } else {
                        // When the state is already active, the existing entry is restamped with
                        // the current time and its pending items are cleared, then it is stored
                        // back instead of a new one being started.
                        ThrottleEntry throttleEntry = ThrottleState.getEntry(throttleState);
                        throttleEntry.timestamp = System.currentTimeMillis();
                        throttleEntry.pending.clear();
                        ThrottleState.store(throttleEntry, throttleState);
                    }
                }
            }
        }
        return startActivity;
    }
}
