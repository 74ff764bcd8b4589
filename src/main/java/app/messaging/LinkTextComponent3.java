/*
 * Renders one line of secondary body text from content. If linkUrl is null, the text is the plain
 * linkText. Otherwise the text is built with a clickable span whose handler, LinkClickHandler, is
 * given the url and this component. colorScheme styles both the span and the text, and the text
 * component's link flag follows the url.
 */
package app.messaging;

import android.content.Context;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function1;

public final class LinkTextComponent3 extends BaseComponent {
   public LinkContent content;
   public MigColorScheme colorScheme;
   public Function1 onLinkClick;

   @Override
   public Component2 render(ComponentContext3 c) {
      Preconditions2.checkArg(c, 0);
      LinkContent linkContent = this.content;
      String str = linkContent.linkUrl;
      Object text;
      // With no url, no span or builder is created and linkText is shown as is.
      if (str == null) {
         text = linkContent.linkText;
      } else {
         ClickableTextBuilder builder = UiHelpers.getSecondaryService();
         Context androidContext = c.componentContext.androidContext;
         MigColorScheme colorScheme = this.colorScheme;
         ClickableLinkSpan span = builder.build(
            androidContext,
            new LinkClickHandler(str, this, 1),
            colorScheme
         );
         StyledTextBuilder textBuilder = AnimationFinisher.createAlertBuilder(androidContext);
         String linkText = linkContent.linkText;
         // The same placeholder value goes to both the formatting call and buildSpannable,
         // together with a second string fetched by id.
         String placeholder = StringTable2.lookupString(20);
         textBuilder.append(UiFactory.formatCachedPair(c, linkText, placeholder, 2132023921));
         text = AppointmentEventHelper.buildSpannable(
            textBuilder,
            span,
            placeholder,
            StringResolver.getString(c, 2132023920),
            33
         );
      }

      // Either branch yields a CharSequence: the plain String or the spannable result.
      CharSequence sequence = (CharSequence) text;
      TextStyle2 textStyle = TextStyle2.BODY_2;
      TextColor textColor = TextColor.SECONDARY;
      MigColorScheme scheme = this.colorScheme;
      // hasLink is computed from the url, not from which branch ran, and fills the second boolean
      // of the text component.
      boolean hasLink = CollectionFactory.isNotEmpty(str);
      ComponentBox box = BoxUtils.withInsets(
         ComponentBox.ROOT_STYLE, SpacingFactory.getInset(), SpacingFactory.getSmallInset()
      );
      return new TextComponent5(
         Layout.Alignment.ALIGN_NORMAL,
         TextUtils.TruncateAt.END,
         Typography.DEFAULT_FONT,
         null,
         box,
         null,
         VerticalAlignment.TOP,
         textColor,
         null,
         textStyle,
         scheme,
         null,
         null,
         sequence,
         null,
         null,
         1.0F,
         0.0F,
         Float.MAX_VALUE,
         Integer.MAX_VALUE,
         0,
         -1,
         true,
         hasLink,
         true,
         false,
         false,
         false,
         false
      );
   }
}
