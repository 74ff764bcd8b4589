/*
 * Implements one Kotlin single-argument function whose behaviour is fixed by an integer id: invoke
 * switches on $id and runs one of many small bodies on its argument. The bodies cover result and
 * null checks, Compose layer and animation specs, list-item keys, text and JSON parsing, a widget
 * WebView factory, and registering dozens of screen and sheet keys into a ScreenRegistry.
 * Instances come from create, createAndRegister or wrapInMap. Some bodies build further
 * dispatchers with other ids, so an id means the same thing wherever it is used. Cases ending in
 * break return Unit, and any Throwable leaves invoke unwrapped through rethrow$.
 */
package app.messaging;

import androidx.compose.runtime.Composer;

import android.content.Context;
import android.net.Uri;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;

import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.model.HatchWidget;
import com.meta.hatch.model.IdeaSharing;
import com.meta.hatch.model.VoiceOptionData;
import com.meta.hatch.ui.chat.actions.HatchActionFailureSheetKey;
import com.meta.hatch.ui.chat.actions.HatchBrowserScreenKey;
import com.meta.hatch.ui.chat.actions.HatchConnectorApiKeySheetKey;
import com.meta.hatch.ui.chat.actions.HatchCredentialDetailsScreenKey;
import com.meta.hatch.ui.chat.actions.HatchCredentialSheetKey;
import com.meta.hatch.ui.chat.actions.HatchCredentialStoreScreenKey;
import com.meta.hatch.ui.chat.actions.HatchFileScreenKey;
import com.meta.hatch.ui.chat.actions.HatchFlightOfferSheetKey;
import com.meta.hatch.ui.chat.actions.HatchIdeaSheetKey;
import com.meta.hatch.ui.chat.actions.HatchInternalLinkSheetKey;
import com.meta.hatch.ui.chat.actions.HatchPhoneNumberActionsKey;
import com.meta.hatch.ui.chat.actions.HatchProductDetailsKey;
import com.meta.hatch.ui.chat.actions.HatchShareSheetKey;
import com.meta.hatch.ui.chat.actions.HatchShoppingCartScreenKey;
import com.meta.hatch.ui.chat.actions.HatchShoppingResultsKey;
import com.meta.hatch.ui.chat.actions.HatchSpaceScreenKey;
import com.meta.hatch.ui.chat.actions.HatchVoicePreviewSheetKey;
import com.meta.hatch.ui.chat.actions.HatchVoicesSheetKey;
import com.meta.hatch.ui.chat.permissionview.HatchApprovalHistoryDetailsSheetKey;
import com.meta.hatch.ui.chat.permissionview.HatchApprovalsScreenKey;
import com.meta.hatch.ui.chat.permissionview.HatchCheckoutInfoSheetKey;
import com.meta.hatch.ui.chat.permissionview.HatchCheckoutPayWithLinkSheetKey;
import com.meta.hatch.ui.chat.permissionview.HatchCheckoutWalletCardSelectionSheetKey;
import com.meta.hatch.ui.chat.permissionview.HatchCheckoutWalletSheetKey;
import com.meta.hatch.ui.chat.permissionview.HatchFlightCheckoutLegSheetKey;
import com.meta.hatch.ui.chat.permissionview.HatchFlightCheckoutSummarySheetKey;
import com.meta.hatch.ui.chat.permissionview.HatchPermissionDecisionSheetKey;
import com.meta.hatch.ui.chat.permissionview.HatchPermissionMessageEditorScreenKey;
import com.meta.hatch.ui.chat.permissionview.HatchPermissionTaskDetailsSheetKey;
import com.meta.hatch.ui.chat.permissionview.HatchShopifyCheckoutCartSheetKey;
import com.meta.hatch.ui.chat.permissionview.HatchShopifyCheckoutSummarySheetKey;
import com.meta.hatch.ui.chat.view.HatchConversationScreenKey;
import com.meta.hatch.ui.chat.view.HatchMediaViewerKey;
import com.meta.hatch.ui.chat.view.HatchMessageSourcesKey;
import com.meta.hatch.ui.chat.view.HatchReactionPickerKey;
import com.meta.hatch.ui.chat.view.HatchRichFormatScreenKey;
import com.meta.hatch.ui.chat.view.HatchThemeScreenKey;
import com.meta.hatch.ui.chat.view.HatchThreadDetailsScreenKey;
import com.meta.hatch.ui.chat.view.HatchUnsendNuxKey;
import com.meta.hatch.ui.chat.view.HatchVoiceCatalogScreenKey;
import com.meta.hatch.ui.fileviewer.HatchFileReviewSheetKey;
import com.meta.hatch.ui.fileviewer.HatchFileViewerScreenKey;
import com.meta.hatch.ui.fileviewer.actions.HatchFileDeleteDialogKey;
import com.meta.hatch.ui.fileviewer.actions.HatchFilePublishSheetKey;
import com.meta.hatch.ui.fileviewer.actions.HatchPublishDisclosureSheetKey;
import com.meta.hatch.ui.fileviewer.actions.HatchPublishUnpublishDialogKey;
import com.meta.hatch.ui.fileviewer.actions.HatchSpacePublishSheetKey;
import com.meta.hatch.ui.ideas.HatchIdeaCardDetailSheetKey;
import com.meta.hatch.ui.ideas.HatchIdeasScreenKey;
import com.meta.hatch.ui.ideas.data.IdeaCardContentJson;
import com.meta.hatch.ui.ideas.data.IdeaCardPresentationJson;
import com.meta.hatch.ui.ideas.data.IdeaCardSummaryJson;
import com.meta.hatch.ui.ideas.data.IdeaDisplayBadgeJson;
import com.meta.hatch.ui.ideas.data.IdeaSectionJson;
import com.meta.hatch.ui.ideas.data.MediaRefJson;
import com.meta.hatch.ui.ideas.sharefeedback.HatchIdeaFeedbackWriteSheetKey;
import com.meta.hatch.ui.library.HatchLibraryDeleteSpaceKey;
import com.meta.hatch.ui.library.HatchLibraryMoveSpaceKey;
import com.meta.hatch.ui.library.HatchLibraryRenameSpaceKey;
import com.meta.hatch.ui.library.HatchLibraryScreenKey;
import com.meta.hatch.ui.library.spaces.HatchSpacesModalScreenKey;
import com.meta.hatch.ui.onboarding.HatchOnboardingGateScreenKey;
import com.meta.hatch.ui.onboarding.HatchOnboardingUiFlowScreenKey;
import com.meta.hatch.ui.settings.bugreport.HatchBugReportScreenKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorCatalogScreenKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorCategoryScreenKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorConnectSheetKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorCountrySheetKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorDetailsScreenKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorDisconnectSheetKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorManageAccountsSheetKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorNativeAuthSheetKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorPinHelpSheetKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorPinTroubleshootingDialogKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorRemoveAccountSheetKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorSearchScreenKey;
import com.meta.hatch.ui.settings.connectors.HatchDeviceConnectorConsentSheetKey;
import com.meta.hatch.ui.settings.connectors.HatchDeviceConnectorScreenKey;
import com.meta.hatch.ui.settings.credentials.HatchCredentialAddSheetKey;
import com.meta.hatch.ui.settings.credentials.HatchCredentialCustomConnectorKey;
import com.meta.hatch.ui.settings.credentials.HatchCredentialDeleteSheetKey;
import com.meta.hatch.ui.settings.credentials.HatchCredentialDetailsKey;
import com.meta.hatch.ui.settings.credentials.HatchCredentialDisconnectSheetKey;
import com.meta.hatch.ui.settings.credentials.HatchCredentialsScreenKey;
import com.meta.hatch.ui.settings.devices.HatchConnectedDevicesScreenKey;
import com.meta.hatch.ui.settings.devices.HatchDeviceDetailsScreenKey;
import com.meta.hatch.ui.settings.identity.HatchIdentityScreenKey;
import com.meta.hatch.ui.settings.legal.HatchLegalSafetySettingsScreenKey;
import com.meta.hatch.ui.settings.legal.HatchLegalWebPageScreenKey;
import com.meta.hatch.ui.settings.notifications.HatchNotificationPermissionDeniedDialogKey;
import com.meta.hatch.ui.settings.notifications.HatchNotificationsSettingsScreenKey;
import com.meta.hatch.ui.settings.permissions.HatchActivePermissionsScreenKey;
import com.meta.hatch.ui.settings.permissions.HatchConnectorPermissionsListScreenKey;
import com.meta.hatch.ui.settings.permissions.HatchConnectorPermissionsScreenKey;
import com.meta.hatch.ui.settings.permissions.HatchPermissionsSettingsScreenKey;
import com.meta.hatch.ui.settings.permissions.HatchRecipientPermissionsScreenKey;
import com.meta.hatch.ui.settings.privacy.HatchDataPrivacySettingsScreenKey;
import com.meta.hatch.ui.settings.privacy.HatchImportMemoryScreenKey;
import com.meta.hatch.ui.settings.support.HatchContactSupportScreenKey;
import com.meta.hatch.ui.settings.support.HatchHelpSupportSettingsScreenKey;
import com.meta.hatch.ui.settings.support.HatchShakeToReportSheetKey;
import com.meta.hatch.ui.settings.wallet.HatchWalletScreenKey;
import com.meta.hatch.ui.status.activity.HatchActivityDetailSheetKey;
import com.meta.hatch.ui.status.activity.HatchActivityGoalSheetKey;
import com.meta.hatch.ui.status.activity.HatchActivityScreenKey;
import com.meta.hatch.ui.status.browser.HatchBrowserStatusScreenKey;
import com.meta.hatch.ui.status.upcoming.HatchTaskConnectorPermissionsScreenKey;
import com.meta.hatch.ui.status.upcoming.HatchTaskDeleteDialogKey;
import com.meta.hatch.ui.status.upcoming.HatchTaskDetailSheetKey;
import com.meta.hatch.ui.status.upcoming.HatchTaskPermissionsScreenKey;
import com.meta.hatch.ui.status.upcoming.HatchUpcomingScreenKey;

import java.lang.ref.Reference;
import java.net.URLEncoder;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;

import redex.$StoreFenceHelper;

public final class HatchLambdaDispatcher extends LambdaBase implements Function1 {
    /** Selector for the generated dispatch switch. */
    public final int $id;

    /**
     * Passes 1 to LambdaBase, which matches the single argument of Function1, and stores the id
     * that invoke switches on. The id is not range-checked here. Every id from 0 to 169 has a case
     * in invoke, and any other value only shows up later, as a null result from invoke. $id is
     * final and is read only by that switch, so one instance always runs the same body however
     * often it is invoked.
     */
    public HatchLambdaDispatcher(int id) {
        super(1);
        this.$id = id;
    }

    /**
     * Each call allocates a new instance. Two dispatchers with the same id are therefore distinct
     * objects that behave identically, so compare them by id rather than by reference if that ever
     * matters.
     */
    public static HatchLambdaDispatcher create(int id) {
        return new HatchLambdaDispatcher(id);
    }

    /**
     * Builds the dispatcher and passes it to Composer.rememberValue before returning it. The
     * composer and the caller end up holding the same instance, rather than two dispatchers with
     * equal ids.
     */
    public static HatchLambdaDispatcher createAndRegister(Composer composer, int id) {
        HatchLambdaDispatcher instance = new HatchLambdaDispatcher(id);
        Composer.rememberValue(composer, instance);
        return instance;
    }

    /**
     * Builds an analytics parameter map from a fresh dispatcher with the given id through
     * AnalyticsEventMaps.buildParamsMap. It then merges that map with the caller's map in
     * MapFactory2.mergeMaps, with the caller's map as the first argument, and returns the merged
     * LinkedHashMap.
     */
    public static LinkedHashMap wrapInMap(Map map, int id) {
        return MapFactory2.mergeMaps(map, AnalyticsEventMaps.buildParamsMap(create(id)));
    }

