/*
 * Stand-in for the app's unreachable API hosts: the stub server's state, kept in memory while it runs
 * (users, sign-in sessions, SMS/e-mail codes, uploaded images, the route files' tables) and the seed
 * data read from stubs/server/seed.json. reset() starts it afresh from the seed.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public final class StubState {

	/** Copied from WealthManager: token = md5 of this filled with date "yyyy-MM-dd" and hour "HH". */
	public static final String TOKEN_PLACE_HOLDER = "%1$s~%2$s<TOKEN_SALT>";
	/** Copied from WealthManager: user_token = md5 of this filled with the user's name. */
	public static final String USER_TOKEN_PLACE_HOLDER = "%1$s_<TOKEN_SALT>";

	/** Held while a route runs; hold it too when touching the state from another thread. */
	public static final Object LOCK = new Object();

	/** Users by name. */
	public static final Map<String, StubUser> users = new LinkedHashMap<String, StubUser>();
	/** Names of the users signed in (login) since the last reset. */
	public static final Set<String> signedIn = new LinkedHashSet<String>();
	/** Uploaded images by name, served at http://img.photos.example/name like the files of img/. */
	public static final Map<String, byte[]> images = new HashMap<String, byte[]>();
	/** Tables of the route files that belong to no single user (orders, products' totals, ...). */
	public static final Map<String, Object> ext = new HashMap<String, Object>();

	private static final Map<String, String> codes = new HashMap<String, String>();
	private static final Map<String, String> lastCodes = new HashMap<String, String>();
	private static final Map<String, Integer> ids = new HashMap<String, Integer>();
	private static final SecureRandom random = new SecureRandom();
	private static JsonObject seed = new JsonObject();

	private StubState() {
	}

	/** Forgets everything and loads seed.json again (users, products, ...). */
	public static void reset() {
		synchronized (LOCK) {
			users.clear();
			signedIn.clear();
			images.clear();
			ext.clear();
			codes.clear();
			lastCodes.clear();
			ids.clear();
			try {
				String text = new String(Files.readAllBytes(new File(StubServer.dir(), "seed.json").toPath()), StandardCharsets.UTF_8);
				seed = StubReply.GSON.fromJson(text, JsonObject.class);
			} catch (IOException e) {
				throw new IllegalStateException("cannot read seed.json", e);
			}
			for (JsonElement e : seedArray("users")) {
				addSeedUser(e.getAsJsonObject());
			}
		}
	}

	private static void addSeedUser(JsonObject o) {
		StubUser u = new StubUser();
		u.id = nextId("user");
		u.name = s(o, "name");
		u.mobile = s(o, "mobile");
		u.password = md5(s(o, "password"));
		u.payPassword = s(o, "pay_password").length() == 0 ? "" : md5(s(o, "pay_password"));
		u.realName = s(o, "real_name");
		u.idno = s(o, "idno");
		u.email = s(o, "email");
		u.nickname = s(o, "nickname");
		u.head = s(o, "head");
		u.sex = o.has("sex") ? o.get("sex").getAsInt() : 0;
		u.edu = o.has("edu") ? o.get("edu").getAsInt() : 0;
		u.birthday = s(o, "birthday");
		u.work = s(o, "work");
		u.salary = s(o, "salary");
		u.liveAddress = s(o, "live_address");
		u.recommender = s(o, "recommender");
		u.balance = o.has("balance") ? o.get("balance").getAsBigDecimal() : BigDecimal.ZERO;
		u.frozen = o.has("frozen") ? o.get("frozen").getAsBigDecimal() : BigDecimal.ZERO;
		u.points = o.has("points") ? o.get("points").getAsInt() : 0;
		users.put(u.name, u);
	}

	private static String s(JsonObject o, String k) {
		return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
	}

	// ---- seed data ----

	/** The whole seed (read-only by convention; a route that changes seed rows keeps its copy in ext). */
	public static JsonObject seed() {
		return seed;
	}

	/** A list of seed.json ("products", "banners", "help", "shop", "provinces", "banks", ...); empty if absent. */
	public static JsonArray seedArray(String key) {
		JsonElement e = seed.get(key);
		return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
	}

	/** An object of seed.json ("cities" by province id, ...); empty if absent. */
	public static JsonObject seedObject(String key) {
		JsonElement e = seed.get(key);
		return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
	}

	// ---- tables, ids ----

	/** The global table under key, made by init on first use (cleared by reset). */
	@SuppressWarnings("unchecked")
	public static <T> T table(String key, Supplier<T> init) {
		synchronized (LOCK) {
			Object t = ext.get(key);
			if (t == null) {
				t = init.get();
				ext.put(key, t);
			}
			return (T) t;
		}
	}

	/** 1, 2, 3, ... per kind ("user", "msg", "order", ...). */
	public static int nextId(String kind) {
		synchronized (LOCK) {
			Integer n = ids.get(kind);
			n = n == null ? 1 : n + 1;
			ids.put(kind, n);
			return n;
		}
	}

	// ---- users and identity ----

	/** The user with this name or mobile, or null. */
	public static StubUser user(String nameOrMobile) {
		if (nameOrMobile == null) {
			return null;
		}
		synchronized (LOCK) {
			StubUser u = users.get(nameOrMobile);
			if (u != null) {
				return u;
			}
			for (StubUser v : users.values()) {
				if (nameOrMobile.equals(v.mobile)) {
					return v;
				}
			}
			return null;
		}
	}

	public static String userToken(String name) {
		return md5(String.format(USER_TOKEN_PLACE_HOLDER, name));
	}

	/** The signed-in user whose user_token this is, or null. */
	public static StubUser byUserToken(String userToken) {
		if (userToken == null || userToken.length() == 0) {
			return null;
		}
		synchronized (LOCK) {
			for (String name : signedIn) {
				if (userToken.equalsIgnoreCase(userToken(name))) {
					return users.get(name);
				}
			}
			return null;
		}
	}

	public static void signIn(StubUser u) {
		synchronized (LOCK) {
			signedIn.add(u.name);
		}
	}

	/** The token of a date and hour, as WealthManager.generateToken makes it. */
	public static String token(Date at) {
		return md5(String.format(TOKEN_PLACE_HOLDER, new SimpleDateFormat("yyyy-MM-dd").format(at), new SimpleDateFormat("HH").format(at)));
	}

	/** Accepts the token of this hour and of the hour before. */
	public static boolean tokenOk(String token) {
		if (token == null) {
			return false;
		}
		long now = System.currentTimeMillis();
		return token.equalsIgnoreCase(token(new Date(now))) || token.equalsIgnoreCase(token(new Date(now - 3600 * 1000L)));
	}

	// ---- SMS and e-mail codes ----

	/** A new 6-digit code for this purpose ("reg", "findpwd", "paypwd", "bank", "email", ...) sent to a mobile or e-mail address: printed like a phone would show it. */
	public static String sendCode(String purpose, String to) {
		String code = String.format("%06d", random.nextInt(1000000));
		synchronized (LOCK) {
			codes.put(purpose + ":" + to, code);
			lastCodes.put(to, code);
		}
		System.out.println("[stub " + (to.indexOf('@') >= 0 ? "e-mail" : "SMS") + " to " + to + "] 您的验证码是 " + code + " (" + purpose + ")");
		return code;
	}

	/** Whether code is the last one sent for this purpose to this address. */
	public static boolean checkCode(String purpose, String to, String code) {
		synchronized (LOCK) {
			String c = codes.get(purpose + ":" + to);
			return c != null && code != null && c.equals(code.trim());
		}
	}

	/** The code is used up. */
	public static void useCode(String purpose, String to) {
		synchronized (LOCK) {
			codes.remove(purpose + ":" + to);
		}
	}

	/** The last code sent to this mobile number or e-mail address (what the user reads on the phone), or null. */
	public static String lastCode(String to) {
		synchronized (LOCK) {
			return lastCodes.get(to);
		}
	}

	// ---- helpers ----

	/** Lowercase hex md5 of the UTF-8 text. */
	public static String md5(String text) {
		try {
			byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
			StringBuilder sb = new StringBuilder();
			for (byte b : d) {
				sb.append(String.format("%02x", b & 0xff));
			}
			return sb.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** Money with two decimals. */
	public static BigDecimal money(BigDecimal v) {
		return (v == null ? BigDecimal.ZERO : v).setScale(2, RoundingMode.HALF_UP);
	}

	/**
	 * Money as text with two decimals ("10000.00"): send amounts this way, since the app re-reads every
	 * body with org.json, which turns the number 10000.00 into 10000.
	 */
	public static String text(BigDecimal v) {
		return money(v).toPlainString();
	}

	/** An uploaded image, else a file of stubs/server/img/, else null. */
	public static byte[] image(String name) throws IOException {
		synchronized (LOCK) {
			byte[] b = images.get(name);
			if (b != null) {
				return b;
			}
		}
		File f = new File(new File(StubServer.dir(), "img"), name);
		if (name.contains("/") || name.contains("\\") || name.startsWith(".") || !f.isFile()) {
			return null;
		}
		return Files.readAllBytes(f.toPath());
	}
}
