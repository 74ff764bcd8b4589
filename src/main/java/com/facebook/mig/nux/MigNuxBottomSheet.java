/*
 * Builds the content of bottom sheets that share one layout: a header image, a title, a body or a
 * list of icon rows, and buttons. buildNuxView asks two provider methods for content and requires
 * exactly one of them to answer. It then takes the header image from whichever one answered,
 * decides from the image's type whether content draws under the drag handle, and hands both
 * results to a NuxComponent. getNuxData and getNuxDataRestricted each walk an instanceof chain
 * over concrete sheet classes. In each provider the first matching branch reads fragment
 * arguments, strings, config flags and injected fields to build its data, and a class with no
 * branch gets null. Both providers run more than once per build and rebuild their result on every
 * call, including the impression logging done in the two permission branches.
 */
package com.facebook.mig.nux;

import app.messaging.AppState2;
import app.messaging.AssetNuxImage;
import app.messaging.BiimGating;
import app.messaging.BoundClickListener;
import app.messaging.StyledTextBuilderFactory;
import app.messaging.BundleHelper;
import app.messaging.Checks;
import app.messaging.ClickableSpanFactory;
import app.messaging.ClickableTextSpan;
import app.messaging.ColorResolver;
import app.messaging.ConfigHelper;
import app.messaging.ContextClickListener;
import app.messaging.ExceptionFactory;
import app.messaging.ExceptionThrower;
import app.messaging.FixedNuxBackground;
import app.messaging.FragmentHelper;
import app.messaging.FragmentResources;
import app.messaging.FragmentStrings;
import app.messaging.GradientNuxImage;
import app.messaging.IconAsset;
import app.messaging.IconResolver;
import app.messaging.IllustrationImage;
import app.messaging.IllustrationVariant;
import app.messaging.InjectorHelper;
import app.messaging.ItemList;
import app.messaging.ItemLists;
import app.messaging.KeyStringPool;
import app.messaging.LazyHelper;
import app.messaging.LazyValue;
import app.messaging.CommunityStandardsClickHandler;
import app.messaging.LinkFormatter;
import app.messaging.LinkPlaceholder;
import app.messaging.LinkSpan;
import app.messaging.MobileConfigProvider;
import app.messaging.MobileConfigs;
import app.messaging.NuxAsset;
import app.messaging.NuxBackground;
import app.messaging.NuxBackgroundColor;
import app.messaging.NuxButtons;
import app.messaging.NuxComponent;
import app.messaging.NuxComponentBuilder;
import app.messaging.NuxData;
import app.messaging.NuxIcon;
import app.messaging.NuxIconColor;
import app.messaging.NuxIllustrationType;
import app.messaging.NuxImage;
import app.messaging.NuxListItem;
import app.messaging.NuxTextSize;
import app.messaging.NuxTextStyle;
import app.messaging.NullChecks;
import app.messaging.PermissionEvent;
import app.messaging.PermissionListComponent;
import app.messaging.PermissionLogger;
import app.messaging.PermissionRow;
import app.messaging.PrimaryActionListener;
import app.messaging.ProfileNuxImage;
import app.messaging.QuicksnapGating;
import app.messaging.RenderContext;
import app.messaging.Component2;
import app.messaging.ResourceNuxImage;
import app.messaging.RestrictedNuxData;
import app.messaging.ScaledNuxImage;
import app.messaging.Services;
import app.messaging.SessionHelper;
import app.messaging.SessionInjector;
import app.messaging.SharedStringPool;
import app.messaging.SheetClickListener;
import app.messaging.SimpleClickListener;
import app.messaging.SpannableHelper;
import app.messaging.SpannableTemplates;
import app.messaging.StringPool;
import app.messaging.StyledTextBuilder;
import app.messaging.TextBuilders;
import app.messaging.TextDecorator;
import app.messaging.TextReplace;
import app.messaging.TextSearch;
import app.messaging.ArrayHelper;
import app.messaging.TraceLogger;
import app.messaging.ClickableUrlSpan;
import app.messaging.UiHelpers;
import app.messaging.RuntimeHelpers;
import app.messaging.UriHandler;
import app.messaging.UriLinkSpan;
import app.messaging.UriParser;
import app.messaging.UriValidator;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.nux.MetaAIVoiceNuxFragment;
import com.facebook.messaging.business.bizrtc.contextmenu.confirmation.CallOnMessengerConfirmBottomSheet;
import com.facebook.messaging.business.businesschatdisclosure.unconnectedp2unux.UnconnectedP2UNuxDialogFragment;
import com.facebook.messaging.cuckoo.thirdpartychats.usernamerevocation.nux.ThirdPartyChatsUsernameRevocationNuxBottomSheet;
import com.facebook.messaging.encryptedbackups.web2mobile.ui.bottomsheet.Web2MobileResetSuccessBottomSheetFragment;
import com.facebook.messaging.familycenter.dailytimelimit.reminder.DailyTimeLimitReminderBottomSheet;
import com.facebook.messaging.inbox2.activenow.upsell.shared.ActiveNowUpsellBottomSheet;
import com.facebook.messaging.msys.thread.nux.ThreadDetailsNuxFragment;
import com.facebook.messaging.photobucket.nux.PhotoBucketNuxBottomSheet;
import com.facebook.messaging.publicchats.broadcastchats.threaddetails.biimredirectbottomsheet.ChannelHeaderBiimRedirectBottomSheet;
import com.facebook.messaging.publicchats.creatorcue.membershipmilestone.component.BroadcastChannelMembershipMilestoneBottomsheet;
import com.facebook.messaging.publicchats.messageaspage.components.JoinAsPageDisclaimerBottomsheet;
import com.facebook.messaging.publicchats.messageaspage.components.JoinAsPageForUnjoinedChannelBottomsheet;
import com.facebook.messaging.publicchats.messageaspage.voiceswitch.MessageAsPageDisclosureBottomsheet;
import com.facebook.messaging.publicchats.privacydisclaimer.component.BroadcastChannelNonCreatorAdminNuxBottomsheet;
import com.facebook.messaging.publicchats.quickpromotion.pollsdiscoverability.PollsDiscoverabilityNuxFragment;
import com.facebook.messaging.quicksnap.creation.nux.QuicksnapInstructionsNuxBottomSheetFragment;
import com.facebook.messaging.threadlist.pin.nux.PinNuxBottomSheetFragment;
import com.facebook.messaging.viewonce.nux.ViewOnceMessageNuxFragment;
import com.facebook.messaging.viewonce.nux.ViewOnceMessageViewedEducationFragment;
import com.facebook.messaging.viewonce.nux.ViewOncePermanentNuxFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.orca.sheul.R;
import com.facebook.rtc.permissions.CallPermissionsExplainerBottomSheet;
import com.facebook.rtc.permissions.CallPermissionsSettingsRedirectBottomSheet;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.feature.creatormessaging.nux.creator.bottomsheet.MessageInitiationNuxBottomsheet;
import com.facebook.xapp.messaging.feature.creatormessaging.nux.receiver.bottomsheet.CreatorMessagingRequestNuxBottomsheet;
import com.facebook.xapp.messaging.publicchats.join.jointointeract.ChannelJoinToInteractBottomSheetFragment;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

/**
 * Abstract base for the sheets tested in the provider chains below. A subclass either relies on a
 * branch there or overrides one provider, so that exactly one of the two returns non-null at
 * render time.
 */
public abstract class MigNuxBottomSheet extends MigBottomSheetDialogFragment {
    /**
     * Passes 0 to MigBottomSheetDialogFragment, the same value the int-taking constructor at the
     * end of the class passes.
     */
    public MigNuxBottomSheet() {
        super(0);
    }

    /**
     * Final, so every subclass gets the same FixedNuxBackground built with 100 and cannot pick its
     * own background through this method.
     */
    @Override
    public final NuxBackground getNuxBackground() {
        return new FixedNuxBackground(100);
    }

