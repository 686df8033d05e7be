/*
 * Stand-in for the app's unreachable API hosts: the money routes (Pay/sinaPay, Carry/sinaCarry,
 * Member/bindBank GET and POST, Member/getBindBankCode, Region/getCityByProvince, Member/accountList),
 * and two stand-ins for outside payment services:
 * - the payment page the recharge form posts to (host cashier.payment.example): it shows the order
 *   and answers unpaid, it never takes a payment;
 * - the Baofoo SDK order gateway OrderService posts to (host pm.baofoo.com,
 *   /custody/cerPayRechargeSdk.do): it answers an order number in its XML (code CSD000), or an
 *   error code and msg for a bad request. Its orders are never paid either.
 * Provinces, cities and banks come from seed.json ("provinces", "cities", "banks"; the bank codes are
 * those of res/values/arrays.xml bankcode). Field names are those of the app's *Req classes and beans.
 */
package stubserver;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public class MoneyRoutes implements StubRoutes {

	/** Where the recharge form of Pay/sinaPay posts to: the payment page stand-in. */
	public static final String CASHIER_HOST = "cashier.payment.example";
	public static final String CASHIER_URL = "http://" + CASHIER_HOST + "/pay";
	public static final String GATEWAY_HOST = "pm.baofoo.com";

	private static final Pattern CARD_NO = Pattern.compile("\\d{12,19}");

	/** A recharge order (the ReChargeInfo keys); pay_status 2 would be paid, nothing here pays. */
	public static class Order {
		public String order_sn;
		public String create_time;
		public String total_price;
		public String pay_sn = "";
		public String pay_time = "";
		public String pay_amount = "0.00";
		public int pay_status = 1;
	}

	/** A withdrawal (the CarryNowInfo keys); status 2 would be rejected. */
	public static class Carry {
		public String bankcard;
		public String create_time;
		public String update_time;
		public String money;
		public int status;
	}

	/** A bound card (the UserBankInfo keys, plus the code and region it was bound with). */
	public static class Card {
		public String bid;
		public String name;
		public String bank_no;
		public String bank_code;
		public String belong;
		public String bank_type = "借记卡";
		public String veryfied = "已认证";
		public String created_at;
		public String is_safy;
	}

	/** A card waiting for its SMS code, by ticket. */
	static class Pending {
		Card card;
		String mobile;
	}

	public static List<Order> orders(StubUser u) {
		return u.table("money.orders", ArrayList::new);
	}

	public static List<Carry> carries(StubUser u) {
		return u.table("money.carries", ArrayList::new);
	}

	public static List<Card> cards(StubUser u) {
		return u.table("money.cards", ArrayList::new);
	}

	static Map<String, Pending> tickets(StubUser u) {
		return u.table("money.tickets", HashMap::new);
	}

	static String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
	}

	public void register(StubServer.Registry r) {
		// PayReq: money; rows FormInfo {form}, do_post set: the form goes to the payment page
		r.post("Pay/sinaPay", q -> {
			StubUser u = q.requireUser();
			BigDecimal money = q.decimal("money");
			if (money == null || money.signum() <= 0) {
				return StubReply.fail(0, "充值金额必须大于0");
			}
			Order o = new Order();
			o.order_sn = "CZ" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + String.format("%05d", StubState.nextId("order"));
			o.create_time = now();
			o.total_price = StubState.text(money);
			orders(u).add(0, o);
			JsonObject form = new JsonObject();
			form.addProperty("form", "<html><body onload=\"document.forms[0].submit()\"><form method=\"post\" action=\"" + CASHIER_URL + "\">"
					+ "<input type=\"hidden\" name=\"order_sn\" value=\"" + o.order_sn + "\"/>"
					+ "<input type=\"hidden\" name=\"amount\" value=\"" + o.total_price + "\"/>"
					+ "<input type=\"submit\" value=\"前往支付\"/></form></body></html>");
			return StubReply.ok(form).put("do_post", "1").info("订单已创建");
		});

		// The payment page stand-in: shows the order, answers unpaid, changes nothing
		r.host(CASHIER_HOST, q -> {
			String sn = q.str("order_sn");
			Order found = null;
			for (StubUser u : StubState.users.values()) {
				for (Order o : orders(u)) {
					if (o.order_sn.equals(sn)) {
						found = o;
					}
				}
			}
			String body = found == null ? "<p>订单不存在</p>"
					: "<p>订单号: " + found.order_sn + "</p><p>金额: " + found.total_price + "</p><p>状态: 未支付</p>"
					+ "<p>（支付服务替身，不能付款）</p>";
			return StubReply.page(found == null ? 404 : 200, "text/html; charset=utf-8",
					("<html><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
		});

		// TakeCashCarryReq: carry; the amount moves from the balance to frozen money
		r.post("Carry/sinaCarry", q -> {
			StubUser u = q.requireUser();
			BigDecimal carry = q.decimal("carry");
			if (carry == null || carry.signum() <= 0) {
				return StubReply.fail(0, "提现金额必须大于0");
			}
			if (carry.compareTo(u.balance) > 0) {
				return StubReply.fail(0, "提现金额不能大于可用余额");
			}
			if (cards(u).isEmpty()) {
				return StubReply.fail(0, "请先绑定银行卡");
			}
			u.balance = u.balance.subtract(carry);
			u.frozen = u.frozen.add(carry);
			Carry c = new Carry();
			c.bankcard = cards(u).get(0).bank_no;
			c.create_time = now();
			c.update_time = c.create_time;
			c.money = StubState.text(carry);
			carries(u).add(0, c);
			return StubReply.ok().info("提现申请已提交");
		});

		// MyTokenReq (GET); rows BankListInfo {userBank, province (for a user with no card)}
		r.get("Member/bindBank", q -> {
			StubUser u = q.requireUser();
			JsonObject rows = new JsonObject();
			rows.add("userBank", StubReply.GSON.toJsonTree(cards(u)));
			if (cards(u).isEmpty()) {
				rows.add("province", StubState.seedArray("provinces"));
			}
			return StubReply.ok(rows);
		});

		// GetCityListReq: aid (province); rows List<CityInfo>
		r.post("Region/getCityByProvince", q -> {
			JsonElement cities = StubState.seedObject("cities").get(q.str("aid"));
			return StubReply.ok(cities == null ? new ArrayList<Object>() : cities);
		});

		// BindBankVerifycodeReq: bank_code, province and city (names), bank_account_no; rows {ticket}
		r.post("Member/getBindBankCode", q -> {
			StubUser u = q.requireUser();
			String bankName = null;
			for (JsonElement b : StubState.seedArray("banks")) {
				if (b.getAsJsonObject().get("code").getAsString().equals(q.str("bank_code"))) {
					bankName = b.getAsJsonObject().get("name").getAsString();
				}
			}
			if (bankName == null) {
				return StubReply.fail(0, "不支持该银行");
			}
			String provinceAid = null;
			for (JsonElement p : StubState.seedArray("provinces")) {
				if (p.getAsJsonObject().get("name").getAsString().equals(q.str("province"))) {
					provinceAid = p.getAsJsonObject().get("aid").getAsString();
				}
			}
			boolean cityOk = false;
			JsonElement cities = provinceAid == null ? null : StubState.seedObject("cities").get(provinceAid);
			if (cities != null) {
				for (JsonElement c : cities.getAsJsonArray()) {
					cityOk |= c.getAsJsonObject().get("name").getAsString().equals(q.str("city"));
				}
			}
			if (!cityOk) {
				return StubReply.fail(0, "开户地区错误");
			}
			String no = q.str("bank_account_no");
			if (!CARD_NO.matcher(no).matches()) {
				return StubReply.fail(0, "银行卡号格式错误");
			}
			for (Card c : cards(u)) {
				if (c.bank_no.equals(no)) {
					return StubReply.fail(0, "该银行卡已绑定");
				}
			}
			Pending p = new Pending();
			p.mobile = u.mobile;
			p.card = new Card();
			p.card.name = bankName;
			p.card.bank_code = q.str("bank_code");
			p.card.bank_no = no;
			p.card.belong = q.str("province") + q.str("city");
			String ticket = "T" + StubState.md5(u.name + no + System.nanoTime()).substring(0, 16);
			tickets(u).put(ticket, p);
			StubState.sendCode("bank", u.mobile);
			JsonObject rows = new JsonObject();
			rows.addProperty("ticket", ticket);
			return StubReply.ok(rows).info("验证码已发送");
		});

		// BindBankReq: ticket, code; a right code stores the card
		r.post("Member/bindBank", q -> {
			StubUser u = q.requireUser();
			Pending p = tickets(u).get(q.str("ticket"));
			if (p == null) {
				return StubReply.fail(0, "请先获取验证码");
			}
			if (!StubState.checkCode("bank", p.mobile, q.str("code"))) {
				return StubReply.fail(0, "验证码错误");
			}
			StubState.useCode("bank", p.mobile);
			tickets(u).remove(q.str("ticket"));
			p.card.bid = String.valueOf(StubState.nextId("card"));
			p.card.created_at = now();
			p.card.is_safy = cards(u).isEmpty() ? "Y" : "N";
			cards(u).add(p.card);
			return StubReply.ok().info("绑定成功");
		});

		// AccountListReq (GET); rows CapitalFlowInfo {order_money, carry_money, orderList, carryList}
		r.get("Member/accountList", q -> {
			StubUser u = q.requireUser();
			BigDecimal paid = BigDecimal.ZERO;
			for (Order o : orders(u)) {
				if (o.pay_status == 2) {
					paid = paid.add(new BigDecimal(o.total_price));
				}
			}
			BigDecimal carried = BigDecimal.ZERO;
			for (Carry c : carries(u)) {
				if (c.status != 2) {
					carried = carried.add(new BigDecimal(c.money));
				}
			}
			JsonObject rows = new JsonObject();
			rows.addProperty("order_money", StubState.text(paid));
			rows.addProperty("carry_money", StubState.text(carried));
			rows.add("orderList", StubReply.GSON.toJsonTree(orders(u)));
			rows.add("carryList", StubReply.GSON.toJsonTree(carries(u)));
			return StubReply.ok(rows);
		});

		// The Baofoo order gateway stand-in: merchant_id, terminal_id, requestParams (XML), sign
		r.host(GATEWAY_HOST, q -> {
			String xml = q.str("requestParams");
			String amount = tag(xml, "amount");
			String error = null;
			if (!"POST".equals(q.method()) || !q.path().endsWith("/cerPayRechargeSdk.do")) {
				error = "CSD404:请求地址错误";
			} else if (q.str("merchant_id").isEmpty() || q.str("terminal_id").isEmpty() || q.str("sign").isEmpty()) {
				error = "CSD001:商户号、终端号或签名为空";
			} else if (tag(xml, "user_id") == null || tag(xml, "order_id") == null || amount == null) {
				error = "CSD002:请求参数格式错误";
			} else if (!amount.matches("\\d+(\\.\\d{1,2})?") || new BigDecimal(amount).signum() <= 0) {
				error = "CSD003:充值金额错误";
			}
			String body;
			if (error != null) {
				body = "<code>" + error.substring(0, 6) + "</code><msg>" + error.substring(7) + "</msg>";
			} else {
				String no = "BF" + String.format("%08d", StubState.nextId("gatewayOrder"));
				body = "<code>CSD000</code><msg>订单创建成功</msg><order_id>" + no + "</order_id>";
			}
			return StubReply.page(200, "text/xml; charset=utf-8",
					("<?xml version=\"1.0\" encoding=\"UTF-8\"?><custody_resp>" + body + "</custody_resp>").getBytes(StandardCharsets.UTF_8));
		});
	}

	/** The text of <name>...</name> in xml, or null. */
	private static String tag(String xml, String name) {
		Matcher m = Pattern.compile("<" + name + ">([^<]*)</" + name + ">").matcher(xml);
		return m.find() ? m.group(1).trim() : null;
	}
}
