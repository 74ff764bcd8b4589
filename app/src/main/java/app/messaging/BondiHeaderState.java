/*
 * Holds the header's action set, the three action lists, the logger, the four action button slots
 * and the intent host as public mutable fields, which callers read and write directly.
 */
package app.messaging;

import java.util.List;

// Pure data holder.
public final class BondiHeaderState implements BondiHeader {
    public ActionSet actionSet;

    public List primaryActions;

    public List secondaryActions;

    public List tertiaryActions;

    public EventLogger2 logger;

    public ActionButtonView leftAction;

    public ActionButtonView centerAction;

    public ActionButtonView rightAction;

    public ActionButtonView overflowAction;

    public IntentHost intentHost;
}
