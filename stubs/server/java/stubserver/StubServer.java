/*
 * Stand-in for the app's unreachable API hosts (api.wealth-app.example and the others the code names):
 * a small local server with its own state, reached through the JVM's proxy settings.
 *
 * How to add routes
 * -----------------
 * Write one class per area in this package whose name ends in "Routes" (AccountRoutes, InvestRoutes,
 * MoneyRoutes, BenefitRoutes, HomeRoutes, ...), implementing StubRoutes:
 *
 *     public class InvestRoutes implements StubRoutes {
 *         public void register(StubServer.Registry r) {
 *             r.post("Invest/doLoad", q -> {
 *                 StubUser u = q.requireUser();            // -3 when user_token matches no signed-in user
 *                 BigDecimal money = q.decimal("money");    // POST form field or GET query field
 *                 ...
 *                 return StubReply.ok(rows).put("total", x); // status 1, rows, top-level fields
 *             });
 *         }
 *     }
 *
 * The core finds every *Routes class in this package by itself (no list to edit). Route names are the
 * s= parameter without its leading "/" and ".html" (matched ignoring case); r.get / r.post pick
 * the verb. The token is checked by the core before the handler (r.open skips that check); handlers run
 * one at a time (under StubState.LOCK). Refuse with StubReply.fail(status, info) or throw
 * StubReply.abort(status, info). Keep all state in StubState (its tables, StubUser fields or
 * StubUser.table(...)), so that StubState.reset() gives each test a fresh server. Seed data lives in
 * stubs/server/seed.json (StubState.seedArray/seedObject), images in stubs/server/img/.
 * Whole pages on a host of their own (a payment page, a gateway) register with r.host(name, route);
 * http://img.photos.example/<name> is served here (img/ files and StubState.images uploads).
 * SMS/e-mail codes: StubState.sendCode(purpose, to) prints one, checkCode/useCode check it, tests read
 * StubState.lastCode(to). Send amounts as text (StubState.text): the app re-reads bodies with org.json.
 *
 * Shape: one proxy port on 127.0.0.1. "CONNECT host:443" is answered "200 Connection established" and
 * piped to an internal HttpsServer (certificate stubs/server/stub.jks, every app host as SAN); any other
 * request (absolute-URI lines) is piped to an internal HttpServer. Both internal servers listen on
 * ephemeral 127.0.0.1 ports.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URL;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public class StubServer {

	/** One route: answers one request. */
	public interface Route {
		StubReply handle(StubRequest q) throws Exception;
	}

	/** What route files register with. */
	public static class Registry {
		final Map<String, Route> routes = new HashMap<String, Route>();
		final Map<String, Boolean> open = new HashMap<String, Boolean>();
		final Map<String, Route> hosts = new HashMap<String, Route>();

		/** A route answered for GET only. */
		public void get(String name, Route route) {
			put("GET " + key(name), route, false);
		}

		/** A route answered for POST only. */
		public void post(String name, Route route) {
			put("POST " + key(name), route, false);
		}

		/** A route answered for any verb without the token check. */
		public void open(String name, Route route) {
			put("* " + key(name), route, true);
		}

		/** Every request to this host (images, payment pages, ...); the s= routes are not consulted. */
		public void host(String hostName, Route route) {
			hosts.put(hostName.toLowerCase(Locale.ROOT), route);
		}

		private void put(String k, Route route, boolean noToken) {
			if (routes.containsKey(k)) {
				throw new IllegalStateException("route registered twice: " + k);
			}
			routes.put(k, route);
			open.put(k, noToken);
		}
	}

	/** "/User/login.html" -> "user/login". */
	public static String key(String s) {
		String k = s.trim();
		while (k.startsWith("/")) {
			k = k.substring(1);
		}
		if (k.toLowerCase(Locale.ROOT).endsWith(".html")) {
			k = k.substring(0, k.length() - 5);
		}
		while (k.endsWith("/")) {
			k = k.substring(0, k.length() - 1);
		}
		return k.toLowerCase(Locale.ROOT);
	}

	public static final int DEFAULT_PORT = 8099;

	/** Folder of seed.json, img/ and stub.jks; system property stub.dir, default stubs/server. */
	public static File dir() {
		return new File(System.getProperty("stub.dir", "stubs/server")).getAbsoluteFile();
	}

	public static File keyStore() {
		return new File(dir(), "stub.jks");
	}

	public static final String STORE_PASS = "stubpass";

	private final Registry registry = new Registry();
	private ServerSocket front;
	private HttpServer plain;
	private HttpsServer tls;
	private ExecutorService pool;

	public StubServer() {
		Route images = new Route() {
			public StubReply handle(StubRequest q) throws Exception {
				return image(q);
			}
		};
		registry.host("img.photos.example", images);
		for (StubRoutes r : findRoutes()) {
			r.register(registry);
		}
	}

	/** http://img.photos.example/<name>: an uploaded image or a file of stubs/server/img/. */
	private static StubReply image(StubRequest q) throws Exception {
		String name = URLDecoder.decode(q.path().substring(q.path().lastIndexOf('/') + 1), "UTF-8");
		byte[] b = StubState.image(name);
		if (b == null) {
			return StubReply.page(404, "text/plain; charset=utf-8", ("no image " + name).getBytes(StandardCharsets.UTF_8));
		}
		String n = name.toLowerCase(Locale.ROOT);
		String type = n.endsWith(".png") ? "image/png" : n.endsWith(".gif") ? "image/gif" : "image/jpeg";
		return StubReply.page(200, type, b);
	}

	/** Starts on 127.0.0.1:port (0: a free port); returns the port. */
	public int start(int port) throws Exception {
		StubState.reset();
		pool = Executors.newCachedThreadPool(new ThreadFactory() {
			public Thread newThread(Runnable r) {
				Thread t = new Thread(r, "stub-server");
				t.setDaemon(true);
				return t;
			}
		});
		InetAddress lo = InetAddress.getByName("127.0.0.1");
		HttpHandler handler = new HttpHandler() {
			public void handle(HttpExchange ex) throws IOException {
				serve(ex);
			}
		};
		plain = HttpServer.create(new InetSocketAddress(lo, 0), 50);
		plain.createContext("/", handler);
		plain.setExecutor(pool);
		plain.start();
		tls = HttpsServer.create(new InetSocketAddress(lo, 0), 50);
		tls.setHttpsConfigurator(new HttpsConfigurator(sslContext()));
		tls.createContext("/", handler);
		tls.setExecutor(pool);
		tls.start();
		front = new ServerSocket(port, 50, lo);
		Thread acceptor = new Thread(new Runnable() {
			public void run() {
				accept();
			}
		}, "stub-proxy");
		acceptor.setDaemon(true);
		acceptor.start();
		return front.getLocalPort();
	}

	public int port() {
		return front.getLocalPort();
	}

	private static SSLContext sslContext() throws Exception {
		KeyStore ks = KeyStore.getInstance("JKS");
		InputStream in = new FileInputStream(keyStore());
		try {
			ks.load(in, STORE_PASS.toCharArray());
		} finally {
			in.close();
		}
		KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
		kmf.init(ks, STORE_PASS.toCharArray());
		SSLContext ctx = SSLContext.getInstance("TLS");
		ctx.init(kmf.getKeyManagers(), null, null);
		return ctx;
	}

	// ---- proxy front ----

	private void accept() {
		while (true) {
			try {
				final Socket client = front.accept();
				pool.execute(new Runnable() {
					public void run() {
						tunnel(client);
					}
				});
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	private void tunnel(Socket client) {
		Socket inner = null;
		try {
			InputStream in = client.getInputStream();
			byte[] head = readLine(in);
			String line = new String(head, StandardCharsets.ISO_8859_1);
			if (line.startsWith("CONNECT ")) {
				while (readLine(in).length > 2) {
					// skip the CONNECT headers up to the blank line
				}
				inner = new Socket("127.0.0.1", tls.getAddress().getPort());
				client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
				client.getOutputStream().flush();
			} else {
				if (head.length == 0) {
					return;
				}
				inner = new Socket("127.0.0.1", plain.getAddress().getPort());
				inner.getOutputStream().write(head);
			}
			final Socket a = client;
			final Socket b = inner;
			pool.execute(new Runnable() {
				public void run() {
					pump(a, b);
				}
			});
			pump(b, a);
		} catch (IOException e) {
			// the client or the inner server went away
		} finally {
			close(client);
			close(inner);
		}
	}

	private static byte[] readLine(InputStream in) throws IOException {
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
		int c;
		while ((c = in.read()) != -1) {
			out.write(c);
			if (c == '\n') {
				break;
			}
		}
		return out.toByteArray();
	}

	private static void pump(Socket from, Socket to) {
		byte[] buf = new byte[8192];
		try {
			InputStream in = from.getInputStream();
			OutputStream out = to.getOutputStream();
			int n;
			while ((n = in.read(buf)) != -1) {
				out.write(buf, 0, n);
				out.flush();
			}
			to.shutdownOutput();
		} catch (IOException e) {
			close(from);
			close(to);
		}
	}

	private static void close(Socket s) {
		if (s != null) {
			try {
				s.close();
			} catch (IOException ignored) {
			}
		}
	}

	// ---- dispatch ----

	private void serve(HttpExchange ex) throws IOException {
		StubReply reply;
		try {
			StubRequest q = new StubRequest(ex);
			reply = dispatch(q);
		} catch (StubReply.Abort a) {
			reply = a.reply;
		} catch (Throwable t) {
			t.printStackTrace();
			reply = StubReply.page(500, "text/plain; charset=utf-8", ("stub error: " + t).getBytes(StandardCharsets.UTF_8));
		}
		try {
			reply.send(ex);
		} finally {
			ex.close();
		}
	}

	StubReply dispatch(StubRequest q) throws Exception {
		Route hostRoute = registry.hosts.get(q.host());
		if (hostRoute != null) {
			synchronized (StubState.LOCK) {
				return hostRoute.handle(q);
			}
		}
		String s = q.route();
		if (s == null) {
			return StubReply.page(404, "text/plain; charset=utf-8", ("no s= route in " + q.uri()).getBytes(StandardCharsets.UTF_8));
		}
		String k = key(s);
		String found = null;
		for (String candidate : new String[] { q.method() + " " + k, "* " + k }) {
			if (registry.routes.containsKey(candidate)) {
				found = candidate;
				break;
			}
		}
		if (found == null) {
			System.out.println("[stub] no route for " + q.method() + " s=" + s);
			if (registry.routes.containsKey("GET " + k) || registry.routes.containsKey("POST " + k)) {
				return StubReply.fail(0, "请求方式错误: " + q.method() + " " + s);
			}
			return StubReply.fail(0, "接口不存在: " + s);
		}
		synchronized (StubState.LOCK) {
			if (!registry.open.get(found) && !StubState.tokenOk(q.param("token"))) {
				return StubReply.fail(0, "token验证失败");
			}
			return registry.routes.get(found).handle(q);
		}
	}

	/** Every class of this package whose name ends in "Routes" (compiled to a folder). */
	private static List<StubRoutes> findRoutes() {
		List<StubRoutes> out = new ArrayList<StubRoutes>();
		List<String> names = new ArrayList<String>();
		try {
			URL url = StubServer.class.getResource("StubServer.class");
			if ("file".equals(url.getProtocol())) {
				File folder = new File(URLDecoder.decode(url.getPath(), "UTF-8")).getParentFile();
				String[] files = folder.list();
				if (files != null) {
					for (String f : files) {
						if (f.endsWith("Routes.class") && !f.contains("$") && !f.equals("StubRoutes.class")) {
							names.add(f.substring(0, f.length() - 6));
						}
					}
				}
			}
			java.util.Collections.sort(names);
			for (String n : names) {
				Class<?> c = Class.forName("stubserver." + n, true, StubServer.class.getClassLoader());
				if (StubRoutes.class.isAssignableFrom(c)) {
					out.add((StubRoutes) c.getDeclaredConstructor().newInstance());
				}
			}
		} catch (Exception e) {
			throw new IllegalStateException("cannot load the route files", e);
		}
		return out;
	}

	/** Standalone start: StubServer [port], default 8099. */
	public static void main(String[] args) throws Exception {
		int port = args.length > 0 ? Integer.parseInt(args[0].trim()) : DEFAULT_PORT;
		StubServer server = new StubServer();
		int p = server.start(port);
		System.out.println("Stub API server (stand-in for the app's API hosts) on 127.0.0.1:" + p);
		System.out.println("Point a JVM at it with:");
		System.out.println("  -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + p
				+ " -Dhttps.proxyHost=127.0.0.1 -Dhttps.proxyPort=" + p);
		System.out.println("  -Djavax.net.ssl.trustStore=" + keyStore() + " -Djavax.net.ssl.trustStorePassword=" + STORE_PASS);
		System.out.println("e.g. curl -x http://127.0.0.1:" + p + " 'http://api.wealth-app.example/api.php?s=/Article/help.html&token=...'");
		System.out.println("SMS and e-mail codes are printed here. Ctrl-C stops.");
		Thread.currentThread().join();
	}
}
