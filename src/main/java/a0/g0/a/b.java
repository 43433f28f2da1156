/*
 * Serialises a value into a JSON request body. The adapter writes through a Gson-configured
 * JsonWriter into an in-memory buffer as UTF-8. The buffered bytes then become the body, tagged
 * with the JSON media type held in c.
 */
package a0.g0.a;

import a0.Converter;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import s.f.f.TypeAdapter;
import s.f.f.y.JsonWriter;

import x.MediaType;
import x.RequestBody;
import x.h0;

import y.Buffer;
import y.ByteString;
import y.g;

public final class b<T> implements Converter<T, RequestBody> {
    public static final MediaType c = MediaType.Companion.a("application/json; charset=UTF-8");
    public static final Charset d = Charset.forName("UTF-8");

    public final Gson a_4;
    public final TypeAdapter<T> b;

    public b(Gson gson, TypeAdapter<T> adapter) {
        this.a_4 = gson;
        this.b = adapter;
    }

    @Override public RequestBody convert(T value) throws IOException {
        Buffer buffer = new Buffer();
        // The writer fills the in-memory buffer through an output stream
        Writer writer = new OutputStreamWriter(new g(buffer), d);
        JsonWriter jsonWriter = a_4.newJsonWriter(writer);
        // The adapter alone decides the JSON shape, and Gson only supplies the writer settings.
        b.write(jsonWriter, value);
        // Closing the JSON writer closes the OutputStreamWriter, which flushes any pending
        // characters into the buffer, so the buffer must be read only after this step.
        jsonWriter.close();
        MediaType contentType = c;
        ByteString content = buffer.P();
        return new h0(content, contentType);
    }
}
