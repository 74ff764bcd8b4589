package app.messaging;

/**
 * Model of a tree node that holds one typed reference list (TypedRefListHolderNode reads it from
 * its tree).
 */
public interface TypedRefListHolderModel {

    TypedRefListModel getTypedRefList();
}
