/*
 * Holder interface whose getDetail returns an EnabledItems2: items plus an enabled boolean.
 */
package app.messaging;

public interface DetailHolder5 extends GraphQlNodeMarker {
    EnabledItems2 getDetail();

    String getDetailA();

    String getDetailB();
}
