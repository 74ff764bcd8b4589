package app.messaging;

import java.util.List;

public final class PackRankingHolder {

    /**
     * rankedItems is a raw List and packId a String; both start null.
     */
    public List rankedItems;
    public String packId;
}
