/*
 * The quick snap composer screen (camera, caption and audience dial). Its work is done by the
 * helpers that take it as their first argument (ComposerLambda, QuicksnapComposerHelper,
 * QuicksnapComposerCameraCallbacks, ...); the fragment holds the state they share.
 */
package com.facebook.messaging.quicksnap.creation.composer;

import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;

import app.messaging.AnnotationRecorder;
import app.messaging.BaseFragment4;
import app.messaging.EventLogger3;
import app.messaging.HandlerHolder;
import app.messaging.MutableStateHolder;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator3;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocatorKeys;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.navigation.home.tabs.creation.SocialMessengerCreationDialogFragment;
import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapAudienceList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MsgrQuicksnapComposerFragment extends BaseFragment4 {
    /** What the camera asks for when the session needs no audio (with audio, RECORD_AUDIO too). */
    public static final String[] CAMERA_PERMISSIONS = {"android.permission.CAMERA"};
    /**
     * Told whether the composer is shown once a show or hide animation ends; the stack that hosts
     * the composer sets it and clears it to null when it lets the composer go.
     */
    public Function1 onVisibilityChanged;
    /** Whether a capture is loading; false until the caption is set up and sent. */
    public final MutableStateHolder isCaptureLoading = new MutableStateHolder((Object) Boolean.FALSE);
    /** The session the composer works for: the one of the activity that hosts it, set on create. */
    public FbUserSession userSession;
    /** The entry point the composer was opened from, as its host names it. */
    public String entrypoint;
    /** Whether the composer answers another snap (a reply) rather than making a new one. */
    public boolean isReplyMode;
    /** The capture mode a dual camera toggle left to hint at; taken and cleared once shown. */
    public Integer pendingTransitionMode;
    /** The marker key of the capture being logged; taken and cleared when the capture ends. */
    public String pendingLoggingKey;
    /** The capture-ring state of the last flip-button update, to announce only changes. */
    public Integer lastRingWidth;
    /** Whether the camera has reported it is ready. */
    public boolean isCameraReady;
    /** Whether a send has started from the composer. */
    public boolean isSending;
    /** The long-press holder, made on the first long press; shown while the press lasts. */
    public HandlerHolder longPressHolder;
    public boolean isLongPressActive;
    /** Run once the capture a show request waits for has started; set with each dismiss count. */
    public Function0 onShowCallback;
    /** Whether the host stack has suspended the composer, and whether its controls show. */
    public boolean suspended;
    public boolean controlsVisible;
    /** The first positive show-animation duration the host stack passed, recorded once. */
    public long deferredAnimationDuration;
    /** Whether the first-show events were logged; they fire at most once per composer. */
    public boolean firstShowLogged;
    /** The watchers added to the caption input, kept so that each is removed before a new one. */
    public TextWatcher captionTextWatcher;
    public TextWatcher colorTextWatcher;
    public TextWatcher hintTextWatcher;
    public TextWatcher gradientTextWatcher;
    public View.OnLayoutChangeListener gradientLayoutListener;
    /** The viewer this composer answers from, when it is opened over one. */
    public MsgrQuicksnapViewerFragment viewerFragment;
    /**
     * The window whose soft input mode the caption overrode, its mode before, and the creation
     * dialog shown meanwhile: all restored and cleared together.
     */
    public boolean softInputModeOverridden;
    public Integer savedSoftInputMode;
    public Window savedWindow;
    public SocialMessengerCreationDialogFragment creationDialogFragment;
    /**
     * How the instants stack set the composer up when it made it (the same values go into its
     * arguments): embedded in the stack, held at CREATED until the camera is wanted, whether the
     * parent logs the lifecycle, whether the end-camera card shows, whether the updated creation
     * UI applies, and the viewer session it was opened from.
     */
    public boolean isEmbedded;
    public boolean isHeldUntilCamera;
    public boolean lifecycleLoggingOwnedByParent;
    public boolean endCameraCard;
    public boolean updatedCreationUiEligible;
    public String viewerSessionId;
    /** Whether the host stack lets the composer run (the opposite of suspended). */
    public boolean active;
    /** Run when the composer sends; set by the stack that hosts it, cleared by a reply overlay. */
    public Function0 onSendCallback;
    /** The list selected when sending started, so later dial changes keep the send target. */
    public MsgrQuicksnapAudienceList pendingAudienceList;
    /** The audience list the dial has selected; cleared when it is the default list. */
    public MsgrQuicksnapAudienceList audienceList;
    /** The push-promo overlay, dropped when the promo is hidden. */
    public LithoView pushPromoLithoView;
    /** A refresh and a show event deferred while suspended; each is applied once, then cleared. */
    public boolean pendingRefresh;
    public boolean pendingShowEvent;
    /** Consumed by the next camera start, which then takes the active capture mode. */
    public boolean isPickerReady;
    /** The request id of the last snackbar shown; each snackbar takes the next one. */
    public int snackbarCount;
    /** Set to true each time the camera host resumes the composer. */
    public boolean hasAudienceFlipped;
    /** The path of the last saved practice capture, then the caption text it is sent with. */
    public String pendingLayoutTag;
    /**
     * The services the composer looks up on first use: shared preferences (98331), the current
     * color scheme (82400), the icon provider (82375), the clock (197313, and 131315 for the
     * Clock2 that times the session) and haptic feedback (83638), under the ids the other files
     * look them up by.
     */
    public final ServiceLocator7 sharedPrefsProvider = ProviderFactory2.create(98331);
    public final ServiceLocator7 colorSchemeProvider = ProviderFactory2.create(82400);
    public final ServiceLocator7 iconProviderProvider = ProviderFactory2.create(82375);
    public final ServiceLocator7 clock = ProviderFactory2.create(197313);
    public final ServiceLocator7 hapticFeedbackProvider = ProviderFactory2.create(83638);
    public final ServiceLocator7 sessionStateProvider = ProviderFactory2.create(131315);
    /** The session's creation event annotator (164232, as the other creation fragments take it). */
    public ServiceLocator7 logger;
    /** Annotates the capture and send markers of this composer (the perf logger, on each use). */
    public final AnnotationRecorder markerLogger = new AnnotationRecorder();

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        this.userSession = ((EventLogger3) ServiceLocator3.getService(ServiceLocatorKeys.currentScope(), 82373))
                .getSessionFromFragment(this);
        this.logger = ServiceLocator4.lazy(userSession, 164232);
    }

    public AnnotationRecorder getMarkerLogger() {
        return markerLogger;
    }
}
