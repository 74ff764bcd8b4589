/*
 * Holds the arguments for opening the media viewer: initial path, label, mime, message id, shared
 * key prefix, group id, an optional content source and a list of paths. Equality and hashing cover
 * all eight fields, so two keys match only when every field matches. Serialization goes through
 * HatchMediaViewerKey$$serializer, which builds instances with the no-argument constructor and
 * takes the serializers for the two non-string fields from LAZY_SERIALIZERS.
 */
package com.meta.hatch.ui.chat.view;

import app.messaging.CoroutineUtils;
import app.messaging.HatchProviderLambda;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.MediaViewerResult;
import app.messaging.MiscUtils;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.StringFormatter3;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.ui.chat.content.HatchContentSource;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class HatchMediaViewerKey
  extends DataClassSuper
  implements MediaViewerResult
{
  public static final HatchMediaViewerKey$Companion Companion = new HatchMediaViewerKey$Companion(0);
  /**
   * Indexed by descriptor element. The string fields 0 to 5 have no entry, while 6 (contentSource)
   * and 7 (paths) get lazily created serializers.
   */
  public static final LazyValue4[] LAZY_SERIALIZERS;
  public String initialPath;
  public String label;
  public String mime;
  public String messageId;
  public String sharedKeyPrefix;
  public String groupId;
  public HatchContentSource contentSource;
  public List paths;
  
  static
  {
    LazyValue4[] arrayOfLazy = new LazyValue4[8];
    arrayOfLazy[0] = null;
    arrayOfLazy[1] = null;
    arrayOfLazy[2] = null;
    arrayOfLazy[3] = null;
    arrayOfLazy[4] = null;
    arrayOfLazy[5] = null;
    Integer lazyMode = LazyMode.DEFAULT;
    arrayOfLazy[6] = HatchProviderLambda.bindInteger(lazyMode, 45);
    arrayOfLazy[7] = HatchProviderLambda.bindInteger(lazyMode, 46);
    LAZY_SERIALIZERS = arrayOfLazy;
  }
  
  /**
   * initialPath, label, groupId and paths are checked for null here; mime, messageId,
   * sharedKeyPrefix and contentSource are not.
   */
  public HatchMediaViewerKey(HatchContentSource contentSource, String initialPath, String label, String mime, String messageId, String sharedKeyPrefix, String groupId, List paths)
  {
    super(0);
    Preconditions2.checkNotNullArg1(initialPath);
    Preconditions2.checkNotNullArg2(label);
    Preconditions2.checkNotNullArg3(groupId);
    Preconditions2.checkNotNullArg4(paths);
    this.initialPath = initialPath;
    this.label = label;
    this.mime = mime;
    this.messageId = messageId;
    this.sharedKeyPrefix = sharedKeyPrefix;
    this.groupId = groupId;
    this.contentSource = contentSource;
    this.paths = paths;
    // Volatile write after the field stores, acting as a store fence so the fields are published
    // together.
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
  }
  
  @Override
  public boolean equals(Object other)
  {
    if (this != other)
    {
      if (other instanceof HatchMediaViewerKey)
      {
        HatchMediaViewerKey key = (HatchMediaViewerKey)other;
        if ((Preconditions2.areEqual(initialPath, key.initialPath)) && (Preconditions2.areEqual(label, key.label)) && (Preconditions2.areEqual(mime, key.mime)) && (Preconditions2.areEqual(messageId, key.messageId)) && (Preconditions2.areEqual(sharedKeyPrefix, key.sharedKeyPrefix)) && (Preconditions2.areEqual(groupId, key.groupId)) && (Preconditions2.areEqual(contentSource, key.contentSource)) && (Preconditions2.areEqual(paths, key.paths))) {
          return true;
        }
      }
      return false;
    }
    return true;
  }
  
  @Override
  public int hashCode()
  {
    int i = CoroutineUtils.nullSafeHash(initialPath);
    // Fields are combined in declaration order with multipliers of 31; a null mime, messageId or
    // contentSource contributes zero.
    int j = ((StringFormatter3.hashStringSeeded(label, i) + MiscUtils.hashCodeOrZero(mime)) * 31 + MiscUtils.hashCodeOrZero(messageId)) * 31;
    int k = StringFormatter3.hashStringSeeded(sharedKeyPrefix, j);
    int m = (StringFormatter3.hashStringSeeded(groupId, k) + ProviderFactory.nullableHash(contentSource)) * 31;
    return CoroutineUtils.hashListSeeded(paths, m);
  }
  
  /**
   * Leaves every field null; the serializer assigns them after decoding.
   */
  public HatchMediaViewerKey()
  {
    super(0);
  }
}
