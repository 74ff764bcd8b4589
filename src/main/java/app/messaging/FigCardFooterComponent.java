/*
 * Builds a card footer as one column of children. The children are optional top and bottom spacer
 * rows, a text line, and a footer piece from `CardFooterFactory` placed either before or after the
 * text. An enabled flag drives most choices. It comes from `BooleanUtils2.isEnabled` as 1 or 0 and
 * is compared with `footerType`. It picks the displayed string, decides whether `action` is kept
 * and sets where the footer piece goes. It is also passed to the spacer rows and the text's
 * enabled state. When `footerType` is non-zero, the caller's title is replaced by one of two
 * string resources.
 */
package app.messaging;

import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

import java.util.ArrayList;

@Deprecated
public final class FigCardFooterComponent extends BaseComponent2 {
   public static final FooterType DEFAULT_STYLE;

   @Prop(
      resType = ResType.NONE
   )
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   public AppointmentAction action;
   @Prop(
      resType = ResType.NONE
   )
   @com.facebook.litho.annotations.Comparable(
      type = 3
   )
   public int idx;
   @Prop(
      resType = ResType.NONE
   )
   @com.facebook.litho.annotations.Comparable(
      type = 3
   )
   public boolean hasBottomSpacing;
   @Prop(
      resType = ResType.NONE
   )
   @com.facebook.litho.annotations.Comparable(
      type = 3
   )
   public boolean hasTopSpacing;
   @Prop(
      resType = ResType.STRING
   )
   @com.facebook.litho.annotations.Comparable(
      type = 16
   )
   public CharSequence title;
   @Prop(
      resType = ResType.NONE
   )
   @com.facebook.litho.annotations.Comparable(
      type = 3
   )
   public int footerType;
   @Prop(
      resType = ResType.NONE
   )
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   public FooterType style;
   @Prop(
      resType = ResType.NONE
   )
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   public FbUserSession userSession;

   /**
    * Defaults are `idx` 0, top spacing on, `footerType` 0 and the default style;
    * `hasBottomSpacing` stays false unless it is set.
    */
   public FigCardFooterComponent() {
      super("FigCardFooterComponent");
      this.idx = 0;
      this.hasTopSpacing = true;
      this.footerType = 0;
      this.style = DEFAULT_STYLE;
   }

   static {
      DEFAULT_STYLE = FooterType.DEFAULT;
   }