    /**
     * Final entry point that turns provider output into one NuxComponent, so subclasses shape the
     * sheet only through the two providers. It throws if both or neither provider returns data,
     * which means a sheet class with no matching branch and no override fails when it renders
     * rather than when it is created.
     */
    @Override
    public final Component2 buildNuxView(RenderContext renderContext) {
        // A null render context fails here, before any provider runs or logs anything.
        NullChecks.requireNonNull(renderContext);
        // Exactly one of the two data sources must be provided.
        if (!(Checks.isNotNull(getNuxData()) ^ getNuxDataRestricted(renderContext) != null)) {
            throw Checks.createException("Override only one of getNuxData() or getNuxDataRestricted(). Setting a value for both is unsupported.");
        }
        NuxData nuxData = getNuxData();
        NuxImage image;
        // Header image lookup: the image comes from getNuxData when that data exists and carries
        // an image, otherwise from the restricted data. Because of the check above, a non-null
        // NuxData with a null image always finds the restricted data null as well, so image ends
        // up null in that case.
        if (nuxData == null || (image = nuxData.image) == null) {
            RestrictedNuxData restrictedData = getNuxDataRestricted(renderContext);
            if (restrictedData != null) {
                image = restrictedData.image;
            } else {
                image = null;
            }
        }
        // Content draws under the handle only for AssetNuxImage and GradientNuxImage headers.
        // Every other header type built in this class (IllustrationImage, ProfileNuxImage,
        // ResourceNuxImage, ScaledNuxImage) and a null image give false. Example: the settings
        // redirect sheet uses an AssetNuxImage and gets true; the confirm-call sheet sets no image
        // and gets false.
        boolean drawUnderHandle;
        if (!(image instanceof AssetNuxImage)) {
            boolean isGradient = image instanceof GradientNuxImage;
            drawUnderHandle = false;
            if (isGradient) {
                drawUnderHandle = true;
            }
        } else {
            drawUnderHandle = true;
        }
        setDrawContentUnderHandle(drawUnderHandle);
        // The builder takes the sheet's colour scheme before any data is attached.
        NuxComponentBuilder builder = NuxComponent.create(renderContext);
        builder.colorScheme(getColorScheme());
        // Both results go onto the component, and the check above ensures one of them is null. The
        // providers are called again here instead of reusing the values fetched earlier, so their
        // work and logging repeat.
        NuxData data = getNuxData();
        NuxComponent component = builder.component;
        component.data = data;
        component.restrictedData = getNuxDataRestricted(renderContext);
        component.backgroundColor = NuxBackgroundColor.TRANSPARENT;
        // Top padding is 0 dip when drawContentUnderHandle is set and 20 dip otherwise. This reads
        // the inherited field, not the local drawUnderHandle.
        builder.topPaddingDip(drawContentUnderHandle ? 0.0F : 20.0F);
        return builder.build();
    }

