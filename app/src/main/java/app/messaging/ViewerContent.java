/*
 * What a viewer shows; holders keep it as their value.
 */
package app.messaging;

public class ViewerContent {
}
