package app.http1;

import C4.A_2;
import C4.G_2;
import C4.K;
import C4.g_2;
import C4.p_2;

import t4.l_2;

public final class ChunkedSink implements G_2 {
    public final p_2 timeout;
    public boolean closed;
    public final l_2 stream;

    public ChunkedSink(l_2 stream) {
        this.stream = stream;
        this.timeout = new p_2(((A_2) stream.e).n.c());
    }

    @Override
    public final K c() {
        return this.timeout;
    }

    @Override
    public final synchronized void close() {
        if (this.closed) {
            return;
        }
        // Set before writing, so a second close returns even if writing the terminator throws.
        this.closed = true;
        // Terminating zero-length chunk.
        ((A_2) this.stream.e).w("0\r\n\r\n");
        K delegate = this.timeout.e;
        this.timeout.e = K.d;
        delegate.a();
        delegate.b();
        // State 3 is reached only after the terminator has been written and the timeout detached.
        this.stream.a = 3;
    }

    @Override
    public final synchronized void flush() {
        if (this.closed) {
            return;
        }
        ((A_2) this.stream.e).flush();
    }

    @Override
    public final void n(g_2 source, long byteCount) {
        if (!this.closed) {
            // A zero-size chunk would mark the end of the body, so an empty write sends nothing.
            if (byteCount == 0L) {
                return;
            }
            l_2 stream = this.stream;
            A_2 bufferedSink = (A_2) stream.e;
            if (!(bufferedSink.p)) {
                // Chunk header: the size in hexadecimal.
                bufferedSink.o.H(byteCount);
                bufferedSink.a();
                A_2 sink = (A_2) stream.e;
                // This CRLF ends the size line; the one after the data ends the chunk.
                sink.w("\r\n");
                sink.n(source, byteCount);
                sink.w("\r\n");
                return;
            }
            throw new IllegalStateException("closed");
        }
        throw new IllegalStateException("closed");
    }
}
