/*
 * Composable page lambda for a pager: it looks up the page's HTML in the shared cache and shows it
 * in an HTML viewer, or shows a loading indicator until that page's entry exists.
 */
package app.messaging;

import androidx.compose.ui.Modifier;
import kotlinx.collections.immutable.ImmutableMap;

import kotlin.jvm.functions.Function4;

import java.util.Map;

import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Lambda;

public final class HtmlSlideContent extends Lambda implements Function4 {
  public final ImmutableMap $htmlCache;
  public final boolean $isSlideMode;
  public final String $sourcePath;

  public HtmlSlideContent(String sourcePath, ImmutableMap htmlCache, boolean isSlideMode) {
    super(4);
    this.$htmlCache = htmlCache;
    this.$isSlideMode = isSlideMode;
    this.$sourcePath = sourcePath;
  }

  @Override
  public Object invoke(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
    int page = CollectionFactory.toInt(pageArg);
    Composer helper = LayoutHelpers.castToComposer(composerArg, changedArg);
    Map map = this.$htmlCache;
    Integer pageKey = page;
    // The cache is keyed by the boxed page index; a missing entry means the page has not been
    // loaded yet.
    String html = (String) map.get(pageKey);
    if(html != null) {
      helper.startReplaceGroup(1419689563);
      // The remembered value is keyed on both the page and its HTML, so it is refreshed when
      // either changes.
      helper.updateValue(1708364665, helper.rememberCached(pageKey, html));
      Modifier base = Modifiers.Base;
      boolean slideMode = this.$isSlideMode;
      // $sourcePath and $isSlideMode are passed straight to the viewer for every page.
      HtmlUtils.HtmlViewerWithBridge(helper, base, html, null, this.$sourcePath, null, 48, 40, slideMode);
      StringCapabilities.closeGroup(helper);
    }
    else {
      helper.startReplaceGroup(1419906873);
      HtmlUtils.HtmlLoadingIndicator(helper, Modifiers.Base, 6, 0);
    }

    StringCapabilities.closeGroup(helper);
    return Unit.INSTANCE;
  }
}
