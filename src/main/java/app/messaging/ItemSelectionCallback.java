/*
 * Passes each removed template to the RowCollector for collection, together with the options from
 * the SourceOptionsPair given at construction.
 */
package app.messaging;

public final class ItemSelectionCallback implements ItemCallback {
    public final NativeTemplate owner;
    public final SourceOptionsPair binding;
    public final RowCollector handler;

    public ItemSelectionCallback(final NativeTemplate topLevelComponent, final SourceOptionsPair args, final RowCollector screenListSpec) {
        this.handler = screenListSpec;
        this.binding = args;
        this.owner = topLevelComponent;
    }

    @Override
    public void onItemRemoved(GarvoriaTemplate template) {
        SourceOptionsPair result = this.binding;
        this.handler.collect(template, result.options);
    }
}
