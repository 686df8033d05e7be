/*
 * Stand-in for the app's unreachable API hosts: an answer of the stub server, usually the
 * ResponseObject envelope the app parses ({"status":1,"info":...,"rows":...} plus top-level fields).
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class StubReply {

	public static final int OK = 1;
	/** The app opens LoginActivity on this status. */
	public static final int NOT_SIGNED_IN = -3;

	/** Serializes rows and top-level values (nulls left out, like a PHP server's missing keys). */
	public static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

	/** Thrown from anywhere in a handler to answer with its reply. */
	public static class Abort extends RuntimeException {
		public final StubReply reply;

		Abort(StubReply reply) {
			super(reply.envelope == null ? "abort" : reply.envelope.toString());
			this.reply = reply;
		}
	}

	private final int code;
	private final String contentType;
	private final JsonObject envelope;
	private JsonElement whole;
	private byte[] bytes;

	private StubReply(int code, String contentType, JsonObject envelope) {
		this.code = code;
		this.contentType = contentType;
		this.envelope = envelope;
	}

	/** status 1 without rows (the rows type String routes can also take a text: ok(String)). */
	public static StubReply ok() {
		JsonObject o = new JsonObject();
		o.addProperty("status", OK);
		return new StubReply(200, "application/json; charset=utf-8", o);
	}

	/**
	 * status 1 with rows: any object, list, JsonElement or String (Gson-serialized). Rows of type
	 * String in WealthDal must be a JSON string (or left out), not an object. Send amounts as text
	 * (StubState.text): the app re-reads the body with org.json, which drops trailing zeros of numbers.
	 */
	public static StubReply ok(Object rows) {
		return ok().rows(rows);
	}

	/** A refusal: status (0 or another non-1 value) and its info text, no rows. */
	public static StubReply fail(int status, String info) {
		JsonObject o = new JsonObject();
		o.addProperty("status", status);
		o.addProperty("info", info);
		return new StubReply(200, "application/json; charset=utf-8", o);
	}

	/** To throw from helpers: throw StubReply.abort(0, "..."). */
	public static Abort abort(int status, String info) {
		return new Abort(fail(status, info));
	}

	/** A JSON body that is not the envelope (read whole by a screen, e.g. Invest/special). */
	public static StubReply json(Object whole) {
		StubReply r = new StubReply(200, "application/json; charset=utf-8", null);
		r.whole = GSON.toJsonTree(whole);
		return r;
	}

	/** Any other body: an image, an HTML page, XML. */
	public static StubReply page(int httpCode, String contentType, byte[] body) {
		StubReply r = new StubReply(httpCode, contentType, null);
		r.bytes = body;
		return r;
	}

	public StubReply rows(Object rows) {
		return put("rows", rows);
	}

	public StubReply info(String info) {
		return put("info", info);
	}

	/** A top-level field next to status and rows (moneyTotal, friendTotal, img, deal, total, do_post, ...). */
	public StubReply put(String key, Object value) {
		if (envelope == null) {
			throw new IllegalStateException("not an envelope reply");
		}
		envelope.add(key, GSON.toJsonTree(value));
		return this;
	}

	public byte[] bytes() {
		if (bytes != null) {
			return bytes;
		}
		return GSON.toJson(envelope != null ? envelope : whole).getBytes(StandardCharsets.UTF_8);
	}

	void send(HttpExchange ex) throws IOException {
		byte[] b = bytes();
		ex.getResponseHeaders().set("Content-Type", contentType);
		ex.sendResponseHeaders(code, b.length == 0 ? -1 : b.length);
		if (b.length > 0) {
			OutputStream out = ex.getResponseBody();
			out.write(b);
			out.close();
		}
	}
}
