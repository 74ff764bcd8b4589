/*
 * Runs one of nine suspendable jobs, picked by variant and resumed at label: streaming a
 * quick-creation result (0), posting a shopping checkout event (1), sharing media to a story app
 * (2), exporting a file with a result toast (3 to 5), loading activity details into Compose state
 * (6 and 7), and fetching a shared video (default). create copies the captured fields into a fresh
 * instance of the same variant, and invoke runs that copy from its first state. Each body stores
 * what it needs across a suspension in the mutable slots context, result and extra, and bumps
 * label before each suspending call so a resume lands on the next step.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.compose.runtime.MutableState;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.services.AiBotCreationService;
import com.meta.hatch.network.HatchNetworkClient;
import com.meta.hatch.ui.chat.actions.HatchShareSheetViewModel;
import com.meta.hatch.ui.fileviewer.actions.HatchFileActionRepository;
import com.meta.hatch.ui.status.activity.data.ActivityDataSource;
import com.meta.metaai.shared.litho.ui.coreux.imagine.SharedVideoActionHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonObject;

/**
 * One class serves every variant, so field meanings shift per variant, and each case in create and
 * invokeSuspend must read its fields from the same slots its constructor wrote.
 */
public final class HatchShareContinuation
extends SuspendLambda
implements SuspendFunction2 {
    /**
     * Resume point of the state machine; 0 means not started, and each body throws
     * resumeBeforeInvokeError for a label it never sets.
     */
    public int label;
    /**
     * Selects which body create and invokeSuspend run; create maps any value it has no case for to
     * 8, which invokeSuspend handles in its default branch.
     */
    public final int variant;
    /**
     * The two strings carry per-variant text such as a widget id and session id, toast messages,
     * an activity key and its fallback error, or the video download arguments.
     */
    public final String primaryText;
    public final Object payload;
    public final Object owner;
    public final String secondaryText;
    /**
     * These three slots are not final because some bodies reuse them to keep intermediate values
     * across a suspension, such as the flow emitter, the share target or the video files, and
     * clear them once they are no longer needed.
     */
    public Object context;
    public Object result;
    public Object extra;

    /**
     * Used for variants 3 to 7, where all five object slots and both strings are captured.
     */
    public HatchShareContinuation(Object object, Object object2, Object object3, Object object4, Object object5, String string2, String string3, Continuation continuation, int n2) {
        this.variant = n2;
        super(2, continuation);
        this.payload = object;
        this.owner = object2;
        this.extra = object3;
        this.context = object4;
        this.result = object5;
        this.primaryText = string2;
        this.secondaryText = string3;
    }

    /**
     * Used for variants 0 and 8; result and extra stay unset here, and for variant 0 create fills
     * result with the flow emitter afterwards.
     */
    public HatchShareContinuation(Object context2, Object obj2, Object obj3, String string2, String string3, Continuation $completion, int n2) {
        this.variant = n2;
        super(2, $completion);
        this.owner = obj2;
        this.context = context2;
        this.secondaryText = string2;
        this.payload = obj3;
        this.primaryText = string3;
    }

    /**
     * Variant 1: payload is the cart item set, owner the repository whose network client posts the
     * event, primaryText the raw widget id and secondaryText the session id.
     */
    public HatchShareContinuation(ShoppingCartItemSet shoppingCartItemSet, ShoppingCartRepository shoppingCartRepository, String string2, String string3, Continuation $completion) {
        this.variant = 1;
        super(2, $completion);
        this.primaryText = string2;
        this.payload = shoppingCartItemSet;
        this.owner = shoppingCartRepository;
        this.secondaryText = string3;
    }

    /**
     * Variant 2: the optional Float in result is the link sticker's vertical position, and
     * secondaryText is an optional custom call-to-action label.
     */
    public HatchShareContinuation(Context context2, ShareContent shareContent, HatchShareSheetViewModel hatchShareSheetViewModel, Float f2, String string2, String string3, Continuation $completion) {
        this.variant = 2;
        super(2, $completion);
        this.owner = hatchShareSheetViewModel;
        this.context = context2;
        this.primaryText = string2;
        this.payload = shareContent;
        this.secondaryText = string3;
        this.result = f2;
    }

    /**
     * Splits a dotted version into integers so versions can be compared part by part; for example
     * "12.3b.4" gives 12, 3 and 4, because each segment is cut at its first non-digit.
     */
    public static final List parseVersionComponents(String version) {
        List parts = StringUtils.split(version, new String[]{"."}, 0);
        ArrayList components = ListCopier2.copyOf(parts);
        Iterator iterator = parts.iterator();
        while (iterator.hasNext()) {
            String segment = CollectionFactory.nextString(iterator);
            int end = segment.length();
            int component = 0;
            // Only the leading digits of a segment count
            for (int i2 = 0; i2 < end; ++i2) {
                if (!Character.isDigit(segment.charAt(i2))) {
                    segment = segment.substring(0, i2);
                    break;
                }
            }
            // A segment with no leading digits, such as "beta", is cut to an empty string; if
            // parseNumber returns null for it, that part counts as 0.
            Number number = LongParser.parseNumber(segment);
            if (number != null) {
                component = number.intValue();
            }
            CollectionFactory.add(components, component);
        }
        return components;
    }

    /**
     * Builds a new instance of the same variant with the same captured values, so each run keeps
     * its own label and slots and never shares them with this one.
     */
    @Override
    public final Continuation create(Object value, Continuation $completion) {
        switch (this.variant) {
            default: {
                // Any variant without its own case, 8 included, becomes a variant 8 instance,
                // which invokeSuspend runs in its default branch.
                return new HatchShareContinuation(this.context, this.owner, this.payload, this.secondaryText, this.primaryText, $completion, 8);
            }
            case 0: {
                HatchShareContinuation continuation = new HatchShareContinuation(this.context, this.owner, this.payload, this.secondaryText, this.primaryText, $completion, 0);
                // Only variant 0 uses the incoming value: it is the flow emitter that the body
                // later emits into.
                continuation.result = value;
                return continuation;
            }
            case 1: {
                return new HatchShareContinuation((ShoppingCartItemSet)this.payload, (ShoppingCartRepository)this.owner, this.primaryText, this.secondaryText, $completion);
            }
            case 2: {
                return new HatchShareContinuation((Context)this.context, (ShareContent)this.payload, (HatchShareSheetViewModel)this.owner, (Float)this.result, this.primaryText, this.secondaryText, $completion);
            }
            case 3: {
                return new HatchShareContinuation(this.payload, this.owner, this.extra, this.context, this.result, this.primaryText, this.secondaryText, $completion, 3);
            }
            case 4: {
                return new HatchShareContinuation(this.payload, this.owner, this.extra, this.context, this.result, this.primaryText, this.secondaryText, $completion, 4);
            }
            case 5: {
                return new HatchShareContinuation(this.payload, this.owner, this.extra, this.context, this.result, this.primaryText, this.secondaryText, $completion, 5);
            }
            case 6: {
                return new HatchShareContinuation(this.payload, this.owner, this.extra, this.context, this.result, this.primaryText, this.secondaryText, $completion, 6);
            }
            case 7: 
        }
        // Variant 7 falls through the switch to this line and keeps variant 7.
        return new HatchShareContinuation(this.payload, this.owner, this.extra, this.context, this.result, this.primaryText, this.secondaryText, $completion, 7);
    }

    /**
     * Calls invokeSuspend on the continuation that createContinuation returns for the two
     * arguments, with Unit as the initial result.
     */
    @Override
    public Object invoke(Object p1, Object object2) {
        return ((HatchShareContinuation)CoroutineErrors.createContinuation(object2, p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Each case follows the coroutine pattern: check $result on entry or resume, set label, call a
     * suspending function, and return COROUTINE_SUSPENDED if it suspended, so the next call picks
     * up at the branch for the new label.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.variant) {
            case 0: {
                // The emitter lives in result, so reading it here works both on the first call and
                // after resuming from startQuickCreation.
                FlowEmitter2 flowEmitter = (FlowEmitter2)this.result;
                int state = this.label;
                if (state == 0) {
                    ResultUnwrapper2.check($result);
                    AiBotCreationHolder holder = (AiBotCreationHolder)this.owner;
                    AiBotCreationService service = holder.service;
                    Context botContext = (Context)this.context;
                    FbUserSession session = holder.session;
                    String secondary = this.secondaryText;
                    QuickCreateRequest request = (QuickCreateRequest)this.payload;
                    String primary = this.primaryText;
                    // Stored before suspending so the emitter is still available when the creation
                    // call resumes this continuation at label 1.
                    this.result = flowEmitter;
                    this.label = 1;
                    $result = service.startQuickCreation(botContext, session, request, secondary, primary, this);
                    if ($result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else if (state == 1) {
                    ResultUnwrapper2.check($result);
                } else if (state == 2) {
                    ResultUnwrapper2.check($result);
                    return Unit.INSTANCE;
                } else {
                    throw CoroutineErrors.resumeBeforeInvokeError();
                }
                // Once the creation result is in hand the emitter is kept in a local, so the slots
                // are cleared before the second suspension.
                this.result = null;
                this.extra = null;
                this.label = 2;
                // Label 2 is set first, so a resume after emit ends at the state 2 branch and does
                // not emit again.
                if (flowEmitter.emit($result, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                int state = this.label;
                boolean sent;
                if (state == 0) {
                    ResultUnwrapper2.check($result);
                    // The widget id must normalize to a non-null value whose byte form from
                    // toBytes is at most 160 long; otherwise the result is false and nothing is
                    // sent.
                    String widgetId = ImageUrls.normalizeOrNull(this.primaryText);
                    if (widgetId != null && LayoutHelpers.toBytes(widgetId).length <= 160) {
                        ShoppingCartItemSet shoppingCartItemSet = (ShoppingCartItemSet)this.payload;
                        String capturedAt = shoppingCartItemSet.capturedAt;
                        // capturedAt and cartId must both be present; cartId is not sent but gates
                        // the request, and the retailer name is added only when known.
                        if (capturedAt != null && shoppingCartItemSet.cartId != null) {
                            String sessionId = this.secondaryText;
                            Attributes2 event = LayoutHelpers.newJsonBuilder();
                            AttributeOps.put("type", "clicked_checkout_cart", event);
                            AttributeOps.put("widget_id", widgetId, event);
                            Attributes2 displayedCart = LayoutHelpers.newJsonBuilder();
                            AttributeOps.put("captured_at", capturedAt, displayedCart);
                            String retailerName = shoppingCartItemSet.retailer.name;
                            if (retailerName != null) {
                                AttributeOps.put("retailer_name", retailerName, displayedCart);
                            }
                            event.put("displayed_cart", displayedCart.build());
                            ComposeHelpers.putSessionId(sessionId, event);
                            JsonObject body = event.build();
                            HatchNetworkClient networkClient = ((ShoppingCartRepository)this.owner).deps.networkClient;
                            // The endpoint is checked first, then posted with the built JSON body.
                            ApprovalHistoryConstants.validateEndpoint("api/shopping/events");
                            HttpRequest3 request = new HttpRequest3(HttpMethod.POST, JsonRequestBody.of(body), "api/shopping/events", null, null, null, 3052, 0L, 0L, 0L, false, false);
                            this.context = null;
                            this.result = null;
                            this.extra = null;
                            this.label = 1;
                            $result = networkClient.execute(request, this);
                            if ($result == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            // The result tells whether the body's "ok" field matches true; a
                            // resume at label 1 reaches the same check through the else branch.
                            sent = JsonFieldAccessor.equalsField("ok", HttpResponse2.readBody($result), true);
                        } else {
                            sent = false;
                        }
                    } else {
                        sent = false;
                    }
                } else {
                    if (state != 1) {
                        throw CoroutineErrors.resumeBeforeInvokeError();
                    }
                    ResultUnwrapper2.check($result);
                    sent = JsonFieldAccessor.equalsField("ok", HttpResponse2.readBody($result), true);
                }
                return sent;
            }
            case 2: {
                int state = this.label;
                // States: 0 resolves the share target, 1 has the target, and 2 has both the target
                // and the optional sticker icon Uri.
                if (state != 0 && state != 1 && state != 2) {
                    throw CoroutineErrors.resumeBeforeInvokeError();
                }
                if (state == 0) {
                    ResultUnwrapper2.check($result);
                }
                // On resume at label 2 the target comes back from extra, where it was stored
                // before the second suspension.
                ShareTarget shareTarget = state == 2 ? (ShareTarget)this.extra : null;
                boolean targetMissing = false;
                try {
                    if (state != 2) {
                        if (state == 0) {
                            HatchShareSheetViewModel viewModel = (HatchShareSheetViewModel)this.owner;
                            Context appContext = LayoutHelpers.applicationContextOrThrow((Context)this.context);
                            String primary = this.primaryText;
                            this.label = 1;
                            // Resolves the share target on the view model's background context; a
                            // null target means the media is not ready and ends in the error path.
                            $result = CoroutineLauncher2.launch(this, viewModel.backgroundContext, new ShareTargetLambda(appContext, viewModel, primary, null, 7));
                            if ($result == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        } else {
                            ResultUnwrapper2.check($result);
                        }
                        shareTarget = (ShareTarget)$result;
                        if (shareTarget != null) {
                            HatchShareSheetViewModel viewModel = (HatchShareSheetViewModel)this.owner;
                            Context appContext = LayoutHelpers.applicationContextOrThrow((Context)this.context);
                            // The target is kept in extra because the next launch suspends and
                            // $result will then hold the icon Uri instead.
                            this.extra = shareTarget;
                            this.label = 2;
                            // The second background step yields the sticker icon Uri, which may be
                            // null; a null icon only skips the icon extras.
                            $result = CoroutineLauncher2.launch(this, viewModel.backgroundContext, StickerIconLambda.create(appContext, null, 47));
                            if ($result == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        }
                    } else {
                        ResultUnwrapper2.check($result);
                    }
                    // A missing target posts MEDIA_PROCESSING to shareErrors, and the flag makes
                    // the code after the try reset shareState and return.
                    if (shareTarget == null) {
                        HatchShareSheetViewModel viewModel = (HatchShareSheetViewModel)this.owner;
                        viewModel.shareErrors.post(ProcessingState.MEDIA_PROCESSING);
                        targetMissing = true;
                    } else {
                        Uri uri = (Uri)$result;
                        ((Context)this.context).getPackageName();
                        Context shareContext = (Context)this.context;
                        Uri mediaUri = shareTarget.imageUri;
                        String mimeType = shareTarget.mimeType;
                        ShareContent shareContent = (ShareContent)this.payload;
                        String bubbleText = shareContent.caption;
                        StoryColors colors = shareContent.colors;
                        int topColor = colors.topColor;
                        int bottomColor = colors.bottomColor;
                        int bubbleTextColor = colors.bubbleTextColor;
                        boolean joinUrlBlank = StringUtils.isBlank("https://app.example/join");
                        String contentUrl = null;
                        if (!joinUrlBlank) {
                            contentUrl = "https://app.example/join";
                        }
                        // The custom label and the Float ratio are optional and are added to the
                        // intent only when non-null.
                        String customCta = this.secondaryText;
                        Float centerYRatio = (Float)this.result;
                        ArgChecks.checkNotNull(shareContext);
                        InternalHelpers.checkIndexedArgs(1, 2, mediaUri, mimeType, bubbleText);
                        // Instagram 444.0.0.0.77 and later accept the avatar story extras
                        boolean avatarStorySupported = false;
                        String versionName;
                        try {
                            // A lookup that throws, for example when the package is not installed,
                            // leaves versionName null, so avatarStorySupported stays false and the
                            // plain share intent is used.
                            versionName = shareContext.getPackageManager().getPackageInfo("com.dalnera.android", 0).versionName;
                        }
                        catch (Exception exception) {
                            versionName = null;
                        }
                        if (versionName != null) {
                            List installed = parseVersionComponents(versionName);
                            List required = parseVersionComponents("444.0.0.0.77");
                            int max = Math.max(installed.size(), required.size());
                            Integer zero = 0;
                            avatarStorySupported = true;
                            for (int i2 = 0; i2 < max; ++i2) {
                                int installedPart = CollectionFactory.intValue(i2 >= 0 && i2 < installed.size() ? installed.get(i2) : zero);
                                int requiredPart = CollectionFactory.intValue(i2 >= 0 && i2 < required.size() ? required.get(i2) : zero);
                                if (installedPart == requiredPart) {
                                    continue;
                                }
                                avatarStorySupported = installedPart > requiredPart;
                                break;
                            }
                        }
                        boolean shared;
                        // The avatar path sends the media as an interactive asset with hex colors
                        // and bubble text; the other path sends it as the intent data and stream.
                        // Both paths add the same link sticker extras.
                        if (avatarStorySupported) {
                            String topHex = ShareIntentHelper.toColorHex(topColor);
                            String bottomHex = ShareIntentHelper.toColorHex(bottomColor);
                            String bubbleTextHex = ShareIntentHelper.toColorHex(bubbleTextColor);
                            Intent intent = CollectionFactory.newIntent("com.dalnera.share.ADD_TO_STORY");
                            intent.setPackage("com.dalnera.android");
                            intent.setType(mimeType);
                            intent.putExtra("interactive_asset_uri", mediaUri);
                            intent.putExtra("top_background_color", topHex);
                            intent.putExtra("bottom_background_color", bottomHex);
                            intent.putExtra("external_avatar_story_version", 1);
                            intent.putExtra("external_avatar_story_bubble_text", bubbleText);
                            intent.putExtra("external_avatar_story_bubble_text_color", bubbleTextHex);
                            intent.putExtra("external_avatar_story_top_color", topHex);
                            intent.putExtra("external_avatar_story_bottom_color", bottomHex);
                            // The media Uri goes into ClipData so it travels with the intent's
                            // clip; the icon Uri is added to the same clip further down.
                            intent.setClipData(ClipData.newUri(shareContext.getContentResolver(), "Avatar video", mediaUri));
                            intent.addFlags(1);
                            if (contentUrl != null) {
                                intent.putExtra("content_url", contentUrl);
                            }
                            if (customCta != null) {
                                intent.putExtra("link_sticker_custom_cta", customCta);
                            }
                            if (centerYRatio != null) {
                                float f3 = centerYRatio.floatValue();
                                // Only finite ratios from 0 to 1 inclusive are attached; for
                                // example 0.4 is sent, while 1.2 or NaN leaves the extra out.
                                if (Math.abs(f3) <= Float.MAX_VALUE && 0.0f <= f3 && f3 <= 1.0f) {
                                    intent.putExtra("link_sticker_center_y_ratio", f3);
                                }
                            }
                            intent.putExtra("link_sticker_id", "link_sticker_black_white");
                            intent.putExtra("link_sticker_preserve_custom_cta_case", true);
                            // The icon is passed both as an extra and as a second ClipData item,
                            // beside the media item set above.
                            if (uri != null) {
                                intent.putExtra("link_sticker_icon_uri", uri);
                                ClipData clipData = intent.getClipData();
                                if (clipData != null) {
                                    clipData.addItem(new ClipData.Item(uri));
                                }
                            }
                            shared = ShareIntentHelper.startActivitySafely(shareContext, intent, "com.dalnera.android", "Stories");
                        } else {
                            // Used when the installed version is older than required or unknown;
                            // attachSharedUri gets the context, intent and media Uri.
                            Intent intent = CollectionFactory.newIntent("com.dalnera.share.ADD_TO_STORY");
                            intent.setPackage("com.dalnera.android");
                            intent.setDataAndType(mediaUri, mimeType);
                            intent.putExtra("android.intent.extra.STREAM", mediaUri);
                            UiHelpers2.attachSharedUri(shareContext, intent, mediaUri, 1);
                            if (contentUrl != null) {
                                intent.putExtra("content_url", contentUrl);
                            }
                            if (customCta != null) {
                                intent.putExtra("link_sticker_custom_cta", customCta);
                            }
                            if (centerYRatio != null) {
                                float f3 = centerYRatio.floatValue();
                                if (Math.abs(f3) <= Float.MAX_VALUE && 0.0f <= f3 && f3 <= 1.0f) {
                                    intent.putExtra("link_sticker_center_y_ratio", f3);
                                }
                            }
                            intent.putExtra("link_sticker_id", "link_sticker_black_white");
                            intent.putExtra("link_sticker_preserve_custom_cta_case", true);
                            if (uri != null) {
                                intent.putExtra("link_sticker_icon_uri", uri);
                                ClipData clipData = intent.getClipData();
                                if (clipData != null) {
                                    clipData.addItem(new ClipData.Item(uri));
                                }
                            }
                            shared = ShareIntentHelper.startActivitySafely(shareContext, intent, "com.dalnera.android", "Stories");
                        }
                        // If startActivitySafely reports that the targeted share did not start,
                        // fallbackShare gets the same media and MIME type.
                        if (!shared) {
                            ShareIntentHelper.fallbackShare((Context)this.context, mediaUri, mimeType, null);
                        }
                    }
                }
                catch (Throwable throwable) {
                    // Any failure, cancellation included, resets shareState before rethrowing;
                    // tryReset is retried until it succeeds.
                    MutableStateFlow shareState = ((HatchShareSheetViewModel)this.owner).shareState;
                    while (!StateFlowOps.tryReset(shareState)) {
                    }
                    throw throwable;
                }
                // The missing-target path gets the same reset but returns normally, since the
                // error went out through shareErrors.
                if (targetMissing) {
                    MutableStateFlow shareState = ((HatchShareSheetViewModel)this.owner).shareState;
                    while (!StateFlowOps.tryReset(shareState)) {
                    }
                    return Unit.INSTANCE;
                }
                // On success shareState is updated through compareAndSetState, retried with a
                // fresh read of the value until it succeeds.
                MutableStateFlow shareState = ((HatchShareSheetViewModel)this.owner).shareState;
                Object current;
                Object value;
                do {
                    current = value = shareState.getValue();
                } while (!StateFlowOps.compareAndSetState(null, (StateFlowOps)value, current, shareState));
                return Unit.INSTANCE;
            }
            case 3: {
                // Variants 3, 4 and 5 share one shape: state 0 runs the export, state 1 resumes
                // after it, and the outcome picks the toast text.
                int state = this.label;
                if (state != 0 && state != 1) {
                    throw CoroutineErrors.resumeBeforeInvokeError();
                }
                if (state == 0) {
                    ResultUnwrapper2.check($result);
                }
                try {
                    if (state == 0) {
                        HatchFileActionRepository repository = (HatchFileActionRepository)this.result;
                        FileExportItem item = (FileExportItem)this.extra;
                        FileExportOptions options = (FileExportOptions)this.context;
                        this.label = 1;
                        // Export with a null Uri, using item and options from extra and context; a
                        // resume at label 1 goes through the else branch.
                        if (repository.exportFile(null, item, options, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } else {
                        ResultUnwrapper2.check($result);
                    }
                    // Success shows primaryText; isLongMessage picks the long toast duration (1)
                    // over the short one (0).
                    Context toastContext = (Context)this.payload;
                    String message = this.primaryText;
                    LayoutHelpers.showToast(toastContext, message, ToastHelpers.isLongMessage(toastContext, message) ? 1 : 0);
                }
                catch (CancellationException cancellationException) {
                    throw cancellationException;
                }
                catch (Exception exception) {
                    // Any other exception shows secondaryText instead of letting the error
                    // propagate.
                    Context toastContext = (Context)this.payload;
                    String message = this.secondaryText;
                    LayoutHelpers.showToast(toastContext, message, ToastHelpers.isLongMessage(toastContext, message) ? 1 : 0);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                int state = this.label;
                if (state != 0 && state != 1) {
                    throw CoroutineErrors.resumeBeforeInvokeError();
                }
                if (state == 0) {
                    ResultUnwrapper2.check($result);
                }
                try {
                    if (state == 0) {
                        HatchFileActionRepository repository = (HatchFileActionRepository)this.context;
                        // Here the item and options come as a pair in result, and the export goes
                        // to the Uri held in owner.
                        ValuePair pair = (ValuePair)this.result;
                        FileExportItem first = (FileExportItem)pair.first;
                        FileExportOptions second = (FileExportOptions)pair.second;
                        Uri uri = (Uri)this.owner;
                        this.label = 1;
                        if (repository.exportFile(uri, first, second, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } else {
                        ResultUnwrapper2.check($result);
                    }
                    Context toastContext = (Context)this.payload;
                    String message = this.primaryText;
                    LayoutHelpers.showToast(toastContext, message, ToastHelpers.isLongMessage(toastContext, message) ? 1 : 0);
                }
                catch (CancellationException cancellationException) {
                    throw cancellationException;
                }
                catch (Exception exception) {
                    Context toastContext = (Context)this.payload;
                    String message = this.secondaryText;
                    LayoutHelpers.showToast(toastContext, message, ToastHelpers.isLongMessage(toastContext, message) ? 1 : 0);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                int state = this.label;
                if (state != 0 && state != 1) {
                    throw CoroutineErrors.resumeBeforeInvokeError();
                }
                if (state == 0) {
                    ResultUnwrapper2.check($result);
                }
                try {
                    if (state == 0) {
                        HatchFileActionRepository repository = (HatchFileActionRepository)this.context;
                        // This variant writes to the destination Uri in owner through exportToUri,
                        // using the file name and MIME type from result.
                        ExportTarget target = (ExportTarget)this.result;
                        String fileName = target.fileName;
                        String mimeType = target.mimeType;
                        Uri uri = (Uri)this.owner;
                        this.label = 1;
                        if (repository.exportToUri(uri, fileName, mimeType, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } else {
                        ResultUnwrapper2.check($result);
                    }
                    Context toastContext = (Context)this.payload;
                    String message = this.primaryText;
                    LayoutHelpers.showToast(toastContext, message, ToastHelpers.isLongMessage(toastContext, message) ? 1 : 0);
                }
                catch (CancellationException cancellationException) {
                    throw cancellationException;
                }
                catch (Exception exception) {
                    Context toastContext = (Context)this.payload;
                    String message = this.secondaryText;
                    LayoutHelpers.showToast(toastContext, message, ToastHelpers.isLongMessage(toastContext, message) ? 1 : 0);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                int state = this.label;
                if (state == 0) {
                    ResultUnwrapper2.check($result);
                    // Nothing loads when payload already holds an error or the activity key is
                    // null or blank; both checks return before any state changes.
                    if (((ActivityState)this.payload).error != null) {
                        return Unit.INSTANCE;
                    }
                    String activityKey = this.secondaryText;
                    if (activityKey == null || StringUtils.isBlank(activityKey)) {
                        return Unit.INSTANCE;
                    }
                    // Before the load, MutableStates.A0X gets owner and true, and the error state
                    // in extra is cleared so old text does not show during the fetch.
                    MutableStates.A0X(this.owner, true);
                    ((MutableState)this.extra).setValue(null);
                    ActivityDataSource dataSource = (ActivityDataSource)this.result;
                    this.label = 1;
                    // The details are fetched on the data source's dispatcher; on resume at label
                    // 1 the fetched value arrives as $result.
                    $result = CoroutineLauncher2.launch(this, dataSource.dispatcher, new HatchSuspendLambda(dataSource, activityKey, null, 2));
                    if ($result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else {
                    if (state != 1) {
                        throw CoroutineErrors.resumeBeforeInvokeError();
                    }
                    ResultUnwrapper2.check($result);
                }
                // A non-null result goes to context through A0W; a null result puts primaryText
                // into the error state.
                if ($result != null) {
                    MutableStates.A0W(this.context, $result);
                } else {
                    ((MutableState)this.extra).setValue(this.primaryText);
                }
                // A0U runs on owner on both outcomes, paired with the A0X call made before the
                // load.
                MutableStates.A0U(this.owner);
                return Unit.INSTANCE;
            }
            case 7: {
                // Same steps as variant 6.
                int state = this.label;
                if (state == 0) {
                    ResultUnwrapper2.check($result);
                    if (((ActivityState)this.payload).error != null) {
                        return Unit.INSTANCE;
                    }
                    String activityKey = this.secondaryText;
                    if (activityKey == null || StringUtils.isBlank(activityKey)) {
                        return Unit.INSTANCE;
                    }
                    MutableStates.A0X(this.owner, true);
                    ((MutableState)this.extra).setValue(null);
                    ActivityDataSource dataSource = (ActivityDataSource)this.result;
                    this.label = 1;
                    $result = CoroutineLauncher2.launch(this, dataSource.dispatcher, new HatchSuspendLambda(dataSource, activityKey, null, 2));
                    if ($result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                } else {
                    if (state != 1) {
                        throw CoroutineErrors.resumeBeforeInvokeError();
                    }
                    ResultUnwrapper2.check($result);
                }
                if ($result != null) {
                    MutableStates.A0W(this.context, $result);
                } else {
                    ((MutableState)this.extra).setValue(this.primaryText);
                }
                MutableStates.A0U(this.owner);
                return Unit.INSTANCE;
            }
            default: {
                int state = this.label;
                // States: 0 starts, 1 and 5 are done, 2 follows the start callback, 3 follows the
                // download, 4 follows the second callback, and 6 follows the failure callback and
                // just returns.
                if (state < 0 || state > 5) {
                    ResultUnwrapper2.check($result);
                    return Unit.INSTANCE;
                }
                if (state == 0) {
                    ResultUnwrapper2.check($result);
                }
                // Files cross suspensions in slots: the target file in result for state 2 and the
                // downloaded file in extra for state 4.
                File videoFile = state == 2 ? (File)this.result : null;
                File downloadedFile = state == 4 ? (File)this.extra : null;
                try {
                    // States 1 and 5 resume after the final callback, so there is nothing left to
                    // do.
                    if (state == 1 || state == 5) {
                        ResultUnwrapper2.check($result);
                        return Unit.INSTANCE;
                    }
                    if (state == 0) {
                        SharedVideoActionHandler handler = (SharedVideoActionHandler)this.owner;
                        videoFile = SharedVideoActionHandler.getVideoFile(handler, this.primaryText);
                        // A file that isUsableFile accepts goes to the payload callback at once
                        // and the run ends without reaching the download states.
                        if (SharedVideoActionHandler.isUsableFile(videoFile)) {
                            // The existing file is handed over without downloading again
                            CallbackDispatcher dispatcher = handler.callbackDispatcher;
                            Function1 onFileReady = (Function1)this.payload;
                            VideoFileLambda callback = new VideoFileLambda(videoFile, null, onFileReady, 52);
                            this.result = null;
                            this.label = 1;
                            if (CoroutineLauncher2.launch(this, dispatcher, callback) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            return Unit.INSTANCE;
                        }
                        // A file that is not usable is deleted first, then the context callback is
                        // launched before the download into the same File.
                        videoFile.delete();
                        CallbackDispatcher dispatcher = handler.callbackDispatcher;
                        Function1 onStarted = (Function1)this.context;
                        VideoCallbackLambda callback = new VideoCallbackLambda(onStarted, null, 26);
                        // Kept in result so the download step still has the target file after
                        // resuming at label 2.
                        this.result = videoFile;
                        this.label = 2;
                        if (CoroutineLauncher2.launch(this, dispatcher, callback) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } else {
                        ResultUnwrapper2.check($result);
                    }
                    // Only states 0 and 2 download; a resume at label 3 skips this, and $result
                    // already holds the downloaded file.
                    if (state == 0 || state == 2) {
                        SharedVideoActionHandler handler = (SharedVideoActionHandler)this.owner;
                        String primary = this.primaryText;
                        String secondary = this.secondaryText;
                        this.result = null;
                        this.label = 3;
                        $result = SharedVideoActionHandler.downloadVideo(handler, videoFile, primary, secondary, this);
                        if ($result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    // After the download a second context callback runs; the downloaded file is
                    // kept in extra so a resume at label 4 can still hand it on.
                    if (state != 4) {
                        downloadedFile = (File)$result;
                        CallbackDispatcher dispatcher = ((SharedVideoActionHandler)this.owner).callbackDispatcher;
                        Function1 onStarted = (Function1)this.context;
                        VideoCallbackLambda callback = new VideoCallbackLambda(onStarted, null, 27);
                        this.result = null;
                        this.extra = downloadedFile;
                        this.label = 4;
                        if (CoroutineLauncher2.launch(this, dispatcher, callback) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                    // Last step: the downloaded file goes to the payload callback, with label 5
                    // marking the run as finished.
                    CallbackDispatcher dispatcher = ((SharedVideoActionHandler)this.owner).callbackDispatcher;
                    Function1 onFileReady = (Function1)this.payload;
                    VideoFileLambda callback = new VideoFileLambda(downloadedFile, null, onFileReady, 53);
                    this.result = null;
                    this.extra = null;
                    this.label = 5;
                    if (CoroutineLauncher2.launch(this, dispatcher, callback) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                catch (CancellationException cancellationException) {
                    throw cancellationException;
                }
                catch (Exception exception) {
                    // Other failures are logged, then a VideoCallbackLambda built from payload
                    // runs on the callback dispatcher, and label 6 makes a resume return at once.
                    Logger4.error("SharedVideoActionHandler", "downloadVideo: download failed", exception);
                    CallbackDispatcher dispatcher = ((SharedVideoActionHandler)this.owner).callbackDispatcher;
                    Object onFailure = this.payload;
                    VideoCallbackLambda callback = new VideoCallbackLambda(onFailure, null, 28);
                    this.result = null;
                    this.extra = null;
                    this.label = 6;
                    if (CoroutineLauncher2.launch(this, dispatcher, callback) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
            }
        }
    }
}
