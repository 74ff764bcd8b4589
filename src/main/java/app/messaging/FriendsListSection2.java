/*
 * Builds a vertical sheet with three parts: a top row holding a small secondary button pushed to
 * the end, then a centered content column, all inside an outer box with extra-large horizontal and
 * top padding. The content column holds an optional grid of the items shown two per row, a
 * headline and a body text, a full-width primary row and a text button. The three clickable
 * controls each dispatch back to this component through ActionDispatcher3, told apart only by the
 * ids 66, 67 and 65. The session, colorScheme and items fields must be set before render, and
 * items must not be null. The callbacks field is never read here.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

public final class FriendsListSection2 extends BaseComponent {
    public FbUserSession session;
    public FriendsListCallbacks callbacks;
    public MigColorScheme colorScheme;
    public List items;

    @Override
    public Component2 render(ComponentContext3 c) {
        ButtonSize buttonSize;

        BaseStyle baseStyle = DrawableFactory.requireBaseStyle(c, 0);
        SizeEnum sizeEnum = SizeEnum.XLARGE;
        ComponentBox outerBox = BoxUtils.paddingHorizontalTopBottom(baseStyle, Dimension2.fromSize(sizeEnum), Dimension2.fromSize(sizeEnum), ViewHelpers2Kt.getLargeDimension());
        ArrayList children = CollectionFactory.newArrayList();

        Alignment2 flexEnd = Alignment2.FLEX_END;
        SizeEnum sizeEnum2 = SizeEnum.SMALL;
        ComponentBox closeRowBox = BoxUtils.paddingBottom(baseStyle, Dimension2.fromSize(sizeEnum2));
        ArrayList closeRowChildren = CollectionFactory.newArrayList();

        MigColorScheme scheme = this.colorScheme;
        buttonSize = ButtonSize.SMALL;

        // The id 66 is what tells this button's click apart from the other two controls, which use
        // 67 and 65. Swapping these ids swaps which action runs.
        ActionDispatcher3 dispatcher = ActionDispatcher3.create(this, 66);
        ButtonActionSpec clickHandler2 = new ButtonActionSpec(null, null, dispatcher);
        boolean z = true;
        SecondaryButtonComponent secondaryButtonComponent = new SecondaryButtonComponent(clickHandler2, null, buttonSize, scheme, null, z, true);
        closeRowChildren.add(secondaryButtonComponent);
        // FLEX_END is passed as this column's alignment so the lone button sits at the end side of
        // the top row. The closeRowBox adds small bottom padding under it.
        children.add(new ColumnComponent(closeRowBox, null, null, null, null, null, flexEnd, null, null, closeRowChildren, false));

        Alignment3 alignment3 = Alignment3.CENTER;
        ComponentBox contentBox = BoxBuilder.withBounds(baseStyle, null, 1.0f, null, null);
        ArrayList contentChildren = CollectionFactory.newArrayList();
        List list = this.items;
        // An empty items list skips the grid entirely, so only the texts and buttons show. A null
        // list throws here, because isEmpty is called with no guard.
        if (!list.isEmpty()) {

            // The items are split into rows of two. For example, five items become
            // [[a,b],[c,d],[e]], so the last row may hold a single item.
            List chunks = ListUtils.chunked(list, 2);
            Alignment2 alignment2 = Alignment2.CENTER;
            ComponentBox gridBox = BoxUtils.paddingTop(baseStyle, ViewHelpers2Kt.getMediumDimension());
            ArrayList gridChildren = CollectionFactory.newArrayList();
            FbUserSession fbUserSession = this.session;
            // The session is checked before it is stored on UserPairsComponent. A session that was
            // never set fails here, not later inside the grid.
            Checks.checkNotNullParameter(fbUserSession, 0);
            Checks.checkNotNullParameter(chunks, 1);

            UserPairsComponent userPairs = new UserPairsComponent();
            userPairs.session = fbUserSession;
            userPairs.rows = chunks;
            // This store comes after every field of userPairs is assigned and before the component
            // is added. Any new field assignment belongs above it.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            gridChildren.add(userPairs);
            contentChildren.add(new ColumnComponent(gridBox, null, null, null, null, alignment3, alignment2, null, null, gridChildren, false));
        }

        String string = StringResolver.getString(c, 2132022708);
        TextStyle2 textStyle2 = TextStyle2.HEADLINE_3;
        TextColor textColor = TextColor.PRIMARY;
        MigColorScheme titleScheme = this.colorScheme;
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        TextAlignment textAlignment = TextAlignment.CENTER;
        // The headline and body share every text setting except style, colour and start padding.
        // The Integer.MAX_VALUE slot, which UserHeaderComponent4 sets to 3 for its title, is left
        // unbounded here.
        contentChildren.add(new TextComponent5(alignment, TextUtils.TruncateAt.END, Typography.ellipsisSpan, null, BoxUtils.paddingStart(baseStyle, Dimension2.fromSize(sizeEnum2)), textAlignment, VerticalAlignment.TOP, textColor, null, textStyle2, titleScheme, null, null, string, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
        String string2 = StringResolver.getString(c, 2132022707);

        TextStyle2 textStyle22 = TextStyle2.BODY_1;
        TextColor textColor2 = TextColor.SECONDARY;
        MigColorScheme subtitleScheme = this.colorScheme;
        contentChildren.add(new TextComponent5(alignment, TextUtils.TruncateAt.END, Typography.ellipsisSpan, null, BoxUtils.paddingStart(baseStyle, Dimension2.fromSize(SizeEnum.MEDIUM)), textAlignment, VerticalAlignment.TOP, textColor2, null, textStyle22, subtitleScheme, null, null, string2, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));

        FbUserSession fbUserSession2 = this.session;
        String string3 = StringResolver.getString(c, 2132022706);

        MigColorScheme primaryScheme = this.colorScheme;
        ActionDispatcher3 primaryDispatcher = ActionDispatcher3.create(this, 67);
        ButtonActionSpec clickHandler22 = new ButtonActionSpec(null, null, primaryDispatcher);
        // The primary row and the text button both fill the width. The primary row gets the
        // XXLARGE minimum, while the secondary button below gets only MEDIUM.
        ComponentBox primaryBox = ViewHelpers2Kt.withMinValue(BoxUtils.fillWidth(baseStyle), SizeEnum.XXLARGE);

        ButtonActionSpec buttonActionSpec = ButtonActionSpec.NORMAL;
        ButtonVariant4 buttonVariant = ButtonVariant4.DEFAULT;
        // ParticipantRowComponent2 serves as the primary action and receives the session. Its
        // click goes through dispatcher id 67.
        ParticipantRowComponent2 participantRowComponent2 = new ParticipantRowComponent2(fbUserSession2, null, clickHandler22, primaryBox, buttonActionSpec, buttonVariant, primaryScheme, string3, null, true);
        contentChildren.add(participantRowComponent2);

        String string4 = StringResolver.getString(c, 2132022705);
        MigColorScheme secondaryScheme = this.colorScheme;
        ActionDispatcher3 secondaryDispatcher = ActionDispatcher3.create(this, 65);
        ButtonActionSpec clickHandler23 = new ButtonActionSpec(null, null, secondaryDispatcher);
        ComponentBox secondaryBox = ViewHelpers2Kt.withMinValue(BoxUtils.fillWidth(baseStyle), SizeEnum.MEDIUM);
        ButtonTheme buttonTheme = ButtonTheme.DEFAULT;
        TextButtonComponent textButton = new TextButtonComponent(null, null, clickHandler23, secondaryBox, buttonActionSpec, buttonVariant, buttonTheme, secondaryScheme, string4, null, Integer.MIN_VALUE, true);
        contentChildren.add(textButton);

        // Alignment3.CENTER centers the content column, and the outer Section stacks the close row
        // above it.
        children.add(new Section(contentBox, null, null, null, alignment3, null, null, null, contentChildren, false));
        return new Section(outerBox, null, null, null, null, null, null, null, children, false);
    }
}
