/*
 * A node with: body and page.
 * Its nodes read getBody/getPage under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface PageInfoType extends GraphQlNodeMarker {
    default Pair4 getBody() {
        return getPage();
    }

    default Pair4 getPage() {
        return getBody();
    }
}
