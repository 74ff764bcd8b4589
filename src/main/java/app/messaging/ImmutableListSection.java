/*
 * Builds a list sectioner whose single section is a RadioGroupSection fed from items. It is laid
 * out by a ListBinder with a flex spec that uses MatchFirstChild cross-axis wrapping. The binder
 * is attached before drawables are prepared and the section is set. The sectioner's spec gets no
 * divider and a click handler that dispatches action 136 before prepare and build run.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableList;

public final class ImmutableListSection extends BaseComponent {
    public FbUserSession userSession;
    public ImmutableList items;

    @Override
    public Component2 render(ComponentContext3 context) {
        ComponentContext componentContext = DrawableFactory.getComponentContext(context);
        SectionerBuilder sectioner = SectionerSpec.create(componentContext);
        ListBinder listBinder = new ListBinder();
        CrossAxisWrapMode wrapMode = CrossAxisWrapMode.MatchFirstChild;
        FlexSpec flexSpec = new FlexSpec(null, null, null, wrapMode, null, null, 2.0f, 0, 0, 0, false, false, false, false, false, false);
        UiHelpers.bindListener(listBinder, new BindingConfig(flexSpec, null, null, false, false), sectioner);
        DrawableFactory.prepareDrawables(componentContext);
        RadioGroupSection radioGroupSection = new RadioGroupSection();
        radioGroupSection.userSession = userSession;
        ImmutableList immutableList = this.items;
        // A null items field becomes an empty list, so the radio group always receives a non-null
        // collection.
        ImmutableList collection = immutableList != null ? ImmutableList.of(immutableList) : ImmutableList.of();
        // An empty peers list is replaced outright, and a non-empty one has the new entries added
        // after the existing ones.
        if (radioGroupSection.peers.isEmpty()) {
            radioGroupSection.peers = collection;
        } else {
            radioGroupSection.peers.addAll(collection);
        }
        sectioner.setSection(radioGroupSection);
        sectioner.setEnabled(true);
        SectionerSpec spec = sectioner.spec;
        spec.hasDivider = false;
        SwitchLambda clickLambda = SwitchLambda.wrapArguments(context, this, 136);
        spec.clickHandler = new ButtonActionSpec(null, null, clickLambda);
        // prepare runs after every spec field is set, and before the accessibility mode is applied
        // and the sectioner is built.
        sectioner.prepare();
        sectioner.setAccessibilityHideMode(AccessibilityHideMode.YES.asInt);
        return sectioner.build();
    }
}
