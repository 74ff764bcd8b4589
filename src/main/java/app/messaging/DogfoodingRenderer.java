/*
 * Renders one text element with a fixed dog-emoji assistant title and model.label as its label,
 * built from the view context in the default style.
 */
package app.messaging;


public final class DogfoodingRenderer extends BaseComponent {
    public DogfoodingModel model;

    @Override // app.messaging.BaseComponent
    public Component2 render(ComponentContext3 c) {
        Preconditions2.checkNotNull(c);
        TextBuilder newBuilder = TextBuilderFactory.newBuilder(c.viewContext);
        newBuilder.setText("🐶 Dogfooding Assistant 🐶");
        newBuilder.setLabel(model.label);
        return newBuilder.build(TextStyle.DEFAULT);
    }
}
