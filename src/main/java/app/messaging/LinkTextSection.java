/*
 * Renders the model's text as link-colored, vertically centered META_1 text after passing it
 * through a LinkTransformer from the service locator. A null text stops rendering with an
 * illegal-state exception. The text's box takes its minimum width and height from two dimension
 * resources. PopupAction then wraps it with selector 7 on this component, so the popup action
 * covers the whole minimum-sized area.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class LinkTextSection extends BaseComponent {
    public FbUserSession userSession;
    public RecordVariant38 model;

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkIndex(context, 0);
        LinkTransformer transformer = (LinkTransformer) ServiceLocator2.get(115013);
        String text = this.model.getText();
        if (text == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        MigColorScheme defaultScheme = BooleanUtils2.getColorScheme();
        // The second argument to getTransformation is null. The text component shows the
        // transformed CharSequence, not the raw string.
        CharSequence transformed = transformer.getTransformation(text, null);
        TextStyle2 textStyle = TextStyle2.META_1;
        VerticalAlignment alignment = VerticalAlignment.CENTER;
        TextColor colorType = TextColor.LINK;
        BaseStyle style = ComponentBox.EMPTY;
        ComponentContext componentContext = context.componentContext;
        // Minimum width is applied first and minimum height second. The popup wrap comes last, so
        // it covers the enlarged box.
        ComponentBox box = PopupAction.create(
                BoxUtils.withMinHeight(
                        BoxUtils.withMinWidth(style, StringResolver.getDimension(componentContext, 2132410455)),
                        StringResolver.getDimension(componentContext, 2132410384)
                ),
                context,
                this,
                7
        );
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        Layout.Alignment alignType = Layout.Alignment.ALIGN_NORMAL;
        ClickableSpanProvider clickProvider = Typography.DEFAULT;
        // Unlike the centered text in CenteredTextSection, this uses ALIGN_NORMAL. It passes the
        // popup box as the fifth argument and leaves the later click-handler slot null.
        return new TextComponent5(
                alignType,
                truncateAt,
                clickProvider,
                null,
                box,
                null,
                alignment,
                colorType,
                null,
                textStyle,
                defaultScheme,
                null,
                null,
                transformed,
                null,
                null,
                1.0f,
                0.0f,
                Float.MAX_VALUE,
                Integer.MAX_VALUE,
                0,
                -1,
                true,
                false,
                true,
                false,
                false,
                false,
                false
        );
    }
}