   @Override
   public Component2 buildLayout(LayoutContext context) {
      FbUserSession userSession = this.userSession;
      CharSequence title = this.title;
      int footerType = this.footerType;
      int idx = this.idx;
      FooterType style = this.style;
      AppointmentAction action = this.action;
      boolean hasTopSpacing = this.hasTopSpacing;
      boolean hasBottomSpacing = this.hasBottomSpacing;
      // Holds 1 when enabled and 0 otherwise, so it can be compared directly against `footerType`
      // values.
      int enabledFlag = BooleanUtils2.isEnabled(context, userSession) ? 1 : 0;
      Preconditions2.checkNotNull(style);
      // A non-empty title triggers a soft error when `footerType` equals the flag or is 2. For
      // example, with the flag 0 and `footerType` 0, a title is still reported.
      if (title != null && title.length() != 0 && (footerType == enabledFlag || footerType == 2)) {
         Object crashReporter;
         try {
            crashReporter = ServiceLocator6.getService(131134);
         } catch (Throwable e) {
            throw e;
         }

         ((ErrorReporter9) crashReporter).softReport("FDS CL", "SEE_ALL and SEE_MORE card footer types should not include a 'title'");
      }

      // Decides whether the footer part goes before or after the text.
      int footerBeforeText;
      // If the flag matches or `footerType` is 2, the action is dropped and the footer goes after
      // the text. Otherwise the footer goes before the text only when `footerType` is 0. For
      // example, type 0, flag 1 and no action gives before; type 1, flag 1 and an action gives
      // after, with no action.
      if (action != null && (footerType == enabledFlag || footerType == 2)) {
         action = null;
         footerBeforeText = 0;
      } else {
         footerBeforeText = 1;
         if (footerType != 0) {
            footerBeforeText = 0;
         }
      }

      CharSequence displayTitle = "";
      if (footerType != 0) {
         // Any non-zero type discards the caller's title; the resource is chosen by whether
         // `footerType` equals the flag. For example, type 2 with flag 1 takes the first resource.
         title = context.androidContext.getString(footerType != enabledFlag ? 2132023790 : 2132023789);
         displayTitle = title;
      } else if (title != null) {
         displayTitle = title;
      }

      // The column's box combines a resolved background, a height taken from a dimension resource
      // and the display title.
      ComponentBox box = BoxFlattener.flatten(
         BoxUtils.height(
            SpacingFactory.withScaleXY(
               BoundsReader.create(
                  ButtonHelper.createBackground(ResourceDimensionUtils.resolveResource(context, 2132541972), ComponentBox.NONE),
                  null, MobileConfigProvider.getDefaultContext(), null, null),
               Clock4.getZero()),
            StringResolver.resolveDimension(context, 2132410394)),
         displayTitle);
      // Children are added in a fixed order: top spacer, bottom spacer, footer if placed before,
      // text, then footer if placed after.
      ArrayList children = CollectionFactory.newArrayList();
      if (hasTopSpacing) {
         ComponentBuilder2 spacer = CardUpdater.createRowBuilder(context, enabledFlag);
         spacer.setFullWidth();
         spacer.setHorizontalOffset(0.0F);
         spacer.setVerticalOffset(0.0F);
         spacer.setEdgeInset(BorderPosition.END, 0.0F);
         ViewHelpers.addBuiltItemD(spacer, children);
      }

      if (hasBottomSpacing) {
         ComponentBuilder2 spacer = CardUpdater.createRowBuilder(context, enabledFlag);
         spacer.setFullWidth();
         spacer.setEdgeInset(BorderPosition.BOTTOM, 0.0F);
         spacer.setVerticalOffset(0.0F);
         spacer.setEdgeInset(BorderPosition.END, 0.0F);
         ViewHelpers.addBuiltItemD(spacer, children);
      }

      if (footerBeforeText != 0) {
         ComponentBuilder4 footer = CardFooterFactory.createFooter(action, style, context, footerType, idx);
         if (footer != null) {
            UiHelpers3.addComponentIfPresent(footer, children);
         }
      }

      // The news-feed style selects a different text appearance resource from every other style.
      AccessibilityBuilder textBuilder = ViewState4.create(context, style == FooterType.NEWS_FEED ? 2132870059 : 2132870067);
      textBuilder.setSingleLine(false);
      textBuilder.setText(displayTitle);
      textBuilder.setDefaults();
      textBuilder.setVerticalAlignment(VerticalAlignment.CENTER);
      textBuilder.component.enabled = enabledFlag != 0;
      textBuilder.setHyphenationEnabled(false);
      textBuilder.setEllipsize(TextUtils.TruncateAt.END);
      textBuilder.setMarginTop(0.0F);
      textBuilder.setMarginBottom(0.0F);
      textBuilder.setBackgroundColor(0);
      textBuilder.setTextSize(2132410394);
      // Long titles wrap up to four lines, then end with an ellipsis.
      textBuilder.setMaxLines(4);
      ViewHelpers.addBuiltItemE(textBuilder, children);
      if (footerBeforeText == 0) {
         ComponentBuilder4 footer = CardFooterFactory.createFooter(action, style, context, footerType, idx);
         if (footer != null) {
            UiHelpers3.addComponentIfPresent(footer, children);
         }
      }

      return new ColumnComponent(
         box, null, null, null, Alignment3.FLEX_START, Alignment3.CENTER, Alignment2.CENTER, null, null, children, false
      );
   }

   @Override
   public ComponentScope3 createTransition(LayoutContext context, ComponentScope3 declaredProps) {
      return ScopeHelper.copyWithMarkupConfig(declaredProps);
   }

   @Override
   public final Object[] getProps() {
      // Keeps fixed positions for a constant null and the default context between the real props.
      return new Object[]{this.action, this.idx, null, this.userSession, this.hasBottomSpacing, this.hasTopSpacing, this.title, ProviderFactory.defaultFloat(), this.footerType, this.style};
   }
}
