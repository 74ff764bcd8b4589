/*
 * Two-argument function whose behaviour is chosen by an id fixed at construction. Ids 0 to 8 take
 * a node store holder and a string key, get the holder's store, and ask it for one typed field for
 * that key, passing the holder and key again. Id 9 sends an error report for a message and a
 * throwable. Id 10 does nothing, and any other id returns null.
 */
package app.messaging;

import com.facebook.pando.NodeStoreJNI;

import kotlin.Unit;

public final class NodeStoreFieldAccessor extends LambdaBase implements SuspendFunction2 {
    public final int $r8$classId;

    public NodeStoreFieldAccessor(int i) {
        super(2);
        this.$r8$classId = i;
    }

    /**
     * Shared by the field cases: checks both arguments, then returns the store held by the holder;
     * the key is checked here but not used.
     */
    public static NodeStoreJNI invoke$getNodeStore(NodeStoreHolder nodeStoreHolder, Object key) {
        Preconditions2.checkNotNull(nodeStoreHolder);
        Preconditions2.requireNonNull(key);
        return nodeStoreHolder.store;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The id is final, so a given instance runs the same case on every call.
        switch (this.$r8$classId) {
            // Ids 0 to 8 differ only in the store method they call: 0 and 1 boolean list and
            // boolean, 2 and 3 double list and double, 4 and 5 int list and int, 6 string list, 7
            // and 8 long list and long.
            case 0:
                return invoke$getNodeStore((NodeStoreHolder) obj, (String) obj2).booleanListFieldForNodeKey$fbandroid_libraries_pando_graphql_pando_graphql((NodeStoreHolder) obj, (String) obj2);
            case 1:
                return invoke$getNodeStore((NodeStoreHolder) obj, (String) obj2).booleanFieldForNodeKey$fbandroid_libraries_pando_graphql_pando_graphql((NodeStoreHolder) obj, (String) obj2);
            case 2:
                return invoke$getNodeStore((NodeStoreHolder) obj, (String) obj2).doubleListFieldForNodeKey$fbandroid_libraries_pando_graphql_pando_graphql((NodeStoreHolder) obj, (String) obj2);
            case 3:
                return invoke$getNodeStore((NodeStoreHolder) obj, (String) obj2).doubleFieldForNodeKey$fbandroid_libraries_pando_graphql_pando_graphql((NodeStoreHolder) obj, (String) obj2);
            case 4:
                return invoke$getNodeStore((NodeStoreHolder) obj, (String) obj2).intListFieldForNodeKey$fbandroid_libraries_pando_graphql_pando_graphql((NodeStoreHolder) obj, (String) obj2);
            case 5:
                return invoke$getNodeStore((NodeStoreHolder) obj, (String) obj2).intFieldForNodeKey$fbandroid_libraries_pando_graphql_pando_graphql((NodeStoreHolder) obj, (String) obj2);
            case 6:
                return invoke$getNodeStore((NodeStoreHolder) obj, (String) obj2).stringListFieldForNodeKey$fbandroid_libraries_pando_graphql_pando_graphql((NodeStoreHolder) obj, (String) obj2);
            case 7:
                return invoke$getNodeStore((NodeStoreHolder) obj, (String) obj2).longListFieldForNodeKey$fbandroid_libraries_pando_graphql_pando_graphql((NodeStoreHolder) obj, (String) obj2);
            case 8:
                return invoke$getNodeStore((NodeStoreHolder) obj, (String) obj2).longFieldForNodeKey$fbandroid_libraries_pando_graphql_pando_graphql((NodeStoreHolder) obj, (String) obj2);
            // In this case the arguments are a message and a throwable rather than a holder and a
            // key.
            case 9:
                String messageForError = (String) obj;
                Throwable th = (Throwable) obj2;
                Preconditions2.checkNotNull(messageForError);
                // Reporting is best-effort: an Exception thrown while the report is looked up,
                // created, filled or sent is swallowed and Unit is still returned.
                try {
                    ErrorReporter2 errorReport = ((EventLoggerProvider) ServiceLocator5.getService(98315)).createReport("fb4a_cdn_cache_key", 432347222);
                    errorReport.addParam("message", messageForError);
                    errorReport.setThrowable(th);
                    errorReport.report();
                } catch (Exception unused) {
                }
                return Unit.INSTANCE;
            // A no-op case that returns Unit without using its arguments.
            case 10:
                return Unit.INSTANCE;
            default:
                return null;
        }
    }
}
