package app.http1;

import C4.C_2;
import C4.I;
import C4.K;
import C4.g_2;
import C4.p_2;

import java.io.IOException;

import t4.i;
import t4.l_2;

public abstract class AbstractSource implements I {
    public final p_2 timeout;
    public boolean closed;
    public final l_2 stream;

    /**
     * Runs once per response body: state 5 moves to 6, a repeat call in state 6 does nothing, and
     * any other state throws.
     */
    public final void detachTimeout() {
        l_2 stream = this.stream;
        int state = stream.a;
        if (state == 6) {
            return;
        }
        if (state == 5) {
            // Swap in the no-op timeout and clear the old one's deadline and timeout.
            p_2 timeout = this.timeout;
            K delegate = timeout.e;
            timeout.e = K.d;
            delegate.a();
            delegate.b();
            stream.a = 6;
            return;
        }
        throw new IllegalStateException("state: " + stream.a);
    }

    @Override
    public final K c() {
        return this.timeout;
    }

    @Override
    public long l(g_2 sink, long byteCount) {
        try {
            l_2 stream = this.stream;
            try {
                // Lets the IOException handler compile; the delegate may throw it undeclared.
                if (false) {
                    throw (IOException) null;
                }
                return ((C_2) stream.d).l(sink, byteCount);
            }
            catch (IOException e) {
                ((i) stream.c).l();
                // A failed read still detaches the timeout before the exception is rethrown, so
                // the stream leaves state 5.
                detachTimeout();
                throw e;
            }
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public AbstractSource(l_2 stream) {
        this.stream = stream;
        // Wraps the source's own timeout so that detachTimeout can later swap it for the no-op
        // one.
        this.timeout = new p_2(((C_2) stream.d).n.c());
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
