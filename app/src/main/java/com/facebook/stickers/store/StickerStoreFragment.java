/*
 * The sticker store screen: the packs to download and the downloaded ones; StickerStoreHolder
 * keeps it for the callbacks of its fetches.
 */
package com.facebook.stickers.store;

import androidx.fragment.app.Fragment;

public class StickerStoreFragment extends Fragment {
}
