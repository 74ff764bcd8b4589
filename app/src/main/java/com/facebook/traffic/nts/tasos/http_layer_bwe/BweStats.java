package com.facebook.traffic.nts.tasos.http_layer_bwe;

/** One bandwidth estimate as native code hands it back from HttpLayerBwe; nothing here reads its fields. */
public final class BweStats {
}
