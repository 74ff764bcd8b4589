/*
 * Fetches NPU details from native code through a HybridData handle that the constructor creates,
 * and returns them as a new map on each synchronized call.
 */
package com.facebook.common.chipset.npu;

import app.messaging.CollectionFactory;
import app.messaging.LazyValue4;
import app.messaging.LazyValueFactory2;
import app.messaging.Preconditions2;

import com.facebook.jni.HybridData;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractMap;
import java.util.Map;

public final class QnnChipsetInfoUtil {
  public HybridData mHybridData;

  public static final LazyValue4 instance$delegate = LazyValueFactory2.createLazy(114);

  @NeverInline
  public QnnChipsetInfoUtil() {
    this.mHybridData = initHybrid();
  }

  public static final native HybridData initHybrid();

  private final native String[] nativeGetQnnNpuInfo();

  public final synchronized Map getQnnNpuInfo() {
    String[] info = nativeGetQnnNpuInfo();

    AbstractMap qnnMap = CollectionFactory.newMap();
    int i = 0;
    // The native side returns key/value pairs flattened into one array.
    while (true) {
      // i is checked after adding two, so an array of length 1 stores nothing, and an odd last
      // element is ignored. Null keys or values are skipped. Each stored value first goes through
      // Preconditions2.checkNotEmpty.
      i += 2;
      if (i > info.length) {
        break;
      }
      String str = info[i - 2];
      String str2 = info[i - 1];
      if (!(str == null || str2 == null)) {
        Preconditions2.checkNotEmpty(str2);
        qnnMap.put(str, str2);
      }
    }

    return qnnMap;
  }
}
