/*
 * Wraps a single SuggestionListComponent in a Section. The Section's container is sized square
 * from one spacing value. A SuggestionHandler made from this component with id 0 is the list's
 * only handler.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ContactSuggestionList extends BaseComponent {
   public MigColorScheme colorScheme;
   public Function1 onSelect;
   public FbUserSession session;

   @Override
   public Component render(ComponentContext context) {
      Preconditions2.checkParam(context, 0);
      SuggestionHandler handler = new SuggestionHandler(this, 0);
      BaseStyle root = ComponentBox.EMPTY;
      long spacing = SpacingFactory.getSpacing();
      ComponentBox container = ModifierFactory2.createSized(root, Dimension2.of(spacing), Dimension2.of(spacing));
      ArrayList list = CollectionUtils2.create();
      MigColorScheme scheme = this.colorScheme;
      // Collections.singletonList is immutable, so the component receives exactly one handler and
      // cannot add to that list.
      List handlers = Collections.singletonList(handler);
      list.add(new SuggestionListComponent(null, null, null, scheme, null, null, handlers, true));
      return new Section(container, null, null, null, null, null, null, null, list, false);
   }
}
