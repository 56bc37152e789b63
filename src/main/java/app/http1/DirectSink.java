package app.http1;

import C4.A_2;
import C4.G_2;
import C4.K;
import C4.g_2;
import C4.p_2;

import t4.l_2;

public final class DirectSink implements G_2 {
    public final p_2 timeout;
    public boolean closed;
    public final l_2 stream;

    public DirectSink(l_2 stream) {
        this.stream = stream;
        this.timeout = new p_2(((A_2) stream.e).n.c());
    }

    @Override
    public final K c() {
        return this.timeout;
    }

    /**
     * Idempotent. Unlike ChunkedSink, this writes no terminator; it only detaches the timeout and
     * sets state 3.
     */
    @Override
    public final void close() {
        if (this.closed) {
            return;
        }
        this.closed = true;
        K delegate = this.timeout.e;
        this.timeout.e = K.d;
        delegate.a();
        delegate.b();
        this.stream.a = 3;
    }

    /**
     * After close, flush does nothing instead of throwing.
     */
    @Override
    public final void flush() {
        if (this.closed) {
            return;
        }
        ((A_2) this.stream.e).flush();
    }

    /**
     * Bytes are passed through as they are, with no chunk framing. Writing after close throws.
     */
    @Override
    public final void n(g_2 source, long byteCount) {
        if (!this.closed) {
            long size = source.o;
            byte[] bytes = q4.b_2.a_3;
            // Reject byte counts outside the source buffer's size.
            if (byteCount < 0L || 0L > size || size < byteCount) {
                throw new ArrayIndexOutOfBoundsException();
            }
            ((A_2) this.stream.e).n(source, byteCount);
            return;
        }
        throw new IllegalStateException("closed");
    }
}
