/*
 * Shows three swipeable pages of figures in a ViewPager, with a row of three tabs and a title that
 * follow the selected page. onCreateView builds the three page fragments and hands them to a
 * RealTimeViewPagerAdapter. It also registers the pager as an ignored view of the host activity's
 * sliding menu, so the menu does not take touches on it, and onDestroyView removes that
 * registration. Tapping the refresh icon calls getRealTimeFinancial. That method fetches figures
 * through WealthDal, stores them as JSON in preferences, then rebuilds the pages and resets the
 * tabs to the first page.
 */
package com.pelrara.wealth.module.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.jeremyfeinstein.slidingmenu.lib.app.SlidingFragmentActivity;
import com.pelrara.wealth.R;
import com.pelrara.wealth.http.LoadingResponseListener;
import com.pelrara.wealth.http.ResponseListener;
import com.pelrara.wealth.http.ResponseObject;
import com.pelrara.wealth.module.activity.LoginActivity;
import com.pelrara.wealth.module.adapter.RealTimeViewPagerAdapter;
import com.pelrara.wealth.module.base.WealthManager;
import com.pelrara.wealth.module.bean.RealTimeFinancialInfo;
import com.pelrara.wealth.operations.OperatesFactory;
import com.pelrara.wealth.operations.TokenReq;
import com.pelrara.wealth.operations.WealthDal;
import com.pelrara.wealth.utils.SpHelper;
import com.pelrara.wealth.utils.ToastUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 财富
 */
public class WealthFragment extends Fragment implements ViewPager.OnPageChangeListener {

	
	/**
	 * After onPageSelected or a successful refresh, exactly one of the three tab backgrounds uses
	 * the select drawable, matching pager position 0, 1 or 2.
	 */
	private View tab1;	//选中背景
	private View tab2;	//选中背景
	private View tab3;	//选中背景
	private ImageView dataRefrsh;	//刷新
	/**
	 * Heading above the pager. Its text depends on the selected page, and for page 2 it includes
	 * today's date.
	 */
	private TextView tab_title;
	
