/*
 * Bottom sheet that shows one text-with-button component built from two fragment arguments.
 * onCreate reads "URI" and "AUTHOR_NAME" into fields, and buildContent turns them into the
 * component later. When no URI was supplied, buildContent returns an empty component instead.
 * onPause dismisses the sheet, so it does not come back after the fragment is paused.
 */
package com.facebook.xapp.messaging.sticker.cutout.bottomsheet;

import app.messaging.ComponentQuery;
import app.messaging.Component2;
import app.messaging.DrawableFactory;
import app.messaging.MemoizeUtils;
import app.messaging.Preconditions2;
import app.messaging.RenderContext;
import app.messaging.TextWithButtonComponent;
import app.messaging.TraceLogger2;

import android.os.BaseBundle;
import android.os.Bundle;

import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class CutoutStickerBottomSheetDialogFragment extends MigBottomSheetDialogFragment {
  /**
   * Defaults to "" and is only ever set to a non-null string, because onCreate replaces a missing
   * argument with "".
   */
  public String authorName = "";
  public Function0 supplier = ComponentQuery.createSupplier(64);
  public String uri;

  public CutoutStickerBottomSheetDialogFragment() {
    super(0);
  }

  @Override
  public Component2 buildContent(final RenderContext context) {
    // Reads the field set in onCreate. A null URI, caused by missing arguments or a missing key,
    // selects the empty-component branch.
    final String str = this.uri;
    Component2 component;
    if (str != null) {
      final MigColorScheme colorScheme = this.getMigColorScheme();
      final MemoizeUtils bind = MemoizeUtils.bind(this, 138);
      final String str2 = this.authorName;
      // The author name reaches checkNotEmpty. Because onCreate substitutes "", a sheet opened
      // with a URI but without AUTHOR_NAME passes an empty string to this check.
      Preconditions2.checkNotNull(colorScheme);
      Preconditions2.checkNotEmpty(str2);
      TextWithButtonComponent textWithButtonComponent = new TextWithButtonComponent();
      textWithButtonComponent.colorScheme = colorScheme;
      textWithButtonComponent.onButtonClick = bind;
      // The URI string becomes the body text and the author name becomes the button label. The
      // click handler is the memoized binding to this fragment.
      textWithButtonComponent.bodyText = str;
      textWithButtonComponent.buttonText = str2;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      component = textWithButtonComponent;
    } else {
      component = DrawableFactory.emptyComponent();
    }
    return component;
  }

  @Override
  public void onCreate(Bundle bundle) {
    // Each lifecycle method brackets its work with a start and end trace call. The handle returned
    // by startTrace must reach the matching endTrace.
    final int startTrace = TraceLogger2.startTrace(793810780);
    super.onCreate(bundle);
    final BaseBundle arguments = getArguments();
    // getArguments is read separately for each key. Either value may be missing independently, and
    // only the author name gets a fallback.
    this.uri = arguments != null ? arguments.getString("URI") : null;
    final BaseBundle arguments2 = getArguments();
    String string;
    if (arguments2 != null) {
      string = arguments2.getString("AUTHOR_NAME");
      if (string == null) {
        string = "";
      }
    } else {
      string = "";
    }
    this.authorName = string;
    TraceLogger2.endTrace(786481644, startTrace);
  }

  @Override
  public void onPause() {
    final int startTrace = TraceLogger2.startTrace(1888267220);
    super.onPause();
    // Runs after super.onPause, so the sheet is dismissed every time the fragment pauses, not only
    // when the user closes it.
    super.dismissSheet();
    TraceLogger2.endTrace(-1665249620, startTrace);
  }
}
