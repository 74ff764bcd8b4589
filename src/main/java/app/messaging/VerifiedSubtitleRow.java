/*
 * Renders one selectable item for a SubtitleItem. It carries an optional circular profile picture
 * from pictureUrl, a text line built from label and subtitle, a click listener keyed by the
 * label's first segment, and an optional action button. A verified item with a subtitle gets a
 * DrawableWithModel that places a checkmark in the verified color beside the label and chains the
 * subtitle after it. An unverified item with a subtitle joins label and subtitle with a bullet,
 * and an empty subtitle shows the label alone.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public final class VerifiedSubtitleRow extends BaseComponent {

    public ThreadActionListener clickHandler;

    public MigColorScheme colorScheme;

    public SubtitleItem item;

    public boolean showAction;

    public FbUserSession userSession;

    @Override
    public Component2 render(ComponentContext3 c) {
        Preconditions2.requireNonNull(c, 0);
        SubtitleItem subtitleItem = this.item;
        // The label is split on the middle dot and its first piece trimmed: for "Design · 12
        // members" the listener receives "Design".
        String strTrimToString = MessagingHelpers2.trimToString(CoroutineUtils.getItemAt(LongListParser.split(subtitleItem.label, "·", 0), 0));
        OmnipickerBuilder omnipickerBuilderNewBuilderItem = DrawableFactory.newBuilderItem();
        omnipickerBuilderNewBuilderItem.id = subtitleItem.id;
        String str = subtitleItem.pictureUrl;
        // Without a pictureUrl the item is built with no icon; with one, the color scheme must be
        // non-null.
        if (str != null) {
            ImageShape imageShape = ImageShape.CIRCULAR;
            MigColorScheme migColorScheme = this.colorScheme;
            Preconditions2.requireNonNull(migColorScheme, 0);
            omnipickerBuilderNewBuilderItem.icon = ProfilePicFactory.create(UriParser.parse(str), ProfilePicSize.DEFAULT_SIZE, imageShape, migColorScheme, null, 0);
        }
        boolean selected = subtitleItem.selected;
        TextContent textValue3 = null;
        omnipickerBuilderNewBuilderItem.setSelected(selected);
        SubtitleItem subtitleItem2 = this.item;
        String str2 = subtitleItem2.subtitle;
        // subtitle is read without a null check, so it must be non-null; an empty string takes the
        // label-only branch.
        if (str2.length() > 0) {
            String str3 = subtitleItem2.label;
            if (RuntimeHelpers.equalsBoolean(subtitleItem2.verified, true)) {
                Drawable drawableCreateIcon = InternalHelpers.getLocalSingletonB().createIcon(IconType.BADGE_CHECKMARK, this.colorScheme.getVerifiedColor());
                // Unit 1 is COMPLEX_UNIT_DIP, so the badge is 15 dp in pixels: on a screen with
                // density 2.0 it is 30 by 30 px.
                int iApplyDimension = (int) TypedValue.applyDimension(1, 15.0f, InternalHelpers.getResources().getDisplayMetrics());
                drawableCreateIcon.setBounds(0, 0, iApplyDimension, iApplyDimension);
                TextContent textValue3Create = TextValue3.create(this.item.label);
                int iValue = SizeEnum.XXSMALL.getValue();
                TextValue3 textValue3Create2 = TextValue3.create(Strings2.concatStrings(" • ", str2));
                // If the label text value is null, the icon and subtitle are dropped and the item
                // text stays null.
                if (textValue3Create != null) {
                    DrawableWithModel drawableWithModel = new DrawableWithModel();
                    ((EquatableWrapper) drawableWithModel).wrapped = textValue3Create;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    drawableWithModel.drawable = drawableCreateIcon;
                    drawableWithModel.color = iValue;
                    drawableWithModel.gravity = 2;
                    // The model wraps the label text, holds the icon with 16 horizontal and
                    // vertical padding, and chains the bullet-prefixed subtitle as its child.
                    drawableWithModel.horizontalPadding = 16.0f;
                    drawableWithModel.verticalPadding = 16.0f;
                    drawableWithModel.child = textValue3Create2;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    textValue3Create = drawableWithModel;
                }
                textValue3 = textValue3Create;
            } else {
                // nullToEmpty turns a null label into an empty string. With label "Design" and
                // subtitle "12", appendPair receives " • ", "12" and "Design".
                textValue3 = TextValue3.create(MessagingUtils2.appendPair(" • ", str2, com.google.common.base.Strings.nullToEmpty(str3)));
            }
        } else {
            textValue3 = TextValue3.create(subtitleItem2.label);
        }
        omnipickerBuilderNewBuilderItem.text = textValue3;
        omnipickerBuilderNewBuilderItem.setColorScheme(this.colorScheme);
        // The listener holds the trimmed first label segment, not the full label.
        omnipickerBuilderNewBuilderItem.onClick = new ThreadClickListener(strTrimToString, this, 1);
        if (this.showAction) {
            String string = StringResolver.getString(c, 2132037901);
            // Button clicks are dispatched back to this component as id 151, and only when
            // showAction is set does a button get added.
            ClickDispatcher clickDispatcherWrap = ClickDispatcher.wrap(this, 151);
            ButtonConfig buttonConfig = new ButtonConfig();
            buttonConfig.label = string;
            buttonConfig.scheme = this.colorScheme;
            buttonConfig.handler = clickDispatcherWrap;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            omnipickerBuilderNewBuilderItem.addButton(buttonConfig);
        }
        // The built item is wrapped with an empty box into the returned node.
        return new ComponentNodeAction(ComponentBox.EMPTY, omnipickerBuilderNewBuilderItem.build());
    }
}
