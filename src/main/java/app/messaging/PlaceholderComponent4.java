/*
 * Renders an item with zero width and height and item.mode set to 1, so it takes up no space in
 * layout.
 */
package app.messaging;

public final class PlaceholderComponent4  extends BaseComponent {
  public PlaceholderComponent4() {
    super(0);
  }

  @Override
  public Component2 render(ComponentContext3 c) {
    Preconditions2.checkParameterNotNull(c, 0);
    ItemBuilder builder = ItemFactory.create(c.baseContext);
    builder.setWidth(0);
    builder.setHeight(0);
    builder.item.mode = 1;
    return builder.build();
  }

  public PlaceholderComponent4(int unused) {
    super(0);
  }
}
