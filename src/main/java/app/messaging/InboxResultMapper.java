/*
 * A Guava Function that treats its input as an ImmutableList and dispatches on type. Type 0
 * fetches contacts, type 1 runs an active-now thread query and wraps the result in an
 * InboxSnapshot, and any other type maps the items. The source and session fields are cast
 * differently per branch, so the constructor arguments must match the chosen type. A null list in
 * types 1 and above ends in a thrown exception.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.base.Function;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

/**
 * Maps an ImmutableList input; the mapping applied depends on the mapper type.
 */
public final class InboxResultMapper implements Function {

  /**
   * Cast to ContactsFetcher2 for type 0 and to InboxLoader for type 1; other types don't read it.
   */
  public final Object source;
  public final Object fbUserSession;
  public final int type;

  @NeverInline
  public InboxResultMapper(Object session, Object loader, int mapperType) {
    this.type = mapperType;
    this.source = loader;
    this.fbUserSession = session;
  }

  @Override
  public Object apply(Object input) {
    ImmutableList list = (ImmutableList) input;
    switch (this.type) {
      case 0: {
        // In type 0 the list is checked here and the branch always returns or throws, so it never
        // reaches the shared failure path below.
        Preconditions2.requireNonNullAt(list, 0);
        ContactsFetcher2 contactsFetcher2 = (ContactsFetcher2) this.source;
        FbUserSession fbUserSession = (FbUserSession) this.fbUserSession;
        return ContactsFetcher2.fetchContacts(fbUserSession, contactsFetcher2, list);
      }
      case 1: {
        InboxLoader loader = (InboxLoader) this.source;
        FbUserSession session = (FbUserSession) this.fbUserSession;
        // A null list breaks out of the switch to the failure path at the end.
        if (list != null) {
          ThreadStore threadStore = loader.threadStore;
          ThreadQueryResult result =
              ThreadStore.fetchActiveNow(
                  session,
                  InboxLoader.INBOX_KEY,
                  threadStore,
                  BroadcastFlowThread.INBOX_ACTIVE_NOW,
                  null,
                  list
              );
          InboxSnapshot empty = InboxSnapshot.EMPTY;
          String token = result.token;
          ImmutableList items = result.items;
          // Both result lists must be non-null; only the token may pass through unchecked.
          Preconditions2.requireNonNullResult(items);
          ImmutableList extraItems = result.extraItems;
          Preconditions2.requireNonNullResult(extraItems);
          return new InboxSnapshot(items, extraItems, token);
        }
        break;
      }
      default: {
        if (list != null) {
          return InboxLoader.mapItems((FbUserSession) this.fbUserSession, list);
        }
        break;
      }
    }
    // Reached only with a null list in type 1 or the default branch; it always ends in an
    // exception.
    Preconditions2.requireNonNullInput(list);
    throw ExceptionFactory.createAndThrow();
  }
}
