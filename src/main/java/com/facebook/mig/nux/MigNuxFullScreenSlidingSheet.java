/*
 * An abstract full-screen sliding-sheet dialog fragment that fills a LithoView with onboarding
 * content chosen by the runtime type of the subclass. onCreateView inflates the layout.
 * onViewCreated then does the following in order: it paints the background, resolves the user
 * session, configures the dialog window's system bars, finds the LithoView, and calls buildNuxSpec
 * and buildNuxSheet with the LithoView's render context. It packs both results, the session and
 * the color scheme into a NuxSheetConfig for the view. A null colorScheme is replaced by the
 * runtime default wherever it is read. onDestroyView drops the stored LithoView.
 */
package com.facebook.mig.nux;

import app.messaging.AlertBuilder;
import app.messaging.AppointmentEventHelper;
import app.messaging.BundleReader;
import app.messaging.ButtonListener;
import app.messaging.ClickDispatcher;
import app.messaging.ClickHandler;
import app.messaging.ClickableTextBuilder;
import app.messaging.ColorTokenIds;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import app.messaging.ExceptionFactory;
import app.messaging.IconType;
import app.messaging.InsetsCompat;
import app.messaging.InternalHelpers;
import app.messaging.LinkSpannable;
import app.messaging.MessagingUtils2;
import app.messaging.NoOpInsetsListener;
import app.messaging.NuxActions;
import app.messaging.NuxAnimationContent;
import app.messaging.NuxCallback;
import app.messaging.NuxContentData;
import app.messaging.NuxData;
import app.messaging.NuxIllustration;
import app.messaging.NuxIllustrationHolder;
import app.messaging.NuxItem;
import app.messaging.NuxSheetConfig;
import app.messaging.Preconditions2;
import app.messaging.QuicksnapParams;
import app.messaging.RenderContext;
import app.messaging.RuntimeHelpers;
import app.messaging.SchemeStyles;
import app.messaging.ServiceLocator5;
import app.messaging.SystemBarController;
import app.messaging.TextColor;
import app.messaging.TextStyle2;
import app.messaging.TraceLogger2;
import app.messaging.UiFactory;
import app.messaging.UiHelpers;
import app.messaging.ViewHelpers2;
import app.messaging.WindowHelper;
import app.messaging.WindowUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.nativepagereply.faq.nux.FAQNuxFragment;
import com.facebook.messaging.quicksnap.consumption.nux.QuicksnapConsumptionOnboardingNuxBottomSheetFragment;
import com.facebook.messaging.wellbeing.ondevicenudity.userconsent.view.NudityProtectionDefaultOnNuxFragment;
import com.facebook.messaging.wellbeing.ondevicenudity.userconsent.view.NudityProtectionUpsellNuxFragment;
import com.facebook.messaging.wellbeing.safetyecosystem.authenticinteractions.ondevicesafetydetection.userconsent.view.ScamDetectionUpsellNuxFragment;
import com.facebook.messaging.widget.dialog.SlidingSheetFullScreenDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;

import java.util.List;

import redex.$StoreFenceHelper;

public abstract class MigNuxFullScreenSlidingSheet extends SlidingSheetFullScreenDialogFragment {
  /**
   * Assigned only as the last step of onViewCreated and cleared in onDestroyView, so it is
   * non-null only while a built view exists.
   */
  public LithoView lithoView;

  /**
   * Never assigned here; every reader in this class substitutes
   * RuntimeHelpers.getDefaultColorScheme() when it is null.
   */
  public MigColorScheme colorScheme;

  /**
   * Filled lazily by onViewCreated from ViewHelpers2 when still null, and cached so later calls
   * reuse it.
   */
  public FbUserSession userSession;

