/*
 * Shows a notice inside a footer-sized box, in one of two forms chosen by learnMoreEnabled. When
 * true, a labelled, enabled accessibility component is built from a string resource and hidden
 * with setVisible(false). When false, a text is built whose "[learn_more_text]" placeholder is
 * replaced by a clickable span. That span's listener holds the context, the session and this
 * component. Either result is added to the box only if it is not null.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class ToggleNoticeComponent extends BaseComponent {
    public FbUserSession userSession;
    public MigColorScheme colorScheme;
    public boolean learnMoreEnabled;

    public ToggleNoticeComponent() {
    }

    @Override
    public Component2 render(ComponentContext3 c) {
        ToggleFactory notice;
        boolean learnMoreEnabled = this.learnMoreEnabled;
        FbUserSession userSession = this.userSession;

        if (learnMoreEnabled) {
            ButtonAccessibilityBuilder accessibility = DrawableFactory.createAccessibilityBuilder(c);
            ViewHelpers.setIndexedBuilder(accessibility, c, 2132022565);
            accessibility.setLabelled();
            accessibility.setEnabled();
            accessibility.setVisible(false);

            accessibility.setColorScheme(this.colorScheme);
            accessibility.commit();
            notice = accessibility.component;

        } else {
            Object[] spanArgs = new Object[1];
            LinkSpanFactory spanFactory = UiHelpers.getSecondaryService();
            ComponentContext componentContext = c.componentContext;
            Context androidContext = componentContext.androidContext;
            MigColorScheme colorScheme = this.colorScheme;
            // The span is built before the text so that it can be passed as the single argument
            // for the placeholder.
            spanArgs[0] = spanFactory.build(androidContext, new ActionClickListener(12, c, userSession, this), colorScheme);

            AlertBuilder text = SpacingFactory.createAlertBuilder(componentContext);
            ViewHelpers.setIndexedValue(text, c, 2132022567);
            // Replaces the placeholder with the clickable span
            text.appendSpan(StringResolver.getString(c, 2132022562), "[learn_more_text]", spanArgs, 33);
            ButtonAccessibilityBuilder accessibility = ToggleFactory.create(componentContext, 0);

            RowHelpers.configureRowDefaults(colorScheme, accessibility, DrawableFactory.toCharSequence(text));
            // AlphaMath.wrap turns the configured builder into the notice; its result is
            // null-checked before it is added below.
            notice = AlphaMath.wrap(accessibility);
        }

        BaseStyle box = ComponentBox.DEFAULT;
        long zeroSize = Clock4.getZeroSize();
        ComponentBox componentBox = BoxUtils.createWithSize(box, SpacingFactory.getFooterSize(), Dimension2.ofPixels(zeroSize));
        ArrayList components = CollectionFactory.newArrayList();
        if (notice != null) {
            components.add(notice);
        }
        return new ComponentResult(componentBox, null, null, null, null, null, null, null, components, false);
    }
}
