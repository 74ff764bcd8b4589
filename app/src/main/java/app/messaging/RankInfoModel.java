/*
 * The interface that RankInfo implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface RankInfoModel {
    boolean hasRank();
    int getRank();
}