    /**
     * Runs the body chosen by $id on obj. Each case casts obj to the type it expects, so a caller
     * passing the wrong type gets a ClassCastException, which the catch rethrows unchanged. Cases
     * with a return give their own value, which may be null. Cases that end in break fall through
     * to the shared Unit return, and ids outside 0 to 169 reach the default case and get null.
     */
    @Override
    public Object invoke(Object obj) {
        // The try spans the whole switch so that checked exceptions can leave a method whose
        // Function1 signature declares no throws clause. One example is the
        // UnsupportedEncodingException that URLEncoder.encode declares in case 116.
        try {
            // result, flag, text and value are scratch slots shared by several cases. Every case
            // assigns them before reading them, so nothing carries over from one call to the next.
            Object result;
            boolean flag;
            String text;
            String value;
            switch ($id) {
                // Ids 0, 1, 2, 5 and many others below only pass obj to
                // DatabaseQueries.throwOnFailure and then return Unit. Whatever that call returns
                // is dropped, so these ids matter only for the call's side effects or for the
                // exception it raises.
                case 0:
                    DatabaseQueries.throwOnFailure(obj);
                    break;
                case 1:
                    DatabaseQueries.throwOnFailure(obj);
                    break;
                case 2:
                    DatabaseQueries.throwOnFailure(obj);
                    break;
                // This id uses throwOnFailureStrict instead of throwOnFailure. Which of the two an
                // id calls is fixed in its own case, so moving an id from one group to the other
                // changes how its argument is checked.
                case 3:
                    DatabaseQueries.throwOnFailureStrict(obj);
                    break;
                // These ten ids share one body: obj goes to RuntimeHelpers.requireReceiver, and
                // the result is Unit. Adding an id here gives it exactly this behaviour with no
                // further code.
                case 4:
                case 20:
                case 29:
                case 30:
                case 148:
                case 149:
                case 150:
                case 151:
                case 152:
                case 156:
                    RuntimeHelpers.requireReceiver(obj);
                    break;
                case 5:
                    DatabaseQueries.throwOnFailure(obj);
                    break;
                case 6:
                    DatabaseQueries.throwOnFailureStrict(obj);
                    break;
                case 7:
                    DatabaseQueries.throwOnFailureStrict(obj);
                    break;
                case 8:
                    DatabaseQueries.throwOnFailureStrict(obj);
                    break;
                // These sixteen ids do nothing with obj, not even a null check, and always return
                // Unit. A null or wrong-typed argument passes through them without error.
                case 9:
                case 28:
                case 34:
                case 50:
                case 54:
                case 60:
                case 76:
                case 77:
                case 78:
                case 80:
                case 86:
                case 105:
                case 144:
                case 146:
                case 159:
                case 166:
                    break;
                // Returns obj itself when it is a JsonObject and null for any other type. A null
                // argument goes to Preconditions2.checkNotNull before the instanceof test is
                // reached.
                case 10:
                    Preconditions2.checkNotNull(obj);
                    if (obj instanceof JsonObject) {
                        return obj;
                    }
                    return null;
                case 11: {
                    // Reads capture group 1 through ListHelpers.getStringOrNull and trims it with
                    // MessagingHelpers2.trimText. The trimmed text is returned only when it is
                    // non-null and non-empty. A missing group, a null trim result, or a group that
                    // trims down to nothing all give null.
                    RegexMatch match = (RegexMatch) obj;
                    Preconditions2.checkNotNull(match);
                    String group = ListHelpers.getStringOrNull(match.groupValues(), 1);
                    result = null;
                    if (group != null) {
                        text = MessagingHelpers2.trimText(group);
                        if (text != null && text.length() > 0) {
                            return text;
                        }
                    }
                    return result;
                }
                case 12: {
                    // Maps an entry to its key and ignores the value. The cast requires obj to be
                    // a Map.Entry.
                    Map.Entry entry = (Map.Entry) obj;
                    Preconditions2.checkNotNull(entry);
                    return entry.getKey();
                }
                case 13: {
                    // Configures a graphics layer. The shadow is 4 dp, converted with
                    // scope.dpToPx. The shape is LayerShapes.DEFAULT, and clipping is on so the
                    // drawn content is cut to that shape.
                    LayerScope scope = (LayerScope) obj;
                    Preconditions2.checkNotNull(scope);
                    scope.setShadowElevation(scope.dpToPx(4.0F));
                    scope.setShape(LayerShapes.DEFAULT);
                    scope.setClip(true);
                    break;
                }
                case 14: {
                    // Ids 14 and 15 return ChatDefaults.transitionFor for the same context, with
                    // false and true respectively. Ids 139 and 140 repeat this pairing with
                    // ScreenDefaults.
                    TransitionContext context = (TransitionContext) obj;
                    Preconditions2.checkNotNullArg(context, 0);
                    return ChatDefaults.transitionFor(context, false);
                }
                case 15: {
                    TransitionContext context = (TransitionContext) obj;
                    Preconditions2.checkNotNull(context);
                    return ChatDefaults.transitionFor(context, true);
                }
                // Four ids ignore obj completely and return whatever
                // CollectionFactory.newEmptyValue produces on that call.
                case 16:
                case 17:
                case 24:
                case 25:
                    return CollectionFactory.newEmptyValue();
                case 18:
                    // Returns 0L when CollectionFactory.isNullValue reports obj as absent and 400L
                    // otherwise. For example, any present value gives 400L. Either number is boxed
                    // to a Long by the Object return type.
                    return CollectionFactory.isNullValue(obj) ? 0L : 400L;
                case 19: {
                    // Builds an enter/exit pair on the standard easing curve. Dimension2.create
                    // receives 160 and 0, and the paired part receives 100. A size transform built
                    // from HatchTransformLambda id 37 with the flag true is attached afterwards.
                    // Cases 22 and 32 have the same shape with 250/250 on the emphasized curve and
                    // 200/200 on the standard curve.
                    Preconditions2.checkNotNullArg(obj, 0);
                    AnimationKey2 animationKey = EasingCurve.STANDARD;
                    PairedAnimation animation = PairedAnimation.create(Dimension2.create(animationKey, 160, 0),
                            animationKey, 100);
                    // HatchTransformLambda keeps its own id numbering, so id 37 here does not
                    // select case 37 of this dispatcher. The same holds for ids 38 and 0 in cases
                    // 22 and 32.
                    HatchTransformLambda sizeLambda = HatchTransformLambda.create(37);
                    animation.sizeTransform = new SizeTransformSpec(sizeLambda, true);
                    return animation;
                }
                case 21: {
                    // Sets the default style and the primary colour on the receiver. Case 87 is
                    // identical except that it uses SecondaryColors, so the two differ only in the
                    // COLOR property.
                    PropertyReceiver receiver = (PropertyReceiver) obj;
                    Preconditions2.checkNotNull(receiver);
                    StyleValue style = StyleValues.DEFAULT;
                    receiver.set(PropertyKeys.STYLE, style);
                    ColorValue color = PrimaryColors.VALUE;
                    receiver.set(PropertyKeys.COLOR, color);
                    break;
                }
                case 22: {
                    Preconditions2.checkNotNullArg(obj, 0);
                    AnimationKey2 animationKey = EasingCurve.EMPHASIZED;
                    PairedAnimation animation = PairedAnimation.create(Dimension2.create(animationKey, 250, 0),
                            animationKey, 250);
                    HatchTransformLambda sizeLambda = HatchTransformLambda.create(38);
                    // Passes false to SizeTransformSpec where case 19 passes true. This is the
                    // only difference in the size transform besides the HatchTransformLambda id.
                    animation.sizeTransform = new SizeTransformSpec(sizeLambda, false);
                    return animation;
                }
                case 23: {
                    // Parses a positional list into a ParsedReference. Element 0 is the URL,
                    // element 1 names a ReferenceKind, and elements 2 and 3 are an optional title
                    // and subtitle.
                    List list = (List) obj;
                    Preconditions2.checkNotNullArg(list, 0);
                    Iterator iterator = ReferenceKind.ENTRIES.iterator();
                    Object candidate;
                    // Searches ReferenceKind.ENTRIES linearly for the entry whose name() equals
                    // list element 1. When the iterator runs out, candidate is set to null and the
                    // loop exits through break, so a missing or unknown name leaves kind null. The
                    // match uses String.equals and is therefore exact and case-sensitive.
                    do {
                        boolean hasNext = iterator.hasNext();
                        result = null;
                        if (!hasNext) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!((ReferenceKind) candidate).name().equals(CollectionUtils.getOrNull(list, 1)));
                    ReferenceKind kind = (ReferenceKind) candidate;
                    // The URL in element 0 goes through UrlNormalizer.normalize. A null from that
                    // call, a null kind, or an empty list each make the case return null.
                    String url = UrlNormalizer.normalize(ListHelpers.getStringOrNull(list, 0));
                    // Example: a list [url, name, "", "Sub"], where name matches some
                    // ReferenceKind and url normalises to a non-null string, gives a
                    // ParsedReference with that kind, the normalised URL, title null and subtitle
                    // "Sub".
                    if (!list.isEmpty() && kind != null && url != null) {
                        String rawTitle = ListHelpers.getStringOrNull(list, 2);
                        // Title and subtitle become null when missing or empty, so a
                        // ParsedReference built here never holds an empty string in either field.
                        String title = rawTitle == null || rawTitle.length() <= 0 ? null : rawTitle;
                        String rawSubtitle = ListHelpers.getStringOrNull(list, 3);
                        String subtitle = rawSubtitle == null || rawSubtitle.length() <= 0 ? null : rawSubtitle;
                        return new ParsedReference(kind, url, title, subtitle);
                    }
                    return result;
                }
                case 26: {
                    // Uses the item's own key as its list key. Case 27 supplies the matching
                    // content-type string for the same ChatListItem values.
                    ChatListItem item = (ChatListItem) obj;
                    Preconditions2.checkNotNull(item);
                    return item.getKey();
                }
                case 27: {
                    // Maps each ChatListItem shape to a content-type string. TimestampItem and
                    // MessageItem are matched with instanceof, so every instance of either is
                    // covered. Typing, error and agent-permission items are singletons compared
                    // with equals. A message item yields the name() of its message type.
                    ChatListItem item = (ChatListItem) obj;
                    Preconditions2.checkNotNull(item);
                    if (item instanceof TimestampItem) {
                        return "timestamp";
                    }
                    if (item instanceof MessageItem) {
                        return ((MessageItem) item).message.type.name();
                    }
                    if (item.equals(TypingItem.INSTANCE)) {
                        return "typing";
                    }
                    if (item.equals(ErrorItem.INSTANCE)) {
                        return "error";
                    }
                    // Any item that matches none of the five shapes throws the exception built by
                    // CoroutineUtils.newNoWhenBranchMatched. A new ChatListItem subtype therefore
                    // needs its own branch here, or every list using this id fails.
                    if (!item.equals(AgentPermissionItem.INSTANCE)) {
                        throw CoroutineUtils.newNoWhenBranchMatched();
                    }
                    return "agent_permission";
                }
                // Ids 31, 36, 37, 41 and 90 all return BrowserHelpers.encodeUriComponent(obj),
                // with no null check of their own.
                case 31:
                    return BrowserHelpers.encodeUriComponent(obj);
                case 32: {
                    Preconditions2.checkNotNullArg(obj, 0);
                    AnimationKey2 animationKey = EasingCurve.STANDARD;
                    PairedAnimation animation = PairedAnimation.create(Dimension2.create(animationKey, 200, 0),
                            animationKey, 200);
                    HatchTransformLambda sizeLambda = HatchTransformLambda.create(0);
                    animation.sizeTransform = new SizeTransformSpec(sizeLambda, false);
                    return animation;
                }
                case 33:
                    DatabaseQueries.throwOnFailure(obj);
                    break;
                case 35: {
                    // Only sets MODE to ENABLED. Case 165 performs the same assignment and then
                    // also calls DatabaseQueries.applyDefaults on the receiver.
                    PropertyReceiver receiver = (PropertyReceiver) obj;
                    Preconditions2.checkNotNull(receiver);
                    ModeValue mode = ModeValue.ENABLED;
                    receiver.set(PropertyKeys.MODE, mode);
                    break;
                }
                case 36:
                    return BrowserHelpers.encodeUriComponent(obj);
                case 37:
                    return BrowserHelpers.encodeUriComponent(obj);
                case 38: {
                    // Sets the layer's compositing strategy to the value 1. Cases 59 and 112 have
                    // exactly the same body, so a change here does not reach them.
                    LayerScope scope = (LayerScope) obj;
                    Preconditions2.checkNotNull(scope);
                    scope.setCompositingStrategy(1);
                    break;
                }
                case 39: {
                    // Formats the low eight bits of a number as hex. byteValue() truncates the
                    // number, & 0xff turns the signed byte into 0 to 255, radix 16 gives one or
                    // two lowercase digits, and padStart widens the result to two characters.
                    // Example: 300 has byteValue 44 and gives "2c"; -1 becomes 255 and gives "ff";
                    // 10 gives "a" before padding.
                    String hex = Integer.toString(((Number) obj).byteValue() & 0xff, 16);
                    Preconditions2.checkNotNullExpression(hex);
                    return StringHelpers.padStart(hex, 2);
                }
                case 40: {
                    HatchAttachmentFile file = (HatchAttachmentFile) obj;
                    Preconditions2.checkNotNull(file);
                    // The attachment id is read without a null check, so file.id must be non-null.
                    // StringConcat.prefixWithInt receives the id's length, ":" and the id itself.
                    // For id "abc" the pieces are 3, ":" and "abc".
                    String fileId = file.id;
                    return StringConcat.prefixWithInt(fileId.length(), ":", fileId);
                }
                case 41:
                    return BrowserHelpers.encodeUriComponent(obj);
                // Ids 42 and 158 only run Preconditions2.checkNotNull on obj and return Unit, with
                // no other effect.
                case 42:
                case 158:
                    Preconditions2.checkNotNull(obj);
                    break;
                case 43:
                    DatabaseQueries.throwOnFailureStrict(obj);
                    break;
                case 44: {
                    VoiceOptionData data = (VoiceOptionData) obj;
                    Preconditions2.checkNotNull(data);
                    return data.voiceId;
                }
                case 45:
                    DatabaseQueries.throwOnFailure(obj);
                    break;
                case 46: {
                    // Picks a label with fallbacks: title if non-null, otherwise subtitle if
                    // non-null, otherwise String.valueOf(label.id). Only null triggers a fallback,
                    // so an empty title is returned as it is.
                    OptionLabel label = (OptionLabel) obj;
                    Preconditions2.checkNotNull(label);
                    result = label.title;
                    if (result == null) {
                        result = label.subtitle;
                        if (result == null) {
                            return String.valueOf(label.id);
                        }
                    }
                    return result;
                }
                case 47: {
                    // Builds a LinkInfo from capture group 2. That group is used directly as the
                    // URL and also passed to LinkHosts.hostOf for the host. group values are read
                    // with get(2), so the match must hold at least three group values or get
                    // throws. Title and imageUrl are left null.
                    RegexMatch match = (RegexMatch) obj;
                    Preconditions2.checkNotNull(match);
                    String url = (String) match.groupValues().get(2);
                    String host = LinkHosts.hostOf(url);
                    LinkInfo info = new LinkInfo();
                    info.host = host;
                    info.url = url;
                    info.title = null;
                    info.imageUrl = null;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return info;
                }
                case 48:
                    DatabaseQueries.throwOnFailure(obj);
                    break;
                case 49: {
                    HatchWidget widget = (HatchWidget) obj;
                    Preconditions2.checkNotNull(widget);
                    return WidgetRenderer.render(widget);
                }
                case 51:
                    // Joins soft-wrapped lines unless the break is escaped, a hard break or a bullet line.
                    value = Casts.asString(obj);
                    // The input comes back unchanged unless TextKindDetector.detect returns 2 for
                    // it and it contains a newline. Only then is each line break decided on
                    // individually.
                    result = value;
                    if (TextKindDetector.detect(value) == 2) {
                        MarkdownConfig config = WidgetRenderer.config;
                        int i = 0;
                        if (StringHelpers.containsChar(value, '\n')) {
                            int length = value.length();
                            // The builder is sized to the input length because the output is never
                            // longer than the input: each newline is kept, dropped, or replaced by
                            // exactly one space.
                            StringBuilder builder = new StringBuilder(length);
                            for (; i < length; i++) {
                                char current = value.charAt(i);
                                // Only newline characters are examined. Every other character
                                // reaches the append at the bottom of the loop unchanged.
                                if (current == '\n') {
                                    int previousIndex = i - 1;
                                    Character previous = CharHelpers.charAtOrNull(value, previousIndex);
                                    // A newline right after a backslash is kept. The backslash was
                                    // already appended, so it stays in the output too. For a
                                    // newline at index 0, the lookup is made at index -1.
                                    if (previous == null || previous.charValue() != '\\') {
                                        Character previousChar = CharHelpers.charAtOrNull(value, previousIndex);
                                        Character beforePrevious;
                                        // Two spaces before the newline mark a hard break. The
                                        // newline is kept, together with both spaces.
                                        if (previousChar == null || previousChar.charValue() != ' '
                                                || (beforePrevious = CharHelpers.charAtOrNull(value, i - 2)) == null
                                                || beforePrevious.charValue() != ' ') {
                                            // lineStart to lineEnd spans the line after this
                                            // newline. When no later newline exists, that line
                                            // runs to the end of the string.
                                            int lineStart = i + 1;
                                            int lineEnd = StringHelpers.indexOf(value, '\n', lineStart);
                                            if (lineEnd < 0) {
                                                lineEnd = length;
                                            }
                                            // A following line that starts with the bullet
                                            // character keeps its newline, so each bullet stays on
                                            // its own line.
                                            if (!LineMatcher.lineStartsWith(lineStart, lineEnd, value, "\u2022")) {
                                                // When the output is still empty or already ends in
                                                // whitespace, the newline is dropped rather than
                                                // replaced. continue skips the append, so no doubled
                                                // space appears. Example: "one \ntwo" becomes "one
                                                // two", with only the space that was already there.
                                                Character last = CharHelpers.lastCharOrNull(builder);
                                                if (last == null || CharClasses.isWhitespace(last)) {
                                                    continue;
                                                }
                                                // A newline is also dropped when nothing follows it
                                                // or when the next character is whitespace. This
                                                // covers a trailing newline and a line that starts
                                                // with indentation.
                                                Character next = CharHelpers.charAtOrNull(value, lineStart);
                                                if (next == null || CharClasses.isWhitespace(next)) {
                                                    continue;
                                                }
                                                // In all other cases the soft break becomes one
                                                // space, which the append below writes in place of
                                                // the newline. Example: "one\ntwo" becomes "one
                                                // two".
                                                current = ' ';
                                            }
                                        }
                                    }
                                }
                                builder.append(current);
                            }
                            // Reached only when the input held a newline. Inputs without one skip
                            // the loop and are returned as they came in.
                            return builder.toString();
                        }
                        return result;
                    }
                    return result;
                case 52:
                    DatabaseQueries.throwOnFailureStrict(obj);
                    break;
                case 53:
                    DatabaseQueries.throwOnFailure(obj);
                    break;
                case 55: {
                    List list = (List) obj;
                    // Builds an OrderedMap with one entry per list element, each value a fresh
                    // CollectionFactory.newValue(). Keys are put in list order. A key that appears
                    // twice is put twice, and if OrderedMap follows Map.put the second value
                    // replaces the first.
                    Preconditions2.checkNotNull(list);
                    OrderedMap map = new OrderedMap<>();
                    result = map;
                    for (Object key : list) {
                        map.put(key, CollectionFactory.newValue());
                    }
                    return result;
                }
                case 56: {
                    LabeledOption option = (LabeledOption) obj;
                    Preconditions2.checkNotNull(option);
                    return option.label;
                }
                case 57:
                    DatabaseQueries.throwOnFailureStrict(obj);
                    break;
                case 58:
                    DatabaseQueries.throwOnFailureStrict(obj);
                    break;
                case 59: {
                    // Same body as cases 38 and 112: compositing strategy 1 and nothing else.
                    LayerScope scope = (LayerScope) obj;
                    Preconditions2.checkNotNull(scope);
                    scope.setCompositingStrategy(1);
                    break;
                }
                case 61:
                    DatabaseQueries.throwOnFailure(obj);
                    break;
                case 62:
                    DatabaseQueries.throwOnFailure(obj);
                    break;
                case 63:
                    DatabaseQueries.throwOnFailureStrict(obj);
                    break;
                case 64: {
                    // Shifts the layer up by 2 along Y. The translation is a raw value with no dp
                    // conversion, unlike the shadow elevations in cases 13 and 65, which go
                    // through dpToPx.
                    LayerScope scope = (LayerScope) obj;
                    Preconditions2.checkNotNull(scope);
                    scope.setTranslationY(-2.0F);
                    break;
                }
                case 65: {
                    // Moves the layer down by 5 and gives it a 2.25 dp shadow. As in case 64, the
                    // translation is raw while the elevation is converted with dpToPx.
                    LayerScope scope = (LayerScope) obj;
                    Preconditions2.checkNotNull(scope);
                    scope.setTranslationY(5.0F);
                    scope.setShadowElevation(scope.dpToPx(2.25F));
                    break;
                }
                case 66:
                    DatabaseQueries.throwOnFailureStrict(obj);
                    break;
                case 67:
                    DatabaseQueries.throwOnFailureStrict(obj);
                    break;
                case 68:
                    DatabaseQueries.throwOnFailureStrict(obj);
                    break;
                case 69:
                    DatabaseQueries.throwOnFailureStrict(obj);
                    break;
                case 70:
                    DatabaseQueries.throwOnFailureStrict(obj);
                    break;
                case 71:
                    DatabaseQueries.throwOnFailure(obj);
                    break;
                case 72:
                    DatabaseQueries.throwOnFailureStrict(obj);
                    break;
                case 73:
                    DatabaseQueries.throwOnFailureStrict(obj);
                    break;
                case 74:
                    DatabaseQueries.throwOnFailureStrict(obj);
                    break;
                case 75:
                    DatabaseQueries.throwOnFailure(obj);
                    break;
                case 79:
                    DatabaseQueries.throwOnFailureStrict(obj);
                    break;
                case 81:
                    DatabaseQueries.throwOnFailure(obj);
                    break;
                case 82: {
                    // Builds a fade-and-scale pair on the standard curve. Entry fades in and
                    // scales up from 0.8 over 150, and exit fades out and scales down to 0.8 over
                    // 100. Both scale around TransformOrigins.CENTER. The entry parts are joined
                    // with plus and the exit parts with combinedWith.
                    AnimationKey2 animationKey = EasingCurve.STANDARD;
                    EnterSpec fadeIn = Dimension2.create(animationKey, 150, 0);
                    Dimension2 scaleSpec = Dimension2.tween(animationKey, 150, 0);
                    long origin = TransformOrigins.CENTER;
                    EnterSpecImpl enter = fadeIn.plus(Transitions.scaleIn(scaleSpec, 0.8F, origin));
                    ExitSpecImpl exit = Transitions.fadeOut(Dimension2.tween(animationKey, 100, 0))
                            .combinedWith(Transitions.scaleOut(Dimension2.tween(animationKey, 100, 0), 0.8F, origin));
                    return new PairedAnimation(enter, exit);
                }
                case 83: {
                    // Builds the sandboxed web view that hosts chat widgets.
                    Context context = (Context) obj;
                    Preconditions2.checkNotNullArg(context, 0);
                    // A new view is created on every call, so each invocation returns an
                    // independent WebView with its own bridge, focus tracker and asset loader.
                    HatchWidgetWebView webView = new HatchWidgetWebView(context);
                    // Touch slop comes from the context's ViewConfiguration. getScaledTouchSlop
                    // already accounts for screen density.
                    webView.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
                    webView.focusTracker = new FocusTracker(0);
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The handler list maps the root path "/" to an AssetPathHandler bound to this
                    // view. AssetLoaders.build serves it under the host hatch-chat-widget.local,
                    // and the resulting loader is handed to the WebViewClient at the end.
                    ArrayList handlers = CollectionFactory.newArrayList();
                    CollectionAdders.addPathHandler("/", new AssetPathHandler(webView), handlers);
                    AssetLoader loader = AssetLoaders.build("hatch-chat-widget.local", handlers);
                    // Colour 0 is fully transparent, so the host background shows through the
                    // page. Scroll bars are hidden in both directions, and over-scroll mode 2 is
                    // View.OVER_SCROLL_NEVER.
                    webView.setBackgroundColor(0);
                    webView.setVerticalScrollBarEnabled(false);
                    webView.setHorizontalScrollBarEnabled(false);
                    webView.setOverScrollMode(2);
                    WebSettings settings = webView.getSettings();
                    Preconditions2.checkNotNullExpression(settings);
                    // File access, content access and both file-URL access switches are turned
                    // off, so pages cannot read local files or content providers through the
                    // WebView. Mixed content mode 1 is WebSettings.MIXED_CONTENT_NEVER_ALLOW.
                    settings.setAllowFileAccess(false);
                    settings.setAllowContentAccess(false);
                    settings.setAllowFileAccessFromFileURLs(false);
                    settings.setAllowUniversalAccessFromFileURLs(false);
                    settings.setMixedContentMode(1);
                    // JavaScript is enabled because the HatchBridge interface added below is
                    // reachable only from scripts. DOM storage and multiple windows are off, and
                    // media may play without a user gesture.
                    settings.setJavaScriptEnabled(true);
                    settings.setDomStorageEnabled(false);
                    settings.setMediaPlaybackRequiresUserGesture(false);
                    settings.setSupportMultipleWindows(false);
                    // Algorithmic darkening is applied only when the feature name is reported as
                    // supported. If the name is supported but WebFeatures.ALGORITHMIC_DARKENING is
                    // not supported by this WebView, Errors.unsupportedFeature is thrown instead
                    // of skipping the step. A NoOpSettingsAdapter is left untouched.
                    if (WebFeatures.isSupported("ALGORITHMIC_DARKENING")) {
                        if (!WebFeatures.ALGORITHMIC_DARKENING.isSupportedByWebView()) {
                            throw Errors.unsupportedFeature();
                        }
                        SettingsAdapter adapter = SettingsAdapters.forSettings(settings);
                        if (!(adapter instanceof NoOpSettingsAdapter)) {
                            adapter.delegate.setAlgorithmicDarkeningAllowed(true);
                        }
                    }
                    // Two callbacks are created through HatchWebLambda with ids 104 and 105 over
                    // this view. Those ids belong to HatchWebLambda and are unrelated to this
                    // dispatcher's cases 104 and 105.
                    HatchWebLambda messageCallback = HatchWebLambda.create(webView, 104);
                    HatchWebLambda readyCallback = HatchWebLambda.create(webView, 105);
                    HatchJsBridge bridge = new HatchJsBridge();
                    bridge.messageCallback = messageCallback;
                    bridge.readyCallback = readyCallback;
                    // The bridge gets a main-thread handler and a queue fixed at 8 entries. An
                    // ArrayBlockingQueue never grows, so once it is full, further entries are
                    // refused until it drains.
                    bridge.handler = CollectionFactory.newMainHandler();
                    bridge.pendingMessages = new ArrayBlockingQueue<>(8);
                    // legacyMode records whether POST_WEB_MESSAGE is unsupported. It is evaluated
                    // once, when the bridge is created.
                    bridge.legacyMode = !WebFeatures.isSupported("POST_WEB_MESSAGE");
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // A bridge already attached to the view is retired before the new one replaces
                    // it. It is marked disposed, its pending handler callbacks are removed and its
                    // queue is cleared, so work queued on the old bridge is discarded rather than
                    // run.
                    HatchJsBridge previousBridge = webView.bridge;
                    if (previousBridge != null) {
                        previousBridge.disposed = true;
                        previousBridge.handler.removeCallbacksAndMessages(null);
                        previousBridge.pendingMessages.clear();
                    }
                    webView.bridge = bridge;
                    // Pages see the bridge as HatchBridge. webView.bridge is assigned first, so
                    // the field and the exposed interface refer to the same object.
                    webView.addJavascriptInterface(bridge, "HatchBridge");
                    webView.setWebChromeClient(new WebChromeClient());
                    // A plain WebChromeClient is installed. HatchWebViewClient receives the view,
                    // the asset loader built above and the value 3.
                    webView.setWebViewClient(new HatchWebViewClient(webView, loader, 3));
                    return webView;
                }
                case 84: {
                    // Resets a widget view. It forgets the tracked focused element, clears Android
                    // focus, posts a hatch-host-suspend-focus message to the page and scrolls back
                    // to the origin. Local focus state is cleared before the page is told.
                    HatchWidgetWebView webView = (HatchWidgetWebView) obj;
                    Preconditions2.checkNotNullArg(webView, 0);
                    webView.focusTracker.focusedElement = null;
                    webView.clearFocus();
                    WebMessages.post(webView, "{\"type\":\"hatch-host-suspend-focus\"}");
                    webView.scrollTo(0, 0);
                    break;
                }
                case 85: {
                    // Returns text when it is non-null, otherwise fallback, which may itself be
                    // null. An empty text is returned as it is.
                    TextValue textValue = (TextValue) obj;
                    Preconditions2.checkNotNull(textValue);
                    result = textValue.text;
                    if (result == null) {
                        return textValue.fallback;
                    }
                    return result;
                }
                case 87: {
                    PropertyReceiver receiver = (PropertyReceiver) obj;
                    Preconditions2.checkNotNull(receiver);
                    StyleValue style = StyleValues.DEFAULT;
                    receiver.set(PropertyKeys.STYLE, style);
                    ColorValue color = SecondaryColors.VALUE;
                    receiver.set(PropertyKeys.COLOR, color);
                    break;
                }
                case 88:
                    DatabaseQueries.throwOnFailure(obj);
                    break;
                case 89: {
                    KeyedItem item = (KeyedItem) obj;
                    Preconditions2.checkNotNull(item);
                    return item.key;
                }
                case 90:
                    return BrowserHelpers.encodeUriComponent(obj);
                // Formats one byte as two lowercase hex digits with "%02x". With a Byte as the
                // format argument, Formatter treats a negative value as unsigned, so -1 gives "ff"
                // and 10 gives "0a". Case 39 reaches the same output through Integer.toString and
                // padStart.
                case 91:
                case 104:
                case 115:
                    return String.format("%02x", BrowserHelpers.wrapInArray(Byte.valueOf(((Number) obj).byteValue())));
                case 92:
                    DatabaseQueries.throwOnFailure(obj);
                    break;
                case 93:
                    DatabaseQueries.throwOnFailureStrict(obj);
                    break;
                case 94:
                    // Returns a boxed Boolean that is true when obj is a
                    // HatchIdeaCardDetailSheetKey, one of the keys case 127 registers in group 0.
                    Preconditions2.checkNotNull(obj);
                    return obj instanceof HatchIdeaCardDetailSheetKey;
                case 95:
                    DatabaseQueries.throwOnFailure(obj);
                    break;
                case 96: {
                    // Ids 96 and 97 run identical bodies: the first element of section.cards, or
                    // null when the list is empty.
                    IdeaSection section = (IdeaSection) obj;
                    Preconditions2.checkNotNull(section);
                    return CollectionHelpers.firstOrNull(section.cards);
                }
                case 97: {
                    IdeaSection section = (IdeaSection) obj;
                    Preconditions2.checkNotNull(section);
                    return CollectionHelpers.firstOrNull(section.cards);
                }
                case 98:
                    DatabaseQueries.throwOnFailureStrict(obj);
                    break;
                case 99:
                    DatabaseQueries.throwOnFailureStrict(obj);
                    break;
                case 100:
                    // True for every value except IdeaAction.MORE_LIKE_THIS. The comparison is by
                    // reference with !=.
                    Preconditions2.checkNotNull(obj);
                    if (obj != IdeaAction.MORE_LIKE_THIS) {
                        flag = true;
                        return flag;
                    }
                    flag = false;
                    return flag;
                case 101:
                    // Logs a warning under the HatchIdeas tag and returns
                    // ImageFallbacks.create(69). obj is ignored, so every failure gets the same
                    // fallback.
                    Logger4.warn("HatchIdeas", "Unable to resolve idea preview image");
                    return ImageFallbacks.create(69);
                case 102: {
                    // Converts an IdeaSectionJson into an IdeaSection. An empty subtitle becomes
                    // null, the layout type chooses the section style, and each card summary
                    // becomes an IdeaCard in list order. The section's card list is passed through
                    // FrozenLists.of before the IdeaSection is built.
                    IdeaSectionJson sectionJson = (IdeaSectionJson) obj;
                    Preconditions2.checkNotNull(sectionJson);
                    String sectionId = sectionJson.id;
                    String sectionTitle = sectionJson.title;
                    String rawSectionSubtitle = sectionJson.subtitle;
                    String sectionSubtitle = null;
                    if (rawSectionSubtitle != null && rawSectionSubtitle.length() > 0) {
                        sectionSubtitle = rawSectionSubtitle;
                    }
                    String layoutType = sectionJson.layout.type;
                    // The layout type is null-checked before lowercasing, so a section without one
                    // fails here. Example: "Hero" and "HERO" both give SectionStyles.HERO, while
                    // any other value, such as "grid", gives STANDARD.
                    Preconditions2.checkNotNull(layoutType);
                    Integer sectionStyle = MessagingHelpers2.lowercase(layoutType).equals("hero")
                            ? SectionStyles.HERO : SectionStyles.STANDARD;
                    List cardJsons = sectionJson.cards;
                    // cards is created from the JSON list through ListCopier.newListFor and filled
                    // in the same order as that list.
                    AbstractCollection cards = ListCopier.newListFor(cardJsons);
                    for (IdeaCardSummaryJson cardJson : (List<IdeaCardSummaryJson>) cardJsons) {
                        String cardId = cardJson.id;
                        IdeaSharing sharing = IdeaSharingParser.parse(cardJson.sharing);
                        IdeaCardContentJson content = cardJson.content;
                        // Title and subtitle are copied exactly. Description, detail and caption
                        // turn empty strings into null.
                        String title = content.title;
                        String subtitle = content.subtitle;
                        String description = content.description;
                        String imageUrl = null;
                        if (description == null || description.length() <= 0) {
                            description = null;
                        }
                        String detail = content.detail;
                        if (detail == null || detail.length() <= 0) {
                            detail = null;
                        }
                        String caption = content.caption;
                        if (caption == null || caption.length() <= 0) {
                            caption = null;
                        }
                        IdeaCardPresentationJson presentation = cardJson.presentation;
                        MediaRefJson thumbnail = presentation.thumbnail;
                        // thumbnailUrl comes only from presentation.thumbnail and has no fallback,
                        // so it is null whenever that reference is missing.
                        String thumbnailUrl = thumbnail != null ? thumbnail.url() : null;
                        // The hero image prefers the card's own imageUrl. When that is null or
                        // empty, it falls back to presentation.image, and with neither it ends up
                        // null. Example: imageUrl "" with an image whose url() is "u" gives "u".
                        String heroImageUrl = cardJson.imageUrl;
                        if (heroImageUrl == null || heroImageUrl.length() <= 0) {
                            MediaRefJson image = presentation.image;
                            if (image != null) {
                                imageUrl = image.url();
                            }
                            heroImageUrl = imageUrl;
                        }
                        // The accent colour and both labels follow one rule: the card field wins
                        // when non-empty, otherwise the presentation supplies it. Labels come
                        // through labelFor with "primary" or "secondary".
                        String accentColor = cardJson.accentColor;
                        if (accentColor == null || accentColor.length() <= 0) {
                            accentColor = presentation.accentColor();
                        }
                        String primaryLabel = cardJson.primaryLabel;
                        if (primaryLabel == null || primaryLabel.length() <= 0) {
                            primaryLabel = IdeaCardPresentationJson.labelFor(presentation, "primary");
                        }
                        String secondaryLabel = cardJson.secondaryLabel;
                        if (secondaryLabel == null || secondaryLabel.length() <= 0) {
                            secondaryLabel = IdeaCardPresentationJson.labelFor(presentation, "secondary");
                        }
                        IdeaDisplayBadgeJson badge = presentation.badge;
                        String badgeText;
                        // Badge text is null when there is no badge, no text, or empty text. The
                        // assignment inside the condition reads badge.text only after the badge
                        // itself has passed the null check.
                        if (badge == null || (badgeText = badge.text) == null || badgeText.length() <= 0) {
                            badgeText = null;
                        }
                        FrozenList tags = FrozenLists.of(presentation.tags());
                        String variant = presentation.variant;
                        String prompt = cardJson.prompt;
                        // Only an empty prompt triggers the fallback. prompt is dereferenced
                        // directly, so cardJson.prompt must be non-null. fallbackPrompt is used
                        // even if it is empty too.
                        if (prompt.length() == 0) {
                            prompt = cardJson.fallbackPrompt;
                        }
                        // IdeaCard takes sixteen positional arguments, with sharing first and tags
                        // last. Any change to IdeaCard's parameter order must be mirrored here, or
                        // values land in the wrong fields without any error.
                        cards.add(new IdeaCard(sharing, cardId, title, subtitle, description, detail, caption,
                                thumbnailUrl, heroImageUrl, accentColor, primaryLabel, secondaryLabel, badgeText,
                                variant, prompt, tags));
                    }
                    FrozenList cardList = FrozenLists.of(cards);
                    return new IdeaSection(sectionStyle, sectionId, sectionTitle, sectionSubtitle, cardList);
                }
                case 103: {
                    IdeaSection section = (IdeaSection) obj;
                    Preconditions2.checkNotNull(section);
                    // Boxes whether the section has no cards at all. This looks at the list size,
                    // not at whether its first element is null.
                    return Boxing.box(section.cards.isEmpty());
                }
                case 106:
                    DatabaseQueries.throwOnFailureStrict(obj);
                    break;
                case 107:
                    DatabaseQueries.throwOnFailure(obj);
                    break;
                case 108:
                    // Converts obj with CoroutineUtils.floatValueOf and scales it by 0.3. Example:
                    // 100 gives about 30 within float precision, boxed as a Float.
                    return CoroutineUtils.floatValueOf(obj) * 0.3F;
                case 109:
                    DatabaseQueries.throwOnFailureStrict(obj);
                    break;
                case 110:
                    // Combines the "media-row-" prefix with obj's int value through
                    // StringConcat.suffixWithInt, so rows at different indexes get different keys.
                    return StringConcat.suffixWithInt("media-row-", CollectionFactory.intValue(obj));
                case 111:
                    // Cases 111, 113 and 114 return fixed content-type strings for library rows.
                    // 111 and 114 null-check obj first, while 113 ignores it entirely.
                    Preconditions2.checkNotNull(obj);
                    return "library_media_row";
                case 112: {
                    LayerScope scope = (LayerScope) obj;
                    Preconditions2.checkNotNull(scope);
                    scope.setCompositingStrategy(1);
                    break;
                }
                case 113:
                    return "library_artifact_row";
                case 114:
                    Preconditions2.checkNotNull(obj);
                    return "library_artifact_grid_row";
                case 116: {
                    // Renders an entry as a query-string pair: the key text, "=", and the value
                    // URL-encoded as UTF-8. In this form encoding a space becomes "+". Example:
                    // key "q" with value "a b&c" gives "q=a+b%26c". Only the value passes through
                    // URLEncoder.
                    Map.Entry entry = (Map.Entry) obj;
                    Preconditions2.checkNotNull(entry);
                    return StringConcat.concat3(CollectionFactory.keyString(entry), "=",
                            URLEncoder.encode(CollectionFactory.valueString(entry), "UTF-8"));
                }
                case 117: {
                    // True once the reference has been cleared, false while it still yields its
                    // referent. get() is read once per call, so the answer reflects that single
                    // moment.
                    Reference reference = (Reference) obj;
                    Preconditions2.checkNotNull(reference);
                    if (reference.get() == null) {
                        flag = true;
                        return flag;
                    }
                    flag = false;
                    return flag;
                }
                case 118:
                    return BrowserHelpers.describe(obj);
                case 119: {
                    // Builds a GenerationState from the payload's is_generating flag, which
                    // defaults to false when the key is missing. A message without a payload
                    // object gives null rather than a state.
                    JsonObject message = (JsonObject) obj;
                    Preconditions2.checkNotNullArg(message, 0);
                    JsonObject payload = JsonFields.getObject("payload", message);
                    result = null;
                    if (payload != null) {
                        boolean generating = JsonFields.getBoolean("is_generating", payload, false);
                        GenerationState state = new GenerationState();
                        state.isGenerating = generating;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return state;
                    }
                    return result;
                }
                case 120: {
                    // Turns an invalidation message into a QueryInvalidation. A missing payload or
                    // a missing or empty slug gives null. Example: payload slug "s" with
                    // query_keys [["a"], "x"] gives slug "s", the single key ["a"], and a null
                    // origin id.
                    JsonObject message = (JsonObject) obj;
                    Preconditions2.checkNotNull(message);
                    JsonObject payload = JsonFields.getObject("payload", message);
                    String missing = null;
                    if (payload != null) {
                        String slug = JsonFields.getString("slug", "", payload);
                        if (slug.length() > 0) {
                            JsonArray keysArray = JsonFields.getArray("query_keys", payload);
                            List queryKeys;
                            if (keysArray != null) {
                                ArrayList filteredKeys = CollectionFactory.newArrayList();
                                queryKeys = filteredKeys;
                                for (Object element : keysArray) {
                                    // Only elements that are themselves JSON arrays are kept, in
                                    // their original order. Strings, objects and other elements
                                    // are dropped without error. A missing query_keys array
                                    // becomes EmptyLists.INSTANCE.
                                    if (element instanceof JsonArray && element != null) {
                                        filteredKeys.add(element);
                                    }
                                }
                            } else {
                                queryKeys = EmptyLists.INSTANCE;
                            }
                            String rawCallId = JsonFields.getString("origin_action_call_id", "", payload);
                            // missing is never reassigned, so it only supplies the null used when
                            // origin_action_call_id is absent or empty.
                            String originCallId = rawCallId.length() > 0 ? rawCallId : missing;
                            QueryInvalidation invalidation = new QueryInvalidation();
                            invalidation.slug = slug;
                            invalidation.queryKeys = queryKeys;
                            invalidation.originActionCallId = originCallId;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            return invalidation;
                        }
                    }
                    return null;
                }
                case 121: {
                    // Returns the payload's slug when it is non-empty, otherwise null.
                    // getStringOrEmpty makes a missing slug and an empty slug reach the same
                    // length check.
                    JsonObject message = (JsonObject) obj;
                    Preconditions2.checkNotNull(message);
                    JsonObject payload = JsonFields.getObject("payload", message);
                    text = null;
                    if (payload != null) {
                        value = JsonFields.getStringOrEmpty("slug", payload);
                        result = value;
                        if (value.length() > 0) {
                            return result;
                        }
                    }
                    return text;
                }
                case 122:
                    DatabaseQueries.throwOnFailure(obj);
                    break;
                case 123:
                    // Case 123 uses obj's own toString, while case 124 goes through
                    // CoroutineUtils.asString. Group 11 of case 127 registers a dispatcher with id
                    // 123.
                    Preconditions2.checkNotNull(obj);
                    return obj.toString();
                case 124:
                    Preconditions2.checkNotNull(obj);
                    return CoroutineUtils.asString(obj);
                case 125:
                    DatabaseQueries.throwOnFailureStrict(obj);
                    break;
                case 126: {
                    // Reports whether the entry's ListenerGroup has no listeners left. The cast
                    // assumes every value in the map is a ListenerGroup.
                    Map.Entry entry = (Map.Entry) obj;
                    Preconditions2.checkNotNull(entry);
                    return ((ListenerGroup) entry.getValue()).listeners.isEmpty();
                }
                case 127: {
                    // Registers screen and sheet destinations into the ScreenRegistry in 25
                    // groups. Each register call takes an entry lambda, a metadata lambda built by
                    // IndexedMapWrapper.wrap or PlacementBlock.wrap from a map and an integer, a
                    // content function, and the class key. Most groups register their first
                    // entries inline and leave the last one in shared locals for the single call
                    // after the inner switch.
                    ScreenRegistry registry = (ScreenRegistry) obj;
                    Preconditions2.checkNotNullArg(registry, 0);
                    // groups holds the same numbers as the loop index, so group always equals
                    // index. Reordering the array changes only the order of the register calls,
                    // not which entries get registered.
                    int[] groups = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22,
                            23, 24};
                    int index = 0;
                    // A do-while runs its body before testing, so group 0 is always processed. The
                    // loop ends after index 24.
                    do {
                        int group = groups[index];
                        Map metadata;
                        Function3 content;
                        Function1 entryLambda;
                        KeyClassRef keyClass;
                        int wrapIndex;
                        Function1 metadataLambda;
                        Map placementMetadata;
                        int placementIndex;
                        // Every branch must either assign content, entryLambda, keyClass and
                        // metadataLambda before break, for the shared register call, or skip that
                        // call with continue, as group 11 does.
                        switch (group) {
                            case 0: {
                                // Group 0 registers the ideas screen with the plain screen map,
                                // then the card-detail and feedback sheets with sheetFlags(true,
                                // false). The three use IndexedMapWrapper integers 4, 5 and 6.
                                Map ideasMetadata = ScreenDefaults.screenMap;
                                Function3 ideasContent = IdeasFunctions.IDEAS;
                                IdeasScreenLambda ideasLambda = IdeasScreenLambda.INSTANCE;
                                KeyClassRef ideasKey = MessagingHelpers2.newClassKey(HatchIdeasScreenKey.class);
                                registry.register(ideasLambda, IndexedMapWrapper.wrap(ideasMetadata, 4), ideasContent, ideasKey);
                                Map cardDetailMetadata = FlagMaps.sheetFlags(true, false);
                                Function3 cardDetailContent = IdeasFunctions.CARD_DETAIL;
                                IdeaCardDetailLambda cardDetailLambda = IdeaCardDetailLambda.INSTANCE;
                                KeyClassRef cardDetailKey = MessagingHelpers2.newClassKey(HatchIdeaCardDetailSheetKey.class);
                                registry.register(cardDetailLambda, IndexedMapWrapper.wrap(cardDetailMetadata, 5), cardDetailContent, cardDetailKey);
                                metadata = FlagMaps.sheetFlags(true, false);
                                content = IdeasFunctions.FEEDBACK;
                                entryLambda = IdeaFeedbackLambda.INSTANCE;
                                keyClass = MessagingHelpers2.newClassKey(HatchIdeaFeedbackWriteSheetKey.class);
                                wrapIndex = 6;
                                metadataLambda = IndexedMapWrapper.wrap(metadata, wrapIndex);
                                break;
                            }
                            case 1: {
                                // The permission groups share one screen map for all five entries.
                                // The last entry is wrapped with 43, which is lower than the 44 to
                                // 47 used inline.
                                metadata = ScreenDefaults.screenMap;
                                Function3 permissionsContent = PermissionsFunctions.PERMISSIONS;
                                PermissionsLambda permissionsLambda = PermissionsLambda.INSTANCE;
                                KeyClassRef permissionsKey = MessagingHelpers2.newClassKey(HatchPermissionsSettingsScreenKey.class);
                                registry.register(permissionsLambda, IndexedMapWrapper.wrap(metadata, 44), permissionsContent, permissionsKey);
                                Function3 connectorListContent = PermissionsFunctions.CONNECTOR_LIST;
                                ConnectorPermissionsListLambda connectorListLambda = ConnectorPermissionsListLambda.INSTANCE;
                                KeyClassRef connectorListKey = MessagingHelpers2.newClassKey(HatchConnectorPermissionsListScreenKey.class);
                                registry.register(connectorListLambda, IndexedMapWrapper.wrap(metadata, 45), connectorListContent, connectorListKey);
                                Function3 connectorContent = PermissionsFunctions.CONNECTOR;
                                ConnectorPermissionsLambda connectorLambda = ConnectorPermissionsLambda.INSTANCE;
                                KeyClassRef connectorKey = MessagingHelpers2.newClassKey(HatchConnectorPermissionsScreenKey.class);
                                registry.register(connectorLambda, IndexedMapWrapper.wrap(metadata, 46), connectorContent, connectorKey);
                                Function3 activeContent = PermissionsFunctions.ACTIVE;
                                ActivePermissionsLambda activeLambda = ActivePermissionsLambda.INSTANCE;
                                KeyClassRef activeKey = MessagingHelpers2.newClassKey(HatchActivePermissionsScreenKey.class);
                                registry.register(activeLambda, IndexedMapWrapper.wrap(metadata, 47), activeContent, activeKey);
                                content = PermissionsFunctions.RECIPIENT;
                                entryLambda = RecipientPermissionsLambda.INSTANCE;
                                keyClass = MessagingHelpers2.newClassKey(HatchRecipientPermissionsScreenKey.class);
                                wrapIndex = 43;
                                metadataLambda = IndexedMapWrapper.wrap(metadata, wrapIndex);
                                break;
                            }
                            case 2: {
                                Map screenMetadata = ScreenDefaults.screenMap;
                                Function3 catalogContent = ConnectorFunctions.CATALOG;
                                ConnectorCatalogLambda catalogLambda = ConnectorCatalogLambda.INSTANCE;
                                KeyClassRef catalogKey = MessagingHelpers2.newClassKey(HatchConnectorCatalogScreenKey.class);
                                // Group 2 holds the connector flows. Full screens use the screen
                                // map, sheets use sheetFlags(true, false), and the troubleshooting
                                // dialog and remove-account entries use an empty map.
                                registry.register(catalogLambda, IndexedMapWrapper.wrap(screenMetadata, 26), catalogContent, catalogKey);
                                Function3 categoryContent = ConnectorFunctions.CATEGORY;
                                ConnectorCategoryLambda categoryLambda = ConnectorCategoryLambda.INSTANCE;
                                KeyClassRef categoryKey = MessagingHelpers2.newClassKey(HatchConnectorCategoryScreenKey.class);
                                registry.register(categoryLambda, IndexedMapWrapper.wrap(screenMetadata, 27), categoryContent, categoryKey);
                                Function3 searchContent = ConnectorFunctions.SEARCH;
                                ConnectorSearchLambda searchLambda = ConnectorSearchLambda.INSTANCE;
                                KeyClassRef searchKey = MessagingHelpers2.newClassKey(HatchConnectorSearchScreenKey.class);
                                registry.register(searchLambda, IndexedMapWrapper.wrap(screenMetadata, 28), searchContent, searchKey);
                                Function3 detailsContent = ConnectorFunctions.DETAILS;
                                ConnectorDetailsLambda detailsLambda = ConnectorDetailsLambda.INSTANCE;
                                KeyClassRef detailsKey = MessagingHelpers2.newClassKey(HatchConnectorDetailsScreenKey.class);
                                registry.register(detailsLambda, IndexedMapWrapper.wrap(screenMetadata, 29), detailsContent, detailsKey);
                                Function3 deviceContent = ConnectorFunctions.DEVICE;
                                DeviceConnectorLambda deviceLambda = DeviceConnectorLambda.INSTANCE;
                                KeyClassRef deviceKey = MessagingHelpers2.newClassKey(HatchDeviceConnectorScreenKey.class);
                                registry.register(deviceLambda, IndexedMapWrapper.wrap(screenMetadata, 16), deviceContent, deviceKey);
                                Map consentMetadata = FlagMaps.sheetFlags(true, false);
                                Function3 consentContent = ConnectorFunctions.CONSENT;
                                DeviceConsentLambda consentLambda = DeviceConsentLambda.INSTANCE;
                                KeyClassRef consentKey = MessagingHelpers2.newClassKey(HatchDeviceConnectorConsentSheetKey.class);
                                registry.register(consentLambda, IndexedMapWrapper.wrap(consentMetadata, 17), consentContent, consentKey);
                                Map connectMetadata = FlagMaps.sheetFlags(true, false);
                                Function3 connectContent = ConnectorFunctions.CONNECT;
                                ConnectSheetLambda connectLambda = ConnectSheetLambda.INSTANCE;
                                KeyClassRef connectKey = MessagingHelpers2.newClassKey(HatchConnectorConnectSheetKey.class);
                                registry.register(connectLambda, IndexedMapWrapper.wrap(connectMetadata, 18), connectContent, connectKey);
                                Map nativeAuthMetadata = FlagMaps.sheetFlags(true, false);
                                Function3 nativeAuthContent = ConnectorFunctions.NATIVE_AUTH;
                                NativeAuthLambda nativeAuthLambda = NativeAuthLambda.INSTANCE;
                                KeyClassRef nativeAuthKey = MessagingHelpers2.newClassKey(HatchConnectorNativeAuthSheetKey.class);
                                registry.register(nativeAuthLambda, IndexedMapWrapper.wrap(nativeAuthMetadata, 19), nativeAuthContent, nativeAuthKey);
                                Map countryMetadata = FlagMaps.sheetFlags(true, false);
                                Function3 countryContent = ConnectorFunctions.COUNTRY;
                                CountrySheetLambda countryLambda = CountrySheetLambda.INSTANCE;
                                KeyClassRef countryKey = MessagingHelpers2.newClassKey(HatchConnectorCountrySheetKey.class);
                                registry.register(countryLambda, IndexedMapWrapper.wrap(countryMetadata, 20), countryContent, countryKey);
                                Map pinHelpMetadata = FlagMaps.sheetFlags(true, false);
                                Function3 pinHelpContent = ConnectorFunctions.PIN_HELP;
                                PinHelpLambda pinHelpLambda = PinHelpLambda.INSTANCE;
                                KeyClassRef pinHelpKey = MessagingHelpers2.newClassKey(HatchConnectorPinHelpSheetKey.class);
                                registry.register(pinHelpLambda, IndexedMapWrapper.wrap(pinHelpMetadata, 21), pinHelpContent, pinHelpKey);
                                // Dialog-style entries here and in other groups start from
                                // EmptyMaps.emptyMap() instead of a sheet or screen map.
                                Map troubleshootingMetadata = EmptyMaps.emptyMap();
                                Function3 troubleshootingContent = ConnectorFunctions.PIN_TROUBLESHOOTING;
                                PinTroubleshootingLambda troubleshootingLambda = PinTroubleshootingLambda.INSTANCE;
                                KeyClassRef troubleshootingKey = MessagingHelpers2.newClassKey(HatchConnectorPinTroubleshootingDialogKey.class);
                                registry.register(troubleshootingLambda, IndexedMapWrapper.wrap(troubleshootingMetadata, 22), troubleshootingContent, troubleshootingKey);
                                Map disconnectMetadata = FlagMaps.sheetFlags(true, false);
                                Function3 disconnectContent = ConnectorFunctions.DISCONNECT;
                                DisconnectSheetLambda disconnectLambda = DisconnectSheetLambda.INSTANCE;
                                KeyClassRef disconnectKey = MessagingHelpers2.newClassKey(HatchConnectorDisconnectSheetKey.class);
                                registry.register(disconnectLambda, IndexedMapWrapper.wrap(disconnectMetadata, 23), disconnectContent, disconnectKey);
                                Map removeAccountMetadata = EmptyMaps.emptyMap();
                                Function3 removeAccountContent = ConnectorFunctions.REMOVE_ACCOUNT;
                                RemoveAccountLambda removeAccountLambda = RemoveAccountLambda.INSTANCE;
                                KeyClassRef removeAccountKey = MessagingHelpers2.newClassKey(HatchConnectorRemoveAccountSheetKey.class);
                                registry.register(removeAccountLambda, IndexedMapWrapper.wrap(removeAccountMetadata, 24), removeAccountContent, removeAccountKey);
                                Map manageAccountsMetadata = FlagMaps.sheetFlags(true, false);
                                content = ConnectorFunctions.MANAGE_ACCOUNTS;
                                entryLambda = ManageAccountsLambda.INSTANCE;
                                keyClass = MessagingHelpers2.newClassKey(HatchConnectorManageAccountsSheetKey.class);
                                metadataLambda = IndexedMapWrapper.wrap(manageAccountsMetadata, 25);
                                break;
                            }
                            case 3: {
                                // Credential screens reuse one screen map. The add sheet uses
                                // sheet flags, and the delete and disconnect entries use empty
                                // maps.
                                Map screenMetadata = ScreenDefaults.screenMap;
                                Function3 credentialsContent = CredentialFunctions.CREDENTIALS;
                                CredentialsLambda credentialsLambda = CredentialsLambda.INSTANCE;
                                KeyClassRef credentialsKey = MessagingHelpers2.newClassKey(HatchCredentialsScreenKey.class);
                                registry.register(credentialsLambda, IndexedMapWrapper.wrap(screenMetadata, 32), credentialsContent, credentialsKey);
                                Function3 detailsContent = CredentialFunctions.DETAILS;
                                CredentialDetailsLambda detailsLambda = CredentialDetailsLambda.INSTANCE;
                                KeyClassRef detailsKey = MessagingHelpers2.newClassKey(HatchCredentialDetailsKey.class);
                                registry.register(detailsLambda, IndexedMapWrapper.wrap(screenMetadata, 33), detailsContent, detailsKey);
                                Function3 customContent = CredentialFunctions.CUSTOM;
                                CustomConnectorLambda customLambda = CustomConnectorLambda.INSTANCE;
                                KeyClassRef customKey = MessagingHelpers2.newClassKey(HatchCredentialCustomConnectorKey.class);
                                registry.register(customLambda, IndexedMapWrapper.wrap(screenMetadata, 34), customContent, customKey);
                                Map addMetadata = FlagMaps.sheetFlags(true, false);
                                Function3 addContent = CredentialFunctions.ADD;
                                AddSheetLambda addLambda = AddSheetLambda.INSTANCE;
                                KeyClassRef addKey = MessagingHelpers2.newClassKey(HatchCredentialAddSheetKey.class);
                                registry.register(addLambda, IndexedMapWrapper.wrap(addMetadata, 35), addContent, addKey);
                                Map deleteMetadata = EmptyMaps.emptyMap();
                                Function3 deleteContent = CredentialFunctions.DELETE;
                                DeleteSheetLambda deleteLambda = DeleteSheetLambda.INSTANCE;
                                KeyClassRef deleteKey = MessagingHelpers2.newClassKey(HatchCredentialDeleteSheetKey.class);
                                registry.register(deleteLambda, IndexedMapWrapper.wrap(deleteMetadata, 30), deleteContent, deleteKey);
                                metadata = EmptyMaps.emptyMap();
                                content = CredentialFunctions.DISCONNECT;
                                entryLambda = DisconnectCredentialLambda.INSTANCE;
                                keyClass = MessagingHelpers2.newClassKey(HatchCredentialDisconnectSheetKey.class);
                                wrapIndex = 31;
                                metadataLambda = IndexedMapWrapper.wrap(metadata, wrapIndex);
                                break;
                            }
                            case 4: {
                                // Groups 4 to 7, 9 and 24 wrap metadata with PlacementBlock, using
                                // integers from 112 upward. Group 8 mixes both wrappers, and all
                                // other groups use IndexedMapWrapper, whose integers are a
                                // separate numbering.
                                Map productMetadata = FlagMaps.sheetFlags(true, false);
                                Function3 productContent = ShoppingFunctions.PRODUCT;
                                ProductDetailsLambda productLambda = ProductDetailsLambda.INSTANCE;
                                KeyClassRef productKey = MessagingHelpers2.newClassKey(HatchProductDetailsKey.class);
                                registry.register(productLambda, PlacementBlock.wrap(productMetadata, 112), productContent, productKey);
                                placementMetadata = ScreenDefaults.screenMap;
                                Function3 resultsContent = ShoppingFunctions.RESULTS;
                                ShoppingResultsLambda resultsLambda = ShoppingResultsLambda.INSTANCE;
                                KeyClassRef resultsKey = MessagingHelpers2.newClassKey(HatchShoppingResultsKey.class);
                                registry.register(resultsLambda, PlacementBlock.wrap(placementMetadata, 113), resultsContent, resultsKey);
                                content = ShoppingFunctions.CART;
                                entryLambda = ShoppingCartLambda.INSTANCE;
                                keyClass = MessagingHelpers2.newClassKey(HatchShoppingCartScreenKey.class);
                                placementIndex = 114;
                                metadataLambda = PlacementBlock.wrap(placementMetadata, placementIndex);
                                break;
                            }
                            case 5: {
                                Map ideaMetadata = FlagMaps.sheetFlags(true, false);
                                Function3 ideaContent = SheetFunctions.IDEA;
                                IdeaSheetLambda ideaLambda = IdeaSheetLambda.INSTANCE;
                                KeyClassRef ideaKey = MessagingHelpers2.newClassKey(HatchIdeaSheetKey.class);
                                registry.register(ideaLambda, PlacementBlock.wrap(ideaMetadata, 125), ideaContent, ideaKey);
                                Map screenMetadata = ScreenDefaults.screenMap;
                                Function3 spaceContent = SheetFunctions.SPACE;
                                SpaceLambda spaceLambda = SpaceLambda.INSTANCE;
                                KeyClassRef spaceKey = MessagingHelpers2.newClassKey(HatchSpaceScreenKey.class);
                                registry.register(spaceLambda, PlacementBlock.wrap(screenMetadata, 126), spaceContent, spaceKey);
                                // The file screen, and later the permission editor, the file
                                // viewer and the media viewer, merge "hatch_immersive" = true into
                                // their base map with MapFactory2.mergeMaps.
                                LinkedHashMap fileMetadata = MapFactory2.mergeMaps(ScreenDefaults.fileScreenMap, Pairs.of("hatch_immersive", true));
                                Function3 fileContent = SheetFunctions.FILE;
                                FileLambda fileLambda = FileLambda.INSTANCE;
                                KeyClassRef fileKey = MessagingHelpers2.newClassKey(HatchFileScreenKey.class);
                                registry.register(fileLambda, PlacementBlock.wrap(fileMetadata, 127), fileContent, fileKey);
                                // The credential sheet is one of the few entries built with
                                // sheetFlags(true, true). The permission task details and checkout
                                // info sheets in group 7 are the others.
                                Map credentialMetadata = FlagMaps.sheetFlags(true, true);
                                Function3 credentialContent = SheetFunctions.CREDENTIAL;
                                CredentialSheetLambda credentialLambda = CredentialSheetLambda.INSTANCE;
                                KeyClassRef credentialKey = MessagingHelpers2.newClassKey(HatchCredentialSheetKey.class);
                                registry.register(credentialLambda, PlacementBlock.wrap(credentialMetadata, 128), credentialContent, credentialKey);
                                Function3 credentialStoreContent = SheetFunctions.CREDENTIAL_STORE;
                                CredentialStoreLambda credentialStoreLambda = CredentialStoreLambda.INSTANCE;
                                KeyClassRef credentialStoreKey = MessagingHelpers2.newClassKey(HatchCredentialStoreScreenKey.class);
                                registry.register(credentialStoreLambda, PlacementBlock.wrap(screenMetadata, 115), credentialStoreContent, credentialStoreKey);
                                Function3 credentialDetailsContent = SheetFunctions.CREDENTIAL_DETAILS;
                                CredentialDetailsScreenLambda credentialDetailsLambda = CredentialDetailsScreenLambda.INSTANCE;
                                KeyClassRef credentialDetailsKey = MessagingHelpers2.newClassKey(HatchCredentialDetailsScreenKey.class);
                                registry.register(credentialDetailsLambda, PlacementBlock.wrap(screenMetadata, 116), credentialDetailsContent, credentialDetailsKey);
                                Map voicePreviewMetadata = FlagMaps.sheetFlags(true, false);
                                Function3 voicePreviewContent = SheetFunctions.VOICE_PREVIEW;
                                VoicePreviewLambda voicePreviewLambda = VoicePreviewLambda.INSTANCE;
                                KeyClassRef voicePreviewKey = MessagingHelpers2.newClassKey(HatchVoicePreviewSheetKey.class);
                                registry.register(voicePreviewLambda, PlacementBlock.wrap(voicePreviewMetadata, 117), voicePreviewContent, voicePreviewKey);
                                Map voicesMetadata = FlagMaps.sheetFlags(true, false);
                                Function3 voicesContent = SheetFunctions.VOICES;
                                VoicesSheetLambda voicesLambda = VoicesSheetLambda.INSTANCE;
                                KeyClassRef voicesKey = MessagingHelpers2.newClassKey(HatchVoicesSheetKey.class);
                                registry.register(voicesLambda, PlacementBlock.wrap(voicesMetadata, 118), voicesContent, voicesKey);
                                Map flightMetadata = FlagMaps.sheetFlags(true, false);
                                Function3 flightContent = SheetFunctions.FLIGHT;
                                FlightOfferLambda flightLambda = FlightOfferLambda.INSTANCE;
                                KeyClassRef flightKey = MessagingHelpers2.newClassKey(HatchFlightOfferSheetKey.class);
                                registry.register(flightLambda, PlacementBlock.wrap(flightMetadata, 119), flightContent, flightKey);
                                Map linkMetadata = FlagMaps.sheetFlags(true, false);
                                Function3 linkContent = SheetFunctions.LINK;
                                InternalLinkLambda linkLambda = InternalLinkLambda.INSTANCE;
                                KeyClassRef linkKey = MessagingHelpers2.newClassKey(HatchInternalLinkSheetKey.class);
                                registry.register(linkLambda, PlacementBlock.wrap(linkMetadata, 120), linkContent, linkKey);
                                Map apiKeyMetadata = FlagMaps.sheetFlags(true, false);
                                Function3 apiKeyContent = SheetFunctions.API_KEY;
                                ApiKeySheetLambda apiKeyLambda = ApiKeySheetLambda.INSTANCE;
                                KeyClassRef apiKeyKey = MessagingHelpers2.newClassKey(HatchConnectorApiKeySheetKey.class);
                                registry.register(apiKeyLambda, PlacementBlock.wrap(apiKeyMetadata, 121), apiKeyContent, apiKeyKey);
                                Map failureMetadata = FlagMaps.sheetFlags(true, false);
                                Function3 failureContent = SheetFunctions.FAILURE;
                                ActionFailureLambda failureLambda = ActionFailureLambda.INSTANCE;
                                KeyClassRef failureKey = MessagingHelpers2.newClassKey(HatchActionFailureSheetKey.class);
                                registry.register(failureLambda, PlacementBlock.wrap(failureMetadata, 122), failureContent, failureKey);
                                Map phoneMetadata = EmptyMaps.emptyMap();
                                Function3 phoneContent = SheetFunctions.PHONE;
                                PhoneNumberActionsLambda phoneLambda = PhoneNumberActionsLambda.INSTANCE;
                                KeyClassRef phoneKey = MessagingHelpers2.newClassKey(HatchPhoneNumberActionsKey.class);
                                registry.register(phoneLambda, PlacementBlock.wrap(phoneMetadata, 123), phoneContent, phoneKey);
                                placementMetadata = FlagMaps.sheetFlags(true, false);
                                content = SheetFunctions.SHARE;
                                entryLambda = ShareSheetLambda.INSTANCE;
                                keyClass = MessagingHelpers2.newClassKey(HatchShareSheetKey.class);
                                placementIndex = 124;
                                metadataLambda = PlacementBlock.wrap(placementMetadata, placementIndex);
                                break;
                            }
                            case 6: {
                                // Group 6 registers the approvals screen and the approval history
                                // sheet, with PlacementBlock integers 139 and 140.
                                Map approvalsMetadata = ScreenDefaults.screenMap;
                                Function3 approvalsContent = ApprovalFunctions.APPROVALS;
                                ApprovalsLambda approvalsLambda = ApprovalsLambda.INSTANCE;
                                KeyClassRef approvalsKey = MessagingHelpers2.newClassKey(HatchApprovalsScreenKey.class);
                                registry.register(approvalsLambda, PlacementBlock.wrap(approvalsMetadata, 139), approvalsContent, approvalsKey);
                                placementMetadata = FlagMaps.sheetFlags(true, false);
                                content = ApprovalFunctions.HISTORY;
                                entryLambda = ApprovalHistoryLambda.INSTANCE;
                                keyClass = MessagingHelpers2.newClassKey(HatchApprovalHistoryDetailsSheetKey.class);
                                placementIndex = 140;
                                metadataLambda = PlacementBlock.wrap(placementMetadata, placementIndex);
                                break;
                            }
                            case 7: {
                                LinkedHashMap editorMetadata = MapFactory2.mergeMaps(ScreenDefaults.screenMap, Pairs.of("hatch_immersive", true));
                                Function3 editorContent = CheckoutFunctions.MESSAGE_EDITOR;
                                PermissionMessageEditorLambda editorLambda = PermissionMessageEditorLambda.INSTANCE;
                                KeyClassRef editorKey = MessagingHelpers2.newClassKey(HatchPermissionMessageEditorScreenKey.class);
                                registry.register(editorLambda, PlacementBlock.wrap(editorMetadata, 148), editorContent, editorKey);
                                Map decisionMetadata = FlagMaps.sheetFlags(true, false);
                                Function3 decisionContent = CheckoutFunctions.DECISION;
                                PermissionDecisionLambda decisionLambda = PermissionDecisionLambda.INSTANCE;
                                KeyClassRef decisionKey = MessagingHelpers2.newClassKey(HatchPermissionDecisionSheetKey.class);
                                registry.register(decisionLambda, PlacementBlock.wrap(decisionMetadata, 149), decisionContent, decisionKey);
                                // This sheet passes true as the second flag where its neighbours
                                // pass false. The same applies to the checkout info sheet below.
                                Map taskMetadata = FlagMaps.sheetFlags(true, true);
                                Function3 taskContent = CheckoutFunctions.TASK;
                                PermissionTaskDetailsLambda taskLambda = PermissionTaskDetailsLambda.INSTANCE;
                                KeyClassRef taskKey = MessagingHelpers2.newClassKey(HatchPermissionTaskDetailsSheetKey.class);
                                registry.register(taskLambda, PlacementBlock.wrap(taskMetadata, 150), taskContent, taskKey);
                                Map walletMetadata = FlagMaps.sheetFlags(true, false);
                                Function3 walletContent = CheckoutFunctions.WALLET;
                                CheckoutWalletLambda walletLambda = CheckoutWalletLambda.INSTANCE;
                                KeyClassRef walletKey = MessagingHelpers2.newClassKey(HatchCheckoutWalletSheetKey.class);
                                registry.register(walletLambda, PlacementBlock.wrap(walletMetadata, 151), walletContent, walletKey);
                                Map walletCardMetadata = FlagMaps.sheetFlags(true, false);
                                Function3 walletCardContent = CheckoutFunctions.WALLET_CARD;
                                CheckoutWalletCardLambda walletCardLambda = CheckoutWalletCardLambda.INSTANCE;
                                KeyClassRef walletCardKey = MessagingHelpers2.newClassKey(HatchCheckoutWalletCardSelectionSheetKey.class);
                                registry.register(walletCardLambda, PlacementBlock.wrap(walletCardMetadata, 141), walletCardContent, walletCardKey);
                                Map payWithLinkMetadata = FlagMaps.sheetFlags(true, false);
                                Function3 payWithLinkContent = CheckoutFunctions.PAY_WITH_LINK;
                                CheckoutPayWithLinkLambda payWithLinkLambda = CheckoutPayWithLinkLambda.INSTANCE;
                                KeyClassRef payWithLinkKey = MessagingHelpers2.newClassKey(HatchCheckoutPayWithLinkSheetKey.class);
                                registry.register(payWithLinkLambda, PlacementBlock.wrap(payWithLinkMetadata, 142), payWithLinkContent, payWithLinkKey);
                                Map infoMetadata = FlagMaps.sheetFlags(true, true);
                                Function3 infoContent = CheckoutFunctions.INFO;
                                CheckoutInfoLambda infoLambda = CheckoutInfoLambda.INSTANCE;
                                KeyClassRef infoKey = MessagingHelpers2.newClassKey(HatchCheckoutInfoSheetKey.class);
                                registry.register(infoLambda, PlacementBlock.wrap(infoMetadata, 143), infoContent, infoKey);
                                Map shopifyCartMetadata = FlagMaps.sheetFlags(true, false);
                                Function3 shopifyCartContent = CheckoutFunctions.SHOPIFY_CART;
                                ShopifyCartLambda shopifyCartLambda = ShopifyCartLambda.INSTANCE;
                                KeyClassRef shopifyCartKey = MessagingHelpers2.newClassKey(HatchShopifyCheckoutCartSheetKey.class);
                                registry.register(shopifyCartLambda, PlacementBlock.wrap(shopifyCartMetadata, 144), shopifyCartContent, shopifyCartKey);
                                Map shopifySummaryMetadata = FlagMaps.sheetFlags(true, false);
                                Function3 shopifySummaryContent = CheckoutFunctions.SHOPIFY_SUMMARY;
                                ShopifySummaryLambda shopifySummaryLambda = ShopifySummaryLambda.INSTANCE;
                                KeyClassRef shopifySummaryKey = MessagingHelpers2.newClassKey(HatchShopifyCheckoutSummarySheetKey.class);
                                registry.register(shopifySummaryLambda, PlacementBlock.wrap(shopifySummaryMetadata, 145), shopifySummaryContent, shopifySummaryKey);
                                Map flightSummaryMetadata = FlagMaps.sheetFlags(true, false);
                                Function3 flightSummaryContent = CheckoutFunctions.FLIGHT_SUMMARY;
                                FlightSummaryLambda flightSummaryLambda = FlightSummaryLambda.INSTANCE;
                                KeyClassRef flightSummaryKey = MessagingHelpers2.newClassKey(HatchFlightCheckoutSummarySheetKey.class);
                                registry.register(flightSummaryLambda, PlacementBlock.wrap(flightSummaryMetadata, 146), flightSummaryContent, flightSummaryKey);
                                placementMetadata = FlagMaps.sheetFlags(true, false);
                                content = CheckoutFunctions.FLIGHT_LEG;
                                entryLambda = FlightLegLambda.INSTANCE;
                                keyClass = MessagingHelpers2.newClassKey(HatchFlightCheckoutLegSheetKey.class);
                                placementIndex = 147;
                                metadataLambda = PlacementBlock.wrap(placementMetadata, placementIndex);
                                break;
                            }
                            case 8: {
                                // Group 8 registers four file actions through IndexedMapWrapper
                                // with integers 0 to 3. It then wraps the last one, the unpublish
                                // dialog, with PlacementBlock and 169.
                                Map deleteMetadata = EmptyMaps.emptyMap();
                                Function3 deleteContent = FileFunctions.DELETE;
                                FileDeleteLambda deleteLambda = FileDeleteLambda.INSTANCE;
                                KeyClassRef deleteKey = MessagingHelpers2.newClassKey(HatchFileDeleteDialogKey.class);
                                registry.register(deleteLambda, IndexedMapWrapper.wrap(deleteMetadata, 0), deleteContent, deleteKey);
                                Map publishMetadata = FlagMaps.sheetFlags(true, false);
                                Function3 publishContent = FileFunctions.PUBLISH;
                                FilePublishLambda publishLambda = FilePublishLambda.INSTANCE;
                                KeyClassRef publishKey = MessagingHelpers2.newClassKey(HatchFilePublishSheetKey.class);
                                registry.register(publishLambda, IndexedMapWrapper.wrap(publishMetadata, 1), publishContent, publishKey);
                                Map spacePublishMetadata = FlagMaps.sheetFlags(true, false);
                                Function3 spacePublishContent = FileFunctions.SPACE_PUBLISH;
                                SpacePublishLambda spacePublishLambda = SpacePublishLambda.INSTANCE;
                                KeyClassRef spacePublishKey = MessagingHelpers2.newClassKey(HatchSpacePublishSheetKey.class);
                                registry.register(spacePublishLambda, IndexedMapWrapper.wrap(spacePublishMetadata, 2), spacePublishContent, spacePublishKey);
                                Map disclosureMetadata = FlagMaps.sheetFlags(true, false);
                                Function3 disclosureContent = FileFunctions.DISCLOSURE;
                                PublishDisclosureLambda disclosureLambda = PublishDisclosureLambda.INSTANCE;
                                KeyClassRef disclosureKey = MessagingHelpers2.newClassKey(HatchPublishDisclosureSheetKey.class);
                                registry.register(disclosureLambda, IndexedMapWrapper.wrap(disclosureMetadata, 3), disclosureContent, disclosureKey);
                                placementMetadata = EmptyMaps.emptyMap();
                                content = FileFunctions.UNPUBLISH;
                                entryLambda = PublishUnpublishLambda.INSTANCE;
                                keyClass = MessagingHelpers2.newClassKey(HatchPublishUnpublishDialogKey.class);
                                placementIndex = 169;
                                metadataLambda = PlacementBlock.wrap(placementMetadata, placementIndex);
                                break;
                            }
                            case 9: {
                                // The file viewer merges the immersive flag into the screen map,
                                // while its review sheet uses plain sheet flags.
                                LinkedHashMap viewerMetadata = MapFactory2.mergeMaps(ScreenDefaults.screenMap, Pairs.of("hatch_immersive", true));
                                Function3 viewerContent = FileViewerFunctions.VIEWER;
                                FileViewerLambda viewerLambda = FileViewerLambda.INSTANCE;
                                KeyClassRef viewerKey = MessagingHelpers2.newClassKey(HatchFileViewerScreenKey.class);
                                registry.register(viewerLambda, PlacementBlock.wrap(viewerMetadata, 167), viewerContent, viewerKey);
                                placementMetadata = FlagMaps.sheetFlags(true, false);
                                content = FileViewerFunctions.REVIEW;
                                entryLambda = FileReviewLambda.INSTANCE;
                                keyClass = MessagingHelpers2.newClassKey(HatchFileReviewSheetKey.class);
                                placementIndex = 168;
                                metadataLambda = PlacementBlock.wrap(placementMetadata, placementIndex);
                                break;
                            }
                            case 10: {
                                // Group 10 registers the library screen and three space dialogs
                                // with empty maps, using integers 7 to 10.
                                Map libraryMetadata = ScreenDefaults.screenMap;
                                Function3 libraryContent = LibraryFunctions.LIBRARY;
                                LibraryLambda libraryLambda = LibraryLambda.INSTANCE;
                                KeyClassRef libraryKey = MessagingHelpers2.newClassKey(HatchLibraryScreenKey.class);
                                registry.register(libraryLambda, IndexedMapWrapper.wrap(libraryMetadata, 7), libraryContent, libraryKey);
                                Map renameMetadata = EmptyMaps.emptyMap();
                                Function3 renameContent = LibraryFunctions.RENAME;
                                RenameSpaceLambda renameLambda = RenameSpaceLambda.INSTANCE;
                                KeyClassRef renameKey = MessagingHelpers2.newClassKey(HatchLibraryRenameSpaceKey.class);
                                registry.register(renameLambda, IndexedMapWrapper.wrap(renameMetadata, 8), renameContent, renameKey);
                                Map deleteSpaceMetadata = EmptyMaps.emptyMap();
                                Function3 deleteSpaceContent = LibraryFunctions.DELETE_SPACE;
                                DeleteSpaceLambda deleteSpaceLambda = DeleteSpaceLambda.INSTANCE;
                                KeyClassRef deleteSpaceKey = MessagingHelpers2.newClassKey(HatchLibraryDeleteSpaceKey.class);
                                registry.register(deleteSpaceLambda, IndexedMapWrapper.wrap(deleteSpaceMetadata, 9), deleteSpaceContent, deleteSpaceKey);
                                metadata = EmptyMaps.emptyMap();
                                content = LibraryFunctions.MOVE;
                                entryLambda = MoveSpaceLambda.INSTANCE;
                                keyClass = MessagingHelpers2.newClassKey(HatchLibraryMoveSpaceKey.class);
                                wrapIndex = 10;
                                metadataLambda = IndexedMapWrapper.wrap(metadata, wrapIndex);
                                break;
                            }
                            case 11: {
                                Map spacesMetadata = ScreenDefaults.screenMap;
                                // The spaces modal's entry lambda is this dispatcher with id 123,
                                // whose case returns obj.toString().
                                HatchLambdaDispatcher spacesLambda = create(123);
                                Function3 spacesContent = SpacesModalFunctions.CONTENT;
                                KeyClassRef spacesKey = MessagingHelpers2.newClassKey(HatchSpacesModalScreenKey.class);
                                registry.register(spacesLambda, IndexedMapWrapper.wrap(spacesMetadata, 11), spacesContent, spacesKey);
                                // continue in a do-while jumps to the index test, so the shared
                                // register call is skipped and group 11 registers exactly one
                                // entry. A break here would hit Java's definite-assignment rule,
                                // because the shared locals are never assigned in this branch.
                                continue;
                            }
                            case 12: {
                                // The onboarding gate takes its map from ViewModelKey.defaults
                                // instead of ScreenDefaults, unlike the other screens.
                                Map gateMetadata = ViewModelKey.defaults;
                                Function3 gateContent = OnboardingFunctions.GATE;
                                OnboardingGateLambda gateLambda = OnboardingGateLambda.INSTANCE;
                                KeyClassRef gateKey = MessagingHelpers2.newClassKey(HatchOnboardingGateScreenKey.class);
                                registry.register(gateLambda, IndexedMapWrapper.wrap(gateMetadata, 12), gateContent, gateKey);
                                Map screenMetadata = ScreenDefaults.screenMap;
                                // The UI flow screen adds hatch_page_reveal_delay_millis = 900 to
                                // the screen map through CollectionAdders.plusEntry.
                                metadata = CollectionAdders.plusEntry("hatch_page_reveal_delay_millis", 900, screenMetadata);
                                content = OnboardingFunctions.UI_FLOW;
                                entryLambda = OnboardingUiFlowLambda.INSTANCE;
                                keyClass = MessagingHelpers2.newClassKey(HatchOnboardingUiFlowScreenKey.class);
                                wrapIndex = 13;
                                metadataLambda = IndexedMapWrapper.wrap(metadata, wrapIndex);
                                break;
                            }
                            case 13:
                                // Groups 13, 15, 20 and 22 each register a single entry, entirely
                                // through the shared register call.
                                metadata = ScreenDefaults.screenMap;
                                content = BugReportFunctions.CONTENT;
                                entryLambda = BugReportLambda.INSTANCE;
                                keyClass = MessagingHelpers2.newClassKey(HatchBugReportScreenKey.class);
                                wrapIndex = 14;
                                metadataLambda = IndexedMapWrapper.wrap(metadata, wrapIndex);
                                break;
                            case 14: {
                                // The connected-devices screen uses a HatchMultiLambda with id 28
                                // as its entry lambda. That id belongs to HatchMultiLambda, not to
                                // this dispatcher.
                                HatchMultiLambda devicesLambda = new HatchMultiLambda(28);
                                Map devicesMetadata = ScreenDefaults.screenMap;
                                Function3 devicesContent = DeviceFunctions.DEVICES;
                                KeyClassRef devicesKey = MessagingHelpers2.newClassKey(HatchConnectedDevicesScreenKey.class);
                                registry.register(devicesLambda, IndexedMapWrapper.wrap(devicesMetadata, 36), devicesContent, devicesKey);
                                // Device details adds shared_decorator_parent_content_key =
                                // "hatch-connected-devices" to the devices screen map. The
                                // upcoming task sheet and dialog in group 23 use the same key with
                                // "hatch-upcoming-tasks".
                                metadata = MapFactory2.mergeMaps(devicesMetadata,
                                        Pairs.of("shared_decorator_parent_content_key",
                                        "hatch-connected-devices"));
                                content = DeviceFunctions.DEVICE_DETAILS;
                                entryLambda = DeviceDetailsLambda.INSTANCE;
                                keyClass = MessagingHelpers2.newClassKey(HatchDeviceDetailsScreenKey.class);
                                wrapIndex = 37;
                                metadataLambda = IndexedMapWrapper.wrap(metadata, wrapIndex);
                                break;
                            }
                            case 15:
                                metadata = ScreenDefaults.screenMap;
                                content = IdentityFunctions.CONTENT;
                                entryLambda = IdentityLambda.INSTANCE;
                                keyClass = MessagingHelpers2.newClassKey(HatchIdentityScreenKey.class);
                                wrapIndex = 38;
                                metadataLambda = IndexedMapWrapper.wrap(metadata, wrapIndex);
                                break;
                            case 16: {
                                // Group 16 registers the legal safety screen and the legal web
                                // page with the same screen map, wrapped with 39 and 40.
                                metadata = ScreenDefaults.screenMap;
                                Function3 safetyContent = LegalFunctions.SAFETY;
                                LegalSafetyLambda safetyLambda = LegalSafetyLambda.INSTANCE;
                                KeyClassRef safetyKey = MessagingHelpers2.newClassKey(HatchLegalSafetySettingsScreenKey.class);
                                registry.register(safetyLambda, IndexedMapWrapper.wrap(metadata, 39), safetyContent, safetyKey);
                                content = LegalFunctions.WEB_PAGE;
                                entryLambda = LegalWebPageLambda.INSTANCE;
                                keyClass = MessagingHelpers2.newClassKey(HatchLegalWebPageScreenKey.class);
                                wrapIndex = 40;
                                metadataLambda = IndexedMapWrapper.wrap(metadata, wrapIndex);
                                break;
                            }
                            case 17: {
                                // The notification settings screen uses the screen map. The
                                // permission-denied dialog uses an empty map.
                                Map settingsMetadata = ScreenDefaults.screenMap;
                                Function3 settingsContent = NotificationFunctions.SETTINGS;
                                NotificationsLambda settingsLambda = NotificationsLambda.INSTANCE;
                                KeyClassRef settingsKey = MessagingHelpers2.newClassKey(HatchNotificationsSettingsScreenKey.class);
                                registry.register(settingsLambda, IndexedMapWrapper.wrap(settingsMetadata, 41), settingsContent, settingsKey);
                                metadata = EmptyMaps.emptyMap();
                                content = NotificationFunctions.DENIED;
                                entryLambda = NotificationDeniedLambda.INSTANCE;
                                keyClass = MessagingHelpers2.newClassKey(HatchNotificationPermissionDeniedDialogKey.class);
                                wrapIndex = 42;
                                metadataLambda = IndexedMapWrapper.wrap(metadata, wrapIndex);
                                break;
                            }
                            case 18: {
                                // Group 18 registers the data privacy screen and the import memory
                                // screen, with integers 48 and 49.
                                metadata = ScreenDefaults.screenMap;
                                Function3 privacyContent = PrivacyFunctions.PRIVACY;
                                DataPrivacyLambda privacyLambda = DataPrivacyLambda.INSTANCE;
                                KeyClassRef privacyKey = MessagingHelpers2.newClassKey(HatchDataPrivacySettingsScreenKey.class);
                                registry.register(privacyLambda, IndexedMapWrapper.wrap(metadata, 48), privacyContent, privacyKey);
                                content = PrivacyFunctions.IMPORT;
                                entryLambda = ImportMemoryLambda.INSTANCE;
                                keyClass = MessagingHelpers2.newClassKey(HatchImportMemoryScreenKey.class);
                                wrapIndex = 49;
                                metadataLambda = IndexedMapWrapper.wrap(metadata, wrapIndex);
                                break;
                            }
                            case 19: {
                                // The help and contact screens share one screen map. The
                                // shake-to-report sheet uses sheet flags and is wrapped with 52.
                                Map helpMetadata = ScreenDefaults.screenMap;
                                Function3 helpContent = SupportFunctions.HELP;
                                HelpSupportLambda helpLambda = HelpSupportLambda.INSTANCE;
                                KeyClassRef helpKey = MessagingHelpers2.newClassKey(HatchHelpSupportSettingsScreenKey.class);
                                registry.register(helpLambda, IndexedMapWrapper.wrap(helpMetadata, 50), helpContent, helpKey);
                                Function3 contactContent = SupportFunctions.CONTACT;
                                ContactSupportLambda contactLambda = ContactSupportLambda.INSTANCE;
                                KeyClassRef contactKey = MessagingHelpers2.newClassKey(HatchContactSupportScreenKey.class);
                                registry.register(contactLambda, IndexedMapWrapper.wrap(helpMetadata, 51), contactContent, contactKey);
                                metadata = FlagMaps.sheetFlags(true, false);
                                content = SupportFunctions.SHAKE;
                                entryLambda = ShakeToReportLambda.INSTANCE;
                                keyClass = MessagingHelpers2.newClassKey(HatchShakeToReportSheetKey.class);
                                wrapIndex = 52;
                                metadataLambda = IndexedMapWrapper.wrap(metadata, wrapIndex);
                                break;
                            }
                            case 20:
                                metadata = ScreenDefaults.screenMap;
                                content = WalletFunctions.CONTENT;
                                entryLambda = WalletLambda.INSTANCE;
                                keyClass = MessagingHelpers2.newClassKey(HatchWalletScreenKey.class);
                                wrapIndex = 53;
                                metadataLambda = IndexedMapWrapper.wrap(metadata, wrapIndex);
                                break;
                            case 21: {
                                // Group 21 registers the activity screen and its detail sheet,
                                // then the goal sheet.
                                Map activityMetadata = ScreenDefaults.screenMap;
                                Function3 activityContent = ActivityFunctions.ACTIVITY;
                                ActivityLambda activityLambda = ActivityLambda.INSTANCE;
                                KeyClassRef activityKey = MessagingHelpers2.newClassKey(HatchActivityScreenKey.class);
                                registry.register(activityLambda, IndexedMapWrapper.wrap(activityMetadata, 55), activityContent, activityKey);
                                Map detailMetadata = FlagMaps.sheetFlags(true, false);
                                Function3 detailContent = ActivityFunctions.DETAIL;
                                ActivityDetailLambda detailLambda = ActivityDetailLambda.INSTANCE;
                                KeyClassRef detailKey = MessagingHelpers2.newClassKey(HatchActivityDetailSheetKey.class);
                                registry.register(detailLambda, IndexedMapWrapper.wrap(detailMetadata, 56), detailContent, detailKey);
                                // The goal sheet uses sheetFlags(false, false). The reaction
                                // picker in group 24 is the only other entry with both flags
                                // false.
                                metadata = FlagMaps.sheetFlags(false, false);
                                content = ActivityFunctions.GOAL;
                                entryLambda = ActivityGoalLambda.INSTANCE;
                                keyClass = MessagingHelpers2.newClassKey(HatchActivityGoalSheetKey.class);
                                wrapIndex = 57;
                                metadataLambda = IndexedMapWrapper.wrap(metadata, wrapIndex);
                                break;
                            }
                            case 22:
                                metadata = ScreenDefaults.screenMap;
                                content = BrowserStatusFunctions.BROWSER;
                                entryLambda = BrowserStatusLambda.INSTANCE;
                                keyClass = MessagingHelpers2.newClassKey(HatchBrowserStatusScreenKey.class);
                                wrapIndex = 58;
                                metadataLambda = IndexedMapWrapper.wrap(metadata, wrapIndex);
                                break;
                            case 23: {
                                // The upcoming screen's entry lambda is a HatchMultiLambda with id
                                // 51. The task permissions screens reuse the same screen map for
                                // integers 62 and 63.
                                HatchMultiLambda upcomingLambda = new HatchMultiLambda(51);
                                metadata = ScreenDefaults.screenMap;
                                Function3 upcomingContent = UpcomingFunctions.UPCOMING;
                                KeyClassRef upcomingKey = MessagingHelpers2.newClassKey(HatchUpcomingScreenKey.class);
                                registry.register(upcomingLambda, IndexedMapWrapper.wrap(metadata, 59), upcomingContent, upcomingKey);
                                LinkedHashMap taskDetailMetadata = MapFactory2.mergeMaps(FlagMaps.sheetFlags(true, false),
                                        Pairs.of("shared_decorator_parent_content_key", "hatch-upcoming-tasks"));
                                Function3 taskDetailContent = UpcomingFunctions.TASK_DETAIL;
                                TaskDetailLambda taskDetailLambda = TaskDetailLambda.INSTANCE;
                                KeyClassRef taskDetailKey = MessagingHelpers2.newClassKey(HatchTaskDetailSheetKey.class);
                                registry.register(taskDetailLambda, IndexedMapWrapper.wrap(taskDetailMetadata, 60), taskDetailContent, taskDetailKey);
                                LinkedHashMap taskDeleteMetadata = MapFactory2.mergeMaps(EmptyMaps.emptyMap(),
                                        Pairs.of("shared_decorator_parent_content_key", "hatch-upcoming-tasks"));
                                Function3 taskDeleteContent = UpcomingFunctions.TASK_DELETE;
                                TaskDeleteLambda taskDeleteLambda = TaskDeleteLambda.INSTANCE;
                                KeyClassRef taskDeleteKey = MessagingHelpers2.newClassKey(HatchTaskDeleteDialogKey.class);
                                registry.register(taskDeleteLambda, IndexedMapWrapper.wrap(taskDeleteMetadata, 61), taskDeleteContent, taskDeleteKey);
                                Function3 taskPermissionsContent = UpcomingFunctions.TASK_PERMISSIONS;
                                TaskPermissionsLambda taskPermissionsLambda = TaskPermissionsLambda.INSTANCE;
                                KeyClassRef taskPermissionsKey = MessagingHelpers2.newClassKey(HatchTaskPermissionsScreenKey.class);
                                registry.register(taskPermissionsLambda, IndexedMapWrapper.wrap(metadata, 62), taskPermissionsContent, taskPermissionsKey);
                                content = UpcomingFunctions.TASK_CONNECTOR_PERMISSIONS;
                                entryLambda = TaskConnectorPermissionsLambda.INSTANCE;
                                keyClass = MessagingHelpers2.newClassKey(HatchTaskConnectorPermissionsScreenKey.class);
                                wrapIndex = 63;
                                metadataLambda = IndexedMapWrapper.wrap(metadata, wrapIndex);
                                break;
                            }
                            case 24: {
                                // The conversation screen starts from ChatDefaults.chatMap. The
                                // media viewer starts from ScreenDefaults.enterSpec plus the
                                // immersive flag. The remaining entries use the screen map or
                                // sheet flags.
                                Map conversationMetadata = ChatDefaults.chatMap;
                                Function3 conversationContent = ConversationFunctions.CONVERSATION;
                                ConversationLambda conversationLambda = ConversationLambda.INSTANCE;
                                KeyClassRef conversationKey = MessagingHelpers2.newClassKey(HatchConversationScreenKey.class);
                                registry.register(conversationLambda, PlacementBlock.wrap(conversationMetadata, 152), conversationContent, conversationKey);
                                Map screenMetadata = ScreenDefaults.screenMap;
                                Function3 threadContent = ConversationFunctions.THREAD;
                                ThreadDetailsLambda threadLambda = ThreadDetailsLambda.INSTANCE;
                                KeyClassRef threadKey = MessagingHelpers2.newClassKey(HatchThreadDetailsScreenKey.class);
                                registry.register(threadLambda, PlacementBlock.wrap(screenMetadata, 153), threadContent, threadKey);
                                Function3 browserContent = ConversationFunctions.BROWSER;
                                BrowserLambda browserLambda = BrowserLambda.INSTANCE;
                                KeyClassRef browserKey = MessagingHelpers2.newClassKey(HatchBrowserScreenKey.class);
                                registry.register(browserLambda, PlacementBlock.wrap(screenMetadata, 154), browserContent, browserKey);
                                Map themeMetadata = FlagMaps.sheetFlags(true, false);
                                Function3 themeContent = ConversationFunctions.THEME;
                                ThemeLambda themeLambda = ThemeLambda.INSTANCE;
                                KeyClassRef themeKey = MessagingHelpers2.newClassKey(HatchThemeScreenKey.class);
                                registry.register(themeLambda, PlacementBlock.wrap(themeMetadata, 155), themeContent, themeKey);
                                LinkedHashMap mediaMetadata = MapFactory2.mergeMaps(ScreenDefaults.enterSpec, Pairs.of("hatch_immersive", true));
                                Function3 mediaContent = MediaViewerFunctionHolder.function;
                                MediaViewerLambda mediaLambda = MediaViewerLambda.INSTANCE;
                                KeyClassRef mediaKey = MessagingHelpers2.newClassKey(HatchMediaViewerKey.class);
                                registry.register(mediaLambda, PlacementBlock.wrap(mediaMetadata, 156), mediaContent, mediaKey);
                                Function3 richFormatContent = MessageFunctions.RICH_FORMAT;
                                RichFormatLambda richFormatLambda = RichFormatLambda.INSTANCE;
                                KeyClassRef richFormatKey = MessagingHelpers2.newClassKey(HatchRichFormatScreenKey.class);
                                registry.register(richFormatLambda, PlacementBlock.wrap(screenMetadata, 157), richFormatContent, richFormatKey);
                                Map sourcesMetadata = FlagMaps.sheetFlags(true, false);
                                Function3 sourcesContent = MessageFunctions.SOURCES;
                                MessageSourcesLambda sourcesLambda = MessageSourcesLambda.INSTANCE;
                                KeyClassRef sourcesKey = MessagingHelpers2.newClassKey(HatchMessageSourcesKey.class);
                                registry.register(sourcesLambda, PlacementBlock.wrap(sourcesMetadata, 158), sourcesContent, sourcesKey);
                                Map unsendMetadata = FlagMaps.sheetFlags(true, false);
                                Function3 unsendContent = MessageFunctions.UNSEND;
                                UnsendNuxLambda unsendLambda = UnsendNuxLambda.INSTANCE;
                                KeyClassRef unsendKey = MessagingHelpers2.newClassKey(HatchUnsendNuxKey.class);
                                registry.register(unsendLambda, PlacementBlock.wrap(unsendMetadata, 159), unsendContent, unsendKey);
                                Map reactionMetadata = FlagMaps.sheetFlags(false, false);
                                Function3 reactionContent = MessageFunctions.REACTION;
                                ReactionPickerLambda reactionLambda = ReactionPickerLambda.INSTANCE;
                                KeyClassRef reactionKey = MessagingHelpers2.newClassKey(HatchReactionPickerKey.class);
                                registry.register(reactionLambda, PlacementBlock.wrap(reactionMetadata, 160), reactionContent, reactionKey);
                                placementMetadata = FlagMaps.sheetFlags(true, false);
                                // The voice catalog is the shared-call entry for group 24 and is
                                // wrapped with PlacementBlock and 162.
                                content = VoiceCatalogFunctionHolder.function;
                                entryLambda = VoiceCatalogLambda.INSTANCE;
                                keyClass = MessagingHelpers2.newClassKey(HatchVoiceCatalogScreenKey.class);
                                placementIndex = 162;
                                metadataLambda = PlacementBlock.wrap(placementMetadata, placementIndex);
                                break;
                            }
                            default: {
                                // Not reachable while groups holds 0 to 24. A group number added
                                // without a branch throws the exception from
                                // CollectionFactory.newIllegalState, with a message formatted from
                                // StringTable11 and the group number.
                                Object[] args = CollectionFactory.arrayOf(group);
                                throw CollectionFactory.newIllegalState(String.format(StringTable11.get(48), args));
                            }
                        }
                        // Registers each branch's last entry, with arguments in the same order as
                        // the inline calls: entry lambda, metadata lambda, content, key class.
                        registry.register(entryLambda, metadataLambda, content, keyClass);
                    } while (++index < 25);
                    // Registration returns Unit after all 25 groups have run.
                    break;
                }
                case 128:
                case 129:
                case 157: {
                    // A plain cross-fade shared by ids 128, 129 and 157. Both directions use specs
                    // from DefaultSpecs.create(null).
                    EnterSpecImpl enter = Transitions.fadeIn(DefaultSpecs.create(null));
                    ExitSpecImpl exit = Transitions.fadeOut(DefaultSpecs.create(null));
                    return new PairedAnimation(enter, exit);
                }
                case 130:
                case 132:
                case 134:
                    // Identity on ints for ids 130, 132 and 134. The offset lambdas in cases 131
                    // and 133 wrap dispatchers 130 and 132, so the offset they return is the value
                    // passed in.
                    return CollectionFactory.intValue(obj);
                case 131: {
                    // Slides in with ScreenDefaults.slideSpec, using an offset from dispatcher 130
                    // wrapped by OffsetLambdas with 9, and has no exit animation. Case 133 mirrors
                    // this for exit only, wrapping dispatcher 132 with 11.
                    EnterSpecImpl enter = Transitions.slideIn(ScreenDefaults.slideSpec, OffsetLambdas.wrap(create(130), 9));
                    ExitSpec exit = ExitSpec.NONE;
                    return new PairedAnimation(enter, exit);
                }
                case 133: {
                    EnterSpec enter = EnterSpec.NONE;
                    ExitSpecImpl exit = Transitions.slideOut(ScreenDefaults.slideSpec, OffsetLambdas.wrap(create(132), 11));
                    return new PairedAnimation(enter, exit);
                }
                case 135:
                case 136: {
                    // Ids 135 and 136 fade in and out with the same ScreenDefaults.fadeSpec, so
                    // both directions share one timing.
                    Dimension2 fadeSpec = ScreenDefaults.fadeSpec;
                    EnterSpecImpl enter = Transitions.fadeIn(fadeSpec);
                    ExitSpecImpl exit = Transitions.fadeOut(fadeSpec);
                    return new PairedAnimation(enter, exit);
                }
                case 137:
                    // A quarter of the int, truncated toward zero: 400 gives 100 and 6 gives 1.
                    // Case 138 negates before dividing, so 6 gives -1 and 400 gives -100.
                    return CollectionFactory.intValue(obj) / 4;
                case 138:
                    return -CollectionFactory.intValue(obj) / 4;
                case 139: {
                    // Same false/true pairing as cases 14 and 15, but through ScreenDefaults
                    // rather than ChatDefaults.
                    TransitionContext context = (TransitionContext) obj;
                    Preconditions2.checkNotNullArg(context, 0);
                    return ScreenDefaults.transitionFor(context, false);
                }
                case 140: {
                    TransitionContext context = (TransitionContext) obj;
                    Preconditions2.checkNotNull(context);
                    return ScreenDefaults.transitionFor(context, true);
                }
                case 141:
                case 142: {
                    // Both sides are NONE, so a transition using ids 141 or 142 switches content
                    // without animating.
                    EnterSpec enter = EnterSpec.NONE;
                    ExitSpec exit = ExitSpec.NONE;
                    return new PairedAnimation(enter, exit);
                }
                case 143: {
                    ValueHolder holder = (ValueHolder) obj;
                    Preconditions2.checkNotNull(holder);
                    return holder.value;
                }
                case 145:
                    // Case 145 returns CollectionFactory.newValue(), the same factory case 55 uses
                    // for map values. Case 147 allocates a new EmptyPlaceholder on every call.
                    return CollectionFactory.newValue();
                case 147:
                    return new EmptyPlaceholder();
                case 153:
                case 154: {
                    Map defaults = ViewModelKey.defaults;
                    // An emphasized-curve pair of 250 with no enter side. Its zIndex state is set
                    // to -1, so this content sits below siblings with a higher z-index during the
                    // transition. ViewModelKey.defaults is read but takes no part in the result.
                    PairedAnimation animation = PairedAnimation.create(EnterSpec.NONE, EasingCurve.EMPHASIZED, 250);
                    animation.zIndexState.setFloatValue(-1.0F);
                    return animation;
                }
                case 155:
                    DatabaseQueries.throwOnFailure(obj);
                    break;
                case 160:
                    DatabaseQueries.throwOnFailureStrict(obj);
                    break;
                case 161: {
                    // Parses each string to a Uri in list order. Uri.parse does not validate its
                    // input, so malformed strings still become Uri objects rather than errors.
                    List list = (List) obj;
                    Preconditions2.checkNotNull(list);
                    ArrayList uris = ListCopier.newListFor(list);
                    result = uris;
                    Iterator iterator = list.iterator();
                    while (iterator.hasNext()) {
                        uris.add(Uri.parse(CollectionFactory.nextString(iterator)));
                    }
                    return result;
                }
                case 162:
                    DatabaseQueries.throwOnFailureStrict(obj);
                    break;
                case 163:
                    DatabaseQueries.throwOnFailureStrict(obj);
                    break;
                case 164:
                    DatabaseQueries.throwOnFailure(obj);
                    break;
                case 165: {
                    // MODE is set to ENABLED before DatabaseQueries.applyDefaults runs on the same
                    // receiver. Because of that order, anything applyDefaults writes to MODE takes
                    // precedence.
                    PropertyReceiver receiver = (PropertyReceiver) obj;
                    Preconditions2.checkNotNull(receiver);
                    ModeValue mode = ModeValue.ENABLED;
                    receiver.set(PropertyKeys.MODE, mode);
                    DatabaseQueries.applyDefaults(receiver);
                    break;
                }
                case 167:
                    DatabaseQueries.throwOnFailureStrict(obj);
                    break;
                case 168:
                    DatabaseQueries.throwOnFailure(obj);
                    break;
                case 169:
                    DatabaseQueries.throwOnFailure(obj);
                    break;
                // Every id from 0 to 169 has a case above, so this null comes only from ids
                // outside that range.
                default:
                    return null;
            }
            // The shared result for every case that ends in break, including the sixteen no-op
            // ids.
            return Unit.INSTANCE;
        } catch (Throwable re) {
            // The caught Throwable is rethrown as it is, not wrapped, so callers see the original
            // exception type, including checked exceptions.
            throw rethrow$(re);
        }
    }

    /**
     * T is erased, so the cast (T) th checks nothing and th is thrown unchanged. The
     * RuntimeException return type lets invoke write throw rethrow$(re) as a statement that ends
     * the catch block, even though the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable th) throws T {
        throw (T) th;
    }
}
