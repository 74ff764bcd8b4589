/*
 * Returns the shared HatchMediaViewerKey$$serializer instance from serializer(), the entry point
 * for serializing the key.
 */
package com.meta.hatch.ui.chat.view;

import kotlinx.serialization.KSerializer;


public final class HatchMediaViewerKey$Companion
{
  public HatchMediaViewerKey$Companion() {}
  
  public final KSerializer serializer()
  {
    return HatchMediaViewerKey$$serializer.INSTANCE;
  }
  
  public HatchMediaViewerKey$Companion(int i) {}
}
