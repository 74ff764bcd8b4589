package app.messaging;

/**
 * A node that holds its focus holder.
 */
public interface FocusWrapperB extends GraphQlNodeMarker {
    FocusHolderB getFocusHolder();
}
