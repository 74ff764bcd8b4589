/*
 * Derives flags for the current block and writes its reference data, with an optional extra block,
 * to an ExtractorOutput. The state is shared through a SliceContext. Callers use getFlags and
 * encodeBlock for the block at blockIndex, then advance to move on. reset clears the counters here
 * and the progress fields in the context.
 */
package app.messaging;
import androidx.media3.extractor.ExtractorOutput;

public final class SliceWriter {
    public SliceContext context;
    public boolean enabled;
    public FrameTable frameTable;
    public SampleBuffer scratchBuffer;
    public SampleBuffer headerBuffer;
    public SampleBuffer dataBuffer;
    public int offset;
    public ExtractorOutput output;
    public CacheSource2 cacheSource;
    public int rowIndex;
    public BlockTable blockTable;
    public int runLength;
    public int blockIndex;

    /**
     * An enabled writer reports 1 or 0 from context.enabledBits[blockIndex]; a disabled one
     * returns frameTable.blockFlags[blockIndex] unchanged.
     */
    public int getFlags() {
        int i;
        if (!this.enabled) {
            i = this.frameTable.blockFlags[this.blockIndex];
        } else {
            i = CollectionFactory.isNonZero(this.context.enabledBits[this.blockIndex] ? 1 : 0) ? 1 : 0;
        }
        // the high flag bit marks blocks that carry reference data
        if (findReferenceData() != null) {
            return i | 1073741824;
        }
        return i;
    }

    /**
     * The header, reference bytes and any extra block are written in that order, and the return
     * value counts all of them. Under prediction, the slice buffer's count()*6+2 bytes follow the
     * reference bytes. For size 10 and count 1, the result is 10 + 1 + 8 = 19.
     */
    public int encodeBlock(int i, int i2) {
        ReferenceData findReferenceData = findReferenceData();
        if (findReferenceData == null) {
            return 0;
        }
        SampleBuffer referenceSliceBuffer;
        int i3 = findReferenceData.storage;
        if (i3 != 0) {
            referenceSliceBuffer = this.context.sliceBuffer;
        } else {
            byte[] payload = findReferenceData.payload;
            referenceSliceBuffer = this.dataBuffer;
            i3 = payload.length;
            referenceSliceBuffer.load(payload, i3);
        }
        // Prediction data is used only when it is enabled in the context and flagged for this
        // block. A non-zero i2 alone selects the fixed 8-byte block instead.
        boolean z = this.context.predictionEnabled && this.context.predictedFlags[this.blockIndex];
        boolean writeExtra = z || i2 != 0;
        SampleBuffer sampleBuffer2 = this.headerBuffer;
        // The reference size shares this byte with the 128 flag, for example 128 | 10 = 138.
        sampleBuffer2.data[0] = (byte) ((writeExtra ? 128 : 0) | i3);
        sampleBuffer2.setPosition(0);
        this.output.writeBytes(sampleBuffer2, 1, 1);
        this.output.writeBytes(referenceSliceBuffer, i3, 1);
        if (!writeExtra) {
            return i3 + 1;
        }
        if (!z) {
            SampleBuffer sampleBuffer3 = this.scratchBuffer;
            sampleBuffer3.reserve(8);
            byte[] bArr2 = sampleBuffer3.data;
            bArr2[0] = 0;
            bArr2[1] = 1;
            bArr2[2] = 0;
            ByteWriter.putByte(i2, bArr2, 3);
            bArr2[4] = (byte) (i >> 24 & 0xff);
            bArr2[5] = (byte) (i >> 16 & 0xff);
            ByteWriter.putByte(i >> 8, bArr2, 6);
            bArr2[7] = (byte) (i & 0xff);
            this.output.writeBytes(sampleBuffer3, 8, 1);
            return i3 + 9;
        }
        // The predicted block comes from context.sliceBuffer, read from two bytes before its
        // current position.
        SampleBuffer referenceSliceBuffer2 = this.context.sliceBuffer;
        int count = referenceSliceBuffer2.count();
        referenceSliceBuffer2.skipBytes(-2);
        int i6 = count * 6 + 2;
        if (i2 != 0) {
            SampleBuffer sampleBuffer4 = this.scratchBuffer;
            sampleBuffer4.reserve(i6);
            byte[] bArr = sampleBuffer4.data;
            referenceSliceBuffer2.copyTo(bArr, 0, i6);
            // Adds i2 to the 16-bit big-endian value at bytes 2 and 3 of the scratch copy, so
            // context.sliceBuffer keeps its original bytes. For example, bytes 1 and 0 with i2 of
            // 5 give 261.
            int i8 = ((bArr[2] & 0xff) << 8 | bArr[3] & 0xff) + i2;
            ByteWriter.putByte(i8 >> 8, bArr, 2);
            ByteWriter.putByte(i8, bArr, 3);
            referenceSliceBuffer2 = sampleBuffer4;
        }
        this.output.writeBytes(referenceSliceBuffer2, i6, 1);
        return i3 + 1 + i6;
    }

    /**
     * Null when disabled, when no references exist, or when the entry found is not marked valid.
     * context.referenceData takes priority over the frame header's table.
     */
    public ReferenceData findReferenceData() {
        if (!this.enabled) {
            return null;
        }
        int slice = this.context.sliceHeader.rowIndex;
        ReferenceData referenceData = this.context.referenceData;
        if (referenceData == null) {
            ReferenceData[] referenceDataArr = this.frameTable.frameHeader.references;
            if (referenceDataArr == null) {
                return null;
            }
            referenceData = referenceDataArr[slice];
            if (referenceData == null) {
                return null;
            }
        }
        if (referenceData.valid) {
            return referenceData;
        }
        return null;
    }

    /**
     * The context fields are cleared in place, so any other holder of the same SliceContext sees
     * the reset.
     */
    public void reset() {
        this.context.sliceIndex = 0;
        this.context.bitPosition = 0L;
        this.context.initialized = false;
        this.context.predictionEnabled = false;
        this.context.finished = false;
        this.context.referenceData = null;
        this.blockIndex = 0;
        this.rowIndex = 0;
        this.runLength = 0;
        this.offset = 0;
        this.enabled = false;
    }

    /**
     * Always returns false while disabled, though blockIndex still advances. When enabled, false
     * marks the last block of a row, after which rowIndex points at the next row.
     */
    public boolean advance() {
        this.blockIndex++;
        if (this.enabled) {
            int length = ++this.runLength;
            int[] rowLengths = this.context.rowLengths;
            int row = this.rowIndex;
            if (length != rowLengths[row]) {
                return true;
            }
            this.rowIndex = row + 1;
            this.runLength = 0;
        }
        return false;
    }
}
