/*
 * Holder interface whose getDetail returns an EnabledItems2: items plus an enabled boolean.
 */
package app.messaging;

public interface DetailHolder5 extends GraphQlNodeMarker {
    default EnabledItems2 getDetail() {
        return null;
    }

    String getDetailA();

    String getDetailB();

    CardType getDetailType();

    CardStyle getDetailKind();
}
