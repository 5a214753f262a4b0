/*
 * Performs the network exchange for one call: it writes the request headers and, when allowed, the
 * body through the chain's codec, then reads the response headers and attaches a body stream. It
 * handles the Expect: 100-continue handshake and skips interim 100 responses. It gives WebSocket
 * upgrades an empty body, stops new streams on the connection when either side sends Connection:
 * close, and rejects 204 or 205 responses that declare a body. Each stage is reported to the
 * chain's event listener.
 */
package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.Util;
import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.connection.StreamAllocation;
import okhttp3.internal.http.HttpCodec;
import okhttp3.internal.http.HttpMethod;
import okhttp3.internal.http.RealInterceptorChain;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

public final class CallServerInterceptor implements Interceptor {
    /**
     * When true, a 101 response gets an empty body, so the raw stream stays with the WebSocket
     * instead of being read as a response body.
     */
    private final boolean forWebSocket;

    public CallServerInterceptor(boolean forWebSocket) {
        this.forWebSocket = forWebSocket;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // The cast is needed because the codec, stream allocation and connection are only exposed
        // on RealInterceptorChain.
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        HttpCodec httpCodec = realChain.httpStream();
        StreamAllocation streamAllocation = realChain.streamAllocation();
        RealConnection connection = (RealConnection) realChain.connection();
        Request request = realChain.request();

        // Taken before the headers are written, and stamped on the first response builder and on
        // any follow-up one.
        long sentRequestMillis = System.currentTimeMillis();
        realChain.eventListener().requestHeadersStart(realChain.call());
        httpCodec.writeRequestHeaders(request);
        realChain.eventListener().requestHeadersEnd(realChain.call(), request);

        Response.Builder responseBuilder = null;
        if (HttpMethod.permitsRequestBody(request.method()) && request.body() != null) {
            // If there's a "Expect: 100-continue" header on the request, read the response headers
            // before transmitting the request body. If a response is read here, the request body
            // is never transmitted.
            if ("100-continue".equalsIgnoreCase(request.header("Expect"))) {
                httpCodec.flushRequest();
                realChain.eventListener().responseHeadersStart(realChain.call());
                // With expectContinue true, the codec returns null when the server answers 100
                // Continue. That leaves responseBuilder null, so the body is sent next.
                responseBuilder = httpCodec.readResponseHeaders(true);
            }

            // Write the request body unless a response was already read above.
            if (responseBuilder == null) {
                realChain.eventListener().requestBodyStart(realChain.call());
                long contentLength = request.body().contentLength();
                // Wrapping the codec sink in CountingSink lets requestBodyEnd report the exact
                // number of body bytes written.
                CountingSink requestBodyOut = new CountingSink(httpCodec.createRequestBody(request, contentLength));
                BufferedSink bufferedRequestBody = Okio.buffer(requestBodyOut);
                request.body().writeTo(bufferedRequestBody);
                // Closing flushes the buffer into the codec sink; without it, buffered body bytes
                // would not reach the stream before finishRequest.
                bufferedRequestBody.close();
                realChain.eventListener().requestBodyEnd(realChain.call(), requestBodyOut.bytesWritten);
            } else if (!connection.isMultiplexed()) {
                // The "Expect: 100-continue" expectation wasn't met; prevent the connection
                // from being reused.
                streamAllocation.noNewStreams();
            }
        }

        httpCodec.finishRequest();

        if (responseBuilder == null) {
            realChain.eventListener().responseHeadersStart(realChain.call());
            responseBuilder = httpCodec.readResponseHeaders(false);
        }

        responseBuilder.request(request);
        responseBuilder.handshake(streamAllocation.connection().handshake());
        responseBuilder.sentRequestAtMillis(sentRequestMillis);
        responseBuilder.receivedResponseAtMillis(System.currentTimeMillis());
        Response response = responseBuilder.build();

        int code = response.code();
        // A 100 is an interim status; the real response headers follow on the same stream, so they
        // are read and stamped again.
        if (code == 100) {
            // A 100 response was received; read the actual response.
            responseBuilder = httpCodec.readResponseHeaders(false);

            responseBuilder.request(request);
            responseBuilder.handshake(streamAllocation.connection().handshake());
            responseBuilder.sentRequestAtMillis(sentRequestMillis);
            responseBuilder.receivedResponseAtMillis(System.currentTimeMillis());
            response = responseBuilder.build();

            code = response.code();
        }

        realChain.eventListener().responseHeadersEnd(realChain.call(), response);

        Response.Builder builder = response.newBuilder();
        if (forWebSocket && code == 101) {
            // Connection is upgrading to a WebSocket.
            builder.body(Util.EMPTY_RESPONSE);
        } else {
            builder.body(httpCodec.openResponseBody(response));
        }

        Response building = builder.build();

        // Prevent reuse of the connection when a "Connection: close" header was sent.
        if ("close".equalsIgnoreCase(building.request().header("Connection"))
                || "close".equalsIgnoreCase(building.header("Connection"))) {
            streamAllocation.noNewStreams();
        }

        // 204 and 205 responses must carry no body, so a positive declared length such as 12
        // throws; a length of 0 or -1 (unknown) passes.
        if ((code == 204 || code == 205) && building.body().contentLength() > 0) {
            throw new ProtocolException(
                    "HTTP " + code + " had non-zero Content-Length: " + building.body().contentLength());
        }

        return building;
    }

    static final class CountingSink extends ForwardingSink {
        /**
         * Counts the bytes passed to the delegate. The count is added only after super.write
         * returns, so a failed write is not counted.
         */
        long bytesWritten;

        CountingSink(Sink delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) throws IOException {
            super.write(source, byteCount);
            bytesWritten += byteCount;
        }
    }
}
