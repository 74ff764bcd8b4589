/*
 * A model view: CountedCollectionNode implements it over a model tree, and
 * CountedCollectionNodeHolder.getCountedCollectionNode returns it under this type. It holds only
 * the getters that the implementer marks @Override.
 */
package app.messaging;

public interface CountedCollectionNodeApi {
    CollectionNodeListApi getCollectionNodeList();

    int getCount();

    boolean hasCount();
}
