package app.messaging;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import java.util.Map;

public final class LiveDataHolder3 {
   public final DataSource source;
   public final Map lookup;
   public final ErrorReporter9 observer;
   public final MutableLiveData mutableData;
   public final LiveData data;

   public LiveDataHolder3(
      DataSource source, ErrorReporter9 observer, Map initialValues, Map lookup
   ) {
      // Only observer is checked; source and lookup may be null.
      Preconditions2.checkArgumentNotNull(observer);
      this.source = source;
      this.lookup = lookup;
      this.observer = observer;
      this.mutableData = Utils.createMutableLiveData(initialValues);
      // data is the same object as mutableData, exposed under the read-only LiveData type.
      this.data = this.mutableData;
   }
}
