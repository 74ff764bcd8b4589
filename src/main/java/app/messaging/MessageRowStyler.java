/*
 * Picks the bubble style for a suggestion or quick-reply row in a thread. resolveRowType turns the
 * thread key, the suggestion type (replaced by the first quick reply's own type when it has one)
 * and a session check into a LazyMode row constant. resolveRowStyle switches on that value to
 * build a BubbleStyle from fixed sizes, flag masks and a color taken from the thread state. For
 * threads where isMetaAiSupportFamily is true, it then copies that style with the COLOR_META_AI
 * color set as overrideColor. getBannerTextResId reuses the row type to choose a banner string.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class MessageRowStyler {
    /**
     * Created once per styler; resolveRowType reads its value as the config for the gate that
     * enables the AI thread row.
     */
    public final ServiceLocator7 colorSchemeProvider;

    public MessageRowStyler() {
        this.colorSchemeProvider = ProviderFactory2.getProvider(82480);
    }

    /**
     * Static, so the styler comes in as an argument. Only context is null-checked, and it is not
     * otherwise read. The flag b only affects case 3, fading only case 2, and padded and
     * alwaysShow only cases 7 and 8.
     */
    public static final BubbleStyle resolveRowStyle(final Context context, final FbUserSession fbUserSession, final ThreadKey threadKey, final MessageRowStyler messageRowStyler, final SuggestionType suggestionType, final ThreadStateData threadStateData, final Integer icon, final List<QuickReplyTap> list, final boolean b, final boolean fading, final boolean padded, final boolean alwaysShow) {
        Preconditions2.checkParameterNotNull(context, 0);
        // Its MessagingConfig is read only in cases 7 and 8, and only when alwaysShow and padded
        // are both false.
        final ConsumptionRepositoryProvider simpleSequenceViewModel = new ConsumptionRepositoryProvider(fbUserSession, 82053);
        BubbleStyle bubbleStyle = null;
        // Any row type outside 2, 3 and 6 to 10 gets the default style with the resolver's default
        // color and no icon.
        switch (messageRowStyler.resolveRowType(fbUserSession, threadKey, suggestionType, list).intValue()) {
            case 10:
                bubbleStyle = new BubbleStyle(null, null, 2, null, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, threadStateData.resolver.resolve(LazyMode.COLOR_DEFAULT), 0, 0, 0, 0, 0, 134184950, true, false, false, false, true);
                break;
            case 9:
                bubbleStyle = new BubbleStyle(null, null, null, null, null, null, null, 60.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, threadStateData.resolver.resolve(LazyMode.COLOR_DEFAULT), 0, 0, 0, 0, 2, 268434910, false, false, false, false, false);
                break;
            case 8:
            case 7:
                boolean hasPayload = false;
                // hasPayload becomes true as soon as any quick reply carries a non-null payload;
                // an empty list leaves it false.
                if (!(list instanceof Collection) || !list.isEmpty()) {
                    final Iterator<QuickReplyTap> iterator = list.iterator();
                    while (iterator.hasNext()) {
                        if (iterator.next().payload != null) {
                            hasPayload = true;
                            break;
                        }
                    }
                }
                boolean b4;
                // b4 is true when alwaysShow or padded is set. It is also true when the first
                // gatekeeper is on and the thread is an advanced-crypto one-to-one, a one-to-one,
                // or a group with the second gatekeeper on. Example: a group thread with the first
                // gate on, the second off and both flags false gives false.
                if (!alwaysShow && !padded && (!CoroutineUtils.isGatekeeperEnabled(((MessagingConfig)simpleSequenceViewModel.get()).config, 72342217226135614L) || !threadKey.isAdvancedCryptoOneToOneType() && !ThreadKey.isOneToOne(threadKey) && (!threadKey.isGroup() || !CoroutineUtils.isGatekeeperEnabled(MobileConfigProvider.getConfig(), 72342466335419142L)))) {
                    b4 = false;
                } else {
                    b4 = true;
                }
                // Without a payload, minWidth and cornerSize are read from a separately built
                // BubbleStyle whose numeric arguments are all zero, so they follow whatever that
                // constructor derives. With a payload they are 56 and 12. b4 drives both the first
                // and the last boolean flags.
                bubbleStyle = new BubbleStyle(null, 13, null, null, 12, 12, 7, hasPayload ? 56.0f : new BubbleStyle(null, null, null, null, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, 0, 0, 0, 268435455, false, false, false, false, false).minWidth, 0.0f, 4.0f, 0.0f, 0.0f, hasPayload ? 12.0f : new BubbleStyle(null, null, null, null, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, 0, 0, 0, 268435455, false, false, false, false, false).cornerSize, 0.0f, threadStateData.resolver.resolve(LazyMode.COLOR_DEFAULT), 0, 0, 0, 0, 0, 75343830, b4, true, false, false, b4);
                break;
            case 6:
                bubbleStyle = new BubbleStyle(null, null, null, null, null, null, null, 0.0f, 0.0f, 0.0f, 60.0f, 0.0f, 0.0f, 0.0f, threadStateData.resolver.resolve(LazyMode.COLOR_DEFAULT), 0, 0, 0, 0, 0, 268423166, false, true, false, false, false);
                break;
            case 3:
                // Case 3 uses the thread's own color instead of the resolver's default, and b
                // picks 38 rather than 4 for the tenth argument.
                bubbleStyle = new BubbleStyle(null, null, null, null, null, null, null, 60.0f, 8.0f, b ? 38.0f : 4.0f, 0.0f, 1.0f, 18.0f, 0.0f, threadStateData.color, 1, 15, 0, 0, 2, 268235224, false, false, false, false, false);
                break;
            case 2:
                // With fading set, case 2 carries the caller's icon and the MigColorScheme primary
                // text color; otherwise it has no icon and uses the thread's color.
                if (fading) {
                    bubbleStyle = new BubbleStyle(null, null, null, icon, null, null, null, 60.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, ((MigColorScheme)ServiceLocator5.getService(82402)).getPrimaryTextColor(), 1, 0, 0, 0, 2, 266337756, false, false, false, false, false);
                    break;
                }
                bubbleStyle = new BubbleStyle(null, null, null, null, null, null, null, 60.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, threadStateData.color, 1, 0, 0, 0, 2, 268434908, false, false, false, false, false);
                break;
            default:
                bubbleStyle = new BubbleStyle(null, null, null, null, null, null, null, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, threadStateData.resolver.resolve(LazyMode.COLOR_DEFAULT), 0, 0, 0, 0, 0, 268435454, false, false, false, false, false);
                break;
        }
        // The copy keeps the listed fields of the chosen style, resets borderColor and
        // horizontalMargin to zero and sets overrideColor to the COLOR_META_AI color. Fields that
        // are not copied keep whatever BubbleStyle(0) gives them.
        if (threadKey.isMetaAiSupportFamily()) {
            final Integer resolve = threadStateData.resolver.resolve(LazyMode.COLOR_META_AI);
            final int backgroundColor = bubbleStyle.backgroundColor;
            final int cornerRadius = bubbleStyle.cornerRadius;
            final boolean hasShadow = bubbleStyle.hasShadow;
            final boolean isPressed = bubbleStyle.isPressed;
            final float minWidth = bubbleStyle.minWidth;
            final int paddingStart = bubbleStyle.paddingStart;
            final int paddingTop = bubbleStyle.paddingTop;
            final float translationX = bubbleStyle.translationX;
            final int strokeWidth = bubbleStyle.strokeWidth;
            final float textSize = bubbleStyle.textSize;
            final float lineHeight = bubbleStyle.lineHeight;
            final boolean isCenterAligned = bubbleStyle.isCenterAligned;
            final float maxHeight = bubbleStyle.maxHeight;
            final Integer iconTint = bubbleStyle.iconTint;
            final Integer secondaryTint = bubbleStyle.secondaryTint;
            final float cornerSize = bubbleStyle.cornerSize;
            final Float alpha = bubbleStyle.alpha;
            final boolean isEnabled = bubbleStyle.isEnabled;
            final float rotation = bubbleStyle.rotation;
            final Integer startColor = bubbleStyle.startColor;
            final Integer hoverColor = bubbleStyle.hoverColor;
            final Integer pressedColor = bubbleStyle.pressedColor;
            final Integer disabledColor = bubbleStyle.disabledColor;
            final boolean isVisible = bubbleStyle.isVisible;
            final boolean isSelected = bubbleStyle.isSelected;
            final BubbleStyle bubbleStyle2 = new BubbleStyle(0);
            bubbleStyle2.backgroundColor = backgroundColor;
            bubbleStyle2.borderColor = 0;
            bubbleStyle2.cornerRadius = cornerRadius;
            bubbleStyle2.hasShadow = hasShadow;
            bubbleStyle2.isPressed = isPressed;
            bubbleStyle2.minWidth = minWidth;
            bubbleStyle2.paddingStart = paddingStart;
            bubbleStyle2.paddingTop = paddingTop;
            bubbleStyle2.translationX = translationX;
            bubbleStyle2.strokeWidth = strokeWidth;
            bubbleStyle2.textSize = textSize;
            bubbleStyle2.lineHeight = lineHeight;
            bubbleStyle2.isCenterAligned = isCenterAligned;
            bubbleStyle2.maxHeight = maxHeight;
            bubbleStyle2.iconTint = iconTint;
            bubbleStyle2.secondaryTint = secondaryTint;
            bubbleStyle2.horizontalMargin = 0.0f;
            bubbleStyle2.cornerSize = cornerSize;
            bubbleStyle2.alpha = alpha;
            bubbleStyle2.isEnabled = isEnabled;
            bubbleStyle2.rotation = rotation;
            bubbleStyle2.startColor = startColor;
            bubbleStyle2.overrideColor = resolve;
            bubbleStyle2.hoverColor = hoverColor;
            bubbleStyle2.pressedColor = pressedColor;
            bubbleStyle2.disabledColor = disabledColor;
            bubbleStyle2.isVisible = isVisible;
            bubbleStyle2.isSelected = isSelected;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return bubbleStyle2;
        }
        return bubbleStyle;
    }

    /**
     * The checks run in a fixed order and the first match wins, so moving a check changes which
     * row type overlapping cases get.
     */
    private final Integer resolveRowType(final FbUserSession fbUserSession, final ThreadKey threadKey, SuggestionType suggestionType, final List<QuickReplyTap> list) {
        ProviderFactory2.preload(82242);
        // Only the AI bot icebreaker and suggested-prompt checks use this session match on the
        // thread's canonical id.
        final boolean sessionMatches = SessionChecker.checkSession(fbUserSession, String.valueOf(threadKey.getCanonicalId()));
        // A non-null suggestion type on the first quick reply replaces the argument;
        // getBannerTextResId passes null, so there the type comes only from the list.
        final QuickReplyTap quickReplyTap = (QuickReplyTap) ListUtils2.firstOrNull(list);
        if (quickReplyTap != null) {
            final SuggestionType suggestionType2 = quickReplyTap.suggestionType;
            if (suggestionType2 != null) {
                suggestionType = suggestionType2;
            }
        }
        // AI bot icebreaker or suggested-prompt suggestions in a matching session skip every other
        // check and get ROW_DEFAULT. With a non-matching session they go on through the checks
        // below; e.g. a suggested prompt in an AI thread then gets ROW_AI_PROMPT.
        if ((suggestionType != SuggestionType.AI_BOT_ICEBREAKER || !sessionMatches) && (suggestionType != SuggestionType.AI_BOT_SUGGESTED_PROMPT || !sessionMatches)) {
            if (threadKey.isGemstoneGenaiMatchmaker() && suggestionType == SuggestionType.GEMSTONE_PRESET_MESSAGE) {
                return LazyMode.ROW_GEMSTONE_PRESET;
            }
            if (threadKey.isAiOrMetaAi()) {
                if (suggestionType == SuggestionType.AI_BOT_SUGGESTED_PROMPT) {
                    return LazyMode.ROW_AI_PROMPT;
                }
                // In AI threads, other suggestion types get ROW_AI_THREAD only when this gate is
                // on. Otherwise they fall through to the marketplace and suggestion-type checks.
                if (CoroutineUtils.isGatekeeperEnabled(ServiceLocator7.getValue(this.colorSchemeProvider), 36316929198730561L)) {
                    return LazyMode.ROW_AI_THREAD;
                }
            }
            if (threadKey.isMarketplace()) {
                return LazyMode.ROW_MARKETPLACE;
            }
            if (suggestionType == SuggestionType.ACTIVATION_SUGGESTED_MESSAGE) {
                return LazyMode.ROW_ACTIVATION;
            }
            if (suggestionType == SuggestionType.PRESENCE_IN_THREADVIEW_FOOTER) {
                return LazyMode.ROW_PRESENCE_FOOTER;
            }
            if (suggestionType == SuggestionType.SOCIAL_INBOX_CUE || suggestionType == SuggestionType.SOCIAL_INBOX_CUE_HEADER) {
                return LazyMode.ROW_SOCIAL_INBOX;
            }
        }
        return LazyMode.ROW_DEFAULT;
    }

    /**
     * Returns a string resource id for marketplace and activation rows and null for every other
     * row. threadKey must be non-null, since resolveRowType dereferences it.
     */
    public final Integer getBannerTextResId(final FbUserSession fbUserSession, final ThreadKey threadKey, final List<QuickReplyTap> list) {
        Preconditions2.checkParameterNotNull(fbUserSession, 0);
        Preconditions2.checkParameterNotNull(list, 2);
        final Integer rowType = this.resolveRowType(fbUserSession, threadKey, null, list);
        // Compared by reference, so this relies on resolveRowType returning the very Integer
        // objects held in LazyMode.
        if (rowType == LazyMode.ROW_MARKETPLACE) {
            return 2132035012;
        }
        if (rowType == LazyMode.ROW_ACTIVATION) {
            return 2132037887;
        }
        return null;
    }
}
