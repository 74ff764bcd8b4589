/*
 * Builds the PIN-entry screen of a phone confirmation flow as a component tree and sends its UI
 * events back to a ConfirmPhoneFragment reached through fragmentHolder. createLayoutWithSizeSpec
 * lays out a header column, a centered PIN field, a change-number button and a resend button. It
 * registers event handlers whose integer ids are matched again in dispatchOnEvent. PinState is
 * shared state: the text-changed case writes the typed PIN into it, and the next layout reads
 * pinState.pin back into the PIN field. A successful resend updates the fragment's attempt
 * counter, request parameters and clock before asking it to refresh.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;
import com.facebook.messaging.neue.nux.phoneconfirmation.ConfirmPhoneFragment;
import com.facebook.messaging.phoneconfirmation.protocol.RequestConfirmationCodeParams;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableMap;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;

/**
 * Every prop is a public field set before layout, and nothing here copies it, so changing a prop
 * object such as pinState is seen by later layouts and events.
 */
public final class AccountRegPinComponent extends GeneratedComponent {
  /**
   * Given unchanged to the resend button together with maxTimeMs; the bounds are interpreted
   * there.
   */
  @com.facebook.litho.annotations.Comparable(type = 3)
  @Prop(resType = ResType.NONE)
  public long minTimeMs;
  @com.facebook.litho.annotations.Comparable(type = 3)
  @Prop(resType = ResType.NONE)
  public long maxTimeMs;
  /**
   * Optional; when null the root layout gets no LayoutEventHandler.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  public LayoutListener layoutListener;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  public FbUserSession userSession;
  /**
   * Mutable holder shared between layout and the text-changed event: layout reads pin into the PIN
   * field, and the event writes the typed text back.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  public PinState pinState;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  public FormState formState;
  /**
   * Route to the fragment that performs navigation, resend and PIN submission; when null, clicks
   * do nothing and PIN edits only update pinState.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  public FragmentHolder fragmentHolder;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  public MigColorScheme colorScheme;
  @com.facebook.litho.annotations.Comparable(type = 16)
  @Prop(resType = ResType.NONE)
  public CharSequence description;
  /**
   * Null selects a resource string in createLayoutWithSizeSpec; an empty string is kept as given.
   */
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  public String title;
  @com.facebook.litho.annotations.Comparable(type = 13)
  @Prop(resType = ResType.NONE)
  public String heading;
  @com.facebook.litho.annotations.Comparable(type = 3)
  @Prop(resType = ResType.NONE)
  public boolean showResend = false;

  /**
   * The name passed here matches the owner name given to every newEventHandler call below.
   */
  public AccountRegPinComponent() {
    super("AccountRegPinRootComponent");
  }

