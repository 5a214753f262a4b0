package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

/**
 * Encodes a ClientInfo by field name. A null field is left out entirely rather than written as
 * null.
 */
public final class ClientInfoEncoder implements com.google.firebase.encoders.b<ClientInfo> {

    @Override
    public void a(@Nullable Object obj, @NonNull Object objectEncoderContext) throws EncodingException, IOException {
        ClientInfo clientInfo = (ClientInfo) obj;
        com.google.firebase.encoders.c encoder = (com.google.firebase.encoders.c) objectEncoderContext;

        if (clientInfo.getClientType() != null) {
            // The enum is written by its constant name, so renaming a constant changes the encoded
            // value.
            encoder.a("clientType", clientInfo.getClientType().name());
        }
        if (clientInfo.getAndroidClientInfo() != null) {
            encoder.a("androidClientInfo", clientInfo.getAndroidClientInfo());
        }
    }

}
