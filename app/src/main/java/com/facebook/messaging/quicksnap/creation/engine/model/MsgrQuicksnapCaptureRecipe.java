package com.facebook.messaging.quicksnap.creation.engine.model;

/**
 * How a quicksnap capture was made and is to be rendered: capture size, caption text size and box,
 * font metrics offset, caption and gradient flags, JPEG quality, background colour, metadata
 * extractor choice, filter name, recording path and recording size. Serialized by
 * CaptureRecipeSerializer (element i is written under proto tag i + 1):
 * 0 captureSizePx A04, 1 captionTextSizePx A00, 2 captionHeightPx A02, 3 captionWidthPx A03,
 * 4 fontMetricsOffsetPx A05, 5 isCornerArcCaption A0B, 6 hasLegibilityGradient A0A,
 * 7 jpegQuality A06, 8 backgroundColor A01, 9 isMedia3MetadataExtractor A0C, 10 filterName A08,
 * 11 recordingPath A09, 12 recordingBytes A07.
 */
public final class MsgrQuicksnapCaptureRecipe {
    public float A00;
    public int A01;
    public int A02;
    public int A03;
    public int A04;
    public int A05;
    public int A06;
    public long A07;
    public String A08;
    public String A09;
    public boolean A0A;
    public boolean A0B;
    public boolean A0C;

    public MsgrQuicksnapCaptureRecipe(String str, String str2, float f, int i, int i2, int i3, int i4, int i5, int i6, long j, boolean z, boolean z2, boolean z3) {
        this.A08 = str;
        this.A09 = str2;
        this.A00 = f;
        this.A01 = i;
        this.A02 = i2;
        this.A03 = i3;
        this.A04 = i4;
        this.A05 = i5;
        this.A06 = i6;
        this.A07 = j;
        this.A0A = z;
        this.A0B = z2;
        this.A0C = z3;
    }

    /**
     * A recipe with every element at its default (the defaults that deserialize fills in): empty
     * strings, zero numbers, false flags. The int is ignored.
     */
    public MsgrQuicksnapCaptureRecipe(int i) {
        this("", "", 0.0f, 0, 0, 0, 0, 0, 0, 0L, false, false, false);
    }
}
