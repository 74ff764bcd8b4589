/*
 * Starts asset fetches that report to an OnAsyncAssetFetchCompletedListener and return a
 * Cancellable. The two String overloads share parameter types, so only the method name picks which
 * one runs.
 */
package app.messaging;

import com.facebook.cameracore.ardelivery.effectasyncassetfetcher.listener.OnAsyncAssetFetchCompletedListener;
import com.facebook.cameracore.ardelivery.model.ARRequestAsset;

public interface AssetFetcher {
    Cancellable fetch(OnAsyncAssetFetchCompletedListener onAsyncAssetFetchCompletedListener, ARRequestAsset aRRequestAsset);

    Cancellable fetch(OnAsyncAssetFetchCompletedListener onAsyncAssetFetchCompletedListener, String str, String str2);

    Cancellable fetchById(OnAsyncAssetFetchCompletedListener onAsyncAssetFetchCompletedListener, String str, String str2);
}
