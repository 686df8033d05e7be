/*
 * Stand-in for the app's unreachable API hosts: the investing routes. Product detail (Invest/detail,
 * Invest/trans, Invest/special, Invest/car, Invest/agreement), the three invest submits
 * (Invest/doLoad, Invest/tranceLoad, Invest/dospecial), the user's records (Member/myload,
 * Member/mytrans, Member/remain, Member/myspecial) and the auto-bid settings (Member/getAutoSet,
 * Member/changAutoSet, Member/setAutoSet, Member/withold).
 * Products come from seed.json ("products", "transfers", "special"); the live copies (invested totals,
 * investment records) are kept here, and the list routes of other files read them through products(),
 * transfers() and special(). A user's investments are loads(user). Keys are the app's bean field names.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class InvestRoutes implements StubRoutes {

	/** One investment of a user (what myload, remain, myspecial and the home figures read). */
	public static class Load {
		public int id;
		/** "deal" (a product), "trans" (a bought transfer) or "special". */
		public String kind;
		public int deal_id;
		public String deal_name;
		/** The amount invested: paid from the balance plus the cash voucher. */
		public BigDecimal money;
		/** A ticket voucher's value, earning interest with money. */
		public BigDecimal ticket = BigDecimal.ZERO;
		/** Yearly rate and uprate voucher, in percent. */
		public BigDecimal rate;
		public BigDecimal uprate = BigDecimal.ZERO;
		/** Expected interest, and interest received so far. */
		public BigDecimal lixi;
		public BigDecimal received_lixi = BigDecimal.ZERO;
		/** Seconds: when invested, and when principal and interest are due. */
		public long create_time;
		public long due_time;
	}

	/** A user's auto-bid settings (the AutoSetInfo keys). */
	public static class AutoSet {
		public int is_effect;
		/** When auto-bid was switched on (its place in the queue). */
		public long since;
		public int load_type;
		public String fixed_amount = "";
		public BigDecimal min_rate = BigDecimal.ONE;
		public BigDecimal max_rate = new BigDecimal(18);
		public int period_type;
		public int min_period;
		public int max_period;
		public String remain_amount = "0.00";
		/** Whether withholding is authorised (Member/withold). */
		public boolean withhold;
	}

	public void register(StubServer.Registry r) {
		r.get("Invest/detail", q -> StubReply.ok(detail(product(q.integer("deal_id", 0)), q.user())));
		r.get("Invest/trans", q -> StubReply.ok(trans(transfer(q.integer("deal_id", 0)))));
		// TransDetailReq (GET): token, deal_id; -1 is the special page's reload after an investment
		// (InvestDetailActivity sets it), answered with the special product on offer
		r.get("Invest/special", q -> {
			int dealId = q.integer("deal_id", 0);
			JsonObject s = dealId == -1 ? special() : specials().get(dealId);
			if (s == null) {
				return StubReply.fail(0, "标的不存在");
			}
			JsonObject whole = new JsonObject();
			whole.addProperty("status", StubReply.OK);
			JsonObject rows = s.deepCopy();
			rows.remove("loadList");
			whole.add("rows", rows);
			whole.add("loadList", s.get("loadList"));
			return StubReply.json(whole);
		});
		r.get("Invest/car", q -> StubReply.ok(photos(q.integer("deal_id", 0), "car")));
		r.get("Invest/agreement", q -> StubReply.ok(photos(q.integer("deal_id", 0), "agreement")));
		r.post("Invest/doLoad", q -> {
			StubUser u = q.requireUser();
			JsonObject p = product(q.integer("tid", 0));
			if (p.get("deal_status").getAsInt() != 1) {
				return StubReply.fail(0, "该标的已满标");
			}
			BigDecimal money = pay(u, q, num(p, "borrow_amount").subtract(num(p, "count")));
			p.addProperty("count", StubState.text(num(p, "count").add(money)));
			if (num(p, "count").compareTo(num(p, "borrow_amount")) >= 0) {
				p.addProperty("deal_status", 2);
			}
			Load l = load(u, q, "deal", p, money, num(p, "rate"), p.get("repay_time").getAsInt(), p.get("repay_time_type").getAsInt());
			record(p, u, l);
			return StubReply.ok(new JsonObject()).info("投资成功");
		});
		r.post("Invest/tranceLoad", q -> {
			StubUser u = q.requireUser();
			JsonObject t = transfer(q.integer("tid", 0));
			if (t.get("transfer_status").getAsInt() == 4) {
				return StubReply.fail(0, "该债权已转让完成");
			}
			if (u.name.equals(str(t, "seller"))) {
				return StubReply.fail(0, "不能购买自己转让的债权");
			}
			BigDecimal money = pay(u, q, num(t, "load_money").subtract(num(t, "load_sum")));
			t.addProperty("load_sum", StubState.text(num(t, "load_sum").add(money)));
			if (num(t, "load_sum").compareTo(num(t, "load_money")) >= 0) {
				t.addProperty("transfer_status", 4);
			}
			StubUser seller = StubState.user(str(t, "seller"));
			if (seller != null) {
				seller.balance = seller.balance.add(money);
			}
			Load l = load(u, q, "trans", t, money, num(t, "rate"), t.get("repay_time").getAsInt(), t.get("repay_time_type").getAsInt());
			record(t, u, l);
			return StubReply.ok(new JsonObject()).info("投资成功");
		});
		r.post("Invest/dospecial", q -> {
			StubUser u = q.requireUser();
			if (u.payPassword.length() == 0) {
				return StubReply.fail(0, "请先设置支付密码");
			}
			if (!u.payPassword.equalsIgnoreCase(q.str("payPass"))) {
				return StubReply.fail(0, "支付密码错误");
			}
			JsonObject s = special();
			BigDecimal money = pay(u, q, num(s, "limit_amount"));
			s.addProperty("total", StubState.text(num(s, "total").add(money)));
			Load l = load(u, q, "special", s, money, num(s, "rate"), s.get("repay_time").getAsInt(), 0);
			record(s, u, l);
			return StubReply.ok().info("投资成功");
		});
		r.get("Member/myload", q -> {
			StubUser u = q.requireUser();
			int ds = q.integer("ds", 0);
			JsonArray rows = new JsonArray();
			for (Load l : loads(u)) {
				int status = status(l);
				if (ds != 0 && ds != status) {
					continue;
				}
				JsonObject o = new JsonObject();
				o.addProperty("money", StubState.text(l.money));
				o.addProperty("deal_name", l.deal_name);
				o.addProperty("lixi", StubState.text(l.received_lixi));
				o.addProperty("create_time", l.create_time);
				o.addProperty("is_auto", 0);
				o.addProperty("old_load_id", String.valueOf(l.id));
				o.addProperty("status", status == 1 ? "投标中" : status == 2 ? "已满标" : status == 5 ? "已还清" : "还款中");
				o.addProperty("uprate", StubState.text(l.uprate));
				rows.add(o);
			}
			return StubReply.ok(rows);
		});
		r.get("Member/mytrans", q -> {
			StubUser u = q.requireUser();
			int ts = q.integer("ts", 0);
			JsonArray rows = new JsonArray();
			for (JsonObject t : transfers().values()) {
				boolean done = t.get("transfer_status").getAsInt() == 4;
				if (!u.name.equals(str(t, "seller")) || ts == 1 && done || ts == 2 && !done) {
					continue;
				}
				JsonObject o = new JsonObject();
				o.addProperty("deal_name", str(t, "name"));
				o.addProperty("money", str(t, "load_money"));
				o.addProperty("lixi", str(t, "lixi"));
				o.addProperty("create_time", t.get("create_time").getAsLong());
				o.addProperty("transfer_status", t.get("transfer_status").getAsInt());
				o.addProperty("status", done ? "已转让" : "转让中");
				rows.add(o);
			}
			return StubReply.ok(rows);
		});
		r.post("Member/remain", q -> {
			StubUser u = q.requireUser();
			BigDecimal self = BigDecimal.ZERO;
			BigDecimal lixi = BigDecimal.ZERO;
			JsonArray list = new JsonArray();
			for (Load l : loads(u)) {
				if (status(l) == 5) {
					continue;
				}
				self = self.add(l.money);
				lixi = lixi.add(l.lixi.subtract(l.received_lixi));
				JsonObject o = new JsonObject();
				o.addProperty("deal_name", l.deal_name);
				o.addProperty("money", StubState.text(l.money));
				o.addProperty("lixi", StubState.text(l.lixi));
				o.addProperty("received_lixi", StubState.text(l.received_lixi));
				o.addProperty("uprate", StubState.text(l.uprate));
				o.addProperty("create_time", l.due_time);
				list.add(o);
			}
			JsonObject rows = new JsonObject();
			rows.addProperty("self_total", StubState.text(self));
			rows.addProperty("lixi_total", StubState.text(lixi));
			rows.add("list", list);
			return StubReply.ok(rows);
		});
		r.get("Member/myspecial", q -> {
			JsonArray rows = new JsonArray();
			for (Load l : loads(q.requireUser())) {
				if ("special".equals(l.kind)) {
					JsonObject o = new JsonObject();
					o.addProperty("name", l.deal_name);
					o.addProperty("money", StubState.text(l.money));
					o.addProperty("rate", StubState.text(l.rate));
					o.addProperty("repay_time", special().get("repay_time").getAsInt());
					o.addProperty("create_time", l.create_time);
					rows.add(o);
				}
			}
			return StubReply.ok(rows);
		});
		r.post("Member/getAutoSet", q -> {
			StubUser u = q.requireUser();
			AutoSet a = autoSet(u);
			int number = 0;
			BigDecimal ahead = BigDecimal.ZERO;
			for (StubUser v : StubState.users.values()) {
				AutoSet b = autoSet(v);
				if (a.is_effect == 1 && b.is_effect == 1 && (b.since < a.since || b.since == a.since && v.id <= u.id)) {
					number++;
					ahead = ahead.add(b.load_type == 1 ? new BigDecimal(b.fixed_amount) : v.balance.subtract(new BigDecimal(b.remain_amount)).max(BigDecimal.ZERO));
				}
			}
			JsonObject o = StubReply.GSON.toJsonTree(a).getAsJsonObject();
			o.remove("since");
			o.remove("withhold");
			o.addProperty("number", String.valueOf(number));
			o.addProperty("totalMoney", StubState.text(ahead));
			o.addProperty("min_period", String.valueOf(a.min_period));
			o.addProperty("max_period", String.valueOf(a.max_period));
			return StubReply.ok(o);
		});
		r.get("Member/changAutoSet", q -> {
			AutoSet a = autoSet(q.requireUser());
			a.is_effect = "1".equals(q.str("status")) ? 1 : 0;
			a.since = System.nanoTime();
			return StubReply.ok().info(a.is_effect == 1 ? "自动投标已开启" : "自动投标已关闭");
		});
		r.post("Member/setAutoSet", q -> {
			AutoSet a = autoSet(q.requireUser());
			int loadType = q.integer("load_type", 0);
			BigDecimal fixed = loadType == 1 ? q.decimal("fixed_amount") : null;
			if (loadType == 1 && (fixed == null || fixed.compareTo(new BigDecimal(100)) < 0)) {
				return StubReply.fail(0, "投标金额100元起投");
			}
			BigDecimal minRate = q.decimal("min_rate");
			BigDecimal maxRate = q.decimal("max_rate");
			if (minRate == null || maxRate == null || minRate.compareTo(BigDecimal.ONE) < 0 || maxRate.compareTo(new BigDecimal(18)) > 0 || minRate.compareTo(maxRate) > 0) {
				return StubReply.fail(0, "利率范围不正确");
			}
			int periodType = q.integer("period_type", 0);
			int minPeriod = periodType == 1 ? q.integer("min_period", 0) : 0;
			int maxPeriod = periodType == 1 ? q.integer("max_period", 0) : 0;
			if (periodType == 1 && (minPeriod < 1 || maxPeriod > 13 || minPeriod > maxPeriod)) {
				return StubReply.fail(0, "借款期限不正确");
			}
			BigDecimal remain = q.decimal("remain_amount");
			if (remain == null || remain.signum() < 0) {
				return StubReply.fail(0, "保留金额不正确");
			}
			a.load_type = loadType;
			a.fixed_amount = fixed == null ? "" : StubState.text(fixed);
			a.min_rate = minRate;
			a.max_rate = maxRate;
			a.period_type = periodType;
			a.min_period = minPeriod;
			a.max_period = maxPeriod;
			a.remain_amount = StubState.text(remain);
			return StubReply.ok().info("保存成功");
		});
		r.post("Member/withold", q -> {
			StubUser u = q.requireUser();
			AutoSet a = autoSet(u);
			if ("1".equals(q.str("m"))) {
				if (!a.withhold) {
					return StubReply.fail(0, "尚未开通委托扣款");
				}
				a.withhold = false;
				return StubReply.ok(new JsonObject()).info("委托扣款已关闭");
			}
			if (a.withhold) {
				return StubReply.fail(0, "已开通委托扣款");
			}
			JsonObject url = new JsonObject();
			url.addProperty("url", "http://" + WITHHOLD_HOST + "/withhold?user=" + u.id);
			return StubReply.ok(url).put("is_redirect", "1");
		});
		r.host(WITHHOLD_HOST, q -> StubReply.page(200, "text/html; charset=utf-8",
				("<html><body><h3>委托扣款授权</h3><p>用户 " + q.str("user") + " 申请开通委托扣款</p></body></html>").getBytes("UTF-8")));
	}

	/** The withholding page of the payment service (a stand-in that only shows the request). */
	public static final String WITHHOLD_HOST = "withhold.payment.example";

	// ---- products ----

	/** The regular products by deal_id (live copies of seed "products"; count is the invested total). */
	public static Map<Integer, JsonObject> products() {
		return copies("products", "deal_id");
	}

	/** The debt transfers by load_id (seed "transfers"; load_sum is the part already bought). */
	public static Map<Integer, JsonObject> transfers() {
		return copies("transfers", "load_id");
	}

	/** The special product (the first of seed "special"; total is the invested total). */
	public static JsonObject special() {
		return specials().values().iterator().next();
	}

	/** The special products by deal_id. */
	private static Map<Integer, JsonObject> specials() {
		return copies("special", "deal_id");
	}

	private static Map<Integer, JsonObject> copies(String key, String id) {
		return StubState.table("invest." + key, () -> {
			Map<Integer, JsonObject> m = new LinkedHashMap<Integer, JsonObject>();
			for (JsonElement e : StubState.seedArray(key)) {
				JsonObject o = e.getAsJsonObject().deepCopy();
				if (!o.has("loadList")) {
					o.add("loadList", new JsonArray());
				}
				m.put(o.get(id).getAsInt(), o);
			}
			return m;
		});
	}

	static JsonObject product(int dealId) {
		JsonObject p = products().get(dealId);
		if (p == null) {
			throw StubReply.abort(0, "标的不存在");
		}
		return p;
	}

	private static JsonObject transfer(int loadId) {
		JsonObject t = transfers().get(loadId);
		if (t == null) {
			throw StubReply.abort(0, "债权不存在");
		}
		return t;
	}

	/** InvestDetailInfo: the product, its progress and records, and the user's vouchers. */
	private static JsonObject detail(JsonObject p, StubUser u) {
		JsonObject o = p.deepCopy();
		o.remove("car");
		o.remove("agreement");
		o.addProperty("jd", StubState.text(percent(num(p, "count"), num(p, "borrow_amount"))));
		o.addProperty("deal_status_info", p.get("deal_status").getAsInt() == 1 ? "投标中" : "已满标");
		o.addProperty("load_num", String.valueOf(p.getAsJsonArray("loadList").size()));
		if (u != null) {
			o.add("tickets", tickets(u));
		}
		return o;
	}

	/** TransDetailInfo: the transfer with its deal's description, progress and buyers. */
	private static JsonObject trans(JsonObject t) {
		JsonObject p = product(t.get("deal_id").getAsInt());
		JsonObject o = t.deepCopy();
		o.remove("seller");
		o.addProperty("deal_sn", str(p, "deal_sn"));
		o.addProperty("miaoshu", str(p, "miaoshu"));
		o.addProperty("borrow_amount", str(p, "borrow_amount"));
		BigDecimal rjd = percent(num(t, "load_sum"), num(t, "load_money"));
		o.addProperty("rjd", StubState.text(rjd));
		o.addProperty("jd", StubState.text(rjd));
		o.addProperty("count", str(t, "load_sum"));
		o.addProperty("deal_status_info", t.get("transfer_status").getAsInt() == 4 ? "已转让" : "转让中");
		return o;
	}

	/** The car or agreement photos of a product (a transfer's id stands for its product). */
	private static JsonArray photos(int id, String kind) {
		JsonObject p = products().get(id);
		if (p == null && transfers().containsKey(id)) {
			p = products().get(transfers().get(id).get("deal_id").getAsInt());
		}
		if (p == null) {
			throw StubReply.abort(0, "标的不存在");
		}
		return p.has(kind) ? p.getAsJsonArray(kind) : new JsonArray();
	}

	// ---- investing ----

	/**
	 * Checks the amount against what can still be invested, the vouchers chosen and the balance; then
	 * takes the money less the cash voucher from the balance and uses the vouchers. Returns the amount.
	 */
	private static BigDecimal pay(StubUser u, StubRequest q, BigDecimal available) {
		BigDecimal money = q.decimal("money");
		if (money == null || money.compareTo(new BigDecimal(100)) < 0) {
			throw StubReply.abort(0, "投资金额100元起投!");
		}
		if (money.compareTo(available) > 0) {
			throw StubReply.abort(0, "投资金额超过可投资金额,请调整投资金额!");
		}
		JsonObject cash = voucher(u, "cash", q.decimal("cash_value"));
		JsonObject ticket = voucher(u, "ticket", q.decimal("ticket_value"));
		JsonObject uprate = voucher(u, "uprate", q.decimal("jx_value"));
		if (cash != null && ticket != null) {
			throw StubReply.abort(0, "现金券和理财券不能同时使用");
		}
		for (JsonObject v : new JsonObject[] { cash, ticket, uprate }) {
			if (v != null && money.compareTo(num(v, "moneytouse")) < 0) {
				throw StubReply.abort(0, str(v, "name") + "限投资" + num(v, "moneytouse").intValue() + "元以上使用");
			}
		}
		BigDecimal paid = money.subtract(cash == null ? BigDecimal.ZERO : num(cash, "value")).max(BigDecimal.ZERO);
		if (paid.compareTo(u.balance) > 0) {
			throw StubReply.abort(0, "可用余额不足,请先充值");
		}
		u.balance = u.balance.subtract(paid);
		for (JsonObject v : new JsonObject[] { cash, ticket, uprate }) {
			if (v != null) {
				v.addProperty("used", 1);
			}
		}
		return money;
	}

	/** Writes the user's investment with its interest and due date (months, or days for type 0). */
	private static Load load(StubUser u, StubRequest q, String kind, JsonObject product, BigDecimal money, BigDecimal rate, int term, int termType) {
		Load l = new Load();
		l.id = StubState.nextId("load");
		l.kind = kind;
		l.deal_id = product.has("deal_id") ? product.get("deal_id").getAsInt() : 0;
		l.deal_name = str(product, "name");
		l.money = money;
		l.ticket = q.decimal("ticket_value") == null ? BigDecimal.ZERO : q.decimal("ticket_value");
		l.rate = rate;
		l.uprate = q.decimal("jx_value") == null ? BigDecimal.ZERO : q.decimal("jx_value");
		BigDecimal yearly = l.money.add(l.ticket).multiply(rate.add(l.uprate)).divide(new BigDecimal(100));
		l.lixi = termType == 1 ? yearly.multiply(new BigDecimal(term)).divide(new BigDecimal(12), 2, RoundingMode.HALF_UP)
				: yearly.multiply(new BigDecimal(term)).divide(new BigDecimal(365), 2, RoundingMode.HALF_UP);
		l.create_time = System.currentTimeMillis() / 1000;
		Calendar c = Calendar.getInstance();
		c.add(termType == 1 ? Calendar.MONTH : Calendar.DAY_OF_MONTH, term);
		l.due_time = c.getTimeInMillis() / 1000;
		loads(u).add(0, l);
		u.addMessage("投资成功", "您已成功投资" + l.deal_name + " " + StubState.text(money) + "元，预期收益" + StubState.text(l.lixi) + "元。");
		return l;
	}

	/** Adds the investment to the product's record list (InvestRecordInfo), newest first. */
	private static void record(JsonObject product, StubUser u, Load l) {
		JsonObject o = new JsonObject();
		o.addProperty("load_user", u.name.length() <= 1 ? u.name + "***" : u.name.substring(0, 1) + "***");
		o.addProperty("load_money", StubState.text(l.money));
		o.addProperty("is_auto", 0);
		o.addProperty("load_time", l.create_time);
		o.addProperty("uprate", StubState.text(l.uprate));
		JsonArray list = new JsonArray();
		list.add(o);
		list.addAll(product.getAsJsonArray("loadList"));
		product.add("loadList", list);
	}

	/** The user's investments, newest first. */
	public static List<Load> loads(StubUser u) {
		return u.table("invest.loads", ArrayList::new);
	}

	/** Deal status of an investment: its product's for a regular one (1 open, 2 full), else 4 (repaying); 5 once due. */
	private static int status(Load l) {
		if (l.due_time <= System.currentTimeMillis() / 1000) {
			return 5;
		}
		return "deal".equals(l.kind) ? products().get(l.deal_id).get("deal_status").getAsInt() : 4;
	}

	private static AutoSet autoSet(StubUser u) {
		return u.table("invest.autoset", AutoSet::new);
	}

	// ---- vouchers (the user's cash, ticket and uprate vouchers, kept by BenefitRoutes) ----

	/** The user's usable vouchers of the three kinds, in the TicketsInfo shape. */
	private static JsonObject tickets(StubUser u) {
		JsonObject o = new JsonObject();
		for (String kind : new String[] { "cash", "ticket", "uprate" }) {
			o.add(kind, BenefitRoutes.usable(u, kind));
		}
		return o;
	}

	/** A usable voucher of this kind and value (null for none asked); else refused. */
	private static JsonObject voucher(StubUser u, String kind, BigDecimal value) {
		if (value == null || value.signum() == 0) {
			return null;
		}
		for (JsonElement v : BenefitRoutes.usable(u, kind)) {
			if (num(v.getAsJsonObject(), "value").compareTo(value) == 0) {
				return v.getAsJsonObject();
			}
		}
		throw StubReply.abort(0, ("cash".equals(kind) ? "现金券" : "ticket".equals(kind) ? "理财券" : "加息券") + "不可用");
	}

	// ---- helpers ----

	private static BigDecimal num(JsonObject o, String k) {
		return o.has(k) && !o.get(k).isJsonNull() && o.get(k).getAsString().length() > 0 ? o.get(k).getAsBigDecimal() : BigDecimal.ZERO;
	}

	private static String str(JsonObject o, String k) {
		return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
	}

	private static BigDecimal percent(BigDecimal part, BigDecimal whole) {
		return whole.signum() == 0 ? BigDecimal.ZERO : part.multiply(new BigDecimal(100)).divide(whole, 2, RoundingMode.HALF_UP);
	}
}
