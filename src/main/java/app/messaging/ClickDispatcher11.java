/*
 * Routes a view click to one of 23 numbered actions or a default action, chosen by an integer kind
 * fixed when the listener is built. Two untyped slots hold the objects for that action, and each
 * branch casts them to the types it needs, so a kind paired with the wrong objects fails with a
 * ClassCastException only when the view is clicked. The MenuHost constructor prepares a home menu
 * item for kind 1, and the three-argument constructor with its attachListener helper covers every
 * other kind. Apart from kind 2, each branch runs between a beginTrace and endTrace pair. Kind 19
 * builds a consent row whose button is wired back through this class with kind 18.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.maps.GenericMapsFragment;
import com.facebook.messaging.nativepagereply.plugins.adscontextprovider.threadviewbanner.CTMAdsThreadViewBannerImplementation;
import com.facebook.messaging.nativepagereply.savedreplies.creation.ui.SwipeableSavedRepliesTrayCreationView;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.msys.mca.MailboxFeature;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.orca.sheul.R;
import com.facebook.smartcapture.logging.SelfieCaptureLoggerActivity;
import com.facebook.smartcapture.view.SelfieOnboardingActivity;
import com.facebook.ui.emoji.model.Emoji;

import kotlin.jvm.functions.Function1;

public final class ClickDispatcher11 implements View.OnClickListener {
    /**
     * Main target of the action, such as the adapter, controller or view the selected branch acts
     * on; the three-argument constructor fills it from its second parameter.
     */
    public final Object kindOrOuter;
    /**
     * Selects the branch in onClick; values 0 to 22 have their own cases, and any other value runs
     * the default branch.
     */
    public final int kind;
    /**
     * Secondary argument for the action, such as an emoji holder, session, callback or scroller;
     * the three-argument constructor fills it from its first parameter, so the argument order is
     * reversed relative to the field names.
     */
    public final Object extra;

    /**
     * Builds a kind 1 listener for a host. The menu item is created once here rather than on each
     * click, so every click passes the same MenuItemData instance to the window callback.
     */
    public ClickDispatcher11(MenuHost host) {
        this.kind = 1;
        this.kindOrOuter = host;
        Context context = host.hostView.getContext();
        CharSequence charSequence = host.title;
        MenuItemData menuItemData = new MenuItemData();
        // Both modifier masks are 4096, and the order is 16; the item id is the platform home id,
        // so a window callback sees this click as a home or up selection.
        menuItemData.numericModifiers = 4096;
        menuItemData.alphaModifiers = 4096;
        menuItemData.iconDrawable = null;
        menuItemData.iconTint = null;
        menuItemData.checkable = false;
        menuItemData.checked = false;
        menuItemData.order = 16;
        menuItemData.context = context;
        menuItemData.itemId = android.R.id.home;
        menuItemData.title = charSequence;
        this.extra = menuItemData;
    }

    /**
     * Argument order matters: obj becomes extra and obj2 becomes kindOrOuter. For example, kind 19
     * passes the toggle view as obj and the row as obj2, which is what case 18 expects.
     */
    public static void attachListener(View view, Object obj, Object obj2, int i) {
        view.setOnClickListener(new ClickDispatcher11(obj, obj2, i));
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            case 0:
                // Kind 0 has the adapter as target and refreshes it on each click.
                int traceId = TraceLogger2.beginTrace(2063935644);
                ((Adapter) this.kindOrOuter).refresh();
                TraceLogger2.endTrace(992027560, traceId);
                return;
            case 1:
                int traceE = TraceLogger2.beginTrace(-1273257568);
                MenuHost host = (MenuHost) this.kindOrOuter;
                Window.Callback history = host.windowCallback;
                // The selection is forwarded only when a window callback exists and the host has
                // callbacks enabled; otherwise the click does nothing apart from tracing.
                if (history != null && host.callbackEnabled) {
                    history.onMenuItemSelected(0, (MenuItemData) this.extra);
                }
                TraceLogger2.endTrace(731736577, traceE);
                return;
            case 2:
                // Kind 2 expects the fragment in extra and the map handle in kindOrOuter, and it
                // is the only branch without tracing.
                GenericMapsFragment genericMapsFragment = (GenericMapsFragment) this.extra;
                MapHandle mapHandle = (MapHandle) this.kindOrOuter;
                // When location state is not MODE_NONE, a location request is made, but only if a
                // session exists, and it is tagged with the same mechanism string that is stored
                // on the fragment.
                if (genericMapsFragment.locationState.getState() != LazyMode.MODE_NONE) {
                    FbUserSession fbUserSession = genericMapsFragment.session;
                    if (fbUserSession != null) {
                        genericMapsFragment.locationSource = "mechanism_my_location_button";
                        genericMapsFragment.locationRequester.requestLocation(fbUserSession, new LocationRequestFilter(0), "mechanism_my_location_button");
                    }
                } else {
                    // With no map callback yet, my-location is turned on directly, a pending flag
                    // is set and the fragment is registered as the map listener. Once a callback
                    // exists, the fragment's static handler takes over.
                    if (genericMapsFragment.mapCallback == null) {
                        mapHandle.getSettings().apply();
                        mapHandle.setMyLocationEnabled(true);
                        genericMapsFragment.pendingMyLocation = true;
                        mapHandle.setListener(genericMapsFragment);
                    } else {
                        GenericMapsFragment.handleMyLocationClick(genericMapsFragment, mapHandle);
                    }
                }
                return;
            case 3:
                int traceE2 = TraceLogger2.beginTrace(-1394875900);
                Emoji emoji = ((EmojiHolder) this.extra).emoji;
                EmojiPickerController emojiPickerController = (EmojiPickerController) this.kindOrOuter;
                EmojiAccess emojiAccess = emojiPickerController.access;
                FbUserSession fbUserSession2 = emojiPickerController.session;
                // An emoji is passed to the selection handler only when access is allowed for the
                // session and the registry reports it as available. In every other case control
                // falls through to the plain picked callback below.
                if (emojiAccess.isAllowed(fbUserSession2)) {
                    EmojiRegistry emojiRegistry = ExecutorHolder4.getRegistry(emojiPickerController.registryHolder);
                    // The trace is ended before each thrown IllegalStateException, so a null emoji
                    // does not leave a trace open.
                    if (emoji == null) {
                        IllegalStateException missingEmoji = CollectionFactory.illegalState("Required value was null.");
                        TraceLogger2.endTrace(-190700921, traceE2);
                        throw missingEmoji;
                    }
                    if (emojiRegistry.isAvailable(emoji)) {
                        // The clicked view must be non-null here, because the selection handler
                        // receives it along with the session.
                        Preconditions2.checkNotNull(v);
                        EmojiPickerController.handleEmojiSelected(v, fbUserSession2, emojiPickerController, emoji);
                        TraceLogger2.endTrace(-368980446, traceE2);
                        return;
                    }
                }
                // Fallback path, reached when access is denied or the emoji is unavailable. A null
                // emoji only throws when a callback exists; with no callback the click ends
                // quietly.
                EmojiCallback callback2 = emojiPickerController.callback;
                if (callback2 != null) {
                    if (emoji == null) {
                        IllegalStateException missingEmoji2 = CollectionFactory.illegalState("Required value was null.");
                        TraceLogger2.endTrace(-1414921369, traceE2);
                        throw missingEmoji2;
                    }
                    callback2.onPicked(emoji);
                }
                TraceLogger2.endTrace(527802151, traceE2);
                return;
            case 4:
                int traceId2 = TraceLogger2.beginTrace(1278239112);
                // Kind 4 invokes the target's callback with extra as its argument, and does
                // nothing if no callback is set.
                Function1 function1 = ((CallbackHolder) this.kindOrOuter).callback;
                if (function1 != null) {
                    function1.invoke(this.extra);
                }
                TraceLogger2.endTrace(181972915, traceId2);
                return;
            case 5:
                int traceId3 = TraceLogger2.beginTrace(711656463);
                ((Function1) this.extra).invoke(this.kindOrOuter);
                TraceLogger2.endTrace(965239954, traceId3);
                return;
            case 6:
                int traceId4 = TraceLogger2.beginTrace(-1531480307);
                // Kind 6 does not check the callback for null before invoking it; a null emoji
                // throws after the trace is closed.
                Function1 function12 = ((EmojiPickerHolder) this.kindOrOuter).emojiCallback;
                Emoji emoji2 = ((EmojiHolder) this.extra).emoji;
                if (emoji2 == null) {
                    IllegalStateException missingEmoji3 = CollectionFactory.throwNullIllegalState();
                    TraceLogger2.endTrace(656539663, traceId4);
                    throw missingEmoji3;
                }
                function12.invoke(emoji2);
                TraceLogger2.endTrace(-360811033, traceId4);
                return;
            case 7:
                int traceId5 = TraceLogger2.beginTrace(-442125378);
                ((DismissHolder) this.kindOrOuter).sheet.dismiss();
                TraceLogger2.endTrace(-897952376, traceId5);
                return;
            case 8:
                int traceE3 = TraceLogger2.beginTrace(1236906537);
                ((ThreadViewHostCallback) this.extra).notifyShown();
                CTMAdsThreadViewBannerImplementation cTMAdsThreadViewBannerImplementation = (CTMAdsThreadViewBannerImplementation) this.kindOrOuter;
                MailboxFeature mailboxFeature = cTMAdsThreadViewBannerImplementation.mailboxFeature;
                long now = cTMAdsThreadViewBannerImplementation.timeSource.now();
                MailboxApiHandle mailboxApiHandle = mailboxFeature.mMailboxApiHandleMetaProvider.getApiHandle(0);
                MailboxFutureImpl mailboxFutureImpl = new MailboxFutureImpl(mailboxApiHandle);
                RuntimeHelpers.cancelIfNotDoneWith(mailboxFutureImpl, mailboxApiHandle, new MailboxResultRunnable(6, now, mailboxFeature, mailboxFutureImpl), false);
                TraceLogger2.endTrace(-1420013392, traceE3);
                return;
            case 9:
                int traceId6 = TraceLogger2.beginTrace(-1193978768);
                SwipeableSavedRepliesTrayCreationView swipeableSavedRepliesTrayCreationView = (SwipeableSavedRepliesTrayCreationView) this.kindOrOuter;
                FbUserSession creationSession = (FbUserSession) this.extra;
                // The selected reply is cleared before creation starts, so the creation flow
                // begins with no reply selected.
                swipeableSavedRepliesTrayCreationView.selectedReply = null;
                SwipeableSavedRepliesTrayCreationView.startCreation(creationSession, swipeableSavedRepliesTrayCreationView);
                TraceLogger2.endTrace(1599574320, traceId6);
                return;
            case 10:
                int traceId7 = TraceLogger2.beginTrace(-1931257211);
                SwipeableSavedRepliesTrayCreationView swipeableSavedRepliesTrayCreationView2 = (SwipeableSavedRepliesTrayCreationView) this.kindOrOuter;
                Object reply = this.extra;
                Provider4 provider4 = swipeableSavedRepliesTrayCreationView2.dialogBuilderFactory;
                // A missing dialog builder factory throws a named-null failure; the trace started
                // above is not ended on this path.
                if (provider4 == null) {
                    Preconditions2.checkNamed("migAlertDialogBuilderFactory");
                    throw ExceptionFactory.createAndThrow();
                }
                provider4.get();
                Context dialogContext = swipeableSavedRepliesTrayCreationView2.getContext();
                MigColorScheme colorScheme = swipeableSavedRepliesTrayCreationView2.colorScheme;
                // The color scheme must be set before the dialog can be themed.
                Preconditions2.checkNotNull(colorScheme);
                DialogBuilder dialogBuilder = new ThemedDialog(dialogContext, colorScheme);
                dialogBuilder.init();
                dialogBuilder.setTitleRes(2132038804);
                dialogBuilder.setMessageRes(2132028532);
                // The positive button gets a kind 2 confirm listener that holds the reply from
                // extra and this view; the dismiss listener uses kind 5.
                dialogBuilder.setPositiveButton(new ConfirmClickListener(reply, swipeableSavedRepliesTrayCreationView2, 2), 2132022424);
                dialogBuilder.setOnDismissListener(new DismissListener(5));
                dialogBuilder.show();
                TraceLogger2.endTrace(-400370279, traceId7);
                return;
            case 11:
                int traceId8 = TraceLogger2.beginTrace(-1534341387);
                SelectionTracker selectionTracker = (SelectionTracker) this.extra;
                RepliesEntry repliesEntry = (RepliesEntry) this.kindOrOuter;
                // Kinds 11 and 12 are mirror images: one selects the entry's item and the other
                // deselects it. Both then post DEFAULT_MODE to the entry's replies source, so the
                // mode resets whichever way the selection changes.
                selectionTracker.select(repliesEntry.item);
                AppHelpers2.postSavedRepliesMode(repliesEntry.repliesSource, LazyMode.DEFAULT_MODE);
                TraceLogger2.endTrace(-253463445, traceId8);
                return;
            case 12:
                int traceId9 = TraceLogger2.beginTrace(1274099141);
                SelectionTracker selectionTracker2 = (SelectionTracker) this.extra;
                RepliesEntry repliesEntry2 = (RepliesEntry) this.kindOrOuter;
                selectionTracker2.deselect(repliesEntry2.item);
                AppHelpers2.postSavedRepliesMode(repliesEntry2.repliesSource, LazyMode.DEFAULT_MODE);
                TraceLogger2.endTrace(1429449735, traceId9);
                return;
            case 13:
                int traceId10 = TraceLogger2.beginTrace(-1307072099);
                VoicemailRecorder voicemailRecorder = (VoicemailRecorder) this.kindOrOuter;
                VoicemailSession voicemailSession = voicemailRecorder.voicemailSession;
                // A label click is logged only when the session's label flags exist and their
                // label equals the recorder's pending label.
                if (voicemailSession != null) {
                    String pendingLabel = voicemailRecorder.pendingLabel;
                    LabelFlags labelFlags = voicemailSession.labelFlags;
                    if (labelFlags != null && Preconditions2.areEqual(labelFlags.label, pendingLabel)) {
                        VoicemailLabelLogger voicemailLabelLogger = (VoicemailLabelLogger) ServiceLocator7.getService(voicemailSession.loggerProvider);
                        FbUserSession fbUserSession3 = voicemailSession.session;
                        Preconditions2.checkNotNullArg(fbUserSession3);
                        VoicemailLabelLogger.logClick(ClickType.SINGLE_CLICK, fbUserSession3, voicemailLabelLogger, labelFlags, LazyMode.DEFAULT_MODE, null);
                    }
                }
                // Before any recording UI opens, the CTA id is set on the session logger, any
                // voice prompt is stopped and any current playback is stopped.
                VoicemailLogger.log("VOICEMAIL_RECORD_BUTTON_CLICKED");
                VoicemailSession voicemailSession2 = voicemailRecorder.voicemailSession;
                if (voicemailSession2 != null) {
                    CtaLogger ctaLogger = voicemailSession2.logger;
                    ctaLogger.ctaId = "record_message_cta";
                    CtaLogger.logEvent(ctaLogger, "record_message_cta_click");
                }
                VoicemailPromptHandler voicemailPromptHandler = voicemailRecorder.promptHandler;
                if (voicemailPromptHandler != null) {
                    voicemailPromptHandler.stopVoicePrompt2();
                }
                PlaybackRef playbackRef = voicemailRecorder.playbackRef;
                if (playbackRef != null) {
                    AudioPlayerUtils.stopPlayback(((PlaybackRefImpl) playbackRef).player);
                }
                // The composer mode in extra decides video or audio. Audio then picks the
                // bottom-sheet or the regular recording UI, and logs a distinct event name for
                // each.
                if (((ComposerMode) this.extra).videoEnabled) {
                    VoicemailLogger.logWithValue("VOICEMAIL_TYPE", "video");
                    VoicemailLogger.log("VIDEO_RECORDING_UI_OPENED");
                    VoicemailRecorder.openVideo(voicemailRecorder);
                } else {
                    Object voicemailConfig = ServiceLocator5.getService(66144);
                    // The bottom-sheet composer is used when either flag is on.
                    boolean useBottomSheet = TraceUtils.getOptionalBoolean(ServiceLocator8.getService(16694), false)
                            || CoroutineUtils.isConfigEnabled(ServiceLocator7.getConfig(((LazyProviderHolder4) voicemailConfig).provider), 36320627161972639L);
                    VoicemailLogger.logWithValue("VOICEMAIL_TYPE", "audio");
                    if (useBottomSheet) {
                        VoicemailLogger.log("AUDIO_RECORDING_COMPOSER_BOTTOM_SHEET_UI_OPENED");
                        VoicemailRecorder.openAudio(voicemailRecorder, true);
                    } else {
                        VoicemailLogger.log("AUDIO_RECORDING_UI_OPENED");
                        VoicemailRecorder.openAudio(voicemailRecorder, false);
                    }
                }
                TraceLogger2.endTrace(-1553444066, traceId10);
                return;
            case 14:
                int traceE4 = TraceLogger2.beginTrace(1741488369);
                ComposerHolder composerHolder = (ComposerHolder) this.extra;
                // A null holder turns kinds 14 and 15 into no-ops. Otherwise the delegate needs
                // non-null args and a non-null binder, and throws IllegalStateException if the
                // binder is missing.
                if (composerHolder != null) {
                    ItemEvent item = (ItemEvent) this.kindOrOuter;
                    ComposerDelegate composerDelegate = composerHolder.delegate;
                    ContextArgs contextArgs = composerDelegate.args;
                    Preconditions2.checkNotNull(contextArgs);
                    if (composerDelegate.binder == null) {
                        throw CollectionFactory.throwNullIllegalState();
                    }
                    // Adding an item also tells any extension callbacks that the state changed to
                    // MODE_NONE. Removing one in kind 15 sends no such notification.
                    contextArgs.addItem(item);
                    ExtensionCallbacks extensionCallbacks = composerDelegate.callbacks;
                    if (extensionCallbacks != null) {
                        extensionCallbacks.onStateChanged(null, LazyMode.MODE_NONE);
                    }
                }
                TraceLogger2.endTrace(-1073517251, traceE4);
                return;
            case 15:
                int traceE5 = TraceLogger2.beginTrace(-1775118875);
                ComposerHolder composerHolder2 = (ComposerHolder) this.extra;
                if (composerHolder2 != null) {
                    ItemEvent item2 = (ItemEvent) this.kindOrOuter;
                    ComposerDelegate composerDelegate2 = composerHolder2.delegate;
                    ContextArgs contextArgs2 = composerDelegate2.args;
                    Preconditions2.checkNotNull(contextArgs2);
                    if (composerDelegate2.binder == null) {
                        throw CollectionFactory.throwNullIllegalState();
                    }
                    contextArgs2.removeItem(item2);
                }
                TraceLogger2.endTrace(-1993513150, traceE5);
                return;
            case 16:
                int traceE6 = TraceLogger2.beginTrace(-2001476120);
                ((View.OnClickListener) this.extra).onClick((View) this.kindOrOuter);
                TraceLogger2.endTrace(1225700493, traceE6);
                return;
            case 17:
                int traceId11 = TraceLogger2.beginTrace(-1013641700);
                PagerHolder pagerHolder = (PagerHolder) this.kindOrOuter;
                ViewPager viewPager = pagerHolder.pager;
                Preconditions2.checkNotNull(viewPager);
                // On the last page, which is the index from extra resolved through the helper, the
                // click finishes onboarding if the activity reference still holds one. On any
                // other page it moves forward one: for example, current page 1 with last page 2
                // sets page 2.
                if (viewPager.getCurrentItem() == CoroutineUtils.resolveIndex(((PageIndexHolder) this.extra).index)) {
                    OnboardingActivity onboardingActivity = (OnboardingActivity) ((ActivityRefBase) pagerHolder).ref.get();
                    if (onboardingActivity != null) {
                        SelfieOnboardingActivity.completeOnboarding((SelfieOnboardingActivity) onboardingActivity);
                    }
                    TraceLogger2.endTrace(1917201787, traceId11);
                } else {
                    ViewPager viewPager2 = pagerHolder.pager;
                    Preconditions2.checkNotNull(viewPager2);
                    ViewPager viewPager3 = pagerHolder.pager;
                    Preconditions2.checkNotNull(viewPager3);
                    viewPager2.setCurrentItem(viewPager3.getCurrentItem() + 1);
                    TraceLogger2.endTrace(997063445, traceId11);
                }
                return;
            case 18:
                int traceE7 = TraceLogger2.beginTrace(-417849894);
                ConsentRowView consentRowView = (ConsentRowView) this.kindOrOuter;
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = consentRowView.checkedListener;
                if (onCheckedChangeListener != null) {
                    // The checked listener gets the toggle from extra and its current state. The
                    // row's click listener is then called with the clicked view; either one is
                    // skipped if it is null.
                    onCheckedChangeListener.onCheckedChanged((CompoundButton) this.extra, ((CompoundButton) this.extra).isChecked());
                }
                View.OnClickListener onClickListener = consentRowView.clickListener;
                if (onClickListener != null) {
                    onClickListener.onClick(v);
                }
                TraceLogger2.endTrace(-1619907876, traceE7);
                return;
            case 19:
                int traceId12 = TraceLogger2.beginTrace(-342855278);
                ConsentView consentView = (ConsentView) this.kindOrOuter;
                Context context = consentView.getContext();
                Preconditions2.checkNotNull(context);
                // The overlay color is resolved before the row is built and is passed to the
                // dialog view further down.
                int overlayColor = ThemeStyleUtils.resolveColorAttr(context, R.attr.attr_0x7f040b4b);
                ConsentTexts consentTexts = consentView.texts;
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener2 = (CompoundButton.OnCheckedChangeListener) this.extra;
                OnboardingActivity onboardingActivity2 = consentView.onboardingActivity;
                // Texts must be non-null, because every label below is read from them.
                Preconditions2.checkNotNullAt(consentTexts, 1);
                ConsentRowView consentRowView2 = new ConsentRowView(context);
                consentRowView2.texts = consentTexts;
                consentRowView2.checkedListener = onCheckedChangeListener2;
                consentRowView2.onboardingActivity = onboardingActivity2;
                consentRowView2.logger = context instanceof SelfieCaptureLoggerActivity ? ((SelfieCaptureLoggerActivity) context).getLogger()
                        : null;
                consentRowView2.setOrientation(1);
                int backgroundColor = ThemeStyleUtils.resolveColorAttr(context, R.attr.attr_0x7f040b46);
                // The row background uses the same dimension for the first two radii and 0 for the
                // last two.
                consentRowView2.setBackground(RoundedDrawables.create(LayoutUtils.getDimension(context, 2132410381), LayoutUtils.getDimension(context, 2132410381), 0.0f, 0.0f, backgroundColor));
                LayoutInflater.from(context)
                        .inflate(2132805096, consentRowView2, true);
                consentRowView2.setOnClickListener(ConsumeClickListener.INSTANCE);
                View toggleView = consentRowView2.requireViewById(R.id.id_0x7f0b10ac);
                Button button = (Button) consentRowView2.requireViewById(R.id.id_0x7f0b10a9);
                ThemeStyleUtils.styleButton(button);
                // The row's button gets a kind 18 dispatcher: extra is the toggle view and the
                // target is the row, matching case 18's casts.
                attachListener(button, toggleView, consentRowView2, 18);
                View learnMoreLabel = consentRowView2.requireViewById(R.id.id_0x7f0b10aa);
                MultiClickListener2.bindTo(learnMoreLabel, consentRowView2, 65);
                ConsentTexts consentTexts2 = consentRowView2.texts;
                String title = consentTexts2.title;
                TextView textView = HatchChatUtils.findTextViewById(consentRowView2, R.id.id_0x7f0b10ab);
                textView.setText(title);
                String description = consentTexts2.description;
                TextView textView2 = HatchChatUtils.findTextViewById(consentRowView2, R.id.id_0x7f0b10a7);
                textView2.setText(description);
                String cancelLabel = consentTexts2.cancelLabel;
                TextView textView3 = HatchChatUtils.findTextViewById(consentRowView2, R.id.id_0x7f0b10a8);
                textView3.setText(cancelLabel);
                String learnMoreLabel2 = consentTexts2.learnMoreLabel;
                TextView textView4 = HatchChatUtils.findTextViewById(consentRowView2, R.id.id_0x7f0b10aa);
                textView4.setText(learnMoreLabel2);
                String note = consentTexts2.note;
                TextView textView5 = HatchChatUtils.findTextViewById(consentRowView2, R.id.id_0x7f0b10ad);
                textView5.setText(note);
                TextView textView6 = HatchChatUtils.findTextViewById(consentRowView2, R.id.id_0x7f0b10a9);
                String confirmLabel = consentTexts2.confirmLabel;
                textView6.setText(confirmLabel);
                View iconView = consentRowView2.requireViewById(R.id.id_0x7f0b14d1);
                int iconColor = ThemeStyleUtils.resolveColorAttr(context, R.attr.attr_0x7f040b47);
                Resources resources = context.getResources();
                // Each radius is half the dimension, so a square view of that size becomes a
                // circle; for example, 48 px gives a radius of 24.
                float dimension = resources.getDimension(2132410368) / 2.0f;
                iconView.setBackground(RoundedDrawables.create(dimension, dimension, dimension, dimension, iconColor));
                ConsentDialogView dialogView = new ConsentDialogView(context, consentRowView2, overlayColor, false);
                // The context is cast to Activity, so this path needs an Activity context; the
                // container must exist under the content view.
                View contentView = ((Activity) context).findViewById(android.R.id.content);
                ViewGroup dialogContainer = (ViewGroup) contentView.requireViewById(R.id.id_0x7f0b0801);
                // The row's click listener is set only after the dialog view exists, because it
                // targets that dialog. Case 18 reads the field at click time, so the late
                // assignment still takes effect.
                consentRowView2.clickListener = MultiClickListener2.create(dialogView, 66);
                dialogContainer.addView(dialogView);
                dialogView.show();
                TraceLogger2.endTrace(-1153435366, traceId12);
                return;
            case 20:
                int traceE8 = TraceLogger2.beginTrace(-812347916);
                // Kind 20 passes the session from extra and the binder from kindOrOuter to the
                // static bind method.
                SessionBinder.bind((FbUserSession) this.extra, (SessionBinder) this.kindOrOuter);
                TraceLogger2.endTrace(-1452210594, traceE8);
                return;
            case 21:
                int traceId13 = TraceLogger2.beginTrace(1975421651);
                ((SessionAware) this.kindOrOuter).onSession((FbUserSession) this.extra);
                TraceLogger2.endTrace(-1223215354, traceId13);
                return;
            case 22:
                int traceE9 = TraceLogger2.beginTrace(2099624974);
                PagingScroller pagingScroller = (PagingScroller) this.extra;
                // Moves forward one item past the last visible one. For example, with the last
                // visible position at 4 and 5 items, next is 5, which is not less than 5, so
                // nothing scrolls. With nothing visible, RecyclerView reports -1, so next is 0.
                int nextPosition = ((LinearLayoutManager) ((RecyclerView) pagingScroller.recyclerView).getLayoutManager()).findLastVisibleItemPosition() + 1;
                if (nextPosition < ((RecyclerView) pagingScroller.recyclerView).getAdapter().getItemCount()) {
                    pagingScroller.scrollTo(((PagedItems) this.kindOrOuter).getItemAt(nextPosition));
                }
                TraceLogger2.endTrace(-1415187758, traceE9);
                return;
            default:
                int traceE10 = TraceLogger2.beginTrace(222419157);
                PagingScroller pagingScroller2 = (PagingScroller) this.extra;
                // Moves back one item before the first visible one. With the first visible
                // position at 0, previous is -1 and no scroll happens. This branch also catches
                // any kind outside 0 to 22.
                int previousPosition = ((LinearLayoutManager) ((RecyclerView) pagingScroller2.recyclerView).getLayoutManager()).findFirstVisibleItemPosition() - 1;
                if (previousPosition >= 0) {
                    pagingScroller2.scrollTo(((PagedItems) this.kindOrOuter).getItemAt(previousPosition));
                }
                TraceLogger2.endTrace(-2026373734, traceE10);
                return;
        }
    }

    public ClickDispatcher11(Object obj, Object obj2, int i) {
        this.kind = i;
        this.extra = obj;
        this.kindOrOuter = obj2;
    }
}
