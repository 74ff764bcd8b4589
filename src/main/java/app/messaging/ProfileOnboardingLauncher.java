/*
 * Opens the profile onboarding flow for a game, either as a bottom sheet shown in place or by
 * starting one of two onboarding activities. For the COPLAY game type it looks up the webview
 * service, builds a SheetConfig from that service's own profile data, shows a bottom sheet, and
 * fills its header, profile row and disclosure text from the config. For every other game type it
 * starts an activity. It picks the gaming profile onboarding sheet when the consent root has
 * enabled settings and the eligibility provider agrees, and otherwise the sandbox consent sheet,
 * passing the consent data as intent extras.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.fbui.widget.glyph.GlyphView;
import com.facebook.fds.bottomsheet.FDSBottomSheet;
import com.facebook.orca.sheul.R;
import com.facebook.quicksilver.profile.onboarding.GamingProfileOnboardingBottomSheetActivity;
import com.facebook.quicksilver.webviewservice.QuicksilverSandboxConsentBottomSheetActivity;
import com.facebook.quicksilver.webviewservice.QuicksilverWebviewService;
import com.facebook.widget.tiles.ThreadTileView;

public final class ProfileOnboardingLauncher extends ContextHolderB2 {
    public ContextExtKt3 dependency;
    public boolean enabled;

    /**
     * Hands all four arguments to ContextHolderB2; launchSheet later reads the profileData and
     * serviceHolder fields, which this constructor does not assign itself.
     */
    public ProfileOnboardingLauncher(Context context, PermissionCallback2 permissionCallback, ProfileData profileData, ProfileProvider serviceHolder) {
        super(context, permissionCallback, profileData, serviceHolder);
    }

    /**
     * Static entry point: the launcher supplies the profile data and the eligibility provider,
     * while context is used only to build and start the intent on the non-COPLAY path; the COPLAY
     * path works from the webview service's host activity instead.
     */
    public static final void launchSheet(Context context, ProfileOnboardingLauncher launcher) {
        OnboardingLinks links;
        SettingsLike profileAction;
        Intent sandboxIntent;
        ProfileData profileData = launcher.profileData;
        ConsentRequest consent = profileData.consent;
        // Root of the launcher's consent data, null when either the consent or its root is
        // missing; only the non-COPLAY path uses it.
        ProfileRootLike profileRoot = consent != null ? consent.root : null;

        // Constant-first equals, so a null gameType simply takes the activity path instead of
        // throwing.
        if ("COPLAY".equals(profileData.gameType)) {
            // When the service lookup yields null, nothing is shown and the method returns without
            // starting any activity.
            QuicksilverWebviewService service = ((WebviewServiceProvider) AndroidSystemServiceLoader.getSystemService(197489)).get();
            if (service != null) {
                Activity activity = ContextExtKt3.of(service.host).getActivity();
                ContextThemeWrapper contextWrapper = QuicksilverWebviewService.getContextWrapper(service);
                // The sheet needs a fragment activity host; any other activity, including null,
                // leaves the config unbuilt and nothing is shown.
                if (activity instanceof FbFragmentActivity) {
                    FbUserSession session = AppContext2.getSession();
                    Preconditions2.checkIndex(activity, 0);
                    Preconditions2.checkNotNull(session);
                    // A fresh config is filled field by field; the providers and resources set
                    // here are read later when the sheet views are populated.
                    SheetConfig config = new SheetConfig();
                    config.activity = activity;
                    config.context = contextWrapper;
                    config.session = session;
                    config.featureValue = MessagingUtils.getFeature3();
                    config.profileProvider = ProviderFactory2.getInstance(164419);
                    config.imageProvider = ProviderFactory2.getInstance(164471);
                    config.nameProvider = ProviderFactory2.getInstance(16446);
                    config.contextProvider = ContextualProviderFactory.create(activity, 65605);
                    CategoryEnum defaultCategory = config.category = CategoryEnum.STANDARD;
                    config.sectionProvider = ProviderFactory2.getInstance(83503);
                    config.resources = ColorResolver6.unwrap(config.context).getResources();
                    String str = config.appId;
                    // When config.appId is still null at this point, the onboarding args carry
                    // "0"; the consent's appId is written to the config only further down.
                    config.args = new OnboardingArgs(OnboardingType.SBX_ONBOARDING, str == null ? "0" : str);
                    // The config is attached to the service before its fields are complete; the
                    // remaining fields are set on this same object below.
                    service.sheetConfig = config;

                    // Profile fields for the sheet come from the service's own profile data, not
                    // from the launcher's.
                    ProfileData serviceProfileData = service.profileData;
                    ConsentRequest serviceConsent = serviceProfileData != null ? serviceProfileData.consent : null;
                    ProfileRootLike root = serviceConsent != null ? serviceConsent.root : null;

                    // Each string stays null only when its parent object (root, label, container
                    // or owner) is missing; when the parent exists, a null value becomes "", so
                    // null and empty mean different things later on.
                    String realName = null;
                    String realPicture = null;
                    String gameName = null;
                    String gamePicture = null;
                    String ownerName = null;
                    String ownerPicture = null;
                    if (root != null) {
                        LabelLike labelLike = root.getLabel();
                        if (labelLike != null) {
                            realName = labelLike.getName();
                            if (realName == null) {
                                realName = "";
                            }
                            realPicture = labelLike.getPictureUrl();
                            if (realPicture == null) {
                                realPicture = "";
                            }
                        }
                        ContainerElement container = root.getContainer();
                        if (container != null) {
                            gameName = container.getName();
                            if (gameName == null) {
                                gameName = "";
                            }
                            ActionLike action = container.getAction();
                            // Assignment inside the condition: gamePicture takes the action's
                            // picture URL, and becomes "" when the action is absent or has no URL.
                            if (action == null || (gamePicture = action.getPictureUrl()) == null) {
                                gamePicture = "";
                            }
                        }
                        OwnerLike owner = root.getOwner();
                        if (owner != null) {
                            ownerName = owner.getName();
                            if (ownerName == null) {
                                ownerName = "";
                            }
                            ownerPicture = owner.getPictureUrl();
                            if (ownerPicture == null) {
                                ownerPicture = "";
                            }
                        }
                    }
                    // The horizon profile is shown only when the root exists, has horizon data and
                    // flags itself as a horizon profile; for example, hasHorizon true with
                    // isHorizonProfile false gives false.
                    boolean showHorizon = root != null && root.hasHorizon() && root.isHorizonProfile();
                    // Category falls back to STANDARD when there is no root or the root reports
                    // none.
                    CategoryEnum category = defaultCategory;
                    if (root != null) {
                        category = root.getCategory();
                        if (category == null) {
                            category = defaultCategory;
                        }
                    }
                    // A missing links object turns all three URLs into "" and the EU flag into
                    // false.
                    links = serviceConsent != null ? serviceConsent.links : null;
                    String learnMoreUrl = links != null ? links.getLearnMoreUrl() : null;
                    if (learnMoreUrl == null) {
                        learnMoreUrl = "";
                    }
                    String gamePrivacyUrl = links != null ? links.getGamePrivacyUrl() : null;
                    if (gamePrivacyUrl == null) {
                        gamePrivacyUrl = "";
                    }
                    String euDisclosureUrl = links != null ? links.getEuDisclosureUrl() : null;
                    if (euDisclosureUrl == null) {
                        euDisclosureUrl = "";
                    }
                    boolean showEuDisclosure = links != null && links.shouldShowEuDisclosure();
                    String appId = serviceConsent != null ? serviceConsent.appId : null;
                    if (appId == null) {
                        appId = "";
                    }
                    // Copies the resolved values into the config; the header CTA, the profile row,
                    // the impression log and the disclosure text all read them from there.
                    config.appId = appId;
                    config.realName = realName;
                    config.realPicture = realPicture;
                    config.gameName = gameName;
                    config.gamePicture = gamePicture;
                    config.ownerName = ownerName;
                    config.ownerPicture = ownerPicture;
                    config.showHorizonProfile = showHorizon;
                    config.category = category;
                    config.learnMoreUrl = learnMoreUrl;
                    config.privacyUrl = gamePrivacyUrl;
                    config.euUrl = euDisclosureUrl;
                    config.euDisclosure = showEuDisclosure;

                    // Create the bottom sheet
                    View contentView = View.inflate(ColorResolver6.unwrap(config.context), 2132804996, null);
                    // The inflated sheet layout must exist, because every view lookup below
                    // depends on it.
                    Preconditions2.requireNotNull(contentView);

                    final Activity activity2 = config.activity;
                    final SheetRenderContext renderContext = new SheetRenderContext(ColorResolver6.unwrap(activity2), null, null);
                    // The sheet is built around the inflated view and shown before its content
                    // views are filled; all filling below happens later in this same call.
                    final FDSBottomSheet sheet = new FDSBottomSheet(activity2, contentView, null, null, renderContext, LazyMode.DEFAULT, null, "", SwitchFunction4.create(config, 18), null, 0, false, false);
                    sheet.show();

                    // Header + Body
                    final ContextExtKt3 iconProvider = ProviderFactory2.getInstance(164471);
                    final ImageView imageView = (ImageView) contentView.findViewById(R.id.id_0x7f0b025e);
                    final TextView textView = ProviderHelpers.findTextView(contentView, R.id.id_0x7f0b0705);
                    // A missing header image or text view calls finish(false) on the config, but
                    // the later sections still run.
                    if (imageView == null || textView == null) {
                        config.finish(false);
                    } else {
                        final Resources resources2 = config.resources;
                        String string = resources2.getString(2132035061);
                        final IconFactory iconFactory = (IconFactory) ServiceLocator7.resolve(iconProvider);
                        // The header icon uses the gaming header glyph, built with the icon
                        // factory obtained from iconProvider.
                        imageView.setImageDrawable(IconFactory.createFilledIcon(config.activity, iconFactory, IconGlyph.GAMING_HEADER));
                        final AlertBuilder alertBuilder = new AlertBuilder(resources2);
                        alertBuilder.setTitle(string);
                        final String learnMore = resources2.getString(2132035062);
                        Object[] objArr = new Object[1];
                        final String str11 = config.learnMoreUrl;
                        // The learn-more span wraps the URL from the links, which is "" when no
                        // links were sent.
                        objArr[0] = SheetConfig.createCtaSpan(CtaType.HEXBOLT_STATEMENT_LEARN_MORE_CTA, config, str11);
                        alertBuilder.appendSpan(learnMore, "[cta]", objArr, 33);
                        SpannableString buildSpannable = DrawableFactory.buildSpannable(alertBuilder);
                        // LinkMovementMethod is what makes clickable spans in a TextView respond
                        // to taps; without it the CTA text would render but not react.
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                        textView.setText(buildSpannable);
                    }

                    // Profile row and close button
                    final View declineButton = contentView.findViewById(R.id.id_0x7f0b1175);
                    final View acceptButton = contentView.findViewById(R.id.id_0x7f0b1177);
                    final ThreadTileView accountProfPic = (ThreadTileView) contentView.findViewById(R.id.id_0x7f0b0eed);
                    final ImageView accountProfSecondaryIcon = (ImageView) contentView.findViewById(R.id.id_0x7f0b03e8);
                    // The glyph view is stored on the config rather than used here.
                    config.glyph = (GlyphView) contentView.findViewById(R.id.id_0x7f0b0eec);

                    final View buttonClose = contentView.findViewById(R.id.id_0x7f0b04fb);
                    // The close button is optional in the layout; when present it is made visible
                    // (0 is View.VISIBLE) and its click is routed through the config.
                    if (buttonClose != null) {
                        buttonClose.setVisibility(0);
                        ClickBinder2.bindClick(buttonClose, config, 65);
                    }

                    String realPictureUrl = config.realPicture;
                    // realPictureUrl is null only when the root or its label was missing, since a
                    // present label always yields at least ""; in that case, as with any missing
                    // view, the profile row is skipped and finish(false) is called.
                    if (declineButton == null || acceptButton == null || accountProfPic == null || accountProfSecondaryIcon == null || realPictureUrl == null) {
                        config.finish(false);
                    } else {
                        // 8 dp converted to pixels is passed as the radius to both corner fill
                        // calls, so the rounded rectangle behind the decline button gets the same
                        // radius throughout.
                        float dpToPx = DimenUtils.dpToPx(ColorResolver6.unwrap(config.context), 8.0f);
                        int color = DrawableFactory.getColor(ColorResolver6.unwrap(config.context), BackgroundType.BACKGROUND_DEEMPHASIZED);
                        final float[] fArr2 = new float[8];
                        CornerRadii.fillFirstFourCorners(fArr2, dpToPx);
                        CornerRadii.fillLastFourCorners(fArr2, dpToPx);
                        final Drawable createRoundRect = AnimationFinisher.createRoundRect(fArr2);
                        // mutate() before the color filter gives this drawable its own state, so
                        // the tint does not reach other drawables created from the same constant
                        // state.
                        createRoundRect.mutate();
                        createRoundRect.setColorFilter(color, PorterDuff.Mode.SRC_IN);
                        declineButton.setBackground(createRoundRect);
                        final CardConfig cardConfig = (CardConfig) ResultWrapper.resolve(ColorResolver6.unwrap(config.context), 1, 148470);
                        // The profile tile is bound with the session and the real profile picture
                        // URL.
                        CardUpdater.bindTile(config.session, cardConfig, accountProfPic, realPictureUrl);
                        final IconFactory iconFactory2 = (IconFactory) ServiceLocator7.resolve(config.imageProvider);
                        accountProfSecondaryIcon.setImageDrawable(IconFactory.createFilledIcon(ColorResolver6.unwrap(config.context), iconFactory2, IconGlyph.PROFILE_BADGE));
                        declineButton.setClickable(true);
                        declineButton.setOnClickListener(new MuteClickListener(contentView, config, 21));
                        // The impression is logged as HORIZON only when the horizon flag is set
                        // and both owner fields are non-null; the owner fields are non-null
                        // whenever the root had an owner, so a horizon root with no owner logs
                        // REAL.
                        SheetConfig.logImpression(contentView, config.showHorizonProfile && config.ownerName != null && config.ownerPicture != null ? ProfileKind.HORIZON : ProfileKind.REAL, config, "FRIENDS_AND_MUTUAL_GAME_PLAYERS", null, null);
                    }

                    // EU Disclosures
                    TextView disclosureText = ProviderHelpers.findTextView(contentView, R.id.id_0x7f0b03c8);
                    // A missing disclosure view also calls finish(false) and leaves the disclosure
                    // text unset.
                    if (disclosureText == null) {
                        config.finish(false);
                    } else {
                        boolean euDisclosure = config.euDisclosure;
                        Resources resources3 = config.resources;
                        Preconditions2.checkNotNullResult(resources3);
                        AlertBuilder alertBuilder;
                        // With the EU flag, the text gets the EU title and two spans, game privacy
                        // and EU resident disclosure; otherwise it gets a different title and only
                        // the game privacy span. Both branches use the same privacy body string.
                        if (euDisclosure) {
                            alertBuilder = new AlertBuilder(resources3);
                            alertBuilder.setTitle(resources3.getString(2132035059));
                            String str30 = resources3.getString(2132035057);
                            Object[] objArr = new Object[]{SheetConfig.createCtaSpan(CtaType.GAMING_PRIVACY_CTA, config, config.privacyUrl)};
                            alertBuilder.appendSpan(str30, "[game_privacy_cta]", objArr, 33);
                            String str31 = resources3.getString(2132035060);
                            Object[] objArr2 = new Object[]{SheetConfig.createCtaSpan(CtaType.EU_RESIDENT_DISCLOSURE_CTA, config, config.euUrl)};
                            alertBuilder.appendSpan(str31, "[eu_resident_disclosure_cta]", objArr2, 33);
                        } else {
                            alertBuilder = new AlertBuilder(resources3);
                            alertBuilder.setTitle(resources3.getString(2132035058));
                            String str32 = resources3.getString(2132035057);
                            Object[] objArr = new Object[]{SheetConfig.createCtaSpan(CtaType.GAMING_PRIVACY_CTA, config, config.privacyUrl)};
                            alertBuilder.appendSpan(str32, "[game_privacy_cta]", objArr, 33);
                        }
                        SpannableString buildSpannable2 = DrawableFactory.buildSpannable(alertBuilder);
                        disclosureText.setMovementMethod(LinkMovementMethod.getInstance());
                        disclosureText.setText(buildSpannable2);
                    }

                    // The sheet is stored on the config last, after every section has run,
                    // including when an earlier section called finish(false).
                    config.sheet = sheet;
                }
            }
            // The COPLAY path always returns here, so it never reaches the activity start at the
            // end.
            return;
        } else {
            // Gaming profile onboarding is chosen only when the root exists, has settings, those
            // settings are enabled and the eligibility provider reports eligible. The checks run
            // left to right and stop at the first failure, which falls back to the sandbox consent
            // sheet.
            if (profileRoot == null || (profileAction = profileRoot.getSettings()) == null || !profileAction.isEnabled() || !((ProfileEligibility) launcher.serviceHolder.provider.get()).isEligible()) {
                sandboxIntent = CoroutineUtils.createIntent(context, QuicksilverSandboxConsentBottomSheetActivity.class);
                // With no consent root, the sandbox intent is started with no extras at all.
                if (profileRoot != null) {
                    ConsentRequest consent2 = launcher.profileData.consent;
                    sandboxIntent.putExtra("app_id", consent2 == null ? "" : consent2.appId);
                    // Label extras are added only when a label exists; the name and picture URL
                    // put here may themselves be null.
                    if (profileRoot.getLabel() != null) {
                        LabelLike property = profileRoot.getLabel();
                        Preconditions2.requireNotNull(property);
                        sandboxIntent.putExtra("real_profile_name", property.getName());
                        property = profileRoot.getLabel();
                        Preconditions2.requireNotNull(property);
                        String str71 = property.getPictureUrl();
                        sandboxIntent.putExtra(StringTable8.getConstant(198), str71);
                    }
                    ContainerElement property2 = profileRoot.getContainer();
                    // The gaming profile name and picture are added together, and only when both
                    // the container and its action exist; a container without an action
                    // contributes nothing.
                    if (property2 != null && property2.getAction() != null) {
                        property2 = profileRoot.getContainer();
                        Preconditions2.requireNotNull(property2);
                        sandboxIntent.putExtra("gaming_profile_name", property2.getName());
                        property2 = profileRoot.getContainer();
                        Preconditions2.requireNotNull(property2);
                        ActionLike str8 = property2.getAction();
                        Preconditions2.requireNotNull(str8);
                        sandboxIntent.putExtra("gaming_profile_picture_url", str8.getPictureUrl());
                    }
                    // When the root has no horizon data, the should_show_horizon_profile extra is
                    // left out entirely rather than set to false.
                    if (profileRoot.hasHorizon()) {
                        sandboxIntent.putExtra("should_show_horizon_profile", profileRoot.isHorizonProfile());
                    }
                    // String.valueOf turns a null category into the text "null" rather than
                    // leaving the extra out.
                    sandboxIntent.putExtra("zero_permission_onboarding_flow", String.valueOf(profileRoot.getCategory()));
                    if (profileRoot.getOwner() != null) {
                        OwnerLike b = profileRoot.getOwner();
                        Preconditions2.requireNotNull(b);
                        String str5 = b.getName();
                        sandboxIntent.putExtra(StringTable10.getConstant(110), str5);
                        b = profileRoot.getOwner();
                        Preconditions2.requireNotNull(b);
                        String str6 = b.getPictureUrl();
                        sandboxIntent.putExtra(StringTable10.getConstant(111), str6);
                    }
                    // Link extras are copied as they are, so absent URLs go in as null and not as
                    // the "" used on the sheet path.
                    if (consent != null) {
                        OnboardingLinks dVar = consent.links;
                        if (dVar != null) {
                            sandboxIntent.putExtra("sbx_onboarding_learn_more_cta_redirect_url", dVar.getLearnMoreUrl());
                            sandboxIntent.putExtra("sbx_onboarding_game_privacy_cta_redirect_url", dVar.getGamePrivacyUrl());
                            sandboxIntent.putExtra("sbx_onboarding_eu_resident_disclosure_cta_redirect_url", dVar.getEuDisclosureUrl());
                            sandboxIntent.putExtra("sbx_onboarding_show_eu_resident_disclosure_cta", dVar.shouldShowEuDisclosure());
                        }
                    }
                }
            } else {
                // The gaming profile path hands the intent to OnboardingIntentHelper.populate with
                // the settings, owner, label and consent, plus a boolean flag read from the mobile
                // config.
                sandboxIntent = CoroutineUtils.createIntent(context, GamingProfileOnboardingBottomSheetActivity.class);
                ConsentRequest consent1 = launcher.profileData.consent;
                SettingsLike settings = profileRoot.getSettings();
                OwnerLike owner = profileRoot.getOwner();
                LabelLike label = profileRoot.getLabel();
                launcher.serviceHolder.provider.get();
                // ensureInitialized is called first, so the flag read on the next line happens
                // after it.
                CoroutineUtils.ensureInitialized();
                OnboardingIntentHelper.populate(sandboxIntent, settings, owner, label, consent1, BooleanUtils2.getBoolean(MobileConfigProvider.getInstance(), 72342724032278119L));
            }
            // Both activity branches end here, starting whichever intent was built, from the
            // caller's context.
            MessagingHelpers.startActivityWithIntent(context, sandboxIntent);
        }
    }
}
