/*
 * Renders a thread avatar as a single list row inside a column with an avatar-sized start margin.
 * isLoading chooses which of two inputs the row gets. When it is false, the row gets a banner
 * whose text is picked by model.isGroup. When it is true, the row gets picture data gathered from
 * every conversation in the model. The other input stays null, so the row always gets exactly one
 * of the banner and the picture list, and a click handler bound to this component is attached in
 * both cases.
 */
package app.messaging;

import com.facebook.rsys.metaaivoicestate.api.gen.Conversation;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ThreadAvatarComponent extends BaseComponent {

    public ThreadAvatarModel model;
    public boolean isLoading;
    public Function0 onDismiss;
    public Function1 onSelect;

    @Override
    public Component2 render(ComponentContext3 ctx) {
        BaseStyle s = DrawableFactory.createBaseStyle(ctx, 0);
        Dimension2 avatarSpacing = SpacingFactory.getAvatarSpacing();
        List profilePics = null;
        BannerModel banner = null;
        ComponentBox outerBox = BoxUtils.marginStart(s, avatarSpacing);
        ArrayList children = CollectionFactory.newArrayList();
        if (!this.isLoading) {
            // The text depends only on isGroup; every other banner field is left null, so the
            // banner has no icon, subtitle, action or dismiss handler.
            String title = StringResolver.getString(ctx, this.model.isGroup ? 2132034826 : 2132034819);
            banner = new BannerModel(0);
            banner.text = title;
            banner.icon = null;
            banner.subtitle = null;
            banner.actionLabel = null;
            banner.secondaryText = null;
            banner.onDismiss = null;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else {
            List conversations = this.model.conversations;
            // The collection is sized from the conversation list and gets one entry per
            // conversation, in list order. An empty list yields an empty collection, which is
            // still passed to getListTriple.
            AbstractCollection urls = CollectionFactory.sizedFor(conversations);
            for (Conversation conv : (List<Conversation>) conversations) {
                urls.add(conv.conversationProfilePicUrls);
            }
            profilePics = ViewHelpers.getListTriple(urls);
        }
        // The row click handler is built from ctx and this with selector 70; onDismiss and
        // onSelect are not read in render.
        ComposeLambda onRowClick = ComposeLambda.create(ctx, this, 70);
        ListRowStyle style = ListRowStyle.standard();
        ListRowModel listRow = new ListRowModel(0);
        listRow.trailing = null;
        listRow.title = null;
        // The participants slot receives the standard row style; title, trailing, badge, footer
        // and selection stay null.
        listRow.participants = style;
        listRow.badge = null;
        listRow.banner = banner;
        listRow.profileUrls = profilePics;
        listRow.onLongClick = null;
        listRow.onDismiss = null;
        listRow.onClick = onRowClick;
        listRow.footer = null;
        listRow.selection = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        children.add(listRow);

        ColumnComponent column = new ColumnComponent(outerBox, null, null, null, null, null, null, null, null, children, false);
        return column;
    }
}
