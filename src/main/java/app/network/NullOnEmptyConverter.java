/*
 * Wraps the response converter that follows its factory in the Retrofit chain, so an empty body
 * yields null instead of reaching it.
 */
package app.network;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

import okhttp3.ResponseBody;

public final class NullOnEmptyConverter implements Converter {

    private final Converter converter;

    @Override
    public Object convert(Object value) throws IOException {
        return this.readBody((ResponseBody) value);
    }

    NullOnEmptyConverter(Retrofit retrofit, NullOnEmptyConverterFactory factory, Type type, Annotation[] annotations) {
        // Skipping past the factory makes Retrofit return the next suitable converter rather than
        // this one again.
        this.converter = retrofit.nextResponseBodyConverter(factory.getInstance(), type, annotations);
    }

    // An empty body yields null instead of being handed to the next converter
    public Object readBody(ResponseBody value) throws IOException {
        // contentLength is -1 when unknown, so only an explicit length of 0 returns null.
        return value.contentLength() != 0L ? this.converter.convert(value) : null;
    }
}
