/*
 * Applies settings callbacks to a LoadingMessageState: name, value and pair changes all end in
 * onPairChanged, which sets title and subtitle, while onEnabledChanged sets the enabled flag, and
 * each write is followed by notifyChanged. Integer and list-state callbacks are ignored.
 */
package app.messaging;

import android.content.Context;

public final class LoadingMessageBinder implements SettingsListener2 {
  public final LoadingMessageState target;

  @Override
  public void onIntegerSettingChanged(Integer num) {
  }

  public LoadingMessageBinder(LoadingMessageState loadingMessageState) {
      this.target = loadingMessageState;
  }

  @Override
  public void onNameChanged(String str) {
      Preconditions2.checkNotNull(str);
      // A name alone clears any earlier subtitle by passing null.
      onPairChanged(str, null);
  }

  @Override
  public void onStateChanged(ImmutableListProvider2 immutableListProvider2) {
  }

  @Override
  public void onPairChanged(String str, String str2) {
      Preconditions2.checkNotNull(str);
      LoadingMessageState loadingMessageState = this.target;
      loadingMessageState.title = str;
      loadingMessageState.subtitle = str2;
      LoadingMessageState.notifyChanged(loadingMessageState);
  }

  @Override
  public void onValueChanged(String str, String str2) {
      onPairChanged(str, str2);
  }

  @Override
  public void onEnabledChanged(boolean z) {
      LoadingMessageState loadingMessageState = this.target;
      loadingMessageState.enabled = z;
      LoadingMessageState.notifyChanged(loadingMessageState);
  }

  @Override
  public void onIdChanged(int i) {
      // Resource ids need the state's context; if it is null the method throws instead of setting
      // any text.
      Context context = this.target.context;
      if (context == null) {
          Preconditions2.checkInitialized("context");
          throw ExceptionFactory.createAndThrow();
      }
      onPairChanged(context.getString(i), null);
  }
}
