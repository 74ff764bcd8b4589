/*
 * A row item of the thread settings and of the AI bot menus: where a tap on it enters (entryPoint,
 * null for none), its icon, extras, mode, a key naming the row, its title and subtitle, and
 * whether its subtitle shows in full.
 */
package app.messaging;

import com.facebook.xapp.messaging.map.HeterogeneousMap;

public class RowItem {
    public EntryPoint4 entryPoint;
    public RowIcon icon;
    public HeterogeneousMap extras;
    public Integer mode;
    public String key;
    public String title;
    public String subtitle;
    public String detail;
    public boolean multilineSubtitle;

    public RowItem() {
    }

    public RowItem(EntryPoint4 entryPoint, RowIcon icon, HeterogeneousMap extras, Integer mode, String key, String title, String subtitle, String detail, boolean multilineSubtitle) {
        this.entryPoint = entryPoint;
        this.icon = icon;
        this.extras = extras;
        this.mode = mode;
        this.key = key;
        this.title = title;
        this.subtitle = subtitle;
        this.detail = detail;
        this.multilineSubtitle = multilineSubtitle;
    }
}
