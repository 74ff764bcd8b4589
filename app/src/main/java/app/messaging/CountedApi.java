/*
 * A counted entity (CountedNode4): its count, label and entity.
 */
package app.messaging;

public interface CountedApi {
    int getCount();

    String getLabel();

    EntityApi getEntity();
}
