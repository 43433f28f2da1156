/*
 * Decodes a response body into T by running the adapter over a Gson JsonReader on the body's
 * character stream. It rejects trailing content and always closes the body, whether parsing
 * succeeds or throws.
 */
package a0.g0.a;

import a0.Converter;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.Reader;

import s.f.f.TypeAdapter;
import s.f.f.k;
import s.f.f.y.JsonReader;
import s.f.f.y.JsonToken;

import x.ResponseBody;

public final class c<T> implements Converter<ResponseBody, T> {
    public final Gson a;
    public final TypeAdapter<T> b_3;

    public c(Gson gson, TypeAdapter<T> adapter) {
        this.a = gson;
        this.b_3 = adapter;
    }

    @Override public T convert(ResponseBody value) throws IOException {
        Reader reader = value.charStream();
        JsonReader jsonReader = a.newJsonReader(reader);
        try {
            T result = b_3.read(jsonReader);
            // Trailing content after the parsed value is rejected
            if (jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new k("JSON document was not fully consumed.");
            }
            return result;
        } finally {
            // Running in finally releases the body even when the adapter or the trailing-content
            // check throws.
            value.close();
        }
    }
}
