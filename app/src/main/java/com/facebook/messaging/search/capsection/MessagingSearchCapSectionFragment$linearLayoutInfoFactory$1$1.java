package com.facebook.messaging.search.capsection;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * canScrollVertically always returns false, whatever orientation and reverse-layout values the constructor
 * receives.
 */
public final class MessagingSearchCapSectionFragment$linearLayoutInfoFactory$1$1 extends LinearLayoutManager {
    @Override // androidx.recyclerview.widget.LinearLayoutManager
    public final boolean canScrollVertically() {
        return false;
    }

    public MessagingSearchCapSectionFragment$linearLayoutInfoFactory$1$1(Context context, int i, boolean z) {
        super(context, i, z);
    }
}
