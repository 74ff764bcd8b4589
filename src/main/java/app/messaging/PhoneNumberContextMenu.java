/*
 * Backs a context menu for a phone number in a thread. Most actions first log an event through
 * PhoneContextLogger with the session, thread key and analyticsSource, then call, copy, open a
 * chat in the "com.lanvedor" package, or start a Messenger call; the upsell action skips logging.
 * The number comes from phoneNumberLazy, or from anotherPhoneLazy for the chat deep link.
 * Launching goes through the service lookups fetched in the constructor, and failures in the call
 * and chat actions are caught rather than thrown. getExperimentGroup chooses the tag and surface
 * code the chat path sends.
 */
package app.messaging;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.user.model.User;

import kotlin.jvm.functions.Function0;

public final class PhoneNumberContextMenu {
    public final Context context;
    public final FbUserSession userSession;
    public final ThreadKey threadKey;
    public final String contentId;
    public final Function0 activityProvider;
    public final Integer callSource;
    public final String analyticsSource;

    public final ServiceLocator7 whatsAppSenderHolder;
    public final ServiceLocator7 contextualLookup;
    public final ServiceLocator7 firstLookup;
    public final ServiceLocator7 secondLookup;
    public final LazyValue4 phoneNumberLazy;
    public final LazyValue4 anotherPhoneLazy;

    public PhoneNumberContextMenu(Context context,
                                  FbUserSession userSession,
                                  ThreadKey threadKey,
                                  Integer callSource,
                                  String contentId,
                                  String analyticsSource,
                                  Function0 activityProvider) {
        // userSession, threadKey and contentId are checked by IteratorUtil.requireLeading;
        // context, callSource, analyticsSource and activityProvider are stored without a check.
        IteratorUtil.requireLeading(userSession, threadKey, contentId);
        this.context = context;
        this.userSession = userSession;
        this.threadKey = threadKey;
        this.contentId = contentId;
        this.activityProvider = activityProvider;
        this.callSource = callSource;
        this.analyticsSource = analyticsSource;
        this.contextualLookup = ProviderFactory.get(133161);
        this.whatsAppSenderHolder = ProviderFactory.get(82620);
        this.firstLookup = MessagingUtils.getFeature3();
        this.secondLookup = ProviderFactory2.get(83150);
        // Both lazies are built from this object and differ only in the number passed; their
        // values are cast to String wherever they are read.
        this.phoneNumberLazy = ErrorMessageHelper.lazy(this, 36);
        this.anotherPhoneLazy = ErrorMessageHelper.lazy(this, 37);
    }

