package app.messaging;

import com.facebook.xapp.messaging.map.HeterogeneousMap;

import java.util.Set;

/**
 * One item of the composer's data source, as the composer's data-source events carry it to the
 * plugins: its entries by key, and the set of what it holds.
 */
public class ComposerDataSourceItem {
    public HeterogeneousMap map;
    public Set set;
}
