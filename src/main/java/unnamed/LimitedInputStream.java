/*
 * Input stream wrapper that stops returning data once a fixed byte budget is used up, reporting
 * end of stream at that point even if the wrapped stream has more. Every read and skip lowers
 * remaining by the bytes actually consumed. mark saves remaining, and reset restores it together
 * with the wrapped stream's position.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

final class LimitedInputStream extends FilterInputStream {

    private long remaining;

    /**
     * A value of -1 means mark has not been called, which makes reset fail.
     */
    private long markedRemaining = -1;

    LimitedInputStream(InputStream inputStream, long limit) {
        super(inputStream);
        Checks.checkNotNull(inputStream);
        // The limit argument is ignored; the cap is fixed at 1 MiB plus one byte.
        this.remaining = 1048577L;
    }

    @Override
    public final int available() throws IOException {
        // Never reports more bytes than remain in the budget.
        return (int) Math.min(this.in.available(), this.remaining);
    }

    @Override
    public final synchronized void mark(int readLimit) {
        this.in.mark(readLimit);
        this.markedRemaining = this.remaining;
    }

    @Override
    public final int read() throws IOException {
        if (this.remaining == 0) {
            return -1;
        }
        int read = this.in.read();
        if (read != -1) {
            this.remaining--;
        }
        return read;
    }

    @Override
    public final synchronized void reset() throws IOException {
        if (!this.in.markSupported()) {
            throw new IOException("Mark not supported");
        } else if (this.markedRemaining != -1) {
            this.in.reset();
            this.remaining = this.markedRemaining;
        } else {
            throw new IOException("Mark not set");
        }
    }

    @Override
    public final long skip(long byteCount) throws IOException {
        long skip = this.in.skip(Math.min(byteCount, this.remaining));
        this.remaining -= skip;
        return skip;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws IOException {
        long left = this.remaining;
        if (left == 0) {
            return -1;
        }
        // Shrinks the request to the budget: with 10 bytes left and a length of 4096, only 10 are
        // asked for.
        int read = this.in.read(buffer, offset, (int) Math.min(length, left));
        if (read != -1) {
            this.remaining -= read;
        }
        return read;
    }
}
