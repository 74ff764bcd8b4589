/*
 * Renders centered disclosure text whose body and link label are read from mobile config. The body
 * falls back to a string resource and the link label falls back to "Learn more". The builder
 * receives the disclosure text with a click span, and then the link label, and the result is
 * turned into one SpannableString. The span's action is a lambda bound to an injected service and
 * to this component. The final text gets the caller's style, or InLine when no style was given,
 * tagged with the test key "ai_disclosure".
 */
package app.messaging;

import android.content.Context;
import android.text.SpannableString;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import redex.$StoreFenceHelper;

public final class AiDisclosureComponent extends BaseComponent {
    public ComponentBox style;
    public FbUserSession userSession;

    /**
     * The style may be null; render then falls back to ComponentBox.InLine.
     */
    public AiDisclosureComponent(FbUserSession userSession, ComponentBox style) {
        this.userSession = userSession;
        this.style = style;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public Component2 render(RenderScope scope) {
        NullChecks.checkParameterNotNull(scope, 0);
        InjectedService service = ServiceLocator8.get(82041);
        TextComponent5Builder spanFactory = SpanHelpers.linkSpanFactory();
        MigColorScheme colorScheme = ColorSchemes.getDefault();
        MobileConfigProvider5 config = MobileConfigProvider.getConfig();
        String defaultText = StringResources.get(1101);
        MobileConfigUnsafeContext configContext = (MobileConfigUnsafeContext) config;
        // The body text comes from a config key, with the resource string as the default, and the
        // result is checked for null right after.
        String disclosureText = configContext.getString(36884238540408398L, defaultText);
        NullChecks.checkResultNotNull(disclosureText);
        String linkText = configContext.getString(36884238540342861L, "Learn more");
        NullChecks.checkResultNotNull(linkText);
        RenderContext renderContext = scope.context;
        Context context = renderContext.androidContext;
        // The link span's click action captures the injected service and this component; the color
        // scheme is the default scheme.
        ClickSpan clickSpan = spanFactory.createLinkSpan(context, DisclosureLinkLambda.create(service, this, 52), colorScheme);
        LinkBuilder builder = AnimationFinisher.newLinkBuilder(context);
        UiHelpers.appendSpanned(builder, disclosureText, clickSpan);
        SpannableString text = AnimationFinisher.appendAndBuild(builder, linkText);
        ComponentBox baseStyle = this.style;
        // A component made with the no-arg constructor has a null style and reaches this branch,
        // getting InLine as its base.
        ComponentBox taggedStyle = ComponentLookup.withTestKey(renderContext, baseStyle == null ? ComponentBox.InLine : baseStyle, "ai_disclosure");
        Integer textStyle = IntConstants.TEXT_STYLE;
        Integer textColor = IntConstants.TEXT_COLOR;
        TextAlignment alignment = TextAlignment.CENTER;
        return new TextComponent2(taggedStyle, alignment, text, textStyle, textColor, Integer.MAX_VALUE, false);
    }

    /**
     * Leaves both fields null; render still works because the null style is replaced with InLine.
     */
    public AiDisclosureComponent() {}
}
