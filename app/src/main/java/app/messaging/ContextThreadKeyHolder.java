package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

// Fields:
//   userSession: FbUserSession
//   threadKey: ThreadKey
//   pages: ServiceLocator7
//   text: String
//   dataSource: ThreadDataSource
//   builder: MessageListBuilder
//   options: ThreadOptions
//   filter: MessageFilter
//   context: Context
//   first: ServiceLocator7
//   second: ServiceLocator7
//   third: ServiceLocator7

public final class ContextThreadKeyHolder {

    /**
     * All references start null. Pages, first, second and third are four separate ServiceLocator7
     * fields.
     */
    public Context context;

    public MessageFilter filter;

    public ThreadDataSource dataSource;
    public ThreadOptions options;

    public ServiceLocator7 pages;
    public ServiceLocator7 first;
    public ServiceLocator7 second;
    public ServiceLocator7 third;

    public MessageListBuilder builder;
    public FbUserSession userSession;
    public ThreadKey threadKey;
    /**
     * Text starts null; nothing here derives it from the thread key.
     */
    public String text;
}
