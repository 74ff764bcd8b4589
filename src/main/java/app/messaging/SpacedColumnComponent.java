/*
 * Builds one item from ItemFactory with title set from a pixel dimension and subtitle from a
 * color. The item fills width and height, with a vertical edge and spacing of 4.
 */
package app.messaging;

public final class SpacedColumnComponent extends BaseComponent {

  public SpacedColumnComponent() {
    super(0);
  }

  @Override
  public Component render(RenderScope caliper) {
    Preconditions.requireNonNullAt(caliper, 0);
    ItemBuilder3 cB2 = ItemFactory.create(caliper.viewContext);
    cB2.item.title = ((ComponentBuilder4) cB2).resources.dimenPx(2132345200);
    cB2.item.subtitle = ((ComponentBuilder4) cB2).resources.getColor(2132410414);
    cB2.setVerticalSpacing(0);
    cB2.setFillWidth();
    cB2.setFillHeight();
    cB2.setEdge(BorderPosition.VERTICAL, 2132410395);
    cB2.setSpacing(4);
    return cB2.build();
  }

  /**
   * Ignores i and calls the superclass no-argument constructor rather than super(0).
   */
  public SpacedColumnComponent(int i) {}
}
