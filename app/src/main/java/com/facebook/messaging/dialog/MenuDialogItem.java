package com.facebook.messaging.dialog;

import messaging.MenuDialogItemBuilder;

/** One row of a menu dialog: its id, which the click handlers match, its label, icon and tag. */
public final class MenuDialogItem {
    public final int id;
    public final CharSequence label;
    public final int iconRes;
    public final String tag;

    public MenuDialogItem(MenuDialogItemBuilder builder) {
        this.id = builder.id;
        this.label = builder.label;
        this.iconRes = builder.iconRes;
        this.tag = builder.tag;
    }
}
