/*
 * Renders an intro panel: an illustration, a headline, a two-sentence body whose second sentence
 * is a clickable span, and a row of two buttons. The illustration resource is resolved against
 * colorScheme, and the same scheme is passed to every text and button so the panel follows one
 * theme. Items are added to one list in display order and wrapped in a centered container at the
 * end. The buttons sit in their own nested container, with handlers made by dispatch functions
 * bound to this using selectors 23 and 24.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class SettingsSectionComponent3 extends BaseComponent {
    public MigColorScheme colorScheme;
    public Function0 onDismiss;
    public Function0 onFooterClick;
    public Function0 onConfirm;
    public FbUserSession userSession;

    @Override
    public Component2 render(ComponentContext3 ctx) {
        Preconditions2.checkNotNullAt(ctx, 0);
        IllustrationResolver illustrationResolver = UiHelpers.getIllustrationResolver();
        MigColorScheme scheme = this.colorScheme;
        // resolve maps the section icon illustration plus the scheme to a drawable resource id,
        // which is then loaded through ctx.
        int resolve = illustrationResolver.resolve(NuxIllustration.SECTION_ICON, scheme);
        BaseStyle baseStyle = ComponentBox.EMPTY;
        Alignment3 alignment3 = Alignment3.CENTER;
        ArrayList items = CollectionFactory.newArrayList();
        Drawable drawable = StringResolver.getDrawable(ctx, resolve);
        ComponentBox iconBox = UiFactory.applyIntBitsA(baseStyle, 146);
        SizeEnum small = SizeEnum.SMALL;
        // The illustration gets equal small padding above and below.
        ViewHelpers.addDrawableItem(drawable, BoxUtils.paddingTopBottom(iconBox, Dimension2.ofSize(small), Dimension2.ofSize(small)), items);
        String string = StringResolver.getString(ctx, R.string.string_0x7f1400fc);
        TextStyle2 textStyle2 = TextStyle2.HEADLINE_3;
        TextColor textColor = TextColor.PRIMARY;
        SizeEnum sizeEnum = SizeEnum.LARGE;
        Dimension2 ofSize = Dimension2.ofSize(sizeEnum);
        SizeEnum sizeEnum2 = SizeEnum.MEDIUM;
        ComponentBox paddingHorizontalVertical = BoxUtils.paddingHorizontalVertical(baseStyle, ofSize, Dimension2.ofSize(sizeEnum2));
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        ClickableSpanProvider clickableSpanProvider = Typography.DEFAULT;
        VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
        // The headline uses HEADLINE_3 in the primary color with large horizontal and medium
        // vertical padding; the long run of fixed numeric arguments is the same for every text
        // built in this file.
        items.add(new TextComponent5(alignment, truncateAt, clickableSpanProvider, null, paddingHorizontalVertical, null, verticalAlignment, textColor, null, textStyle2, scheme, null, null, string, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
        String string2 = StringResolver.getString(ctx, R.string.string_0x7f1400fa);
        String string3 = StringResolver.getString(ctx, R.string.string_0x7f1400fb);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        builder.append(string2);
        builder.append(" ");
        // length is taken after the joining space, so the span starts on the first character of
        // the second string. For example, a 20-character first string puts the span from 21 to the
        // end.
        int length = builder.length();
        builder.append(string3);
        ClickableTextBuilder secondaryService = UiHelpers.getSecondaryService();
        Context context = ctx.componentContext.androidContext;
        MigColorScheme migColorScheme = this.colorScheme;
        // Only the second sentence is clickable
        builder.setSpan(secondaryService.createDefaultButton(context, ClickDispatcher.wrap(this, 0), migColorScheme), length, builder.length(), 33);
        TextColor textColor2 = TextColor.SECONDARY;
        TextStyle2 textStyle22 = TextStyle2.LABEL;
        TextAlignment textAlignment = TextAlignment.CENTER;
        // The body uses the label style, the secondary color and centered text, with large
        // horizontal padding and medium bottom padding but no top padding.
        ComponentBox paddingHorizontalBottom = BoxUtils.paddingHorizontalBottom(baseStyle, Dimension2.ofSize(sizeEnum), Dimension2.ofSize(sizeEnum2));
        items.add(new TextComponent5(alignment, truncateAt, clickableSpanProvider, null, paddingHorizontalBottom, textAlignment, verticalAlignment, textColor2, null, textStyle22, migColorScheme, null, null, builder, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, true, true, false, false, false, false));
        // The button container is bounded by the medium size and the large size's dimension.
        ComponentBox buttonsBox = BoxBuilder.wrap(ViewHelpers2.withRange(baseStyle, sizeEnum2, sizeEnum.toDimension()));
        ArrayList buttons = CollectionFactory.newArrayList();
        FbUserSession fbUserSession = this.userSession;
        String string4 = StringResolver.getString(ctx, R.string.string_0x7f1400fe);
        DispatchFunction of = DispatchFunction.of(this, 23);
        ButtonActionSpec buttonActionSpec = new ButtonActionSpec(null, null, of);
        // Both buttons share this zero weight.
        Float weight = 0.0f;
        ComponentBox marginVertical = BoxUtils.marginVertical(BoxBuilder.wrap(BoxBuilder.withBounds(baseStyle, null, null, weight, null)), Dimension2.ofSize(small));
        ButtonAction buttonAction = ButtonAction.NORMAL;
        ButtonVariant4 buttonVariant4 = ButtonVariant4.DEFAULT;
        // The first button carries the user session; the second is an ActionRowComponent built
        // without one.
        buttons.add(new ParticipantRowComponent2(fbUserSession, null, buttonActionSpec, marginVertical, buttonAction, buttonVariant4, scheme, string4, null, true));
        String string5 = StringResolver.getString(ctx, R.string.string_0x7f1400f9);
        DispatchFunction of2 = DispatchFunction.of(this, 24);
        ButtonActionSpec buttonActionSpec2 = new ButtonActionSpec(null, null, of2);
        ComponentBox lowerBound = ViewHelpers2Kt.withLowerBound(BoxBuilder.wrap(BoxBuilder.withBounds(baseStyle, null, null, weight, null)), small);
        buttons.add(new ActionRowComponent(null, null, buttonActionSpec2, lowerBound, buttonAction, buttonVariant4, RowStyle.DEFAULT, scheme, string5, null, Integer.MIN_VALUE, true));
        items.add(new ComponentResult(buttonsBox, null, null, null, null, null, null, null, buttons, false));
        // The root is centered; onDismiss, onFooterClick and onConfirm are not read directly in
        // render.
        return new ComponentResult(baseStyle, null, null, null, alignment3, null, null, null, items, false);
    }
}
