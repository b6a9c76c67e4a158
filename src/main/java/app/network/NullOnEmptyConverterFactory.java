/*
 * Hands Retrofit a new NullOnEmptyConverter for each response type it is asked about.
 */
package app.network;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import retrofit2.Converter;
import retrofit2.Retrofit;

public final class NullOnEmptyConverterFactory extends Converter.Factory {

    NullOnEmptyConverterFactory() {
    }

    /**
     * Returns this same factory, which the converter uses as the skip-past marker when looking up
     * the next converter.
     */
    public final NullOnEmptyConverterFactory getInstance() {
        return this;
    }

    @Override
    public NullOnEmptyConverter responseBodyConverter(Type type,
                                                         Annotation[] annotations,
                                                         Retrofit retrofit) {
        return new NullOnEmptyConverter(retrofit, this, type, annotations);
    }

}
