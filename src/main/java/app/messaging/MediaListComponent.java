/*
 * Renders a column sized to the small preset that holds one title mode component, built from the
 * host's attachment state.
 */
package app.messaging;

import java.util.ArrayList;

public final class MediaListComponent extends BaseComponent {
   public BottomSheetHost props;

   @Override
   public Component2 render(ComponentContext3 c) {
      Checks.checkParameter(c, 0);
      ComponentBox box = BoxUtils.sized(BoxBuilder.create(ComponentBox.EMPTY), Dimension2.ofSize(SizeEnum.SMALL));
      ArrayList children = CollectionFactory.newArrayList();
      // attachmentState is read directly from props, so props must be set before render is called.
      AttachmentState attachmentState = this.props.attachmentState;
      children.add(new TitleModeComponent(attachmentState));
      return new ColumnComponent(box, null, null, null, null, null, null, null, null, children, false);
   }

   public MediaListComponent() {
      super(0);
   }
}