	private ViewPager pager = null;
	private RealTimeViewPagerAdapter adapter;
	/**
	 * Backing list shared with the adapter, holding the three page fragments in tab order. Each
	 * successful refresh clears it and refills it.
	 */
	private ArrayList<Fragment> pages = null;
	private RealTimeFinancialFragment1 realTimeFinancialFragment1;
	private RealTimeFinancialFragment2 realTimeFinancialFragment2;
	private RealTimeFinancialFragment3 realTimeFinancialFragment3;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState){
		View view = inflater.inflate(R.layout.fragment_wealthfragment, container, false);
		// Must exist before the fragments are added below and before the adapter is given the
		// list.
		pages = new ArrayList<Fragment>();
		initViews(view);
		pager = (ViewPager) view.findViewById(R.id.main_viewpager);//添加ViewPager
		//添加页面
		realTimeFinancialFragment1=new RealTimeFinancialFragment1();
		realTimeFinancialFragment2=new RealTimeFinancialFragment2();
		realTimeFinancialFragment3=new RealTimeFinancialFragment3();
		
		// The order of these adds fixes which fragment sits at positions 0, 1 and 2, and
		// onPageSelected relies on that order.
		pages.add(realTimeFinancialFragment1);
		pages.add(realTimeFinancialFragment2);
		pages.add(realTimeFinancialFragment3);
		dataRefrsh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				getRealTimeFinancial();
			}
		});
		//设置适配器
		adapter = new RealTimeViewPagerAdapter(getFragmentManager(), pages);
		pager.setAdapter(adapter);
		pager.setOnPageChangeListener(this);

		// The host activity must be a SlidingFragmentActivity, or this cast throws
		// ClassCastException.
		SlidingFragmentActivity slideFragmentActivity = (SlidingFragmentActivity) getActivity();
		slideFragmentActivity.getSlidingMenu().addIgnoredView(pager);
		return view;
	}
	
	@Override
	public void onResume(){
		super.onResume();

	}
	
	private void initViews(View view) {
		tab1 = view.findViewById(R.id.tab1);
		tab2 = view.findViewById(R.id.tab2);
		tab3 = view.findViewById(R.id.tab3);
		dataRefrsh = (ImageView) view.findViewById(R.id.data_refresh);
		tab_title= (TextView) view.findViewById(R.id.tab_title);
		// Sets the heading for page 0 here, so the first page has its title before any page
		// change.
		tab_title.setText("每月成交金额");
	}
	
	@Override
	public void onDestroyView() {
		// Undoes the addIgnoredView from onCreateView while the pager still exists.
		SlidingFragmentActivity slideFragmentActivity = (SlidingFragmentActivity) getActivity();
		slideFragmentActivity.getSlidingMenu().removeIgnoredView(pager);
		super.onDestroyView();
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
		
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		
	}

	@Override
	public void onPageSelected(int position) {
		// 切换顶部状态
		if (position == 0) {
			tab1.setBackgroundResource(R.drawable.tab_bg_viewpager_select);
			tab2.setBackgroundResource(R.drawable.tab_bg_viewpager_unselect);
			tab3.setBackgroundResource(R.drawable.tab_bg_viewpager_unselect);
			tab_title.setText("每月成交金额");
		} else if (position == 1) {
			tab1.setBackgroundResource(R.drawable.tab_bg_viewpager_unselect);
			tab2.setBackgroundResource(R.drawable.tab_bg_viewpager_select);
			tab3.setBackgroundResource(R.drawable.tab_bg_viewpager_unselect);
			tab_title.setText("未来10天预计待收本金");
		} else if (position == 2) {
			tab1.setBackgroundResource(R.drawable.tab_bg_viewpager_unselect);
			tab2.setBackgroundResource(R.drawable.tab_bg_viewpager_unselect);
			tab3.setBackgroundResource(R.drawable.tab_bg_viewpager_select);
			// The pattern gives a four-digit year and a zero-padded two-digit month and day, each
			// followed by its Chinese unit character.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
			tab_title.setText("截止"+sdf.format(new Date()));
		}
	}

	/**
	 * Loads the real-time figures. On success it caches them and, while the fragment is still
	 * added, recreates all three pages with a new adapter.
	 */
	public void getRealTimeFinancial(){
		// The factory returns a WealthDalImpl. A fresh token is generated for each request.
		WealthDal dal = OperatesFactory.create(getActivity(), WealthDal.class);
		TokenReq tokenReq = new TokenReq();
		tokenReq.setToken(WealthManager.generateToken());
		dal.getRealTimeFinancial(tokenReq, LoadingResponseListener.ensure(new ResponseListener<RealTimeFinancialInfo>() {
			@Override
			public void onResponse(ResponseObject<RealTimeFinancialInfo> response) {
				// On a failed response, the server's info text is shown. Status -3 also opens
				// LoginActivity with NEW_TASK and CLEAR_TOP and finishes the current activity.
				// Every failure returns before the cache is written.
				if (!ResponseObject.isOk(response)) {
					ToastUtils.showToast(response.getInfo());
					if (response.getStatus() == -3) {
						Intent intent = new Intent(getActivity(),LoginActivity.class);
						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(intent);
						getActivity().finish();
					}
					return;
				}
				// The cache is written before the isAdded check, so the figures are stored even
				// when the pages are not rebuilt.
				SpHelper.getDefault().putString("datasss", new Gson().toJson(response.getContent()));
				// A fragment left before the answer came has no pages left to rebuild.
				if (!isAdded()) {
					return;
				}
				// Clears the old page views and list, so the new adapter below builds its pages
				// from the three new fragment instances.
				pager.removeAllViews();
				pages.clear();
				//添加页面
				realTimeFinancialFragment1 =new RealTimeFinancialFragment1();
				realTimeFinancialFragment2 =new RealTimeFinancialFragment2();
				realTimeFinancialFragment3 =new RealTimeFinancialFragment3();
				pages.add(realTimeFinancialFragment1);
				pages.add(realTimeFinancialFragment2);
				pages.add(realTimeFinancialFragment3);
				// The pager is given a new adapter below, so the tabs and title are reset to the
				// page 0 state, the same as onPageSelected(0).
				tab1.setBackgroundResource(R.drawable.tab_bg_viewpager_select);
				tab2.setBackgroundResource(R.drawable.tab_bg_viewpager_unselect);
				tab3.setBackgroundResource(R.drawable.tab_bg_viewpager_unselect);
				tab_title.setText("每月成交金额");

				//设置适配器
				adapter = new RealTimeViewPagerAdapter(getFragmentManager(), pages);
				pager.setAdapter(adapter);
				SlidingFragmentActivity slideFragmentActivity = (SlidingFragmentActivity) getActivity();
				slideFragmentActivity.getSlidingMenu().addIgnoredView(pager);

			}

			@Override
			public void onError(VolleyError error) {
				// Network failures only show the Volley error message. The pages are left as they
				// were.
				ToastUtils.showToast(error.getMessage());
			}
		}, getActivity()));
	}
}
