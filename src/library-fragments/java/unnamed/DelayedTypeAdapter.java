/*
 * Forwards reads, writes and serialization-delegate lookups to a delegate TypeAdapter that is
 * assigned after construction. This lets the adapter be handed out before the adapter it depends
 * on exists, as happens with cyclic type dependencies. Every call goes through delegate(), which
 * throws IllegalStateException while the field is still null.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.SerializationDelegatingTypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class DelayedTypeAdapter extends SerializationDelegatingTypeAdapter {
    public TypeAdapter delegate;

    private TypeAdapter delegate() {
        TypeAdapter typeAdapter = this.delegate;
        if (typeAdapter != null) {
            return typeAdapter;
        }
        throw new IllegalStateException("Adapter for type with cyclic dependency has been used before dependency has been resolved");
    }

    @Override
    public final TypeAdapter getSerializationDelegate() {
        return delegate();
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        return delegate().read(jsonReader);
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object value) throws IOException {
        delegate().write(jsonWriter, value);
    }
}
