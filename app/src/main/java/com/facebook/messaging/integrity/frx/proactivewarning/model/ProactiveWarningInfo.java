/*
 * A proactive integrity warning shown on a thread: its texts, call to action, the quick promotion
 * it comes from (when any), links and severity. Title and CTA label are always set; subtitle, body,
 * definition and secondary CTA may be null.
 */
package com.facebook.messaging.integrity.frx.proactivewarning.model;

import com.facebook.quickpromotion.model.QuickPromotionDefinition;

public final class ProactiveWarningInfo {
    public String title;
    public String subtitle;
    public String body;
    public String ctaLabel;
    public QuickPromotionDefinition definition;
    public String secondaryCta;
    public String footerText;
    public String learnMoreUrl;
    public int severity;
}
