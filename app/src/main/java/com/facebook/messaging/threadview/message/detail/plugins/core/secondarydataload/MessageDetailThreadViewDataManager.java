/*
 * Plain holder of public, mutable references for loading secondary data on the message-detail
 * screen: thread key, user session, context, two lazy loaders, and a listener, observer, updater,
 * callback, cache and fetcher. It has no behaviour; every field starts null until other code
 * assigns it.
 */
package com.facebook.messaging.threadview.message.detail.plugins.core.secondarydataload;

import app.messaging.ComponentScope;
import app.messaging.LazyProvider4;
import app.messaging.MessageDetailListener;
import app.messaging.MessageDetailObserver;
import app.messaging.MessageSender7;
import app.messaging.QueryObserver;
import app.messaging.ThreadBannerContext;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class MessageDetailThreadViewDataManager {

  public MessageDetailListener listener;

  public MessageDetailObserver observer;

  public ThreadKey threadKey;

  public ComponentScope cache;

  public LazyProvider4 messageLoader;

  public LazyProvider4 threadLoader;

  public ThreadBannerContext updater;

  public MessageSender7 callback;

  public QueryObserver dataFetcher;

  public FbUserSession userSession;
  public Context context;
}
