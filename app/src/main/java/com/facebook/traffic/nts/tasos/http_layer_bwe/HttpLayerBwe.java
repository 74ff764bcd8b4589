package com.facebook.traffic.nts.tasos.http_layer_bwe;

import java.util.List;

/** HTTP-layer bandwidth estimates, overall and per size bucket; HttpLayerBweImpl takes them from native code. */
public interface HttpLayerBwe {
    BweStats getDownloadBwe();

    BweStats getUploadBwe();

    List<Object> getDownloadBweByBucket();

    List<Object> getUploadBweByBucket();
}
