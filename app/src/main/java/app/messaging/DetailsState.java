/*
 * The state of a details screen (the item it shows), as the view models and cards keep it.
 */
package app.messaging;

public class DetailsState {
}
