/*
 * Renders a Markdown text message as a composable and can show it as a growing prefix instead of
 * all at once. The entry point first records which optional parameters were defaulted or changed.
 * It then takes one of three paths: empty text, text without a reveal key, or keyed text that may
 * get a WordRevealController. When a controller is active, its word count picks the visible
 * prefix. The visible text has any unfinished "$$" block cut off and is cleaned, then becomes a
 * remembered Document that is transformed, measured and drawn by MarkdownContentLambda, with the
 * reveal state provided through RevealSupport.LOCAL_REVEAL. Every exit registers a
 * RevealTextRestartLambda so the composer can rerun the function with the same arguments.
 */
package app.messaging;

import androidx.compose.ui.text.font.FontWeight;
import kotlinx.collections.immutable.ImmutableMap;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.TextUnitKt;

import com.meta.hatch.ui.chat.markdown.render.reveal.WordRevealController;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class MarkdownRevealRenderer {
    /**
     * changed and changed1 carry the caller's per-parameter change slots. defaultsMask marks
     * parameters whose defaults apply: 2 modifier, 4 iconModel, 8 boldDefault, 0x10 textKey, 0x20
     * docId, 0x40 color, 0x80 fontWeights, 0x100 secondaryColor, 0x200 italicDefault, 0x400
     * underlineDefault, 0x800 onReveal, 0x1000 linkTransforms. The current* locals start as the
     * arguments and are swapped for defaults below, so the restart lambdas always receive the
     * resolved values.
     */
    public static final void RevealTextComposable(ComposeHost composer, Modifier modifier, ColorUtil color, ColorUtil secondaryColor, IconModel iconModel, FontWeight fontWeights, String text, String textKey, String docId,
            Function0 onReveal, ImmutableMap linkTransforms, int changed, int changed1, int defaultsMask, boolean boldDefault, boolean italicDefault, boolean underlineDefault) {
        ColorUtil currentColor = color;
        ColorUtil currentSecondaryColor = secondaryColor;
        FontWeight currentFontWeights = fontWeights;
        String currentTextKey = textKey;
        Function0 currentOnReveal = onReveal;
        Modifier currentModifier = modifier;
        IconModel currentIconModel = iconModel;
        ImmutableMap currentTransforms = linkTransforms;
        String visibleText = text;
        // text is the one parameter that must never be null, because its length and substrings
        // drive every path below.
        Checks.checkNotNullAt(text, 0);
        composer.startRestartGroup(1512865322);
        int dirty;
        // Each parameter owns a three-bit slot in dirty: text bits 1-3, modifier 4-6, iconModel
        // 7-9, boldDefault 10-12, textKey 13-15, docId 16-18, color 19-21, fontWeights 22-24,
        // secondaryColor 25-27, italicDefault 28-30. A slot the caller left at zero is filled by
        // asking the composer.
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedAt0(composer, text) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaultsMask & 2;
        // A defaulted parameter gets both low bits of its slot set (0x30 is value 3 in the
        // modifier slot), which the skip test below counts as unchanged.
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedAt1(composer, modifier);
        }
        if ((changed & 0x180) == 0) {
            int iconBits;
            // In a slot, value 2 means the composer reported a change and value 1 means it did
            // not; here 256 is value 2 and 128 is value 1 in the iconModel slot, and a defaulted
            // iconModel always counts as 1.
            if ((defaultsMask & 4) == 0) {
                boolean iconModelChanged = composer.changed(iconModel);
                iconBits = 256;
                if (!iconModelChanged) {
                    iconBits = 128;
                }
            } else {
                iconBits = 128;
            }
            dirty |= iconBits;
        }
        int boldDefaultBit = defaultsMask & 8;
        if (boldDefaultBit != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.booleanFlagsAt3(composer, boldDefault);
        }
        int textKeyDefault = defaultsMask & 0x10;
        if (textKeyDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= BrowserHelpers.changedAt4(composer, textKey);
        }
        if ((changed & 0x30000) == 0) {
            int docIdBits;
            // docId uses the same encoding in its slot: 131072 is "changed", 65536 is "unchanged"
            // or defaulted.
            if ((defaultsMask & 0x20) == 0) {
                boolean docIdParamChanged = composer.changed(docId);
                docIdBits = 131072;
                if (!docIdParamChanged) {
                    docIdBits = 65536;
                }
            } else {
                docIdBits = 65536;
            }
            dirty |= docIdBits;
        }
        int colorDefault = defaultsMask & 0x40;
        // colorBits starts as the all-set value for the color slot and is used unchanged when
        // color is defaulted; the fontWeights, secondaryColor and italic blocks below follow the
        // same pattern.
        int colorBits = 1572864;
        if (colorDefault == 0) {
            if ((changed & 0x180000) == 0) {
                colorBits = ComposeBits.colorFlags(composer, color);
                dirty |= colorBits;
            }
        } else {
            dirty |= colorBits;
        }
        int fontWeightsDefault = defaultsMask & 0x80;
        int fontWeightsBits = 12582912;
        if (fontWeightsDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                fontWeightsBits = ComposeBits.fontWeightsFlags(composer, fontWeights);
                dirty |= fontWeightsBits;
            }
        } else {
            dirty |= fontWeightsBits;
        }
        int secondaryDefault = defaultsMask & 0x100;
        int secondaryBits = 100663296;
        if (secondaryDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                secondaryDefault = 0;
                secondaryBits = ComposeBits.secondaryColorFlags(composer, secondaryColor);
                dirty |= secondaryBits;
            }
        } else {
            dirty |= secondaryBits;
        }
        int italicDefaultBit = defaultsMask & 0x200;
        int italicBits = 805306368;
        if (italicDefaultBit == 0) {
            if ((changed & 0x30000000) == 0) {
                italicDefaultBit = 0;
                italicBits = ComposeBits.booleanFlags(composer, italicDefault);
                dirty |= italicBits;
            }
        } else {
            dirty |= italicBits;
        }
        int dirty1;
        // dirty1 is a second word of slots: underlineDefault in bits 1-3, onReveal in 4-6,
        // linkTransforms in 7-9.
        if ((changed1 & 6) == 0) {
            int underlineBits;
            if ((defaultsMask & 0x400) == 0) {
                boolean underlineChanged = composer.changedBoolean(underlineDefault);
                underlineBits = 4;
                if (!underlineChanged) {
                    underlineBits = 2;
                }
            } else {
                underlineBits = 2;
            }
            dirty1 = changed1 | underlineBits;
        } else {
            dirty1 = changed1;
        }
        int onRevealDefault = defaultsMask & 0x800;
        if (onRevealDefault != 0) {
            dirty1 |= 0x30;
        } else {
            onRevealDefault = 0;
            if ((changed1 & 0x30) == 0) {
                dirty1 |= BrowserHelpers.changedAt1(composer, onReveal);
            }
        }
        int transformsDefault = defaultsMask & 0x1000;
        if (transformsDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= BrowserHelpers.changedAt2(composer, linkTransforms);
        }
        boolean shouldRun;
        // The mask picks bit 0 plus the low bit of every slot; 306783378 is that mask without bit
        // 0. A match therefore means no slot in dirty holds the "changed" value 2, and dirty1 is
        // then checked the same way with 0x93 and 146. Only when both words match is shouldRun
        // false.
        if ((dirty & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((dirty1 & 0x93) != 146) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        ScopeUpdateScope scopeUpdate;
        RevealTextRestartLambda restartLambda;
        if (ComposeRuntime.shouldExecute(composer, dirty, shouldRun)) {
            composer.startDefaults();
            // Bit 0 of changed with valid defaults means the defaults were already resolved by an
            // earlier run, so only the flags are adjusted. The docId and underlineDefault slots
            // are cleared to zero because those defaults are copied from other values, which makes
            // their later change checks ask the composer.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                dirty = ChangedFlags.skipDefaultsFlags(composer, defaultsMask, dirty);
                if ((defaultsMask & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                if ((defaultsMask & 0x400) != 0) {
                    dirty1 &= ~0xe;
                }
            } else {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                if ((defaultsMask & 4) != 0) {
                    // The default iconModel is the iconStyle of the MarkdownStyle currently
                    // provided through MarkdownStyleLocal.CURRENT; its slot is cleared so later
                    // checks ask the composer.
                    currentIconModel = ((MarkdownStyle) BrowserHelpers.consumeLocal(MarkdownStyleLocal.CURRENT, composer)).iconStyle;
                    dirty &= ~0x380;
                }
                boldDefault = Defaults.boolIfZero(boldDefaultBit, boldDefault);
                if (textKeyDefault != 0) {
                    currentTextKey = null;
                }
                if ((defaultsMask & 0x20) != 0) {
                    dirty &= ~0x70000;
                    // A defaulted docId falls back to the resolved text key, which may itself be
                    // null.
                    docId = currentTextKey;
                }
                if (colorDefault != 0) {
                    currentColor = null;
                }
                if (fontWeightsDefault != 0) {
                    currentFontWeights = null;
                }
                if (secondaryDefault != 0) {
                    currentSecondaryColor = null;
                }
                italicDefault = Defaults.boolIfZero(italicDefaultBit, italicDefault);
                if ((defaultsMask & 0x400) != 0) {
                    dirty1 &= ~0xe;
                    underlineDefault = boldDefault;
                }
                if (onRevealDefault != 0) {
                    currentOnReveal = null;
                }
                if (transformsDefault != 0) {
                    currentTransforms = TransformMaps.empty();
                }
            }
            composer.endDefaults();
            // The remembered callbacks below capture this state object rather than the onReveal
            // lambda directly.
            MutableState onRevealState = RememberedState.remember(composer, currentOnReveal);
            int length = text.length();
            // Empty text takes a short path: no controller, no document and no drawing, only the
            // reveal value stored under the key, followed by an early return that still registers
            // the restart lambda.
            if (length == 0) {
                boolean stateChanged = ComposeHelpers.hasValueAfterInt(composer, onRevealState, -1615307793);
                ComposeHostImpl emptyTextImpl = (ComposeHostImpl) composer;
                Object remembered = ComposeHostImpl.rememberedValue(emptyTextImpl);
                // The PlacementBlock is rebuilt only when onRevealState changed or the slot is
                // still empty; otherwise the remembered instance is reused.
                ComposeSupport.storeRevealValue(composer, stateChanged || remembered == ComposerEmpty.EMPTY ? PlacementBlock.create(emptyTextImpl, onRevealState, 131) : remembered, currentTextKey, text);
                scopeUpdate = ComposeSupport.endGroupAndRestartScope(composer, emptyTextImpl, false);
                if (scopeUpdate != null) {
                    restartLambda = new RevealTextRestartLambda(currentModifier, currentColor, currentSecondaryColor, currentIconModel, currentFontWeights, text, currentTextKey, docId, currentOnReveal, currentTransforms, changed, changed1, defaultsMask, 0, boldDefault, italicDefault, underlineDefault);
                    ComposeRuntime.updateScope(scopeUpdate, restartLambda);
                    return;
                }
                return;
            }
            ComposeHostImpl composerImpl = GroupHelpers.startGroup(composer, -1615176136, false);
            int shifted = dirty1 << 9;
            // Repacks slots for the controller checks: textKey moves into bits 1-3, text into 4-6,
            // boldDefault into 7-9, and dirty1's underlineDefault and onReveal into 10-12 and
            // 13-15.
            int controllerFlags = shifted & 0x1c00 | (dirty >> 12 & 0xe | dirty << 3 & 0x70 | dirty >> 3 & 0x380) | 0xe000 & shifted;
            composer.startReplaceGroup(-362646402);
            WordRevealController controller = null;
            // Without a text key there is no controller, so the whole text is shown; the keyed
            // effect is restarted whenever text changes.
            if (currentTextKey == null) {
                composer.startReplaceGroup(-1755970492);
                MutableState onRevealState1 = RememberedState.remember(composer, currentOnReveal);
                boolean stateChanged1 = composer.changed(onRevealState1);
                Object remembered1 = ComposeHostImpl.rememberedValue(composerImpl);
                ComposeRuntime.runKeyedEffect(composer, stateChanged1 || remembered1 == ComposerEmpty.EMPTY ? PlacementBlock.create(composerImpl, onRevealState1, 137) : remembered1, text);
                ComposeHostImpl.endBlock(composerImpl, false);
            } else {
                composer.startReplaceGroup(-1755785980);
                ComposeHostImpl.endBlock(composerImpl, false);
                int textFlagBits;
                // XOR with 0x30 maps slot values 1-3 to 0x20-0x00, which are at most 32. In those
                // cases the slot alone decides: value 2 (0x20 ^ 0x30 = 16) means changed. For
                // value 0 or values of 4 and above, composer.changed(text) is consulted instead.
                int textFlagBitsCopy = textFlagBits = controllerFlags & 0x70 ^ 0x30;
                int textChanged;
                if (textFlagBits <= 32 || !composer.changed(text)) {
                    textChanged = 0;
                    if ((controllerFlags & 0x30) == 32) {
                        textChanged = 1;
                    }
                } else {
                    textChanged = 1;
                }
                Object remembered2 = ComposeHostImpl.rememberedValue(composerImpl);
                // Whether the text supports revealing is computed once and recomputed only when
                // text changes.
                if (!CollectionFactory.isTrue(textChanged != 0 || remembered2 == ComposerEmpty.EMPTY ? ComposeSupport.rememberValue(composerImpl, RevealSupport.REVEAL_CHECK.supportsReveal(text)) : remembered2)) {
                    // If the text does not support revealing, no controller is used; the reveal
                    // value is stored directly and the full text is shown.
                    composer.startReplaceGroup(-1755693569);
                    MutableState onRevealState3 = RememberedState.remember(composer, currentOnReveal);
                    boolean stateChanged3 = composer.changed(onRevealState3);
                    Object remembered3 = ComposeHostImpl.rememberedValue(composerImpl);
                    ComposeSupport.storeRevealValue(composer, stateChanged3 || remembered3 == ComposerEmpty.EMPTY ? PlacementBlock.create(composerImpl, onRevealState3, 138) : remembered3, currentTextKey, text);
                    ComposeHostImpl.endBlock(composerImpl, false);
                } else {
                    composer.startReplaceGroup(-1755504252);
                    ComposeHostImpl.endBlock(composerImpl, false);
                    // The same key test is repeated before each of the three remembered slots.
                    // Each remember reads its own slot in sequence, so the checks and remembers
                    // must stay in this order.
                    int keyFlagBits = controllerFlags & 0xe ^ 6;
                    int keyChanged;
                    if (keyFlagBits <= 4 || !composer.changed(currentTextKey)) {
                        keyChanged = 0;
                        if ((controllerFlags & 6) == 4) {
                            keyChanged = 1;
                        }
                    } else {
                        keyChanged = 1;
                    }
                    Object remembered4 = ComposeHostImpl.rememberedValue(composerImpl);
                    // When the text key changes, all three values are recreated together: the
                    // active flag (starting from underlineDefault), the completion flag (starting
                    // false) and a controller sized to the text length.
                    MutableState revealActiveState = (MutableState) (keyChanged != 0 || remembered4 == ComposerEmpty.EMPTY ? MutableStateFactory.createMutableState(composerImpl, underlineDefault) : remembered4);
                    int keyChanged2;
                    if (keyFlagBits <= 4 || !composer.changed(currentTextKey)) {
                        keyChanged2 = 0;
                        if ((controllerFlags & 6) == 4) {
                            keyChanged2 = 1;
                        }
                    } else {
                        keyChanged2 = 1;
                    }
                    Object completedState = ComposeHostImpl.rememberedValue(composerImpl);
                    if (keyChanged2 != 0 || completedState == ComposerEmpty.EMPTY) {
                        completedState = MutableStateFactory.createMutableState(composerImpl, false);
                    }
                    int keyChanged3;
                    if (keyFlagBits <= 4 || !composer.changed(currentTextKey)) {
                        keyChanged3 = 0;
                        if ((controllerFlags & 6) == 4) {
                            keyChanged3 = 1;
                        }
                    } else {
                        keyChanged3 = 1;
                    }
                    Object controllerValue = ComposeHostImpl.rememberedValue(composerImpl);
                    if (keyChanged3 != 0 || controllerValue == ComposerEmpty.EMPTY) {
                        controllerValue = new WordRevealController(length);
                        ComposeHostImpl.saveInstance(composerImpl, controllerValue);
                    }
                    WordRevealController revealController = (WordRevealController) controllerValue;
                    boolean controllerChanged = composer.changedInstance(revealController);
                    boolean textChanged2;
                    if (textFlagBitsCopy <= 32 || !composer.changed(text)) {
                        textChanged2 = false;
                        if ((controllerFlags & 0x30) == 32) {
                            textChanged2 = true;
                        }
                    } else {
                        textChanged2 = true;
                    }
                    // The callback that feeds text into the controller is replaced whenever the
                    // text or the controller instance changes, then run as a side effect.
                    boolean effectChanged = textChanged2 | controllerChanged;
                    Object effect = ComposeHostImpl.rememberedValue(composerImpl);
                    if (effectChanged || effect == ComposerEmpty.EMPTY) {
                        effect = new TextControllerCallback(text, revealController, 2);
                        ComposeHostImpl.saveValue(composerImpl, effect);
                    }
                    ComposeRuntime.runSideEffect(composer, effect);
                    MutableState boldState = RememberedState.remember(composer, boldDefault);
                    MutableState underlineState = RememberedState.remember(composer, underlineDefault);
                    MutableState onRevealState4 = RememberedState.remember(composer, currentOnReveal);
                    // The progress task captures every state below plus the controller and is
                    // rebuilt if any of them changes identity. It is launched keyed on the text
                    // key, so a new key restarts it.
                    boolean taskChanged = ComposeSupport.changedAll(composer, boldState, onRevealState4, completedState, BrowserHelpers.changedStablePair(composer, underlineState, revealController, composer.changed(revealActiveState)));
                    Object task = ComposeHostImpl.rememberedValue(composerImpl);
                    if (taskChanged || task == ComposerEmpty.EMPTY) {
                        task = new RevealProgressTask(completedState, revealActiveState, boldState, onRevealState4, revealController, underlineState, null, 5);
                        ComposeHostImpl.saveValue(composerImpl, task);
                    }
                    ComposeRuntime.launchEffect(composer, task, currentTextKey);
                    // While revealing is neither defaulted on through underlineDefault nor
                    // reported active by A0Z, the completion callback is stored for this key and
                    // text.
                    if (!underlineDefault && !MutableStates.A0Z(revealActiveState)) {
                        composer.startReplaceGroup(-1754479578);
                        boolean callbackChanged = BrowserHelpers.changedPair(composer, onRevealState4, completedState);
                        Object remembered5 = ComposeHostImpl.rememberedValue(composerImpl);
                        ComposeSupport.storeRevealValue(composer, callbackChanged || remembered5 == ComposerEmpty.EMPTY ? StateCallbacks.create(composerImpl, completedState, onRevealState4, 61) : remembered5, currentTextKey, text);
                        ComposeHostImpl.endBlock(composerImpl, false);
                    } else {
                        composer.startReplaceGroup(-1754389244);
                        ComposeHostImpl.endBlock(composerImpl, false);
                    }
                    // The controller is exposed only while A0Z reports revealActiveState;
                    // otherwise controller stays null and the full text is rendered.
                    if (MutableStates.A0Z(revealActiveState)) {
                        controller = revealController;
                    }
                }
            }
            ComposeHostImpl.endBlock(composerImpl, false);
            if (controller != null) {
                // The visible prefix length comes from controller.totalWords.BhX(), clamped into
                // the text. For example, a value of 55 on 40 characters shows all 40.
                visibleText = text.substring(0, MathUtils.clampIndex(controller.totalWords.BhX(), 0, length));
            }
            // Trimming runs only in boldDefault mode or while revealing, since only a cut prefix
            // can end inside an open math block.
            if (boldDefault || controller != null) {
                int visibleLength = visibleText.length();
                if (visibleLength != 0) {
                    int lastDelimiter = -1;
                    int index = 0;
                    int delimiterCount = 0;
                    // Counts non-overlapping "$$" pairs, stopping two characters before the end so
                    // startsWith never overruns. In "a $$x$$ b $$y" the pairs are found at 2, 5
                    // and 10; the count of 3 is odd, so the text is cut at 10 to "a $$x$$ b ".
                    while (index <= visibleLength - 2) {
                        if (visibleText.startsWith("$$", index)) {
                            delimiterCount++;
                            lastDelimiter = index;
                            index += 2;
                            continue;
                        }
                        index++;
                    }
                    // Cut off a math block whose closing "$$" has not arrived yet
                    if (delimiterCount % 2 == 1) {
                        visibleText = visibleText.substring(0, lastDelimiter);
                    }
                    // The four cleaners run in a fixed order (inline, space, code, link), each
                    // working on the previous result.
                    visibleText = MathDelimiterCleaner.replaceAll(MathDelimiterCleaner.replaceAll(MathDelimiterCleaner.replaceAll(MathDelimiterCleaner.replaceAll(visibleText, MathDelimiterCleaner.INLINE_PATTERN), MathDelimiterCleaner.SPACE_PATTERN), MathDelimiterCleaner.CODE_PATTERN), MathDelimiterCleaner.LINK_PATTERN);
                }
            }
            // If trimming leaves nothing, nothing is drawn, but the restart lambda is still
            // registered.
            if (visibleText.length() == 0) {
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    restartLambda = new RevealTextRestartLambda(currentModifier, currentColor, currentSecondaryColor, currentIconModel, currentFontWeights, text, currentTextKey, docId, currentOnReveal, currentTransforms, changed, changed1, defaultsMask, 1, boldDefault, italicDefault, underlineDefault);
                    ComposeRuntime.updateScope(scopeUpdate, restartLambda);
                    return;
                }
                return;
            }
            int styleShift = dirty >> 15;
            // Repacks slots for the style checks: iconModel into bits 1-3, color 4-6, fontWeights
            // 7-9, secondaryColor 10-12 and italicDefault 13-15, as read by the tests below.
            int styleFlags = styleShift & 0xe000 | (ComposeHelpers.combineFlags(styleShift, dirty >> 6 & 0xe | 0x30000) | styleShift & 0x1c00);
            FontWeight resolvedFontWeights = currentFontWeights;
            boolean unchanged = false;
            MarkdownStyle baseStyle = (MarkdownStyle) ComposeHelpers.getResultFromState(composerImpl, MarkdownStyleLocal.CURRENT);
            boolean baseStyleChanged = composer.changed(baseStyle);
            boolean iconChanged;
            // This is the same slot test as for text: values 1-3 decide directly, and other values
            // ask the composer.
            if ((styleFlags & 0xe ^ 6) <= 4 || !composer.changed(currentIconModel)) {
                iconChanged = false;
                if ((styleFlags & 6) == 4) {
                    iconChanged = true;
                }
            } else {
                iconChanged = true;
            }
            boolean afterIcon = baseStyleChanged | iconChanged;
            boolean colorChanged;
            if ((styleFlags & 0x70 ^ 0x30) <= 32 || !composer.changed(currentColor)) {
                colorChanged = false;
                if ((styleFlags & 0x30) == 32) {
                    colorChanged = true;
                }
            } else {
                colorChanged = true;
            }
            boolean afterColor = afterIcon | colorChanged;
            boolean fontWeightsChanged;
            if ((styleFlags & 0x380 ^ 0x180) <= 256 || !composer.changed(currentFontWeights)) {
                fontWeightsChanged = false;
                if ((styleFlags & 0x180) == 256) {
                    fontWeightsChanged = true;
                }
            } else {
                fontWeightsChanged = true;
            }
            boolean afterFontWeights = afterColor | fontWeightsChanged;
            boolean secondaryChanged;
            if ((styleFlags & 0x1c00 ^ 0xc00) <= 2048 || !composer.changed(currentSecondaryColor)) {
                secondaryChanged = false;
                if ((styleFlags & 0xc00) == 2048) {
                    secondaryChanged = true;
                }
            } else {
                secondaryChanged = true;
            }
            boolean styleInputsChanged = afterFontWeights | secondaryChanged
                    | ((0xe000 & styleFlags ^ 0x6000) > 16384 && composer.changedBoolean(italicDefault) || (styleFlags & 0x6000) == 16384 ? true : unchanged);
            Object rememberedStyle = ComposeHostImpl.rememberedValue(composerImpl);
            // The derived style is rebuilt only when the base style or one of the five style
            // parameters changes.
            if (styleInputsChanged || rememberedStyle == ComposerEmpty.EMPTY) {
                Checks.checkNotNullAt(currentIconModel, 0);
                // The icon style is resized with TextUnitKt.getSp(16) and A03(22); its text
                // direction is then reused for every inline, code, link and emphasis style.
                IconModel sizedStyle = IconModel.withFontSizes(currentIconModel, TextUnitKt.getSp(16), TextUnitKt.getSp(22));
                ForegroundStyle foreground = sizedStyle.textStyle.foreground;
                // An unspecified foreground color falls back to the base style's default text
                // color; null color, fontWeights and secondaryColor fall back to the base style's
                // defaults in the same way.
                long textColor = foreground.getColor() == ColorUtil.UNSPECIFIED ? baseStyle.defaultTextColor : foreground.getColor();
                long foregroundColor = currentColor != null ? currentColor.value : baseStyle.defaultForeground;
                if (currentFontWeights == null) {
                    resolvedFontWeights = baseStyle.defaultFontWeight;
                }
                long backgroundColor = currentSecondaryColor != null ? currentSecondaryColor.value : baseStyle.defaultBackground;
                List inlineStyles = baseStyle.inlineStyles;
                ArrayList sizedInlineStyles = CollectionsUtil.arrayListSized(inlineStyles);
                for (IconModel inlineStyle : (List<IconModel>) inlineStyles) {
                    sizedInlineStyles.add(IconModel.withDirection(inlineStyle, sizedStyle.config.direction));
                }
                IconModel codeStyle = baseStyle.codeStyle;
                TextDirectionSpec direction = sizedStyle.config.direction;
                rememberedStyle = MarkdownStyle.create(sizedStyle, IconModel.withDirection(codeStyle, direction), IconModel.withDirection(baseStyle.linkStyle, direction), IconModel.withDirection(baseStyle.emphasisStyle, direction), resolvedFontWeights, baseStyle, sizedInlineStyles, -590872,
                        50, textColor, foregroundColor, 0L, backgroundColor, 0L, 0L, 0L, 0L, 0L, 0L, 0L, italicDefault);
                ComposeHostImpl.saveValue(composerImpl, rememberedStyle);
            }
            MarkdownStyle style = (MarkdownStyle) rememberedStyle;
            // A plain document is built in boldDefault mode or while revealing; otherwise the
            // document is built with docId.
            boolean plainDocument;
            if (!boldDefault) {
                plainDocument = false;
                if (controller != null) {
                    plainDocument = true;
                }
            } else {
                plainDocument = true;
            }
            boolean visibleTextChanged = composer.changed(visibleText);
            boolean docIdChanged;
            // The docId slot is in dirty bits 16-18; a value of 2 (131072) decides without asking
            // the composer.
            if ((0x70000 & dirty ^ 0x30000) <= 131072 || !composer.changed(docId)) {
                docIdChanged = false;
                if ((dirty & 0x30000) == 131072) {
                    docIdChanged = true;
                }
            } else {
                docIdChanged = true;
            }
            boolean documentChanged = GroupHelpers.changedAny(composer, visibleTextChanged, docIdChanged, plainDocument);
            Object rememberedDocument = ComposeHostImpl.rememberedValue(composerImpl);
            if (documentChanged || rememberedDocument == ComposerEmpty.EMPTY) {
                if (plainDocument) {
                    rememberedDocument = PlainDocumentFactory.create(visibleText);
                } else {
                    rememberedDocument = KeyedDocumentFactory.create(docId, visibleText);
                }
                ComposeHostImpl.saveValue(composerImpl, rememberedDocument);
            }
            Document document = (Document) rememberedDocument;
            boolean documentInstanceChanged = composer.changed(document);
            boolean transformsChanged = ComposeSupport.transformsFlagChanged(dirty1) | documentInstanceChanged;
            Object rememberedTransformed = ComposeHostImpl.rememberedValue(composerImpl);
            if (transformsChanged || rememberedTransformed == ComposerEmpty.EMPTY) {
                // With no transforms, the document is still saved, so the cached slot is filled
                // and refreshed on each rebuild.
                if (!currentTransforms.isEmpty()) {
                    DocumentTransforms transforms = DocumentTransforms.INSTANCE;
                    Checks.checkNotNullAt(document, 0);
                    document = DocumentTransforms.applyTo(document, transforms, currentTransforms);
                }
                ComposeHostImpl.saveValue(composerImpl, document);
                rememberedTransformed = document;
            }
            Document transformedDocument = (Document) rememberedTransformed;
            // The onMark callback from RenderCallbacksLocal is used both here and for measurement
            // below.
            Function1 onMark = ((RenderCallbacks) ComposeHelpers.getResultFromState(composerImpl, RenderCallbacksLocal.CURRENT)).onMark;
            MessagingHelpers2.requireLeading(transformedDocument, style, onMark);
            composer.startReplaceGroup(2142147854);
            Object revealState;
            // The reveal state is null when there is no controller, and that null is what
            // LOCAL_REVEAL provides to the content.
            if (controller == null) {
                ComposeHostImpl.endBlock(composerImpl, false);
                revealState = null;
            } else {
                Function1 measurer = (Function1) ComposeHelpers.getResultFromState(composerImpl, MeasureLocals.TEXT_MEASURER);
                boolean measurerChanged = BrowserHelpers.changedPair(composer, transformedDocument, measurer);
                Object rememberedMeasurement = ComposeHostImpl.rememberedValue(composerImpl);
                if (measurerChanged || rememberedMeasurement == ComposerEmpty.EMPTY) {
                    // If no TextMeasurer is provided, a fallback from DefaultFunctions is used.
                    Function1 effectiveMeasurer = measurer == null ? DefaultFunctions.create(141) : measurer;
                    HashMap firstMap = CoroutineErrors.newHashMap();
                    HashMap secondMap = CoroutineErrors.newHashMap();
                    IntBox counter = new IntBox(0);
                    // measureBlocks fills both maps and counts into counter. The count, together
                    // with the maps, is cached until the document or measurer changes.
                    RevealSupport.measureBlocks(style, firstMap, secondMap, transformedDocument.blocks, onMark, effectiveMeasurer, counter);
                    int total = counter.element;
                    EventArea newMeasurement = new EventArea();
                    rememberedMeasurement = newMeasurement;
                    newMeasurement.first = firstMap;
                    newMeasurement.second = secondMap;
                    newMeasurement.count = total;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ComposeHostImpl.saveInstance(composerImpl, rememberedMeasurement);
                }
                EventArea measurement = (EventArea) rememberedMeasurement;
                boolean measurementChanged = BrowserHelpers.changedInstancePair(composer, controller, measurement);
                Object measurementEffect = ComposeHostImpl.rememberedValue(composerImpl);
                if (measurementChanged || measurementEffect == ComposerEmpty.EMPTY) {
                    // The effect that connects controller and measurement is replaced whenever
                    // either instance changes, then run as a side effect.
                    measurementEffect = new SwitchedInvoker(controller, measurement, 21);
                    ComposeHostImpl.saveValue(composerImpl, measurementEffect);
                }
                ComposeRuntime.runSideEffect(composer, measurementEffect);
                boolean revealChanged = BrowserHelpers.changedPair(composer, controller, measurement);
                revealState = ComposeHostImpl.rememberedValue(composerImpl);
                if (revealChanged || revealState == ComposerEmpty.EMPTY) {
                    Map firstValues = measurement.first;
                    Map secondValues = measurement.second;
                    Checks.checkExpressionNotNull(firstValues);
                    Checks.checkValueNotNull(secondValues);
                    // MapCounter bundles the controller with both measurement maps and is rebuilt
                    // when either of them changes.
                    MapCounter holder = new MapCounter();
                    revealState = holder;
                    holder.controller = controller;
                    holder.first = firstValues;
                    holder.second = secondValues;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ComposeHostImpl.saveInstance(composerImpl, revealState);
                }
                ComposeHostImpl.endBlock(composerImpl, false);
            }
            // The content lambda draws the transformed document with the derived style while the
            // reveal state is provided to it.
            ComposeRuntime.provideLocal(composer, RevealSupport.LOCAL_REVEAL.provides(revealState), new MarkdownContentLambda(currentModifier, transformedDocument, style, 6), -921857302);
        } else {
            composer.skipToGroupEnd();
        }
        // The normal exit, reached after drawing or skipping, registers a restart lambda that
        // carries the resolved arguments.
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        restartLambda = new RevealTextRestartLambda(currentModifier, currentColor, currentSecondaryColor, currentIconModel, currentFontWeights, text, currentTextKey, docId, currentOnReveal, currentTransforms, changed, changed1, defaultsMask, 2, boldDefault, italicDefault, underlineDefault);
        ComposeRuntime.updateScope(scopeUpdate, restartLambda);
    }

    /**
     * Passes null or false for every optional argument. The caller's defaultsMask decides which of
     * them are replaced by defaults, and changed1 is 0 so the composer is asked about the second
     * group.
     */
    public static final void RevealTextComposableSimple(ComposeHost composer, Modifier modifier, String text, int changed, int defaultsMask) {
        RevealTextComposable(composer, modifier, null, null, null, null, text, null, null, null, null, changed, 0, defaultsMask, false, false, false);
    }
}
