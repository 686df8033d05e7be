/*
 * Stand-in for the app's unreachable API hosts: the benefit and information routes (vouchers, the
 * points shop, the sign-in calendar, friends, messages, feedback). Field names are those of the
 * app's *Req classes; answers have the shapes of the beans the screens read.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class BenefitRoutes implements StubRoutes {

	/** Points a sign-in (or a make-up sign-in) earns. */
	static final int SIGN_POINTS = 10;
	/** Make-up cards a user has each month. */
	static final int CARDS_PER_MONTH = 2;
	/** What a user earns for each friend who registered with his name as recommender (added to his balance then). */
	static final BigDecimal FRIEND_REWARD = new BigDecimal("20");
	static final int PAGE_SIZE = 10;

	/** Feedback sent with Member/report: user, content, time. */
	public static List<Map<String, Object>> feedback() {
		return StubState.table("benefit.feedback", ArrayList::new);
	}

	public void register(StubServer.Registry r) {
		// MyFuliReq (GET): token, user_token; rows MyFuliInfo {cashs, tickets, uprates: {count, outtime}}
		r.get("Member/benefit", q -> {
			StubUser u = q.requireUser();
			JsonObject rows = new JsonObject();
			for (String kind : new String[] { "cash", "ticket", "uprate" }) {
				JsonArray a = usable(u, kind);
				JsonObject f = new JsonObject();
				f.addProperty("count", a.size());
				// FuLiInfo.outtime is a String: the OuttimeInfo array goes as JSON text
				f.addProperty("outtime", a.toString());
				rows.add(kind + "s", f);
			}
			return StubReply.ok(rows);
		});

		// IntegralShopReq (GET): token; rows List<IntegralShopInfo>
		r.get("Member/market", q -> StubReply.ok(StubState.seedArray("shop")));

		// ExchangeIntegralReq: token, user_token, num, type, value
		r.post("Member/convert", q -> {
			StubUser u = q.requireUser();
			int num = q.integer("num", 0);
			if (num <= 0) {
				return StubReply.fail(0, "请输入兑换张数");
			}
			JsonObject item = shopItem(q.str("type"), q.decimal("value"));
			if (item == null) {
				return StubReply.fail(0, "兑换的商品不存在");
			}
			int cost = item.get("consume").getAsInt() * num;
			if (u.points < cost) {
				return StubReply.fail(0, "积分不足，兑换需要" + cost + "积分");
			}
			u.points -= cost;
			giveVoucher(u, item.get("type").getAsString(), item.get("value").getAsBigDecimal(), num);
			return StubReply.ok().info("兑换成功");
		});

		// TokenReq (GET, https://api.wealthapp.example, read by MineFragment): rows UserSignInfo
		// {month: "" per blank cell before the 1st, then {day, status}; check_card; today_checked}
		r.get("Member/check", q -> {
			StubUser u = q.requireUser();
			Calendar c = Calendar.getInstance();
			int today = c.get(Calendar.DATE);
			c.set(Calendar.DATE, 1);
			JsonArray month = new JsonArray();
			for (int i = 1; i < c.get(Calendar.DAY_OF_WEEK); i++) {
				month.add("");
			}
			for (int d = 1; d <= c.getActualMaximum(Calendar.DATE); d++) {
				JsonObject o = new JsonObject();
				o.addProperty("day", d);
				// 1 signed, 0 missed (a make-up card signs it), 3 today, 2 days to come
				o.addProperty("status", signed(u, d) ? 1 : d < today ? 0 : d == today ? 3 : 2);
				month.add(o);
			}
			JsonObject rows = new JsonObject();
			rows.add("month", month);
			rows.addProperty("check_card", cards(u));
			rows.addProperty("today_checked", signed(u, today) ? 1 : 0);
			return StubReply.ok(rows);
		});

		// TokenReq (GET): token, user_token
		r.get("User/doCheck", q -> {
			StubUser u = q.requireUser();
			int today = Calendar.getInstance().get(Calendar.DATE);
			if (signed(u, today)) {
				return StubReply.fail(0, "今天已签到");
			}
			sign(u, today);
			return StubReply.ok().info("签到成功，获得" + SIGN_POINTS + "积分");
		});

		// UserResignReq (GET): token, user_token, day (of this month)
		r.get("User/reCheck", q -> {
			StubUser u = q.requireUser();
			int day = q.integer("day", 0);
			if (day < 1 || day >= Calendar.getInstance().get(Calendar.DATE)) {
				return StubReply.fail(0, "只能补签本月今天以前的日期");
			}
			if (signed(u, day)) {
				return StubReply.fail(0, "该日已签到");
			}
			if (cards(u) <= 0) {
				return StubReply.fail(0, "补签卡不足");
			}
			u.<Map<String, Integer>>table("benefit.cardsUsed", HashMap::new).merge(month(), 1, Integer::sum);
			sign(u, day);
			return StubReply.ok().info("补签成功，获得" + SIGN_POINTS + "积分");
		});

		// FrientPromotionReq (GET): token, user_token; top-level friendTotal, moneyTotal
		r.get("Member/friend", q -> {
			StubUser u = q.requireUser();
			int friends = 0;
			for (StubUser v : StubState.users.values()) {
				if (u.name.equals(v.recommender)) {
					friends++;
				}
			}
			return StubReply.ok().put("friendTotal", String.valueOf(friends))
					.put("moneyTotal", StubState.text(FRIEND_REWARD.multiply(new BigDecimal(friends))));
		});

		// MemberMsgReq (GET): token, user_token, p; rows MemberMsgListResp {list: MemberMsgInfo[]}
		r.get("Member/msg", q -> {
			StubUser u = q.requireUser();
			int from = Math.max(q.integer("p", 1) - 1, 0) * PAGE_SIZE;
			JsonObject rows = new JsonObject();
			rows.add("list", StubReply.GSON.toJsonTree(u.messages.subList(Math.min(from, u.messages.size()),
					Math.min(from + PAGE_SIZE, u.messages.size()))));
			return StubReply.ok(rows);
		});

		// OperationMsgReq (GET): token, user_token, m_id
		r.get("Member/readMsg", q -> {
			message(q).is_read = 1;
			return StubReply.ok();
		});

		r.get("Member/deleteMsg", q -> {
			q.requireUser().messages.remove(message(q));
			return StubReply.ok().info("删除成功");
		});

		// FeedBackReq: token, user_token, content
		r.post("Member/report", q -> {
			StubUser u = q.requireUser();
			Map<String, Object> f = new LinkedHashMap<String, Object>();
			f.put("user", u.name);
			f.put("content", q.need("content"));
			f.put("time", System.currentTimeMillis() / 1000);
			feedback().add(f);
			return StubReply.ok().info("提交成功，感谢您的反馈！");
		});
	}

	// ---- vouchers: the user's table "vouchers" (kind -> OuttimeInfo objects plus used), shared with InvestRoutes ----

	/** The shop item of this type and value, or null. */
	static JsonObject shopItem(String type, BigDecimal value) {
		for (JsonElement e : StubState.seedArray("shop")) {
			JsonObject o = e.getAsJsonObject();
			if (o.get("type").getAsString().equals(type) && value != null && o.get("value").getAsBigDecimal().compareTo(value) == 0) {
				return o;
			}
		}
		return null;
	}

	/**
	 * Gives the user num vouchers of a kind ("cash", "ticket", "uprate") and value, and tells him in a message.
	 * A voucher needs an investment of at least the shop item's moneytouse (0 for one the shop doesn't sell).
	 */
	public static void giveVoucher(StubUser u, String kind, BigDecimal value, int num) {
		String name = "cash".equals(kind) ? value.stripTrailingZeros().toPlainString() + "元现金券"
				: "ticket".equals(kind) ? value.stripTrailingZeros().toPlainString() + "元理财券"
				: value.stripTrailingZeros().toPlainString() + "%加息券";
		// valid 60 days; uprates: 0.5% three months, 1% two months, 2% one month
		int days = !"uprate".equals(kind) ? 60 : value.compareTo(new BigDecimal("0.5")) <= 0 ? 90
				: value.compareTo(BigDecimal.ONE) <= 0 ? 60 : 30;
		JsonObject item = shopItem(kind, value);
		Calendar c = Calendar.getInstance();
		String created = date(c);
		c.add(Calendar.DATE, days);
		for (int i = 0; i < num; i++) {
			JsonObject v = new JsonObject();
			String id = String.valueOf(StubState.nextId("voucher"));
			v.addProperty("tid", id);
			v.addProperty("cash".equals(kind) ? "cash_id" : "ticket".equals(kind) ? "ticket_id" : "rate_id", id);
			v.addProperty("value", value);
			v.addProperty("name", name);
			v.addProperty("create_time", created);
			v.addProperty("last_time", date(c));
			v.addProperty("used", 0);
			v.addProperty("moneytouse", item == null ? 0 : item.get("moneytouse").getAsInt());
			vouchers(u, kind).add(v);
		}
		u.addMessage("获得" + name, "您获得了" + num + "张" + name + "，有效期至" + date(c) + "，可在“我的福利”中查看。");
	}

	/** The unused vouchers of a kind that have not run out. */
	static JsonArray usable(StubUser u, String kind) {
		JsonArray a = new JsonArray();
		String today = date(Calendar.getInstance());
		for (JsonObject v : vouchers(u, kind)) {
			if ((!v.has("used") || v.get("used").getAsInt() == 0)
					&& (!v.has("last_time") || v.get("last_time").getAsString().compareTo(today) >= 0)) {
				a.add(v);
			}
		}
		return a;
	}

	static List<JsonObject> vouchers(StubUser u, String kind) {
		Map<String, List<JsonObject>> all = u.table("vouchers", LinkedHashMap::new);
		List<JsonObject> l = all.get(kind);
		if (l == null) {
			l = new ArrayList<JsonObject>();
			all.put(kind, l);
		}
		return l;
	}

	// ---- sign-ins: the user's table "benefit.signs" of dates, and the make-up cards used per month ----

	static boolean signed(StubUser u, int day) {
		return signs(u).contains(month() + "-" + String.format("%02d", day));
	}

	private static void sign(StubUser u, int day) {
		signs(u).add(month() + "-" + String.format("%02d", day));
		u.points += SIGN_POINTS;
	}

	private static Set<String> signs(StubUser u) {
		return u.table("benefit.signs", HashSet::new);
	}

	/** The make-up cards the user still has this month. */
	static int cards(StubUser u) {
		Integer used = u.<Map<String, Integer>>table("benefit.cardsUsed", HashMap::new).get(month());
		return CARDS_PER_MONTH - (used == null ? 0 : used);
	}

	private static String month() {
		return new SimpleDateFormat("yyyy-MM").format(Calendar.getInstance().getTime());
	}

	private static String date(Calendar c) {
		return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
	}

	/** The signed-in user's message m_id; else refused. */
	private static StubUser.Message message(StubRequest q) {
		StubUser u = q.requireUser();
		int id = q.integer("m_id", 0);
		for (StubUser.Message m : u.messages) {
			if (m.m_id == id) {
				return m;
			}
		}
		throw StubReply.abort(0, "消息不存在");
	}
}