  /**
   * Only heightSpec is used: its size becomes part of the root style, and widthSpec is not read.
   * Children are appended to one list in display order and wrapped in a single root column.
   */
  @Override
  public BaseComponent createLayoutWithSizeSpec(
      ComponentBuildContext context, int widthSpec, int heightSpec) {
    FbUserSession userSession = this.userSession;
    MigColorScheme colorScheme = this.colorScheme;
    FormState formState = this.formState;
    PinState pinState = this.pinState;
    CharSequence description = this.description;
    LayoutListener layoutListener = this.layoutListener;
    long maxTimeMs = this.maxTimeMs;
    long minTimeMs = this.minTimeMs;
    String heading = this.heading;
    String title = this.title;
    // checkResult is 0 or 1 and is reused both as an int (style creation, builders) and, as
    // checkResult != 0, as a flag on every ColumnNode and on the root.
    int checkResult = ArgumentChecks.checkArguments(context, userSession) ? 1 : 0;
    // Checked here because colorScheme, formState and pinState are all dereferenced further down.
    NullCheckHelpers.checkAllNotNull(colorScheme, formState, pinState);
    Preconditions2.checkNotNullText(description);
    Object styleSource = InjectorLookup.getInstance(83150);
    int height = View.MeasureSpec.getSize(heightSpec);
    String headingText = heading == null
        ? ProviderFactory.getString(context.getResourceContext(), 2132017981)
        : heading;
    String titleText = title == null
        ? ProviderFactory.getString(context.getResourceContext(), 2132017980)
        : title;
    BaseStyle scope = DrawableFactory.createStyle(styleSource, checkResult);
    SizeEnum xlarge = SizeEnum.XLARGE;
    // Both paddings come from the same XLARGE size, so horizontal and vertical padding are equal.
    long horizontalPadding = LayoutHelpers.toDimensionValue(xlarge);
    long verticalPadding = LayoutHelpers.toDimensionValue(xlarge);
    ComponentBox rootStyle = StyleBuilders.buildRootStyle(scope,
        StyleValues.fromDimension(xlarge), StyleValues.fromValue(horizontalPadding),
        StyleValues.fromValue(verticalPadding), height);
    ArrayList children = CollectionFactory.newArrayList();

    // Header with heading and title text
    ArrayList headerChildren = ListHelpers.addAndCreateList(
        new AccountRegHeaderComponent(userSession, formState, colorScheme, headingText), children);
    TextComponentBuilder titleBuilder =
        TextBuilders.createTextBuilder(context, colorScheme, checkResult != 0);
    titleBuilder.applyTextStyle();
    titleBuilder.setText(titleText);
    titleBuilder.applyAlignment();
    titleBuilder.applyColor();
    ComponentHelpers.addBuilt(titleBuilder, headerChildren);
    children.add(new ColumnNode(scope, null, null, null, null, null, null, null, headerChildren,
        checkResult != 0));

    // PIN input field
    float largePadding = DimensionConverter.toFloat(xlarge);
    Dimension medium = Dimension.MEDIUM;
    float mediumPadding = DimensionConverter.toFloat(medium);
    ContentAlignment center = ContentAlignment.CENTER;
    ComponentBox pinStyle = StyleBuilders.buildPaddingStyle(scope, largePadding, mediumPadding);
    ArrayList pinChildren = CollectionFactory.newArrayList();
    // The key keeps the PIN field's identity across layouts; its text comes from pinState.pin,
    // which the text-changed case updates, closing the loop between typing and rendering.
    PinFieldComponentBuilder pinFieldBuilder = PinFieldComponent.create(context);
    pinFieldBuilder.component.userSession = userSession;
    pinFieldBuilder.requiredProps.set(1);
    pinFieldBuilder.key("pin_filed");
    String pin = pinState.pin;
    pinFieldBuilder.component.pin = pin;
    // This id must match the TextChangedEvent case in dispatchOnEvent; an unmatched id hits the
    // default branch and the typed text is not stored.
    ComponentEventHandler textChangedHandler = context.newEventHandler(
        AccountRegPinComponent.class, "AccountRegPinRootComponent", 677066169);
    PinFieldComponent pinField = pinFieldBuilder.component;
    pinField.textChangedHandler = textChangedHandler;
    PinFieldComponentBuilder.finishAndAdd(pinFieldBuilder, pinField, colorScheme, pinChildren,
        checkResult);
    ComponentBox pinContainerStyle = StyleCombiner.combine(scope, null,
        LayoutHelpers.addChild(new ColumnNode(pinStyle, null, null, null, center, null, null, null,
            pinChildren, checkResult != 0), children),
        null, null);
    ArrayList buttonChildren = CollectionFactory.newArrayList();
    children.add(new ColumnNode(pinContainerStyle, null, null, null, null, null, null, null,
        buttonChildren, checkResult != 0));

    // Change number button
    Integer buttonVariant = IntValues.BUTTON_VARIANT;
    String changeNumberText = StringResources.asString(context, 2132017979);
    ComponentBox changeNumberStyle = StyleModifiers.withTestKey(scope, "change_number_button");
    // Click id -1733638550 is matched in dispatchOnEvent to log and navigate back to the phone
    // confirmation step.
    ComponentBox changeNumberClickStyle = ClickModifiers.onClick(
        context.newEventHandler(
            AccountRegPinComponent.class, "AccountRegPinRootComponent", -1733638550),
        changeNumberStyle, true);
    // This button takes the scheme from ColorSchemeProvider, not the colorScheme prop used by the
    // other children.
    MigColorScheme defaultColorScheme = ColorSchemeProvider.get();
    children.add(new ChangeNumberButtonComponent(userSession, changeNumberClickStyle,
        defaultColorScheme, changeNumberText, null, buttonVariant, checkResult, true));

    // Resend code button
    float resendPadding = DimensionConverter.toFloat(medium);
    ResendButtonComponentBuilder resendBuilder = ResendButtonComponent.create(context);
    resendBuilder.key("resend_button");
    ResendButtonComponent resendButton = resendBuilder.component;
    // Both time bounds are passed as they are; the click id -417937898 leads to the resend case of
    // dispatchOnEvent.
    resendButton.maxTimeMs = maxTimeMs;
    resendButton.minTimeMs = minTimeMs;
    ComponentEventHandler resendClickHandler = context.newEventHandler(
        AccountRegPinComponent.class, "AccountRegPinRootComponent", -417937898);
    resendBuilder.component.clickHandler = resendClickHandler;
    resendBuilder.setStartPadding(resendPadding);
    resendBuilder.setEndPadding(0.0F);
    resendBuilder.component.colorScheme = colorScheme;
    BitSet requiredProps = resendBuilder.requiredProps;
    requiredProps.set(checkResult);
    // Required props are checked before prepareBuild, and the component is then taken from
    // resendBuilder.component.
    PropChecks.checkRequired(requiredProps, resendBuilder.requiredPropNames, 1);
    resendBuilder.prepareBuild();
    ResendButtonComponent builtResendButton = resendBuilder.component;
    Preconditions2.checkNotNull(builtResendButton);
    children.add(builtResendButton);

    ColumnNode content = new ColumnNode(rootStyle, null, null, null, null, null, null, null,
        children, checkResult != 0);
    // A LayoutEventHandler is made only when a listener was given.
    LayoutEventHandler layoutEventHandler =
        layoutListener != null ? new LayoutEventHandler(layoutListener, 9) : null;
    // The background color is read from colorScheme on each layout, so a new scheme prop repaints
    // the surface.
    int backgroundColor = colorScheme.getSurfaceColor();
    ComponentBox backgroundStyle =
        StyleModifiers.withBackground(new SolidColor(backgroundColor), scope);
    return new RootLayoutComponent(content, backgroundStyle, null, null, layoutEventHandler, 14334,
        checkResult != 0, checkResult != 0, checkResult != 0, checkResult != 0, checkResult != 0);
  }

