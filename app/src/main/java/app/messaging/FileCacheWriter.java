/*
 * Single-argument function that casts its input to a File, passes it to
 * Preconditions2.checkNotNull, then stores it through the FileStorage instance for the held
 * Context and returns that call's result.
 */
package app.messaging;

import android.content.Context;

import java.io.File;

import kotlin.jvm.functions.Function1;

public final class FileCacheWriter extends LambdaBase implements Function1 {
  public final Context $context;

  public FileCacheWriter(Context context) {
    super(1);
    this.$context = context;
  }

  @Override // kotlin.jvm.functions.Function1
  public Object invoke(Object o) {
    File file = (File) o;
    Preconditions2.checkNotNull(file);
    Object stored = FileStorage.getInstance(this.$context).store(file);
    return stored;
  }
}
