/*
 * Reads a response body whose length is known in advance, capping each read at the bytes still
 * owed and counting them down. Reaching zero detaches the timeout, either at construction for an
 * empty body or after the last read. An early end of stream marks the carrier for no new exchanges
 * and fails with ProtocolException. Close tries to drain leftover bytes before marking the source
 * closed.
 */
package app.http1;

import okio.Buffer;

import okhttp3.internal._UtilJvmKt;
import okhttp3.internal.http.ExchangeCodec;

import java.net.ProtocolException;
import java.util.concurrent.TimeUnit;

public final class FixedLengthSource extends AbstractSource {
    public final Http1Codec exchange;
    public long bytesRemaining;

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // A body closed with bytes still unread, where discard returns false, tells the
        // exchange's carrier to take no new exchanges and detaches the timeout. A fully read body skips both.
        if (this.bytesRemaining != 0L && !_UtilJvmKt.discard(this, ExchangeCodec.DISCARD_STREAM_TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)) {
            this.exchange.carrier.noNewExchanges();
            this.detachTimeout();
        }
        // Discard is handed this source, and read throws once closed is set, so the flag is set
        // only after draining.
        this.closed = true;
    }

    @Override
    public final long read(Buffer sink, long byteCount) {
        try {
            if (byteCount < 0L) {
                throw new IllegalArgumentException("byteCount < 0: " + byteCount);
            }
            if (this.closed) {
                throw new IllegalStateException("closed");
            }
            long remaining = this.bytesRemaining;
            if (remaining == 0L) {
                return -1L;
            }
            // Example: with 10 bytes owed and byteCount 8192, the call asks for 10. A read of 4
            // leaves 6, and the next read of 6 reaches zero and detaches. A further call returns
            // -1 without reading.
            long read = super.read(sink, Math.min(remaining, byteCount));
            if (read == -1L) {
                this.exchange.carrier.noNewExchanges();
                ProtocolException protocolException = new ProtocolException("unexpected end of stream");
                this.detachTimeout();
                throw protocolException;
            }
            if ((this.bytesRemaining -= read) == 0L) {
                this.detachTimeout();
            }
            return read;
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public FixedLengthSource(Http1Codec exchange, long bytesRemaining) {
        super(exchange);
        this.exchange = exchange;
        this.bytesRemaining = bytesRemaining;
        if (this.bytesRemaining == 0L) {
            this.detachTimeout();
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
