/*
 * Derives bubble colors for presence status elements. colorsForElements maps each element through
 * colorForModel, which picks a color from accent fields, fixed colors or an emoji lookup.
 * getDominantColor is a suspendable state machine: it asks CoroutineLauncher2 to extract a color
 * from an element's media URL, then may snap that color to the nearest hue in BubbleColor.PALETTE.
 * adjustPaletteColors boosts saturation and darkens a color list. All methods are stateless and
 * share only the INSTANCE singleton, so call order does not matter.
 */
package com.facebook.presence.status.common.bubble.color;

import android.graphics.Color;

import app.messaging.BubbleColor;
import app.messaging.CollectionFactory;
import app.messaging.ColorRequest;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineLauncher2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import kotlin.coroutines.CoroutineContext;
import app.messaging.DispatcherProvider;
import app.messaging.EmojiColorMap;
import app.messaging.LayoutHelpers;
import app.messaging.LinkFilter;
import app.messaging.ListCopier2;
import app.messaging.ListUtils;
import app.messaging.MessagingHelpers2;
import app.messaging.MobileConfigProvider;
import app.messaging.PaletteMode;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.RegexMatch;
import app.messaging.ResultUnwrapper2;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator6;
import app.messaging.SuspendContinuation;
import app.messaging.ViewUtils2;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.presence.status.data.model.StatusElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusActivityElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusEmojiElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusGifElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusLocationElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusMusicElementModel;
import com.facebook.presence.status.data.model.StatusElementModel$StatusPhotoElementModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class StatusColorPalette {
    public static final StatusColorPalette INSTANCE = new StatusColorPalette(0);

    public StatusColorPalette() {
    }

    public StatusColorPalette(int i) {
    }

    /**
     * Starts from the list returned by ListCopier2.copyList and appends one adjusted color per
     * input color. Saturation is multiplied by 2.5 and capped at 1, and value is scaled by 0.9.
     * For example, HSV (200, 0.3, 1.0) becomes (200, 0.75, 0.9), and a saturation of 0.5 hits the
     * cap at 1.0. Hue is never changed.
     */
    public static final List adjustPaletteColors(List list) {
        ArrayList arrayList = ListCopier2.copyList(list);
        Iterator it = list.iterator();
        while (it.hasNext()) {
            int color = RuntimeHelpers.nextInt(it);
            float[] fArr = new float[3];
            Color.colorToHSV(color, fArr);
            fArr[1] = Math.min(fArr[1] * 2.5f, 1.0f);
            fArr[2] = fArr[2] * 0.9f;
            CollectionFactory.addColor(arrayList, Color.HSVToColor(fArr));
        }
        return arrayList;
    }

    /**
     * Uses latestElements when it has any entries and otherwise falls back to recentElements,
     * never both. Elements whose color resolves to null are dropped, so the result can be shorter
     * than the input or empty. recentElements is only read on the fallback path.
     */
    public static final List colorsForElements(FbUserSession fbUserSession, BubbleColor defaultColor, List latestElements, List recentElements, boolean useDarkModeVariant) {
        Preconditions2.checkNotNull(fbUserSession);
        Preconditions2.requireNonNull(latestElements);
        boolean noLatestElements = latestElements.isEmpty();
        ArrayList colors = CollectionFactory.newArrayList();
        if (!noLatestElements) {
            Iterator it = latestElements.iterator();
            while (it.hasNext()) {
                StatusElementModel statusElementModel = ViewUtils2.nextStatusElement(it);
                Integer color = INSTANCE.colorForModel(defaultColor, statusElementModel, useDarkModeVariant);
                if (color != null) {
                    colors.add(color);
                }
            }
        } else {
            Iterator it2 = recentElements.iterator();
            while (it2.hasNext()) {
                StatusElementModel statusElementModel2 = ViewUtils2.nextStatusElement(it2);
                Integer color2 = INSTANCE.colorForModel(defaultColor, statusElementModel2, useDarkModeVariant);
                if (color2 != null) {
                    colors.add(color2);
                }
            }
        }

        return colors;
    }

    public final Object getDominantColor(FbUserSession fbUserSession, StatusElementModel statusElementModel, Continuation continuation) {
        SuspendContinuation state;
        int pendingLabel;
        // Reuses the caller's continuation only when it is a kind-4 SuspendContinuation with the
        // high bit of its label set, and clears that bit before use. Any other continuation is
        // wrapped in a new state object, so a fresh call always starts at label 0.
        if (continuation instanceof SuspendContinuation && (state = (SuspendContinuation) continuation).kind == 4 && ((pendingLabel = state.label) & Integer.MIN_VALUE) != 0) {
            state.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            state = new SuspendContinuation(this, continuation, 4);
        }

        Object obj = state.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = state.label;
        boolean snapToPalette;
        // Label 0 is the first entry into the method. Label 1 is the resumption after
        // CoroutineLauncher2.launch has suspended. Any other label is rejected with an exception.
        if (label == 0) {
            ResultUnwrapper2.throwOnFailure(obj);
            ServiceLocator6.markPoint(180889);
            String string = RuntimeHelpers.readString(ProviderFactory.getSessionConfig(fbUserSession), 72905772769870377L);
            // Picks the PaletteMode whose value equals the configured string. An unknown or
            // non-matching string falls back to VIBRANT.
            Iterator it = PaletteMode.ALL.iterator();
            PaletteMode paletteMode = null;
            while (it.hasNext()) {
                PaletteMode next = (PaletteMode) it.next();
                if (string.equals(next.value)) {
                    paletteMode = next;
                    break;
                }
            }
            if (paletteMode == null) {
                paletteMode = PaletteMode.VIBRANT;
            }

            snapToPalette = CoroutineUtils.getConfigBoolean(MobileConfigProvider.getProvider(), 72342822816329804L);
            // The reference slots are cleared so the suspended state holds no objects. Only the
            // snap flag is saved in Z$0, and it is restored on resumption. The label is set to 1
            // before launching so that a resume enters the second branch.
            state.L$0 = null;
            state.L$1 = null;
            state.L$2 = null;
            state.L$3 = null;
            state.Z$0 = snapToPalette;
            state.label = 1;

            CoroutineContext dispatcher = null;
            ColorRequest request = null;
            // A music element needs a non-null A0E, and photo and GIF elements need a non-empty
            // A05. GIFs always use DOMINANT mode with the final flag set to true, whatever mode is
            // configured. Any other element type, or a missing URL, leaves request null, so no
            // work is launched and the method returns null.
            if (statusElementModel instanceof StatusElementModel$StatusMusicElementModel) {
                String str = ((StatusElementModel$StatusMusicElementModel) statusElementModel).A0E;
                if (str != null) {
                    dispatcher = DispatcherProvider.getDispatcher();
                    request = new ColorRequest(paletteMode, str, null, 3, false);
                }
            } else if (statusElementModel instanceof StatusElementModel$StatusPhotoElementModel) {
                String str = ((StatusElementModel$StatusPhotoElementModel) statusElementModel).A05;
                if (str.length() > 0) {
                    dispatcher = DispatcherProvider.getDispatcher();
                    request = new ColorRequest(paletteMode, str, null, 3, false);
                }
            } else if (statusElementModel instanceof StatusElementModel$StatusGifElementModel) {
                String gifUrl = ((StatusElementModel$StatusGifElementModel) statusElementModel).A05;
                if (gifUrl.length() > 0) {
                    PaletteMode dominantMode = PaletteMode.DOMINANT;
                    dispatcher = DispatcherProvider.getDispatcher();
                    request = new ColorRequest(dominantMode, gifUrl, null, 3, true);
                }
            }

            obj = null;
            if (request != null) {
                obj = CoroutineLauncher2.launch(state, dispatcher, request);
            }
            // If the launch suspends, the method returns the marker and is re-entered later at
            // label 1 with the color in state.result.
            if (obj == suspended) {
                return suspended;
            }
        } else {
            if (label != 1) {
                throw CoroutineUtils.newIllegalState();
            }
            // On resume, the snap flag comes from the saved state rather than being re-read from
            // config, so it matches the value seen before suspension.
            snapToPalette = state.Z$0;
            ResultUnwrapper2.throwOnFailure(obj);
        }

        Number number = (Number) obj;
        if (number != null) {
            int color = number.intValue();
            // Only hue is compared; saturation and brightness of the extracted color are ignored.
            // The loop keeps the first candidate with the smallest circular hue distance, so on
            // ties the earlier palette entry wins. For example, an extracted hue of 350 against a
            // palette hue of 10 gives a difference of 340 and a distance of min(340, 20) = 20.
            if (snapToPalette) {
                List palette = BubbleColor.PALETTE;
                float[] hsv = new float[3];
                Color.colorToHSV(color, hsv);
                float hue = hsv[0];
                BubbleColor closest = (BubbleColor) ListUtils.first(palette);
                float closestDistance = Float.MAX_VALUE;
                for (BubbleColor candidate : (List<BubbleColor>) palette) {
                    float[] candidateHsv = new float[3];
                    Color.colorToHSV(candidate.color, candidateHsv);
                    float difference = LayoutHelpers.absDifference(hue, candidateHsv[0]);
                    // Hue wraps around at 360, so take the shorter way around the wheel
                    float distance = Math.min(difference, 360.0f - difference);
                    if (distance < closestDistance) {
                        closest = candidate;
                        closestDistance = distance;
                    }
                }
                return MessagingHelpers2.boxInt(closest.color);
            }
            return MessagingHelpers2.boxInt(color);
        }

        return null;
    }

    /**
     * Returns a color int, or null only on the activity path when no emoji is found and either
     * dark mode is requested or no default color is given. Location, music, photo and GIF elements
     * resolve to their accent field or a fixed fallback color. Activity and emoji elements fall
     * through to the emoji lookup below. Any other model type throws.
     */
    private final Integer colorForModel(BubbleColor bubbleColor, StatusElementModel statusElementModel, boolean useDarkModeVariant) {
        Preconditions2.requireNonNull(statusElementModel);

        String emoji;
        if (statusElementModel instanceof StatusElementModel$StatusActivityElementModel) {
            StatusElementModel$StatusActivityElementModel activityModel = (StatusElementModel$StatusActivityElementModel) statusElementModel;
            emoji = activityModel.A03;
            // When the activity has no explicit emoji in A03, the first character of A07 in the
            // symbol categories So, Sk, Sc, Sm or Cn is used instead. A null A07 is searched as an
            // empty string, which finds nothing.
            if (emoji == null) {
                String text = activityModel.A07;
                RegexMatch find = LinkFilter.findMatch(text == null ? "" : text, LayoutHelpers.newFromString("[\\p{So}\\p{Sk}\\p{Sc}\\p{Sm}\\p{Cn}]"));
                if (find == null) {
                    // The caller's default color is only used outside dark mode. In dark mode an
                    // activity without any emoji contributes no color at all.
                    if (!useDarkModeVariant && bubbleColor != null) {
                        return bubbleColor.color;
                    }
                    return null;
                }

                emoji = find.getValue();
            }
        } else if (statusElementModel instanceof StatusElementModel$StatusEmojiElementModel) {
            emoji = ((StatusElementModel$StatusEmojiElementModel) statusElementModel).A01;
        } else if (statusElementModel instanceof StatusElementModel$StatusLocationElementModel) {
            return BubbleColor.RED.color;
        } else {
            Number accentColor;
            // Music falls back to GREEN when A03 is null. Photo and GIF fall back to MAGENTA when
            // A00 is null.
            if (statusElementModel instanceof StatusElementModel$StatusMusicElementModel) {
                accentColor = ((StatusElementModel$StatusMusicElementModel) statusElementModel).A03;
                if (accentColor == null) {
                    return BubbleColor.GREEN.color;
                }
            } else {
                if (statusElementModel instanceof StatusElementModel$StatusPhotoElementModel) {
                    accentColor = ((StatusElementModel$StatusPhotoElementModel) statusElementModel).A00;
                } else if (statusElementModel instanceof StatusElementModel$StatusGifElementModel) {
                    accentColor = ((StatusElementModel$StatusGifElementModel) statusElementModel).A00;
                } else {
                    throw CoroutineUtils.unsupportedModel();
                }

                if (accentColor == null) {
                    return BubbleColor.MAGENTA.color;
                }
            }

            return accentColor.intValue();
        }

        Map emojiColors = EmojiColorMap.emojiColors;
        BubbleColor bubbleColor2;
        if (emoji != null) {
            // The emoji is normalized before lookup, so variant forms can share one map entry. On
            // a miss, the scan below looks for a skin-tone modifier, and YELLOW is the final
            // fallback. A null emoji goes straight to YELLOW.
            bubbleColor2 = (BubbleColor) EmojiColorMap.emojiColors.get(EmojiColorMap.normalizeEmoji(emoji));
            if (bubbleColor2 == null) {
                // Skin tone modifiers U+1F3FB..U+1F3FF pick a matching skin color
                int i = 0;
                scan:
                while (i < emoji.length()) {
                    int codePointAt = emoji.codePointAt(i);
                    switch (codePointAt) {
                        case 127995:
                            bubbleColor2 = BubbleColor.PEACH;
                            break scan;
                        case 127996:
                            bubbleColor2 = BubbleColor.TAN;
                            break scan;
                        case 127997:
                            bubbleColor2 = BubbleColor.BROWN;
                            break scan;
                        case 127998:
                            bubbleColor2 = BubbleColor.CHESTNUT;
                            break scan;
                        case 127999:
                            bubbleColor2 = BubbleColor.ESPRESSO;
                            break scan;
                        default:
                            // Advancing by Character.charCount steps over whole surrogate pairs,
                            // so a modifier after a supplementary-plane emoji is still found. For
                            // example, a base emoji followed by code point 127997 (U+1F3FD) yields
                            // BROWN. Only the first modifier found counts.
                            i += Character.charCount(codePointAt);
                    }
                }

                if (bubbleColor2 == null) {
                    bubbleColor2 = BubbleColor.YELLOW;
                }
            }
        } else {
            bubbleColor2 = BubbleColor.YELLOW;
        }

        return bubbleColor2.color;
    }
}
