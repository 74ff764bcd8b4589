/*
 * Mutable state for the Bondi header. It holds the config, intent, trait, logger, action
 * providers, item lists and the individual action buttons as public fields.
 * BookmarkActionItem.updateSavedUrl reads headerAction and actionList from it to decide whether
 * the header is set up.
 */
package app.messaging;

import android.content.Intent;

import com.facebook.browser.iabcontext.IabCommonTrait;

import java.util.List;

public final class BondiActionsState implements BondiState {
    public BrowserConfig2 header;

    public Intent intent;

    public IabCommonTrait iabTrait;

    public EventLogger2 logger;

    public ActionButtonView headerAction;

    public MoreInfoTarget moreInfoTarget;

    public UriRequestHandler uriHandler;

    public ShareTarget2 shareTarget;

    public StaticActionProvider actionProvider;

    public List actionList;

    public List menuItems;

    public ActionSet actionSet;

    public ListActionItem languageAction;

    public String url;

    public ActionButtonView leftAction;

    public ActionButtonView menuAction;

    public ActionButtonView footerAction;

    public List items;

    public List tabItems;

    public ActionButtonView rightAction;

    public ActionButtonView closeAction;
}
