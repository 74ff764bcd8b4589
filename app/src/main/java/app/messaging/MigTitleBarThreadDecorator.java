/*
 * Wraps another LayoutConstants with thread identity: button creation is forwarded to the
 * delegate, the name wraps the delegate's name, and equality combines the thread key, summary and
 * delegate.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;

import java.util.Arrays;

public final class MigTitleBarThreadDecorator extends LayoutConstants {
    public final LayoutConstants delegate;
    public final ThreadKey threadKey;
    public final ThreadSummary threadSummary;
    public final FbUserSession userSession;

    public MigTitleBarThreadDecorator(FbUserSession fbUserSession, ThreadKey threadKey, ThreadSummary threadSummary, LayoutConstants layoutConstants) {
        this.userSession = fbUserSession;
        this.threadKey = threadKey;
        this.delegate = layoutConstants;
        this.threadSummary = threadSummary;
    }

    @Override // app.messaging.LayoutConstants
    public Component2 createButton(ComponentContext componentContext, int i, int i2) {
        // The context must be non-null; both ints pass through to the delegate unchanged.
        Preconditions2.checkParameterNotNull(componentContext, 0);
        return this.delegate.createButton(componentContext, i, i2);
    }

    @Override // app.messaging.LayoutConstants
    public String getName() {
        // For a delegate named X the result is MigTitleBarThreadDecorator(delegate=X).
        return Strings2.concat("MigTitleBarThreadDecorator(delegate=", this.delegate.getName(), ")");
    }

    public final boolean equals(Object obj) {
        MigTitleBarThreadDecorator migTitleBarThreadDecorator;
        // userSession is not compared, so decorators with the same thread key, summary and
        // delegate but different sessions are equal.
        return this == obj || ((obj instanceof MigTitleBarThreadDecorator) && Preconditions2.areEqual(this.threadKey, (migTitleBarThreadDecorator = (MigTitleBarThreadDecorator) obj).threadKey) && Preconditions2.areEqual(this.delegate, migTitleBarThreadDecorator.delegate) && Preconditions2.areEqual(this.threadSummary, migTitleBarThreadDecorator.threadSummary));
    }

    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal decorators always share a
        // hash.
        return Arrays.hashCode(new Object[]{this.threadKey, this.delegate, this.threadSummary});
    }
}
