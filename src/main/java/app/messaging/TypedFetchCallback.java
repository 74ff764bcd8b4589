/*
 * One callback class serves several fetches, chosen by the kind given at construction, and target
 * is cast to the type that kind expects. Kind 0 uses a boolean-and-message callback, kind 1 an
 * unsent-message callback and kind 2 a SettableFuture. Each success branch walks the returned
 * GraphQL tree and reports a result, and each failure branch turns the throwable into that
 * target's error form. A kind outside 0 to 3 does nothing in either method.
 */
package app.messaging;

import com.google.common.util.concurrent.SettableFuture;

import com.facebook.fbservice.service.ServiceException;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.tigon.TigonErrorException;

public final class TypedFetchCallback implements FutureCallback2 {
    /**
     * Selects the branch in both onSuccess and onFailure; if kind and the target's type disagree,
     * the first cast throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    @Override
    public void onSuccess(Object obj) {
        switch (this.kind) {
            // Kind 0: the result must be non-null. It reports true only when the nested ToS tree
            // exists and its boolean field is set, and false with no message in every other case.
            case 0: {
                ArchiveGridResult gridResult = (ArchiveGridResult) obj;
                Preconditions2.checkNotNullAt(gridResult, 0);
                GraphQlTree tree = (GraphQlTree) gridResult.getData();
                if (tree != null) {
                    TreeJNI tosTree = tree.getCachedNullableTree(2070258467, TosFields.class, -1004026441);
                    if (tosTree != null && tosTree.getBooleanValue(-1867169789)) {
                        ((BooleanStringCallback) this.target).onResult(true, null);
                        return;
                    }
                }
                ((BooleanStringCallback) this.target).onResult(false, null);
                return;
            }
            // Kind 1: a missing result, data tree or nested tree gives error code -1. Otherwise a
            // set boolean means success, and anything else reports the tree's integer code, e.g.
            // code 3 yields "Server failure for unsent message, error code is: 3".
            case 1: {
                ArchiveGridResult gridResult2 = (ArchiveGridResult) obj;
                int errorCode;
                if (gridResult2 != null) {
                    GraphQlTree tree2 = (GraphQlTree) gridResult2.getData();
                    if (tree2 != null) {
                        TreeJNI unsentTree = tree2.getCachedNullableTree(-612467765, UnsentFields.class, 984372715);
                        if (unsentTree != null && unsentTree.getBooleanValue(1668643458)) {
                            ((UnsentMessageCallback) this.target).onSuccess();
                            return;
                        }
                        TreeJNI unsentTree2 = tree2.getCachedNullableTree(-612467765, UnsentFields.class, 984372715);
                        if (unsentTree2 != null) {
                            errorCode = unsentTree2.getIntValue(1635686852);
                        } else {
                            errorCode = -1;
                        }
                    } else {
                        errorCode = -1;
                    }
                } else {
                    errorCode = -1;
                }
                ((UnsentMessageCallback) this.target).onError(Strings2.concatStringInt("Server failure for unsent message, error code is: ", errorCode), true);
                return;
            }
            // Kind 2: walks four nested child trees and completes the future with the innermost
            // tree value, or with null when any level is missing, so every success completes the
            // future.
            case 2: {
                ArchiveGridResult gridResult3 = (ArchiveGridResult) obj;
                if (gridResult3 != null) {
                    GraphQlTree tree3 = (GraphQlTree) gridResult3.getData();
                    if (tree3 != null) {
                        GraphQlTree childA = CoroutineUtils.getChildTree(tree3, ChildFieldsA.class, 1482928766, -1749806033);
                        if (childA != null) {
                            GraphQlTree childC = CoroutineUtils.getChildTree((GraphQlTree) childA.getCachedReinterpret(1766281729, ChildFieldsB.class, 906680923), ChildFieldsC.class, -2093390411, 2140657733);
                            if (childC != null) {
                                GraphQlTree childD = CoroutineUtils.getChildTree(childC, ChildFieldsD.class, 1960030857, -1036172344);
                                if (childD != null) {
                                    ((SettableFuture) this.target).set(childD.getTreeValue());
                                    return;
                                }
                            }
                        }
                    }
                }
                ((SettableFuture) this.target).set(null);
                return;
            }
            case 3: {
                ArchiveGridResult gridResult4 = (ArchiveGridResult) obj;
                if (gridResult4 != null) {
                    ResultTree resultTree = (ResultTree) gridResult4.getData();
                    if (resultTree != null) {
                        ResultSubtree subtree = resultTree.getSubtree();
                        if (subtree != null) {
                            subtree.resolve();
                        }
                    }
                }
                Preconditions2.throwIfNullParameter("fetcherCallback");
                throw ExceptionFactory.createAndThrow();
            }
            default:
                return;
        }
    }

    @Override
    public void onFailure(Throwable th) {
        switch (this.kind) {
            case 0:
                // Kind 0: the throwable must be non-null; it is soft-reported, and the callback
                // gets false with a description of the error.
                Preconditions2.checkNotNullAt(th, 0);
                ((ErrorReporter9) ServiceLocator6.getService(131134)).softReport("GamingLoginNativeToSSubmitHelper", "Submit ToS failure on Native ToS", th);
                ((BooleanStringCallback) this.target).onResult(false, ErrorMessages.describe(th));
                return;
            case 1:
                // Kind 1: the flag passed with the message is false for a TigonErrorException and
                // true for any other throwable.
                Throwable error2 = th;
                Preconditions2.requireNonNull(error2);
                ((UnsentMessageCallback) this.target).onError(Strings2.concatStrings("Exception for unsent message: ", error2.getMessage()), !(th instanceof TigonErrorException));
                return;
            case 2:
                // Kind 2: the future fails with the throwable converted by
                // ServiceException.fromThrowable, so waiters see that form rather than the raw
                // cause.
                Throwable error3 = th;
                Preconditions2.requireNonNull(error3);
                ((SettableFuture) this.target).setException(ServiceException.fromThrowable(error3));
                return;
            case 3:
                Throwable error4 = th;
                Preconditions2.requireNonNull(error4);
                Preconditions2.throwIfNullParameter("fetcherCallback");
                throw ExceptionFactory.createAndThrow();
            default:
                return;
        }
    }

    /**
     * The target's runtime type must match kind, because nothing here checks it before casting.
     */
    public TypedFetchCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }
}
