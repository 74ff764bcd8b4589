/*
 * Renders a scrolling list section with an optional header on top. A list state remembered across
 * renders is shared by the click handler, the binding, the scroll binder and the fallback, so all
 * of them act on the same value. When listState is supplied, its payload is attached as scroll
 * data; when it is null, a fallback dispatch built from the remembered state goes to the renderer
 * instead.
 */
package app.messaging;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class SectionListSection extends BaseComponent {
  public ObjectActionHolder listState;
  public Function1 onScroll;
  public Component2 headerComponent;
  public Component2 footerComponent;

  @Override
  public Component2 render(ComponentContext3 ca) {
    Preconditions2.checkIndex(ca, 0);
    ca.startCache(-547456942, 0);
    ListStateValue listStateValue;
    try {
        Object[] args = new Object[0];
        listStateValue = (ListStateValue)StateStore.remember(ca, ViewerActionLambda.newInstance(ca, 38), args);
    }
    catch(Throwable arg0) {
        ca.endCache();
        throw arg0;
    }

    ComponentBoxCompanion createTop = DrawableFactory.createTop(ca);
    ComponentBox yp = BoxBuilder.create(createTop);
    long spacing = SpacingFactory.getSpacing();
    ComponentBox yp0 = BackgroundBuilder.attachClick(BoxBuilder.setPadding(yp, Dimension2.fromBits(spacing)), ArenaLoggingHelper.createClickHandler(listStateValue, this, 93));
    ComponentBox container = BackgroundBuilder.createPadded(createTop, true);
    ArrayList array = CollectionFactory.newList();
    Component2 header = this.headerComponent;
    // The header is added before the list so that it renders above it. A null header is simply
    // left out.
    if(header != null) {
        array.add(header);
    }

    long defaultOffset = Clock4.defaultOffset2();
    ObjectActionHolder obj = this.listState;
    // Exactly one of the fallback and the scroll attachment below is set up, depending on whether
    // listState is null.
    DispatchFunction32 fallback = obj == null ? new DispatchFunction32(listStateValue, 23) : null;
    BindingHelper binding = BindingHelper.create(listStateValue, 116);
    if(obj != null) {
        // payload and count are turned into the key array for the scroll attachment on the next
        // line.
        Object[] builder = CollectionFactory.toArray(obj.payload, obj.count);
        yp0 = ScrollSection.attach(yp0, new ScrollBinder(listStateValue, this), builder);
    }

    array.add(ListRenderer.render(ca, yp0, SheetAction2.create(this, 79), binding, fallback, spacing, defaultOffset, true, false, false));
    return new ComponentResult(container, null, null, null, null, null, null, null, array, false);
  }
}
