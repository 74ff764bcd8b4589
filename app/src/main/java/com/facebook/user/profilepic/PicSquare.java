package com.facebook.user.profilepic;

import com.google.common.collect.ImmutableList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * A square profile picture at several sizes: its URLs ordered from the smallest side to the
 * largest.
 */
public final class PicSquare {
    public final ImmutableList<PicSquareUrlWithSize> mPicSquareUrlsWithSizes;

    /** Up to three sizes; a null one is left out. */
    public PicSquare(PicSquareUrlWithSize small, PicSquareUrlWithSize medium, PicSquareUrlWithSize large) {
        this(listOf(small, medium, large));
    }

    public PicSquare(List<PicSquareUrlWithSize> urls) {
        List<PicSquareUrlWithSize> sorted = new ArrayList<>(urls);
        Collections.sort(sorted, Comparator.comparingInt(u -> u.size));
        this.mPicSquareUrlsWithSizes = ImmutableList.copyOf(sorted);
    }

    private static List<PicSquareUrlWithSize> listOf(PicSquareUrlWithSize... urls) {
        List<PicSquareUrlWithSize> list = new ArrayList<>();
        for (PicSquareUrlWithSize url : urls) {
            if (url != null) {
                list.add(url);
            }
        }
        return list;
    }

    /**
     * The smallest picture at least {@code size} pixels wide, else the largest there is; null
     * when there is none.
     */
    public PicSquareUrlWithSize getBestPicForSize(int size) {
        PicSquareUrlWithSize best = null;
        for (PicSquareUrlWithSize url : mPicSquareUrlsWithSizes) {
            best = url;
            if (url.size >= size) {
                break;
            }
        }
        return best;
    }

    public PicSquareUrlWithSize getUrlWithSize(int size) {
        return getBestPicForSize(size);
    }

    public PicSquareUrlWithSize A00(int size) {
        return getBestPicForSize(size);
    }
}
