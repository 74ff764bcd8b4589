/*
 * Renders an attachment list as a shared album stack when props is a RenderProps and the first
 * item's cta is an XmaPayload2 whose xmaType equals StringResources.get(193); otherwise it returns
 * null. Up to four items each become a ComposerState2 in the SHARED_ALBUM view style. Each state
 * gets an id built from the message id and the item's one-based position. The states go into a
 * StackLayout using that style's stackStyle, wrapped in a StackComponent with the injected session
 * and color scheme.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class SharedAlbumRenderer implements ComponentFactory3 {
    public final FbUserSession userSession;
    public final TileFactory tileFactory;
    public final MigColorScheme colorScheme;

    @NeverInline
    public SharedAlbumRenderer(FbUserSession fbUserSession, MigColorScheme migColorScheme, TileFactory tileFactory) {
        this.userSession = fbUserSession;
        this.tileFactory = tileFactory;
        this.colorScheme = migColorScheme;
    }

    @Override
    public Component render(ComponentContext2 componentContext, Object model, Object props) {
        AttachmentListModel listModel = (AttachmentListModel) model;
        boolean isD6EnabledFromContext = BooleanUtils2.isEnabled(componentContext, listModel);
        // With no first item the cta is null, the instanceof test fails, and the result is null.
        AttachmentItem firstItem = (AttachmentItem) ListUtils2.firstOrNull(listModel.items);
        CtaSource ctaInfo = firstItem != null ? firstItem.cta : null;
        if (ctaInfo instanceof XmaPayload2) {
            String xmaType = ((XmaPayload2) ctaInfo).xmaType;
            String xmaTypeForSharedAlbum = StringResources.get(193);
            // The type check on props happens only after the xma type matches, so either failing
            // gives null.
            if (xmaTypeForSharedAlbum.equals(xmaType) && props instanceof RenderProps) {
                FbUserSession fbUserSession = this.userSession;
                MigColorScheme colorScheme = this.colorScheme;
                RenderProps renderProps = (RenderProps) props;
                String messageId = renderProps.messageId;
                ItemProps props2 = renderProps.primaryProps;

                // Only the first four items are rendered; later items are dropped.
                List photoItems = ListUtils2.take(listModel.items, 4);
                ArrayList composeStates = ListCopier.copy(photoItems);
                int i = 0;
                for (Object obj : photoItems) {
                    int i2 = i + 1;
                    // Guards against the counter wrapping negative; it throws rather than building
                    // ids from a wrapped position.
                    if (i < 0) {
                        IterationGuard.throwIndexOverflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    AttachmentItem item = (AttachmentItem) obj;
                    // Ids use the one-based position, so message id m1 gives m1_1 for the first
                    // item and m1_4 for the fourth.
                    String pkIdString = StringUtils2.concat(messageId, "_", i2);
                    String smallImageUrl = item.imageUrl;
                    // Three style entries: two zeros, then the scheme's border color, which is set
                    // just below. Arrays.asList keeps this array as its backing store.
                    Integer[] styles = new Integer[3];
                    Integer zero = 0;
                    styles[0] = zero;
                    styles[1] = zero;
                    Boolean bool = false;
                    String title = item.title;
                    String subtitle = item.subtitle;
                    Alignment3 align = Alignment3.CENTER;
                    // The border color comes from the color scheme on each render, so a changed
                    // scheme shows on the next render.
                    styles[2] = colorScheme.getBorderColor();
                    List investCtaStyles = Arrays.asList(styles);
                    ViewStyle mode = ViewStyle.SHARED_ALBUM;
                    EmptyList2 v = EmptyList2.INSTANCE;
                    Alignment2 justify = Alignment2.SPACE_BETWEEN;
                    String text = "";
                    // Other fixed values: empty strings in two text slots, a 2.0f ratio, a count
                    // of 3, and 0 where AvatarStackRenderer passes the badge count. The D6 flag
                    // fills two booleans and the last two are false.
                    composeStates.add(
                            new ComposerState2(null,
                                    props2,
                                    null,
                                    null,
                                    null,
                                    null,
                                    mode,
                                    align,
                                    justify,
                                    bool,
                                    zero,
                                    null,
                                    null,
                                    null,
                                    pkIdString,
                                    smallImageUrl,
                                    title,
                                    subtitle,
                                    text,
                                    null,
                                    text,
                                    v,
                                    investCtaStyles,
                                    null,
                                    2.0f,
                                    3,
                                    0,
                                    isD6EnabledFromContext,
                                    isD6EnabledFromContext,
                                    false,
                                    false
                            )
                    );
                    i = i2;
                }
                // The layout shape comes from SHARED_ALBUM's own stackStyle rather than a fixed
                // RoundStyle.
                RoundStyle stackStyle = ViewStyle.SHARED_ALBUM.stackStyle;
                StackLayout layout = new StackLayout(stackStyle, composeStates);
                // The frame ties the list model and this renderer together with code 118, where
                // AvatarStackRenderer uses 117.
                StickerRunnable frame = StickerRunnable.create(listModel, this, 118);
                ClickState click = new ClickState(0);
                Component stackComponent = new StackComponent(fbUserSession, colorScheme, click, null, null, null, null, null, null, layout, null, null, null, null, null, null, frame, null, false, false, false
                );
                return stackComponent;
            }
        }
        return null;
    }
}
