/*
 * Builds a two-child component result for an attachment shown in a horizontal scroller: a column
 * that wraps the given component, followed by an attachment row. The arguments are checked first.
 * Then an attachment config and an action handler are fetched by numeric key and combined with the
 * session and the item's message into attachment parameters. Those parameters reach the row
 * through an HScrollConfig. Both the column and the result use the default box style, and the
 * result lists the children in insertion order.
 */
package com.facebook.messaging.threadview.plugins.hscroll.decoration;

import app.messaging.ActionSource;
import app.messaging.BaseStyle;
import app.messaging.BottomSheetConfig2;
import app.messaging.BoxUtils;
import app.messaging.CollectionFactory;
import app.messaging.ColumnComponent;
import app.messaging.Component2;
import app.messaging.ComponentBox;
import app.messaging.ComponentContext;
import app.messaging.ComponentLocator2;
import app.messaging.ComponentResult;
import app.messaging.HScrollConfig;
import app.messaging.HScrollStyle;
import app.messaging.InternalHelpers;
import app.messaging.MessagingHelpers;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.ServiceLocator6;
import app.messaging.TouchInteractionHandler;
import app.messaging.XmaActionHandler;
import app.messaging.XmaAttachmentConfig;
import app.messaging.XmaAttachmentParams;
import app.messaging.XmaAttachmentRow;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class HScrollXmaAttachmentDecoration {
  public static final ComponentResult create(Context context, FbUserSession userSession, Component2 component, ComponentContext componentContext, ActionSource actionSource, TouchInteractionHandler touchInteractionHandler, BottomSheetConfig2 bottomSheetConfig) {
    // Four arguments are checked together starting at index 1. The touch handler and the session
    // get separate checks.
    MessagingHelpers.checkArgsWithIndex(1, component, context, bottomSheetConfig, actionSource);
    Preconditions2.checkNotNullValue(touchInteractionHandler);
    Preconditions2.checkNotNullArgument(userSession);
    // The config comes from the process-wide locator, while the action handler is resolved through
    // the given Android context.
    XmaAttachmentConfig xmaAttachmentConfig = (XmaAttachmentConfig) ServiceLocator6.getInstance(82764);
    XmaActionHandler xmaActionHandler = (XmaActionHandler) ComponentLocator2.getInstance(context, 65990);
    Message message = bottomSheetConfig.message;
    XmaAttachmentParams params = new XmaAttachmentParams(userSession, message, null, xmaAttachmentConfig, xmaActionHandler);
    BaseStyle style = ComponentBox.DEFAULT_STYLE;
    // Insertion order here is the child order of the result: the wrapped component first, then the
    // attachment row.
    ArrayList list = CollectionFactory.newArrayList();
    // The column gets a box built from a context-derived long value, and its only child is the
    // component passed in.
    ColumnComponent child2 = new ColumnComponent(
      BoxUtils.createBox(style, InternalHelpers.createLongWrapper(componentContext, 2132410429)),
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      ProviderFactory.newListOf(component),
      false
    );
    list.add(child2);
    HScrollStyle hScrollStyle = HScrollConfig.DEFAULT_STYLE;
    // The row's box is built the same way, but through createSecondaryBox and a different numeric
    // value.
    ComponentBox box = BoxUtils.createSecondaryBox(style, InternalHelpers.createLongWrapper(componentContext, 2132410376));
    HScrollConfig hScrollConfig = new HScrollConfig();
    hScrollConfig.userSession = userSession;
    hScrollConfig.item = bottomSheetConfig;
    hScrollConfig.actionSource = actionSource;
    hScrollConfig.params = params;
    hScrollConfig.box = box;
    // This volatile write keeps the hScrollConfig assignments above from being reordered past the
    // point where the row receives the config.
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    XmaAttachmentRow attachmentComponent = new XmaAttachmentRow(null, userSession, hScrollConfig, null, touchInteractionHandler, null, bottomSheetConfig, false, true);
    list.add(attachmentComponent);
    return new ComponentResult(style, null, null, null, null, null, null, null, list, false);
  }
}
