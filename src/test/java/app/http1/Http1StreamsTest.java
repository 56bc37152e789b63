/*
 * Tests the HTTP/1 body streams against codecs over in-memory buffers. responseCodec puts a codec
 * in state 5 with the given input, and noNewExchanges reads the flag that the Example.Connection
 * carrier records. Each test drives one stream and checks the bytes moved, the codec state left
 * behind and whether the connection was given up.
 */
package app.http1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.net.ProtocolException;

import okio.Buffer;
import okio.Okio;
import okio.Pipe;
import okio.Timeout;

import org.junit.Test;

public class Http1StreamsTest {

    private static Http1Codec responseCodec(String input) {
        Http1Codec codec = Example.codec(new Buffer().writeUtf8(input), new Buffer());
        codec.state = 5;
        return codec;
    }

    private static boolean noNewExchanges(Http1Codec codec) {
        return ((Example.Connection) codec.carrier).noNewExchanges;
    }

    @Test
    public void fixedLengthSourceReadsDeclaredLengthOnly() throws Exception {
        Http1Codec codec = responseCodec("hello worldNEXT");
        FixedLengthSource source = new FixedLengthSource(codec, 11);
        Buffer body = new Buffer();
        // The read asks for 8192 bytes but returns 11, so NEXT, standing for what follows the
        // body, stays on the connection.
        assertEquals(11, source.read(body, 8192));
        assertEquals("hello world", body.readUtf8());
        assertEquals(6, codec.state);
        // The stream's timeout forwards to the connection source's timeout, which for a Buffer is
        // Timeout.NONE.
        assertSame(Timeout.NONE, source.timeout.delegate());
        assertEquals(-1, source.read(body, 8192));
        source.close();
        // Closing after the whole body was read keeps the connection usable.
        assertFalse(noNewExchanges(codec));
        assertEquals("NEXT", codec.source.readUtf8());
    }

    @Test
    public void fixedLengthSourceInputEndingEarlyIsProtocolError() {
        Http1Codec codec = responseCodec("hello");
        FixedLengthSource source = new FixedLengthSource(codec, 11);
        Buffer body = new Buffer();
        // Five bytes arrive, short of the 11 declared, so the next read finds end of input.
        assertEquals(5, source.read(body, 8192));
        ProtocolException e = assertThrows(ProtocolException.class, () -> source.read(body, 8192));
        assertEquals("unexpected end of stream", e.getMessage());
        // The truncated body makes the carrier take no new exchanges, and the state still moves to
        // 6.
        assertTrue(noNewExchanges(codec));
        assertEquals(6, codec.state);
    }

    @Test
    public void fixedLengthSourceClosedUnreadThatCannotBeDiscarded() throws Exception {
        // Nothing more arrives on the pipe, so the 100 ms discard times out.
        Pipe pipe = new Pipe(64);
        Http1Codec codec = new Http1Codec(new Example.Connection(), Okio.buffer(pipe.source()), Okio.buffer((okio.Sink) new Buffer()));
        codec.state = 5;
        // Closing with all 11 bytes unread, and none arriving, tells the carrier to take no new
        // exchanges.
        new FixedLengthSource(codec, 11).close();
        assertTrue(noNewExchanges(codec));
        assertEquals(6, codec.state);
    }

    @Test
    public void unknownLengthSourceReadsToEndOfInput() throws Exception {
        Http1Codec codec = responseCodec("all of it");
        UnknownLengthSource source = new UnknownLengthSource(codec);
        assertEquals("all of it", Okio.buffer(source).readUtf8());
        assertEquals(6, codec.state);
        // After end of input every read returns -1, even one asking for a single byte.
        assertEquals(-1, source.read(new Buffer(), 1));
    }

    @Test
    public void chunkedSinkFramesEachWriteAndTerminatesOnClose() throws Exception {
        Buffer wire = new Buffer();
        Http1Codec codec = Example.codec(new Buffer(), wire);
        ChunkedSink sink = new ChunkedSink(codec);
        sink.write(new Buffer().writeUtf8("hello"), 5);
        // An empty write adds no frame; a zero-size chunk would read as the terminator and end the
        // body early.
        sink.write(new Buffer(), 0);
        sink.write(new Buffer().writeUtf8("0123456789abcdef!"), 17);
        sink.close();
        codec.sink.flush();
        // Each write is framed as its size in hex, CRLF, the data and CRLF, so 17 bytes give 11;
        // close adds 0 and an empty line.
        assertEquals("5\r\nhello\r\n11\r\n0123456789abcdef!\r\n0\r\n\r\n", wire.readUtf8());
        assertEquals(3, codec.state);
        assertThrows(IllegalStateException.class, () -> sink.write(new Buffer().writeUtf8("x"), 1));
    }

    @Test
    public void directSinkPassesBytesThroughWithoutTerminator() throws Exception {
        Buffer wire = new Buffer();
        Http1Codec codec = Example.codec(new Buffer(), wire);
        DirectSink sink = new DirectSink(codec);
        Buffer source = new Buffer().writeUtf8("raw body");
        // A byteCount above the 8 bytes held is rejected before anything is taken, so the next
        // write still sends the whole body.
        assertThrows(ArrayIndexOutOfBoundsException.class, () -> sink.write(source, 9));
        sink.write(source, 8);
        sink.close();
        codec.sink.flush();
        // Unlike the chunked sink, close adds no bytes.
        assertEquals("raw body", wire.readUtf8());
        assertEquals(3, codec.state);
        assertThrows(IllegalStateException.class, () -> sink.write(new Buffer().writeUtf8("x"), 1));
    }
}
