/*
 * The interface that FeedUnitWrapper implements under the name FeedUnitModel, which the first
 * commit also gives to a class (FeedUnitModel.java); it stands here under its own name.
 */
package app.messaging;

public interface FeedUnitModel4 {
    ActionsModel2 getSourceAI();
    ItemHolderModel getSourceAF();
    ItemModel6 getSourceAG();
    SourceRefAH getSourceAH();
    SourceRefAJ getSourceAJ();
    String getId();
}
