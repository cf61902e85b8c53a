package com.norbenor.software.sdk.netconnector.request;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.norbenor.software.sdk.netconnector.GSDDao;
import com.norbenor.software.sdk.netconnector.StatusUtils;
import com.norbenor.software.sdk.netconnector.callback.NetDataLoadCallback;
import com.norbenor.software.sdk.netconnector.json.deserialization.ResponseObjectDeserializer;
import com.norbenor.software.sdk.netconnector.model.ResponseObject;
import com.norbenor.software.sdk.netconnector.model.Session;
import com.norbenor.software.sdk.netconnector.model.SessionHandler;
import com.norbenor.software.sdk.netconnector.model.authorization.AuthorizationResponse;
import com.norbenor.software.sdk.netconnector.request.authorization.SecureAuthentication;
import com.norbenor.software.sdk.netconnector.request.authorization.SessionController;
import com.norbenor.software.sdk.utils.ResponseStatusUtilsKt;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Base of every request: builds the OkHttp/Retrofit client for accessData's base URL, defines the
 * call in the subclass and is its own Retrofit callback. Results go to the internal callback (set
 * by the request handler) when there is one, otherwise to the external one.
 */
public abstract class AbstractRequest<API, RESP> implements RequestInterface<RESP>, Callback<RESP> {

    private final Interceptor interceptor;
    private final Class<API> apiClass;
    private final AccessData accessData;
    private final boolean handleSSL;
    private final String id = UUID.randomUUID().toString();
    private final Map<String, String> headers = new HashMap<>();
    private API apiCall;
    private NetDataLoadCallback<RESP> externalCallback;
    private NetDataLoadCallback<RESP> internalCallback;

    public AbstractRequest(Interceptor interceptor, Class<API> apiClass, Class<RESP> responseClass,
                           AccessData accessData, boolean handleSSL) {
        this.interceptor = interceptor;
        this.apiClass = apiClass;
        this.accessData = accessData;
        this.handleSSL = handleSSL;
    }

    /**
     * Builds the call with definition() and enqueues it; its result arrives on the main thread, as
     * Retrofit does on Android. Headers are not filled here; the request handler calls fillHeader()
     * first.
     */
    @Override
    public void execute() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.setLevel(HttpDebugSettings.INSTANCE.getOkHttpDebugMode());
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .addInterceptor(logging)
                .build();
        Gson gson = new GsonBuilder()
                .registerTypeAdapter(ResponseObject.class, new ResponseObjectDeserializer())
                .create();
        String baseUrl = accessData.getBaseUrl();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl.endsWith("/") ? baseUrl : baseUrl + "/")
                .client(client)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
        apiCall = retrofit.create(apiClass);
        definition().enqueue(this);
    }

    @Override
    public abstract Call<RESP> definition();

    /**
     * A 2xx answer with a body is a success; anything else is an error with the status of the
     * error body's envelope, or the HTTP code and message when there is none. An answered request
     * leaves the queue of requests that a session renewal sends again.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onResponse(Call<RESP> call, Response<RESP> response) {
        SessionController.INSTANCE.removeRequest(id);
        NetDataLoadCallback<RESP> callback = internalCallback != null ? internalCallback : externalCallback;
        if (callback == null) return;
        if (StatusUtils.INSTANCE.isResponseSucceed(response.code()) && response.body() != null) {
            callback.success(response.body());
        } else {
            callback.error(ResponseStatusUtilsKt.getResponseStatus((Response<ResponseObject>) (Response<?>) response));
        }
    }

    @Override
    public void onFailure(Call<RESP> call, Throwable t) {
        SessionController.INSTANCE.removeRequest(id);
        NetDataLoadCallback<RESP> callback = internalCallback != null ? internalCallback : externalCallback;
        if (callback == null) return;
        callback.error(ResponseStatusUtilsKt.getResponseStatus(0, t.getMessage() != null ? t.getMessage() : t.toString()));
    }

    /**
     * Base headers: the API key and, when a session is known for the base URL, its token.
     */
    public void fillHeader() {
        addHeader("appkey", accessData.getApiKey());
        if (hasSessionId()) {
            addHeader(SessionController.SECURE_TOKEN, SessionHandler.INSTANCE.getSession(accessData.getBaseUrl()).getSessionId());
        }
    }

    @Override
    public void addHeader(String name, String value) {
        headers.put(name, value);
    }

    public boolean hasSessionId() {
        Session session = SessionHandler.INSTANCE.getSession(accessData.getBaseUrl());
        return session != null && session.getSessionId() != null && !session.getSessionId().isEmpty();
    }

    public boolean automaticallyRenewSession() {
        return true;
    }

    public boolean offlineAutoSave() {
        return true;
    }

    public void renewSession(SecureAuthentication secureAuthentication, NetDataLoadCallback<AuthorizationResponse> callback) {
        secureAuthentication.renewSession(callback, handleSSL);
    }

    public String getId() {
        return id;
    }

    public void databaseOpAfterSuccess(GSDDao gsdDao) {
    }

    public void onRetryFail() {
    }

    public void setDataLoadCallback(NetDataLoadCallback<RESP> externalCallback) {
        this.externalCallback = externalCallback;
    }

    public void setInternalCallback(NetDataLoadCallback<RESP> internalCallback) {
        this.internalCallback = internalCallback;
    }

    public NetDataLoadCallback<RESP> getExternalCallback() {
        return externalCallback;
    }

    protected NetDataLoadCallback<RESP> getInternalCallback() {
        return internalCallback;
    }

    public AccessData getAccessData() {
        return accessData;
    }

    protected API getApiCall() {
        return apiCall;
    }

    protected Map<String, String> getHeaders() {
        return headers;
    }

    protected Map<String, String> getHeaders_2() {
        return headers;
    }
}
