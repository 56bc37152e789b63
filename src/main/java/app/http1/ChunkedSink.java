/*
 * Writes a request body in HTTP chunked transfer coding onto the codec's buffered sink. Each write
 * becomes a hex size line, the data and a CRLF. Close writes the zero-length terminating chunk,
 * drops the timeout and sets the codec state to 3. Until close swaps in Timeout.NONE, the timeout
 * forwards the raw sink's timeout.
 */
package app.http1;

import okio.Buffer;
import okio.ForwardingTimeout;
import okio.RealBufferedSink;
import okio.Sink;
import okio.Timeout;

public final class ChunkedSink implements Sink {
    public final ForwardingTimeout timeout;
    public boolean closed;
    public final Http1Codec stream;

    public ChunkedSink(Http1Codec stream) {
        this.stream = stream;
        this.timeout = new ForwardingTimeout(((RealBufferedSink) stream.sink).sink.timeout());
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public final synchronized void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        // Terminating zero-length chunk.
        ((RealBufferedSink) this.stream.sink).writeUtf8("0\r\n\r\n");
        Timeout delegate = this.timeout.delegate();
        this.timeout.setDelegate(Timeout.NONE);
        delegate.clearTimeout();
        delegate.clearDeadline();
        this.stream.state = 3;
    }

    @Override
    public final synchronized void flush() {
        if (this.closed) {
            return;
        }
        ((RealBufferedSink) this.stream.sink).flush();
    }

    @Override
    public final void write(Buffer source, long byteCount) {
        if (!this.closed) {
            // Returning here keeps a size-0 header from going out, since a chunk of size 0 marks
            // the end of the body.
            if (byteCount == 0L) {
                return;
            }
            Http1Codec stream = this.stream;
            RealBufferedSink bufferedSink = (RealBufferedSink) stream.sink;
            if (!(bufferedSink.closed)) {
                // Chunk header: the size in hexadecimal.
                bufferedSink.bufferField.writeHexadecimalUnsignedLong(byteCount);
                // Writing straight into the buffer bypasses the sink's own emit, so full segments
                // are pushed on here. Example: byteCount 26 writes 1a, CRLF, the 26 bytes, then
                // CRLF.
                bufferedSink.emitCompleteSegments();
                bufferedSink.writeUtf8("\r\n");
                bufferedSink.write(source, byteCount);
                bufferedSink.writeUtf8("\r\n");
                return;
            }
            throw new IllegalStateException("closed");
        }
        throw new IllegalStateException("closed");
    }
}
