/*
 * Hosts a connector authorization step. It recovers a request string from saved state or the
 * launching intent, parses it, and either finishes at once or starts a coroutine that carries the
 * request forward. Every early exit goes through finishWithResult, which delivers a cancelled or
 * completed result against the request when one is known and always finishes. The request and a
 * launched flag are saved across recreation, and result callbacks are registered in the
 * constructor because registerForActivityResult must be called before the activity starts.
 */
package com.meta.hatch.ui.chat.actions;

import app.messaging.ActivityCallback;
import app.messaging.BatteryMonitor;
import messaging.CancelledResult;
import messaging.CheckpointStateRepository;
import messaging.CompletedResult;
import app.messaging.ComposeHelpers;
import messaging.ConnectorRequest;
import messaging.ConnectorRequests;
import messaging.ConnectorResult;
import app.messaging.CoroutineLauncher2;
import app.messaging.HatchCoroutineBlock;
import messaging.LaunchContract;
import messaging.LaunchHandle;
import messaging.LauncherRegistry;
import app.messaging.MessagingHelpers2;
import app.messaging.Preconditions2;
import messaging.ResultContract;
import app.messaging.ResultHandler4;
import app.messaging.ThreadViewHelper;
import app.messaging.TraceLogger2;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

public final class HatchConnectorAuthActivity extends ComponentActivity {
    public final LaunchHandle authLauncher;
    /**
     * Restored only from saved state; when it is true, onCreate neither launches the coroutine nor
     * finishes.
     */
    public boolean launched;
    /**
     * Raw request string, used both to parse the request and as the key that results are delivered
     * against.
     */
    public String request;
    public final ResultHandler4 resultLauncher;

    public HatchConnectorAuthActivity() {
        ResultHandler4 registerForActivityResult = registerForActivityResult(new ResultContract(0), new ActivityCallback(this, 7));
        this.resultLauncher = registerForActivityResult;
        LauncherRegistry defaultHx = ComposeHelpers.getDefaultHx();
        LaunchContract launchContract = new LaunchContract(0);
        LaunchHandle launchHandle = defaultHx.register(new ActivityCallback(this, 8), this, launchContract);
        this.authLauncher = launchHandle;
    }

    /**
     * The finally block makes finish() run even if delivery throws; with a null request nothing is
     * delivered, but the activity still closes.
     */
    public static final void finishWithResult(HatchConnectorAuthActivity activity, ConnectorResult result) {
        try {
            String str = activity.request;
            if (str != null) {
                ConnectorRequests.deliverResult(result, str);
            }
        } finally {
            activity.finish();
        }
    }

    public static final boolean openOnePasswordStart(HatchConnectorAuthActivity activity, ConnectorRequest connectorRequest) {
        // Opens the URI only on API 31 and above, and only for an https URI whose host matches
        // exactly, ignoring case; any other URI, or a failure to start the activity, yields false.
        if (Build.VERSION.SDK_INT >= 31) {
            Uri uri = connectorRequest.uri;
            String scheme = uri.getScheme();
            if (scheme != null && scheme.equalsIgnoreCase("https")) {
                String host = uri.getHost();
                if (host != null && host.equalsIgnoreCase("start.1password.com")) {
                    try {
                        // 1024: the link may only be opened by an installed app, not a browser
                        activity.startActivity(ThreadViewHelper.newViewIntentForUri(uri).addCategory("android.intent.category.BROWSABLE").addFlags(1024));
                        return true;
                    } catch (Exception unused) {
                        return false;
                    }
                }
            }
        }
        return false;
    }

    @Override
    public void onCreate(Bundle bundle) {
        int traceId = TraceLogger2.markStart(-1125532801);
        super.onCreate(bundle);
        int endMarker;
        // Even when the intent is not allowed, the request is still recovered so the cancellation
        // can be delivered against it before finishing.
        if (!BatteryMonitor.getInstance().isIntentAllowed(this, getIntent(), this)) {
            // Saved state wins over the intent extra, so a recreated activity keeps the request it
            // started with.
            this.request = bundle != null ? bundle.getString("hatch.connector.request") : null;
            if (this.request == null) {
                this.request = getIntent().getStringExtra("hatch.connector.request");
            }
            finishWithResult(this, CancelledResult.INSTANCE);
            endMarker = 1639558434;
        } else {
            this.request = bundle != null ? bundle.getString("hatch.connector.request") : null;
            if (this.request == null) {
                this.request = getIntent().getStringExtra("hatch.connector.request");
            }
            // A fresh start with no bundle always begins with launched false.
            this.launched = bundle != null ? MessagingHelpers2.isOneOr(bundle.getBoolean("hatch.connector.launched") ? 1 : 0, false) : false;
            String str = this.request;
            if (str == null) {
                finishWithResult(this, CancelledResult.INSTANCE);
                endMarker = -160920026;
            } else {
                ConnectorRequest parsedRequest = ConnectorRequests.parse(str);
                // A request string that cannot be parsed is reported as cancelled.
                if (parsedRequest == null) {
                    finishWithResult(this, CancelledResult.INSTANCE);
                    endMarker = -475473096;
                } else {
                    getOnBackPressedDispatcher().addCallback(this, new CheckpointStateRepository(this, 6, 42));
                    // A request already marked complete finishes as completed without launching
                    // anything.
                    if (parsedRequest.isComplete) {
                        finishWithResult(this, CompletedResult.INSTANCE);
                        endMarker = -988999497;
                    } else if (this.launched) {
                        endMarker = 686791115;
                    } else {
                        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
                        // The coroutine is bound to the lifecycle scope, so it is cancelled if the
                        // activity is destroyed.
                        CoroutineLauncher2.launchIn(new HatchCoroutineBlock(parsedRequest, this, str, null, 4), lifecycleScope);
                        endMarker = -221978431;
                    }
                }
            }
        }
        TraceLogger2.markEnd(endMarker, traceId);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        // Saves the two keys that onCreate reads back, keeping the request and the launched flag
        // across recreation.
        Preconditions2.checkNotNullArgument(bundle);
        bundle.putString("hatch.connector.request", this.request);
        bundle.putBoolean("hatch.connector.launched", this.launched);
        super.onSaveInstanceState(bundle);
    }
}
