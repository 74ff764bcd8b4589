/*
 * Turns ad URL strings into float embedding vectors by running them through an embedding runner
 * fetched for the current user session. The batch method splits its input into config-sized
 * chunks, runs each chunk, and flattens the results into one array, while the single method runs
 * one URL. In both, an entry's element at index 1 is taken as the vector, and a failure or a short
 * entry becomes an empty array.
 */
package evvavan;

import app.messaging.ActionDispatchLambda;
import app.messaging.AppContext2;
import app.messaging.BranchedLambda;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import app.messaging.DownloadResult;
import X.EmbeddingRunner;
import app.messaging.ExceptionFactory;
import app.messaging.IterationGuard;
import app.messaging.ListUtils;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.ServiceLocator4;
import app.messaging.ServiceLocator6;
import app.messaging.UserSessionProvider2;
import kotlin.collections.EmptyList;

import com.facebook.auth.usersession.FbUserSession;

import java.util.AbstractCollection;
import java.util.List;

public final class PsiOdinAndroidBridge {
    public static final PsiOdinAndroidBridge INSTANCE = new PsiOdinAndroidBridge(0);

    public PsiOdinAndroidBridge() {
    }

    /**
     * On failure each URL in the batch gets one empty entry; on success the batch adds one entry
     * per item in the result list, so the output length matches the input only when the runner
     * returns one item per URL.
     */
    public static final float[][] createBatchPsiEmbeddings(List<String> mraidUrls) {
        Preconditions2.checkNotNullParameter(mraidUrls, 0);
        mraidUrls.size();
        UserSessionProvider2 sessionProvider = (UserSessionProvider2) ServiceLocator6.get(82373);
        FbUserSession session = sessionProvider.getUserSession();
        UserSessionProvider2 runnerSessionProvider = (UserSessionProvider2) ServiceLocator6.get(82373);
        EmbeddingRunner runner = (EmbeddingRunner) ServiceLocator4.getForSession(runnerSessionProvider.getUserSession(), 197438);
        // Inputs are processed in chunks whose size comes from the session config
        AbstractCollection batches = ListUtils.chunked(mraidUrls, CoroutineUtils.getInt(ProviderFactory.getConfig(session, 0), 72622562628076811L));
        AbstractCollection vectors = CollectionFactory.newArrayList();
        // The index counts batches and is used only for the overflow check below; it turns
        // negative only after integer overflow.
        int index = 0;
        for (Object batch : batches) {
            int nextIndex = index + 1;
            if (index < 0) {
                IterationGuard.throwIndexOverflow();
                throw ExceptionFactory.createAndThrow();
            }
            List<String> batchUrls = (List) batch;
            Preconditions2.checkNotNullParameter(batchUrls, 0);
            DownloadResult result = EmbeddingRunner.run(runner, EmptyList.INSTANCE, BranchedLambda.create(batchUrls, 37));
            if (result.success) {
                Object value = result.value;
                if (value == null) {
                    throw CollectionFactory.throwNullIllegalState();
                }
                List embeddings = (List) value;
                int size = embeddings.size();
                for (int j = 0; j < size; j++) {
                    List embedding = (List) embeddings.get(j);
                    Object vector = new float[0];
                    // Entries that are null or hold fewer than two elements map to an empty
                    // vector; for an entry of size 2, the element at index 1 is used.
                    if (embedding != null && embedding.size() > 1) {
                        vector = embedding.get(1);
                    }
                    vectors.add(vector);
                }
            } else {
                // A failed batch still yields one empty vector per input
                int size = batchUrls.size();
                for (int j = 0; j < size; j++) {
                    vectors.add(new float[0]);
                }
            }
            index = nextIndex;
        }
        return (float[][]) vectors.toArray(new float[0][]);
    }

    public static final float[] createPsiEmbeddings(final String mraidUrl) {
        Preconditions2.checkNotNullParameter(mraidUrl, 0);
        EmbeddingRunner runner = (EmbeddingRunner) ServiceLocator4.getForSession(AppContext2.getCurrentSession(), 197438);
        DownloadResult result = EmbeddingRunner.run(runner, EmptyList.INSTANCE, new ActionDispatchLambda(mraidUrl, 3));
        List embeddings = (List) result.value;
        // A failure, a null value, or a list of one or fewer entries yields an empty array;
        // otherwise the list's element at index 1 is cast to the vector.
        return (!result.success || embeddings == null || embeddings.size() <= 1) ? new float[0] : (float[]) embeddings.get(1);
    }

    public PsiOdinAndroidBridge(int marker) {
    }
}
