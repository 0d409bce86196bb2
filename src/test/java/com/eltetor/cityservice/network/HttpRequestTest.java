/*
 * Runs the app's request path against a local JDK HttpServer under Robolectric. serve starts the
 * server and sets the cityservice.baseUrl system property to its address. request subscribes fresh
 * Result observers to HttpRxObservable-wrapped DataManager.getSplash calls, then polls and idles
 * the main looper until each has an answer or ten seconds pass. Result records what onSuccess or
 * onError delivered and the thread that ran it, so the tests can check the obj payload, the error
 * code and message, and that callbacks land on the main looper's thread. tearDown stops the server
 * and clears the property, so each test starts without either.
 */
package com.eltetor.cityservice.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.eltetor.cityservice.bean.SplahBean;
import com.eltetor.cityservice.network.exception.ApiException;
import com.eltetor.cityservice.network.observe.HttpRxObservable;
import com.eltetor.cityservice.network.observe.HttpRxObserver;
import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import io.reactivex.disposables.Disposable;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** DataManager + HttpRxObservable + HttpRxObserver against a local server, as the screens use them. */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestTest {
    private HttpServer server;

    /** Collects what one request delivers, and on which thread. */
    static class Result extends HttpRxObserver<Object> {
        Object success;
        ApiException error;
        Thread thread;

        Result() {
            // Every Result passes the same tag, so the two requests in the success test share one
            // tag.
            super("getSplash");
        }

        @Override
        protected void onStart(Disposable d) {
        }

        @Override
        protected void onError(ApiException e) {
            error = e;
            thread = Thread.currentThread();
        }

        @Override
        protected void onSuccess(Object response) {
            success = response;
            thread = Thread.currentThread();
        }

        boolean done() {
            // A request counts as finished once either callback has stored a non-null value; a
            // success that delivered null would never count, and request would then wait until its
            // deadline.
            return success != null || error != null;
        }
    }

    private void serve(final String body) throws Exception {
        // Port 0 lets the system pick a free port; getAddress().getPort() below reads the one it
        // chose.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/api/app/start/get", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            // The length is the byte count of the UTF-8 body, not its character count, because the
            // messages hold multi-byte Chinese characters.
            exchange.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        });
        server.start();
        System.setProperty("cityservice.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    private List<Result> request(int count) throws Exception {
        List<Result> results = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            Result result = new Result();
            // Each request gets a new DataManager, and all of them are subscribed before any
            // waiting starts.
            HttpRxObservable.getObservable(new DataManager(RuntimeEnvironment.getApplication()).getSplash()).subscribe(result);
            results.add(result);
        }
        // One ten-second deadline covers the whole batch, not each result separately.
        long end = System.currentTimeMillis() + 10000;
        for (Result result : results) {
            while (!result.done() && System.currentTimeMillis() < end) {
                Thread.sleep(20);
                // Runs whatever has been posted to the main looper, which is where the assertions
                // expect the callbacks to run.
                shadowOf(Looper.getMainLooper()).idle();
            }
        }
        return results;
    }

    @After
    public void tearDown() {
        if (server != null) {
            server.stop(0);
        }
        System.clearProperty("cityservice.baseUrl");
    }

    @Test
    public void successDeliversObjAsJsonOnMainThreadEvenForRequestsSharingATag() throws Exception {
        serve("{\"code\":200,\"msg\":\"成功\",\"obj\":{\"imageUrl\":\"http://127.0.0.1/s.png\",\"status\":\"0\"}}");
        for (Result result : request(2)) {
            assertNull(result.error);
            // success is the obj object written back out as a JSON string, not a parsed bean; the
            // next line parses it into SplahBean itself.
            assertEquals("{\"imageUrl\":\"http://127.0.0.1/s.png\",\"status\":\"0\"}", result.success);
            assertEquals("0", new Gson().fromJson(result.success.toString(), SplahBean.class).getStatus());
            assertSame(Looper.getMainLooper().getThread(), result.thread);
        }
    }

    @Test
    public void failuresReachOnErrorWithAMessage() throws Exception {
        serve("{\"code\":500,\"msg\":\"用户名或密码错误\",\"obj\":null}");
        Result serverError = request(1).get(0);
        assertNull(serverError.success);
        assertEquals(500, serverError.error.getCode());
        assertEquals("用户名或密码错误", serverError.error.getMsg());

        int closedPort;
        // Binding port 0 and then closing the socket gives a port with nothing listening, so the
        // next request has its connection refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // Replaces the address serve set; the first server keeps running until tearDown.
        System.setProperty("cityservice.baseUrl", "http://127.0.0.1:" + closedPort);
        Result refused = request(1).get(0);
        assertNull(refused.success);
        assertEquals("连接失败，请检查网络", refused.error.getMsg());
        assertSame(Looper.getMainLooper().getThread(), refused.thread);
    }
}
