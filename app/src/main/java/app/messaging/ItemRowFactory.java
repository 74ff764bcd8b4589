package app.messaging;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableList;

/**
 * UI factory for the item row.
 */
public interface ItemRowFactory {
  /**
   * Build the views for the item rows.
   *
   * @param context Current context.
   * @param fbUserSession Current user session.
   * @param formUpdateListener Listener to wire back form updates.
   * @param itemRows List of item rows.
   * @return List of item rows views.
   */
  ImmutableList buildRows(
      Context context,
      FbUserSession fbUserSession,
      FormUpdateListener formUpdateListener,
      ImmutableList itemRows);

  /**
   * Creates a row view for an item.
   *
   * @param convertView the existing view for convert, if it exists (optional)
   * @param listView the view that the item is shown in
   * @param cartItem the item to render in the view
   */
  View createRowView(
      View convertView,
      ViewGroup listView,
      FbUserSession fbUserSession,
      BaseFragment4 bannerCommonDeps,
      FormUpdateListener formUpdateListener,
      RowSpec3 cartItem);
}