  /**
   * Each case reads props from eventHandler.dispatchInfo.owner rather than this, so it acts on the
   * instance that registered the handler. Every return yields null; unknown ids reach the final
   * return.
   */
  @Override
  public Object dispatchOnEvent(ComponentEventHandler eventHandler, Object event) {
    switch (eventHandler.id) {
      // Change number button clicked
      case -1733638550: {
        FragmentHolder fragmentHolder =
            ((AccountRegPinComponent) eventHandler.dispatchInfo.owner).fragmentHolder;
        // With no fragment there is nothing to navigate, so the click falls through to return
        // null.
        if (fragmentHolder != null) {
          fragmentHolder.fragment.logAndNavigate(null, "go_back_to_phone_confirmation",
              "confirm_phone_go_back_to_request_code");
          return null;
        }
        break;
      }
      case -1048037474:
        // Forwards the handler and event unchanged to ComponentHelpers.dispatchError.
        ComponentHelpers.dispatchError(eventHandler, event);
        return null;
      // Resend code clicked
      case -417937898:
      // Two ids share the resend logic; only -417937898 is registered in createLayoutWithSizeSpec.
      case 1998236502: {
        FragmentHolder fragmentHolder =
            ((AccountRegPinComponent) eventHandler.dispatchInfo.owner).fragmentHolder;
        if (fragmentHolder != null) {
          ConfirmPhoneFragment fragment = fragmentHolder.fragment;
          // The counter is raised before the rate-limit check, so rate-limited clicks still count
          // toward it.
          fragment.attemptCount++;
          if (!ConfirmPhoneFragment.isRateLimited(fragment)) {
            String countryCode = ((PhoneNumberRepository) ServiceLocator7.resolve(
                fragment.countryCodeHolder)).getCountryCode("");
            String phoneNumber = ((PhoneNumberRepository) ServiceLocator7.resolve(
                fragment.countryCodeHolder)).getPhoneNumber("");
            AccountRecoveryHolder accountRecovery = fragment.accountRecovery;
            FbUserSession recoverySession;
            String accountRecoveryId;
            // The recovery id is looked up only when both the recovery holder and the fragment's
            // session exist; otherwise it stays null and the resend is abandoned below.
            if (accountRecovery != null && (recoverySession = fragment.userSession) != null) {
              accountRecoveryId = accountRecovery.holder.getValue(recoverySession,
                  DeviceInfoKey.M4A_MESSENGER_ACCOUNT_RECOVERY_ID_HOLDER);
            } else {
              accountRecoveryId = null;
            }
            // All three values must be present; if any is null, nothing is sent and only a warning
            // with the three values is logged.
            if (countryCode != null && phoneNumber != null && accountRecoveryId != null) {
              String confirmationToken = fragment.confirmationToken;
              String requestId = fragment.requestId;
              RequestConfirmationCodeParams previousParams = fragment.requestParams;
              // Each send replaces fragment.requestParams, so its attempt count grows by one per
              // send: 1 on the first (no previous params), 2 on the second, and so on, apart from
              // fragment.attemptCount.
              RequestConfirmationCodeParams newParams = fragment.requestParams =
                  RequestConfirmationCodeParams.create(countryCode, phoneNumber,
                      accountRecoveryId, confirmationToken, requestId,
                      previousParams == null ? 1 : previousParams.attemptCount + 1);
              // A missing sender or session throws here instead of skipping the send.
              ConfirmationCodeSender confirmationCodeSender = fragment.sender;
              if (confirmationCodeSender == null) {
                throw CollectionFactory.createException("Required value was null.");
              }
              FbUserSession sendSession = fragment.userSession;
              if (sendSession == null) {
                throw CollectionFactory.createException("Required value was null.");
              }
              confirmationCodeSender.send(sendSession, newParams);
              // The same attempt count is logged twice: into an ImmutableMap for the funnel logger
              // and, stringified, into a HashMap for the phone logger. Both read the params just
              // stored, so after a second send both report 2.
              ImmutableMap.Builder builder = ProviderFactory.newImmutableMapBuilder();
              HashMap stringifiedFormData = CollectionFactory.newHashMap();
              RequestConfirmationCodeParams loggedParams = fragment.requestParams;
              if (loggedParams == null) {
                throw CollectionFactory.createException("Required value was null.");
              }
              builder.put("attempt_count", String.valueOf(loggedParams.attemptCount));
              RequestConfirmationCodeParams stringifiedParams = fragment.requestParams;
              if (stringifiedParams == null) {
                throw CollectionFactory.createException("Required value was null.");
              }
              ProviderHelpers.putStringified(
                  "attempt_count", stringifiedFormData, stringifiedParams.attemptCount);
              FunnelLogger loggerProvider = fragment.loggerProvider;
              if (loggerProvider == null) {
                throw CollectionFactory.createException("Required value was null.");
              }
              FbUserSession logSession = fragment.userSession;
              if (logSession == null) {
                throw CollectionFactory.createException("Required value was null.");
              }
              loggerProvider.logEvent(logSession, "confirm_phone_request_code", builder.build());
              PhoneLogger phoneLogger =
                  (PhoneLogger) ServiceLocator7.resolve(fragment.phoneLoggerHolder);
              if (fragment.userSession == null) {
                throw CollectionFactory.createException("Required value was null.");
              }
              phoneLogger.logEvent("confirm_phone",
                  "phone_confirmation_confirm_code_send_again_click", stringifiedFormData);
              if (fragment.attemptCount >= 1) {
                fragment.resendRequested = true;
              }
              // The clock reset and UI refresh happen only after a send; rate-limited or
              // incomplete attempts skip both.
              fragment.clock = ServiceLocator7.getValue(fragment.startClock);
              ConfirmPhoneFragment.refreshUi(fragment);
              return null;
            }
            Object[] logArgs = {
              String.valueOf(countryCode), String.valueOf(phoneNumber),
              String.valueOf(accountRecoveryId)
            };
            Logger4.warn(ConfirmPhoneFragment.class,
                "Cannot resend code: missing required data (countryCode=%s, phoneNumber=%s, accountRecoveryId=%s)",
                logArgs);
            return null;
          }
        }
        break;
      }
      // PIN text changed
      case 677066169: {
        // The cast relies on this id being attached only to the PIN field's text-changed handler.
        TextChangedEvent textChangedEvent = (TextChangedEvent) event;
        EventTarget owner = eventHandler.dispatchInfo.owner;
        String text = textChangedEvent.text;
        AccountRegPinComponent component = (AccountRegPinComponent) owner;
        PinState pinState = component.pinState;
        FragmentHolder fragmentHolder = component.fragmentHolder;
        Preconditions2.checkNotNullString(text);
        Preconditions2.checkNotNullArgument(pinState);
        // pinState is written even when fragmentHolder is null, so the next layout shows the typed
        // text; with a fragment, the text then goes to updatePin and maybeSubmitPin, in that
        // order.
        pinState.pin = text;
        if (fragmentHolder != null) {
          ConfirmPhoneFragment fragment = fragmentHolder.fragment;
          ConfirmPhoneFragment.updatePin(fragment, text);
          ConfirmPhoneFragment.maybeSubmitPin(fragment, text);
          return null;
        }
        break;
      }
      default:
        break;
    }
    return null;
  }

  /**
   * Measuring is needed because layout reads the height from heightSpec.
   */
  @Override
  public boolean canMeasure() {
    return true;
  }

  @Override
  public final Object[] getProps() {
    // Keep this array in step with the prop fields when adding or removing one.
    return new Object[] {
      colorScheme, minTimeMs, maxTimeMs, title, userSession, showResend, fragmentHolder,
      formState, layoutListener, description, pinState, heading
    };
  }
}
