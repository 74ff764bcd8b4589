/*
 * The body of a help ticket sent to the control plane (HelpTicketSubmitter): its category, the
 * sender's email, a subject and the text. HelpTicketRequestJsonSerializer writes it as JSON.
 */
package com.meta.hatch.ui.settings.support;

import kotlinx.serialization.Serializable;

@Serializable
public final class HelpTicketRequestJson {
    public String category;
    public String email;
    public String subject;
    public String body;
}
