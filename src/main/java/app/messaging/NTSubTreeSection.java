/*
 * Turns a GarvoriaContext and a list of templates into a diff-driven list with one row per
 * converted node, and answers that list's render and same-item events. createChildren converts the
 * nodes and hands them to a diff section whose two handlers point back at this class, so onEvent
 * receives both kinds of event. A separate state field is seeded from garvoriaContext in initState
 * and carried across instances by transferState. The children and events shown here read the prop,
 * not that state.
 */
package app.messaging;

import android.util.Pair;

import com.facebook.litho.annotations.Comparable;
import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

import redex.$StoreFenceHelper;

/**
 * Renders a list of Garvoria templates through a diff section, one row per node converted from
 * garvoriaContext.
 */
public final class NTSubTreeSection extends BaseSection {
  @Prop(resType = ResType.NONE)
  @Comparable(type = 13)
  public RetryChecker errorReporter;
  /**
   * Not a prop: set only by initState and transferState, returned by extractState, and left out of
   * isEquivalentTo.
   */
  public GarvoriaContext state;
  @Prop(resType = ResType.NONE)
  @Comparable(type = 13)
  public GarvoriaContext garvoriaContext;
  @Prop(resType = ResType.NONE)
  @Comparable(type = 5)
  public List templates;

  public NTSubTreeSection() {
    super("NTSubTreeSection");
  }

  /**
   * garvoriaContext and templates are the required props. The bit set starts cleared, so neither
   * counts as set yet.
   */
  public static SectionComponentBuilder newBuilder(ComponentContext2 c) {
    NTSubTreeSection section = new NTSubTreeSection();
    SectionComponentBuilder builder = new SectionComponentBuilder(section, c);
    builder.requiredPropNames = new String[]{"garvoriaContext", "templates"};
    BitSet required = builder.required = BitSetHelpers.newBitSet();
    builder.section = section;
    builder.context = c;
    required.clear();
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    return builder;
  }

  @Override
  public Object extractState(BaseSection component) {
    return ((NTSubTreeSection) component).state;
  }

  @Override
  public void transferState(BaseSection previous, BaseSection next) {
    ((NTSubTreeSection) next).state = ((NTSubTreeSection) previous).state;
  }

  @Override
  public void initState(ComponentContext2 c) {
    this.state = this.garvoriaContext;
  }

  @Override
  public SectionChildren createChildren(ComponentContext2 c) {
    List outerTemplates = this.templates;
    GarvoriaContext outerGarvoriaContext = this.garvoriaContext;
    RetryChecker outerErrorReporter = this.errorReporter;
    SectionChildrenBuilder sectionChildrenBuilder;
    // A null garvoriaContext yields empty children instead of failing. It is reported only when an
    // errorReporter is given.
    if (outerGarvoriaContext == null) {
      if (outerErrorReporter != null) {
        outerErrorReporter.report(CollectionFactory.wrapMessage("NTSubTreeSectionSpec: GarvoriaContext is null in onCreateInitialState."), "NTSubTreeSectionSpec");
      }
      sectionChildrenBuilder = new SectionChildrenBuilder();
    } else {
      // The context is validated before conversion. The converted list becomes the diff section's
      // data; the events below handle its items as Pairs whose first element is a
      // GarvoriaTemplate.
      GarvoriaContextUtils.validate(outerGarvoriaContext);
      final ArrayList children = ComponentTreeFactory.convertNodes(outerGarvoriaContext, outerTemplates);
      sectionChildrenBuilder = new SectionChildrenBuilder();
      DiffSectionBuilder diffSectionBuilder = DiffSectionFactory.create(c);
      diffSectionBuilder.data(children);
      // Both handlers are bound to this class, so render and same-item events come back to onEvent
      // below.
      diffSectionBuilder.renderHandler(EventHandlers.newRenderHandler(c, NTSubTreeSection.class, "NTSubTreeSection"));
      SectionEventHandler sameItemHandler = EventHandlers.newSameItemHandler(c, NTSubTreeSection.class, "NTSubTreeSection");
      diffSectionBuilder.section.sameItemHandler = sameItemHandler;
      sectionChildrenBuilder.child(diffSectionBuilder);
    }
    return sectionChildrenBuilder.children;
  }

  @Override
  public Object onEvent(SectionEventHandler eventHandler, Object event) {
    int id = eventHandler.id;
    // The first id leads to the render path further down, the second compares two items, and any
    // other id returns null.
    if (id != 239257522) {
      if (id != 1171108835) {
        return null;
      }
      // Two items are the same when their templates have the same id.
      Pair3 pairEvent = (Pair3) event;
      final Pair c1 = (Pair) pairEvent.left;
      final Pair c2 = (Pair) pairEvent.right;
      return CollectionFactory.compareTemplateIds(((GarvoriaTemplate) (c1.first)).getTemplateId(),
          ((GarvoriaTemplate) (c2.first)).getTemplateId());
    }
    // Render path: a component registry is created and initialised from the Android context, then
    // the row is built from the pair.
    RenderItemEvent renderEvent = (RenderItemEvent) event;
    final BaseContext context = eventHandler.dispatchInfo.context;
    final Pair pair = (Pair) renderEvent.pair;
    final ComponentRegistry componentRegistry = RuntimeHelpers.newComponentRegistry();
    GraphQlUtil.initFromContext(context.androidContext, componentRegistry);
    return ComponentTreeFactory.createNodeFromPair(pair);
  }

  @Override
  public boolean isEquivalentTo(final BaseSection component) {
    if ((this) == component) {
      return true;
    }
    if ((component) == (null)) {
      return false;
    }
    if ((getClass()) != (component.getClass())) {
      return false;
    }
    NTSubTreeSection nTSubTreeSection = (NTSubTreeSection) component;
    // Equivalence compares garvoriaContext, errorReporter and templates with null-safe equals;
    // state is not compared.
    if ((this.garvoriaContext) != null ? !(this.garvoriaContext).equals(nTSubTreeSection.garvoriaContext) : ((nTSubTreeSection.garvoriaContext) != null)) {
      return false;
    }
    if ((this.errorReporter) != null ? !(this.errorReporter).equals(nTSubTreeSection.errorReporter) : ((nTSubTreeSection.errorReporter) != null)) {
      return false;
    }
    if ((this.templates) != null ? !(this.templates).equals(nTSubTreeSection.templates) : ((nTSubTreeSection.templates) != null)) {
      return false;
    }
    return true;
  }
}
