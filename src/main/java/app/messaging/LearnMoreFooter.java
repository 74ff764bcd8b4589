/*
 * Builds a footer list from a list builder that comes from the captions settings. The first entry
 * is a row pointing at footerTarget with a title string. The second is a text block whose
 * "[[learn-more]]" token is paired with a link. The link's click handler is made from the Android
 * context and the session, and the link is styled with the color scheme. Both entries go into the
 * one list builder, which is returned as a container.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class LearnMoreFooter extends BaseComponent {
   public MigColorScheme colorScheme;
   public ClickListener8 footerTarget;
   public FbUserSession session;

   @Override
   public Component render(ComponentContext context) {
      Preconditions2.checkParam(context, 0);
      AtomicFlagsHolder flagsHolder = (AtomicFlagsHolder) ServiceLocator3.get(82270);
      CaptionsSettings settings = BundleReader.createCaptions();
      ComponentContext2 componentContext = context.mContext;
      MigColorScheme scheme = this.colorScheme;
      ComponentListBuilder listBuilder = settings.build(componentContext, scheme);
      String title = StringResources2.getString(context, 2132034615);
      ClickListener8 target = this.footerTarget;
      // footerTarget goes through the parameter check just before the row that uses it is added.
      Preconditions2.checkParam(target, 0);
      ComponentListBuilder.addRow(listBuilder, target, "", title, flagsHolder.get());
      int secondarySpacing = FooterTextStyles.SECONDARY_SPACING;
      int primarySpacing = FooterTextStyles.PRIMARY_SPACING;
      ColorSchemeProvider3.get();
      FbUserSession session = this.session;
      Context androidContext = componentContext.mAndroidContext;
      String linkText = StringResources2.getString(context, 2132034614);
      LinkSpannable link = UiHelpers.getLinkFactory().createLink(androidContext, ClickHandlerFactory2.create(androidContext, session, 0), this.colorScheme, linkText);
      AbstractIndexedTarget textBuilder = AnimationFinisher.createTextBuilder(androidContext);
      ViewHelpers.appendString(textBuilder, context, 2132034613);
      // The text builder, link, placeholder token and link text are combined into one flag.
      // FooterTextStyles then wraps it with primary, secondary, primary spacing.
      listBuilder.addComponent(FooterTextStyles.create(scheme, AtomicFlags.newFlag(textBuilder, link, "[[learn-more]]", linkText, 33), primarySpacing, secondarySpacing, primarySpacing));
      return listBuilder.buildContainer();
   }
}