  /**
   * Picks content by instanceof on this: three subclasses each get a NuxData with three icon rows,
   * and any other subclass gets null, which onViewCreated still passes on in the config.
   */
  public NuxData buildNuxSheet(RenderContext componentContext) {
    if (this instanceof ScamDetectionUpsellNuxFragment) {
      ScamDetectionUpsellNuxFragment scamDetectionUpsellNuxFragment =
          (ScamDetectionUpsellNuxFragment) this;
      Preconditions2.requireNonNullAt(componentContext, 0);
      String string = componentContext.getString(2132036454);
      String string2 = componentContext.getString(2132036453);
      // The scam-detection sheet uses animation content where the nudity branches use an
      // illustration holder.
      NuxAnimationContent nuxAnimationContent =
          new NuxAnimationContent(ColorTokenIds.ACCENT, 1.4395604f, false);
      IconType genAI = IconType.GEN_AI;
      String string3 = componentContext.getString(2132036458);
      String string4 = componentContext.getString(2132036457);
      TextColor textColor = TextColor.PRIMARY;
      NuxItem nuxItem =
          new NuxItem(
              genAI,
              textColor,
              TextStyle2.TITLE_1_EMPHASIZED,
              string3,
              string4,
              null,
              false);
      IconType lock = IconType.LOCK;
      String string5 = componentContext.getString(2132036462);
      String string6 = componentContext.getString(2132036461);
      TextColor textColor2 = TextColor.PRIMARY;
      NuxItem nuxItem2 =
          new NuxItem(
              lock,
              textColor2,
              TextStyle2.TITLE_1_EMPHASIZED,
              string5,
              string6,
              null,
              false);
      IconType shield_gen_ai = IconType.SHIELD_GEN_AI;
      String string7 = componentContext.getString(2132036456);
      String string8 = componentContext.getString(2132036455);
      TextColor textColor3 = TextColor.PRIMARY;
      // The three rows share PRIMARY text color and TITLE_1_EMPHASIZED style and differ only in
      // icon and string resources.
      List<NuxItem> listOfThree =
          UiFactory.listOfThree(
              nuxItem,
              nuxItem2,
              new NuxItem(
                  shield_gen_ai,
                  textColor3,
                  TextStyle2.TITLE_1_EMPHASIZED,
                  string7,
                  string8,
                  null,
                  false));
      String string9 = componentContext.getString(2132036459);
      // The primary action is a ButtonListener bound to the fragment, while the secondary one is a
      // ClickHandler that also needs the render context.
      ButtonListener createButtonListener = ButtonListener.create(scamDetectionUpsellNuxFragment, 37);
      String string10 = componentContext.getString(2132036460);
      // Uses the full NuxData constructor so it can pass an extra body string and the two trailing
      // true flags, which the NuxData.of factory used by the other branches does not take.
      return new NuxData(
          new NuxActions(
              createButtonListener,
              ClickHandler.create(componentContext, scamDetectionUpsellNuxFragment, 46),
              string9,
              string10),
          nuxAnimationContent,
          string2,
          componentContext.getString(2132036447),
          string,
          listOfThree,
          true,
          true);
    } else if (this instanceof NudityProtectionUpsellNuxFragment) {
      NudityProtectionUpsellNuxFragment nudityProtectionUpsellNuxFragment =
          (NudityProtectionUpsellNuxFragment) this;
      Preconditions2.requireNonNullAt(componentContext, 0);
      String string = componentContext.getString(2132039178);
      NuxIllustrationHolder of = new NuxIllustrationHolder(NuxIllustration.NUDITY_PROTECTION, null);
      IconType eye_cross = IconType.EYE_CROSS;
      String string2 = componentContext.getString(2132022387);
      String string3 = componentContext.getString(2132022386);
      TextColor textColor = TextColor.PRIMARY;
      NuxItem nuxItem =
          new NuxItem(
              eye_cross,
              textColor,
              TextStyle2.TITLE_1_EMPHASIZED,
              string2,
              string3,
              null,
              false);
      IconType photo = IconType.PHOTO;
      String string4 = componentContext.getString(2132022391);
      String string5 = componentContext.getString(2132022390);
      TextColor textColor2 = TextColor.PRIMARY;
      NuxItem nuxItem2 =
          new NuxItem(
              photo,
              textColor2,
              TextStyle2.TITLE_1_EMPHASIZED,
              string4,
              string5,
              null,
              false);
      IconType settings = IconType.SETTINGS;
      String string6 = componentContext.getString(2132022389);
      // The third row's body is a spannable with a link that invokes the fragment's clickListener,
      // styled with its color scheme or the default when that is null.
      View.OnClickListener onClickListener = nudityProtectionUpsellNuxFragment.clickListener;
      ClickableTextBuilder clickableTextBuilder = UiHelpers.getClickableTextBuilder();
      Resources resources = InternalHelpers.getResources();
      Context context = componentContext.context;
      MigColorScheme migColorScheme =
          ((MigNuxFullScreenSlidingSheet) nudityProtectionUpsellNuxFragment).colorScheme;
      LinkSpannable linkSpannable =
          clickableTextBuilder.build(
              context,
              onClickListener,
              migColorScheme == null ? RuntimeHelpers.getDefaultColorScheme() : migColorScheme);
      AlertBuilder alertBuilder = new AlertBuilder(resources);
      alertBuilder.setTextResId(2132022388);
      // The row text comes from the string resource set on the AlertBuilder; createSpannable is
      // given the placeholder token "%1$s", a link label string and the LinkSpannable to combine
      // into one SpannableString.
      SpannableString resizableSpan =
          AppointmentEventHelper.createSpannable(
              alertBuilder,
              linkSpannable,
              "%1$s",
              componentContext.getString(2132034625),
              33);
      TextColor textColor3 = TextColor.PRIMARY;
      List<NuxItem> listOfThree =
          UiFactory.listOfThree(
              nuxItem,
              nuxItem2,
              new NuxItem(
                  settings,
                  textColor3,
                  TextStyle2.TITLE_1_EMPHASIZED,
                  string6,
                  resizableSpan,
                  null,
                  false));
      String string7 = componentContext.getString(2132017869);
      ButtonListener primaryListener = ButtonListener.create(nudityProtectionUpsellNuxFragment, 36);
      String string8 = componentContext.getString(2132022284);
      // Both actions here are ButtonListeners on the fragment and differ only in the integer
      // passed to create.
      ButtonListener secondaryListener = ButtonListener.create(nudityProtectionUpsellNuxFragment, 34);
      return NuxData.of(
          new NuxActions(primaryListener, secondaryListener, string7, string8),
          of,
          string,
          listOfThree);
    } else if (!(this instanceof NudityProtectionDefaultOnNuxFragment)) {
      // Reached for every subclass other than the three handled ones; the content then comes from
      // buildNuxSpec, which may itself return null.
      return null;
    } else {
      // Reuses the same row string resources and link construction as the upsell branch; only the
      // title, the button labels and the secondary action differ, so a change to the shared rows
      // must be made in both places.
      NudityProtectionDefaultOnNuxFragment nudityProtectionDefaultOnNuxFragment =
          (NudityProtectionDefaultOnNuxFragment) this;
      Preconditions2.requireNonNullAt(componentContext, 0);
      String string7 = componentContext.getString(2132022314);
      NuxIllustrationHolder of2 = new NuxIllustrationHolder(NuxIllustration.NUDITY_PROTECTION, null);
      IconType eye_cross2 = IconType.EYE_CROSS;
      String string8 = componentContext.getString(2132022387);
      String string9 = componentContext.getString(2132022386);
      TextColor textColor4 = TextColor.PRIMARY;
      NuxItem nuxItem3 =
          new NuxItem(
              eye_cross2,
              textColor4,
              TextStyle2.TITLE_1_EMPHASIZED,
              string8,
              string9,
              null,
              false);
      IconType photo2 = IconType.PHOTO;
      String string10 = componentContext.getString(2132022391);
      String string11 = componentContext.getString(2132022390);
      TextColor textColor5 = TextColor.PRIMARY;
      NuxItem nuxItem4 =
          new NuxItem(
              photo2,
              textColor5,
              TextStyle2.TITLE_1_EMPHASIZED,
              string10,
              string11,
              null,
              false);
      IconType settings2 = IconType.SETTINGS;
      String string12 = componentContext.getString(2132022389);
      View.OnClickListener onClickListener2 = nudityProtectionDefaultOnNuxFragment.clickListener;
      ClickableTextBuilder clickableTextBuilder2 = UiHelpers.getClickableTextBuilder();
      Resources resources2 = InternalHelpers.getResources();
      Context context2 = componentContext.context;
      MigColorScheme migColorScheme2 =
          ((MigNuxFullScreenSlidingSheet) nudityProtectionDefaultOnNuxFragment).colorScheme;
      LinkSpannable linkSpannable2 =
          clickableTextBuilder2.build(
              context2,
              onClickListener2,
              migColorScheme2 == null ? RuntimeHelpers.getDefaultColorScheme() : migColorScheme2);
      AlertBuilder alertBuilder2 = new AlertBuilder(resources2);
      alertBuilder2.setTextResId(2132022388);
      SpannableString resizableSpan2 =
          AppointmentEventHelper.createSpannable(
              alertBuilder2,
              linkSpannable2,
              "%1$s",
              componentContext.getString(2132034625),
              33);
      TextColor textColor6 = TextColor.PRIMARY;
      List<NuxItem> listOfThree2 =
          UiFactory.listOfThree(
              nuxItem3,
              nuxItem4,
              new NuxItem(
                  settings2,
                  textColor6,
                  TextStyle2.TITLE_1_EMPHASIZED,
                  string12,
                  resizableSpan2,
                  null,
                  false));
      String string13 = componentContext.getString(2132017868);
      ButtonListener primaryListener2 = ButtonListener.create(nudityProtectionDefaultOnNuxFragment, 31);
      String string14 = componentContext.getString(2132022283);
      // Unlike the upsell branch, the secondary action is a ClickHandler built from the render
      // context.
      ClickHandler secondaryHandler =
          ClickHandler.create(componentContext, nudityProtectionDefaultOnNuxFragment, 45);
      return NuxData.of(
          new NuxActions(primaryListener2, secondaryHandler, string13, string14),
          of2,
          string7,
          listOfThree2);
    }
  }

