/*
 * Keeps the latest result of a load: the loading state, the source, the summary, any error, and
 * the data that arrived. Only update type 0 changes anything. That update replaces every field at
 * once, except that the displayed value survives an update that carries no data.
 */
package app.messaging;

import com.facebook.graphservice.interfaces.Summary;

public final class SummaryResultState extends StateContainer {
  @com.facebook.litho.annotations.Comparable(type = 13)
  public Summary summary;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public ResultSource state;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public LoadingState2 dataSource;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public GraphQLResultHandler loader;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public CachedResultsHelper meta;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public Object value;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public Object pending;

  @com.facebook.litho.annotations.Comparable(type = 13)
  public Throwable error;

  public SummaryResultState() {
    super(0);
  }

  @Override
  public void applyUpdate(SurfaceState2 update) {
    Object[] args;
    switch (update.kind) {
      // Type 0 expects five values in this order: loading state, data, result source, summary and
      // error. All other update types leave the state unchanged.
      case 0: {
        Object current = this.value;
        args = update.args;
        LoadingState2 loadingState = (LoadingState2) args[0];
        Object data = args[1];
        ResultSource resultSource = (ResultSource) args[2];
        Summary summary = (Summary) args[3];
        Throwable error = (Throwable) args[4];
        // Keep the previous value when the update carries no data
        Object newValue = (data != null) ? data : current;
        this.dataSource = loadingState;
        // pending always mirrors this update's data, even when that is null. value keeps the last
        // non-null data instead. For example, if a value "A" is followed by an update with null
        // data and an error, then value stays "A", pending becomes null and error is set.
        this.pending = data;
        this.value = newValue;
        this.state = resultSource;
        this.summary = summary;
        this.error = error;
      } 
    } 
  }

  public SummaryResultState(int unused) {
    super(0);
  }
}
