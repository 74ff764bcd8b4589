package com.facebook.messaging.dialog;

import com.google.common.collect.ImmutableList;

/**
 * What a menu dialog shows: its type, title and rows (MenuDialogItem), whether it can be
 * cancelled, and the extra data handed back with a chosen row.
 */
public final class MenuDialogParams {
    public int type;
    public String title;
    public boolean isCancelable;
    public ImmutableList items;
    public Object extra;
}
