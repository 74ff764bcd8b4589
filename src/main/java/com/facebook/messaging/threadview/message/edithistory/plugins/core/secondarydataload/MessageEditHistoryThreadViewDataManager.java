/*
 * Plain holder of public, mutable references for the edit-history screen: listener, fetcher,
 * cache, callback and context, all null until assigned.
 */
package com.facebook.messaging.threadview.message.edithistory.plugins.core.secondarydataload;

import app.messaging.ComponentScope;
import app.messaging.EditHistoryCallback;
import app.messaging.EditHistoryListener;
import app.messaging.QueryObserver;

import android.content.Context;

public final class MessageEditHistoryThreadViewDataManager {

  public EditHistoryListener listener;

  public QueryObserver dataFetcher;

  public ComponentScope cache;

  public EditHistoryCallback callback;
  public Context context;
}
