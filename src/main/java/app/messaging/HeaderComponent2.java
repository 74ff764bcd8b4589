/*
 * Wraps a header's content in a container. The header model's title, click handler, excerpt,
 * timestamp and suggestions are copied into a content component, and an optional trailing
 * component is placed after it in the same child list.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;

import redex.$StoreFenceHelper;

public final class HeaderComponent2 extends BaseComponent {
  public MigColorScheme colorScheme;
  public HeaderModel viewData;
  public Component2 trailingComponent;
  public FbUserSession userSession;

  @Override
  public Component2 render(ComponentContext3 c) {
    final BaseStyle style = DrawableFactory.checkedDefaultStyle(c, 0);
    final List items = CollectionFactory.newArrayList();

    MigColorScheme migColorScheme = this.colorScheme;
    HeaderModel headerModel = this.viewData;
    final HeaderTitle title = headerModel.title;
    final ClickHandler6 clickHandler = headerModel.clickHandler;
    final CharSequence excerpt = headerModel.excerpt;
    final CharSequence timestampString = headerModel.timestampString;
    final List suggestions = headerModel.suggestions;

    // The colour scheme is checked before use, while viewData is dereferenced directly, so both
    // must be set before render.
    Preconditions2.checkParameter(migColorScheme, 0);

    final HeaderContentComponent content = new HeaderContentComponent();
    content.colorScheme = migColorScheme;
    content.title = title;
    content.clickHandler = clickHandler;
    content.excerpt = excerpt;
    content.timestampString = timestampString;
    content.suggestions = suggestions;
    // Highlighting is always off for content built here.
    content.highlighted = false;
    $StoreFenceHelper.DUMMY_VOLATILE = 0;

    items.add(content);
    Component2 trailing = trailingComponent;
    // Without a trailing component the container holds only the content.
    if (trailing != null) {
      items.add(trailing);
    }

    return new ComponentResult(style, null, null, null, null, null, null, null, items, false);
  }
}