    /**
     * Returns unrestricted content for the classes tested below and null for any other class. The
     * tests run in order and the first match wins. NuxData arguments in order: buttons, header
     * image, body, secondary body, title, list items, then two flags. Branches that pass list
     * items pass a null body, and the reverse.
     */
    public NuxData getNuxData() {
        if (this instanceof UnconnectedP2UNuxDialogFragment) {
            IllustrationImage illustration = IllustrationImage.of(NuxIllustrationType.BUSINESS_CHAT, null);
            // Builds the middle row's body. The link text replaces {link} in the template and is
            // then searched for again in the result, so that a clickable LinkSpan can be placed
            // over it.
            String template = FragmentStrings.getFragmentString(this, 2132039058);
            String linkText = FragmentStrings.getFragmentString(this, 2132039059);
            String text = TextReplace.replace(template, "{link}", linkText);
            SpannableString linkedBody = SpannableHelper.createSpannable(text);
            // The search starts at index 0, so the span covers the first occurrence of the link
            // text, even if the same words already appear in the template wording. Example:
            // template "See {link} here" with link text "terms" gives "See terms here", linkStart
            // 4 and a span over [4, 9).
            int linkStart = TextSearch.indexOf(text, linkText, 0, false);
            // A negative index means the text was not found, and the body is then shown without a
            // span. Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so the span does not grow when
            // text is inserted at its edges.
            if (linkStart >= 0) {
                linkedBody.setSpan(new LinkSpan(this, 0), linkStart, linkText.length() + linkStart, 33);
            }
            // All three rows share the PRIMARY icon colour and the TITLE_1_EMPHASIZED style. Only
            // the middle row uses the linked body built above.
            NuxIcon icon1 = NuxIcon.COMMENT_LEFT_RIGHT;
            String title1 = getString(2132039057);
            String body1 = getString(2132039056);
            NuxIconColor iconColor = NuxIconColor.PRIMARY;
            NuxTextStyle textStyle = NuxTextStyle.TITLE_1_EMPHASIZED;
            NuxListItem item1 = new NuxListItem(icon1, iconColor, textStyle, title1, body1, null, false);
            NuxIcon icon2 = NuxIcon.KEYHOLE_CIRCLE;
            String title2 = getString(2132039060);
            NuxListItem item2 = new NuxListItem(icon2, iconColor, textStyle, title2, linkedBody, null, false);
            NuxIcon icon3 = NuxIcon.SHIELD;
            String title3 = getString(2132039062);
            String body3 = getString(2132039061);
            List items = FragmentHelper.listOfThree(item1, item2, new NuxListItem(icon3, iconColor, textStyle, title3, body3, null, false));
            String primaryText = FragmentStrings.getFragmentString(this, 2132032751);
            SheetClickListener primaryListener = SheetClickListener.create(this, 29);
            String secondaryText = getString(2132024413);
            SheetClickListener secondaryListener = SheetClickListener.create(this, 30);
            // Two-button sheet whose listeners are both bound to this fragment with tags 29 and
            // 30. It also passes the extra trailing true that the active-now sheet passes.
            NuxButtons buttons = new NuxButtons(primaryListener, secondaryListener, primaryText, secondaryText, true);
            String title = getString(2132039063);
            return new NuxData(buttons, illustration, null, null, title, items, true, true);
        }
        if (this instanceof ChannelJoinToInteractBottomSheetFragment) {
            String title = getString(2132034854);
            IllustrationImage illustration = IllustrationImage.of(NuxIllustrationType.CHANNEL, null);
            String body = getString(2132034853);
            // requireContext throws if the fragment is not attached. The context is bound into the
            // primary listener only, while the secondary listener is bound to the fragment alone.
            Context context = requireContext();
            String primaryText = FragmentStrings.getFragmentString(this, 2132034851);
            BoundClickListener primaryListener = BoundClickListener.create(context, this, 54);
            String secondaryText = getString(2132034852);
            SimpleClickListener secondaryListener = SimpleClickListener.create(this, 57);
            NuxButtons buttons = new NuxButtons(primaryListener, secondaryListener, primaryText, secondaryText, false);
            return new NuxData(buttons, illustration, body, null, title, null, true, true);
        }
        if (this instanceof CreatorMessagingRequestNuxBottomsheet) {
            CreatorMessagingRequestNuxBottomsheet bottomsheet = (CreatorMessagingRequestNuxBottomsheet) this;
            LazyValue receiverState = bottomsheet.receiverState;
            // receiverState is read through RuntimeHelpers.isTrue at each use. Title, body,
            // placeholder and button label all key off the same state.
            String title = bottomsheet.getString(RuntimeHelpers.isTrue(receiverState) ? 2132018948 : 2132018947);
            Context context = bottomsheet.requireContext();
            MigColorScheme scheme = UiHelpers.defaultColorScheme();
            ClickableSpanFactory spanFactory = Services.getSecondaryService();
            int bodyRes;
            // Body copy choice: the alternate resource is used only when the MobileConfig flag is
            // off and useAltCopy is set. Otherwise receiverState picks between two resources.
            // Example: flag off, useAltCopy true and receiverState true gives the alternate copy,
            // while the flag on with the same fields gives the received-state copy.
            if (!MobileConfigs.isFeatureEnabled(MobileConfigProvider.get(), 36320829025829188L) && bottomsheet.useAltCopy) {
                bodyRes = 2132018946;
            } else {
                boolean received = RuntimeHelpers.isTrue(receiverState);
                bodyRes = 2132018944;
                if (received) {
                    bodyRes = 2132018945;
                }
            }
            int placeholderRes = RuntimeHelpers.isTrue(receiverState) ? 2132018949 : 2132018951;
            // The chosen body resource is set as the builder's title text, and build() runs before
            // the builder goes to SpannableTemplates. That helper gets the "%1$s" token, the
            // placeholder string and a clickable span labelled with linkText, whose listener is
            // bound to the context and tag 53.
            StyledTextBuilder builder = StyledTextBuilderFactory.createAlertBuilder(context);
            builder.setScheme(scheme, 33);
            builder.setTitleRes(bodyRes);
            builder.build();
            String placeholderText = bottomsheet.getString(placeholderRes);
            String linkText = bottomsheet.getString(2132018950);
            SpannableString body = SpannableTemplates.buildSpannableWithPlaceholder(builder, spanFactory.buildClickable(context, BoundClickListener.create(context, bottomsheet, 53), scheme, linkText),
                    "%1$s", placeholderText, 18);
            String primaryText = FragmentStrings.getFragmentString(bottomsheet, RuntimeHelpers.isTrue(receiverState) ? 2132018943 : 2132018942);
            SimpleClickListener primaryListener = SimpleClickListener.create(bottomsheet, 55);
            // Single-button sheet: the secondary listener and label are both null.
            NuxButtons buttons = new NuxButtons(primaryListener, null, primaryText, null);
            return new NuxData(buttons, null, body, null, title, null, true, true);
        }
        if (this instanceof MessageInitiationNuxBottomsheet) {
            MessageInitiationNuxBottomsheet bottomsheet = (MessageInitiationNuxBottomsheet) this;
            String title = bottomsheet.getString(2132018956);
            Context context = bottomsheet.requireContext();
            // Resources and app state come from the fragment's lazy providers. Both the styled
            // builder and the link text below read from these resources, not from the attached
            // context.
            Resources resources = (Resources) LazyHelper.get(bottomsheet.resourcesProvider);
            MigColorScheme scheme = UiHelpers.defaultColorScheme();
            String placeholderText = ConfigHelper.getResString(resources, 2132018955);
            ClickableSpanFactory spanFactory = Services.getSecondaryService();
            // The pooled string used as the link target depends only on whether the app state
            // equals PRIMARY. It is handed to the ContextClickListener behind the body link.
            String linkTarget = StringPool.get(LazyHelper.get(bottomsheet.appStateProvider) == AppState2.PRIMARY ? 323 : 965);
            StyledTextBuilder builder = new StyledTextBuilder(resources);
            builder.setScheme(scheme, 33);
            builder.setTitle(resources.getString(2132018953));
            builder.build();
            String linkText = resources.getString(2132018954);
            SpannableString body = SpannableTemplates.buildSpannableWithPlaceholder(builder,
                    spanFactory.buildClickable(context, new ContextClickListener(context, bottomsheet, linkTarget, 4), scheme, linkText), "%1$s", placeholderText, 18);
            String primaryText = FragmentStrings.getFragmentString(bottomsheet, 2132018952);
            SimpleClickListener primaryListener = SimpleClickListener.create(bottomsheet, 54);
            NuxButtons buttons = new NuxButtons(primaryListener, null, primaryText, null);
            return new NuxData(buttons, null, body, null, title, null, true, true);
        }
        if (this instanceof CallPermissionsSettingsRedirectBottomSheet) {
            Resources resources = FragmentResources.getResources(this);
            // The permissions string array is a required argument. requireArguments throws when
            // the fragment has no arguments at all, and an absent array throws the exception
            // below.
            String[] permissions = requireArguments().getStringArray("permissions");
            if (permissions == null) {
                throw Checks.createException("Missing required permissions argument");
            }
            // An impression is logged on every call of this provider, and buildNuxView makes
            // several calls per build. The same extras map is later bound into the primary
            // button's listener.
            Map logExtras = CallPermissionsSettingsRedirectBottomSheet.buildLogExtras(permissions);
            PermissionLogger.log(PermissionEvent.PERMISSION_SETTINGS_REDIRECT_BS_IMPRESSION, logExtras);
            // The title and body pair depends on which of the two permissions are present: both,
            // microphone only, or camera only. Other entries in the array are ignored. Example:
            // {CAMERA} alone picks the camera-only pair, and {RECORD_AUDIO, CAMERA} picks the
            // combined pair.
            boolean hasAudio = ArrayHelper.containsString("android.permission.RECORD_AUDIO", permissions);
            boolean hasCamera = ArrayHelper.containsString("android.permission.CAMERA", permissions);
            Number titleRes;
            int bodyRes;
            if (hasAudio) {
                if (hasCamera) {
                    titleRes = 2132036099;
                    bodyRes = 2132036098;
                } else {
                    titleRes = 2132036104;
                    bodyRes = 2132036103;
                }
            } else {
                if (!hasCamera) {
                    // An array with neither permission is rejected. The message lists every entry
                    // joined by " | ".
                    throw ExceptionFactory.create("Unhandled permissions: ", ArrayHelper.joinToString(" | ", "", "", null, permissions));
                }
                titleRes = 2132036101;
                bodyRes = 2132036100;
            }
            // Boxing to Number and unboxing again leaves the chosen resource ids unchanged.
            Number bodyResBoxed = bodyRes;
            int titleResValue = titleRes.intValue();
            int bodyResValue = bodyResBoxed.intValue();
            String title = resources.getString(titleResValue);
            String body = resources.getString(bodyResValue);
            // The same two membership checks run again to pick the header asset, matching the text
            // table above. An array with neither permission has already thrown at the first check,
            // so the second throw is reached only if the array changed between the checks.
            boolean needsAudio = ArrayHelper.containsString("android.permission.RECORD_AUDIO", permissions);
            boolean needsCamera = ArrayHelper.containsString("android.permission.CAMERA", permissions);
            NuxAsset asset;
            if (needsAudio) {
                asset = needsCamera ? NuxAsset.CAMERA_AND_MICROPHONE : NuxAsset.MICROPHONE;
            } else {
                if (!needsCamera) {
                    throw ExceptionFactory.create("Unhandled permissions: ", ArrayHelper.joinToString(" | ", "", "", null, permissions));
                }
                asset = NuxAsset.CAMERA;
            }
            // An AssetNuxImage header, so buildNuxView draws the content under the handle with no
            // top padding.
            AssetNuxImage image = new AssetNuxImage(asset, 1.7F, true);
            String primaryText = ConfigHelper.getResString(resources, 2132036102);
            BoundClickListener primaryListener = BoundClickListener.create(logExtras, this, 51);
            NuxButtons buttons = new NuxButtons(primaryListener, null, primaryText, null);
            // Passes false as the first NuxData flag, as the two-row view-once layout and the
            // restricted permission explainer also do.
            return new NuxData(buttons, image, body, null, title, null, false, true);
        }
        if (this instanceof ViewOncePermanentNuxFragment) {
            String primaryText = FragmentStrings.getFragmentString(this, 2132039414);
            SimpleClickListener primaryListener = SimpleClickListener.create(this, 19);
            String secondaryText = getString(2132039415);
            SimpleClickListener secondaryListener = SimpleClickListener.create(this, 20);
            // Both buttons are plain SimpleClickListener instances tagged 19 and 20, built with
            // the four-argument NuxButtons constructor.
            NuxButtons buttons = new NuxButtons(primaryListener, secondaryListener, primaryText, secondaryText);
            String title = getString(2132039431);
            IllustrationImage illustration = IllustrationImage.of(NuxIllustrationType.VIEW_ONCE, null);
            NuxIcon icon1 = NuxIcon.VIEW_ONCE;
            String title1 = getString(2132039423);
            String body1 = getString(2132039422);
            NuxIconColor iconColor = NuxIconColor.PRIMARY;
            NuxTextStyle textStyle = NuxTextStyle.TITLE_1_EMPHASIZED;
            NuxListItem item1 = new NuxListItem(icon1, iconColor, textStyle, title1, body1, null, false);
            NuxIcon icon2 = NuxIcon.EYE_CROSS;
            String title2 = getString(2132039426);
            String body2 = getString(2132039429);
            NuxListItem item2 = new NuxListItem(icon2, iconColor, textStyle, title2, body2, null, false);
            NuxIcon icon3 = NuxIcon.CAUTION_TRIANGLE;
            String title3 = getString(2132039428);
            String body3 = getString(2132039427);
            // NuxData.create is given only buttons, the illustration, the title and the three
            // rows, so the rows carry all the explanatory text.
            return NuxData.create(buttons, illustration, title, FragmentHelper.listOfThree(item1, item2, new NuxListItem(icon3, iconColor, textStyle, title3, body3, null, false)));
        }
        if (this instanceof ViewOnceMessageViewedEducationFragment) {
            String primaryText = FragmentStrings.getFragmentString(this, 2132039414);
            SimpleClickListener primaryListener = SimpleClickListener.create(this, 18);
            NuxButtons buttons = new NuxButtons(primaryListener, null, primaryText, null);
            String title = getString(2132039416);
            IllustrationImage illustration = IllustrationImage.of(NuxIllustrationType.VIEW_ONCE, null);
            Context context = requireContext();
            FbUserSession fbUserSession = this.fbUserSession;
            MigColorScheme scheme = getColorScheme();
            // getArguments may return null here, unlike the requireArguments calls elsewhere.
            // Missing arguments and an absent or false flag both select the second body resource,
            // and only a true flag selects the first.
            BaseBundle arguments = this.getArguments();
            int bodyRes;
            if (arguments != null) {
                boolean flag = arguments.getBoolean(KeyStringPool.get(382));
                bodyRes = 2132039417;
                if (!flag) {
                    bodyRes = 2132039418;
                }
            } else {
                bodyRes = 2132039418;
            }
            String bodyText = context.getString(bodyRes);
            String learnMoreText = context.getString(2132039415);
            // The learn-more span is bound to the fragment's session field and tag 40.
            // SpannableTemplates places it at the [[learn-more]] token of the body with flag 33.
            ClickableTextSpan learnMoreSpan = Services.getSecondaryService().buildClickable(context, BoundClickListener.create(fbUserSession, this, 40), scheme, learnMoreText);
            StyledTextBuilder builder = StyledTextBuilderFactory.createAlertBuilder(context);
            builder.setTitle(bodyText);
            SpannableString body = SpannableTemplates.buildSpannableWithPlaceholder(builder, learnMoreSpan, "[[learn-more]]", learnMoreText, 33);
            return new NuxData(buttons, illustration, body, null, title, null, true, true);
        }
        if (this instanceof ViewOnceMessageNuxFragment) {
            // The session is fetched once and bound into the secondary listener of whichever
            // layout is chosen below.
            FbUserSession session = SessionHelper.getUserSession(this);
            BaseBundle arguments = this.getArguments();
            // A true boolean argument under this pooled key selects a two-row layout with its own
            // title and tags 17 and 39. Otherwise a three-row layout with tags 16 and 38 is shown,
            // and having no arguments counts as false.
            if (arguments != null && arguments.getBoolean(KeyStringPool.get(383))) {
                String primaryText = FragmentStrings.getFragmentString(this, 2132039414);
                SimpleClickListener primaryListener = SimpleClickListener.create(this, 17);
                String secondaryText = getString(2132039415);
                BoundClickListener secondaryListener = BoundClickListener.create(session, this, 39);
                NuxButtons buttons = new NuxButtons(primaryListener, secondaryListener, primaryText, secondaryText);
                String title = getString(2132039421);
                IllustrationImage illustration = IllustrationImage.of(NuxIllustrationType.VIEW_ONCE, null);
                NuxIcon icon1 = NuxIcon.VIEW_ONCE;
                String title1 = getString(2132039420);
                String body1 = getString(2132039419);
                NuxIconColor iconColor = NuxIconColor.PRIMARY;
                NuxTextStyle textStyle = NuxTextStyle.TITLE_1_EMPHASIZED;
                NuxListItem item1 = new NuxListItem(icon1, iconColor, textStyle, title1, body1, null, false);
                NuxIcon icon2 = NuxIcon.EYE_CROSS;
                String title2 = getString(2132039430);
                String body2 = getString(2132039429);
                // The two-row layout reuses the second row's body resource from the permanent
                // sheet but pairs it with a different row title.
                List items = FragmentHelper.listOfTwo(item1, new NuxListItem(icon2, iconColor, textStyle, title2, body2, null, false));
                return new NuxData(buttons, illustration, null, null, title, items, false, true);
            }
            String primaryText = FragmentStrings.getFragmentString(this, 2132039414);
            SimpleClickListener primaryListener = SimpleClickListener.create(this, 16);
            String secondaryText = getString(2132039415);
            BoundClickListener secondaryListener = BoundClickListener.create(session, this, 38);
            NuxButtons buttons = new NuxButtons(primaryListener, secondaryListener, primaryText, secondaryText);
            String title = getString(2132039424);
            IllustrationImage illustration = IllustrationImage.of(NuxIllustrationType.VIEW_ONCE, null);
            NuxIcon icon1 = NuxIcon.VIEW_ONCE;
            String title1 = getString(2132039423);
            String body1 = getString(2132039422);
            NuxIconColor iconColor = NuxIconColor.PRIMARY;
            NuxTextStyle textStyle = NuxTextStyle.TITLE_1_EMPHASIZED;
            NuxListItem item1 = new NuxListItem(icon1, iconColor, textStyle, title1, body1, null, false);
            NuxIcon icon2 = NuxIcon.EYE_CROSS;
            String title2 = getString(2132039426);
            String body2 = getString(2132039425);
            NuxListItem item2 = new NuxListItem(icon2, iconColor, textStyle, title2, body2, null, false);
            NuxIcon icon3 = NuxIcon.CAUTION_TRIANGLE;
            String title3 = getString(2132039428);
            String body3 = getString(2132039427);
            return NuxData.create(buttons, illustration, title, FragmentHelper.listOfThree(item1, item2, new NuxListItem(icon3, iconColor, textStyle, title3, body3, null, false)));
        }
        if (this instanceof PinNuxBottomSheetFragment) {
            String title = FragmentResources.getResources(this).getString(2132034123);
            String body = FragmentResources.getResources(this).getString(2132034121);
            // The header is a GradientNuxImage built from the colours the resolver returns for the
            // pin top and bottom assets in the current scheme. getColorScheme is read once per
            // colour. Gradient headers make buildNuxView draw the content under the handle.
            ColorResolver colorResolver = Services.getDkgService();
            MigColorScheme scheme = getColorScheme();
            int topColor = colorResolver.resolveColor(NuxAsset.PIN_TOP_COLOR, scheme);
            MigColorScheme scheme2 = getColorScheme();
            int bottomColor = colorResolver.resolveColor(NuxAsset.PIN_BOTTOM_COLOR, scheme2);
            Integer topColorBoxed = topColor;
            GradientNuxImage image = new GradientNuxImage(null, topColorBoxed, bottomColor, 196, true, false);
            String primaryText = ConfigHelper.getResString(FragmentResources.getResources(this), 2132034122);
            SimpleClickListener primaryListener = SimpleClickListener.create(this, 11);
            NuxButtons buttons = new NuxButtons(primaryListener, null, primaryText, null);
            return new NuxData(buttons, image, body, null, title, null, true, true);
        }
        if (this instanceof PollsDiscoverabilityNuxFragment) {
            String title = getString(2132034208);
            NuxAsset asset = NuxAsset.POLLS;
            // An AssetNuxImage header, so the content draws under the handle.
            AssetNuxImage image = new AssetNuxImage(asset, 1.5957F, false);
            NuxIcon icon1 = NuxIcon.COMMENT_LEFT_RIGHT;
            String title1 = getString(2132034201);
            String body1 = getString(2132034200);
            NuxIconColor iconColor = NuxIconColor.PRIMARY;
            NuxTextStyle textStyle = NuxTextStyle.TITLE_1_EMPHASIZED;
            NuxListItem item1 = new NuxListItem(icon1, iconColor, textStyle, title1, body1, null, false);
            NuxIcon icon2 = NuxIcon.GROUP;
            String title2 = getString(2132034204);
            String body2 = getString(2132034203);
            NuxIconColor iconColor2;
            NuxTextStyle textStyle2;
            // iconColor2 and textStyle2 only alias the first row's colour and style, so all three
            // rows look the same.
            NuxListItem item2 = new NuxListItem(icon2, iconColor2 = iconColor, textStyle2 = textStyle, title2, body2, null, false);
            NuxIcon icon3 = NuxIcon.CALENDAR;
            String title3 = getString(2132034207);
            String body3 = getString(2132034206);
            List items = FragmentHelper.listOfThree(item1, item2, new NuxListItem(icon3, iconColor2, textStyle2, title3, body3, null, false));
            String primaryText = FragmentStrings.getFragmentString(this, 2132034202);
            // createButtons builds both buttons from a PrimaryActionListener, the primary label
            // and the secondary label. The fragment and tag 166 are passed alongside the secondary
            // label.
            NuxButtons buttons = SheetClickListener.createButtons(new PrimaryActionListener(this, 1), primaryText, getString(2132034205), this, 166);
            return new NuxData(buttons, image, null, null, title, items, true, true);
        }
        if (this instanceof BroadcastChannelNonCreatorAdminNuxBottomsheet) {
            String title = getString(2132020461);
            String body = getString(2132020459);
            IllustrationImage illustration = IllustrationImage.of(NuxIllustrationType.CHANNEL, null);
            // The secondary body has its own styled builder: the [[community_standards]] token is
            // matched to the link text and to a URLSpan for the policy page.
            StyledTextBuilder builder = StyledTextBuilderFactory.createAlertBuilder(requireContext());
            builder.setTitle(getString(2132020463));
            String linkText = getString(2132020462);
            SpannableString secondaryBody = SpannableTemplates.buildSpannableWithPlaceholder(builder,
                    new URLSpan("https://policies.example/community-standards/"),
                    "[[community_standards]]", linkText, 33);
            String primaryText = FragmentStrings.getFragmentString(this, 2132020460);
            SheetClickListener primaryListener = SheetClickListener.create(this, 165);
            NuxButtons buttons = new NuxButtons(primaryListener, null, primaryText, null);
            // The only NuxData in this class that fills the secondary body slot.
            return new NuxData(buttons, illustration, body, secondaryBody, title, null, true, true);
        }
        if (this instanceof MessageAsPageDisclosureBottomsheet) {
            MessageAsPageDisclosureBottomsheet bottomsheet = (MessageAsPageDisclosureBottomsheet) this;
            String profileName = bottomsheet.profileName;
            // profileName must be set before the sheet renders. A null value ends in an exception
            // instead of a blank title.
            if (profileName == null) {
                NullChecks.throwUninitializedProperty("profileName");
                throw ExceptionThrower.createAndThrow();
            }
            String title = FragmentHelper.getFormattedString(bottomsheet, profileName, 2132028229);
            String pictureUrl = bottomsheet.profilePictureUrl;
            // Only the picture URL is given to ProfileNuxImage. Profile headers do not draw under
            // the handle, so the content gets the 20 dip top padding.
            ProfileNuxImage image = new ProfileNuxImage(null, null, null, null, pictureUrl);
            String body = bottomsheet.getString(2132028226);
            String primaryText = FragmentStrings.getFragmentString(bottomsheet, 2132028227);
            SheetClickListener primaryListener = SheetClickListener.create(bottomsheet, 164);
            NuxButtons buttons = new NuxButtons(primaryListener, null, primaryText, null);
            return new NuxData(buttons, image, body, null, title, null, true, true);
        }
        if (this instanceof JoinAsPageForUnjoinedChannelBottomsheet) {
            // Same title, body and header as the disclaimer sheet below. This variant has two
            // buttons from createButtons with tags 162 and 163, while the disclaimer has one
            // button with tag 161 and a different label.
            JoinAsPageForUnjoinedChannelBottomsheet bottomsheet = (JoinAsPageForUnjoinedChannelBottomsheet) this;
            String title = bottomsheet.getString(2132026672);
            String pageName = bottomsheet.pageName;
            if (pageName == null) {
                NullChecks.throwUninitializedProperty("pageName");
                throw ExceptionThrower.createAndThrow();
            }
            String channelName = bottomsheet.channelName;
            if (channelName == null) {
                NullChecks.throwUninitializedProperty("channelName");
                throw ExceptionThrower.createAndThrow();
            }
            // The body formats pageName and then channelName into one resource. Both fields must
            // be set, or the checks above throw before formatting.
            String body = bottomsheet.getString(2132026671, pageName, channelName);
            String pictureUrl = bottomsheet.pageProfilePictureUrl;
            ProfileNuxImage image = new ProfileNuxImage(null, null, null, null, pictureUrl);
            String primaryText = FragmentStrings.getFragmentString(bottomsheet, 2132026674);
            NuxButtons buttons = SheetClickListener.createButtons(SheetClickListener.create(bottomsheet, 162), primaryText, bottomsheet.getString(2132026668), bottomsheet, 163);
            return new NuxData(buttons, image, body, null, title, null, true, true);
        }
        if (this instanceof JoinAsPageDisclaimerBottomsheet) {
            JoinAsPageDisclaimerBottomsheet bottomsheet = (JoinAsPageDisclaimerBottomsheet) this;
            String title = bottomsheet.getString(2132026672);
            String pageName = bottomsheet.pageName;
            if (pageName == null) {
                NullChecks.throwUninitializedProperty("pageName");
                throw ExceptionThrower.createAndThrow();
            }
            String channelName = bottomsheet.channelName;
            if (channelName == null) {
                NullChecks.throwUninitializedProperty("channelName");
                throw ExceptionThrower.createAndThrow();
            }
            String body = bottomsheet.getString(2132026671, pageName, channelName);
            String pictureUrl = bottomsheet.pageProfilePictureUrl;
            ProfileNuxImage image = new ProfileNuxImage(null, null, null, null, pictureUrl);
            // Single-button counterpart of the unjoined-channel branch, differing only in the
            // button label and listener tag.
            String primaryText = FragmentStrings.getFragmentString(bottomsheet, 2132026670);
            SheetClickListener primaryListener = SheetClickListener.create(bottomsheet, 161);
            NuxButtons buttons = new NuxButtons(primaryListener, null, primaryText, null);
            return new NuxData(buttons, image, body, null, title, null, true, true);
        }
        if (this instanceof BroadcastChannelMembershipMilestoneBottomsheet) {
            BroadcastChannelMembershipMilestoneBottomsheet bottomsheet = (BroadcastChannelMembershipMilestoneBottomsheet) this;
            // milestoneLabel fills the title format, and the body format gets a pooled string
            // instead of a field.
            String title = FragmentHelper.getFormattedString(bottomsheet, bottomsheet.milestoneLabel, 2132021869);
            String body = FragmentHelper.getFormattedString(bottomsheet, SharedStringPool.get(409), 2132021867);
            IllustrationImage illustration = IllustrationImage.of(NuxIllustrationType.COMMUNITY, null);
            String primaryText = FragmentStrings.getFragmentString(bottomsheet, 2132021868);
            SheetClickListener primaryListener = SheetClickListener.create(bottomsheet, 158);
            NuxButtons buttons = new NuxButtons(primaryListener, null, primaryText, null);
            return new NuxData(buttons, illustration, body, null, title, null, true, true);
        }
        if (this instanceof ChannelHeaderBiimRedirectBottomSheet) {
            ChannelHeaderBiimRedirectBottomSheet sheet = (ChannelHeaderBiimRedirectBottomSheet) this;
            String title = sheet.getString(2132019684);
            String pageName = sheet.pageName;
            if (pageName == null) {
                NullChecks.throwUninitializedProperty("pageName");
                throw ExceptionThrower.createAndThrow();
            }
            String body = FragmentHelper.getFormattedString(sheet, pageName, 2132019683);
            // Fails if formatting produced null, before the body reaches NuxData.
            NullChecks.checkValueNotNull(body);
            NuxAsset asset = NuxAsset.BIIM_REDIRECT;
            // An AssetNuxImage header, so the content draws under the handle.
            AssetNuxImage image = new AssetNuxImage(asset, 1.0080645F, false);
            NuxButtons buttons;
            // Buttons exist only when this gating config flag is on. When it is off, NuxData is
            // built with null buttons.
            if (MobileConfigs.isFeatureEnabled(BiimGating.getConfig((BiimGating) LazyHelper.get(sheet.biimGating)), 36315782447507290L)) {
                String primaryText = FragmentStrings.getFragmentString(sheet, 2132019681);
                SheetClickListener primaryListener = SheetClickListener.create(sheet, 156);
                // The secondary label formats the logged-in user's display name and uses an empty
                // string when that name is null. Tag 157 goes with the secondary label and 156
                // with the primary.
                String displayName = ((User) sheet.loggedInUserProvider.get()).name.displayName;
                buttons = SheetClickListener.createButtons(primaryListener, primaryText, FragmentHelper.getFormattedString(sheet, displayName == null ? "" : displayName, 2132019682), sheet, 157);
            } else {
                buttons = null;
            }
            return new NuxData(buttons, image, body, null, title, null, true, true);
        }
        if (this instanceof PhotoBucketNuxBottomSheet) {
            String title = getString(2132034026);
            IllustrationImage illustration = IllustrationImage.of(NuxIllustrationType.COMMUNITY, null);
            NuxIcon icon1 = NuxIcon.GEN_AI_IMAGE;
            String body1 = getString(2132034022);
            NuxIconColor iconColor = NuxIconColor.PRIMARY;
            NuxTextStyle textStyle = NuxTextStyle.TITLE_1_EMPHASIZED;
            // Rows in this branch have no title, only an icon and a body, all with the same colour
            // and style.
            NuxListItem item1 = new NuxListItem(icon1, iconColor, textStyle, null, body1, null, false);
            NuxIcon icon2 = NuxIcon.GROUP;
            String body2 = getString(2132034025);
            NuxListItem item2 = new NuxListItem(icon2, iconColor, textStyle, null, body2, null, false);
            NuxIcon icon3 = NuxIcon.SETTINGS;
            Context context = requireContext();
            FbUserSession session = SessionHelper.getUserSession(this);
            UriHandler uriHandler = Services.getUriHandler();
            MigColorScheme scheme = getColorScheme();
            // The third row's body depends on a configured URL. If it parses, LinkFormatter puts a
            // UriLinkSpan labelled with linkText into the resource text. If parsing gives null,
            // the resource is formatted with an empty argument and has no link.
            String settingsUrl = UiHelpers.getConfigString(ConfigHelper.getMobileConfig(session, 0), 72905742707065381L);
            String linkText = FragmentStrings.getFragmentString(this, 2132033858);
            Uri uri = UriParser.parse(new UriValidator(0), settingsUrl);
            Object settingsText;
            if (uri == null) {
                settingsText = FragmentHelper.getFormattedString(this, "", 2132034020);
                NullChecks.checkValueNotNull(settingsText);
            } else {
                UriLinkSpan linkSpan = new UriLinkSpan(context, uri, session, uriHandler, scheme, linkText);
                settingsText = LinkFormatter.format(ConfigHelper.getResources(context), new LinkPlaceholder[]{new LinkPlaceholder(linkText, linkSpan)}, 2132034020);
            }
            // Both paths produce text held as Object until this cast.
            CharSequence body3 = (CharSequence) settingsText;
            List items = FragmentHelper.listOfThree(item1, item2, new NuxListItem(icon3, iconColor, textStyle, null, body3, null, false));
            String primaryText = FragmentStrings.getFragmentString(this, 2132034023);
            // Two buttons from createButtons, with tag 147 on the primary listener and 148 passed
            // with the secondary label.
            NuxButtons buttons = SheetClickListener.createButtons(SheetClickListener.create(this, 147), primaryText, getString(2132034024), this, 148);
            return new NuxData(buttons, illustration, null, null, title, items, true, true);
        }
        if (this instanceof ThreadDetailsNuxFragment) {
            String title = FragmentResources.getResources(this).getString(2132038306);
            String body = FragmentResources.getResources(this).getString(2132038305);
            ColorResolver colorResolver = Services.getDkgService();
            MigColorScheme scheme = getColorScheme();
            int topColor = colorResolver.resolveColor(NuxAsset.THREAD_DETAILS_TOP_COLOR, scheme);
            MigColorScheme scheme2 = getColorScheme();
            int bottomColor = colorResolver.resolveColor(NuxAsset.THREAD_DETAILS_BOTTOM_COLOR, scheme2);
            Integer topColorBoxed = topColor;
            // Built like the pin sheet's gradient header, but with the thread-details colour
            // assets, 356 in place of 196, and both trailing booleans false.
            GradientNuxImage image = new GradientNuxImage(null, topColorBoxed, bottomColor, 356, false, false);
            String primaryText = ConfigHelper.getResString(FragmentResources.getResources(this), 2132022430);
            SheetClickListener primaryListener = SheetClickListener.create(this, 138);
            NuxButtons buttons = new NuxButtons(primaryListener, null, primaryText, null);
            return new NuxData(buttons, image, body, null, title, null, true, true);
        }
        if (this instanceof ActiveNowUpsellBottomSheet) {
            String title = getString(2132018054);
            IllustrationImage illustration = IllustrationImage.of(NuxIllustrationType.ACTIVE_NOW, null);
            SpannableString body = SpannableHelper.createSpannable(getString(2132018053));
            // The whole body is set to the pixel size of the SIZE_14 text dimension.
            // AbsoluteSizeSpan's int constructor takes pixels, matching getDimensionPixelSize, and
            // flag 33 keeps later edge insertions outside the span.
            int dimensionPixelSize = FragmentResources.getResources(this).getDimensionPixelSize(NuxTextSize.SIZE_14.textSizeResId);
            body.setSpan(new AbsoluteSizeSpan(dimensionPixelSize), 0, body.length(), 33);
            String primaryText = FragmentStrings.getFragmentString(this, 2132018055);
            SheetClickListener primaryListener = SheetClickListener.create(this, 124);
            String secondaryText = getString(2132018052);
            SheetClickListener secondaryListener = SheetClickListener.create(this, 125);
            // Two buttons with tags 124 and 125, plus the extra trailing true also used by the
            // first branch.
            NuxButtons buttons = new NuxButtons(primaryListener, secondaryListener, primaryText, secondaryText, true);
            return new NuxData(buttons, illustration, body, null, title, null, true, true);
        }
        if (this instanceof DailyTimeLimitReminderBottomSheet) {
            Object[] formatArgs = new Object[1];
            // Bundle.getInt gives 0 when time_left_key is missing, so the title then uses the
            // plural form for 0. requireArguments still throws if there are no arguments at all.
            int timeLeft = requireArguments().getInt("time_left_key");
            Resources resources = FragmentResources.getResources(this);
            formatArgs[0] = timeLeft;
            // The count both selects the plural form and fills the single format argument.
            // Example: timeLeft 5 picks the locale's form for 5 and formats 5 into it.
            String quantityString = resources.getQuantityString(R.plurals.plurals_0x7f120056, timeLeft, formatArgs);
            IllustrationImage illustration = IllustrationImage.of(NuxIllustrationType.TIME_LIMIT, null);
            String body = getString(2132022091);
            // The button label is the platform's OK string, read through the same helper that
            // other branches use for their primary labels.
            String primaryText = FragmentStrings.getFragmentString(this, android.R.string.ok);
            SheetClickListener primaryListener = SheetClickListener.create(this, 113);
            NuxButtons buttons = new NuxButtons(primaryListener, null, primaryText, null);
            return new NuxData(buttons, illustration, body, null, quantityString, null, true, true);
        }
        if (this instanceof Web2MobileResetSuccessBottomSheetFragment) {
            Web2MobileResetSuccessBottomSheetFragment fragment = (Web2MobileResetSuccessBottomSheetFragment) this;
            String title = fragment.getString(2132023222);
            String body = fragment.getString(2132023221);
            String primaryText = FragmentStrings.getFragmentString(fragment, 2132023220);
            // The primary button reuses the fragment's own doneClickListener field instead of
            // creating a listener here.
            View.OnClickListener listener = fragment.doneClickListener;
            NuxButtons buttons = new NuxButtons(listener, null, primaryText, null);
            IllustrationImage illustration = IllustrationImage.of(NuxIllustrationType.BACKUP_RESET, null);
            return new NuxData(buttons, illustration, body, null, title, null, true, true);
        }
        if (this instanceof ThirdPartyChatsUsernameRevocationNuxBottomSheet) {
            ThirdPartyChatsUsernameRevocationNuxBottomSheet sheet = (ThirdPartyChatsUsernameRevocationNuxBottomSheet) this;
            String title = sheet.getString(2132038235);
            IllustrationImage illustration = IllustrationImage.of(NuxIllustrationType.USERNAME, null);
            String body = sheet.getString(2132038234);
            String primaryText = FragmentStrings.getFragmentString(sheet, 2132038196);
            // As in the reset-success sheet, the single button reuses a listener field that the
            // fragment holds, here closeClickListener.
            View.OnClickListener listener = sheet.closeClickListener;
            NuxButtons buttons = new NuxButtons(listener, null, primaryText, null);
            return new NuxData(buttons, illustration, body, null, title, null, true, true);
        }
        if (this instanceof CallOnMessengerConfirmBottomSheet) {
            // The title formats the callee name, read from a string argument. requireArguments
            // throws when the fragment has none. No header image is set, so the content starts 20
            // dip below the handle.
            String title = UiHelpers.getString(requireContext(), BundleHelper.getStringArg(requireArguments(), "call_on_messenger_confirm.callee_name"),
                    2132020129);
            String body = requireContext().getString(2132020128);
            String primaryText = requireContext().getString(2132020125);
            SheetClickListener primaryListener = SheetClickListener.create(this, 26);
            NuxButtons buttons = new NuxButtons(primaryListener, null, primaryText, null);
            return new NuxData(buttons, null, body, null, title, null, true, true);
        }
        // Any other subclass gets null here and must be served by getNuxDataRestricted or by an
        // override.
        return null;
    }

