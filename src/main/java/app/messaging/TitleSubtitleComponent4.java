/*
 * Stacks up to three optional text parts vertically: a title, a subtitle with a bottom margin, and
 * a footer row that pairs a divider text with a single-line, clickable footer text. Each part is
 * added only when its string is non-null and non-empty, so if all three are empty the stack is
 * empty.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.ArrayList;

public final class TitleSubtitleComponent4 extends BaseComponent {
  public FbUserSession userSession;
  public String footerText;
  public String subtitle;
  public String title;

  @Override
  public Component2 render(ComponentContext3 c) {
    RenderContext c2 = DrawableFactory.renderContextOf(c);
    StickerRenderBuilder38 builder = VerticalStack.create(c2);

    // Title
    String titleText = this.title;
    if (titleText != null && titleText.length() != 0) {
      AccessibilityBuilder component = ViewState4.newTextBuilder(c2, 2132870111);
      component.text(titleText);
      builder.addChild(component.build());
    }

    // Subtitle
    String subtitleText = this.subtitle;
    if (subtitleText != null && subtitleText.length() != 0) {
      AccessibilityBuilder component = ViewState4.newTextBuilder(c2, 2132870124);
      component.marginBottomRes(2132410368);
      component.text(subtitleText);
      builder.addChild(component.build());
    }

    // Footer
    String footerTextVal = this.footerText;
    if (footerTextVal != null && footerTextVal.length() != 0) {
      // The footer row sits below the subtitle, with a top margin from the same dimension resource
      // as the subtitle's bottom margin.
      ComponentBox footerStyle = BoxUtils.marginTop(ComponentBox.DEFAULT, InternalHelpers.dimenFromRes(c, 2132410368));
      ArrayList childrenList = CollectionFactory.newArrayList();

      // Divider
      AccessibilityBuilder divider = ViewState4.newTextBuilder(c2, 2132870124);
      divider.textSizeRes(2132410427);
      divider.textRes(2132018990);
      divider.paddingRes(BorderPosition.RIGHT, 2132410368);
      ViewHelpers.addBuiltItemE(divider, childrenList);

      // Footer text
      AccessibilityBuilder footerTextComponent = ViewState4.newTextBuilder(c2, 2132870123);
      footerTextComponent.text(footerTextVal);
      footerTextComponent.textSizeRes(2132410427);
      footerTextComponent.textColorRes(2132345070);
      footerTextComponent.component.maxLines = 1;
      // The click handler is bound to this component with index 10, and only the footer text
      // receives it.
      SeenSourceFilter onClick = SeenSourceFilter.create(c, this, 10);
      footerTextComponent.clickHandler(new ButtonActionSpec(null, null, onClick));
      ViewHelpers.addBuiltItemE(footerTextComponent, childrenList);

      Component2 footer = new ColumnComponent(footerStyle, null, null, null, null, null, null, null, null, childrenList, false);
      builder.addChild(footer);
    }

    // finishBuild must run before spec is read; the result is checked to be non-null before it is
    // returned.
    builder.finishBuild();
    Component2 result = builder.spec;
    Preconditions2.checkNotNull(result);
    return result;
  }
}
