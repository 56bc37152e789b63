/*
 * Runs an HTTP/1 body round trip on in-memory buffers. codec builds an Http1Codec whose source
 * reads one Buffer and whose sink writes another, with a Connection as its carrier. main first
 * frames a two-chunk request body through ChunkedSink and prints the wire bytes. It then reads an
 * 11-byte response body through FixedLengthSource and prints what stays unread, and each half
 * prints the codec state the streams leave behind.
 */
package app.http1;

import java.io.IOException;

import okhttp3.Route;
import okhttp3.internal.connection.RealCall;
import okhttp3.internal.http.ExchangeCodec.Carrier;

import okio.Buffer;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

/**
 * Writes a request body of two chunks through ChunkedSink, then reads a response body of declared
 * length back through FixedLengthSource, as the HTTP/1 caller joins the streams to its codec.
 */
public final class Example {

    /** The connection that carries the exchange; it remembers being told to take no new exchanges. */
    public static final class Connection implements Carrier {
        /**
         * Only noNewExchanges sets this, and nothing resets it; the tests read it to see whether a
         * body stream gave up on the connection.
         */
        public boolean noNewExchanges;

        @Override
        public Route getRoute() {
            throw new UnsupportedOperationException("no route in this example");
        }

        @Override
        public void trackFailure(RealCall call, IOException e) {
        }

        @Override
        public void noNewExchanges() {
            this.noNewExchanges = true;
        }

        @Override
        public void cancel() {
        }
    }

    public static Http1Codec codec(Buffer input, Buffer output) {
        // Buffer implements both Source and Sink, so without these casts the two Okio.buffer
        // overloads would be ambiguous; the casts pick the reading side for input and the writing
        // side for output.
        return new Http1Codec(new Connection(), Okio.buffer((Source) input), Okio.buffer((Sink) output));
    }

    public static void main(String[] args) throws IOException {
        Buffer wire = new Buffer();
        Http1Codec request = codec(new Buffer(), wire);
        ChunkedSink requestBody = new ChunkedSink(request);
        requestBody.write(new Buffer().writeUtf8("hello"), 5);
        requestBody.write(new Buffer().writeUtf8(" world"), 6);
        requestBody.close();
        // The codec's sink is buffered, so bytes the chunked sink wrote may still sit there;
        // flushing moves them into wire before it is read.
        request.sink.flush();
        // Following the framing the tests pin, this gives 5\r\nhello\r\n6\r\n world\r\n0\r\n\r\n,
        // with sizes in hex; the replacements make the CR and LF bytes visible.
        System.out.println("chunked request body: " + wire.readUtf8().replace("\r", "\\r").replace("\n", "\\n"));
        System.out.println("request state: " + request.state);

        Http1Codec response = codec(new Buffer().writeUtf8("hello worldHTTP/1.1 200 OK\r\n"), new Buffer());
        // As in the tests, the state is set to 5, response body open, before the body source is
        // built on the codec.
        response.state = 5;
        BufferedSource responseBody = Okio.buffer(new FixedLengthSource(response, 11));
        System.out.println("response body (11 bytes): " + responseBody.readUtf8());
        System.out.println("response state: " + response.state);
        // Shows that HTTP/1.1 200 OK\r\n is still on the connection's source, untouched by the
        // 11-byte body.
        System.out.println("left unread: " + response.source.readUtf8().replace("\r", "\\r").replace("\n", "\\n"));
    }
}
