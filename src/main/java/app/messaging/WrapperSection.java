/*
 * A section that wraps a single list section. It copies the handler, the list data source and the
 * list model's data model from its props into a new ScreenListSection.
 */
package app.messaging;

import com.facebook.litho.annotations.Prop;
import com.facebook.litho.annotations.ResType;

public final class WrapperSection extends Component3 {
  @Prop(resType = ResType.NONE)
  @com.facebook.litho.annotations.Comparable(type = 13)
  public HandlerTriple props;

  public WrapperSection() {
    super("WrapperSection");
  }

  /**
   * Two wrappers are the same component when their props are equal, or when both props are null.
   */
  @Override
  public boolean isSameComponent(Component3 o) {
    if (this == o)
      return true; 
    if (o == null || getClass() != o.getClass())
      return false; 
    WrapperSection other = (WrapperSection)o;
    HandlerTriple handlerTriple = this.props;
    HandlerTriple handlerTriple1 = other.props;
    return (handlerTriple != null) ? handlerTriple.equals(handlerTriple1) : ((handlerTriple1 == null));
  }

  /**
   * Requires props and props.listModel to be non-null. Otherwise the field reads below throw
   * NullPointerException.
   */
  @Override
  public SectionTree render(ComponentContext2 c) {
    HandlerTriple props = this.props;
    SectionTreeBuilder b = new SectionTreeBuilder();
    ListModel listModel = props.listModel;
    ScreenListSection listSection = new ScreenListSection();
    listSection.dataSource = props.handler;
    ListDataSource listDataSource = props.listDataSource;
    listSection.listData = listDataSource;
    listSection.dataModel = listModel.dataModel;
    // The flags are derived from the same list data source that was assigned above, so they
    // describe the data the section shows.
    listSection.flags = AtomicFlags.createFlags(listDataSource);
    b.addSection(listSection);
    return b.tree;
  }
}
