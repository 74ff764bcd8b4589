/*
 * A tree model of many kinds in one class that rebuilds itself as a fresh tree of its kind, by a
 * strict or a lenient build; a tag the model doesn't list gives null.
 */
package app.messaging;

public interface TreeNodeModel {
    BaseModelWithTree buildTreeStrict();

    BaseModelWithTree buildTreeLenient();
}
