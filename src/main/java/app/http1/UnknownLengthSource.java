/*
 * Reads a response body with no declared length until the underlying source reports end of stream.
 * It then records that in endOfInput and returns -1 from then on. Reaching the end detaches the
 * timeout. Closing before the end also detaches it, but does not mark the carrier for no new
 * exchanges.
 */
package app.http1;

import okio.Buffer;

public final class UnknownLengthSource extends AbstractSource {
    public boolean endOfInput;

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        if (!this.endOfInput) {
            this.detachTimeout();
        }
        this.closed = true;
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        if (byteCount < 0L) {
            throw new IllegalArgumentException("byteCount < 0: " + byteCount);
        }
        if (this.closed) {
            throw new IllegalStateException("closed");
        }
        if (this.endOfInput) {
            return -1L;
        }
        long read = super.read(sink, byteCount);
        if (read == -1L) {
            this.endOfInput = true;
            this.detachTimeout();
            return -1L;
        }
        return read;
    }

    public UnknownLengthSource(Http1Codec exchange) {
        super(exchange);
    }
}
