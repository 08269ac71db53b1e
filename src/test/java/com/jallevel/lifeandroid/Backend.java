/*
 * Test helper shared by the Robolectric tests. start launches one BackendServer on port 0 and
 * publishes its URL as the system property api.host. waitFor advances the main looper until a
 * condition holds. login and userData both talk to that server. Because server is static and start
 * is synchronized, every test in the JVM shares one server and its data. login depends on waitFor
 * pumping the looper until the app's observer has fired.
 */
package com.jallevel.lifeandroid;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jallevel.lifeandroid.entity.LoginEntity;
import com.jallevel.lifeandroid.http.BaseObserver;
import com.jallevel.lifeandroid.http.RetrofitHttpUtil;
import com.jallevel.lifeandroid.utils.SpUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;

import server.BackendServer;

/**
 * The backend stand-in, started once and given to the app as api.host, and the main looper run
 * (its clock moving on, for animations and delays) until the app's replies have arrived.
 */
public final class Backend {
    private static BackendServer server;

    public static synchronized BackendServer start() throws IOException {
        if (server == null) {
            // Port 0 lets the system pick a free port. The property has to be set before the app
            // first reads api.host, which is why tests call start before any request.
            server = new BackendServer(BackendServer.DATA_FILE, 0);
            System.setProperty("api.host", server.getUrl());
        }
        return server;
    }

    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The limit is ten seconds of wall time. Each pass moves the looper clock 20 ms and sleeps
        // 10 ms, so delays in app code pass faster than real time.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            // The assert ends a stuck wait with "timed out" instead of looping forever.
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(10);
        }
    }

    /** A new user logs in through the app's own call; its token is saved where the app keeps it. */
    public static String login(String popCode) throws Exception {
        start();
        Context context = RuntimeEnvironment.getApplication();
        // A one-slot array lets the anonymous observer write a result that this method can read.
        String[] token = new String[1];
        // A new random UUID is sent as the auth code on every call.
        RetrofitHttpUtil.getInstance().getWxLogin(context, UUID.randomUUID().toString(), popCode, new BaseObserver<LoginEntity>() {
            @Override
            public void onHandleSuccess(LoginEntity responseResult) {
                token[0] = responseResult.getData().getToken();
            }

            @Override
            public void onHandleError(String msg, String logMsg) {
                // An error still stores a non-null value so that waitFor ends. The caller then
                // receives that "error ..." string, and it is saved in place of a token.
                token[0] = "error " + msg;
            }
        });
        waitFor(() -> token[0] != null);
        SpUtils.putString("token", token[0], context);
        return token[0];
    }

    /** What the backend itself holds for the user of a token, read beside the app. */
    public static JSONObject userData(String token) throws IOException {
        // Calling start() makes the URL available even when the test has not started the server.
        // The request carries the token as a header and the fixed appCode test.
        HttpURLConnection connection = (HttpURLConnection) new URL(start().getUrl() + "/api/user/queryByUserInfo?appCode=test").openConnection();
        connection.setRequestProperty("token", token);
        try (InputStream in = connection.getInputStream()) {
            // Returns the reply's data object. An error HTTP status makes getInputStream throw
            // IOException.
            return JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONObject("data");
        }
    }
}
