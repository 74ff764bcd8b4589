/*
 * Entry for CompositeNode.getItemsD exposing an ActionNode13 child, read through
 * getCachedReinterpret and returned as ActionLike.
 */
package app.messaging;

public final class ListNodeE extends GraphQlTree implements DogfoodingQuickExperimentItem {
    public ListNodeE(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public ActionLike getOption() {
        return (ActionLike) getCachedReinterpret(-265332546, ActionNode13.class, -1016443905);
    }
}
