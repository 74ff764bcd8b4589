/*
 * The context menu of a people-you-may-know card in the story viewer: a bottom sheet with see more,
 * learn more and dismiss buttons (see ClickDispatcher8). Its members come with the callers that use
 * them.
 */
package com.facebook.messaging.friending.story.seemore;

import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

public class MontagePYMKContextMenuFragment extends MigBottomSheetDialogFragment {
}
