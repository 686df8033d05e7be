/*
 * Stand-in for the app's unreachable API hosts: one user account of the stub server's in-memory state.
 */
package stubserver;

import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StubUser {

	/** One message of the user's message centre (the MemberMsgInfo keys). */
	public static class Message {
		public int m_id;
		public String title;
		public String content;
		public int is_read;
	}

	public int id;
	/** Login name; user_token is md5 of USER_TOKEN_PLACE_HOLDER filled with it. */
	public String name;
	public String mobile;
	/** Lowercase md5 of the login password, as the app sends it. */
	public String password;
	/** Lowercase md5 of the pay password ("" until one is set). */
	public String payPassword = "";
	public String realName = "";
	public String idno = "";
	public String email = "";
	public String nickname = "";
	/** Image name under http://img.photos.example/ ("" for none). */
	public String head = "";
	/** 2 means 男 (PersonalProfileActivity); 0 unset. */
	public int sex;
	/** 1..4; 0 unset. */
	public int edu;
	public String birthday = "";
	public String work = "";
	public String salary = "";
	public String liveAddress = "";
	/** Name of the user who recommended this one at registration ("" for none). */
	public String recommender = "";
	public BigDecimal balance = BigDecimal.ZERO;
	public BigDecimal frozen = BigDecimal.ZERO;
	public int points;
	public final List<Message> messages = new ArrayList<Message>();
	/** Per-user tables of the route files (investments, sign-ins, cards, vouchers, orders, ...). */
	public final Map<String, Object> ext = new HashMap<String, Object>();

	/** The per-user table under key, made by init on first use. */
	@SuppressWarnings("unchecked")
	public <T> T table(String key, java.util.function.Supplier<T> init) {
		Object t = ext.get(key);
		if (t == null) {
			t = init.get();
			ext.put(key, t);
		}
		return (T) t;
	}

	/** A new unread message, newest first. */
	public Message addMessage(String title, String content) {
		Message m = new Message();
		m.m_id = StubState.nextId("msg");
		m.title = title;
		m.content = content;
		messages.add(0, m);
		return m;
	}

	/** The LoginUser bean the app keeps (WealthManager.configData): its field names are the keys. */
	public JsonObject loginUser() {
		JsonObject o = new JsonObject();
		o.addProperty("name", name);
		o.addProperty("nickname", nickname);
		o.addProperty("mobile", mobile);
		o.addProperty("email", email);
		o.addProperty("real_name", realName);
		o.addProperty("idno", idno);
		o.addProperty("head", head);
		o.addProperty("sex", sex);
		o.addProperty("edu", edu);
		o.addProperty("birthday", birthday);
		o.addProperty("work", work);
		o.addProperty("salary", salary);
		o.addProperty("live_address", liveAddress);
		o.addProperty("have_money", StubState.text(balance));
		o.addProperty("lock_money", StubState.text(frozen));
		o.addProperty("score", String.valueOf(points));
		return o;
	}
}
