/*
 * Renders a header card with a left column holding greeting and subtitle texts and a manage
 * button, next to a full-width verify button tied to userSession. The whole column is wrapped in a
 * ReplyPreviewItem with small padding. A MutableState is read first inside a numbered section, and
 * nothing else is built while that state is loading. The manage button's handler is bound to the
 * state with the code 54, and the verify button's handler to this component with the code 55.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class ProfileHeaderComponent extends BaseComponent {

    public Function0 onClick;

    public MigColorScheme colorScheme;

    public FbUserSession userSession;

    @Override
    public Component render(ComponentContext context) {
        ParameterChecks.checkNotNull(context, 0);
        context.startSection(1241312652, 0);
        MutableState isDarkMode;
        try {
            isDarkMode = ValueProvider.scheduleWithDefaults(context, 79);
        } catch (Throwable e) {
            // The section is closed before rethrowing, so a failing state lookup leaves the
            // context's section nesting balanced.
            context.endSection();
            throw e;
        }
        // While the state is loading, an empty component is returned and no text or button is
        // built.
        if (StateUtils.isLoading(isDarkMode)) {
            return DrawableFactory.emptyComponent();
        }
        MigColorScheme colors = this.colorScheme;
        BaseStyle baseStyle = ComponentBox.DEFAULT_STYLE;
        long m = Clock4.gapSmall();
        // This padding box, gapSmall on every side, goes to the outer wrapper rather than to the
        // content column.
        ComponentBox therapyGreetingCard = BoxUtils.paddingAll(baseStyle, Dimension2.of(m));
        long gap = Clock4.gapMedium();
        // gap is reused for the container, the manage button's start spacing and the verify
        // button's spacing, so all three stay equal.
        ComponentBox container = ComponentFactory2.applyCenterLong(baseStyle, gap);
        ArrayList innerList = CollectionFactory.newArrayList();
        Alignment3 verticalFlat = Alignment3.FLEX_START;
        ArrayList leftColumn = CollectionFactory.newArrayList();
        ComponentBox textColumn = BoxBuilder.withSize(baseStyle, null, 1.0F, null, null);
        ArrayList textList = CollectionFactory.newArrayList();
        String greeting = StringResolver.getString(context, 2132018609);
        TextComponent5 greetingText = new TextComponent5(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END, Typography.DEFAULT, null, null, null, VerticalAlignment.TOP, TextColor.PRIMARY, null, TextStyle2.BODY_1_EMPHASIZED, colors, null, null, greeting, null, null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false);
        textList.add(greetingText);
        String subtitle = StringResolver.getString(context, 2132018607);
        TextComponent5 subtitleText = new TextComponent5(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END, Typography.DEFAULT, null, SpacingFactory.spacing(baseStyle, m), null, VerticalAlignment.TOP, TextColor.SECONDARY, null, TextStyle2.BODY_2, colors, null, null, subtitle, null, null, 1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false);
        textList.add(subtitleText);
        leftColumn.add(new ComponentResult(textColumn, null, null, null, null, null, null, null, textList, false));
        String manageLabel = StringResolver.getString(context, 2132018608);
        // The handler is built from isDarkMode rather than from this, so the manage click is bound
        // to that state object.
        ClickHandlerFactory clickHandler = ClickHandlerFactory.create(isDarkMode, 54);
        ButtonActionSpec actionSpec = new ButtonActionSpec(null, null, clickHandler);
        ComponentBox buttonStyle = UiHelpers.applyStartLong(baseStyle, gap);
        leftColumn.add(new SecondaryButtonComponent(actionSpec, buttonStyle, CardSize.LARGE, colors, manageLabel, true, false));
        innerList.add(new ColumnComponent(baseStyle, null, null, null, null, verticalFlat, null, null, null, leftColumn, false));
        FbUserSession session = this.userSession;
        String verifyButtonText = StringResolver.getString(context, 2132018610);
        ClickHandlerFactory clickHandler2 = ClickHandlerFactory.create(this, 55);
        ButtonActionSpec actionSpec2 = new ButtonActionSpec(null, null, clickHandler2);
        ComponentBox buttonStyle2 = SpacingFactory.spacing(BoxUtils.fillWidth(baseStyle), gap);
        // The verify button receives the session, with no second argument and normal emphasis.
        innerList.add(new UserSessionComponent(session, null, actionSpec2, buttonStyle2, Emphasis.NORMAL, ToggleStyle.DEFAULT, colors, verifyButtonText, null, true));
        ComponentResult column = new ComponentResult(container, null, null, null, null, null, null, null, innerList, false);
        return new ReplyPreviewItem(column, therapyGreetingCard, colors, false);
    }

    public ProfileHeaderComponent() {
        // Passes 0 to BaseComponent.
        super(0);
    }
}
