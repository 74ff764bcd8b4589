/*
 * What CountItemNode gives: the fragment read under its created key.
 */
package app.messaging;

public interface CountItemModel {
    GraphQlTreeType getCreated();
}
