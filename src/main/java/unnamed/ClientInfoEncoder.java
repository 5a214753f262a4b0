/*
 * Encodes a ClientInfo into named fields: clientType as its enum constant name and
 * androidClientInfo as a nested object. Each field is written only when its getter returns
 * non-null, so absent values are left out rather than written as null.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ClientInfoEncoder implements ObjectEncoder<ClientInfo> {

    @Override
    public void encode(@Nullable ClientInfo clientInfo, @NonNull ObjectEncoderContext encoder) throws EncodingException, IOException {
        if (clientInfo.getClientType() != null) {
            encoder.add("clientType", clientInfo.getClientType().name());
        }
        if (clientInfo.getAndroidClientInfo() != null) {
            encoder.add("androidClientInfo", clientInfo.getAndroidClientInfo());
        }
    }

}
