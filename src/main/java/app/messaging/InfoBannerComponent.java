/*
 * Builds a centered banner containing an 80 by 80 illustration, the text field as a headline, and
 * a description in which one phrase is a clickable link. The description is formatted from a
 * resource that takes the link phrase as its argument. The span is then laid over the place where
 * that phrase is found in the result. colorScheme styles both the headline and the link.
 */
package app.messaging;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableString;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class InfoBannerComponent extends BaseComponent {

    public MigColorScheme colorScheme;

    public String text;

    public FbUserSession userSession;

    @Override
    public Component render(ComponentContext context) {
        Alignment3 verticalFlat = DrawableFactory.getAlignment(context, 0);
        BaseStyle baseStyle = ComponentBox.DEFAULT_STYLE;
        ComponentBox wrapper = BoxUtils.paddingSides(BoxUtils.paddingTop(baseStyle, SpacingFactory.getSmallSpacing()), SpacingFactory.getMediumSpacing(), SpacingFactory.getLargeSpacing());
        ArrayList bannerChildren = CollectionFactory.newArrayList();
        RenderContext innerContext = context.innerContext;
        ImageBuilder iconBuilder = ImageComponent.builder(innerContext);
        iconBuilder.setDrawableRes(2132672601);
        iconBuilder.setWidth(80.0F);
        iconBuilder.setHeight(80.0F);
        iconBuilder.setAlignment(verticalFlat);
        iconBuilder.setScaleType(2);
        // shouldCenter is set on the component directly, before build runs.
        iconBuilder.component.shouldCenter = true;
        iconBuilder.build();
        // The component is read from the builder after build, not taken from build's return value.
        ImageComponent icon = iconBuilder.component;
        // Fails immediately if the builder produced no component.
        ParameterChecks.checkNotNullValue(icon);
        bannerChildren.add(icon);
        String str = this.text;
        MigColorScheme migColorScheme = this.colorScheme;
        ComponentBox textBox = SpacingFactory.spacing(baseStyle, Clock4.gapMedium());
        bannerChildren.add(new TextComponent5(Layout.Alignment.ALIGN_CENTER, TextUtils.TruncateAt.END, Typography.DEFAULT, null, textBox, null, VerticalAlignment.TOP, TextColor.PRIMARY, null, TextStyle2.HEADLINE_2, migColorScheme, null, null, str, null, null, 1.0F, 0.0F, Float.MAX_VALUE, 3, 0, -1, true, false, true, false, false, true, false));
        ServiceLocator serviceLocator = ServiceLocator8.get(148335);
        ColorSchemeProvider2 scheme = ColorSchemeProvider2.of(82594);
        Context context2 = innerContext.androidContext;
        String terms = context2.getString(2132027496);
        // Because the phrase is passed into the format, it can be searched for in the formatted
        // text below.
        String rawDescription = RuntimeHelpers.formatString(context2, terms, 2132027495);
        SpannableString description = DrawableFactory.createSpannable(rawDescription);
        // start is negative when the phrase cannot be found; the description then stays plain
        // text, and the link builder is never fetched.
        int start = TextSearch.indexOfFrom(rawDescription, terms, rawDescription.length() - 1);
        if (start >= 0) {
            ClickableTextBuilder builder = (ClickableTextBuilder) scheme.get();
            // The span covers start to start plus the phrase length: a 5-character phrase found at
            // 20 covers 20 to 25. Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either
            // edge does not join the link.
            description.setSpan(builder.build(context2, ClickHandler.create(serviceLocator, this, 26), this.colorScheme), start, terms.length() + start, 33);
        }
        Integer num = LazyMode.MIN_SIZE;
        Integer num2 = LazyMode.MAX_SIZE;
        ComponentBox spacing = SpacingFactory.spacing(baseStyle, Clock4.gapTight());
        bannerChildren.add(new TextLayoutSpec(spacing, TextAlignment.CENTER, description, num, num2, Integer.MAX_VALUE, false));
        return new ComponentResult(wrapper, null, null, null, verticalFlat, null, null, null, bannerChildren, false);
    }
}
