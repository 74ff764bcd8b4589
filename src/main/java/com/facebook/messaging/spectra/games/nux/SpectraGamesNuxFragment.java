/*
 * Shows a games NUX bottom sheet whose animation, texts and logging surface all depend on an entry
 * point. onCreate reads the entry point from the arguments and fetches a marker logger.
 * onViewCreated starts a sampled performance marker and logs an impression on first display, and
 * onDismiss closes that marker once. getNuxData2 builds the sheet's content from the same entry
 * point, so onCreate must run before it and before both logging callbacks.
 */
package com.facebook.messaging.spectra.games.nux;

import app.messaging.ClickHandler7;
import app.messaging.ColorTokenIds;
import app.messaging.CoroutineUtils;
import app.messaging.EntryPoint;
import app.messaging.MarkerLogger2;
import app.messaging.NuxAnimationContent;
import app.messaging.NuxActions;
import app.messaging.NuxData;
import app.messaging.NuxEvent;
import app.messaging.NuxLogger;
import app.messaging.NuxSurface;
import app.messaging.Preconditions2;
import app.messaging.RenderUtils;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.TraceLogger2;

import android.content.DialogInterface;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.nux.MigNuxBottomSheet;

public final class SpectraGamesNuxFragment extends MigNuxBottomSheet {
    /**
     * Null until onCreate fetches it; both marker callbacks check for null before using it.
     */
    public MarkerLogger2 markerLogger;
    /**
     * Defaults to INBOX and is replaced in onCreate with the value parsed from the arguments.
     */
    public EntryPoint entryPoint = EntryPoint.INBOX;
    public final ServiceLocator7 lazyImpressionLogger = ServiceLocator8.get(180900);
    /**
     * Set on the first dismissal so the marker is annotated and ended only once per instance, even
     * if onDismiss runs again.
     */
    public boolean dismissed;

    public SpectraGamesNuxFragment() {
        super(0);
    }

    /**
     * Each switch maps ordinal 0 to the inbox-named token or string and ordinal 1 to the
     * thread-named one. Any other ordinal throws.
     */
    @Override
    public NuxData getNuxData2() {
        String string;
        String bodyText;
        ColorTokenIds toToken;
        switch (entryPoint.ordinal()) {
            case 0:
                toToken = ColorTokenIds.INBOX_NUX_ANIMATION;
                break;
            case 1:
                toToken = ColorTokenIds.THREAD_NUX_ANIMATION;
                break;
            default:
                throw CoroutineUtils.illegalState();
        }
        NuxAnimationContent animation = new NuxAnimationContent(toToken, 1.6652542f, true);
        switch (entryPoint.ordinal()) {
            case 0:
                string = getString(2132037391);
                break;
            case 1:
                string = getString(2132037396);
                break;
            default:
                throw CoroutineUtils.illegalState();
        }
        Preconditions2.checkNotNullValue(string);
        // The first value of string becomes the text of NuxActions. The variable is then reused
        // for a second text, which goes into NuxData next to bodyText.
        NuxActions nuxActions = new NuxActions(new ClickHandler7(this, 103), null, string, null);
        switch (entryPoint.ordinal()) {
            case 0:
                string = getString(2132037393);
                break;
            case 1:
                string = getString(2132037398);
                break;
            default:
                throw CoroutineUtils.illegalState();
        }
        switch (entryPoint.ordinal()) {
            case 0:
                bodyText = getString(2132037392);
                break;
            case 1:
                bodyText = getString(2132037397);
                break;
            default:
                throw CoroutineUtils.illegalState();
        }
        return new NuxData(nuxActions, animation, bodyText, null, string, null, true, true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        int traceToken = TraceLogger2.beginTrace(-1483338869);
        super.onCreate(savedInstanceState);
        // A missing bundle, a missing "arg_entry_point" key or a name that matches no EntryPoint
        // constant all leave INBOX. A malformed argument therefore never reaches the switches that
        // throw.
        BaseBundle bundle = this.getArguments();
        EntryPoint entryPoint = EntryPoint.INBOX;
        if (bundle != null) {
            String entryPointName = bundle.getString("arg_entry_point");
            if (entryPointName != null) {
                entryPoint = null;
                // Matches on the exact constant name: the first EntryPoint in ALL whose name()
                // equals the argument wins.
                for (EntryPoint next : EntryPoint.ALL) {
                    if (next.name().equals(entryPointName)) {
                        entryPoint = next;
                        break;
                    }
                }
                if (entryPoint == null) {
                    entryPoint = EntryPoint.INBOX;
                }
            } else {
                entryPoint = EntryPoint.INBOX;
            }
        }
        this.entryPoint = entryPoint;
        // Uses the sheet's own session to fetch the same service id the hub activity uses for its
        // marker logger.
        this.markerLogger = (MarkerLogger2) ServiceLocator4.getService(fbUserSession, 82409);
        TraceLogger2.endTrace(439505252, traceToken);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        Preconditions2.checkNotNull(dialog);
        if (!this.dismissed) {
            MarkerLogger2 movementBgMarker = this.markerLogger;
            if (movementBgMarker != null) {
                String nuxEntryPoint = entryPoint.name();
                int instanceId = 5;
                // The marker is annotated and ended only while it is active. If the impression was
                // not sampled, dismissal logs no marker data.
                if (MarkerLogger2.isActive(movementBgMarker)) {
                    int marker = 948044874;
                    MarkerLogger2.getLogger(movementBgMarker).markerAnnotate(marker, instanceId, "nux_entry_point", nuxEntryPoint);
                    MarkerLogger2.getLogger(movementBgMarker).markerPoint(marker, instanceId, "nux_dismissed");
                    // Instance 5 ends the run that onViewCreated started with the same marker id
                    // and instance.
                    MarkerLogger2.getLogger(movementBgMarker).markerEnd(marker, instanceId, (short) 4);
                }
            }
            this.dismissed = true;
        }
        super.onDismiss(dialog);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions2.checkNotNullParam(view, 0);
        super.onViewCreated(view, savedInstanceState);
        // Only the first display logs. When the view is restored from saved state, neither the
        // marker nor the impression is recorded again.
        if (savedInstanceState == null) {
            MarkerLogger2 degreesDifference = this.markerLogger;
            if (degreesDifference != null) {
                String nuxEntryPoint = entryPoint.name();
                FbUserSession fbUserSession = degreesDifference.userSession;
                int instanceId = 5;
                if (MarkerLogger2.isSampled(fbUserSession, degreesDifference)) {
                    int marker = 948044874;
                    MarkerLogger2.getLogger(degreesDifference).markerStart(marker, instanceId);
                    MarkerLogger2.getLogger(degreesDifference).markerAnnotate(marker, instanceId, "nux_entry_point", nuxEntryPoint);
                    RenderUtils.annotatePerformanceMarker(fbUserSession, degreesDifference, instanceId).markerPoint(marker, instanceId, "nux_impression");
                }
            }
            // The impression is logged whether or not the marker was sampled. Its surface is
            // chosen from the entry point with the same ordinal mapping as the sheet content.
            NuxLogger nuxLogger = (NuxLogger) ServiceLocator7.get(this.lazyImpressionLogger);
            NuxSurface nuxSurface;
            switch (entryPoint.ordinal()) {
                case 0:
                    nuxSurface = NuxSurface.INBOX_NUX;
                    break;
                case 1:
                    nuxSurface = NuxSurface.THREAD_NUX;
                    break;
                default:
                    throw CoroutineUtils.illegalState();
            }
            nuxLogger.logEvent(null, NuxEvent.IMPRESSION, null, nuxSurface, this.fbUserSession, null, null);
        }
    }
}
