/*
 * A visual of a response (GraphQLNodeModel088, VisualModel): its kind and its label. The tree
 * models read them as getNestedKind and getLabel, the element models as getVisualType and
 * getVisualUrl (the same fields), so each name hands on to the other.
 */
package app.messaging;

public interface ResponseSource2 {
    default ResponseStatus getNestedKind() {
        return getVisualType();
    }

    default ResponseStatus getVisualType() {
        return getNestedKind();
    }

    default String getLabel() {
        return getVisualUrl();
    }

    default String getVisualUrl() {
        return getLabel();
    }
}
