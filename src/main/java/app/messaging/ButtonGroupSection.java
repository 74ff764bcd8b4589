/*
 * Builds a single-button group whose label comes from a key lookup in labelResources and falls
 * back to a fixed string resource when the key is absent. isEnabled sets the button's enabled
 * flag, and clicks go through a logging click handler bound to this component.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.fds.FDSButtonGroup;

import java.util.Map;

public final class ButtonGroupSection extends BaseComponent {
  public Map labelResources;
  public LabelKey buttonKey;
  public FbUserSession userSession;
  public boolean isEnabled;

  @Override
  public Component2 render(ComponentContext3 ca) {
    Preconditions2.checkIndex(ca, 0);
    int labelRes;
    Map labelResources1 = this.labelResources;
    LabelKey buttonKey1 = this.buttonKey;
    // containsKey is checked first so that a missing key uses the default resource. A key that is
    // present but mapped to null still reaches checkNotNull instead of the fallback, and any
    // non-null value must be a LabelProvider or the cast fails.
    if(labelResources1.containsKey(buttonKey1)) {
        Object obj = labelResources1.get(buttonKey1);
        Preconditions2.checkNotNull(obj);
        labelRes = ((LabelProvider)obj).getLabelRes();
    }
    else {
        labelRes = 2132022714;
    }

    ViewAttachable[] attachables = ArrayHelpers.newAttachableArray();
    String label = StringResources2.getString(ca, labelRes);
    boolean enabled = this.isEnabled;
    Integer blocking = LazyMode.BLOCKING;
    ButtonModel buttonModel = ButtonFactory.create(blocking, label, ArenaLoggingHelper.createClickHandler(ca, this, 62), enabled, false);
    Integer async = LazyMode.ASYNC;
    return DrawableFactory.createButtonGroup(new FDSButtonGroup(buttonModel, null, null, async, blocking, blocking), null, attachables);
  }
}
