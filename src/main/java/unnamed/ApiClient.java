/*
 * Builds the HTTP client and the Retrofit service used for API calls. The constructor prepares an
 * OkHttp builder with timeouts and a logging interceptor. getApiService turns that builder into a
 * Retrofit instance held in a static field, so the first call to it fixes the base URL and the
 * client for the whole process.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    private static ApiClient instance;
    private static Retrofit retrofit;
    private OkHttpClient.Builder httpClientBuilder;

    /**
     * Sets 60-second connect, write and read timeouts. The client itself is built only later, in
     * getApiService.
     */
    public ApiClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(60L, TimeUnit.SECONDS);
        builder.writeTimeout(60L, TimeUnit.SECONDS);
        builder.readTimeout(60L, TimeUnit.SECONDS);
        builder.addInterceptor(LoggingInterceptorFactory.createLoggingInterceptor());
        this.httpClientBuilder = builder;
    }

    public static ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public WordPressApi getApiService() {
        if (retrofit == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            builder.baseUrl(System.getProperty("api.base.url", "https://blog-api.example/wp-json/wp/v2/"));
            builder.addConverterFactory(GsonConverterFactory.create());
            builder.client(this.httpClientBuilder.build());
            retrofit = builder.build();
        }
        // Each call creates a new service proxy from the shared Retrofit instance.
        return retrofit.create(WordPressApi.class);
    }

    static class LoggingInterceptorFactory {

        static HttpLoggingInterceptor createLoggingInterceptor() {

            HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
            // At level NONE the interceptor stays in the chain but logs nothing.
            logging.setLevel(HttpLoggingInterceptor.Level.NONE);
            return logging;
        }
    }

}
