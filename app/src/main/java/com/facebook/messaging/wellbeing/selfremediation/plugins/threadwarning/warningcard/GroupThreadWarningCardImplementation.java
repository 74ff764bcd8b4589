/*
 * Mutable holder of a warning type, a Context, a ServiceLocator7 and a ThreadSummary; with no
 * constructor, its fields start as 0 and null until assigned.
 */
package com.facebook.messaging.wellbeing.selfremediation.plugins.threadwarning.warningcard;

import app.messaging.ServiceLocator7;

import android.content.Context;

import com.facebook.messaging.model.threads.ThreadSummary;

public final class GroupThreadWarningCardImplementation {
  public int warningType;
  public Context context;
  public ServiceLocator7 featureHelper;
  public ThreadSummary threadSummary;
}
