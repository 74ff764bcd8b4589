/*
 * Turns an attachment list model into a stack of up to four composer states, taking shared display
 * data from the market item carried in RenderProps. render returns null unless props is a
 * RenderProps whose market item holds a MarketExtra under ExtraKey.KEY. Each attachment item
 * becomes one ComposerState2, and only the first carries the badge text, first item props and
 * story duration. The injected session and color scheme go into the StackComponent, and the scheme
 * also supplies each state's background color.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public final class AvatarStackRenderer implements ComponentFactory3 {
    public final FbUserSession userSession;
    public final MigColorScheme colorScheme;
    public final AvatarFactory avatarFactory;

    @NeverInline
    public AvatarStackRenderer(FbUserSession fbUserSession, MigColorScheme migColorScheme, AvatarFactory avatarFactory) {
        this.userSession = fbUserSession;
        this.colorScheme = migColorScheme;
        this.avatarFactory = avatarFactory;
    }

    @Override
    public Component render(ComponentContext2 componentContext, Object model, Object props) {
        AttachmentListModel listModel = (AttachmentListModel) model;
        // This single flag fills four boolean slots of every composer state.
        boolean isD6EnabledFromContext = BooleanUtils2.isEnabled(componentContext, listModel);
        if (props instanceof RenderProps) {
            RenderProps renderProps = (RenderProps) props;
            ArenaMarketItem marketItem = renderProps.marketItem;
            MarketExtra extra = (MarketExtra) marketItem.getExtra(ExtraKey.KEY);
            // Without MarketExtra no stack is built, and the caller gets null rather than an empty
            // stack.
            if (extra == null) {
                return null;
            }
            List list = listModel.items;
            AbstractCollection composeStates = ListCopier.copy(list);
            int i = 0;
            for (Object obj : list) {
                int i2 = i + 1;
                // Guards against the counter wrapping negative after Integer.MAX_VALUE; it throws
                // instead of treating wrapped indexes as non-first.
                if (i < 0) {
                    IterationGuard.throwIndexOverflow();
                    throw ExceptionFactory.createAndThrow();
                }
                AttachmentItem item = (AttachmentItem) obj;
                boolean isBadged;
                String badgePrimaryText;
                ItemProps props3;
                // Only index 0 is badged: it takes the market item's primary text and entry 0 of
                // itemProps via ListUtils2.getOrNull. Later items get null for both.
                if (i == 0) {
                    isBadged = true;
                    badgePrimaryText = marketItem.primaryText;
                    props3 = (ItemProps) ListUtils2.getOrNull(renderProps.itemProps, 0);
                } else {
                    isBadged = false;
                    badgePrimaryText = null;
                    props3 = null;
                }
                Uri uri = marketItem.uri;
                String str2 = uri != null ? uri.toString() : null;
                String smallImageUrl = item.imageUrl;
                ItemProps props2 = renderProps.primaryProps;
                Number number = extra.durationMs;
                Number number2 = extra.maxCount;
                // maxCount falls back to 3 and touchDisabled to false when MarketExtra leaves them
                // unset.
                int i4 = number2 != null ? number2.intValue() : 3;
                Boolean bool = extra.touchDisabled;
                boolean isTouchDisabled = bool != null ? bool.booleanValue() : false;
                String participants = extra.tagList;
                List list2;
                List list3;
                // tagList is split on comma-space and empty pieces are dropped, so pieces a, "", b
                // become a and b. A null tagList gives the shared empty list.
                if (participants != null && (list2 = StringSplitter2.split(participants, ", ", 0)) != null) {
                    ArrayList<Object> arrayList = CollectionUtils2.newArrayList();
                    list3 = arrayList;
                    for (Object next : list2) {
                        Object check = next;
                        if (((String) check).length() != 0) {
                            arrayList.add(check);
                        }
                    }
                } else {
                    list3 = EmptyList2.INSTANCE;
                }
                StoryMetadata storyMetadata = null;
                // A story duration goes only on the badged first state, and only when durationMs
                // is set. TimeUnit truncates, so 15000 ms gives 15 seconds and 1999 ms gives 1.
                if (isBadged && number != null) {
                    long durationSeconds = TimeUnit.MILLISECONDS.toSeconds(number.longValue());
                    StoryMetadata storyMetadata2 = new StoryMetadata();
                    storyMetadata2.durationSeconds = durationSeconds;
                    storyMetadata2.paused = false;
                    storyMetadata = storyMetadata2;
                }
                int badgeCount = extra.badgeCount;
                String shortBrandName = extra.shortBrandName;
                String brandColor = extra.brandColor;
                Long pkId = props3 != null ? props3.id : null;
                // String.valueOf turns a missing id into the text "null", so every non-first state
                // carries that same text.
                String pkIdString = String.valueOf(pkId);
                ViewStyle mode = ViewStyle.DEFAULT;
                int backgroundColor = this.colorScheme.getSurfaceColor();
                String str4 = smallImageUrl;
                Integer num = StringResolver.defaultValue();
                Alignment3 align = Alignment3.CENTER;
                Alignment2 justify = Alignment2.SPACE_BETWEEN;
                EmptyList2 tags = EmptyList2.INSTANCE;
                // Positional constructor: the fixed 0.25f ratio sits before the max count and
                // badge count, and the D6 flag fills four of the trailing booleans.
                ComposerState2 composerState = new ComposerState2(null, props2, props3, null, null, storyMetadata, mode, align, justify, false, backgroundColor, null, null, num, pkIdString, str4, badgePrimaryText, null, shortBrandName, str2, brandColor, list3, tags, null, 0.25f, i4, badgeCount,
                        isD6EnabledFromContext, isD6EnabledFromContext, isTouchDisabled, isD6EnabledFromContext);
                composeStates.add(composerState);
                i = i2;
            }
            // At most the first four entries reach the stack, so further attachments are not
            // shown.
            List list4 = ListUtils2.take(composeStates, 4);
            FbUserSession fbUserSession = this.userSession;
            MigColorScheme colorScheme = this.colorScheme;
            StackLayout style = new StackLayout(RoundStyle.RECTANGLE, list4);
            // The frame ties the market item and this renderer together with code 117;
            // SharedAlbumRenderer uses 118 for its own frame.
            StickerRunnable frame = StickerRunnable.create(marketItem, this, 117);
            ClickState click = new ClickState(0);
            Component stackComponent = new StackComponent(fbUserSession, colorScheme, click, null, null, null, null, null, null, style, null, null, null, null, null, null, frame, null, false, false, false);
            return stackComponent;
        }
        // Props of any other type also produce no component.
        return null;
    }
}
