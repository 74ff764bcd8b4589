/*
 * Works as a success check on an archive grid result. It returns null only when the cached node
 * holds a nested tree whose flag does not equal CollectionFactory.trueValue(). Every other case
 * throws a RemoteException.
 */
package app.messaging;

import android.os.RemoteException;

import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.base.Function;

public final class RemoteErrorThrowingFunction implements Function<Object, Object> {
    public static final RemoteErrorThrowingFunction INSTANCE = new RemoteErrorThrowingFunction();

    @Override
    public Object apply(Object obj) {
        ArchiveGridResult archiveGridResult = (ArchiveGridResult) obj;
        if (archiveGridResult != null) {
            GraphQLTreeNode cachedValue = MessagingUtils.getCachedValue(archiveGridResult);
            if (cachedValue != null) {
                TreeJNI trySuccessToTree = cachedValue.getCachedNullableTree(133662726, EmptyMessage51.class, 698092670);
                // A null result, a missing cached node or a missing nested tree all fall through
                // to the throw, the same as a matching flag.
                if (trySuccessToTree != null && !Boolean.valueOf(MessagingUtils.readFlag(trySuccessToTree)).equals(CollectionFactory.trueValue())) {
                    return null;
                }
            }
        }
        // sneakyThrow raises the RemoteException unwrapped and never returns; the throw keyword
        // only lets apply end without a return value.
        throw sneakyThrow(new RemoteException("unexpected server error"));
    }

    // Throws a checked exception through apply(), which declares none.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
