package app.messaging;

/**
 * An effect that a mounted view takes: an animation or binding that it creates for the view,
 * with the check of whether a change of content calls for it again.
 */
public interface ViewAction {
    default MountResult createAnimation(ViewContext2 context, Object stateProvider, Object params) {
        return null;
    }

    default boolean canAnimate(Object previous, Object current, Object previousReplacement, Object currentReplacement) {
        return false;
    }

    default MountResult apply(ViewContext2 viewContext, Object target, Object input) {
        return null;
    }

    default boolean accepts(Object key, Object prev, Object next, Object subject) {
        return false;
    }

    default boolean areEquivalent(Object view, Object model, Object newModel, Object nextModel) {
        return false;
    }

    default boolean hasChanged(Object previous, Object next, Object previousLayoutData, Object nextLayoutData) {
        return false;
    }
}
