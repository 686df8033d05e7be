/*
 * Shows the user's investment records in a list with four filter tabs. onCreate binds the views,
 * sets the title, creates the list and adapter, and loads the records with no filter. Tapping a
 * tab sets type, moves the underline to that tab and reloads. Each reload sends the current type.
 * The callback refills the shared list in place, sends the user to login on status -3 and empties
 * the list on status 0.
 */
package com.pelrara.wealth.module.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.VolleyError;
import com.pelrara.wealth.R;
import com.pelrara.wealth.http.LoadingResponseListener;
import com.pelrara.wealth.http.ResponseListener;
import com.pelrara.wealth.http.ResponseObject;
import com.pelrara.wealth.module.adapter.InvestRecodeAdapter;
import com.pelrara.wealth.module.base.WealthManager;
import com.pelrara.wealth.module.bean.MyLoadInfo;
import com.pelrara.wealth.operations.MyLoadReq;
import com.pelrara.wealth.operations.OperatesFactory;
import com.pelrara.wealth.operations.WealthDal;
import com.pelrara.wealth.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class InvestRecordActivity extends BaseDetailActivity {


	@Bind(R.id.backImg)
	ImageView backImg;
	@Bind(R.id.backLinearLayout)
	LinearLayout backLinearLayout;
	@Bind(R.id.title_tx)
	TextView titleTx;
	@Bind(R.id.action_bar_right_tx)
	TextView actionBarRightTx;
	@Bind(R.id.panel1)
	LinearLayout panel1;
	@Bind(R.id.panel2)
	LinearLayout panel2;
	@Bind(R.id.panel3)
	LinearLayout panel3;
	@Bind(R.id.panel4)
	LinearLayout panel4;
	@Bind(R.id.negrvie_line1)
	View negrvieLine1;
	@Bind(R.id.negrvie_line2)
	View negrvieLine2;
	@Bind(R.id.negrvie_line3)
	View negrvieLine3;
	@Bind(R.id.negrvie_line4)
	View negrvieLine4;
	@Bind(R.id.listview)
	ListView listview;
	@Bind(R.id.no_data_panel)
	RelativeLayout noDataPanel;


	/**
	 * Changed only by replacing its contents, because the adapter holds this same list.
	 */
	private List<MyLoadInfo> myLoadInfos;

	private InvestRecodeAdapter adapter;
	/**
	 * Filter sent with each request. A value of 0 leaves it out, and the tabs set 0, 1, 4 or 5.
	 */
	public int type = 0;



	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_investrecordactivity);
		ButterKnife.bind(this);
		initTitle();
		// The list must exist before the adapter is built on it, and the adapter must be set
		// before the fetch so that results have somewhere to go.
		myLoadInfos = new ArrayList<MyLoadInfo>();
		adapter = new InvestRecodeAdapter(InvestRecordActivity.this, myLoadInfos);
		listview.setAdapter(adapter);
		listview.setEmptyView(noDataPanel);
		getInvestRecordList();
	}

	@Override
	protected void onDestroy() {
		ButterKnife.unbind(this);
		super.onDestroy();
	}

	private void initTitle() {
		titleTx.setText("投资记录");
	}

	@OnClick(R.id.backLinearLayout)
	public void backview() {
		finish();
	}

	/**
	 * Each tab method shows only its own underline, hides the other three, then reloads with the
	 * new type.
	 */
	@OnClick(R.id.panel1)
	public void panle1() {
		type = 0;
		negrvieLine1.setVisibility(View.VISIBLE);
		negrvieLine2.setVisibility(View.INVISIBLE);
		negrvieLine3.setVisibility(View.INVISIBLE);
		negrvieLine4.setVisibility(View.INVISIBLE);
		getInvestRecordList();
	}

	@OnClick(R.id.panel2)
	public void panel2() {
		type = 1;
		negrvieLine1.setVisibility(View.INVISIBLE);
		negrvieLine2.setVisibility(View.VISIBLE);
		negrvieLine3.setVisibility(View.INVISIBLE);
		negrvieLine4.setVisibility(View.INVISIBLE);
		getInvestRecordList();
	}

	@OnClick(R.id.panel3)
	public void panel3() {
		type = 4;
		negrvieLine1.setVisibility(View.INVISIBLE);
		negrvieLine2.setVisibility(View.INVISIBLE);
		negrvieLine3.setVisibility(View.VISIBLE);
		negrvieLine4.setVisibility(View.INVISIBLE);
		getInvestRecordList();
	}

	@OnClick(R.id.panel4)
	public void panel4() {
		type = 5;
		negrvieLine1.setVisibility(View.INVISIBLE);
		negrvieLine2.setVisibility(View.INVISIBLE);
		negrvieLine3.setVisibility(View.INVISIBLE);
		negrvieLine4.setVisibility(View.VISIBLE);
		getInvestRecordList();
	}


	public void getInvestRecordList() {

		WealthDal dal = OperatesFactory.create(InvestRecordActivity.this, WealthDal.class);
		MyLoadReq myLoadReq = new MyLoadReq();
		myLoadReq.setToken(WealthManager.generateToken());
		myLoadReq.setUser_token(WealthManager.generateUserToken());
		// With type 0, setDs is never called, so ds keeps whatever value MyLoadReq starts with.
		if (type!= 0) {
			myLoadReq.setDs(type);
		}
		dal.getInvestRecordList(myLoadReq, LoadingResponseListener.ensure(new ResponseListener<List<MyLoadInfo>>() {
			// A network error only shows a toast; the records already listed stay on screen.
			@Override
			public void onError(VolleyError error) {
				ToastUtils.showToast(error.getMessage());
			}

			@Override
			public void onResponse(ResponseObject<List<MyLoadInfo>> response) {
				if (ResponseObject.isOk(response)) {
					myLoadInfos.clear();
					myLoadInfos.addAll(response.getContent());
					adapter.notifyDataSetChanged();
					bindViews();
				} else {
					ToastUtils.showToast(response.getInfo());
					// Status -3 opens LoginActivity with the NEW_TASK and CLEAR_TOP flags and
					// finishes this screen, after the toast has already shown the server's
					// message.
					if (response.getStatus() == -3) {
						Intent intent = new Intent(InvestRecordActivity.this, LoginActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						finish();
					}
					// Status 0 empties the list so the empty view replaces any records from a
					// previous tab; other failure statuses keep the old records.
					if (response.getStatus() == 0) {
						myLoadInfos.clear();
						adapter.notifyDataSetChanged();
					}
				}
			}
		}, this));
	}

	private void bindViews() {
	}
}
