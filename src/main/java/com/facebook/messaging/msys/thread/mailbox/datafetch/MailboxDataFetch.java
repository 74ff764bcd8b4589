/*
 * A Litho fetch component for mailbox thread data, with two props, the thread source key and
 * viewer context, marked comparable. create copies both props out of a MailboxDataFetchInput and
 * also keeps the whole input and the given LoadState4 data source.
 */
package com.facebook.messaging.msys.thread.mailbox.datafetch;

import com.facebook.litho.annotations.ResType;

import app.messaging.FetchComponent;
import app.messaging.LoadState4;
import app.messaging.MailboxDataFetchInput;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.litho.annotations.Prop;
import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;

public final class MailboxDataFetch extends FetchComponent {
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   @Prop(
      resType = ResType.NONE
   )
   public MailboxThreadSourceKey threadSourceKey = (MailboxThreadSourceKey)null;
   @com.facebook.litho.annotations.Comparable(
      type = 13
   )
   @Prop(
      resType = ResType.NONE
   )
   public ViewerContext viewerContext = (ViewerContext)null;
   public LoadState4 dataSource;
   public MailboxDataFetchInput input;

   public MailboxDataFetch() {
   }

   /**
    * create uses the int constructor and sets the fields directly. A null input throws
    * NullPointerException on the first field read, and a null dataSource is stored as given.
    */
   public static MailboxDataFetch create(LoadState4 dataSource, MailboxDataFetchInput input) {
      MailboxDataFetch dataFetch = new MailboxDataFetch(0);
      dataFetch.dataSource = dataSource;
      dataFetch.threadSourceKey = input.threadSourceKey;
      dataFetch.viewerContext = input.viewerContext;
      dataFetch.input = input;
      return dataFetch;
   }

   public MailboxDataFetch(int i) {
   }
}
