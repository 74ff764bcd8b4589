/*
 * Implements five event hooks. Each hook performs one string read from the tree by its own key and
 * returns nothing.
 */
package app.messaging;

public final class ActionSetModel extends BaseModel2 implements EventHandlers {
    @Override
    final public void onShow ( ) {
        // The hooks take no arguments and do not depend on one another, so they can run in any
        // order.
        TreeReader.getStringValue(1253013930);
    }

    @Override
    final public void onHide ( ) {
        TreeReader.getStringValue(1098551633);
    }

    @Override
    final public void onTap ( ) {
        TreeReader.getStringValue(1760103321);
    }

    @Override
    final public void onDismiss ( ) {
        TreeReader.getStringValue(238381159);
    }

    @Override
    final public void onRetry ( ) {
        TreeReader.getStringValue(-1773366604);
    }

    public ActionSetModel(ElementNode node ) {
        super(node);
    }

}
