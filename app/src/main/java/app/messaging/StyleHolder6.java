package app.messaging;

/**
 * A GraphQL node with an optional style source subtree (BundleWrapper in tree form, Section6 in
 * model form), one link of the chain down to a control's bundle.
 */
public interface StyleHolder6 extends GraphQlNodeMarker {
    StyleSource3 getStyleSource();
}