    /**
     * Returns content for classes whose sheet needs a custom component, a footer or integer slots;
     * the first matching instanceof wins and any other class gets null. RestrictedNuxData
     * arguments in order: component, buttons, a slot always null here, header image, title,
     * another always-null slot, footer, two integers, list items, then two flags.
     */
    public RestrictedNuxData getNuxDataRestricted(RenderContext renderContext) {
        if (this instanceof CallPermissionsExplainerBottomSheet) {
            CallPermissionsExplainerBottomSheet sheet = (CallPermissionsExplainerBottomSheet) this;
            // As in the settings redirect sheet, a missing permissions array throws before
            // anything is logged.
            String[] permissions = sheet.requireArguments().getStringArray("permissions");
            if (permissions == null) {
                throw Checks.createException("Missing required permissions argument");
            }
            BaseBundle arguments = sheet.requireArguments();
            int showSecondaryButton = 0;
            // is_video_call and show_settings_cta both default to false when absent.
            boolean isVideoCall = arguments.getBoolean("is_video_call", false);
            boolean showSettingsCta = sheet.requireArguments().getBoolean("show_settings_cta", false);
            Map logExtras = CallPermissionsExplainerBottomSheet.buildLogExtras(permissions, isVideoCall);
            // An impression is logged on every call, and buildNuxView calls this provider up to
            // three times per build.
            PermissionLogger.log(PermissionEvent.PERMISSION_EXPLAINER_BS_IMPRESSION, logExtras);
            // Grant state comes from checkSelfPermission on each call, so the rows and the
            // secondary button follow the permissions held at render time.
            boolean audioGranted = Checks.isGranted(sheet.requireContext().checkSelfPermission("android.permission.RECORD_AUDIO"));
            boolean cameraGranted = Checks.isGranted(sheet.requireContext().checkSelfPermission("android.permission.CAMERA"));
            String title = sheet.getString(isVideoCall ? 2132036110 : 2132036112);
            NullChecks.checkExpressionNotNull(title);
            // A secondary button appears only when a permission request listener is set, the call
            // is video, audio is granted and the camera is not. Example: a video call with the
            // microphone granted, the camera denied and a listener set gives two buttons; the same
            // with the camera granted gives one.
            if (sheet.permissionRequestListener != null && isVideoCall && audioGranted && !cameraGranted) {
                showSecondaryButton = 1;
            }
            // A null override scheme falls back to the default scheme, and the permission list
            // uses whichever scheme results.
            MigColorScheme overrideColorScheme = sheet.overrideColorScheme;
            if (overrideColorScheme == null) {
                overrideColorScheme = UiHelpers.defaultColorScheme();
            }
            ItemList rows = UiHelpers.newItemList();
            // A camera row is added for video calls or when CAMERA is in the array. The microphone
            // row is always added, so the list holds one or two rows, camera first when present.
            if (isVideoCall || ArrayHelper.containsString("android.permission.CAMERA", permissions)) {
                NuxIcon cameraIcon = NuxIcon.CAMERA;
                String cameraLabel = FragmentStrings.getFragmentString(sheet, 2132036109);
                PermissionRow cameraRow = new PermissionRow();
                cameraRow.icon = cameraIcon;
                cameraRow.label = cameraLabel;
                cameraRow.granted = cameraGranted;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                rows.add(cameraRow);
            }
            NuxIcon microphoneIcon = NuxIcon.MICROPHONE;
            String microphoneLabel = FragmentStrings.getFragmentString(sheet, 2132036113);
            PermissionRow microphoneRow = new PermissionRow();
            microphoneRow.icon = microphoneIcon;
            microphoneRow.label = microphoneLabel;
            microphoneRow.granted = audioGranted;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            rows.add(microphoneRow);
            ItemList rowList = ItemLists.copyOf(rows);
            // The illustration is VIDEO_CALL or AUDIO_CALL depending on the video flag.
            // IllustrationImage headers keep the content below the handle.
            NuxIllustrationType illustrationType = isVideoCall ? NuxIllustrationType.VIDEO_CALL : NuxIllustrationType.AUDIO_CALL;
            BoundClickListener secondaryListener = null;
            IllustrationImage illustration = IllustrationImage.of(illustrationType, null);
            NullChecks.checkParameterNotNull(overrideColorScheme, 0);
            PermissionListComponent permissionList = new PermissionListComponent();
            permissionList.colorScheme = overrideColorScheme;
            permissionList.rows = rowList;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            String primaryText;
            // show_settings_cta changes both the label and the listener tag, 48 instead of 49. The
            // settings label is the same resource the redirect sheet uses for its button.
            if (showSettingsCta) {
                primaryText = sheet.getString(2132036102);
            } else {
                primaryText = sheet.getString(2132036111);
            }
            NullChecks.checkExpressionNotNull(primaryText);
            BoundClickListener primaryListener = showSettingsCta ? new BoundClickListener(sheet, logExtras, 48) : new BoundClickListener(sheet, logExtras, 49);
            String secondaryText;
            // The int flag acts as a boolean; the secondary label and its listener, tagged 50, are
            // built only when it is nonzero.
            if (showSecondaryButton != 0) {
                secondaryText = sheet.getString(2132036108);
                secondaryListener = new BoundClickListener(sheet, logExtras, 50);
            } else {
                secondaryText = null;
            }
            NuxButtons buttons = new NuxButtons(primaryListener, secondaryListener, primaryText, secondaryText);
            // Passes the permission list as the custom component, with no body or list items, and
            // false as the first flag.
            return new RestrictedNuxData(permissionList, buttons, null, illustration, title, null, null, null, null, null, false, true);
        }
        if (this instanceof QuicksnapInstructionsNuxBottomSheetFragment) {
            QuicksnapInstructionsNuxBottomSheetFragment fragment = (QuicksnapInstructionsNuxBottomSheetFragment) this;
            String title = fragment.getString(2132035128);
            // The header resource depends on whether quicksnap gating is enabled for the
            // fragment's session. ResourceNuxImage headers do not draw under the handle.
            int imageRes = ((QuicksnapGating) LazyHelper.get(fragment.quicksnapGating)).isEnabled(fragment.fbUserSession) ? 2132672728 : 2132672727;
            ResourceNuxImage image = new ResourceNuxImage(null, imageRes);
            NuxIcon icon1 = NuxIcon.VIEW_ONCE;
            String body1 = fragment.getString(2132035126);
            NuxIconColor iconColor = NuxIconColor.PRIMARY;
            NuxTextStyle textStyle = NuxTextStyle.TITLE_1_EMPHASIZED;
            NuxListItem item1 = new NuxListItem(icon1, iconColor, textStyle, null, body1, null, false);
            NuxIcon icon2 = NuxIcon.FRIEND_MAN_CHECKMARK;
            String body2 = fragment.getString(2132035127);
            NuxIconColor iconColor2;
            NuxTextStyle textStyle2;
            NuxListItem item2 = new NuxListItem(icon2, iconColor2 = iconColor, textStyle2 = textStyle, null, body2, null, false);
            NuxIcon icon3 = NuxIcon.STORIES_ARCHIVE;
            String body3 = fragment.getString(2132035125);
            NuxListItem item3 = new NuxListItem(icon3, iconColor2, textStyle2, null, body3, null, false);
            NuxIcon icon4 = NuxIcon.HEART_OUTLINE;
            // The fourth row's body links the [[community_standards]] token through a
            // ClickableUrlSpan whose owner is the click handler built for this fragment.
            CommunityStandardsClickHandler clickCallback = new CommunityStandardsClickHandler(fragment);
            ClickableUrlSpan communityStandardsSpan = new ClickableUrlSpan("https://policies.example/community-standards/");
            communityStandardsSpan.owner = clickCallback;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            StyledTextBuilder builder = StyledTextBuilderFactory.createAlertBuilder(fragment.requireContext());
            builder.setTitle(fragment.requireContext().getString(2132035137));
            SpannableString body4 = SpannableTemplates.buildSpannableWithPlaceholder(builder, communityStandardsSpan, "[[community_standards]]", fragment.getString(2132035136), 33);
            // Four untitled rows and no buttons: RestrictedNuxData gets null for both the
            // component and the buttons.
            List items = Arrays.asList(new NuxListItem[]{item1, item2, item3, new NuxListItem(icon4, iconColor2, textStyle2, null, body4, null, false)});
            return new RestrictedNuxData(null, null, null, image, title, null, null, null, null, items, true, true);
        }
        if (this instanceof MetaAIVoiceNuxFragment) {
            FbUserSession session = SessionHelper.getUserSession(this);
            // The injector loads happen before the MobileConfig reads that follow them.
            InjectorHelper.ensureLoaded(82480);
            // When this flag is on, a three- or four-row layout with a fixed-height icon header is
            // built. Otherwise a three-row layout with an illustration and a footer is built.
            if (MobileConfigs.isFeatureEnabled(ConfigHelper.getUnsafeMobileConfig(session, 0), 36321928536999162L)) {
                InjectorHelper.ensureLoaded(82395);
                MobileConfigUnsafeContext config = (MobileConfigUnsafeContext) MobileConfigProvider.get();
                // The passkey row needs this flag and a second one both true. When the value is 0,
                // item4 stays null and listOfNotNull drops it, leaving three rows.
                int showPasskeyItem = config.getBoolean(36321928536999162L) && config.getBoolean(36321928537064699L) ? 1 : 0;
                NuxIcon icon1 = NuxIcon.GEN_AI_WAVEFORM;
                String title1 = getString(2132029686);
                String body1 = getString(2132029685);
                NuxIconColor iconColor = NuxIconColor.PRIMARY;
                NuxTextStyle textStyle = NuxTextStyle.TITLE_1_EMPHASIZED;
                NuxListItem item1 = new NuxListItem(icon1, iconColor, textStyle, title1, body1, null, false);
                // zero fills both integer slots of RestrictedNuxData in both layouts of this
                // branch.
                Integer zero = 0;
                NuxIcon icon2 = NuxIcon.DEFAULT_APP_PROFILE_PHOTO;
                String title2 = getString(2132029690);
                String body2 = getString(2132029689);
                NuxListItem item2 = new NuxListItem(icon2, iconColor, textStyle, title2, body2, null, false);
                NuxIcon icon3 = NuxIcon.MICROPHONE_CROSS;
                String title3 = getString(2132029688);
                String body3 = getString(2132029687);
                NuxIconColor iconColor2;
                NuxTextStyle textStyle2;
                NuxListItem item3 = new NuxListItem(icon3, iconColor2 = iconColor, textStyle2 = textStyle, title3, body3, null, false);
                NuxListItem item4;
                if (showPasskeyItem != 0) {
                    NuxIcon icon4 = NuxIcon.PASSKEY;
                    String title4 = getString(2132029683);
                    String body4 = getString(2132029682);
                    item4 = new NuxListItem(icon4, iconColor2, textStyle2, title4, body4, null, false);
                } else {
                    item4 = null;
                }
                List items = ArrayHelper.listOfNotNull(new NuxListItem[]{item1, item2, item3, item4});
                String title = getString(2132029684);
                int imageRes = IconResolver.INSTANCE.getDrawableRes(IconAsset.RingPreloadBold, true);
                ImageView.ScaleType scaleType = ImageView.ScaleType.FIT_CENTER;
                Integer imageHeightDp = 88;
                // Icon header scaled with FIT_CENTER at an 88 dp height; ScaledNuxImage headers
                // keep the content below the handle.
                ScaledNuxImage image = new ScaledNuxImage(scaleType, null, imageHeightDp, imageRes);
                String primaryText = FragmentStrings.getFragmentString(this, 2132029672);
                SheetClickListener primaryListener = SheetClickListener.create(this, 20);
                NuxButtons buttons = new NuxButtons(primaryListener, null, primaryText, null);
                // This layout passes no footer.
                return new RestrictedNuxData(null, buttons, null, image, title, null, null, zero, zero, items, true, true);
            }
            NuxIcon icon1 = NuxIcon.STAR;
            String title1 = getString(2132029671);
            String body1 = getString(2132029670);
            NuxIconColor iconColor = NuxIconColor.PRIMARY;
            NuxTextStyle textStyle = NuxTextStyle.TITLE_1_EMPHASIZED;
            NuxListItem item1 = new NuxListItem(icon1, iconColor, textStyle, title1, body1, null, false);
            Integer zero = 0;
            NuxIcon icon2 = NuxIcon.GEN_AI_WAVEFORM;
            String title2 = getString(2132029676);
            String body2 = getString(2132029675);
            NuxIconColor iconColor2;
            NuxTextStyle textStyle2;
            NuxListItem item2 = new NuxListItem(icon2, iconColor2 = iconColor, textStyle2 = textStyle, title2, body2, null, false);
            NuxIcon icon3 = NuxIcon.MICROPHONE_CROSS;
            String title3 = getString(2132029674);
            String body3 = getString(2132029673);
            List items = FragmentHelper.listOfThree(item1, item2, new NuxListItem(icon3, iconColor2, textStyle2, title3, body3, null, false));
            // Footer: the string is set on a text builder made from the render context, decorated
            // with the session, then converted to a spannable.
            TextDecorator textDecorator = Services.getTextDecorator();
            StyledTextBuilder builder = TextBuilders.createTextBuilder(renderContext);
            builder.setTitle(getString(2132029668));
            Context context = renderContext.androidContext;
            getColorScheme();
            textDecorator.decorate(context, session, builder);
            SpannableString footer = SpannableHelper.toSpannable(builder);
            // The variant fetched from the session injector picks which of two illustration
            // resources is shown.
            IllustrationVariant variant = (IllustrationVariant) SessionInjector.get(session, 82376);
            String title = getString(2132029669);
            int imageRes = variant.useAlternate() ? 2132477929 : 2132477930;
            ImageView.ScaleType scaleType = ImageView.ScaleType.CENTER_CROP;
            // Keeps the illustration at a 394:240 aspect ratio across the screen width.
            Integer imageHeightDp = (int) (UiHelpers.getDisplayMetrics(context).widthPixels / UiHelpers.getDisplayMetrics(context).density * 240.0F / 394.0F);
            // Example of the height: a 1080 px wide screen at density 2.75 is about 392.7 dp wide,
            // and 392.7 × 240 / 394 is about 239.2, truncated to 239 dp.
            ScaledNuxImage image = new ScaledNuxImage(scaleType, null, imageHeightDp, imageRes);
            String primaryText = FragmentStrings.getFragmentString(this, 2132029672);
            // The same primary label resource and tag 20 as in the flagged layout.
            SheetClickListener primaryListener = SheetClickListener.create(this, 20);
            NuxButtons buttons = new NuxButtons(primaryListener, null, primaryText, null);
            // Unlike the flagged layout, this one passes the footer built above.
            return new RestrictedNuxData(null, buttons, null, image, title, null, footer, zero, zero, items, true, true);
        }
        // Every other class gets null here, and buildNuxView then needs getNuxData to return
        // content.
        return null;
    }

    @Override
    public void onCreate(Bundle bundle) {
        // The trace span wraps super.onCreate and the flag assignment, and end receives the id
        // that begin returned.
        int traceId = TraceLogger.begin(-1399794050);
        super.onCreate(bundle);
        // Set after the superclass onCreate has run, on every creation, including when the
        // fragment is recreated.
        addNestedScrollContainer = true;
        TraceLogger.end(-1207419172, traceId);
    }

    /**
     * The int argument is ignored, so this constructor behaves like the no-argument one.
     */
    public MigNuxBottomSheet(int ignored) {
        super(0);
    }
}
