/*
 * Stand-in for the app's unreachable API hosts: the main screen's routes (HomeFragment's banner,
 * featured product and figures; InvertFragment's three lists; MineFragment's today's earnings and
 * the Sina centre). Banners are seed data; the products, the special product, the transfers and
 * the investments are InvestRoutes' live tables, so the lists and figures follow what users invest.
 */
package stubserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HomeRoutes implements StubRoutes {

	/** Rows per page of Invest/index, ajaxList, deliver and ajaxDeliver (p = 1, 2, ...). */
	static final int PAGE = 2;

	public void register(StubServer.Registry r) {
		// GetAdvReq (GET): token, v; rows List<ImageInfoResp> (img, url): the activity banners
		r.get("Index/activity", q -> StubReply.ok(StubState.seedArray("banners")));

		// GetAdvReq (GET): top-level img (a list of ImageInfoResp) and deal (GetAdvResp): the featured product
		r.get("Index/getAdv", q -> {
			JsonArray img = new JsonArray();
			JsonObject adv = new JsonObject();
			adv.addProperty("img", StubState.seed().get("adv_img").getAsString());
			adv.addProperty("url", "");
			img.add(adv);
			JsonObject p = InvestRoutes.product(StubState.seed().get("featured_deal_id").getAsInt());
			JsonObject deal = new JsonObject();
			for (String k : new String[] { "name", "rate", "start_time" }) {
				deal.add(k, p.get(k));
			}
			for (String k : new String[] { "deal_id", "repay_time", "repay_time_type", "restart" }) {
				deal.addProperty(k, p.get(k).getAsString());
			}
			deal.addProperty("borrow_amount", StubState.text(p.get("borrow_amount").getAsBigDecimal()));
			deal.addProperty("loadsum", StubState.text(p.get("count").getAsBigDecimal()));
			deal.addProperty("load_num", String.valueOf(p.getAsJsonArray("loadList").size()));
			String type = p.get("loantype").getAsString();
			deal.addProperty("loantype", type.startsWith("等额") ? 0 : type.startsWith("到期") ? 2 : 1);
			return StubReply.ok().put("img", img).put("deal", deal);
		});

		// TokenReq (GET): rows List<InvertListInfo> (products open for investment), news List<NewInvestInfo>
		// (the special products, shown with their opening time), trans (one transfer on sale)
		r.get("Index/index", q -> {
			JsonArray rows = new JsonArray();
			for (JsonObject p : InvestRoutes.products().values()) {
				JsonObject row = listRow(p);
				if (row.get("jd").getAsBigDecimal().compareTo(new BigDecimal(100)) < 0) {
					rows.add(row);
				}
			}
			JsonArray news = new JsonArray();
			for (JsonObject s : new JsonObject[] { InvestRoutes.special() }) {
				JsonObject n = new JsonObject();
				for (String k : new String[] { "deal_id", "name", "rate", "repay_time", "create_time" }) {
					n.add(k, s.get(k));
				}
				n.addProperty("repay_time_type", 0);
				n.addProperty("start_time", s.get("create_time").getAsLong());
				n.addProperty("borrow_amount", StubState.text(s.get("total").getAsBigDecimal()));
				n.addProperty("restart", 0);
				n.addProperty("hktype", "");
				n.addProperty("loantype", "特色投资");
				news.add(n);
			}
			StubReply reply = StubReply.ok(rows).put("news", news);
			for (JsonObject e : InvestRoutes.transfers().values()) {
				JsonObject t = deliverRow(e);
				if (t.get("transfer_status").getAsInt() == 1) {
					t.addProperty("deal_id", e.get("deal_id").getAsInt());
					t.addProperty("hktype", "");
					return reply.put("trans", t);
				}
			}
			return reply;
		});

		// TokenReq (GET): token, p; rows List<InvertListInfo>, a page of the products
		StubServer.Route products = q -> {
			JsonArray rows = new JsonArray();
			for (JsonObject p : InvestRoutes.products().values()) {
				rows.add(listRow(p));
			}
			return StubReply.ok(page(rows, q.integer("p", 1)));
		};
		r.get("Invest/index", products);
		r.get("Invest/ajaxList", products);

		// TokenReq (GET): token, p; rows List<DeliverInfo>, a page of the transfers
		StubServer.Route deliver = q -> {
			JsonArray rows = new JsonArray();
			for (JsonObject t : InvestRoutes.transfers().values()) {
				rows.add(deliverRow(t));
			}
			return StubReply.ok(page(rows, q.integer("p", 1)));
		};
		r.get("Invest/deliver", deliver);
		r.get("Invest/ajaxDeliver", deliver);

		// TokenReq (GET): token; rows RealTimeFinancialInfo, figures of all the stub's investments
		r.get("Index/real", q -> StubReply.ok(real()));

		// TokenReq: token, user_token; rows MemberIndexInfo (earnTotal: the interest the user's investments earn today)
		r.post("Member/index", q -> {
			BigDecimal today = BigDecimal.ZERO;
			long now = System.currentTimeMillis() / 1000;
			for (InvestRoutes.Load l : InvestRoutes.loads(q.requireUser())) {
				if (l.create_time <= now && l.due_time > now) {
					today = today.add(l.money.add(l.ticket).multiply(l.rate.add(l.uprate)).divide(new BigDecimal(36500), 2, RoundingMode.HALF_UP));
				}
			}
			JsonObject rows = new JsonObject();
			rows.addProperty("earnTotal", StubState.text(today));
			return StubReply.ok(rows);
		});

		// MyTokenReq: token, user_token; rows UrlInfo (url) and is_redirect: the user's Sina centre page
		r.post("Member/sina", q -> {
			JsonObject url = new JsonObject();
			url.addProperty("url", "http://api.wealth-app.example/api.php?s=Member/sinaCenterPage&user=" + q.requireUser().name);
			return StubReply.ok(url).put("is_redirect", "1");
		});
		r.open("Member/sinaCenterPage", q -> {
			StubUser u = StubState.user(q.str("user"));
			String body = "<html><head><meta charset=\"utf-8\"><title>新浪个人中心</title></head><body><h3>新浪个人中心</h3><p>"
					+ (u == null ? "未登录" : u.name + " 余额 " + StubState.money(u.balance) + " 元") + "</p></body></html>";
			return StubReply.page(200, "text/html; charset=utf-8", body.getBytes(java.nio.charset.StandardCharsets.UTF_8));
		});
	}

	// ---- products, transfers, investments ----

	/** Every investment of every user. */
	static List<InvestRoutes.Load> investments() {
		List<InvestRoutes.Load> all = new ArrayList<InvestRoutes.Load>();
		for (StubUser u : StubState.users.values()) {
			all.addAll(InvestRoutes.loads(u));
		}
		return all;
	}

	private static String percent(BigDecimal part, BigDecimal whole) {
		return part.multiply(new BigDecimal(100)).divide(whole, 2, RoundingMode.DOWN).toPlainString();
	}

	/** An InvertListInfo of a product. */
	static JsonObject listRow(JsonObject p) {
		JsonObject o = new JsonObject();
		for (String k : new String[] { "deal_id", "name", "rate", "repay_time", "repay_time_type", "start_time", "restart",
				"deal_status", "loantype", "hktype", "investtype" }) {
			o.add(k, p.get(k));
		}
		BigDecimal amount = p.get("borrow_amount").getAsBigDecimal();
		BigDecimal invested = p.get("count").getAsBigDecimal();
		o.addProperty("borrow_amount", StubState.text(amount));
		o.addProperty("count", StubState.text(invested));
		o.addProperty("jd", percent(invested, amount));
		o.addProperty("deal_status_info", "投资进度");
		return o;
	}

	/** A DeliverInfo of a transfer (InvestRoutes' copy: load_money on sale, load_sum bought, transfer_status 1 on sale / 4 sold). */
	static JsonObject deliverRow(JsonObject t) {
		JsonObject o = new JsonObject();
		for (String k : new String[] { "load_id", "name", "rate", "repay_time", "repay_time_type", "transfer_status" }) {
			o.add(k, t.get(k));
		}
		BigDecimal money = t.get("load_money").getAsBigDecimal();
		BigDecimal bought = t.get("load_sum").getAsBigDecimal();
		o.addProperty("borrow_amount", StubState.text(money));
		o.addProperty("count", StubState.text(bought));
		o.addProperty("jd", percent(bought, money));
		o.addProperty("success_time", t.get("create_time").getAsLong());
		return o;
	}

	static JsonArray page(JsonArray rows, int p) {
		JsonArray out = new JsonArray();
		for (int i = (Math.max(p, 1) - 1) * PAGE; i < rows.size() && out.size() < PAGE; i++) {
			out.add(rows.get(i));
		}
		return out;
	}

	// ---- Index/real ----

	/** The RealTimeFinancialInfo of the stub's investments. */
	static JsonObject real() {
		Calendar now = Calendar.getInstance();
		BigDecimal[] months = new BigDecimal[12];
		BigDecimal[] days = new BigDecimal[10];
		java.util.Arrays.fill(months, BigDecimal.ZERO);
		java.util.Arrays.fill(days, BigDecimal.ZERO);
		BigDecimal self = BigDecimal.ZERO, earned = BigDecimal.ZERO, toEarn = BigDecimal.ZERO;
		long today = dayStart(now.getTimeInMillis());
		for (InvestRoutes.Load l : investments()) {
			self = self.add(l.money);
			Calendar at = Calendar.getInstance();
			at.setTimeInMillis(l.create_time * 1000);
			int back = (now.get(Calendar.YEAR) - at.get(Calendar.YEAR)) * 12 + now.get(Calendar.MONTH) - at.get(Calendar.MONTH);
			if (back >= 0 && back < 12) {
				months[11 - back] = months[11 - back].add(l.money);
			}
			long due = dayStart(l.due_time * 1000);
			int inDays = (int) ((due - today) / 86400000L);
			if (inDays >= 0 && inDays < 10) {
				days[inDays] = days[inDays].add(l.money);
			}
			if (due <= today) {
				earned = earned.add(l.lixi);
			} else {
				earned = earned.add(l.received_lixi);
				toEarn = toEarn.add(l.lixi.subtract(l.received_lixi));
			}
		}
		BigDecimal total = BigDecimal.ZERO;
		for (JsonObject p : InvestRoutes.products().values()) {
			total = total.add(p.get("count").getAsBigDecimal());
		}
		BigDecimal frozen = BigDecimal.ZERO;
		for (StubUser u : StubState.users.values()) {
			frozen = frozen.add(u.frozen);
		}
		SimpleDateFormat month = new SimpleDateFormat("yy年M月");
		SimpleDateFormat day = new SimpleDateFormat("MM-dd");
		JsonObject yearCount = bars("year", months, i -> {
			Calendar c = Calendar.getInstance();
			c.add(Calendar.MONTH, i - 11);
			return month.format(c.getTime());
		});
		JsonObject monthCount = bars("month", days, i -> day.format(new Date(today + i * 86400000L)));
		JsonObject o = new JsonObject();
		o.addProperty("earn", StubState.text(earned));
		o.addProperty("selfTotal", StubState.text(self));
		o.addProperty("total", StubState.text(frozen));
		o.addProperty("earnTotal", StubState.text(toEarn));
		o.addProperty("loadCount", String.valueOf(InvestRoutes.products().size()));
		o.addProperty("loadSum", String.valueOf(investments().size()));
		o.addProperty("loadTotal", StubState.text(total));
		o.addProperty("thisMonthTotal", StubState.text(months[11]));
		o.add("yearCount", yearCount);
		o.add("monthCount", monthCount);
		return o;
	}

	/** {prefix_str: labels, prefix_earn: [{earn, jd (percent of the largest), max}]} */
	private static JsonObject bars(String prefix, BigDecimal[] values, java.util.function.IntFunction<String> label) {
		BigDecimal max = BigDecimal.ZERO;
		for (BigDecimal v : values) {
			max = max.max(v);
		}
		JsonArray labels = new JsonArray();
		JsonArray earn = new JsonArray();
		for (int i = 0; i < values.length; i++) {
			labels.add(label.apply(i));
			JsonObject e = new JsonObject();
			e.addProperty("earn", StubState.text(values[i]));
			e.addProperty("jd", max.signum() == 0 ? 0 : values[i].multiply(new BigDecimal(100)).divide(max, 0, RoundingMode.HALF_UP).intValue());
			e.addProperty("max", max.intValue());
			earn.add(e);
		}
		JsonObject o = new JsonObject();
		o.add(prefix + "_str", labels);
		o.add(prefix + "_earn", earn);
		return o;
	}

	private static long dayStart(long millis) {
		Calendar c = Calendar.getInstance();
		c.setTimeInMillis(millis);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return c.getTimeInMillis();
	}
}
