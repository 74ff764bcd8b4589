/*
 * Renders ListModel2 models as a component result with no children. After its argument checks, it
 * filters an empty list for nulls and returns the result with the default style.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.ArrayList;
import java.util.Iterator;

public final class EmptyListComponentSpec implements MatchSpec {
  public EmptyListComponentSpec() {}

  @Override
  public Class getModelType() {
    return ListModel2.class;
  }

  @Override
  public Component createLayout(FbUserSession session, ComponentContext context, MatchCheck model, MatchSpecParams params) {
    // The model is not among the checked values; null is passed in its place.
    MessagingHelpers2.validateWithIndexStrict(0, session, context, null);
    Preconditions2.checkNotNullAt(params, 3);

    // The returned service is discarded; only the lookup call itself runs.
    ServiceLocator5.getService(82400);

    ArrayList nodes = CollectionFactory.newArrayList();
    BaseStyle baseStyle = ComponentBox.DEFAULT;
    ArrayList components = CollectionFactory.newArrayList();
    // nodes is never filled, so the loop adds nothing and components stays empty.
    Iterator iterator = ContinuationHelper.iteratorFor(nodes);
    while (iterator.hasNext()) {
      Object node = iterator.next();
      if (node != null) {
        components.add(node);
      }
    }
    return new ComponentResult(baseStyle, null, null, null, null, null, null, null, components, false);
  }

  public EmptyListComponentSpec(int i) {}
}
