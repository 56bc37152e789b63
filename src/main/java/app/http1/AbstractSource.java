/*
 * Base for HTTP/1 response body sources. Reads pass straight through to the codec's buffered
 * source. The body's timeout is a ForwardingTimeout over the raw source's timeout. Subclasses keep
 * the closed flag and decide when to call detachTimeout, which moves the shared codec state from 5
 * to 6 and drops the timeout. A failed read marks the codec's carrier for no new exchanges and
 * detaches the timeout before rethrowing.
 */
package app.http1;

import okio.Buffer;
import okio.ForwardingTimeout;
import okio.RealBufferedSource;
import okio.Source;
import okio.Timeout;

import java.io.IOException;

public abstract class AbstractSource implements Source {
    public final ForwardingTimeout timeout;
    public boolean closed;
    public final Http1Codec stream;

    /**
     * A repeat call sees state 6 and returns at once; any state but 5 or 6 throws
     * IllegalStateException.
     */
    public final void detachTimeout() {
        Http1Codec stream = this.stream;
        int state = stream.state;
        if (state == 6) {
            return;
        }
        if (state == 5) {
            // Swap in the no-op timeout and clear the old one's deadline and timeout.
            ForwardingTimeout timeout = this.timeout;
            Timeout delegate = timeout.delegate();
            timeout.setDelegate(Timeout.NONE);
            delegate.clearTimeout();
            delegate.clearDeadline();
            stream.state = 6;
            return;
        }
        throw new IllegalStateException("state: " + stream.state);
    }

    @Override
    public final Timeout timeout() {
        return this.timeout;
    }

    @Override
    public long read(Buffer sink, long byteCount) {
        try {
            Http1Codec stream = this.stream;
            try {
                return stream.source.read(sink, byteCount);
            }
            catch (IOException e) {
                stream.carrier.noNewExchanges();
                detachTimeout();
                throw e;
            }
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    public AbstractSource(Http1Codec stream) {
        this.stream = stream;
        // Requires stream.source to be a RealBufferedSource, or the cast fails.
        this.timeout = new ForwardingTimeout(((RealBufferedSource) stream.source).source.timeout());
    }

    // Rethrows any throwable, checked or not, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
