/*
 * Builds the chat navigation back stack and hosts the chat screen. createBackStack chooses the
 * first key: the onboarding gate when onboarding is enabled but not completed, otherwise the
 * conversation screen. It keeps the stack through BackStackSavers.saver, so the stack survives
 * saved-state restore. renderChatScreen resolves default arguments, gets a HatchChatViewModel
 * keyed per conversation and collects its flows. From those it decides whether the screen is
 * enabled, themes the TextFieldContext when the current theme differs from the provider's, and
 * remembers callbacks, scroll and participant state. It then provides the context and composes
 * ChatScreenContent2. Every remembered slot is read in a fixed order, and conditional branches are
 * wrapped in replace groups with distinct keys so their slots never overlap.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import android.app.Application;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.navigation3.runtime.NavBackStack;

import com.meta.hatch.ui.chat.appearance.HatchChatThemeColors;
import com.meta.hatch.ui.chat.appearance.HatchChatThemeOption;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchConversationScreenKey;
import com.meta.hatch.ui.onboarding.HatchOnboardingGateScreenKey;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;

public abstract class HatchChatNavigation {
    public static final NavBackStack createBackStack(Composer composer) {
        ProvidableCompositionLocal zgu = OnboardingGateKeys.onboardingKey;
        Composer composerImpl = (Composer) composer;
        int i;
        Object obj;
        // The onboarding gate is shown only when onboarding is enabled and the completed flag is
        // false. In every other case the stack starts at the conversation screen.
        if (HatchBridgeKt.readBoolean(composerImpl, zgu)) {
            composer.startReplaceGroup(745855025);
            boolean z = !HatchBridgeKt.readBoolean(composerImpl, OnboardingGateKeys.completedKey);
            i = 0;
            // The replace group opened for the completion read is closed before the key is chosen,
            // so both outcomes leave the same group structure.
            UiComposerImpl.endGroup(composerImpl, false);
            if (z) {
                obj = HatchOnboardingGateScreenKey.INSTANCE;
            } else {
                obj = HatchConversationScreenKey.INSTANCE;
            }
        } else {
            // Here i becomes 1 or 0 from startGroupAndClear. In the onboarding branch it is always
            // 0. The value serves both as the null-check index and as the length of the inputs
            // array.
            i = BooleanStateFactory.startGroupAndClear(composer, composerImpl, 1646670532) ? 1 : 0;
            obj = HatchConversationScreenKey.INSTANCE;
        }
        StateSaver saver = BackStackSavers.saver;
        Preconditions2.checkNotNullIndexed(obj, i);
        Object[] inputs = new Object[i];
        StateSaver saver2 = BackStackSavers.saver;
        // The initial-stack factory is rebuilt when the chosen key instance changes.
        // FunctionInvoker restores a stack saved through saver2 if one exists and otherwise calls
        // the factory.
        boolean changed = composer.changedInstance(obj);
        Object rememberedValue = composerImpl.rememberedValue();
        return (NavBackStack) FunctionInvoker.invoke(composer, saver2, (Function0) (changed || rememberedValue == ComposerEmpty.EMPTY ? ChatDispatchLambda.rememberNew(composerImpl, obj, 147) : rememberedValue), inputs);
    }

    /**
     * Each parameter gets 3 bits in i for its change state. In i2, the bit values 0x10, 0x20,
     * 0x40, 0x80 and 0x100 mark the modifier, textFieldContext, function1, z and function12 as
     * omitted, in that order.
     */
    public static final void renderChatScreen(Composer composer, Modifier modifier2, NavBackStack navBackStack, HatchChatClient hatchChatClient, TextFieldContext textFieldContext, ChatNavigator chatNavigator, Function0 function0, Function1 function1, Function1 function12, int i, int i2, boolean z) {
        Modifier modifier = modifier2;
        TextFieldContext textFieldContext2 = textFieldContext;
        Function1 function13 = function1;
        Function1 function14 = function12;
        // checked is 1 or 0 from NullChecks.checkBoth. It is later compared with the surface-type
        // ordinal and also serves as a null-check index.
        int checked = NullChecks.checkBoth(hatchChatClient, navBackStack) ? 1 : 0;
        Preconditions2.checkNotNullIndexed(chatNavigator, 2);
        Preconditions2.checkNotNullPlain(function0);
        composer.startRestartGroup(264607754);
        int i3;
        if ((i & 6) == 0) {
            i3 = BrowserHelpers.changedSlot0(composer, hatchChatClient) | i;
        } else {
            i3 = i;
        }
        if ((i & 0x30) == 0) {
            i3 |= ComposeHelpers.smallSizeFor(HatchBridge.changedAt(composer, navBackStack, i) ? 1 : 0);
        }
        if ((i & 0x180) == 0) {
            i3 |= BrowserHelpers.changedFlagSlot2(composer, chatNavigator);
        }
        if ((i & 0xc00) == 0) {
            i3 |= BrowserHelpers.changedFlagSlot3(composer, function0);
        }
        int i4 = i2 & 0x10;
        if (i4 != 0) {
            i3 |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            i3 |= BrowserHelpers.changedStableFlagBit14(composer, modifier2);
        }
        // The textFieldContext slot (mask 0x70000) gets 0x20000 when the value changed. It gets
        // 0x10000 when the value is the same or the argument was omitted.
        if ((i & 0x30000) == 0) {
            int i5;
            if ((i2 & 0x20) == 0) {
                boolean contextChanged = composer.changed(textFieldContext);
                i5 = 131072;
                if (!contextChanged) {
                    i5 = 65536;
                }
            } else {
                i5 = 65536;
            }
            i3 |= i5;
        }
        int i6 = i2 & 0x40;
        // An omitted function1 forces its slot to the static value 0x180000. Otherwise the value
        // is compared only if the caller left those bits unset. The z and function12 slots below
        // follow the same pattern.
        int i7 = 1572864;
        if (i6 == 0) {
            if ((i & 0x180000) == 0) {
                i7 = BrowserHelpers.changedFlagBit20(composer, function1);
                i3 |= i7;
            }
        } else {
            i3 |= i7;
        }
        int i8 = i2 & 0x80;
        int i9 = 12582912;
        if (i8 == 0) {
            if ((i & 0xc00000) == 0) {
                i9 = BrowserHelpers.changedBooleanFlagBit23(composer, z);
                i3 |= i9;
            }
        } else {
            i3 |= i9;
        }
        int i10 = i2 & 0x100;
        int i11 = 100663296;
        if (i10 == 0) {
            if ((i & 0x6000000) == 0) {
                i11 = BrowserHelpers.changedFlagSlot8(composer, function12);
                i3 |= i11;
            }
        } else {
            i3 |= i11;
        }
        if (LayoutHelpers.flagBit(composer, i3, HatchBridge.hasChanges(i3))) {
            composer.startDefaults();
            // A restart with valid defaults skips re-evaluating the default expressions. The
            // textFieldContext bits are still cleared if it was defaulted, so its value is
            // compared again further down.
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((i2 & 0x20) != 0) {
                    i3 &= ~0x70000;
                }
            } else {
                if (i4 != 0) {
                    modifier = Modifier.Companion;
                }
                if ((i2 & 0x20) != 0) {
                    // The default context is built from the client's conversation id, and its bits
                    // are cleared so the change check below compares it directly.
                    textFieldContext2 = FieldContextFactory.create(hatchChatClient.conversationId);
                    i3 &= ~0x70000;
                }
                if (i6 != 0) {
                    Composer composerImpl = (Composer) composer;
                    Object rememberedValue = composerImpl.rememberedValue();
                    // The default function1 is created once and reused. The default function12
                    // below works the same way with its own index.
                    function13 = (Function1) (rememberedValue == ComposerEmpty.EMPTY ? IndexedLambdas.remember(composerImpl, 16) : rememberedValue);
                }
                z = LayoutHelpers.resolveDefaultFlag(i8, z);
                if (i10 != 0) {
                    Composer composerImpl = (Composer) composer;
                    Object rememberedValue = composerImpl.rememberedValue();
                    function14 = (Function1) (rememberedValue == ComposerEmpty.EMPTY ? IndexedLambdas.remember(composerImpl, 17) : rememberedValue);
                }
            }
            composer.endDefaults();
            ProvidableCompositionLocal zgu = AndroidCompositionLocals_androidKt.getLocalContext();
            Composer composerImpl = (Composer) composer;
            // The local Context's application context must be non-null and is cast to Application.
            // A non-Application context makes the cast throw.
            Context applicationContext = BrowserHelpers.getContext(composerImpl).getApplicationContext();
            Preconditions2.checkNotNullMessage(applicationContext, StringTable10.getString(6));
            Application application = (Application) applicationContext;
            // Keying the ViewModel by conversation keeps one instance per conversation in the same
            // store owner. For example, conversationId "abc" gives the key "hatch:abc".
            String viewModelKey = StringConcat.concat("hatch:", hatchChatClient.conversationId);
            // The ViewModel parameters are rebuilt only when the client or the application
            // changes.
            boolean hasEitherValueBoth = ComposeHelpers.hasEitherValueBoth(composer, hatchChatClient, application);
            Object rememberedValue = composerImpl.rememberedValue();
            if (hasEitherValueBoth || rememberedValue == ComposerEmpty.EMPTY) {
                ChatViewModelParams chatViewModelParams = new ChatViewModelParams();
                rememberedValue = chatViewModelParams;
                chatViewModelParams.client = hatchChatClient;
                chatViewModelParams.application = application;
                // The volatile write orders the field stores above it before the object is
                // recorded and shared.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                composerImpl.updateRememberedValue(rememberedValue);
            }
            ViewModelInstance viewModelInstance = (ViewModelInstance) rememberedValue;
            ViewModelStoreOwner owner = HatchBridge.currentStoreOwner(composer, composerImpl, OwnerLocals.value);
            UiComposerImpl.endGroup(composerImpl, false);
            // The ViewModel is looked up in the owner's store under viewModelKey. The remembered
            // parameters are used only when no instance exists yet for that key.
            HatchChatViewModel hatchChatViewModel = (HatchChatViewModel) ViewModelResolver.resolveViewModel(viewModelInstance, owner, HatchBridge.defaultCreationExtras(owner), viewModelKey,
                    MessagingHelpers2.newClassKey(HatchChatViewModel.class));
            ConnectorStateHolder cStateHolder = StateFlowHelper.collectAsState(composer, hatchChatViewModel.surfaceTypeFlow);
            ConnectorStateHolder cStateHolder2 = StateFlowHelper.collectAsState(composer, hatchChatViewModel.isReadyState);
            Object readyValue = cStateHolder2.getValue();
            // When i3 & 0x1c00 equals 0x800, function0's slot reports a change. The observer
            // lambda is rebuilt on that, or when the ready-state holder changes.
            boolean readyChanged = composer.changed(cStateHolder2) | IntChecks.equalsInt(i3 & 0x1c00, 2048);
            Object rememberedValue2 = composerImpl.rememberedValue();
            if (readyChanged || rememberedValue2 == ComposerEmpty.EMPTY) {
                rememberedValue2 = new HatchTaggedLambda(cStateHolder2, function0, 52);
                composerImpl.updateRememberedValue(rememberedValue2);
            }
            // The observer is keyed on readyValue and function0, so a change to either makes it
            // run again with the new values.
            UiHelpers2.observeChanges(composer, rememberedValue2, readyValue, function0);
            // The first branch wins when the ordinal equals checked. That ordinal gives false,
            // ordinal 2 gives true, and ordinal 0 uses enabledOverride or the feature flag; any
            // other ordinal throws. For example, checked = 1 with ordinal 0 follows the override
            // path, and checked = 0 with ordinal 0 gives false.
            int ordinal = ((SurfaceType) cStateHolder.getValue()).ordinal();
            boolean z3;
            if (ordinal != checked) {
                if (ordinal != 2) {
                    if (ordinal != 0) {
                        throw BrowserHelpers.createGroupScope(composer, composerImpl, 885011529, false);
                    }
                    composer.startReplaceGroup(1665685995);
                    Boolean enabledOverride = textFieldContext2.enabledOverride;
                    if (enabledOverride == null) {
                        composer.startReplaceGroup(885016543);
                        // With no override set, the feature flag decides. Each path sits in its
                        // own replace group so their slots never mix.
                        z3 = FeatureFlags.isEnabled(composer);
                        UiComposerImpl.endGroup(composerImpl, false);
                    } else {
                        composer.startReplaceGroup(885015799);
                        UiComposerImpl.endGroup(composerImpl, false);
                        z3 = enabledOverride;
                    }
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(1665644289);
                    UiComposerImpl.endGroup(composerImpl, false);
                    z3 = true;
                }
            } else {
                composer.startReplaceGroup(1665603654);
                UiComposerImpl.endGroup(composerImpl, false);
                z3 = false;
            }
            ConnectorStateHolder cStateHolder3 = StateFlowHelper.collectAsState(composer, hatchChatViewModel.composerSession.themeState);
            boolean z4;
            boolean z5;
            // z5: the theme has to be applied to the context; z4: it already matches
            themeCheck: {
                // There are three outcomes. If z is true and the theme already matches, z4 is true
                // and z5 is false. If z is true and the theme does not match, z4 is false and z5
                // is true. If z is false, both are false.
                if (z) {
                    ThemeProvider themeProvider = textFieldContext2.themeProvider;
                    String themeName = ((ThemeState) cStateHolder3.getValue()).themeName;
                    boolean matchesTheme = themeProvider.isSameTheme(((ThemeState) cStateHolder3.getValue()).themeKey, themeName);
                    z4 = true;
                    if (matchesTheme) {
                        z5 = false;
                        break themeCheck;
                    }
                }
                z4 = false;
                z5 = true;
                if (!z) {
                    z5 = false;
                }
            }
            HatchChatThemeOption option = ((ThemeState) cStateHolder3.getValue()).option();
            boolean z6;
            // z6 reports whether the context changed. With slot bits 0 the composer is asked,
            // since 0x30000 is greater than 131072. Bits 0x20000 give true directly, and bits
            // 0x10000 give false.
            if ((0x70000 & i3 ^ 0x30000) <= 131072 || !composer.changed(textFieldContext2)) {
                z6 = false;
                if ((i3 & 0x30000) == 131072) {
                    z6 = true;
                }
            } else {
                z6 = true;
            }
            // The themed context is rebuilt when the theme option, the incoming context or z5
            // changes.
            boolean changedBooleans0 = BooleanStateFactory.changedBooleans(composer, composer.changed(option), z6, z5);
            Object rememberedValue3 = composerImpl.rememberedValue();
            if (changedBooleans0 || rememberedValue3 == ComposerEmpty.EMPTY) {
                if (z5) {
                    HatchChatThemeOption currentOption = ((ThemeState) cStateHolder3.getValue()).option();
                    HatchChatThemeOption themedOption;
                    // A null current option leaves themedOption null, and the incoming context is
                    // then reused unchanged.
                    if (currentOption != null) {
                        themedOption = textFieldContext2.themeProvider.applyTheme(currentOption);
                    } else {
                        themedOption = null;
                    }
                    Preconditions2.checkNotNullIndexed(textFieldContext2, 0);
                    if (themedOption != null) {
                        OwnerEntry primaryStyle = textFieldContext2.primaryStyle;
                        HatchChatThemeColors colors = themedOption.colors;
                        boolean isDark = textFieldContext2.isDark;
                        // Only the primary and secondary styles are rebuilt, from colors and
                        // altColors with the same dark flag. Every other field is copied as it is
                        // into the new context below.
                        OwnerEntry newPrimaryStyle = ChatThemeStyles.buildThemeStyle(colors, primaryStyle, isDark);
                        OwnerEntry secondaryStyle = textFieldContext2.secondaryStyle;
                        OwnerEntry newSecondaryStyle = ChatThemeStyles.buildThemeStyle(themedOption.altColors, secondaryStyle, isDark);
                        BrowserEvents browserEvents = textFieldContext2.browserEvents;
                        IconResIdMapper intMapper = textFieldContext2.intMapper;
                        ThemeProvider themeProvider = textFieldContext2.themeProvider;
                        MessageStyleSpec messageStyle = textFieldContext2.messageStyle;
                        ChatDimens chatDimens = textFieldContext2.chatDimens;
                        InputSettings inputSettings = textFieldContext2.inputSettings;
                        TextLayoutSpec textLayout = textFieldContext2.textLayout;
                        TextPaintSpec textPaint = textFieldContext2.textPaint;
                        ActionMenu actionMenu = textFieldContext2.actionMenu;
                        FloatRangeSpec floatRange = textFieldContext2.floatRange;
                        SelectionSpec selection = textFieldContext2.selection;
                        boolean isDark2 = textFieldContext2.isDark;
                        boolean isCompact = textFieldContext2.isCompact;
                        float alpha = textFieldContext2.alpha;
                        UrlChecker urlChecker = textFieldContext2.urlChecker;
                        TextStyleSpec textStyle = textFieldContext2.textStyle;
                        Integer maxLines = textFieldContext2.maxLines;
                        LayoutSpec layout = textFieldContext2.layout;
                        Boolean enabledOverride = textFieldContext2.enabledOverride;
                        HintSpec hints = textFieldContext2.hints;
                        MeasureOptions measure = textFieldContext2.measure;
                        Preconditions2.checkNotNullIndexed(browserEvents, 2);
                        Preconditions2.checkNotNullPlain(intMapper);
                        MessagingHelpers2.requireAllTypes(themeProvider, messageStyle, chatDimens);
                        HatchBridgeKt.checkArgs(textLayout, textPaint, floatRange, selection);
                        Preconditions2.checkNotNullIndexed(urlChecker, 22);
                        Preconditions2.checkNotNullIndexed(maxLines, 25);
                        Preconditions2.checkNotNullIndexed(hints, 28);
                        TextFieldContext fc = new TextFieldContext(0);
                        rememberedValue3 = fc;
                        fc.primaryStyle = newPrimaryStyle;
                        fc.secondaryStyle = newSecondaryStyle;
                        fc.browserEvents = browserEvents;
                        fc.intMapper = intMapper;
                        fc.themeProvider = themeProvider;
                        fc.messageStyle = messageStyle;
                        fc.chatDimens = chatDimens;
                        fc.inputSettings = inputSettings;
                        fc.textLayout = textLayout;
                        fc.textPaint = textPaint;
                        fc.actionMenu = actionMenu;
                        fc.floatRange = floatRange;
                        fc.selection = selection;
                        fc.isDark = isDark2;
                        fc.isCompact = isCompact;
                        fc.alpha = alpha;
                        fc.urlChecker = urlChecker;
                        fc.textStyle = textStyle;
                        fc.maxLines = maxLines;
                        fc.layout = layout;
                        fc.enabledOverride = enabledOverride;
                        fc.hints = hints;
                        fc.measure = measure;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        // No themed option means the original context is kept.
                        rememberedValue3 = textFieldContext2;
                    }
                } else {
                    // When z5 is false, no theming is needed and the incoming context is used as
                    // it is.
                    rememberedValue3 = textFieldContext2;
                }
                composerImpl.updateRememberedValue(rememberedValue3);
            }
            TextFieldContext textFieldContext4 = (TextFieldContext) rememberedValue3;
            // When 0xe000000 & i3 equals 0x4000000, function12's slot reports a change. The
            // callbacks object is rebuilt on that or on a change to function1.
            boolean actionChanged = IntChecks.equalsInt(0xe000000 & i3, 67108864);
            boolean callbacksChanged = HatchBridge.isSlot6Changed(i3) | actionChanged;
            Object rememberedValue4 = composerImpl.rememberedValue();
            if (callbacksChanged || rememberedValue4 == ComposerEmpty.EMPTY) {
                Preconditions2.checkNotNullIndexed(function14, 0);
                Preconditions2.checkNotNullIndexed(function13, checked);
                HatchChatCallbacks hatchChatCallbacks = new HatchChatCallbacks();
                rememberedValue4 = hatchChatCallbacks;
                hatchChatCallbacks.onAction = function14;
                hatchChatCallbacks.onSelect = function13;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                composerImpl.updateRememberedValue(rememberedValue4);
            }
            HatchChatCallbacks hatchChatCallbacks2 = (HatchChatCallbacks) rememberedValue4;
            Object rememberedValue5 = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (rememberedValue5 == empty) {
                // The scroll state is created only on the EMPTY slot and lives as long as this
                // composition, even when the client changes.
                rememberedValue5 = new HatchChatScrollState();
                composerImpl.updateRememberedValue(rememberedValue5);
            }
            HatchChatScrollState hatchChatScrollState = (HatchChatScrollState) rememberedValue5;
            boolean clientChanged = composer.changed(hatchChatClient);
            Object rememberedValue6 = composerImpl.rememberedValue();
            if (clientChanged || rememberedValue6 == empty) {
                // A change of client re-records the slot, but it always receives the same
                // defaultCallback.
                rememberedValue6 = CallbackHolder11.defaultCallback;
                composerImpl.updateRememberedValue(rememberedValue6);
            }
            ConstantsHolderG constantsHolderG = (ConstantsHolderG) rememberedValue6;
            boolean onboardingEnabled = HatchBridgeKt.readBoolean(composerImpl, OnboardingGateKeys.onboardingKey);
            boolean participantChanged = HatchMessageHelpers.combineFlagsBC(composer, hatchChatClient, onboardingEnabled);
            Object rememberedValue7 = composerImpl.rememberedValue();
            // Participant state exists only while onboarding is enabled. It is rebuilt when the
            // client or that flag changes, and it is null otherwise.
            if (participantChanged || rememberedValue7 == empty) {
                if (onboardingEnabled) {
                    HatchChatParticipantState participantState = new HatchChatParticipantState();
                    rememberedValue7 = participantState;
                    participantState.client = hatchChatClient;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } else {
                    rememberedValue7 = null;
                }
                composerImpl.updateRememberedValue(rememberedValue7);
            }
            HatchChatParticipantState hatchChatParticipantState = (HatchChatParticipantState) rememberedValue7;
            // Binding happens only once onboarding is completed. Each path opens a replace group
            // with its own key, and the group is closed once after the branch.
            if (hatchChatParticipantState != null) {
                composer.startReplaceGroup(885051537);
                boolean readBoolean = HatchBridgeKt.readBoolean(composerImpl, OnboardingGateKeys.completedKey);
                UiComposerImpl.endGroup(composerImpl, false);
                if (readBoolean) {
                    composer.startReplaceGroup(1666804165);
                    ViewModelKey.bind(composer, hatchChatParticipantState, 8);
                } else {
                    composer.startReplaceGroup(1666853176);
                }
            } else {
                composer.startReplaceGroup(1666795108);
                UiComposerImpl.endGroup(composerImpl, false);
                composer.startReplaceGroup(1666853176);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // The themed context is provided to the content lambda, which captures the state
            // holders, callbacks and theme flags. z3 is passed as the final argument.
            EnvironmentLocals.provide(composer, textFieldContext4,
                    ComposableHelpers.composableLambda(composer,
                    new ChatScreenContent2(cStateHolder3, modifier, navBackStack, constantsHolderG, hatchChatClient, hatchChatScrollState, hatchChatViewModel, hatchChatCallbacks2, chatNavigator, hatchChatParticipantState, function0, function13, function14, z, z4,
                    z5), 837773826), 384, 0, z3);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda carries textFieldContext2, which may be the defaulted context,
            // along with the original i and i2.
            LayoutHelpers.setBVRContent(endRestartGroup, new ChatHostLambda(modifier, navBackStack, hatchChatClient, textFieldContext2, chatNavigator, function0, function13, function14, i, i2, z));
        }
    }
}
