/*
 * Bottom sheet dialog fragment that shows a GIF reply picker for one thread. The caller fills
 * threadParams and replyController before the fragment is created; without threadParams the sheet
 * dismisses itself in onCreate. onViewCreated builds a ReplyMediaController from the thread key
 * and session, and A21 combines it with the reply source, color scheme and sheetListener into the
 * sheet's content. dismissSheet, A1L and onDismiss share the teardown: they stop the controller,
 * and onDismiss also detaches the reply source and completes its reply session.
 */
package com.facebook.messaging.quicksnap.consumption.viewer.composer.gif.msys;

import app.messaging.DrawableFactory;
import app.messaging.ViewHelpers;
import app.messaging.UiHelpers;
import app.messaging.ScrollStateHandler;
import app.messaging.BottomSheetConfig4;
import app.messaging.BottomSheetContent;
import app.messaging.ProviderHelpers;
import app.messaging.MediaCoroutine;
import app.messaging.InitialReplyState;
import app.messaging.ThreadKeyHolder4;
import app.messaging.ReplyMediaController;
import app.messaging.MediaSource;
import app.messaging.ViewerReplySession;
import app.messaging.QuicksnapViewerLifecycleObserver;
import app.messaging.ComponentFactory4;
import app.messaging.TitleProvider;
import app.messaging.SheetHeightConfig;
import app.messaging.LogEvent;
import app.messaging.Preconditions2;
import app.messaging.TraceLogger2;
import app.messaging.LazyMode;
import app.messaging.MiscUtils;
import app.messaging.Component2;
import app.messaging.Dispatchers;
import app.messaging.ComponentContext;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.ExperimentFactory;
import kotlin.coroutines.CoroutineContext;
import app.messaging.SizedMediaLoader;
import app.messaging.ThreadMediaLoader;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleCoroutineScope;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class MsgrInstantsGIFReplySheet extends MigBottomSheetDialogFragment {
    /**
     * Built only in onViewCreated and only when threadParams is set; every teardown path calls A00
     * on it, and onDestroyView also sets it to null.
     */
    public ReplyMediaController mediaController;
    /**
     * Set from outside; onDismiss clears it. Without it, A21 shows the fallback component and A1L
     * dismisses the sheet at once.
     */
    public MediaSource replyController;
    /**
     * Must be set before onCreate runs, or the sheet dismisses itself right away; onDismiss clears
     * it.
     */
    public ThreadKeyHolder4 threadParams;
    public final ServiceLocator7 contextProvider = ServiceLocator8.A00(231445);
    public final ScrollStateHandler sheetListener = new ScrollStateHandler(this);

    public MsgrInstantsGIFReplySheet() {
        super(0);
    }

    /**
     * Stops the controller first, then dismisses. If A18 returns no dialog, it falls back to the
     * superclass A1M through superDismiss.
     */
    public static final void dismissSheet(MsgrInstantsGIFReplySheet msgrInstantsGIFReplySheet) {
        ReplyMediaController controller = msgrInstantsGIFReplySheet.mediaController;
        if (controller != null) {
            controller.A00();
        }
        Dialog dialog = msgrInstantsGIFReplySheet.A18();
        if (dialog == null) {
            msgrInstantsGIFReplySheet.superDismiss();
        } else {
            dialog.dismiss();
        }
    }

    @Override
    public final boolean A1y() {
        return true;
    }

    @Override
    public final boolean A1z() {
        return true;
    }

    /**
     * With a reply source, only the first call acts: it moves the mode from LazyMode.A00 to A01
     * and runs callback A02 once. Later calls, or calls in any other mode, do nothing. The sheet
     * is dismissed here only when no source is attached.
     */
    @Override
    public final void A1L() {
        MediaSource mediaSource = this.replyController;
        if (mediaSource != null) {
            if (mediaSource.A01 == LazyMode.A00) {
                mediaSource.A01 = LazyMode.A01;
                Function0 function0 = mediaSource.A02;
                if (function0 != null) {
                    function0.invoke();
                    return;
                }
                return;
            }
            return;
        }
        dismissSheet(this);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Preconditions2.A0i(dialogInterface);
        ReplyMediaController controller = this.mediaController;
        if (controller != null) {
            controller.A00();
        }
        this.threadParams = null;
        // The source is detached before super.onDismiss and torn down after it. Because the mode
        // becomes LazyMode.A0C, a second dismissal skips the teardown.
        MediaSource mediaSource = this.replyController;
        this.replyController = null;
        super.onDismiss(dialogInterface);
        if (mediaSource != null && mediaSource.A01 != LazyMode.A0C) {
            mediaSource.A01 = LazyMode.A0C;
            ViewerReplySession replySession = mediaSource.A00;
            // Dropping the session and the callback means a later A1L cannot run the callback
            // again.
            mediaSource.A00 = null;
            mediaSource.A02 = null;
            if (replySession != null) {
                // Completing A05 with Unit releases anything that waits on this reply session.
                ProviderHelpers.completeWith(replySession.A05, Unit.INSTANCE);
                replySession.A00 = null;
                QuicksnapViewerLifecycleObserver quicksnapViewerLifecycleObserver = replySession.A06;
                // The A0L event is logged only while the observer still holds this session, A01 is
                // set and A02 is not.
                if (quicksnapViewerLifecycleObserver.session == replySession && replySession.A01 && !replySession.A02) {
                    replySession.A03.A00(LogEvent.A0L);
                }
                // The observer is cleared only if it still points at this session, so a newer
                // session that replaced it stays in place.
                if (quicksnapViewerLifecycleObserver.session == replySession && !replySession.A02) {
                    QuicksnapViewerLifecycleObserver.clearIfCurrent(replySession, quicksnapViewerLifecycleObserver);
                }
            }
        }
    }

    @Override
    public final BottomSheetContent A1o(ComponentContext componentContext) {
        return new ComponentFactory4(this, 1);
    }

    @Override
    public final BottomSheetConfig4 A1n() {
        return new SheetHeightConfig(90);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // The value from A02 is handed back to A08 to close the trace section opened here.
        int traceCookie = TraceLogger2.A02(-2080687483);
        super.onCreate(bundle);
        // With no thread parameters there is nothing to show, so the sheet is dismissed while it
        // is still being created.
        if (this.threadParams == null) {
            super.A1M();
        }
        TraceLogger2.A08(-1826074767, traceCookie);
    }

    @Override
    public final void onDestroyView() {
        int traceCookie = TraceLogger2.A02(-1757272565);
        // The controller is stopped and dropped with the view, so a recreated view gets a new one
        // from onViewCreated.
        ReplyMediaController controller = this.mediaController;
        if (controller != null) {
            controller.A00();
        }
        this.mediaController = null;
        super.onDestroyView();
        TraceLogger2.A08(1157419634, traceCookie);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Preconditions2.A0l(view, 0);
        ThreadKeyHolder4 threadKeyHolder4 = this.threadParams;
        if (threadKeyHolder4 != null) {
            ServiceLocator7.A0K(this.contextProvider);
            ThreadKey threadKey = threadKeyHolder4.threadKey;
            Context requireContext = requireContext();
            TitleProvider titleProvider = threadKeyHolder4.sessionProvider;
            Preconditions2.A0l(titleProvider, 0);
            // The session provider is cast to FbUserSession, so any other TitleProvider throws
            // ClassCastException here.
            ThreadMediaLoader mediaLoader = new ThreadMediaLoader(requireContext, (FbUserSession) titleProvider, threadKey);
            // The pixel offset read from resources is given to SizedMediaLoader along with the
            // thread loader.
            int dimensionPixelOffset = MiscUtils.A0B(this).getDimensionPixelOffset(2132410622);
            SizedMediaLoader sizedLoader = new SizedMediaLoader(mediaLoader, dimensionPixelOffset);
            LifecycleCoroutineScope scope = ViewHelpers.A0A(this);
            CoroutineContext coroutineContext = Dispatchers.A06(false);
            Preconditions2.A0a(coroutineContext);
            ReplyMediaController controller = new ReplyMediaController();
            controller.A01 = sizedLoader;
            controller.A04 = scope;
            controller.A03 = coroutineContext;
            // A05 and A06 start out holding the same initial-state object.
            controller.A06 = controller.A05 = ExperimentFactory.A00(InitialReplyState.A00);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The first load request goes out before the controller is stored in mediaController.
            controller.A01("");
            this.mediaController = controller;
        }
        super.onViewCreated(view, bundle);
    }

    @Override
    public final Component2 A21(ComponentContext componentContext) {
        // All three of threadParams, mediaController and replyController must be present. If any
        // is missing, DrawableFactory.emptyComponent supplies the content instead; this happens, for example,
        // before onViewCreated or after onDismiss has cleared them.
        ThreadKeyHolder4 threadKeyHolder4 = this.threadParams;
        if (threadKeyHolder4 != null) {
            ReplyMediaController controller = this.mediaController;
            if (controller != null) {
                MediaSource mediaSource = this.replyController;
                if (mediaSource != null) {
                    TitleProvider titleProvider = threadKeyHolder4.sessionProvider;
                    MigColorScheme colorScheme = A1p();
                    ScrollStateHandler scrollStateHandler = this.sheetListener;
                    UiHelpers.checkThreeNotNull(titleProvider, colorScheme, scrollStateHandler);
                    MediaCoroutine mediaCoroutine = new MediaCoroutine();
                    mediaCoroutine.A04 = titleProvider;
                    mediaCoroutine.A03 = colorScheme;
                    mediaCoroutine.A02 = controller;
                    mediaCoroutine.A01 = mediaSource;
                    mediaCoroutine.A00 = scrollStateHandler;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return mediaCoroutine;
                }
            }
        }
        return DrawableFactory.emptyComponent();
    }

    // Gives the static dismiss helper access to the superclass dismissal.
    private void superDismiss() {
        super.A1M();
    }
}
