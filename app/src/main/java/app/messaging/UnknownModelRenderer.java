/*
 * Renders a model it does not recognise by logging the model's runtime class and returning the
 * empty component from DrawableFactory.createEmpty, instead of failing.
 */
package app.messaging;

public final class UnknownModelRenderer implements ComponentFactory3 {
    /**
     * Shared instance made through the int constructor, whose argument is ignored.
     */
    public static final UnknownModelRenderer INSTANCE = new UnknownModelRenderer(0);

    public UnknownModelRenderer() {}

    @Override
    public Component render(ComponentContext2 componentContext, Object model, Object props) {
        Preconditions2.checkArgumentNotNull(componentContext);
        // The model must be non-null because its class is read for the log line.
        Preconditions2.checkNotNull(model);
        Logger4.log("UnknownModelRenderer",
                StringConcat.concatStringClass("Got unknown model in prod build. Class=", model.getClass()));
        return DrawableFactory.createEmpty();
    }

    public UnknownModelRenderer(int i) {}
}