  /**
   * The second content source used by onViewCreated: two subclasses get a NuxContentData, and any
   * other subclass gets null.
   */
  public NuxContentData buildNuxSpec(RenderContext componentContext) {
    if (this instanceof QuicksnapConsumptionOnboardingNuxBottomSheetFragment) {
      QuicksnapConsumptionOnboardingNuxBottomSheetFragment quicksnapConsumptionOnboardingNuxBottomSheetFragment =
          (QuicksnapConsumptionOnboardingNuxBottomSheetFragment) this;
      Preconditions2.requireNonNull(componentContext);
      long j = QuicksnapParams.DEFAULT_ID;
      FbUserSession fbUserSession = quicksnapConsumptionOnboardingNuxBottomSheetFragment.userSession;
      // A missing session is reported before throwing, so this branch requires userSession to be
      // set before it is called.
      if (fbUserSession == null) {
        CoroutineUtils.reportMissingSession();
        throw ExceptionFactory.createAndThrow();
      }
      // The explicit cast reads the colorScheme field declared in this class; when it is null, the
      // default scheme is substituted.
      MigColorScheme migColorScheme =
          ((MigNuxFullScreenSlidingSheet) quicksnapConsumptionOnboardingNuxBottomSheetFragment).colorScheme;
      if (migColorScheme == null) {
        migColorScheme = RuntimeHelpers.getDefaultColorScheme();
      }
      List items = quicksnapConsumptionOnboardingNuxBottomSheetFragment.items;
      Preconditions2.requireNonNullValue(migColorScheme);
      Preconditions2.requireNonNullList(items);
      // The Quicksnap parameters carry the session, the resolved scheme and the fragment's items
      // list, which must not be null.
      QuicksnapParams quicksnapParams = new QuicksnapParams();
      quicksnapParams.userSession = fbUserSession;
      quicksnapParams.colorScheme = migColorScheme;
      quicksnapParams.items = items;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      String string = componentContext.getString(2132035142);
      ButtonListener primaryListener = ButtonListener.create(quicksnapConsumptionOnboardingNuxBottomSheetFragment, 4);
      NuxActions primaryActions = new NuxActions(primaryListener, null, string, null);
      // Both action labels read the same string resource; the two listeners differ only in the
      // integer passed to ButtonListener.create.
      String string2 = componentContext.getString(2132035142);
      ButtonListener secondaryListener = ButtonListener.create(quicksnapConsumptionOnboardingNuxBottomSheetFragment, 3);
      NuxActions secondaryActions = new NuxActions(secondaryListener, null, string2, null);
      // This branch supplies only the params and the two action sets and leaves every
      // illustration, title and item slot null, with both flags true.
      return new NuxContentData(quicksnapParams, primaryActions, secondaryActions, null, null, null, null, null, null, null, true, true);
    } else if (!(this instanceof FAQNuxFragment)) {
      return null;
    } else {
      FAQNuxFragment fAQNuxFragment = (FAQNuxFragment) this;
      Preconditions2.requireNonNullAt(componentContext, 0);
      String string = componentContext.getString(2132023527);
      NuxIllustrationHolder of = new NuxIllustrationHolder(NuxIllustration.FAQ, null);
      IconType commentLeftRight = IconType.COMMENT_LEFT_RIGHT;
      String string2 = componentContext.getString(2132023506);
      TextColor textColor = TextColor.PRIMARY;
      TextStyle2 textStyle = TextStyle2.TITLE_1_EMPHASIZED;
      // The FAQ rows pass null for the title, so each row shows only its icon and body string.
      NuxItem nuxItem = new NuxItem(commentLeftRight, textColor, textStyle, null, string2, null, false);
      IconType sparkles = IconType.SPARKLES;
      String string3 = componentContext.getString(2132023507);
      List<NuxItem> listOfTwo =
          UiFactory.listOfTwo(nuxItem, new NuxItem(sparkles, textColor, textStyle, null, string3, null, false));
      String string4 = componentContext.getString(2132023508);
      // buildActions receives a dispatcher created with 142, a label, the same label resource that
      // the secondary action reads again below, and the fragment with 143.
      NuxActions primaryActions =
          ClickDispatcher.buildActions(
              ClickDispatcher.create(fAQNuxFragment, 142),
              string4,
              componentContext.getString(2132023509),
              fAQNuxFragment,
              143);
      String string5 = componentContext.getString(2132023509);
      ClickDispatcher secondaryDispatcher = ClickDispatcher.create(fAQNuxFragment, 144);
      NuxActions secondaryActions = new NuxActions(secondaryDispatcher, null, string5, null);
      // This branch supplies no params; instead it fills the illustration, the title and the
      // two-row list, with both flags false.
      return new NuxContentData(null, primaryActions, secondaryActions, of, string, null, null, null, null, listOfTwo, false, false);
    }
  }

