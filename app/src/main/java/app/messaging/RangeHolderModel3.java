/*
 * The interface that RangeHolder6 implements under the name RangeHolderModel, which the first
 * commit also gives to a class (RangeHolderModel.java); it stands here under its own name.
 */
package app.messaging;

public interface RangeHolderModel3 {
    ConsentSource getRangeType();
    NuxScope getRangeKind();
    RangeListModel getRangeItem();
    boolean isRangeEnabled();
}
