/*
 * A model view: CountedCollectionItemNode implements it over a model tree, and
 * CountedCollectionItemNodeHolder.getCountedCollectionItemNode returns it under this type. It
 * holds only the getters that the implementer marks @Override.
 */
package app.messaging;

public interface CountedCollectionItemNodeApi {
    CollectionItemNodeListApi getCollectionItemNodeList();

    int getCount();
}