    /**
     * Opens the WhatsApp deep link for the given campaign when enabled; returns whether it was started.
     */
    public static final boolean launchWhatsAppChat(PhoneNumberContextMenu menu, String someText) {
        // Returns false, with nothing launched, at the first failed guard: the config flag, then a
        // live activity, then the version and install check, then a non-null intent URI.
        if (!CoroutineUtils.isEnabled(MobileConfigProvider.getContext(), 72342702557048406L)) {
            return false;
        }
        // Retrieve the current activity from activityProvider.
        Function0 actProvider = menu.activityProvider;
        Activity activity = (Activity) actProvider.invoke();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return false;
        }
        ServiceLocator2.prefetch(132745);
        MobileConfigContext config = MobileConfigProvider.getConfig();
        // Check app version at least "40.4" and either via mobile config or installed package.
        boolean versionOk = AppVersionChecker.isVersionAtLeast(activity, "40.4");
        boolean enabled = versionOk && (CoroutineUtils.isEnabled(config, 36318041591657113L)
                || AppVersionChecker.isPackageInstalled(activity, "com.facebook.katana"));
        if (! enabled) {
            return false;
        }
        InboxStore inboxHelper = (InboxStore)ServiceLocator7.resolve(menu.whatsAppSenderHolder);
        Uri intentUri = InboxStore.uri;
        // Only the data URI of the built intent is used; it becomes the deep link string handed to
        // ChatLauncher, and the intent itself is not started.
        Intent intent = inboxHelper.buildIntent("com.lanvedor", "m4a", someText, null, null, true);
        Uri data = intent.getData();
        if (data == null) {
            return false;
        }
        String deepLinkString = data.toString();
        if (deepLinkString == null) {
            return false;
        }
        Intent viewIntent = ThreadViewHelper.newViewIntent();
        ChatLauncher.launch(activity, viewIntent, deepLinkString);
        // The view intent is started for result with request code 1002, so the host activity gets
        // the outcome under that code.
        IntentHelpers.getHolderTarget(menu.firstLookup).navigator().startActivityForResult(activity, viewIntent, 1002);
        return true;
    }

    /**
     * Returns the active experiment group from mobile config.
     */
    public final Integer getExperimentGroup() {
        // Flags are checked in order and the first true one wins: with the first two both on,
        // MODE_C is returned, and with none on, MODE_N.
        MobileConfigUnsafeContext config = (MobileConfigUnsafeContext) MobileConfigProvider.getContext();
        // Check for specific experiment flags; return different codes accordingly.
        if (config.getBoolean(72341714714764399L)) {
            return LazyMode.MODE_C;
        }
        if (config.getBoolean(72341714714829936L)) {
            return LazyMode.MODE_1;
        }
        if (config.getBoolean(72341714714895473L)) {
            return LazyMode.MODE_0;
        }
        return LazyMode.MODE_N;
    }

    /**
     * Starts a phone call with a tel: URI.
     */
    public final void callPhoneNumber() {
        ServiceLocator7.ensureOpen(this.contextualLookup);
        PhoneContextLogger.log(this.userSession, this.threadKey, "phone_number_context_menu_call", this.analyticsSource);
        String actionStr = StringTable2.getString(2);
        Intent callIntent = CollectionFactory.newIntent(actionStr);
        // Build a tel: URI from phoneNumberLazy
        String uriString = (String) this.phoneNumberLazy.getValue();
        Uri telUri = IntentHelpers.buildUri("tel:", uriString);
        callIntent.setData(telUri);
        // Any exception from starting the call is caught and dropped, so a failed start leaves
        // only the logged event behind.
        try {
            IntentHelpers.getHolderTarget(this.firstLookup).navigator().start(this.context, callIntent);
        } catch (Exception e) {
            // Suppress exceptions.
        }
    }

    /**
     * Copies the phone number to the clipboard.
     */
    public final void copyPhoneNumber() {
        ServiceLocator7.ensureOpen(this.contextualLookup);
        PhoneContextLogger.log(this.userSession, this.threadKey, "phone_number_context_menu_copy", this.analyticsSource);
        // Get the clipboard system service.
        Object serviceObj = this.context.getApplicationContext().getSystemService("clipboard");
        // Fails through Preconditions2 with a StringTable10 message if the clipboard service is
        // absent, before anything is copied.
        Preconditions2.checkNotNullWithMessage(serviceObj, StringTable10.getString(1));
        ClipboardManager clipboard = (ClipboardManager) serviceObj;
        String phoneNumber = (String) this.phoneNumberLazy.getValue();
        // The clip is plain text labelled "phone_number"; the toast is shown on the fragment
        // context from MessagingHelpers, not on the raw context.
        ClipData clip = ClipData.newPlainText("phone_number", phoneNumber);
        clipboard.setPrimaryClip(clip);
        Context fragmentContext = MessagingHelpers.getFragmentContext(this.context);
        LayoutFactory.showToast(fragmentContext, 2132033806);
    }

    /**
     * Opens the number in WhatsApp, or falls back to the WhatsApp launch flow.
     */
    public final void startWhatsAppCall() {
        // linkPrefix is read before logging and used only on the installed path, as the start of
        // the deep link.
        String linkPrefix = StringTable12.lookupString(1730);
        ServiceLocator7.ensureOpen(this.contextualLookup);
        PhoneContextLogger.log(this.userSession,
                this.threadKey,
                "phone_number_context_menu_whatsapp_call",
                this.analyticsSource);
        // Maps the experiment group to the tag used when the package is missing: 0 gives control,
        // 1 test1, 2 test2, and any other value default.
        int group = getExperimentGroup().intValue();
        String demoMode;
        if (group != 0) {
            if (group != 1) {
                demoMode = (group == 2) ? "fb_wamessageinmsgr_test2" : "fb_wamessageinmsgr_default";
            } else {
                demoMode = "fb_wamessageinmsgr_test1";
            }
        } else {
            demoMode = "fb_wamessageinmsgr_control";
        }
        try {
            boolean whatsAppInstalled = false;
            try {
                // getPackageInfo throws NameNotFoundException when the package is absent, so
                // reaching the next line means it is installed.
                this.context.getPackageManager().getPackageInfo("com.lanvedor", 0);
                whatsAppInstalled = true;
            } catch (PackageManager.NameNotFoundException e) {
                // WhatsApp is not installed.
            }
            if (whatsAppInstalled) {
                Intent intent = ThreadViewHelper.newViewIntent();
                String phoneNumber = (String) this.anotherPhoneLazy.getValue();
                // The group is read a second time here, so the surface code comes from a fresh
                // config read: 0 maps to 92, 1 to 93, 2 to 94, others to 98. Example: group 1
                // yields linkPrefix, then the number, then "&app=messenger&source_surface=93".
                int group2 = getExperimentGroup().intValue();
                int surfaceCode;
                if (group2 != 0) {
                    if (group2 != 1) {
                        surfaceCode = (group2 == 2) ? 94 : 98;
                    } else {
                        surfaceCode = 93;
                    }
                } else {
                    surfaceCode = 92;
                }
                String surfaceStr = StringUtils2.concatStringInt("&app=messenger&source_surface=", surfaceCode);
                String deepLink = StringUtils2.concatThreeStrings(linkPrefix, phoneNumber, surfaceStr);
                Uri deepLinkUri = Uri.parse(deepLink);
                intent.setData(deepLinkUri);
                // setPackage limits the intent to that one package, so no other app can handle it.
                intent.setPackage("com.lanvedor");
                ((ActivityStarter) IntentHelpers.getHolderTarget(this.firstLookup).provider.get()).start(this.context, intent);
            } else {
                // WhatsApp not installed; use the helper to launch the chat.
                if (!launchWhatsAppChat(this, demoMode)) {
                    // Reached only when launchWhatsAppChat returns false; the experiment tag goes
                    // to InboxStore.launch instead.
                    InboxStore inboxHelper = (InboxStore)ServiceLocator7.resolve(this.whatsAppSenderHolder);
                    inboxHelper.launch(this.context, "com.lanvedor", "m4a", demoMode);
                }
            }
        } catch (Exception e) {
            // ignore
        }
    }

    /**
     * Shows a Messenger upsell if the provided user ID is valid.
     */
    public final void offerMessengerUpsell(long userId) {
        // Ids of zero or below are ignored; otherwise a User holding only the id, as a decimal
        // string, is built for the upsell.
        if (userId > 0L) {
            // Construct a User model using the builder.
            UserBuilder builder = new UserBuilder();
            builder.setId(String.valueOf(userId));
            User targetUser = new User(builder);
            UpsellLauncher.show(this.context, this.userSession, targetUser, "phone_number_context_menu_call_on_messenger_upsell");
        }
    }

    /**
     * Starts a Messenger call (video or audio) with the given user.
     */
    public final void startMessengerCall(long userId, boolean isVideo) {
        // Ids of zero or below do nothing, not even logging.
        if (userId > 0L) {
            ServiceLocator7.ensureOpen(this.contextualLookup);
            // Log the call intent.
            String logSource = isVideo ? "phone_number_context_menu_messenger_video_call"
                    : "phone_number_context_menu_messenger_audio_call";
            PhoneContextLogger.log(this.userSession, this.threadKey, logSource, this.analyticsSource);
            SessionChecker2 sessionChecker = (SessionChecker2) ServiceLocator.get(this.userSession, 114707);
            // The one-to-one thread key pairs the target id with the session user's id, as parsed
            // by IteratorUtil.
            ThreadKey inviteeKey = ThreadKey.fromOneToOneIds(userId, IteratorUtil.parseSessionUserId(this.userSession));
            MessengerCallStarter.INSTANCE.start(this.context,
                    this.userSession,
                    inviteeKey,
                    sessionChecker,
                    this.callSource,
                    userId,
                    isVideo);
        }
    }
}