  /**
   * Wraps the inflation in a trace span so that its duration is recorded between the begin and end
   * calls.
   */
  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    int beginTrace = TraceLogger2.beginTrace(-1405676489);
    Preconditions2.requireNonNullAt(layoutInflater, 0);
    // Inflates with attachToRoot false, so the returned root is unattached and the fragment
    // framework adds it to the container.
    View inflate = layoutInflater.inflate(2132804339, viewGroup, false);
    Preconditions2.requireNonNullView(inflate);
    TraceLogger2.endTrace(-1531839297, beginTrace);
    return inflate;
  }

  /**
   * Calls super first and then clears the LithoView reference so the fragment keeps nothing from
   * the destroyed hierarchy.
   */
  @Override
  public void onDestroyView() {
    int beginTrace = TraceLogger2.beginTrace(813675786);
    super.onDestroyView();
    this.lithoView = null;
    TraceLogger2.endTrace(1069006940, beginTrace);
  }

  /**
   * Builds the sheet: the background is set and the session is cached before any window work, and
   * a missing dialog or window ends in an exception instead of a partly built view.
   */
  @Override
  public void onViewCreated(View view, Bundle bundle) {
    Preconditions2.requireNonNullAt(view, 0);
    super.onViewCreated(view, bundle);
    MigColorScheme backgroundScheme = this.colorScheme;
    // The background is painted from colorScheme, or from the default scheme when it is null.
    MessagingUtils2.setBackgroundFromScheme(
        view, backgroundScheme == null ? RuntimeHelpers.getDefaultColorScheme() : backgroundScheme);
    FbUserSession fbUserSession = this.userSession;
    // For example, on the first call with userSession null the field gets ViewHelpers2's session,
    // and a second call skips the lookup.
    if (fbUserSession == null) {
      fbUserSession = ViewHelpers2.getUserSession(this);
      this.userSession = fbUserSession;
    }
    Dialog A18 = getDialog();
    if (A18 != null) {
      Window window = A18.getWindow();
      if (window != null) {
        ServiceLocator5.getService(131770);
        // Both bar colors are set to 0, and the decor is set not to fit system windows before the
        // bar controller is created for this view and window.
        WindowUtils.setSystemBarColors(window, 0, 0);
        WindowHelper.setDecorFitsSystemWindows(window, false);
        SystemBarController systemBarController = new SystemBarController(view, window);
        MigColorScheme migColorScheme = this.colorScheme;
        if (migColorScheme == null) {
          migColorScheme = RuntimeHelpers.getDefaultColorScheme();
        }
        BundleReader newBuilder = new BundleReader(0);
        newBuilder.options = CollectionFactory.createEmpty();
        // Each bar flag is the negation of isStyleMatching for the resolved scheme against a
        // default collection, using a fresh BundleReader with empty options, so both bars receive
        // the same flag.
        systemBarController.setLightStatusBar(!SchemeStyles.isStyleMatching(newBuilder, migColorScheme, CollectionFactory.createDefault()));
        MigColorScheme migColorScheme2 = this.colorScheme;
        if (migColorScheme2 == null) {
          migColorScheme2 = RuntimeHelpers.getDefaultColorScheme();
        }
        BundleReader newBuilder2 = new BundleReader(0);
        newBuilder2.options = CollectionFactory.createEmpty();
        systemBarController.setLightNavigationBar(!SchemeStyles.isStyleMatching(newBuilder2, migColorScheme2, CollectionFactory.createDefault()));
        // The layout must contain this id; if it is missing, the cast yields null and the next
        // uses of lithoView throw a NullPointerException.
        LithoView lithoView = (LithoView) view.findViewById(R.id.id_0x7f0b0a71);
        InsetsCompat.applyInsetsListener(lithoView, NoOpInsetsListener.INSTANCE);
        RenderContext componentContext = lithoView.A0B;
        // Both build methods receive the same render context; either result may be null, depending
        // on the subclass.
        NuxContentData buildNuxSpec = buildNuxSpec(componentContext);
        MigColorScheme migColorScheme3 = this.colorScheme;
        if (migColorScheme3 == null) {
          migColorScheme3 = RuntimeHelpers.getDefaultColorScheme();
        }
        NuxData buildNuxSheet = buildNuxSheet(componentContext);
        // The callback captures the view, this fragment and the spec, so buildNuxSpec must run
        // before it is created.
        NuxCallback nuxCallback = new NuxCallback(1, view, this, buildNuxSpec);
        Preconditions2.requireNonNullAt(fbUserSession, 0);
        Preconditions2.requireNonNullValue(migColorScheme3);
        NuxSheetConfig nuxSheetConfig = new NuxSheetConfig();
        nuxSheetConfig.userSession = fbUserSession;
        nuxSheetConfig.colorScheme = migColorScheme3;
        nuxSheetConfig.nuxSheet = buildNuxSheet;
        nuxSheetConfig.nuxContent = buildNuxSpec;
        nuxSheetConfig.callback = nuxCallback;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The config is handed to the LithoView only after all of its fields are set, and only
        // then is the view stored for onDestroyView to clear.
        lithoView.A13(nuxSheetConfig);
        this.lithoView = lithoView;
        return;
      }
    }
    // Reached only when getDialog() or its window is null, since the success path returns above.
    throw CollectionFactory.throwNullIllegalState();
  }
}
