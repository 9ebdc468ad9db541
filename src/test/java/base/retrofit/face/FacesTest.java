/*
 * Checks the Retrofit interface Faces end to end against a local JDK HttpServer that serves a
 * fixed JSON body, then asserts each field arrived in ProbResponse and ProbItem. The server binds
 * port 0, so the system picks a free port, and the endpoint is built from that port. The callback
 * is delivered on the main looper, so the test alternates short sleeps with idling Robolectric's
 * main looper until a result arrives or the wait runs out.
 */
package base.retrofit.face;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import base.retrofit.model.ProbItem;
import base.retrofit.model.ProbResponse;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Stands in for the prob config's consumer, the ad layer, which is not part of this project.
 */
@RunWith(RobolectricTestRunner.class)
public class FacesTest {
    static final String PROB = "{\"per\": 30, \"result\": [{\"enable\": true, \"key_b\": \"banner\","
            + " \"value_b\": \"b-1\", \"key_i\": \"inter\", \"value_i\": \"i-1\"}]}";

    ProbResponse received;

    @Test
    public void getProbDeliversTheServedFile() throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The context path must be the one getProb requests, or the request never reaches this
        // handler.
        server.createContext("/wp/prob1/prob.json", exchange -> {
            byte[] body = PROB.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // Passing the exact byte count sends the body with a fixed Content-Length.
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        try {
            Faces faces = new RestAdapter.Builder()
                    .setEndpoint("http://127.0.0.1:" + server.getAddress().getPort())
                    .build().create(Faces.class);
            faces.getProb(new Callback<ProbResponse>() {
                @Override
                public void success(ProbResponse probResponse, Response response) {
                    received = probResponse;
                }

                @Override
                public void failure(RetrofitError error) {
                    // Rethrowing makes a failed request end the test with Retrofit's own error
                    // instead of a bare null at assertNotNull.
                    throw error;
                }
            });
            // At most 100 rounds of 50 ms, about 5 s. The callback can only run while the main
            // looper is idled.
            for (int i = 0; i < 100 && received == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
        } finally {
            // Stopped in finally so the port is released even when the wait throws. Delay 0 closes
            // it at once.
            server.stop(0);
        }
        assertNotNull(received);
        // The JSON key per must arrive through getPercent, and the result array through
        // getResults.
        assertEquals(Integer.valueOf(30), received.getPercent());
        ProbItem item = received.getResults().get(0);
        assertEquals(Boolean.TRUE, item.getEnable());
        assertEquals("banner", item.getKeyB());
        assertEquals("b-1", item.getValueB());
        assertEquals("inter", item.getKeyI());
        assertEquals("i-1", item.getValueI());
    }
}
