/*
 * How a spec's content is laid out, as StyledSpec hands it on beside its style and items.
 */
package app.messaging;

public class LayoutInfo {
}
