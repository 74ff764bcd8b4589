/*
 * Lays out a padded column with a caption, a body text and a single confirm button, aligned by an
 * alignment created from the context. The children are added in that order to one list that
 * becomes the column's children, so list order is display order. The button's press goes through a
 * ClickLambda built from this component, and the button also receives the user session and the
 * shared color scheme.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import kotlin.text.Typography;

public final class ConfirmationComponent extends BaseComponent {
    public MigColorScheme colorScheme;
    public FbUserSession userSession;
    public Function0 clickHandler;

    public ConfirmationComponent() {
    }

    @Override
    public Component2 render(ComponentContext3 c) {
        Alignment3 hAlignment = DrawableFactory.createAlignment(c, 0);

        BaseStyle baseBox = ComponentBox.DEFAULT;

        // One default size feeds both the outer padding and the body text box, so changing it
        // moves both.
        long sizeRes = Clock4.getDefaultSize();
        ComponentBox component = BoxUtils.createPadded(
                baseBox,
                Dimension2.ofPixels(sizeRes),
                SpacingFactory.createPadding(),
                Dimension2.ofPixels(sizeRes));

        ArrayList components = CollectionFactory.newArrayList();
        // The caption is sized by a dimension of 240 applied to the base box.
        components.add(CaptionComponent2.create(StringResolver.getStringRes(c, 2132477902),
                UiFactory.applyLong(baseBox, Clock4.dimensionOf(240))));

        String bodyText = StringResolver.getString(c, 2132036814);
        TextStyle2 body2 = TextStyle2.BODY_2;
        TextColor color = TextColor.SECONDARY;
        MigColorScheme colorScheme = this.colorScheme;

        ComponentBox textParcelableBuilder = BoxUtils.createHeightBox(baseBox, SpacingFactory.getDefaultWidth(), Dimension2.ofPixels(sizeRes));
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        Layout.Alignment textAlignment = Layout.Alignment.ALIGN_NORMAL;
        Typography typography = TextDefaults.TYPOGRAPHY;
        VerticalAlignment verticalAlignment = VerticalAlignment.TOP;

        // Passes Integer.MAX_VALUE where HeadlineComponent passes 1 in the same position, and
        // truncates at the end when the text overflows.
        components.add(new TextComponent5(
                textAlignment,
                truncateAt,
                typography,
                null,
                textParcelableBuilder,
                null,
                verticalAlignment,
                color,
                null,
                body2,
                colorScheme,
                null,
                null,
                bodyText,
                null,
                null,
                1.0f,
                0.0f,
                Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1,
                true, false, true, false, false, false, false));

        FbUserSession userSession = this.userSession;
        String text2 = StringResolver.getString(c, 2132036803);
        // The button has no other handler: ButtonActionSpec is given null for its first two
        // arguments, so pressing it goes only through this lambda, which holds this component and
        // the code 120.
        ClickLambda clickLambda = new ClickLambda(this, 120);

        ButtonActionSpec button = new ButtonActionSpec(null, null, clickLambda);

        ButtonVariant buttonVariant = ButtonVariant.NORMAL;
        ToggleStyle toggleSize = ToggleStyle.DEFAULT;
        ConfirmationButton component2 = new ConfirmationButton(
                userSession,
                null,
                button,
                null,
                buttonVariant,
                toggleSize,
                colorScheme,
                text2,
                null,
                true);

        components.add(component2);

        return new ComponentResult(
                component,
                null,
                null,
                null,
                hAlignment,
                null,
                null,
                null,
                components,
                false);
    }
}
