/*
 * Supplies Gson-backed request and response converters. For each type it asks the shared Gson for
 * a type adapter, then wraps it in b to encode request bodies or in c to decode response bodies.
 */
package a0.g0.a;

import a0.Converter;
import a0.Retrofit;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import s.f.f.TypeAdapter;
import s.f.f.x.TypeToken;

import x.RequestBody;
import x.ResponseBody;

public final class a extends Converter.Factory {

    public final Gson a;

    public a(Gson gson) {
        this.a = gson;
    }

    @Override
    @SuppressWarnings({ "rawtypes", "uncheked" })
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] annotations, Annotation[] annotations1, Retrofit retrofit) {
        // Both annotation arrays and the Retrofit argument are ignored. The converter depends only
        // on the declared type.
        TypeAdapter adapter = a.getAdapter(TypeToken.get(type));
        return new b(a, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations, Retrofit
                                                                    retrofit) {
        TypeAdapter adapter = a.getAdapter(TypeToken.get(type));
        return new c(a, adapter);
    }
}
