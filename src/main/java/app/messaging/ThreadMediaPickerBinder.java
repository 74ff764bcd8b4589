/*
 * Keeps a ThreadMediaPickerState in step with settings callbacks, writing the matching fields and
 * then calling notifyChanged so observers see each change. onPairChanged and onValueChanged both
 * set name and value but differ in valueFlag: false for a pair, true for a value. onStateChanged
 * turns the supplied item list into a picker model through MediaPickerModelFactory, or clears the
 * model when there are no items.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.ArrayList;

public final class ThreadMediaPickerBinder implements SettingsListener2 {
  public final ThreadMediaPickerState state;

  @Override
  public void onIdChanged(int i) {
      // The string is resolved through the state's context and sent on as a name with a null
      // value.
      onPairChanged(this.state.context.getString(i), null);
  }

  public ThreadMediaPickerBinder(ThreadMediaPickerState threadMediaPickerState) {
      this.state = threadMediaPickerState;
  }

  @Override
  public void onIntegerSettingChanged(Integer num) {
      ThreadMediaPickerState threadMediaPickerState = this.state;
      // Only a changed integer triggers a notification, so setting the same value twice is silent.
      if (!Preconditions2.areEqual(threadMediaPickerState.integerValue, num)) {
          threadMediaPickerState.integerValue = num;
          ThreadMediaPickerState.notifyChanged(threadMediaPickerState);
      }
  }

  @Override
  public void onPairChanged(String str, String str2) {
      Preconditions2.checkMinLength(str, 0);
      ThreadMediaPickerState threadMediaPickerState = this.state;
      threadMediaPickerState.name = str;
      threadMediaPickerState.value = str2;
      threadMediaPickerState.valueFlag = false;
      ThreadMediaPickerState.notifyChanged(threadMediaPickerState);
  }

  @Override
  public void onValueChanged(String str, String str2) {
      ThreadMediaPickerState threadMediaPickerState = this.state;
      threadMediaPickerState.name = str;
      threadMediaPickerState.value = str2;
      threadMediaPickerState.valueFlag = true;
      ThreadMediaPickerState.notifyChanged(threadMediaPickerState);
  }

  @Override
  public void onEnabledChanged(boolean z) {
      ThreadMediaPickerState threadMediaPickerState = this.state;
      threadMediaPickerState.enabled = z;
      ThreadMediaPickerState.notifyChanged(threadMediaPickerState);
  }

  @Override
  public void onNameChanged(String str) {
      Preconditions2.checkNotNull(str);
      onPairChanged(str, null);
  }

  @Override
  public void onStateChanged(ImmutableListProvider2 immutableListProvider2) {
      // emptyList stays null, so an empty selectable set reaches the factory as null rather than
      // as an empty list.
      ImmutableList emptyList = null;
      MediaPickerModel pickerModel = null;
      AbstractCollection items;
      if (immutableListProvider2 != null) {
          items = immutableListProvider2.getItems();
      } else {
          items = null;
      }
      ThreadMediaPickerState threadMediaPickerState = this.state;
      // A null provider, null list or empty list leaves pickerModel null, which is still stored
      // and notified below, clearing any earlier model.
      if (items != null && !items.isEmpty()) {
          ServiceLocator7.ensureLoaded(threadMediaPickerState.configHolder);
          FbUserSession session = threadMediaPickerState.session;
          // With the config check on, the items are split in two passes that use the same test;
          // for example types 0, 2 and 3 with the type-3 item excluded put only the type-2 item in
          // selectable and the other two in others.
          if (ConfigChecks.isEnabled(ConfigLookup.forSession(session), 72341439837381106L)) {
              // Items with a non-zero type that are not excluded are passed separately
              ArrayList selectable = CollectionFactory.newArrayList();
              for (Object item : items) {
                  MediaPickerItem pickerItem = (MediaPickerItem) item;
                  if (pickerItem.type != 0 && !pickerItem.excluded) {
                      selectable.add(item);
                  }
              }
              AbstractCollection others = CollectionFactory.newArrayList();
              for (Object item : items) {
                  MediaPickerItem pickerItem = (MediaPickerItem) item;
                  if (pickerItem.type != 0 && !pickerItem.excluded) {
                      continue;
                  }
                  others.add(item);
              }
              ServiceLocator7.ensureLoaded(threadMediaPickerState.modelFactoryHolder);
              Context context = threadMediaPickerState.context;
              ImmutableList selectableList = !selectable.isEmpty() ? ImmutableList.copyOf(selectable) : emptyList;
              pickerModel = MediaPickerModelFactory.create(context, session, new MediaItemsSupplier(others, 1), null, selectableList, 0, false);
          } else {
              ServiceLocator7.ensureLoaded(threadMediaPickerState.modelFactoryHolder);
              // Without the split, every item goes to the supplier and no selectable list is
              // passed.
              pickerModel = MediaPickerModelFactory.create(threadMediaPickerState.context, session, new MediaItemsSupplier(items, 2), null, null, 0, false);
          }
      }
      threadMediaPickerState.pickerModel = pickerModel;
      ThreadMediaPickerState.notifyChanged(threadMediaPickerState);
  }
}
