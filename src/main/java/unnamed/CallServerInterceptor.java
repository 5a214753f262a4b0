package unnamed;

import java.io.IOException;
import java.net.ProtocolException;

import okhttp3.internal.connection.RealConnection;
import okhttp3.internal.connection.StreamAllocation;

/**
 * Last interceptor in the chain: writes the request, reads the response and decides whether the
 * connection may be reused.
 */
public final class CallServerInterceptor implements Interceptor {
    private final boolean forWebSocket;

    public CallServerInterceptor(boolean forWebSocket) {
        this.forWebSocket = forWebSocket;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        RealInterceptorChain realChain = (RealInterceptorChain) chain;
        HttpCodec httpCodec = realChain.h();
        StreamAllocation streamAllocation = realChain.i();
        RealConnection connection = (RealConnection) realChain.d();
        Request request = realChain.g();

        // Taken before the headers are written and stored as the send time.
        long sentRequestMillis = System.currentTimeMillis();
        realChain.f().d(realChain.e());
        httpCodec.a(request);
        realChain.f().a(realChain.e(), request);

        Response.Builder responseBuilder = null;
        if (HttpMethod.b(request.e()) && request.a() != null) {
            // If there's a "Expect: 100-continue" header on the request, read the response headers
            // before transmitting the request body. If a response is read here, the request body
            // is never transmitted.
            if ("100-continue".equalsIgnoreCase(request.a("Expect"))) {
                httpCodec.b();
                realChain.f().f(realChain.e());
                responseBuilder = httpCodec.a(true);
            }

            // Write the request body unless a response was already read above.
            if (responseBuilder == null) {
                realChain.f().c(realChain.e());
                long contentLength = request.a().a();
                CountingSink requestBodyOut = new CountingSink(httpCodec.a(request, contentLength));
                BufferedSink bufferedRequestBody = Okio.a(requestBodyOut);
                request.a().a(bufferedRequestBody);
                bufferedRequestBody.close();
                realChain.f().a(realChain.e(), requestBodyOut.bytesWritten);
            } else if (!connection.d()) {
                // The "Expect: 100-continue" expectation wasn't met; prevent the connection
                // from being reused.
                streamAllocation.e();
            }
        }

        // Finishes the request before any response is read.
        httpCodec.a();

        if (responseBuilder == null) {
            realChain.f().f(realChain.e());
            responseBuilder = httpCodec.a(false);
        }

        responseBuilder.a(request);
        responseBuilder.a(streamAllocation.c().c());
        responseBuilder.b(sentRequestMillis);
        responseBuilder.a(System.currentTimeMillis());
        Response response = responseBuilder.a();

        int code = response.h();
        // With a 100 interim response, the builder is discarded and the final response is read in
        // its place.
        if (code == 100) {
            // A 100 response was received; read the actual response.
            responseBuilder = httpCodec.a(false);

            responseBuilder.a(request);
            responseBuilder.a(streamAllocation.c().c());
            responseBuilder.b(sentRequestMillis);
            responseBuilder.a(System.currentTimeMillis());
            response = responseBuilder.a();

            code = response.h();
        }

        realChain.f().a(realChain.e(), response);

        Response.Builder builder = response.w();
        // Only a WebSocket upgrade keeps the raw stream; every other response gets a body read
        // through the codec.
        if (forWebSocket && code == 101) {
            // Connection is upgrading to a WebSocket.
            builder.a(Util.c);
        } else {
            builder.a(httpCodec.a(response));
        }

        Response building = builder.a();

        // Prevent reuse of the connection when a "Connection: close" header was sent.
        if ("close".equalsIgnoreCase(building.A().a("Connection"))
                || "close".equalsIgnoreCase(building.b("Connection"))) {
            streamAllocation.e();
        }

        // 204 and 205 responses must have no body, so a positive length is rejected.
        if ((code == 204 || code == 205) && building.a().f() > 0) {
            throw new ProtocolException(
                    "HTTP " + code + " had non-zero Content-Length: " + building.a().f());
        }

        return building;
    }

    /**
     * Counts the bytes passed through so the body size can be reported after the body is closed.
     */
    static final class CountingSink extends ForwardingSink {
        long bytesWritten;

        CountingSink(BufferedSource delegate) {
            super(delegate);
        }

        @Override
        public void write(Buffer source, long byteCount) {
            super.write(source, byteCount);
            // Counted only after the delegate's write returns, so a failed write adds nothing.
            bytesWritten += byteCount;
        }
    }
}
