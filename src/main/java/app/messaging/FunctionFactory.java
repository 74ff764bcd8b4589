/*
 * Produces suspend-style function objects for added, replaced and reaction items, one marker type
 * per kind.
 */
package app.messaging;

public interface FunctionFactory
{
    FunctionMarkerL onAdded(ItemAdded item);
    FunctionMarkerM onReplaced(ReactionSource source, ItemReplaced item);
    FunctionMarkerN onReaction(ReactionSource source, String key, String value);
}
