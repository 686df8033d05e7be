package com.pelrara.wealth.invest;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.view.View;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.google.gson.Gson;
import com.pelrara.wealth.MainApplication;
import com.pelrara.wealth.http.ResponseListener;
import com.pelrara.wealth.http.ResponseObject;
import com.pelrara.wealth.http.RequestManager;
import com.pelrara.wealth.module.activity.InvestDetailActivity;
import com.pelrara.wealth.module.base.WealthManager;
import com.pelrara.wealth.module.bean.SpecilInvestInfo;
import com.pelrara.wealth.operations.DoLoadReq;
import com.pelrara.wealth.operations.OperatesFactory;
import com.pelrara.wealth.operations.TransDetailReq;
import com.pelrara.wealth.operations.WealthDal;
import com.pelrara.wealth.support.ScreenTest;

import static org.junit.Assert.assertEquals;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.Serializable;
import java.util.function.BiConsumer;

/** Helpers of the investing screens' tests: the stub, the demo user, waiting, texts and clicks. */
public abstract class InvestBase extends ScreenTest {

	/** A click, then the main looper runs (ButterKnife takes one click per frame). */
	static void tap(View root, int id) {
		root.findViewById(id).performClick();
		ShadowLooper.idleMainLooper();
	}

	/** Waits until this toast shows. */
	static void toast(String text) {
		try {
			waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
		} catch (AssertionError e) {
			assertEquals(text, ShadowToast.getTextOfLatestToast());
		}
	}

	static WealthDal dal() {
		return OperatesFactory.create(MainApplication.getInstance(), WealthDal.class);
	}

	/** What the server answered through a WealthDal call. */
	static <Q, T> ResponseObject<T> call(BiConsumer<Q, ResponseListener<T>> method, Q req) {
		final Object[] got = new Object[1];
		method.accept(req, new ResponseListener<T>() {
			public void onResponse(ResponseObject<T> r) {
				got[0] = r;
			}

			public void onError(VolleyError e) {
				got[0] = e;
			}
		});
		waitFor(() -> got[0] != null);
		return (ResponseObject<T>) got[0];
	}

	static TransDetailReq dealReq(int id) {
		TransDetailReq req = new TransDetailReq();
		req.setToken(WealthManager.generateToken());
		req.setUser_token(WealthManager.generateUserToken());
		req.setDeal_id(id + "");
		return req;
	}

	/** InvestDetailActivity as the product list opens it: regular (investtype 2) or transfer (3). */
	static Intent detail(int id, boolean transfer) {
		Serializable info = transfer ? call(dal()::trans, dealReq(id)).getContent() : call(dal()::detail, dealReq(id)).getContent();
		return new Intent(MainApplication.getInstance(), InvestDetailActivity.class).putExtra("deal_id", id)
				.putExtra("tap_type", transfer ? 3 : 2).putExtra("investtype", transfer ? 3 : 2)
				.putExtra(transfer ? "transDetailInfo" : "investDetailInfo", info);
	}

	/** The special product as the list opens it (investtype 1), fetched whole from Invest/special. */
	static Intent special() {
		final String[] body = new String[1];
		RequestManager.addRequest(new StringRequest("http://api.lotus-invest.example/api.php?s=/Invest/special.html&token=" + WealthManager.generateToken() + "&deal_id=10",
				s -> body[0] = s, e -> body[0] = ""), "test");
		waitFor(() -> body[0] != null);
		return new Intent(MainApplication.getInstance(), InvestDetailActivity.class).putExtra("deal_id", 10).putExtra("tap_type", 1)
				.putExtra("investtype", 1).putExtra("specilInvestInfo", new Gson().fromJson(body[0], SpecilInvestInfo.class));
	}

	static <T extends Activity> T open(Class<T> c) {
		return open(c, new Intent(MainApplication.getInstance(), c));
	}

	/** Taps 投资 on the detail screen and returns the invest sheet's view. */
	static View sheet(FragmentActivity a) {
		tap(a, com.pelrara.wealth.R.id.dianjitouzhi);
		waitFor(() -> a.getSupportFragmentManager().findFragmentByTag("") != null && a.getSupportFragmentManager().findFragmentByTag("").getView() != null);
		return a.getSupportFragmentManager().findFragmentByTag("").getView();
	}

	static boolean sheetGone(FragmentActivity a) {
		return a.getSupportFragmentManager().findFragmentByTag("") == null;
	}

	/** An investment made through Invest/doLoad, as the sheet sends it. */
	static void invest(int dealId, String money) {
		DoLoadReq req = new DoLoadReq();
		req.setToken(WealthManager.generateToken());
		req.setUser_token(WealthManager.generateUserToken());
		req.setTid(dealId + "");
		req.setMoney(money);
		req.setJx_value("0");
		req.setCash_value("0");
		req.setTicket_value("0");
		call(dal()::doLoad, req);
	}
}
