/*
 * Groups the Application, a TitleProvider, a MetaAINuxRepository, a ResponseSource and a
 * CoroutineScope in public fields.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import android.app.Application;

import com.meta.metaai.shared.nux.data.MetaAINuxRepository;

public final class NuxState {
  public Application application;
  public TitleProvider nuxFlow;
  public MetaAINuxRepository nuxRepository;
  public ResponseSource nuxLogger;
  public CoroutineScope nuxTimer;
}
