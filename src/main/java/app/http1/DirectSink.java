/*
 * Passes request body bytes unchanged to the codec's buffered sink, with no chunk framing. Close
 * writes nothing: it only detaches the timeout and sets the codec state to 3. After close, flushes
 * are ignored and writes throw.
 */
package app.http1;

import okio.Buffer;
import okio.ForwardingTimeout;
import okio.RealBufferedSink;
import okio.Sink;
import okio.Timeout;

public final class DirectSink implements Sink {
    public final ForwardingTimeout timeout;
    public boolean closed;
    public final Http1Codec stream;

    public DirectSink(Http1Codec stream) {
        this.stream = stream;
        this.timeout = new ForwardingTimeout(((RealBufferedSink) stream.sink).sink.timeout());
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        // Set first, so a second close returns at once and leaves the codec state alone.
        this.closed = true;
        Timeout delegate = this.timeout.delegate();
        this.timeout.setDelegate(Timeout.NONE);
        delegate.clearTimeout();
        delegate.clearDeadline();
        this.stream.state = 3;
    }

    @Override
    public final void flush() {
        if (this.closed) {
            return;
        }
        ((RealBufferedSink) this.stream.sink).flush();
    }

    @Override
    public final void write(Buffer source, long byteCount) {
        if (!this.closed) {
            long size = source.size();
            // Reject byte counts outside the source buffer's size.
            if (byteCount < 0L || size < byteCount) {
                throw new ArrayIndexOutOfBoundsException();
            }
            ((RealBufferedSink) this.stream.sink).write(source, byteCount);
            return;
        }
        throw new IllegalStateException("closed");
    }
}
