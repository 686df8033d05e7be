/*
 * Lists investment records handed over by the starting Intent rather than fetched. onCreate reads
 * the list from an extra and falls back to an empty list if there is none. It then shows the list
 * through an adapter and shows or hides a no-data image depending on the list's size. The back row
 * finishes the screen.
 */
package com.pelrara.wealth.module.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelrara.wealth.R;
import com.pelrara.wealth.module.adapter.InvestRecordListAdapter;
import com.pelrara.wealth.module.bean.InvestRecordInfo;

import java.util.ArrayList;
import java.util.List;

public class InvestRecordListActivity extends BaseDetailActivity {

	@Bind(R.id.backImg)
	ImageView backImg;
	@Bind(R.id.backLinearLayout)
	LinearLayout backLinearLayout;
	@Bind(R.id.title_tx)
	TextView titleTx;
	@Bind(R.id.action_bar_right_tx)
	TextView actionBarRightTx;
	@Bind(R.id.image_nodata)
	ImageView mImage_NoData;
	@Bind(R.id.xlistview)
	ListView xlistview;

	private List<InvestRecordInfo> investRecordInfos;

	private InvestRecordListAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_investrecordlistactivity);
		ButterKnife.bind(this);
		// The extra is cast unchecked to a list of InvestRecordInfo; when the key is absent the
		// result is null, and an empty list is used instead.
		investRecordInfos = (List<InvestRecordInfo>) getIntent().getSerializableExtra("touzujilulist");
		if (investRecordInfos == null) {
			investRecordInfos = new ArrayList<>();
		}
		adapter = new InvestRecordListAdapter(InvestRecordListActivity.this, investRecordInfos);
		xlistview.setAdapter(adapter);
		// The image is set once here; nothing later changes its visibility, since this screen
		// never reloads the list.
		if (investRecordInfos.size() == 0) {
			mImage_NoData.setVisibility(View.VISIBLE);
		} else {
			mImage_NoData.setVisibility(View.GONE);
		}

		initTitle();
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

}
