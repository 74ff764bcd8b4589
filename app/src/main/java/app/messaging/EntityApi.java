/*
 * An entity (CountedNode4.getEntity, read as EntityNode2): its id, name, text and link.
 */
package app.messaging;

public interface EntityApi {
    TextHolderE getTextHolder();

    LinkHolderA getLink();

    String getId();

    String getName();
}
