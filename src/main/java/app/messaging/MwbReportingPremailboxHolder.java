/*
 * Keeps a fixed reference to one OrcaMWBReportingGraphQLPluginPremailbox, supplied by the caller
 * at construction and never reassigned afterwards through this holder instance.
 */
package app.messaging;

import com.facebook.messenger.plugins.mwbreportinggraphqlplugin.OrcaMWBReportingGraphQLPluginPremailbox;

public final class MwbReportingPremailboxHolder {
  public final OrcaMWBReportingGraphQLPluginPremailbox premailbox;
  public MwbReportingPremailboxHolder(OrcaMWBReportingGraphQLPluginPremailbox premailbox) {
    this.premailbox = premailbox;
  }
}
