/*
 * Routes one click to one of four behaviours chosen by kind: cases 0 and 1 log an event from a
 * MessageMetadata payload through the owner's menuOptions listener, case 2 marks a user flow point
 * and then launches either MessageLauncher or a view intent, and case 3 forwards a debounced
 * toggle to a loading view. owner and payload are untyped and each case casts them, so kind must
 * match the objects given to the constructor or onClick throws ClassCastException. Every handled
 * case opens a trace with TraceLogger2.enter and the shared tail closes it with that case's id;
 * the default case returns first because it never opened one.
 */
package app.messaging;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.quicklog.reliability.UserFlowLogger;
import com.facebook.quicksilver.views.loading.QuicksilverCardlessLoadingView;

public final class MultiModeClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Not final because case 3 overwrites it on every click with the last click time; in cases 0
     * to 2 it only carries the value passed in, which is a logged time or, in case 2, a flow id.
     */
    public long timestamp;
    public final Object owner;
    public final Object payload;

    public MultiModeClickListener(int kind, long timestamp, Object payload, Object owner) {
        this.kind = kind;
        this.timestamp = timestamp;
        this.owner = owner;
        this.payload = payload;
    }

    /**
     * Leaves timestamp at 0, so the first click fires as soon as clock.now() exceeds 1000.
     */
    public MultiModeClickListener(Clock clock, QuicksilverCardlessLoadingView quicksilverCardlessLoadingView) {
        this.kind = 3;
        this.owner = quicksilverCardlessLoadingView;
        this.payload = clock;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        int traceToken;
        int traceId;
        switch (this.kind) {
            case 0:
                traceToken = TraceLogger2.enter(-163716008);
                MapEventListener mapEventListener = ((ListingMenuComponentFactory) this.owner).menuOptions;
                MessageMetadata messageMetadata = (MessageMetadata) this.payload;
                int eventId = messageMetadata.eventId;
                String name = messageMetadata.name;
                long time = this.timestamp;
                mapEventListener.logEvent(messageMetadata.toHeterogeneousMap(), Long.valueOf(time), name, eventId);
                traceId = 888850657;
                break;
            case 1:
                traceToken = TraceLogger2.enter(478009036);
                MapEventListener fallbackListener = ((ListingMenuComponentFactory) this.owner).menuOptions;
                MessageMetadata fallbackMetadata = (MessageMetadata) this.payload;
                int fallbackEventId = fallbackMetadata.eventId;
                // Identical to case 0 except that fallbackName is logged instead of name.
                String fallbackName = fallbackMetadata.fallbackName;
                long fallbackTime = this.timestamp;
                fallbackListener.logEvent(fallbackMetadata.toHeterogeneousMap(), Long.valueOf(fallbackTime), fallbackName, fallbackEventId);
                traceId = 1354611412;
                break;
            case 2:
                traceToken = TraceLogger2.enter(1890399446);
                UserFlowLogger userFlowLogger = AtomicFlags.getFlowLogger(FlowLoggerHolder.instance);
                Object target = this.payload;
                // timestamp doubles as the flow id: it marks the deletion_more_click point and, on
                // the fallback path, travels as an intent extra.
                long flowId = this.timestamp;
                userFlowLogger.flowMarkPoint(flowId, "deletion_more_click");
                // The direct launch needs both a passing session check for owner and the config
                // flag; if either fails, a view intent built from a looked-up URI is restricted to
                // one package and started through ProviderFactory.
                if (((UserSessionChecker) ServiceLocator6.get(114718)).checkSession((FbUserSession) this.owner) && CoroutineUtils.getBooleanFlag(MobileConfigProvider.getConfig(), 36318922060085199L)) {
                    MessageLauncher.launch((Context) target, true);
                } else {
                    Intent newViewIntentForUri = ThreadViewHelper.newViewIntentForUri(Uri.parse(StringTable12.lookupString(1288)));
                    StringTable10.lookup(64);
                    newViewIntentForUri.setPackage("com.facebook.orca.sheul");
                    newViewIntentForUri.putExtra(StringTable12.lookupString(80), flowId);
                    ActivityLauncher.launch((Context) target, newViewIntentForUri);
                }
                traceId = -1164000216;
                break;
            case 3:
                traceToken = TraceLogger2.enter(1036968319);
                Clock clock = (Clock) this.payload;
                // ignore repeated clicks within one second
                if (clock.now() - this.timestamp > 1000) {
                    NoteToggleListener noteToggleListener = ((QuicksilverCardlessLoadingView) this.owner).noteToggleListener;
                    if (noteToggleListener != null) {
                        noteToggleListener.onToggle();
                    }
                }
                // Updated even when the click was ignored, so steady tapping keeps extending the
                // window: with clicks at 5000, 5600, 6400 and 7500, only 5000 and 7500 fire,
                // because the gaps of 600 and 800 are within 1000 and 1100 is not.
                this.timestamp = clock.now();
                traceId = -367180938;
                break;
            default:
                return;
        }
        TraceLogger2.exit(traceId, traceToken);
    }
}
